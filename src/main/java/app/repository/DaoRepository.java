package app.repository;

import app.verb.database.VerbDao;

/** The repository: dao is its DAO (a VerbDao, or the favorite DAO). */
public final class DaoRepository {
    public Object dao;

    public DaoRepository() {
    }

    public DaoRepository(VerbDao dao) {
        this.dao = dao;
    }
}
