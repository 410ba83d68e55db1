package com.fentavio.storyly.util.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.fentavio.storyly.styling.StorylyStyle;

/**
 * A group's icon, drawn inside a ring of the border colour.
 */
public final class StoryIconView extends ImageView {
    /**
     * Stroke width in pixels; a stroke is centred on the circle, so half of it lies outside the
     * radius.
     */
    private static final float BORDER_WIDTH = 4f;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Bit 2 of mask replaces attrs with null, bit 4 replaces defStyleAttr with 0 and bit 16
     * replaces the last argument with its default, false.
     */
    public StoryIconView(Context context, AttributeSet attrs, int defStyleAttr, StorylyStyle style, boolean option, int mask) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, style, (mask & 16) == 0 && option);
    }

    /**
     * The last argument is an option that no caller sets; it changes nothing here.
     */
    public StoryIconView(Context context, AttributeSet attrs, int defStyleAttr, StorylyStyle style, boolean option) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(BORDER_WIDTH);
        // The style must not be null; its border colour is read at once.
        borderPaint.setColor(style.getIconBorderColor());
    }

    public final void setBorderColor(int color) {
        borderPaint.setColor(color);
        // Forces a redraw so the ring takes the new colour.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the ring lies over it.
        super.onDraw(canvas);
        // Inset by the stroke so the ring stays inside the view; 100 by 80 gives (80 - 4) / 2 =
        // 38.
        float radius = (Math.min(getWidth(), getHeight()) - BORDER_WIDTH) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, borderPaint);
    }
}
