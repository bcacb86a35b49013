package adrequest;

/** Stand-in for AdManagerAdRequest.Builder: the builder q1.e. */
public final class RequestBuilder extends q1.e {
    public RequestBuilder(int kind) {
        super(kind);
    }
}
