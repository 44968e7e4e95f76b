/*
 * Shows a program description as a detail row. The init block inflates the row layout into this
 * view and then colors its text view with the secondary text color. setDescription later writes
 * into that same text view.
 */
package fr.jaltetra.ideocm.dap_service.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class DapServiceDetailDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttributes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttributes) {

    // private *******************************************************************

    private fun initView() {
        // UI
        val textView_program_description =
            this.findViewById<TextView>(R.id.textView_program_description)
        UiThemeManager.applySecondaryColorText(textView_program_description)
    }

    // fun *******************************************************************

    fun setDescription(description: String) {
        val textView_program_description =
            this.findViewById<TextView>(R.id.textView_program_description)
        // The text view is looked up again on each call, which only works once the init block has
        // inflated the layout.
        textView_program_description.text = description
    }

    // init **********************************************************************

    init {
        View.inflate(
            context,
            R.layout.row_recycler_view_dap_service_detail_description,
            this
        )
        initView()
    }

}
