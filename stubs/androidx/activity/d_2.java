package androidx.activity;

import androidx.fragment.app.c0_2;

import app.verb.database.VerbDao;

import j3.a_2;

/** Stand-in for the app's all-verbs paging-source factory (an R8 lambda under an activity-library name). */
public final class d_2 implements a_2 {
    final c0_2 repository;

    /** kind is a merged-class tag. */
    public d_2(c0_2 repository, int kind) {
        this.repository = repository;
    }

    @Override
    public Object b() {
        return ((VerbDao) repository.k).allVerbs();
    }
}
