/*
 * Shows a title and a block of content text, with the title styled as a banner and the content in
 * the main text color. setDataText replaces both texts through HandlerUtils.runOnUiThread.
 */
package fr.jaltetra.ideocm.care_team.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ColorManager.Companion.getColor
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class OdsRecordBasicSectionView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // The layout is inflated into this view before initView, because initView needs both text
        // views to exist.
        inflate(context, R.layout.view_basic_section, this)
        initView()
    }

    /**
     * When the view comes from XML, initView runs here as well as in the constructor. Both calls
     * apply the same styling, so the second call changes nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_sectionTitle))
        findViewById<TextView>(R.id.tv_sectionContent).setTextColor(getColor(context, COLORS.textMainColor))
    }

    /**
     * Both strings are non-null, and each call overwrites the previous title and content entirely.
     */
    fun setDataText(sectionTitle: String, sectionContent: String) {
        HandlerUtils.runOnUiThread { applyDataText(sectionTitle,sectionContent) }
    }

    private fun applyDataText(sectionTitle: String, sectionContent: String) {
        findViewById<TextView>(R.id.tv_sectionTitle).text = sectionTitle
        findViewById<TextView>(R.id.tv_sectionContent).text = sectionContent
    }

}
