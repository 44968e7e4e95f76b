/*
 * Wraps a styled comment section as one form field. init inflates the layout, styles the comment
 * section and registers a listener that relays the section's events to a CommentFieldListener,
 * tagged with this field's id. Nothing is relayed until initField has supplied both the id and the
 * listener. selectData and setMaxCharNumber act directly on the inflated section.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.CommentSectionView

class FormCommentFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    interface CommentFieldListener {
        fun onTextChanged(fieldId: String, text: String)
        fun onCommentRemoved(fieldId: String)
    }

    /**
     * Set only by initField; while it or fieldId is null, comment events from the section are
     * dropped.
     */
    private var listener: CommentFieldListener? = null
    var fieldId: String? = null
    var isMandatory: Boolean = false
    init {
        // Inflation must come first, because initView and initListener look up the comment section
        // among the inflated children.
        inflate(context, R.layout.view_comment_form_field, this)
        initView()
        initListener()
    }

    private fun initListener() {
        val commentSection = findViewById<CommentSectionView>(R.id.commentView)
        val commentListener = object : CommentSectionView.CommentListener {
            override fun onCommentNotEmpty() {
            }
            // A cleared comment is reported to the host as a removal rather than as an empty text
            // change.
            override fun onCommentCleared(){
                fieldId?.let { id ->
                    listener?.onCommentRemoved(id)
                }
            }
            override fun onTextChanged(text: String) {
                fieldId?.let { id ->
                    if (text.isNotEmpty()) {
                        // Empty text is never sent through onTextChanged, so the host learns that
                        // a comment was emptied only through onCommentRemoved.
                        listener?.onTextChanged(id, text)
                    }
                }
            }
        }
        commentSection.setCommentListener(commentListener)
    }

    private fun initView() {
        val commentSection = findViewById<CommentSectionView>(R.id.commentView)
        UiThemeManager.applyDefaultCommentSectionStyle(commentSection)
    }
    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    /**
     * The id stored here keys every event sent to the listener, so call this before the user can
     * type.
     */
    fun initField(listener: CommentFieldListener, fieldId: String, title: String, isMandatory: Boolean) {
        this.fieldId = fieldId
        this.listener = listener
        this.isMandatory = isMandatory

        // Mandatory fields get an asterisk after their hint
        val finalHint = if (isMandatory) "$title *" else title
        findViewById<CommentSectionView>(R.id.commentView).setHintText(finalHint)
    }

    fun selectData(text: String) {
        // Writes straight into the section's inner EditText instead of going through a
        // CommentSectionView setter.
        findViewById<CommentSectionView>(R.id.commentView).findViewById<EditText>(R.id.editText_comment).setText(text)
    }

    fun setMaxCharNumber(maxCharNumber: Int) {
        findViewById<CommentSectionView>(R.id.commentView).setMaxCharNumber(maxCharNumber)
    }
}
