package androidx.fragment.app;

/** Stand-in for androidx.fragment.app.Fragment (members under their shrunk names). */
public class Fragment {
    /** mAdded */
    public boolean u;
    /** mWho */
    public String o = java.util.UUID.randomUUID().toString();
    /** mChildFragmentManager */
    public J_2 D = new J_2();
    /** mRetainInstance */
    public boolean K;
}
