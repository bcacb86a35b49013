package q1;

/** Stand-in for com.google.android.gms.ads.AdSize: width and height in dp. */
public final class g_2 {
    /** BANNER */
    public static final g_2 i = new g_2(320, 50);
    /** INVALID */
    public static final g_2 q = new g_2(0, 0);

    public final int width;
    public final int height;
    /** Set on anchored adaptive sizes. */
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
