package l3;

/** Stand-in for kotlin.random.FallbackThreadLocalRandom; no member is called. */
public final class b_2 extends d_2 {
}
