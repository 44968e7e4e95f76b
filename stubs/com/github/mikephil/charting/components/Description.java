// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (charting library, not served).
// The text a chart shows in a corner.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
