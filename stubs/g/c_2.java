package g;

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
public class c_2 implements DrawerLayout.DrawerListener {
    /** mActivityImpl */
    public final a_2 a;
    /** mDrawerLayout */
    public final DrawerLayout b;
    /** mSlider */
    public final DrawerArrowDrawable c;
    /** open and close content descriptions: folded away by the shrunk constructor, so none */
    public int d;
    public int e;
    /** mWarnedForDisplayHomeAsUp */
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        a = new ToolbarDelegate(toolbar);
        b = drawerLayout;
        c = new DrawerArrowDrawable(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, activity.getResources().getDisplayMetrics()));
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = b.f(Gravity.START);
            if (drawer != null && DrawerLayout.o(drawer)) {
                b.d();
            } else {
                b.open();
            }
        });
    }

    /** setPosition: 0 closed, 1 open. */
    public void d(float position) {
        c.position = position;
        c.invalidateSelf();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        d(1.0F);
        a.i(c, e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        d(0.0F);
        a.i(c, d);
    }

    /** The toolbar delegate: its navigation button shows the indicator. */
    static final class ToolbarDelegate implements a_2 {
        private final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** A toolbar always has room for its navigation button. */
        @Override
        public boolean k() {
            return true;
        }

        @Override
        public void i(Drawable upDrawable, int contentDescRes) {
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
