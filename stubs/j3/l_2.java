package j3;

/** Stand-in for kotlin.jvm.functions.Function1: h(Object) is invoke(Object). */
public interface l_2 {
    Object h(Object value);
}
