/*
 * Draws a line one dp tall across the bottom edge of each child row the RecyclerView currently has
 * attached, painted beneath the rows because onDraw runs before they draw.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A thin grey line under each row.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final float height;

    public DividerDecoration(Context context) {
        paint.setColor(0xFFDDDDDD);
        // Density is pixels per dp, so height is one dp in pixels: a density of 2.0 gives a
        // 2-pixel line.
        height = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            canvas.drawRect(row.getLeft(), row.getBottom() - height, row.getRight(), row.getBottom(), paint);
        }
    }
}
