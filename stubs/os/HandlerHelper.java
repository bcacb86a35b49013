package os;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for ProfileInstallerInitializer.Handler28Impl. */
public final class HandlerHelper {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
