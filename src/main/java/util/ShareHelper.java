package util;

import android.content.Context;

/**
 * One helper per process, holding the application context that the share menu uses.
 */
public final class ShareHelper {
    public static ShareHelper instance;

    public final Context context;

    public ShareHelper(Context context, boolean pro) {
        this.context = context;
    }
}
