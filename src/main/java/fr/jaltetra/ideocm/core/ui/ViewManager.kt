package fr.jaltetra.ideocm.core.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

class ViewManager {

    companion object {
        /**
         * Manage custom view vertical Bias. This function is a graphic way to manage a custom view
         * (in any classes with any view), the position of the view depending other view in the parentLayout
         * @param parentview: The parent view
         * @param viewToSet: The view to set
         * @param topMargin: The custom view top margin
         * @param bottomMargin: The custom view bottom margin
         * @param bias: The custom view bias (0 to 1)
         * @param topView: A cutom view to set the top view, below this one. If null is passed, the top rule of the view will be set to PARENT
         */
        fun manageVerticalBiasConstraintSet(parentview: ConstraintLayout, viewToSet: View, topMargin: Int, bottomMargin: Int, bias: Float, topView: View? = null )
        {
            val set = ConstraintSet()
            // Cloning keeps the existing constraints of every child. Only the constraints set
            // below change.
            set.clone(parentview)
            // Top view configuration
            val id = if (topView != null) topView.id else 0
            val topSide = if (topView != null) ConstraintSet.BOTTOM else ConstraintSet.TOP
            set.connect(viewToSet.id, ConstraintSet.TOP, id, topSide, topMargin)
            // The bottom is always attached to the parent's bottom.
            set.connect(viewToSet.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, bottomMargin)
            // Bias
            // The bias applies only because both top and bottom are constrained. 0 places the view
            // at the top and 1 at the bottom.
            set.setVerticalBias(viewToSet.id, bias)
            // Applying constraint set
            set.applyTo(parentview)
        }
    }

}
