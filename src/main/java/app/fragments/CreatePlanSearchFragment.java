/*
 * A page that shows the past perfect forms of the verb in its arguments. It wraps a PlanAdapter
 * for that tense in the small Model holder, sets that adapter on the layout's expandable list at
 * once, and posts DispatchRunnable tag 6 with the verb to the main thread.
 */
package app.fragments;

import app.tasks.DispatchRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.R;

/**
 * The past perfect page: the forms of the verb in the arguments under KEY_VERB, loaded by the
 * view model's loader.
 */
public class CreatePlanSearchFragment extends Fragment {
    public Model viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_plan, container, false);
        Verb verb = mArguments == null ? null : (Verb) mArguments.getSerializable("KEY_VERB");
        viewModel = new Model(new PlanAdapter(verb, "past perfect"));
        ((ExpandableListView) rootView.findViewById(R.id.expandableList)).setAdapter(viewModel.loader);
        // onCreateView runs on the main thread, so this post runs only after the view has been
        // returned.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 6, verb));
        return rootView;
    }

    public static final class Model {
        public final PlanAdapter loader;

        public Model(PlanAdapter loader) {
            this.loader = loader;
        }
    }
}
