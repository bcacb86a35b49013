package adclient;

/** Stand-in for the ads client utility; no member is called. */
public final class ClientUtil {
}
