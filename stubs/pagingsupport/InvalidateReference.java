package pagingsupport;

import app.verb.database.VerbPagingSource;

import kotlin.jvm.functions.Function0;

/** Stand-in for a Kotlin function reference to VerbPagingSource::invalidate on its receiver. */
public final class InvalidateReference implements Function0 {
    final VerbPagingSource receiver;

    public InvalidateReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = (VerbPagingSource) receiver;
    }

    @Override
    public Object invoke() {
        receiver.invalidate();
        return null;
    }
}
