/*
 * Shows a themed on/off switch with a label and a left icon as one form field, driven through
 * FormViewInterface. initView must run first, because it binds the lateinit views and sets the on
 * and off label texts from the FormField. It also hooks the switch so that every toggle is stored
 * in savedState and refreshes the icon and label. setValue takes either the checked state or a
 * pair of icons, and getValue returns savedState. validateAndCheckDependenciesField records
 * validity on the matching FormComponent and notifies the listener; on submit it also shows the
 * error or applies the field's dependencies.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldDependency
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldValidator
import fr.jaltetra.ideocm.core.form_creator.models.FormComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager

/**
 * Switch On/Off field with mandatory and disabled flag.
 */
class FormSwitchView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), FormViewInterface {

    //region members
    lateinit var labelTV: TextView
    lateinit var iv_switchview: ImageView
    lateinit var switchField: Switch
    //endregion

    //region state
    var leftIconSwitchOn: Drawable? = null
    /**
     * Stays null until setValue receives a Pair of two Drawables, and while it is null the icon
     * and label are not touched when the switch is off.
     */
    var leftIconSwitchOff: Drawable? = null
    /**
     * Label texts shown with the on and off icons, filled by initView from libelle and libelleSup.
     */
    var leftIconLabelOn: String? = null
    var leftIconLabelOff: String? = null
    /**
     * Holds the last Boolean passed to setValue, including user toggles routed through the check
     * listener.
     */
    var savedState: Boolean = false
    var fieldListener: FormViewListener? = null
    //endregion

    init {
        // The inflated layout's root becomes child 0, which initView reads back.
        View.inflate(context, R.layout.form_switch_layout, this)
    }

    override fun initView(formField: FormField, listFormComponents: List<FormComponent>) {
        // Assumes child 0 is a ConstraintLayout; any other root makes this cast throw.
        iv_switchview = (getChildAt(0) as ConstraintLayout).findViewById(R.id.iv_switchview)
        labelTV = (getChildAt(0) as ConstraintLayout).findViewById(R.id.tv_switchformView)
        switchField = (getChildAt(0) as ConstraintLayout).findViewById(R.id.sw_formView)
        UiThemeManager.applyDefaultSwitchColor(switchField)

        leftIconLabelOn = formField.libelle

        leftIconLabelOff = formField.libelle

        // For example, libelle "Active" with libelleSup "Inactive" gives an on label of "Active"
        // and an off label of "Inactive"; a blank libelleSup leaves both as "Active".
        if (!formField.libelleSup.isNullOrBlank()) {
            leftIconLabelOff = formField.libelleSup
        }

        with(labelTV) {
            text = formField.libelle
            UiThemeManager.applyMainTextColorText(this)
        }

        // A missing libelle falls back to the id. If both are null, setMandatory is skipped and
        // the label keeps the text set above.
        val name = formField.libelle ?: formField.id
        // A null modifie counts as enabled, and a null obligatoire counts as not mandatory.
        val enabled = formField.modifie ?: true
        val mandatory = formField.obligatoire ?: false

        name?.let { setMandatory(mandatory, it) }

        setDisabled(!enabled)
        // setValue writes back the same checked value, so the switch does not fire this listener
        // again.
        switchField.setOnCheckedChangeListener { _, isChecked ->
            setValue(isChecked)
            setLeftIconBySwitchState()
        }
    }

    override fun setChangeListener(listener: FormViewListener) {
        fieldListener = listener
    }

    override fun setMandatory(mandatory: Boolean, fieldTitle: String) {
        labelTV.text = fieldTitle
    }

    override fun setDisabled(disabled: Boolean) {
        var isOff = disabled
        switchField.isEnabled = !isOff
    }

    override fun setVisibility(visibility: Boolean) {
        this.showOrHide(!visibility)
    }

    /**
     * Only a Boolean or a Pair changes state; any other value just refreshes the icon.
     */
    override fun setValue(value: Any?) {
        when (value) {
            is Boolean -> {
                savedState = value
                switchField.isChecked = savedState
            }
            is Pair<*, *> -> {
                val first = value.first
                val second = value.second
                if (first is Drawable && second is Drawable) {
                    leftIconSwitchOn = first
                    leftIconSwitchOff = second
                }
            }
        }
        setLeftIconBySwitchState()
    }

    override fun getValue(): Any? {
        return savedState
    }

    private fun setLeftIconBySwitchState() {
        // For example, when the switch is checked and leftIconSwitchOn is set, that icon and
        // leftIconLabelOn are shown; with no icon set, the label is left as it was.
        when (switchField.isChecked) {
            true -> {
                leftIconSwitchOn?.let { drawable ->
                    setLeftIcon(drawable)
                    switchField
                    labelTV.text = leftIconLabelOn

                }
            }
            false -> {
                leftIconSwitchOff?.let { drawable ->
                    setLeftIcon(drawable)
                    labelTV.text = leftIconLabelOff
                }
            }
        }
    }

    private fun setLeftIcon(drawable: Drawable) {
        iv_switchview.setImageDrawable(drawable)
    }

    override fun removeError() {
        switchField.error = null
    }

    override fun setError(errorText: String) {
        switchField.error = errorText
        // Moves focus to the switch so the error is brought to the user's attention.
        switchField.requestFocus()
    }

    override fun validateAndCheckDependenciesField(
        formField: FormField,
        listFormComponents: List<FormComponent>,
        value: Any?,
        isSubmitRequired: Boolean,
    ) {
        // The result's first element is the validity flag and its second is the error message.
        val validationResult = FieldValidator.validateFieldFrom(formField, value, 1, context)

        // At least one component whose idComponent equals formField.id must exist, or indexing [0]
        // throws; with duplicates only the first one is marked.
        val formComponentItem =
            listFormComponents.filter { it.idComponent == formField.id }
        formComponentItem[0].isValid = validationResult.first
        // The listener is notified on every validation, whether or not a submit is required.
        fieldListener?.onChange()

        // Errors are shown only when submitting, and dependencies are applied only for a valid
        // value.
        if (isSubmitRequired){
            if (!validationResult.first) {
                setError(validationResult.second)
            } else {
                removeError()
                formField.dependance?.let {
                    FieldDependency.addDependenciesToFields(it, listFormComponents, value)
                }
            }
        }
    }
}
