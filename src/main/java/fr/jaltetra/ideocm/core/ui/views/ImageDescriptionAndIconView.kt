/*
 * Shows a card whose select button toggles a selection state, plus an optional image on the right.
 * isCardSelected holds the state, and each click on btn_select flips it, restyles the button
 * through manageSelectButtonByState and then notifies listener. Assigning isCardSelected directly
 * does not restyle the button, so manageSelectButtonByState has to be called with the new value to
 * keep the two in step. The image and the button can each be shown or hidden on their own.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable

class ImageDescriptionAndIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Starts false, so initView draws the button in its unselected look.
     */
    var isCardSelected = false
    var listener: CardListener? = null
    var cardId = ""

    interface CardListener {
        fun onSelect(isSelected: Boolean)
    }

    init {
        // Inflation has to come before initView and initListener, because both look up btn_select.
        inflate(context, R.layout.image_description_icon_layout, this)
        initView()
        initListener()
    }

    private fun initListener() {
        // Toggles the selection state and notifies the listener.
        (findViewById(R.id.btn_select) as Button).setOnClickListener {
            // The state flips and the button is restyled before notifying, so onSelect receives
            // the new state.
            isCardSelected = !isCardSelected
            manageSelectButtonByState(isCardSelected)
            listener?.onSelect(isCardSelected)
        }
    }

    private fun initView() {
        (findViewById(R.id.btn_select) as Button).text = context.getString(R.string.ods_select)

        UiThemeManager.applyDefaultSecondaryButton(findViewById(R.id.btn_select))

        UiThemeManager.applyDefaultButtonCaracteristics(
            findViewById(R.id.btn_select),
            30,
            5
        )

        manageSelectButtonByState(isCardSelected)
    }

    /**
     * A null drawable keeps the previous image, and visibility is applied either way.
     */
    fun showRightImage(visible: Boolean, drawable: FontIconDrawable? = null) {
        drawable?.let {
            findViewById<ImageView>(R.id.imageView_rightImage).setImageDrawable(drawable)
        }
        if (visible) {
            findViewById<ImageView>(R.id.imageView_rightImage).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.imageView_rightImage).visibility = View.GONE
        }
    }

    /**
     * Passing View.INVISIBLE as visibilityWhenHidden keeps the button's space in the layout, while
     * the default GONE removes it.
     */
    fun showSelectButton(visible: Boolean, visibilityWhenHidden: Int = View.GONE)  {
        if (visible) {
            (findViewById(R.id.btn_select) as Button).visibility = View.VISIBLE
        } else {
            (findViewById(R.id.btn_select) as Button).visibility = visibilityWhenHidden
        }
    }

    /**
     * Selected gives ods_selected text with the main button style, and unselected gives ods_select
     * with the secondary style. Each branch then applies the same characteristics (30, 5) after
     * the style.
     */
    fun manageSelectButtonByState(isSelected: Boolean) {
        if (isSelected) {
            (findViewById(R.id.btn_select) as Button).text = context?.getString(R.string.ods_selected)
            UiThemeManager.applyDefaultMainButton(findViewById(R.id.btn_select))
            UiThemeManager.applyDefaultButtonCaracteristics(
                findViewById(R.id.btn_select),
                30,
                5
            )
        } else {
            (findViewById(R.id.btn_select) as Button).text = context?.getString(R.string.ods_select)
            UiThemeManager.applyDefaultSecondaryButton(findViewById(R.id.btn_select))
            UiThemeManager.applyDefaultButtonCaracteristics(
                findViewById(R.id.btn_select),
                30,
                5
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }


    /**
     * Does the same as assigning listener and replaces any listener set before.
     */
    fun setCardListener(listener: CardListener) {
        this.listener = listener
    }
}
