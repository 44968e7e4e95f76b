/*
 * A selection row wrapping a SimpleTextRightIconView: construction inflates the layout, applies
 * the theme, sets the default text size and wires clicks. Clicks reach the listener only after
 * initField supplies one. initField sets isMandatory before the title, so the asterisk shows;
 * calling setSelectionTitle alone uses whatever flag is current.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.SimpleTextRightIconView

class FormChoicePickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private var listener: ChoicePickerFieldListener? = null
    var fieldId: String? = null
    var isMandatory = false

    val DEFAULT_TEXT_SIZE = 18

    init {
        inflate(context, R.layout.form_choice_picker_field_view, this)
        initView()
        initListener()
    }


    private fun initListener() {
        findViewById<SimpleTextRightIconView>(R.id.selectionView).setOnClickListener {
            // A null fieldId is reported as an empty string.
            listener?.onSelectionClick(fieldId ?: "")
        }
    }

    private fun initView() {
        UiThemeManager.applyBlackSimpleTextRightIconView(findViewById(R.id.selectionView))
        setSelectionTextSize(DEFAULT_TEXT_SIZE)
    }

    fun initField(
        listener: ChoicePickerFieldListener, fieldId: String,
        title: String, isMandatory: Boolean
    ) {
        this.listener = listener
        this.fieldId = fieldId
        this.isMandatory = isMandatory
        setSelectionTitle(title)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun selectData(selection: String) {
        findViewById<SimpleTextRightIconView>(R.id.selectionView).labelTextView.text = selection
    }

    fun setSelectionTextSize(size: Int) {
        findViewById<SimpleTextRightIconView>(R.id.selectionView).labelTextView.setTextSize(size.toFloat())
    }

    fun setSelectionTitle(title: String) {
        // For example, "Ville" with isMandatory true becomes the hint "Ville *".
        var functionTitle = if (isMandatory) "$title *" else title
        findViewById<SimpleTextRightIconView>(R.id.selectionView).setHint(functionTitle)
    }

    interface ChoicePickerFieldListener {
        fun onSelectionClick(fieldId: String)
    }

}
