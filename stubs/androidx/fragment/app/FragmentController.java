package androidx.fragment.app;

/** Stand-in for androidx.fragment.app.FragmentController; l is its host. */
public class FragmentController {
    public final t_2 l;

    public FragmentController(t_2 host) {
        l = host;
    }
}
