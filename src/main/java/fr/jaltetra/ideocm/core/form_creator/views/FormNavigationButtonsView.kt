/*
 * Shows a form's page navigation as a next button and a previous button inside a container,
 * restyled by page position. The layout is inflated in init, but the buttons are bound only in
 * onFinishInflate, so every other method relies on that having run. A host calls
 * updateButtonsStyleAndText on each page change. That call picks the one-button or two-button
 * layout and then sets the next button's label.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class FormNavigationButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var nextButton: Button
    private lateinit var previousButton: Button
    /**
     * Label for the next button on the last page; a new value only shows after the next
     * updateNextButtonText call.
     */
    var validationText: String = context.resources.getString(R.string.validate)

    init {
        inflate(context, R.layout.form_navigation_buttons, this)
    }


    /**
     * Hides previous and zeroes the container margins, the container padding and the next button's
     * left margin, so next fills the row alone.
     */
    private fun applyOneButtonDesign() {
        previousButton.visibility = View.GONE

        val layoutParams = findViewById<LinearLayout>(R.id.linearLayout_container).layoutParams as LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        findViewById<LinearLayout>(R.id.linearLayout_container).setPadding(0, 0, 0, 0)
        UiThemeManager.applyDefaultMainButton(nextButton, false)
        val nextBtnParams = findViewById<Button>(R.id.btn_next_page).layoutParams as LayoutParams
        nextBtnParams.leftMargin = 0

        // The layout params were changed in place rather than reassigned, so a new layout pass is
        // requested for the changes to apply.
        requestLayout()
    }

    /**
     * Restores 10 dp side margins, 5 dp bottom padding and a 10 dp gap left of next, each
     * converted to pixels for the device density.
     */
    private fun applyTwoButtonsDesign() {
        previousButton.visibility = VISIBLE

        val layoutParams = findViewById<LinearLayout>(R.id.linearLayout_container).layoutParams as LayoutParams
        layoutParams.setMargins(ImageManager.dpToPx(context, 10), 0, ImageManager.dpToPx(context, 10), 0)
        findViewById<LinearLayout>(R.id.linearLayout_container).setPadding(0, 0, 0,  ImageManager.dpToPx(context, 5))
        UiThemeManager.applyDefaultMainButton(nextButton)
        UiThemeManager.applyDefaultSecondaryButton(previousButton )
        val nextBtnParams = findViewById<Button>(R.id.btn_next_page).layoutParams as LayoutParams
        nextBtnParams.leftMargin =  ImageManager.dpToPx(context, 10)

        requestLayout()
    }

    private fun initView(){
        nextButton     = findViewById(R.id.btn_next_page)
        previousButton = findViewById(R.id.btn_previous_page)
        UiThemeManager.applyDefaultSecondaryButton(previousButton )
        UiThemeManager.applyDefaultMainButton(nextButton)
    }

    override fun onFinishInflate(){
        super.onFinishInflate()
        initView()
    }

    fun setListeners(
        onNextClickListener: OnClickListener,
        onPreviousClickListener: OnClickListener,
        onOptionButtonListener: OnClickListener
    ) {
        nextButton.setOnClickListener(onNextClickListener)
        previousButton.setOnClickListener(onPreviousClickListener)
    }

    /**
     * In both branches, keepStyle is passed negated as the second argument to the UiThemeManager
     * call.
     */
    fun setNextButtonState(enabled: Boolean, keepStyle: Boolean = false) {
        nextButton.isEnabled = enabled
        if (!nextButton.isEnabled) {
            UiThemeManager.applyDisableButton(nextButton,!keepStyle)

        } else {
            UiThemeManager.applyDefaultMainButton(nextButton,!keepStyle)
        }
    }


    fun updateButtonsStyleAndText(currentPageIndex : Int,totalPage : Int){
        // Only the next button on the first page, both buttons otherwise
        if (currentPageIndex == 0) {
            // With a single page, index 0 is also the last page, so the lone button reads
            // validationText.
            applyOneButtonDesign()
        } else {
            applyTwoButtonsDesign()
        }
        updateNextButtonText(currentPageIndex, totalPage)
    }

    // Set text of Next Button depending on the current page
    fun updateNextButtonText(currentPageIndex: Int, totalPage: Int) {
        // With totalPage 3, index 2 gets validationText and indexes 0 and 1 get the next-page
        // string. A totalPage of 0 makes the target -1, so no valid index matches.
        if (currentPageIndex == totalPage-1) {
            nextButton.text = validationText
        } else {
            nextButton.text = context.getString(R.string.next_page)
        }
    }
}
