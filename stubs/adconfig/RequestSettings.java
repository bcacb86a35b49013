package adconfig;

import java.util.List;

/** Stand-in for com.google.android.gms.ads.RequestConfiguration under a second name: q1.n_2. */
public final class RequestSettings extends com.google.android.gms.ads.RequestConfiguration {
    public RequestSettings(int kind, List testDeviceIds) {
        super(kind, testDeviceIds);
    }
}
