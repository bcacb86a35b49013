package app.viewmodel;

import app.repository.DaoRepository;

import app.verb.database.VerbDao;

import kotlin.jvm.functions.Function0;

/** Stand-in for the app's all-verbs paging-source factory (an R8 lambda under an activity-library name). */
public final class AllVerbsSource implements Function0 {
    final DaoRepository repository;

    /** kind is a merged-class tag. */
    public AllVerbsSource(DaoRepository repository, int kind) {
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        return ((VerbDao) repository.dao).allVerbs();
    }
}
