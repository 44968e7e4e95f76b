/*
 * Shows one secondary objective as a card by inflating a layout into this LinearLayout, then lets
 * callers attach a handler to the card's new-value button and set an arc to the share of the way
 * covered from a start value toward a target. Inflation happens in init, so the id lookups in
 * setNewValueListener and setProgression find their views once construction ends. setProgression
 * handles targets both above and below the start, and clamps to 0 or 100 outside that range.
 */
package fr.jaltetra.ideocm.objective.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.views.ArcProgressBarView
import fr.jaltetra.ideocm.core.utils.NumberUtil

class SecondaryObjectiveView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    var objectiveId: String = "";

    constructor(context: Context) : this(context, null, 0) {

    }

    constructor(context: Context, attrs: AttributeSet? = null): this(context, attrs, 0) {

    }

    init {
        // Must run before initView, initListener and any public call, since every findViewById
        // here depends on the inflated children.
        inflate(context, R.layout.row_objective_secondary_card, this)
        initView()
        initListener()
    }

    private fun initListener() {
    }



    private fun initView() {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    fun setNewValueListener(listener: View.OnClickListener) {
        this.findViewById<Button>(R.id.button_NewValue).setOnClickListener(listener)
    }

    /**
     * Sets the arc inside the passed view, which need not be this one. When start equals target
     * the else branch gives 100 or 0, so the division never sees zero.
     */
    fun setProgression(start: Float, value: Float, target: Float, view: SecondaryObjectiveView) {
        if (start > target) {
            if (value <= target) {
                view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).progress = 100.0f
            } else if (value >= start) {
                view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).progress = 0.0f
            } else {
                // Falling goal example: start 80, target 70, value 75 gives (80 - 75) * 100 / (80
                // - 70) = 50 before rounding.
                val percentage: Float = NumberUtil.roundWithDigitNumber(((start - value) * 100 / (start - target)), 0)
                view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).progress = Math.abs(percentage)
            }
        } else {
            if (value >= target) {
                view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).progress = 100.0f
            } else if (start >= value) {
                view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).progress = 0.0f
            } else {
                // Rising goal example: start 10, target 30, value 15 gives (15 - 10) * 100 / 20 =
                // 25 before rounding.
                val percentage: Float = NumberUtil.roundWithDigitNumber(((value - start) * 100 / (target - start)), 0)
                view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).progress = Math.abs(percentage)
            }
        }
    }
}
