package pagingsupport;

import android.database.Cursor;

import app.verb.database.VerbPagingSource;

import kotlin.jvm.functions.Function1;

/** Stand-in for a Kotlin function reference to VerbPagingSource::convertRows on its receiver. */
public final class ConvertRowsReference implements Function1 {
    final VerbPagingSource receiver;

    /**
     * Keeps only the receiver; the other arguments are ignored.
     */
    public ConvertRowsReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = (VerbPagingSource) receiver;
    }

    @Override
    public Object invoke(Object cursor) {
        return receiver.convertRows((Cursor) cursor);
    }
}
