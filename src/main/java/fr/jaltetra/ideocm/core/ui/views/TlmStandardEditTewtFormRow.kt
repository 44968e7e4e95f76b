/*
 * A form row made of a title text view and a single edit text. The layout is inflated in init, and
 * the default edit-text color is applied in onFinishInflate. Callers then set the title, hint,
 * value and input type directly on the inflated child views.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import kotlinx.android.synthetic.main.tlm_standard_et_form_row.view.*

class TlmStandardEditTewtFormRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    enum class LISTENER

    init {
        inflate(context, R.layout.tlm_standard_et_form_row, this)
    }


    private fun initListener() {

    }

    // Runs only from onFinishInflate, so the theme color is applied after the child views exist.
    private fun initView() {
        UiThemeManager.applyDefaultEditTextColor(et_insert)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
        initListener()
    }

    // --------------------------------------------------------------------------------------------
    // SETTERS & GETTERS
    // --------------------------------------------------------------------------------------------
    fun setHintText(text: String) {
        et_insert.hint = text
    }

    fun setTitle(title: String) {
        tv_title.text = title
    }

    // Reads the field's current content on each call, and nothing is cached here.
    fun getEditTextValue(): String = et_insert.text.toString()

    fun setEditTextValue(value: String) {
        et_insert.setText(value)
    }

    // Replaces the whole input type with the given android.text.InputType flags, for example
    // InputType.TYPE_CLASS_NUMBER.
    fun setEditTextEntryType(inputType: Int) {
        et_insert.inputType = inputType
    }

}
