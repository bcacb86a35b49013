package androidx.fragment.app;

import app.verb.database.VerbDao;

/** Stand-in for the app's repository under a fragment-library name: k is its DAO (a VerbDao, or the favorite DAO). */
public final class c0_2 {
    public Object k;

    public c0_2() {
    }

    public c0_2(VerbDao dao) {
        this.k = dao;
    }
}
