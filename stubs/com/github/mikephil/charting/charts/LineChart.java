// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (charting library, not served).
// A line chart view. A plain stand-in: it keeps the data, axes, marker and settings it is given and tells its listener of selections; no renderer is rebuilt, so it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Taps and gestures do nothing here, so a selection comes only from highlightValue.
 * MPAndroidChart's chart turns taps into highlights and pinches into zoom.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private LineData data;
    private String noDataText = "No chart data available.";
    /**
     * MPAndroidChart draws the no-data text in an orange-yellow, Color.rgb(247, 189, 51), by
     * default, not black.
     */
    private int noDataTextColor = Color.BLACK;
    private Typeface noDataTextTypeface;
    private Description description = new Description();
    /**
     * MPAndroidChart's default grid background is Color.rgb(240, 240, 240), lighter than the
     * LTGRAY used here.
     */
    private int gridBackgroundColor = Color.LTGRAY;
    private boolean drawGridBackground;
    private IMarker marker;
    private boolean highlightPerTapEnabled = true;
    private boolean touchEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private Highlight highlighted;
    private OnChartValueSelectedListener selectionListener;
    private int animationDuration;
    private Easing.EasingFunction animationEasing;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    /**
     * Null shows the no-data text.
     */
    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public int getNoDataTextColor() {
        return noDataTextColor;
    }

    public void setNoDataTextColor(int noDataTextColor) {
        this.noDataTextColor = noDataTextColor;
    }

    public Typeface getNoDataTextTypeface() {
        return noDataTextTypeface;
    }

    public void setNoDataTextTypeface(Typeface noDataTextTypeface) {
        this.noDataTextTypeface = noDataTextTypeface;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public int getGridBackgroundColor() {
        return gridBackgroundColor;
    }

    public void setGridBackgroundColor(int gridBackgroundColor) {
        this.gridBackgroundColor = gridBackgroundColor;
    }

    public boolean isDrawGridBackgroundEnabled() {
        return drawGridBackground;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean highlightPerTapEnabled) {
        this.highlightPerTapEnabled = highlightPerTapEnabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean doubleTapToZoomEnabled) {
        this.doubleTapToZoomEnabled = doubleTapToZoomEnabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean scaleXEnabled) {
        this.scaleXEnabled = scaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean scaleYEnabled) {
        this.scaleYEnabled = scaleYEnabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /**
     * Selects the value the highlight points at, or clears the selection with null; the listener
     * hears of it, and the marker is refreshed for the selected entry.
     */
    public void highlightValue(Highlight highlight) {
        Entry entry = null;
        if (highlight != null && data != null) {
            // Takes the first entry at the highlight's x from any data set on the highlight's
            // axis. MPAndroidChart instead looks up the entry in the data set named by the
            // highlight's data set index.
            for (LineDataSet dataSet : data.getDataSets()) {
                if (dataSet.getAxisDependency() == highlight.getAxis()) {
                    entry = dataSet.getEntryForXValue(highlight.getX());
                    if (entry != null) {
                        break;
                    }
                }
            }
        }
        highlighted = entry == null ? null : highlight;
        if (highlighted == null) {
            // This one-argument call tells the listener every time. In MPAndroidChart,
            // highlightValue(Highlight) does not call the listener, and only the overload taking a
            // callListener flag does.
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            if (marker != null) {
                // MPAndroidChart refreshes the marker while drawing, not when the highlight is
                // set.
                marker.refreshContent(entry, highlighted);
            }
            if (selectionListener != null) {
                selectionListener.onValueSelected(entry, highlighted);
            }
        }
        invalidate();
    }

    /**
     * Resets any zoom; this stand-in does not zoom, so it only redraws.
     */
    public void fitScreen() {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * Keeps the animation's duration and curve and redraws; nothing is drawn animated here.
     */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        this.animationDuration = durationMillis;
        this.animationEasing = easing;
        invalidate();
    }
}
