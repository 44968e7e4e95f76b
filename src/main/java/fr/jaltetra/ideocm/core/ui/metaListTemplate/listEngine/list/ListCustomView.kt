/*
 * Turns small view descriptions (plain text buttons, themed buttons, icon-and-text rows and nested
 * groups) into Android views on demand through getView. Each subclass only stores its settings and
 * hands itself to a matching builder method on the base class. Button builders wire clicks back to
 * the shared listener field with the button's actionId. VerticalCustomViews holds other
 * descriptions and calls their getView, so a nested tree of descriptions becomes a tree of
 * LinearLayouts, with fresh views built on every call.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

abstract class ListCustomView {
    /**
     * Only the button subclasses set this, from their init blocks; the click lambdas read it when
     * the click happens, so a listener assigned after the view is built still receives clicks, and
     * null means clicks do nothing.
     */
    var listener: CustomViewListener? = null

    abstract fun getView(context: Context): View

    interface CustomViewListener {
        /**
         * The empty default body lets implementers skip the callback; actionId arrives null when
         * the button was given none.
         */
        fun onClickListener(actionId: String? = null) {}
    }

    class TextButton(
        listener: CustomViewListener? = null,
        val text: String,
        val actionId: String? = null,
        val widthSizeParam: LayoutSizeParam = LayoutSizeParam.WrapContent,
        val heightSizeParam: LayoutSizeParam = LayoutSizeParam.WrapContent,
    ) : ListCustomView() {
        /**
         * The constructor parameter is not a property, so it must be copied into the inherited
         * field here.
         */
        init {
            this.listener = listener
        }
        override fun getView(context: Context): View = getTextButton(context, this)
    }

    class CustomButton(
        listener: CustomViewListener? = null,
        val text: String,
        val actionId: String? = null,
        var buttonType: ButtonType = ButtonType.MAIN,
        val widthSizeParam: LayoutSizeParam = LayoutSizeParam.WrapContent,
        val heightSizeParam: LayoutSizeParam = LayoutSizeParam.WrapContent,
        val paddingVerticalDp: Int = 5,
        val paddingHorizontalDp: Int = 30
    ) : ListCustomView() {
        init {
            this.listener = listener
        }
        override fun getView(context: Context): View = getButton(context, this)

        enum class ButtonType {
            MAIN, SECONDARY
        }
    }

    class CVLeftIconRightText(
        val iconCode: String, val text: String, val color: Int,
        val alpha: Float = 1f, val gravity: Int = Gravity.START
    ) : ListCustomView() {
        override fun getView(context: Context): View = getLeftIconRightTextView(context, this)
    }

    class VerticalCustomViews(
        private val customViews: List<ListCustomView?>,
        val orientation: Int = LinearLayout.VERTICAL,
        private val marginUnderItemsDp: Int = 3,
        private val widthSizeParam: LayoutSizeParam = LayoutSizeParam.MatchParent,
        private val heightSizeParam: LayoutSizeParam = LayoutSizeParam.MatchParent,
        val gravity: Int = Gravity.CENTER,
    ) : ListCustomView() {
        override fun getView(context: Context): View =
            groupListCustomView(context, customViews, orientation, marginUnderItemsDp, widthSizeParam, heightSizeParam, gravity)
    }

    /**
     * The code is the LayoutParams constant passed straight into the width or height slot of the
     * builders' layout params.
     */
    enum class LayoutSizeParam(val code: Int) {
        WrapContent(LinearLayout.LayoutParams.WRAP_CONTENT),
        MatchParent(LinearLayout.LayoutParams.MATCH_PARENT)
    }

    fun getTextButton(context: Context, customView: TextButton): Button {
        // Create LayoutParams with specified width and height
        val btnParams =
            ViewGroup.MarginLayoutParams(customView.widthSizeParam.code, customView.heightSizeParam.code)
        val button = Button(context).apply {
            text = customView.text
            layoutParams = btnParams
            UiThemeManager.applyDefaultSecondaryButton(this)
            // Set after the theme call so it replaces any background that call applies; together
            // with clearing stateListAnimator this makes the button render as bare themed text.
            setBackgroundColor(Color.TRANSPARENT)
            stateListAnimator = null
            setOnClickListener {
                customView.listener?.onClickListener(customView.actionId)
            }
        }
        return button
    }

    fun getButton(context: Context, customView: CustomButton): Button {
        // Create LayoutParams with specified width and height
        val buttonParams =
            ViewGroup.MarginLayoutParams(customView.widthSizeParam.code, customView.heightSizeParam.code)
        val button = Button(context).apply {
            text = customView.text
            layoutParams = buttonParams
            setOnClickListener {
                customView.listener?.onClickListener(customView.actionId)
            }
            // With only MAIN and SECONDARY defined, the else branch is never taken.
            when (customView.buttonType) {
                CustomButton.ButtonType.MAIN -> UiThemeManager.applyDefaultMainButton(this)
                CustomButton.ButtonType.SECONDARY -> UiThemeManager.applyDefaultSecondaryButton(this)
                else -> {}
            }
            // Runs after the type styling, taking horizontal padding before vertical (30 and 5 dp
            // by default).
            UiThemeManager.applyDefaultButtonCaracteristics(this, customView.paddingHorizontalDp, customView.paddingVerticalDp)
        }
        return button
    }

    /**
     * Null entries are skipped. The dp value is applied as a top margin on every child, the first
     * included; for example, 3 dp on a screen with density 2 gives 6 px above each item.
     */
    fun groupListCustomView(context: Context, listCustomViewList: List<ListCustomView?>,
                            orientation: Int = LinearLayout.VERTICAL, marginUnderItemsDp: Int = 3,
                            widthSizeParam: LayoutSizeParam, heightSizeParam: LayoutSizeParam,
                            gravity: Int, ): View {
        val linearLayout = LinearLayout(context).apply {
            this.orientation = orientation
            val verticalParams = ViewGroup.MarginLayoutParams(widthSizeParam.code, heightSizeParam.code)
            layoutParams = verticalParams
            this.gravity = gravity
        }

        for (customView in listCustomViewList) {
            if (customView != null) {
                customView.getView(context)?.let { view ->
                    linearLayout.addView(view)
                    // Apply margin above each view
                    val layoutParams = LinearLayout.LayoutParams(view.layoutParams)
                    layoutParams.setMargins(0, UiDisplayerManager.dpToPx(context, marginUnderItemsDp), 0, 0)
                    view.layoutParams = layoutParams
                }
            }
        }
        return linearLayout
    }

    fun getLeftIconRightTextView(context: Context,
                                 customView: CVLeftIconRightText): View {
        val inflater = LayoutInflater.from(context)
        // Inflating with a null root means the layout root's own layout params are dropped, and
        // the row only gets params once a parent adds it.
        val lote = inflater.inflate(R.layout.customview_lefticon_righttext, null)

        val tv = lote.findViewById<TextView>(R.id.textView)
        tv.text = customView.text
        tv.setTextColor(customView.color)
        val tvIcon = lote.findViewById<TextView>(R.id.tv_icon)
        tvIcon.text = IconManager.getIconForTextView(customView.iconCode)
        tvIcon.setTextColor(customView.color)

        // Bottom padding to separate rows
        lote.setPadding(0, 0, 0, ImageManager.dpToPx(context, 5))
        // Alpha is applied to the whole row, icon and text together.
        lote.alpha = customView.alpha
        (lote as? LinearLayout)?.apply {
            gravity = customView.gravity
            setVerticalGravity(Gravity.CENTER_VERTICAL)
        }
        return lote
    }
}
