/*
 * Lets the toolbar's navigation button toggle the start drawer, closing it when open and opening
 * it otherwise, and turns the button's bar icon as the drawer opens or closes.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer. */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public final DrawerArrowDrawable mSlider;
    /** open and close content descriptions: not given to the constructor, so none */
    public int mOpenDrawerContentDescRes;
    public int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;

    /**
     * The library's toolbar constructor also requires open and close description string ids; this
     * one takes none.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        mActivityImpl = new ToolbarDelegate(toolbar);
        mDrawerLayout = drawerLayout;
        mSlider = new DrawerArrowDrawable(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, activity.getResources().getDisplayMetrics()));
        // This toggles with no lock-mode check, whereas the library leaves a drawer that is locked
        // open or closed as it is.
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
            if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
                mDrawerLayout.close();
            } else {
                mDrawerLayout.open();
            }
        });
    }

    /** The indicator: 0 closed, 1 open. */
    public void setPosition(float position) {
        mSlider.position = position;
        mSlider.invalidateSelf();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0F);
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0F);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }

    public interface Delegate {
        boolean isNavigationVisible();

        void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);
    }

    /** The toolbar delegate: its navigation button shows the indicator. */
    static final class ToolbarDelegate implements Delegate {
        private final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** A toolbar always has room for its navigation button. */
        @Override
        public boolean isNavigationVisible() {
            return true;
        }

        @Override
        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
            toolbar.setNavigationIcon(upDrawable);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    /** Stand-in for DrawerArrowDrawable: three bars, turned half a circle as the drawer opens. */
    public static final class DrawerArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;
        float position;

        DrawerArrowDrawable(float size) {
            this.size = (int) size;
            paint.setColor(0xFFFFFFFF);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float bar = bounds.height() / 8F;
            canvas.save();
            canvas.rotate(180 * position, bounds.exactCenterX(), bounds.exactCenterY());
            for (int i = 1; i <= 5; i += 2) {
                canvas.drawRect(bounds.left + bar, bounds.top + i * bar + bar / 2, bounds.right - bar, bounds.top + (i + 1) * bar + bar / 2, paint);
            }
            canvas.restore();
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
