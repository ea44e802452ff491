/*
 * Draws its image through a clip path rebuilt on every draw from the view size and the border
 * width: a circle on the smaller side for the round shape, a rounded rectangle for the rectangle
 * shape, and no clip for none. Each setter stores its value and invalidates, so the next onDraw
 * uses it. A border wider than zero is stroked along the same path after the clip is lifted.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Avatar image view: shape 0 draws the image as it is, 1 clips it to a circle, 2 to a rectangle
 * with rounded corners; an optional border is drawn on the shape's edge.
 */
public class EaseImageView extends AppCompatImageView {

    public static final int SHAPE_NONE = 0;
    public static final int SHAPE_ROUND = 1;
    public static final int SHAPE_RECTANGLE = 2;

    /**
     * Round by default; any value other than SHAPE_NONE and SHAPE_ROUND takes the
     * rounded-rectangle branch.
     */
    private int shapeType = SHAPE_ROUND;
    private int radius;
    private int borderWidth;
    private int borderColor = Color.WHITE;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EaseImageView(Context context) {
        this(context, null);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default corner radius is 4 dp in px, for example 12 px at density 3.
        radius = (int) (4 * context.getResources().getDisplayMetrics().density);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero size would give an empty path, so the image draws unclipped.
        if (shapeType == SHAPE_NONE || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        // Insets by half the border so the centred stroke stays inside the view: width 100 with
        // border 4 gives a rect from 2 to 98 and a circle radius of 48.
        float half = borderWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        clipPath.reset();
        if (shapeType == SHAPE_ROUND) {
            float r = Math.min(rect.width(), rect.height()) / 2f;
            clipPath.addCircle(rect.centerX(), rect.centerY(), r, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // Save and restore keep the clip to the image alone, so the border drawn below is not cut
        // to the path.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
