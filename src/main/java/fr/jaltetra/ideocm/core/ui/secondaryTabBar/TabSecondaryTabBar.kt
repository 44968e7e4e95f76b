/*
 * Draws one tab of the secondary bar and changes its look on request. At creation it inflates its
 * layout and colours the strokes, icon and title with the content colour, the container with the
 * bar background colour, and the underline image with the presentation colour. The notification
 * counter is styled by UiThemeManager. Every public method looks its views up by id on each call
 * and changes only text, colour, visibility or a margin. Colour calls overwrite each other, so the
 * last one wins. This is why the WithLine variants must follow setItemActivated or
 * setItemDeactivated to get their own title colour.
 */
package fr.jaltetra.ideocm.core.ui.secondaryTabBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager

/**
 * attrs may be null; SecondaryTabBar builds its tabs in code with null attributes.
 */
class TabSecondaryTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.tab_secondary_tabbar, this, true)

        val leftStroke = findViewById<RelativeLayout>(R.id.rl_left_stroke)
        val colorText = ColorManager.COLORS.secondaryTabBarContentColor
        leftStroke.setBackgroundColor(ColorManager.getColor(context, colorText))
        val rightStroke = findViewById<RelativeLayout>(R.id.rl_right_stroke)
        rightStroke.setBackgroundColor(ColorManager.getColor(context, colorText))

        val background = findViewById<ConstraintLayout>(R.id.cl_tab_container)
        background.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.secondaryTabBarBackgroundColor))

        val tabIcon = findViewById<TextView>(R.id.tv_tab_icon)
        tabIcon.setTextColor(ColorManager.getColor(context, colorText))

        val tabTitle = findViewById<TextView>(R.id.tv_title_tab)
        tabTitle.setTextColor(ColorManager.getColor(context, colorText))

        // Only the colour is set here; the image's visibility is changed only by the WithLine
        // methods.
        val titleForPresentation = findViewById<ImageView>(R.id.image_actived)
        titleForPresentation.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.titlePresentationTextColor))

        val tabNotificationSelection = findViewById<TextView>(R.id.tv_notification_number_selection)
        // Gives the notification counter its default count-indicator styling from UiThemeManager.
        UiThemeManager.applyDefaultCountIndicator(tabNotificationSelection)
    }

    fun setIconTab(text: String){
        val tabIcon = findViewById<TextView>(R.id.tv_tab_icon)
        tabIcon.text = text
    }

    fun setTitleTab(text: String){
        val tabTitle = findViewById<TextView>(R.id.tv_title_tab)
        tabTitle.text = text
    }

    /**
     * Hides the icon with GONE so it takes no space, then sets the end margin of the centre block
     * to 0. The layout params are assigned back so the new margin is applied.
     */
    fun hideIconTab(){
        val tabIcon = findViewById<TextView>(R.id.tv_tab_icon)
        tabIcon.visibility = View.GONE
        val linearLayout = findViewById<LinearLayout>(R.id.ll_center_content)
        val layoutParam = linearLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParam.setMarginEnd(0)
        linearLayout.layoutParams = layoutParam
    }

    /**
     * The icon gets textColor but the title gets pressedTextColor. A later setItemActivated or
     * setItemDeactivated overwrites both text colours again.
     */
    fun setColor(textColor: Int, pressedTextColor: Int, backgroundColor: Int, strokeColor: Int){
        val leftStroke = findViewById<RelativeLayout>(R.id.rl_left_stroke)
        leftStroke.setBackgroundColor(strokeColor)
        val rightStroke = findViewById<RelativeLayout>(R.id.rl_right_stroke)
        rightStroke.setBackgroundColor(strokeColor)

        val background = findViewById<ConstraintLayout>(R.id.cl_tab_container)
        background.setBackgroundColor(backgroundColor)

        val tabIcon = findViewById<TextView>(R.id.tv_tab_icon)
        tabIcon.setTextColor(textColor)

        val tabTitle = findViewById<TextView>(R.id.tv_title_tab)
        tabTitle.setTextColor(pressedTextColor)
    }

    /**
     * true shows both separators, false hides both with GONE so they take no width.
     */
    fun showStrokes(stroke: Boolean){
        if(stroke) {
            val leftStroke = findViewById<RelativeLayout>(R.id.rl_left_stroke)
            leftStroke.visibility = View.VISIBLE
            val rightStroke = findViewById<RelativeLayout>(R.id.rl_right_stroke)
            rightStroke.visibility = View.VISIBLE
        }
        else {
            val leftStroke = findViewById<RelativeLayout>(R.id.rl_left_stroke)
            leftStroke.visibility = View.GONE
            val rightStroke = findViewById<RelativeLayout>(R.id.rl_right_stroke)
            rightStroke.visibility = View.GONE
        }
    }

    /**
     * Used for the first of several tabs: only the right separator is visible.
     */
    fun showRightStrokes(){
        val leftStroke = findViewById<RelativeLayout>(R.id.rl_left_stroke)
        leftStroke.visibility = View.GONE
        val rightStroke = findViewById<RelativeLayout>(R.id.rl_right_stroke)
        rightStroke.visibility = View.VISIBLE
    }

    /**
     * Used for the last of several tabs: only the left separator is visible.
     */
    fun showLeftStrokes(){
        val leftStroke = findViewById<RelativeLayout>(R.id.rl_left_stroke)
        leftStroke.visibility = View.VISIBLE
        val rightStroke = findViewById<RelativeLayout>(R.id.rl_right_stroke)
        rightStroke.visibility = View.GONE
    }

    /**
     * Icon and title both take the active colour; the underline image is not touched.
     */
    fun setItemActivated(){
        val tabIcon = findViewById<TextView>(R.id.tv_tab_icon)
        tabIcon.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.secondaryTabbarActiveColor))

        val tabTitle = findViewById<TextView>(R.id.tv_title_tab)
        tabTitle.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.secondaryTabbarActiveColor))
    }

    /**
     * Returns icon and title to the content colour set at creation; the underline image is not
     * touched.
     */
    fun setItemDeactivated(){
        val tabIcon = findViewById<TextView>(R.id.tv_tab_icon)
        tabIcon.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.secondaryTabBarContentColor))

        val tabTitle = findViewById<TextView>(R.id.tv_title_tab)
        tabTitle.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.secondaryTabBarContentColor))
    }

    /**
     * Called after setItemActivated when the bar uses lines. The title's active colour is replaced
     * by the presentation colour while the icon keeps the active colour, and the underline image
     * becomes visible.
     */
    fun setItemActivatedWithLine(){
        val tabTitle = findViewById<TextView>(R.id.tv_title_tab)
        tabTitle.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.titlePresentationTextColor))

        val titleForPresentation = findViewById<ImageView>(R.id.image_actived)
        titleForPresentation.visibility = View.VISIBLE
    }

    /**
     * Called after setItemDeactivated when the bar uses lines. The title becomes textThirdColor
     * and the underline is hidden with GONE.
     */
    fun setItemDeactivatedWithLine(){
        val tabTitle = findViewById<TextView>(R.id.tv_title_tab)
        tabTitle.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textThirdColor))

        val titleForPresentation = findViewById<ImageView>(R.id.image_actived)
        titleForPresentation.visibility = View.GONE
    }

    /**
     * Visibility is handled by the showOrHide extension; the displayed number is left unchanged.
     */
    fun showTabNotification(visible : Boolean) {
        val textNotificationSelection = findViewById<TextView>(R.id.tv_notification_number_selection)
        textNotificationSelection.showOrHide(visible)
    }

    /**
     * Writes the plain decimal value, so 12 shows "12". There is no cap or formatting, and 0 or
     * negative values appear as given.
     */
    fun setTabNotificationValue(value : Int) {
        val textNotificationSelection = findViewById<TextView>(R.id.tv_notification_number_selection)
        textNotificationSelection.text = value.toString()
    }
}
