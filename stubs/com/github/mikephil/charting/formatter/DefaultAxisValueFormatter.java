// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.DefaultAxisValueFormatter (charting library, not served).
// Axis labels with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultAxisValueFormatter extends ValueFormatter {
    private final DecimalFormat format;

    /**
     * Formats with digits decimals, e.g. 2 digits gives 3.14159 as "3.14".
     */
    public DefaultAxisValueFormatter(int digits) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
