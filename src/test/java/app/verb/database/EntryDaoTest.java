package app.verb.database;

import static org.junit.Assert.assertEquals;

import app.entity.History;
import app.repository.HistoryRepository;
import app.viewmodel.PracticeViewModel;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sqlite.Statement;

@RunWith(RobolectricTestRunner.class)
public class EntryDaoTest {

    @Test
    public void historyRowsReadBackNewestFirst() throws Exception {
        HistoryRepository repository = new PracticeViewModel(RuntimeEnvironment.getApplication()).repository;
        repository.executor.submit(() -> store(repository.dao, "go", 1000L)).get();
        store(repository.dao, "be", 3000L);
        store(repository.dao, "eat", 2000L);
        List<History> rows = repository.dao.loadHistory();
        assertEquals(List.of("be", "eat", "go"), rows.stream().map(row -> row.name).collect(Collectors.toList()));
        assertEquals(3000L, rows.get(0).date);
    }

    private static void store(EntryDao dao, String verb, long date) {
        History history = new History();
        history.name = verb;
        history.date = date;
        Statement statement = dao.insertAdapter.acquire();
        try {
            dao.insertAdapter.bind(statement, history);
            statement.execute();
        } finally {
            dao.insertAdapter.release(statement);
        }
    }
}
