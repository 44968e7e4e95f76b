/*
 * Renders one mission's detail screen as a ConstraintLayout that acts as the presenter for its
 * interactor. Once the XML children are inflated, it records the screen view with analytics,
 * applies default theme colours and sets the module toolbar. showMissionData then fills in the
 * theme label and background image, the description, the benefit text and the time-left badge.
 * Because it runs after the defaults are applied, it can recolour the badge red or orange over the
 * main colour set in applyConfigView.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_detail

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase
import fr.jaltetra.ideocm.missions.manager.MissionManager

class MissionsDetailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), MissionsDetailInteractor.MissionsDetailPresenter {


    /**
     * Analytics screen key taken from the enum entry's name and sent once in onFinishInflate.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MISSION_DETAIL.name

    private fun updateToolbar() {
        // Looks up the toolbar configuration under the module key "missionsDetail" and passes the
        // localized detail title.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.missions.toolbars, "missionsDetail", resources.getString(R.string.missions_toolbar_title_detail))
    }

    /**
     * Default colours: the time-left text background and watch icon use the main colour, which
     * showMissionData may later replace with red or orange.
     */
    fun applyConfigView() {
        UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.goal_mission))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.title_mission))
        UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.description_mission), null, ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.time_left_mission), null, ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        findViewById<ImageView>(R.id.iv_time_left_mission).setBackground(IconManager.generateIconWithColorValue(context, context.getString(R.string.icon_watch), ColorManager.getColor(context, ColorManager.COLORS.mainColor)))

    }

    /**
     * Children exist only after inflation finishes, so the findViewById lookups in applyConfigView
     * need to run here and not in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        applyConfigView()
        updateToolbar()
    }

    override fun showMissionData(mission: MissionObject_CouchBase) {
        // The theme block runs only when a theme id is set; otherwise the goal text and background
        // image stay as the layout defines them.
        if (mission!!.themeId != null) {
            val theme = CoreDatabaseReader.getThemeById(mission!!.themeId)
            // Falls back to the raw themeId when the theme is not found or has no label, so an
            // unknown id is shown as the id itself.
            val themeLabel = if (theme == null) mission!!.themeId else if (theme!!.label != null) theme!!.label else mission!!.themeId
            findViewById<TextView>(R.id.goal_mission).setText(themeLabel)
            // The background image is replaced only when the theme supplies a bitmap, otherwise
            // the layout image remains.
            if (theme != null && theme!!.getImageBitmap() != null) {
                findViewById<ImageView>(R.id.img_background_mission_detail).setImageBitmap(theme!!.getImageBitmap())
            }
        }
        // Null description or benefit text becomes an empty string, so the field is cleared and
        // not left with layout text.
        findViewById<TextView>(R.id.title_mission).setText(if (mission!!.description != null) mission!!.description else "")
        findViewById<TextView>(R.id.description_mission).setText(if (mission!!.benefitText != null) mission!!.benefitText else "")
        // Without an update date, the badge keeps its layout text and the main colour from
        // applyConfigView.
        if (mission!!.updateDate != null) {
            val daysLeft: Int = mission!!.getDaysLeft()
            findViewById<TextView>(R.id.time_left_mission).setText(MissionManager.getMissionTimeLeftText(context, mission))
            // Expiry is checked first, so a mission with no time left is red whatever daysLeft
            // holds. Otherwise a daysLeft of 1, 0 or less gives orange, and 2 or more keeps the
            // main colour.
            if (!mission!!.hasTimeLeft()) {
                findViewById<ImageView>(R.id.iv_time_left_mission).setBackground(IconManager.generateIconWithColorValue(context, context.getString(R.string.icon_watch), ColorManager.getColor(context, ColorManager.COLORS.red1)))
                UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.time_left_mission), null, ColorManager.getColor(context, ColorManager.COLORS.red1))
            } else if (daysLeft <= 1) {
                findViewById<ImageView>(R.id.iv_time_left_mission).setBackground(IconManager.generateIconWithColorValue(context, context.getString(R.string.icon_watch), ColorManager.getColor(context, ColorManager.COLORS.missionOrangeColor)))
                UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.time_left_mission), null, ColorManager.getColor(context, ColorManager.COLORS.missionOrangeColor))
            }
        }
    }


}
