/*
 * Wraps a comment EditText with a hint, a divider line and a "typed/max" character counter. After
 * inflation, the counter is drawn first, and then a TextWatcher is attached. That watcher
 * refreshes the counter and reports clearing, non-empty and full-text changes to one optional
 * CommentListener. The maximum shown in the counter and enforced on input stays at 0 until
 * setMaxCharNumber is called.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import fr.jaltetra.ideocm.R

class CommentSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Every method has an empty default body, so a listener implements only the events it needs.
     */
    interface CommentListener {
        /**
         * @param text : contenu du champ commentaire
         * **/
        fun onTextChanged(text: String) {}

        /**
         * Déclenché à chaque fois que le champ commentaire est vide
         * **/
        fun onCommentCleared() {}

        /**
         * Déclenché à chaque fois que le champ commentaire contient un texte
         * **/
        fun onCommentNotEmpty() {}
    }

    // listener
    private var commentListener: CommentListener? = null

    /**
     * This is only the denominator shown in the counter; actual enforcement comes from the filter
     * set in setMaxCharNumber.
     */
    private var maxNb: Int = 0

    init {
        // layout
        inflate(context, R.layout.row_comment_section, this)
    }

    private fun initListener() {

        findViewById<EditText>(R.id.editText_comment).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The counter reads the field's full length rather than count, so pastes and
                // deletions are reflected exactly.
                updateCharNb(findViewById<EditText>(R.id.editText_comment).text.length)

                // onCommentCleared - déclenché à chaque fois que le champ commentaire est vide
                if (findViewById<EditText>(R.id.editText_comment).text.isNullOrEmpty()) {
                    commentListener?.onCommentCleared()
                } else {  // onCommentNotEmpty - déclenché à chaque fois que le champ commentaire contient un texte
                    // before == 0 means the edit replaced no characters, so this fires on every
                    // pure insertion. That includes each appended keystroke, not just the first
                    // character. An edit that deletes but leaves text behind fires nothing.
                    if (before == 0) commentListener?.onCommentNotEmpty()
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // afterTextChanged runs after onTextChanged, so the cleared or not-empty event
                // reaches the listener before the full text does.
                commentListener?.onTextChanged(findViewById<EditText>(R.id.editText_comment).text.toString())
            }
        })
    }

    private fun initView() {
        // Runs before initListener, so the counter shows "0/0" until a maximum or some text is
        // set.
        updateCharNb(0)
    }

    private fun updateCharNb(nb: Int) {
        findViewById<TextView>(R.id.textView_char_count).text = "${nb}/$maxNb"
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setCommentListener(listener: CommentListener) {
        this.commentListener = listener
    }

    /**
     * Clearing the key listener and both focus flags, as well as disabling the view, keeps the
     * keyboard from appearing or editing the text.
     */
    fun setDisabled() {
        findViewById<EditText>(R.id.editText_comment).keyListener = null
        findViewById<EditText>(R.id.editText_comment).isFocusable = false
        findViewById<EditText>(R.id.editText_comment).isFocusableInTouchMode = false
        findViewById<EditText>(R.id.editText_comment).isEnabled = false
    }

    fun setHintText(text: String) {
        findViewById<TextInputLayout>(R.id.textInputLayout_comment).hint = text
    }

    fun setTextColor(textColor: Int) {
        findViewById<EditText>(R.id.editText_comment).setTextColor(textColor)
    }

    fun setLineColor(lineColor: Int) {
        findViewById<ImageView>(R.id.imageView_divider).setColorFilter(lineColor)
    }

    /**
     * Assigning a new array replaces any filters the layout had with this single length filter.
     * The counter is then redrawn for the current text, so 12 existing characters with maxNb 200
     * show "12/200".
     */
    fun setMaxCharNumber(maxNb: Int) {
        findViewById<EditText>(R.id.editText_comment).filters = arrayOf(InputFilter.LengthFilter(maxNb))
        this.maxNb = maxNb

        updateCharNb(findViewById<EditText>(R.id.editText_comment).text.length)
    }

    fun setText(text: String) {
        // Once the watcher is attached, this goes through it like typing does, so the listener's
        // events fire for programmatic text too.
        findViewById<EditText>(R.id.editText_comment).setText(text, TextView.BufferType.EDITABLE)
    }

    /**
     * The JVM name is changed because the text property's getter would otherwise also compile to
     * getText().
     */
    @JvmName("getCommentText")
    fun getText(): String {
        return findViewById<EditText>(R.id.editText_comment).text.toString()
    }

    fun setTextSize(textSize: Int) {
        // The Int is converted to a float and applied through TextView's textSize setter, which
        // reads it as scaled pixels (sp).
        findViewById<EditText>(R.id.editText_comment).textSize = textSize.toFloat()
    }

    val text: String
        get() = findViewById<EditText>(R.id.editText_comment).text.toString()
}
