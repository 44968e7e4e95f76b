/*
 * Compound view for a list section header. It inflates the header row layout and passes its title
 * TextView to UiThemeManager.applyTextBanner once at construction; after that, only setText
 * changes it.
 */
package fr.jaltetra.ideocm.dap_service.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class DapServiceListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // Inflation comes first because initView looks up textView_header_title in the inflated
        // layout.
        inflate(context, R.layout.row_recycler_view_header, this)
        initView()
    }

    private fun initView() {
        UiThemeManager.applyTextBanner(findViewById(R.id.textView_header_title))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.textView_header_title).text = text
    }
}
