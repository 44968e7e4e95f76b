/*
 * Inflates the basic section layout into a LinearLayout that shows a banner title above a content
 * text, styles both TextViews, and lets callers replace both texts at once. Styling runs in init
 * right after inflation and again in onFinishInflate.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class StateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context,attrs,defStyle) {

    init {
        inflate(context,R.layout.view_basic_section,this)
        initView()
    }

    private fun initView(){
        findViewById<TextView>(R.id.tv_sectionTitle).let { UiThemeManager.applyTextBanner(it) }
        findViewById<TextView>(R.id.tv_sectionContent).setTextColor(ColorManager.getColor(context,ColorManager.COLORS.textMainColor))

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    /**
     * Sets the title and the content inside one HandlerUtils.runOnUiThread block, so both
     * TextViews change together.
     */
    fun setDataText(bannerValue:String,stateValue:String){
        HandlerUtils.runOnUiThread {
            findViewById<TextView>(R.id.tv_sectionTitle).text = bannerValue
            findViewById<TextView>(R.id.tv_sectionContent).text = stateValue
        }
    }

}
