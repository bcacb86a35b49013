package concurrent;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the profile installer's delayed write (its int is a merged-class tag). Installing a
 * profile is a device feature, so this only logs.
 */
public final class ContextTask implements Runnable {
    private final Context context;

    public ContextTask(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        Log.i("ProfileInstaller", "No profile to install for " + context.getPackageName());
    }
}
