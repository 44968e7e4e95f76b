/*
 * Multi-line variant of FormTextFieldView that inflates its own layout and, once inflation
 * finishes, sets the inherited editText to multi-line text input.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.objects.showOrHide

class FormTextAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FormTextFieldView(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.form_textarea_field, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // When editText is null, its input type is left unchanged.
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }

    override fun setVisibility(visibility: Boolean) {
        this.showOrHide(!visibility)
    }

}
