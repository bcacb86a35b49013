package D;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for androidx.core.content.ContextCompat. */
public class a_2 {
    /** getDrawable(Context, int). */
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
