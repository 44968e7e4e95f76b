/*
 * Wraps a themed switch and its title in a LinearLayout and reports each change of the switch to
 * one SwitchFieldListener as a SwitchStates value tagged with the field id. Nothing is reported
 * until initField has set fieldId, but currentState follows the switch from the start.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class FormSwitchFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Two-valued form of the switch's checked flag, where True stands for checked.
     */
    enum class SwitchStates {
        True,
        False
    }

    interface SwitchFieldListener {
        fun onSwitchChange(fieldId: String, state: SwitchStates)
    }

    /**
     * Stays null until initField runs, and while it is null setSwitchState sends nothing.
     */
    var fieldId: String? = null
    var isMandatory = false
    private var listener: SwitchFieldListener? = null
    var currentState: SwitchStates = SwitchStates.False

    /**
     * Inflation must come first, because initView and initListener both look up the inflated
     * children by id.
     */
    init {
        View.inflate(context, R.layout.view_switch_form_field, this)
        initView()

        initListener()

    }

    private fun initListener() {
        val switch = findViewById<Switch>(R.id.form_switch_field_switch)
        switch.setOnCheckedChangeListener { _, isChecked -> setSwitchState(isChecked) }
    }

    private fun initView() {
        UiThemeManager.applyDefaultSwitchColor(findViewById<Switch>(R.id.form_switch_field_switch))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.form_switch_field_textView))
    }

    /**
     * currentState is updated before the null checks, so it stays correct even when no listener or
     * id is set.
     */
    private fun setSwitchState(state: Boolean) {
        currentState = if (state) SwitchStates.True else SwitchStates.False
        fieldId?.let { id ->
            listener?.onSwitchChange(id, currentState)
        }
    }

    /**
     * The title text depends on isMandatory, so that flag must be set before this runs.
     */
    private fun setTitle(title: String) {
        findViewById<TextView>(R.id.form_switch_field_textView).run {
            // mandatory fields get a trailing asterisk
            text = if (isMandatory) "$title *" else title
        }
    }

    fun initField(
        listener: SwitchFieldListener,
        fieldId: String,
        title: String,
        isMandatory: Boolean
    ) {
        this.listener = listener
        this.fieldId = fieldId
        // isMandatory is assigned before setTitle so that, for example, title "Name" with
        // isMandatory true shows "Name *".
        this.isMandatory = isMandatory
        setTitle(title)
    }

    fun selectData(isTrue: Boolean) {
        setSwitchState(isTrue)
        // If the switch was unchecked, setting isChecked fires its change listener, so True is
        // reported twice. Likewise, if it was checked, False is reported twice.
        findViewById<Switch>(R.id.form_switch_field_switch).isChecked = isTrue
    }
}
