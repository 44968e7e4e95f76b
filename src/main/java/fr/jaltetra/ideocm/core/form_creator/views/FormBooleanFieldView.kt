/*
 * A compound LinearLayout shows a title and two radio buttons that form a three-state choice: yes,
 * no or unset. Inflation, styling and click wiring run in init, and initField must be called
 * afterwards to attach the listener, the field id and the mandatory flag. Each state change,
 * whether it comes from a click or from code, updates currentState. It also notifies the listener
 * with the field id, but only once both the id and the listener are set.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import kotlinx.android.synthetic.main.view_boolean_form_field.view.*

class FormBooleanFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    // Null until initField runs, so state changes made before then notify nobody.
    private var listener: BooleanFieldListener? = null
    // None means neither button is checked.
    var currentState: States = States.None
    var fieldId: String? = null
    var isMandatory: Boolean = false

    init {
        inflate(context, R.layout.view_boolean_form_field, this)
        initView()
        initListener()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun initField(listener: BooleanFieldListener, fieldId: String, title: String, isMandatory: Boolean) {
        this.listener = listener
        this.fieldId = fieldId
        // Set before setTitle runs, so a mandatory field's title gets the trailing asterisk.
        this.isMandatory = isMandatory
        setTitle(title)
    }

    private fun initView(){
        UiThemeManager.applyDefaultRadioButtonColor(radioButton_true)
        UiThemeManager.applyDefaultRadioButtonColor(radioButton_false)
        val textColor = ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor)
        radioButton_true.setTextColor(textColor)
        radioButton_false.setTextColor(textColor)

        UiThemeManager.applyMainTextColorText(textView_title)
    }

    // Clicking a button that is already checked still calls its setter, so the listener is
    // notified again with the same state.
    private fun initListener(){
        radioButton_true.setOnClickListener {
            setTrueState()
        }

        radioButton_false.setOnClickListener {
            setFalseState()
        }
    }

    fun selectData(bool: Boolean) {
        // Goes through the same setters as clicks, so selection from code also fires
        // onChoiceChange.
        if (bool) setTrueState()
        else setFalseState()
    }

    fun setTrueState() {
        // Both buttons are set explicitly, so only one of them stays checked.
        radioButton_true.isChecked = true
        radioButton_false.isChecked = false
        val state = States.True
        this.currentState = state
        fieldId?.let { listener?.onChoiceChange(it, state) }
    }

    fun setFalseState() {
        radioButton_false.isChecked = true
        radioButton_true.isChecked = false
        val state = States.False
        this.currentState = state
        fieldId?.let { listener?.onChoiceChange(it, state) }
    }

    // Clears both buttons and reports None, which getBooleanValueByState turns into null.
    fun setDefaultState() {
        radioButton_true.isChecked = false
        radioButton_false.isChecked = false
        val state = States.None
        this.currentState = state
        fieldId?.let { listener?.onChoiceChange(it, state) }
    }

    fun setTitle(text: String){
        val titleWithAsterisk = if (isMandatory) "$text *"
        else text
        textView_title.text = titleWithAsterisk
    }

    interface BooleanFieldListener {
        fun onChoiceChange(
            fieldId: String,
            state: States,
        )
    }

    enum class States {None, True, False}

    companion object {
        /**
         * True gives true and False gives false. None or a null state gives null, so a cleared
         * field reads as no answer.
         */
        fun getBooleanValueByState(state: States?): Boolean? = when(state) {
            States.True -> true
            States.False -> false
            else -> null
        }
    }
}
