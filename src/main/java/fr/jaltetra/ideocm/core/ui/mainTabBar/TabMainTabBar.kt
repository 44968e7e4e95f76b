/*
 * Builds one tab of the bar by inflating tab_main_tabbar, then colors its selection stroke and
 * background from ColorManager and styles its counter through UiThemeManager. Each public method
 * changes one part: the title, the stroke or the counter. setItemSelected and setItemUnSelected
 * change stroke visibility, text color and title weight together, so the three stay consistent.
 * The state lives only in the child views, which are looked up by id on each call.
 */
package fr.jaltetra.ideocm.core.ui.mainTabBar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

/**
 * AttributeSet is nullable so that MainTabBar can create tabs in code.
 */
class TabMainTabBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {




    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.tab_main_tabbar, this, true)


        (findViewById<View>(R.id.rl_selection_stroke) as RelativeLayout).setBackgroundColor(ColorManager.getColor(context,
                ColorManager.COLORS.mainTabBarActiveBottomBorderColor))
        (findViewById<View>(R.id.cl_selection_container) as ConstraintLayout).setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.mainTabBarBackgroundColor))

        // Every tab starts in the default content color. Stroke visibility and typeface stay as
        // the layout defines them until a selection call changes them.
        setTextColor(false)
        UiThemeManager.applyDefaultCountIndicator(findViewById<View>(R.id.tv_notification_number_selection) as TextView)


    }

    ///////////////////////////////////////PUBLIC METHODS////////////////////////////////////////////
    fun setItemSelected() {
        showSelectionStroke(true)
        setTextColor(true)
        setTabTitleBold(true)
    }

    fun setItemUnSelected() {
        showSelectionStroke(false)
        setTextColor(false)
        setTabTitleBold(false)

    }

    /**
     * Writes the number as decimal text, so 12 becomes "12", without changing whether the counter
     * is visible.
     */
    fun setTabNotificationValue(`val`: Int) {

        (findViewById<View>(R.id.tv_notification_number_selection) as TextView).setText(`val`.toString() + "")
    }

    fun setTabTitleBold(position_bold: Boolean) {

        // Passing a null typeface with a style makes TextView use the default font family in bold
        // or normal.
        if (position_bold) {
            (findViewById<View>(R.id.tv_selection) as TextView).setTypeface(null, Typeface.BOLD)
        } else {
            (findViewById<View>(R.id.tv_selection) as TextView).setTypeface(null, Typeface.NORMAL)
        }

    }

    fun setTextColor(isSelected: Boolean) {
        var color: ColorManager.COLORS
        // Only the color key is chosen here; ColorManager.getColor resolves it against this view's
        // context.
        color = if (isSelected) {
            ColorManager.COLORS.mainTabBarActiveItemContentColor

        } else {
            ColorManager.COLORS.mainTabBarDefaultItemContentColor
        }

        (findViewById<View>(R.id.tv_selection) as TextView).setTextColor(ColorManager.getColor(context, color))

    }

    fun setTitleTab(title: String) {

        (findViewById<View>(R.id.tv_selection) as TextView).setText(title)
    }

    fun showSelectionStroke(toggle: Boolean) {
        // GONE rather than INVISIBLE also removes the stroke's space from the layout.
        if (toggle) {
            (findViewById<View>(R.id.rl_selection_stroke) as RelativeLayout).setVisibility(View.VISIBLE)
        } else {
            (findViewById<View>(R.id.rl_selection_stroke) as RelativeLayout).setVisibility(View.GONE)
        }

    }

    fun showTabNotification(toggle: Boolean) {
        if (toggle) {
            (findViewById<View>(R.id.tv_notification_number_selection) as TextView).setVisibility(View.VISIBLE)
        } else {
            (findViewById<View>(R.id.tv_notification_number_selection) as TextView).setVisibility(View.GONE)
        }
    }
}
