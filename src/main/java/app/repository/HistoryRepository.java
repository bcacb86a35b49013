package app.repository;

import app.verb.database.EntryDao;

import repository.EntryRepository;

/** The history repository under the name the screens use. */
public class HistoryRepository extends EntryRepository {

    public HistoryRepository(EntryDao dao) {
        super(dao);
    }
}
