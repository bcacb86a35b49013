package androidx.activity;

import app.verb.database.VerbPagingSource;

import j3.a_2;

/** Stand-in for a Kotlin function reference to VerbPagingSource::invalidate on its receiver. */
public final class s_2 implements a_2 {
    final VerbPagingSource receiver;

    public s_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = (VerbPagingSource) receiver;
    }

    @Override
    public Object b() {
        receiver.invalidate();
        return null;
    }
}
