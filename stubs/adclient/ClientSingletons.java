package adclient;

/** Stand-in for the ads client singleton holder: util is the client utility. */
public final class ClientSingletons {
    public static final adclient.ClientUtil util = new adclient.ClientUtil();
}
