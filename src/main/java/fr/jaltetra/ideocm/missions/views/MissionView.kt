/*
 * Builds a single primary mission card. The constructor inflates the card layout into itself and
 * immediately styles it, so the child views exist and are colored before any setter runs. Callers
 * then fill the title, advice and remaining-time texts through the three setters, which only
 * replace the TextView contents.
 */
package fr.jaltetra.ideocm.missions.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager.Companion.generateIconWithColorValue
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ColorManager.Companion.getColor
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyTextAndBackGroundColor

class MissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    var missionId: String = ""

    init {
        inflate(context, R.layout.row_mission_primary_card, this)
        initView()
        initListener()
    }

    private fun initListener() {}

    /**
     * Forces the case label, title, advice, clock icon and remaining-time text visible, overriding
     * whatever visibility the layout declares. It then applies the current theme colors: secondary
     * text for the case label, white for title and advice, and the main color for the remaining
     * time.
     */
    private fun initView() {
        findViewById<View>(R.id.textView_mission_caseLabel).visibility = VISIBLE
        findViewById<View>(R.id.textView_title_mission_primary_card).visibility = VISIBLE
        findViewById<View>(R.id.textView_advise_mission_primary_card).visibility = VISIBLE
        findViewById<View>(R.id.imageView_primary_mission_remaining_time).visibility = VISIBLE
        findViewById<View>(R.id.textView_primary_mission_remaining_time_text).visibility = VISIBLE
        applyTextAndBackGroundColor(
            findViewById(R.id.textView_mission_caseLabel), null,
            getColor(context, COLORS.textSecondaryColor)
        )
        applyTextAndBackGroundColor(
            findViewById(R.id.textView_title_mission_primary_card), null,
            getColor(context, COLORS.whiteColor)
        )
        applyTextAndBackGroundColor(
            findViewById(R.id.textView_advise_mission_primary_card), null,
            getColor(context, COLORS.whiteColor)
        )
        // The clock icon is generated from the icon_watch string resource and tinted white, rather
        // than loaded as a drawable resource.
        findViewById<ImageView>(R.id.imageView_primary_mission_remaining_time).setImageDrawable(
            generateIconWithColorValue(
                context,
                context.getString(R.string.icon_watch),
                getColor(context, COLORS.whiteColor)
            )
        )
        applyTextAndBackGroundColor(
            findViewById(R.id.textView_primary_mission_remaining_time_text), null,
            getColor(context, COLORS.mainColor)
        )
    }

    fun initDataAndView(card: MissionView) {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Sets only the text; the colors stay as applied in initView.
     */
    fun setcardTitle(title: String) {
        findViewById<TextView>(R.id.textView_title_mission_primary_card).text = title
    }

    fun setcardAdvise(title: String) {
        findViewById<TextView>(R.id.textView_advise_mission_primary_card).text = title
    }

    fun setRemainingTimeMessage(title: String) {
        findViewById<TextView>(R.id.textView_primary_mission_remaining_time_text).text = title
    }
}
