/*
 * Builds a labelled floating action button in code. A ConstraintLayout holds a FAB pinned to its
 * bottom-end corner and a padded text label to the FAB's left, centred on it vertically. The init
 * block creates and adds both children, so fab and the label exist right after construction.
 * initAction then sets the label text and the FAB icon and colour, and setActionTextStyle tints
 * the label's rounded background.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

/**
 * fabSize, when given, goes to setCustomSize in pixels. When null, the FAB uses the mini size.
 */
class ActionMenuView(context: Context, attrs: AttributeSet? = null, val fabSize : Int? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle){
    constructor( context: Context) : this(context, null, null, 0) {
    }
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, null, 0) {
    }

    constructor(context: Context, fabSize : Int?) : this(context, null, fabSize, 0) {
    }
    val fab : FloatingActionButton
    private val  textView_text : TextView
    init {
        // The generated id must exist before the children are built, because their constraints
        // point at this.id.
        id= View.generateViewId()
        // The same attrs go to both the FAB and the label, so attributes from XML apply to each
        // child.
        fab = createFab(attrs)
        textView_text = createTextView(attrs, fab)
        addView(fab)
        addView(textView_text)
        requestLayout()
    }
    /**
     * This reads the laid-out width, which stays 0 until the FAB has been measured and laid out.
     */
    val fabWidth: Int
        get() {
            return fab.width
        }


    private fun createFab(attrs: AttributeSet?): FloatingActionButton {
        val fab = FloatingActionButton(context, attrs)
        fab.id= generateViewId()

        // -2 is WRAP_CONTENT for both width and height.
        val params = ConstraintLayout.LayoutParams(-2,-2)
        params.endToEnd = this.id
        params.bottomToBottom = this.id
        fab.layoutParams = params
        if(fabSize!=null){
            fab.setCustomSize(fabSize!!)
        }
        else{
            fab.setSize(FloatingActionButton.SIZE_MINI)
        }

        fab.compatElevation = 0.0f
        return fab
    }

    private fun createTextView(attrs: AttributeSet?, fab: FloatingActionButton): TextView {
        val textView = TextView(context, attrs)
        textView.id = generateViewId()

        val params = ConstraintLayout.LayoutParams(-2,-2)
        params.topToTop = fab.id
        params.bottomToBottom = fab.id
        // The label's end sits at the FAB's start, and the 15 dp end margin below leaves a gap
        // between them.
        params.endToStart = fab.id

        textView.gravity = Gravity.CENTER
        textView.textSize= 13f
        params.setMargins(0, 0, dpToPx(textView.context, 15), 0)
        textView.layoutParams = params

        textView.setPadding(dpToPx(textView.context, 16),
            dpToPx(textView.context, 8),
            dpToPx(textView.context, 16),
            dpToPx(textView.context, 8))
        return textView
    }
    /**
     * The result is truncated, not rounded. For example, 15 dp at density 1.5 gives 22.5, which
     * becomes 22 px.
     */
    private fun dpToPx(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).toInt()
    }


    private fun initView() {
    }
    private fun initListener() {
    }
    fun initAction(  text:String, iconCode:String, iconColor: ColorManager.COLORS,fabBackColor:ColorManager.COLORS) {
        textView_text.text  = text
        // An empty iconCode leaves the FAB's icon and background as they were, and only the text
        // changes.
        if(iconCode.length>0){
            UiThemeManager.applyFABbackgroundColorAndIcon(fab,IconManager.generateIconWithColorValue(
                context,
                iconCode,
                iconColor,
                70
            ), false, fabBackColor)
        }
    }

    /**
     * onFinishInflate runs only when the view is inflated from XML, not when it is built with a
     * constructor in code.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    companion object {
    }

    fun setActionTextStyle(filterColor: Int, textColor: Int) {
        // If the drawable cannot be loaded, the label's background is set to null.
        val backDrawable= ContextCompat.getDrawable(context, R.drawable.background_round_corner)
        // SRC_IN keeps the rounded shape of the drawable but fills it entirely with filterColor.
        backDrawable?.setColorFilter(PorterDuffColorFilter(filterColor, PorterDuff.Mode.SRC_IN))
        textView_text.background= backDrawable
        textView_text.setTextColor(textColor)
    }
}
