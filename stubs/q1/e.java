package q1;

/** Stand-in for com.google.android.gms.ads.AdRequest.Builder (its int is a merged-class tag). */
public class e {
    public e(int kind) {
    }
}
