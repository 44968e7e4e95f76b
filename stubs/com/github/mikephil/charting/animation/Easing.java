// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (charting library, not served).
// Animation curves.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    /**
     * Overshoots slightly past the end, then settles: 1 + 2.70158 (t - 1)^3 + 1.70158 (t - 1)^2.
     */
    public static final EasingFunction EaseOutBack = input -> {
        float t = input - 1f;
        return 1f + 2.70158f * t * t * t + 1.70158f * t * t;
    };
}
