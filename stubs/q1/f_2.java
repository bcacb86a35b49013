package q1;

/** Stand-in for com.google.android.gms.ads.AdRequest: requestData, what the ad client loads, is its builder. */
public class f_2 {
    public final e requestData;

    public f_2(e builder) {
        this.requestData = builder;
    }
}
