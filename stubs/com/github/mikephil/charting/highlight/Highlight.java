// Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.Highlight (charting library, not served).
// A selected value: where it is and which axis its line belongs to.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight {
    private final float x;
    private final float y;
    private final YAxis.AxisDependency axis;

    public Highlight(float x, float y, YAxis.AxisDependency axis) {
        this.x = x;
        this.y = y;
        this.axis = axis;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * The axis of the highlighted line.
     */
    public YAxis.AxisDependency getAxis() {
        return axis;
    }
}
