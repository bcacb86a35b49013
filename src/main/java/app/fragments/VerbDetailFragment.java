/*
 * Shows one verb's infinitive and translation, read from the fragment arguments. For most package
 * names a DispatchRunnable is posted to the main thread one second later; otherwise the ad view is
 * hidden. The fragment reference is saved to and recovered from the parent fragment manager under
 * its own key. onDestroy sets destroyed and clears pending main-thread callbacks.
 */
package app.fragments;

import app.tasks.DispatchRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.R;
import com.google.android.gms.ads.AdView;

import java.io.Serializable;

public class VerbDetailFragment extends Fragment {

    public AdView adView;
    /**
     * Set only in onDestroy() and never reset, so it goes from false to true once.
     */
    public boolean destroyed;

    /**
     * The argument under this key must be a Verb; a missing entry or another type leaves both text
     * views unchanged.
     */
    private static final String KEY_VERB = "KEY_VERB";
    public Handler handler;
    public Fragment savedFragment;

    public TextView infinitiveView;
    public TextView translationView;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The key must match the one onCreateView uses when it restores savedFragment.
        getParentFragmentManager().putFragment(savedInstanceState, "crearplanfragmentSearchVerbs", savedFragment);
    }

   @Override
    public  View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_translate, container, false);

        if (savedInstanceState == null) {
            savedFragment = this;
        } else {
            savedFragment = getParentFragmentManager().getFragment("crearplanfragmentSearchVerbs", savedInstanceState);
        }

        this.infinitiveView = rootView.findViewById(R.id.infinitive);
        this.translationView = rootView.findViewById(R.id.translate);

        if(!requireContext().getPackageName().equals("com.example.verbspro")){
            // Created only on this branch. Otherwise handler stays null, which onDestroy() allows for.
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DispatchRunnable(this, 11, rootView), 1000);
        } else {
            AdView adLayout = rootView.findViewById(R.id.adView);
            adLayout.setVisibility(View.GONE);
        }

        // mArguments is the Fragment's own argument bundle, read directly; it is null when no
        // arguments were set.
        final Bundle arguments = this.mArguments;
        Verb verb = null;
        if (arguments != null) {
            Serializable value = arguments.getSerializable(KEY_VERB);
            // A value of any other type is skipped, so the cast below cannot throw
            // ClassCastException.
            if (value != null && value instanceof Verb) {
                verb = (Verb) value;
            }
        }

        if (verb != null){
            // Each view is null-checked because findViewById returns null when the layout lacks
            // that id; any exception while setting text is logged, and the view is still returned.
            try {
                if(this.infinitiveView != null) {
                    this.infinitiveView.setText(verb.getInfinitive());
                }
                if(this.translationView != null) {
                    this.translationView.setText(verb.getTranslation());
                }

            } catch (Exception e) {
                Log.e("TranslateFragment", e.getMessage());
            }
        }

        return rootView;
    }


    @Override
    public void onDestroy() {
        // Marks the lifecycle call as handled so the fragment manager's super-call check passes.
        mCalled = true;
        destroyed = true;
        // Removal runs inside a try, so a failure is printed and teardown still completes.
        try {
            if (handler != null) {
                handler.removeMessages(0);
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
