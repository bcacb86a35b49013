/*
 * A page that builds a PlanAdapter over the past simple forms of the verb in its arguments, then
 * defers the rest to main-thread posts. DispatchRunnable tag 5 with the verb is posted at once,
 * and tag 4 with the root view a second later. onDestroy marks the fragment destroyed and drops
 * every post still queued on its handler.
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
 * The past simple page: the forms of the verb in the arguments under KEY_VERB, every group open,
 * and an adaptive banner.
 */
public class CreatePlanFragment extends Fragment {
    public ExpandableListView expandableList;
    public PlanAdapter planAdapter;
    public boolean destroyed;
    public String banner = "ca-app-pub-3940256099942544/6300978111";
    public Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_plan, container, false);
        expandableList = rootView.findViewById(R.id.expandableList);
        // Missing arguments give a null verb, which PlanAdapter turns into empty lists.
        Verb verb = mArguments == null ? null : (Verb) mArguments.getSerializable("KEY_VERB");
        planAdapter = new PlanAdapter(verb, "past simple");
        handler = new Handler(Looper.getMainLooper());
        handler.post(new DispatchRunnable(this, 5, verb));
        if (!requireContext().getPackageName().equals("com.example.verbspro")) {
            // Posted only when the app's package name differs from the one checked, and run 1000
            // ms after the view is built.
            handler.postDelayed(new DispatchRunnable(this, 4, rootView), 1000);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        mCalled = true;
        destroyed = true;
        if (handler != null) {
            // A null token removes every callback and message queued on this handler, including
            // the delayed post.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
