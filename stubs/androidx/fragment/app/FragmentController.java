package androidx.fragment.app;

/** Stand-in for androidx.fragment.app.FragmentController; mHost is its host. */
public class FragmentController {
    public final FragmentHostCallback mHost;

    public FragmentController(FragmentHostCallback host) {
        mHost = host;
    }
}
