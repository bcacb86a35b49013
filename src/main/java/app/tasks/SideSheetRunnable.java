/*
 * Runs one of two deferred jobs picked by mode: mode 0 tells a FontCallback that a typeface load
 * failed with value as the reason, and any other mode settles a SideSheetBehavior's view toward
 * value.
 */
package app.tasks;

import androidx.core.content.res.ResourcesCompat;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetRunnable implements Runnable {

   public final int mode;
   public final int value;
   public final Object payload;

   /**
    * The constructor takes value before mode.
    */
   public SideSheetRunnable(int value, int mode, Object payload) {
      this.mode = mode;
      this.payload = payload;
      this.value = value;
   }

   @Override
   public void run() {
      // Mode 0 reports a failed typeface load; otherwise the side sheet's view is settled with the value.
      switch (mode) {
         case 0 ->
            ((ResourcesCompat.FontCallback)payload).onTypefaceFailed(value);
         default -> {
            SideSheetBehavior<View> behavior = (SideSheetBehavior<View>) payload;
            // The view reference may already be cleared; settling is skipped when the view is
            // gone.
            View view = (View) behavior.viewRef.get();
            if (view != null) {
               behavior.startSettling(view, value, false);
            }
         }
      }
   }
}
