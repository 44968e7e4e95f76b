/*
 * Shows a message row for an ineligible program: the init block inflates its layout, the text is
 * tinted with the secondary text color, and setText fills it.
 */
package fr.jaltetra.ideocm.dap_service.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class DapServiceDetailIneligibleProgramView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttributes: Int = 0
): ConstraintLayout(context, attrs, defStyleAttributes) {

    // private *******************************************************************

    private fun initView() {
        // UI
        val textView_text = this.findViewById<TextView>(R.id.textView_text)
        UiThemeManager.applySecondaryColorText(textView_text)
    }

    // fun *******************************************************************

    fun setText(text: String) {
        val textView_text = this.findViewById<TextView>(R.id.textView_text)
        // Replaces any earlier text, and the view is looked up anew on each call.
        textView_text.text = text
    }

    // init **********************************************************************

    init {
        View.inflate(
            context,
            R.layout.row_recycler_view_dap_service_detail_ineligible_program,
            this
        )
        // Must run after inflation, since findViewById searches the views that the inflate call
        // just added.
        initView()
    }

}
