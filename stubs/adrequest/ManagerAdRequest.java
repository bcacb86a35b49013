package adrequest;

import adconfig.BaseAdRequest;

/** Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest. */
public final class ManagerAdRequest extends BaseAdRequest {
    public ManagerAdRequest(RequestBuilder builder) {
        super(builder);
    }
}
