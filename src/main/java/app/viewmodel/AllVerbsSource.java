/*
 * A no-argument factory: each invoke asks the repository's verb DAO for a new paging source over
 * all verbs by infinitive.
 */
package app.viewmodel;

import app.repository.DaoRepository;

import app.verb.database.VerbDao;

import kotlin.jvm.functions.Function0;

/** The all-verbs paging-source factory. */
public final class AllVerbsSource implements Function0 {
    final DaoRepository repository;

    /** kind is a merged-class tag. */
    public AllVerbsSource(DaoRepository repository, int kind) {
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        // The dao is typed as Object, so it must be a VerbDao here or the cast throws.
        return ((VerbDao) repository.dao).allVerbs();
    }
}
