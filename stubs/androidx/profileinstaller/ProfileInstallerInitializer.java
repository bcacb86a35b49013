package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for androidx.profileinstaller.ProfileInstallerInitializer. */
public class ProfileInstallerInitializer {
    /** Stand-in for ProfileInstallerInitializer.Handler28Impl. */
    public static final class Handler28Impl {
        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
