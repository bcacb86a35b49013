package loaders;

import app.fragments.DelayedTask;
import app.fragments.WordListFragment;
import app.tasks.DispatchRunnable;
import app.verb.database.VerbDao;
import app.viewmodel.VerbViewModel;

import data.VerbLoader;

/**
 * Runs on the word list's executor: imports the bundled verbs when the table is empty or on a
 * reload (DispatchRunnable tag 3); the first load then has the list observe the verbs.
 */
public final class WordLoadTask implements Runnable {
    public final WordListFragment fragment;
    public final boolean reload;

    public WordLoadTask(WordListFragment fragment, boolean reload) {
        this.fragment = fragment;
        this.reload = reload;
    }

    @Override
    public void run() {
        VerbViewModel viewModel = fragment.viewModel;
        if (reload || ((VerbDao) viewModel.repository.dao).count() == 0) {
            new DispatchRunnable(viewModel, 3, new VerbLoader(fragment.activity)).run();
        }
        if (!reload) {
            fragment.handler.post(new DelayedTask(fragment, 1));
        }
    }
}
