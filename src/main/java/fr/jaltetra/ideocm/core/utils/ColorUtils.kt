/*
 * Animates a view's background colour with an ARGB evaluator, so each channel moves separately
 * towards the target.
 */
package fr.jaltetra.ideocm.core.utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.View

class ColorUtils {

    companion object {
        /**
         * Animates the view's background from its current color to the target color.
         */
        fun startColorAnimation(view : View, color_target : Int, duration : Long = 500)
        {
            // The cast throws unless the background is a ColorDrawable, and it also throws when
            // the background is null.
            val anim = ValueAnimator.ofObject(ArgbEvaluator(), (view.background as ColorDrawable).color, color_target)

            anim.duration = duration

            // Each frame writes the interpolated colour back as a new background colour.
            anim.addUpdateListener { animator ->
                view.setBackgroundColor(animator.animatedValue as Int)
            }
            anim.start()
        }
    }
}
