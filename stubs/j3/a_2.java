package j3;

/** Stand-in for kotlin.jvm.functions.Function0: b() is invoke(). */
public interface a_2 {
    Object b();
}
