package androidx.fragment.app;

import app.verb.database.FragmentStore;

/** Stand-in for androidx.fragment.app.FragmentManager; c is its fragment registry. */
public class J_2 {
    public final FragmentStore c = new FragmentStore();
}
