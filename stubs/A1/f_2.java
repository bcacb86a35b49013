package A1;

/** Stand-in for the ads client singleton holder: b is the client utility. */
public final class f_2 {
    public static final c2.e b = new c2.e();
}
