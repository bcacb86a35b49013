package adconfig;

/** Stand-in for com.google.android.gms.ads.AdRequest under a second name: q1.f_2. */
public class BaseAdRequest extends com.google.android.gms.ads.AdRequest {
    public BaseAdRequest(com.google.android.gms.ads.AdRequestBuilder builder) {
        super(builder);
    }
}
