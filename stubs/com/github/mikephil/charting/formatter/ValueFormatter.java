// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (charting library, not served).
// Turns values and axis labels into text.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    /**
     * The value as text; subclasses choose the format.
     */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
