package adrequest;

/** Stand-in for AdManagerAdRequest.Builder: the builder q1.e. */
public final class RequestBuilder extends com.google.android.gms.ads.AdRequestBuilder {
    public RequestBuilder(int kind) {
        super(kind);
    }
}
