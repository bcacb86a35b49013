package l3;

/** Stand-in for kotlin.random.Random; no member is called. */
public abstract class d_2 {
}
