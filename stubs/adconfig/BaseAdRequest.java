package adconfig;

/** Stand-in for com.google.android.gms.ads.AdRequest under a second name: q1.f_2. */
public class BaseAdRequest extends q1.f_2 {
    public BaseAdRequest(q1.e builder) {
        super(builder);
    }
}
