/*
 * Compound view for a plain text row. It inflates the simple-text layout, colors its TextView once
 * at construction, and then only accepts text through setText.
 */
package fr.jaltetra.ideocm.dap_service.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager

class DapServiceListTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.row_recycler_view_simple_text, this)
        initView()
    }

    private fun initView() {
        // The color is resolved from ColorManager's textMainColor for this view's context and
        // applied directly, not through UiThemeManager.
        val textColor = ColorManager.getColor(context, ColorManager.COLORS.textMainColor)
        findViewById<TextView>(R.id.textView_simple_text).setTextColor(textColor)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.textView_simple_text).text = text
    }
}
