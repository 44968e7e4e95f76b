// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.IMarker (charting library, not served).
// What a chart shows over a selected value.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    MPPointF getOffset();

    void refreshContent(Entry entry, Highlight highlight);
}
