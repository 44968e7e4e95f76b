/*
 * Keeps the progress, angle, colours and texts in fields; every setter stores its value and calls
 * invalidate, and onDraw rebuilds the whole picture from them at the view's current size. The arc
 * sits in the largest square centred in the view, inset by half the stroke width so the stroke
 * stays inside it. The full arc is drawn first in the unfinished colour, then the finished part
 * over it from the same start angle. Progress is clamped to the range 0 to max on every set.
 */
package fr.jaltetra.ideocm.core.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * An open arc (270 degrees by default) filled from its start in proportion to progress / max, with
 * a text inside and an optional text under it.
 */
public class ArcProgressBarView extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint insideTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private float progress = 0f;
    private int max = 100;
    private float arcAngle = 270f;
    private float strokeWidth;
    private int finishedColor = Color.rgb(66, 145, 241);
    private int unfinishedColor = Color.rgb(204, 204, 204);
    private String insideText = "";
    private String bottomText = "";
    private float bottomTextSize;

    public ArcProgressBarView(Context context) {
        this(context, null);
    }

    public ArcProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = Utils.dp2px(getResources(), 4f);
        bottomTextSize = Utils.sp2px(getResources(), 10f);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.sp2px(getResources(), 18f));
        textPaint.setColor(Color.BLACK);
        insideTextPaint.setTextAlign(Paint.Align.CENTER);
        insideTextPaint.setColor(Color.BLACK);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // With max 100, a progress of 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0f, Math.min(progress, max));
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    /** Sets the maximum, the progress, the arc's angle and its two colours; a null colour is kept */
    public void initArcBar(int max, int progress, int arcAngle, Integer finishedColor, Integer unfinishedColor) {
        // A max of zero or less falls back to 100; it is set before setProgress so the clamp uses
        // the new value.
        this.max = max > 0 ? max : 100;
        this.arcAngle = arcAngle;
        if (finishedColor != null) this.finishedColor = finishedColor;
        if (unfinishedColor != null) this.unfinishedColor = unfinishedColor;
        setProgress(progress);
    }

    /** The text shown in the middle of the arc, its colour and its size in sp */
    public void setInsideText(String text, int color, int textSizeSp) {
        insideText = text == null ? "" : text;
        insideTextPaint.setColor(color);
        insideTextPaint.setTextSize(Utils.sp2px(getResources(), textSizeSp));
        invalidate();
    }

    /** The progress percentage's text size, in pixels */
    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        // The finished part of the arc takes the text colour too.
        finishedColor = color;
        invalidate();
    }

    public void setArcAngle(float arcAngle) {
        this.arcAngle = arcAngle;
        invalidate();
    }

    public void setBottomText(String text, int textSizeSp) {
        bottomText = text == null ? "" : text;
        bottomTextSize = Utils.sp2px(getResources(), textSizeSp);
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float half = strokeWidth / 2f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcRect.set(left + half, top + half, left + size - half, top + size - half);
        // Canvas angles start at 3 o'clock and grow clockwise, so 270 is the top and the arc is
        // centred on it: with 270 degrees it runs from 135 round to 45, leaving the gap at the
        // bottom.
        float startAngle = 270f - arcAngle / 2f;
        // With progress 50, max 100 and an angle of 270, the finished sweep is 135 degrees, ending
        // at the top.
        float finishedSweep = max == 0 ? 0f : progress / max * arcAngle;
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(unfinishedColor);
        canvas.drawArc(arcRect, startAngle, arcAngle, false, arcPaint);
        if (finishedSweep > 0f) {
            arcPaint.setColor(finishedColor);
            canvas.drawArc(arcRect, startAngle, finishedSweep, false, arcPaint);
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (!insideText.isEmpty()) {
            // Ascent is negative, so shifting the baseline by half of descent plus ascent centres
            // the text vertically: ascent -30 and descent 8 put the baseline 11 px below the
            // centre.
            canvas.drawText(insideText, centerX, centerY - (insideTextPaint.descent() + insideTextPaint.ascent()) / 2f, insideTextPaint);
        }
        if (!bottomText.isEmpty()) {
            textPaint.setTextSize(bottomTextSize);
            // Drawn with the shared text paint, its baseline half a text size above the bottom of
            // the arc's square.
            canvas.drawText(bottomText, centerX, top + size - bottomTextSize / 2f, textPaint);
        }
    }

    public static class Utils {
        public static float dp2px(Resources resources, float dp) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        }

        /**
         * Unlike dp2px, this also follows the user's font scale.
         */
        public static float sp2px(Resources resources, float sp) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
        }
    }
}
