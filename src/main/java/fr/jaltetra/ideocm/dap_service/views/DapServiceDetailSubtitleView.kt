/*
 * Compound view that inflates the detail subtitle row layout into itself, styles its subtitle
 * TextView once during construction, and then lets callers replace that text through setSubtitle.
 */
package fr.jaltetra.ideocm.dap_service.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class DapServiceDetailSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // Must run before initView, because the TextView it styles only exists once this layout is
        // attached.
        inflate(context, R.layout.row_recycler_view_dap_service_detail_subtitle, this)
        initView()
    }

    private fun initView() {
        UiThemeManager.applyMainTextColorText(findViewById(R.id.textView_subtitle))
    }

    fun setSubtitle(subtitle: String) {
        findViewById<TextView>(R.id.textView_subtitle).text = subtitle
    }
}
