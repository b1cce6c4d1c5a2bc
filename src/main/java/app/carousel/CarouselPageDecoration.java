package app.carousel;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.style.CellStyle;
import app.style.ColorKey;

/**
 * The page control of a carousel: one dot per page, drawn over the bottom of the pages, the dot of the page shown in
 * the style's active dot colour (ACTIVE_DOT_COLOR, white when the style names none) and the others in the same colour,
 * faded. A carousel of one page shows no dots.
 */
public final class CarouselPageDecoration extends RecyclerView.ItemDecoration {
    private final float dotRadius;
    private final float dotSpacing;
    private final float bottomMargin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int activeColor = Color.WHITE;

    public CarouselPageDecoration(Resources resources) {
        float density = resources.getDisplayMetrics().density;
        this.dotRadius = 3 * density;
        this.dotSpacing = 12 * density;
        this.bottomMargin = 12 * density;
    }

    /** Takes the dots' colour from the carousel's style. */
    public void applyStyle(CellStyle style) {
        int color = style.getColor(ColorKey.ACTIVE_DOT_COLOR);
        this.activeColor = color != 0 ? color : Color.WHITE;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (count < 2) {
            return;
        }
        int current = RecyclerView.NO_POSITION;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
            current = linear.findFirstCompletelyVisibleItemPosition();
            if (current == RecyclerView.NO_POSITION) {
                current = linear.findFirstVisibleItemPosition();
            }
        }
        int faded = Color.argb(Color.alpha(activeColor) / 3, Color.red(activeColor), Color.green(activeColor), Color.blue(activeColor));
        float startX = (parent.getWidth() - (count - 1) * dotSpacing) / 2f;
        float y = parent.getHeight() - bottomMargin;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? activeColor : faded);
            canvas.drawCircle(startX + i * dotSpacing, y, dotRadius, paint);
        }
    }
}
