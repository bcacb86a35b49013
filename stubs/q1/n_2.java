package q1;

import java.util.List;

/** Stand-in for com.google.android.gms.ads.RequestConfiguration (its int is a merged-class tag). */
public class n_2 {
    public final List testDeviceIds;

    public n_2(int kind, List testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
