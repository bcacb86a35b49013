package util;

import android.content.Context;

import com.belbevik.learningenglish.R;

/**
 * The text that is shared, copied and mailed: the app's name and a line inviting to learn verbs.
 */
public final class ShareTextProvider {

    public static String getShareText(Context context) {
        return context.getString(R.string.app_name_label) + "\n" + context.getString(R.string.share_invite);
    }
}
