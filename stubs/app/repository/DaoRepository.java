package app.repository;

import app.verb.database.VerbDao;

/** Stand-in for the app's repository under a fragment-library name: k is its DAO (a VerbDao, or the favorite DAO). */
public final class DaoRepository {
    public Object dao;

    public DaoRepository() {
    }

    public DaoRepository(VerbDao dao) {
        this.dao = dao;
    }
}
