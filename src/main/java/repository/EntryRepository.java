package repository;

import app.verb.database.EntryDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The history repository: its DAO and the single thread its writes run on. */
public class EntryRepository {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final EntryDao dao;

    public EntryRepository(EntryDao dao) {
        this.dao = dao;
    }
}
