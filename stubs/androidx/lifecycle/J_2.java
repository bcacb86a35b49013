package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.Lifecycle (the activity's field n). */
public abstract class J_2 {
}
