package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import kotlinx.android.synthetic.main.view_text_sender.view.*

class TextSenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var maxNb: Int = 0
    private var listener: TextSenderListener? = null

    // The layout is inflated into this view itself, so the child views used below exist before any
    // setter is called.
    init {
        inflate(context, R.layout.view_text_sender, this)
    }

    private fun initListener() {
        imageView_send_icon.setOnClickListener {
            listener?.onSend()
        }

        imageView_optional_icon.setOnClickListener {
            listener?.onOptionalIconClick()
        }

        // Only ACTION_DOWN notifies the listener, so it fires once per gesture. Returning false
        // lets the EditText still handle the touch for focus, cursor and keyboard.
        editText_send_text.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                listener?.onTextTouch()
            }

            false
        }
    }

    private fun initView() {
        // The optional icon starts hidden. setOptionalIcon makes it visible.
        hideOptionalIcon()

        imageView_send_icon.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                "e90f",
                ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
            )
        )

        divider_send_text.setBackgroundColor(
            ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor)
        )

        section_all.setBackgroundColor(Color.WHITE)

        // Removing the background drops the default EditText underline. Clearing focus stops the
        // field from grabbing focus on display.
        editText_send_text.apply {
            clearFocus()
            background = null
        }
    }

    // Styling and listeners are set here, after the children have been inflated from XML.
    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
        initListener()
    }

    // --------------------------------------------------------------------------------------------
    // SETTERS & GETTERS
    // --------------------------------------------------------------------------------------------
    fun clearTextZoneFocus() {
        editText_send_text.clearFocus()
    }

    /**
     * Set default text
     */
    fun setText(text: String) {
        // EDITABLE keeps the buffer editable, so the user can keep typing after the default text
        // is set.
        editText_send_text.setText(text, TextView.BufferType.EDITABLE)
    }

    /**
     * Get current text value
     */
    fun getText(): String = editText_send_text.text.toString()


    /**
     * Set back up text that will be displayed in the EditText view
     */
    fun setHintText(text: String) {
        editText_send_text.hint = text
    }

    /**
     * Set the max character number you accept
     */
    fun setMaxCharNumber(maxNb: Int) {
        // This replaces every filter already on the field. With 200, for example, typed or pasted
        // input is cut at 200 characters.
        editText_send_text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNb))
        this.maxNb = maxNb
    }

    /**
     * Enable/Disable the possibility to click on the text zone
     */
    fun enableClickOnTextZone(enableClick: Boolean = true) {
        // A disabled EditText takes no input, and its touch listener is not called, so onTextTouch
        // does not fire either.
        editText_send_text.isEnabled = enableClick
    }

    /**
     * Set the size of the font on text
     */
    fun setTextSize(size: Int) {
        // TextView.setTextSize(float) reads the value as sp, so 14 means 14sp.
        editText_send_text.textSize = size.toFloat()
    }

    /**
     * Set the color of the text
     */
    fun setTextColor(color: Int) {
        editText_send_text.setTextColor(color)
    }

    /**
     * Set optional icon (only set the image)
     */
    fun setOptionalIcon(icon: Drawable) {
        imageView_optional_icon.setImageDrawable(icon)
        showOptionalIcon()
    }

    /**
     * Show optional icon
     */
    fun showOptionalIcon() {
        imageView_optional_icon.visibility = VISIBLE
    }

    /**
     * Hide optional icon
     */
    fun hideOptionalIcon() {
        imageView_optional_icon.visibility = GONE
    }

    /**
     * Set send icon (only set the image)
     */
    fun setSendIcon(icon: Drawable) {
        imageView_send_icon.setImageDrawable(icon)
    }

    /**
     * Set divider color
     */
    fun setLineColor(color: Int) {
        divider_send_text.setBackgroundColor(color)
    }

    fun requestTextFocus() {
        editText_send_text.requestFocus()
    }

    fun clearText() {
        // Clears the existing Editable in place, so the filters and the max length stay in force.
        editText_send_text.text.clear()
    }

    /**
     * Enable or disable the possibility to click on the optional icon
     */
    fun enableClickOnOptionalIcon(withClick: Boolean = true) {
        // A disabled icon ignores taps, so onOptionalIconClick is not called.
        imageView_optional_icon.isEnabled = withClick
    }

    /**
     * Enable or disable the possibility to click on the send icon
     */
    fun enableClickOnSendIcon(withClick: Boolean = true) {
        imageView_send_icon.isEnabled = withClick
    }

    fun setListener(listener: TextSenderListener) {
        this.listener = listener
    }

    // --------------------------------------------------------------------------------------------
    // INTERFACE & LISTENER
    // --------------------------------------------------------------------------------------------
    interface TextSenderListener {
        /**
         * Only onSend must be implemented. The other callbacks default to no-op.
         */
        fun onSend()
        fun onOptionalIconClick() { }
        fun onTextTouch() { }
    }

}
