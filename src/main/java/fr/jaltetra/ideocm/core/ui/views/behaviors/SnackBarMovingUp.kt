/*
 * Lifts a CoordinatorLayout child while a Snackbar overlaps it, and resets it once the Snackbar is
 * removed; the layout calls onDependentViewChanged on each Snackbar move and
 * onDependentViewRemoved when the Snackbar leaves.
 */
package fr.jaltetra.ideocm.core.ui.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import kotlin.math.min

/**
 * SnackBarMovingUp
 *
 * Moves the attached view up while a snackbar overlaps it.
 */
class SnackBarMovingUp(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>() {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {

        if (parent.doViewsOverlap(child, dependency)) {
            // A 120 px Snackbar at translationY 0 gives -120; min caps the value at 0, so the
            // child never moves down.
            val translationY: Float =
                min(0.0f, dependency.translationY - dependency.height.toFloat())
            child.setTranslationY(translationY)
            return true
        }
        return false
    }

    override fun onDependentViewRemoved(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ) {
        child.setTranslationY(0.0f)
    }

}
