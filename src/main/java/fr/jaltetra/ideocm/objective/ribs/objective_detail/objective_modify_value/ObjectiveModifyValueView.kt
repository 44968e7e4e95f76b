/*
 * Renders the screen for editing an objective's target value and reports the typed value back to
 * its interactor. onFinishInflate tracks the screen and styles the widgets. The interactor must
 * then call initViewByValue to fill in the label, unit and comparison option. For INTEGER and
 * FLOAT formats, that call also wires a text watcher and a focus listener: the watcher keeps
 * valueFill and the button style in sync and writes the typed value into the objective message.
 * validate exposes validate-button clicks as an Observable of the field's current text.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.view.RxView.clicks

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager

import io.reactivex.Observable

import kotlinx.android.synthetic.main.objective_modify_value.view.*

class ObjectiveModifyValueView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), ObjectiveModifyValueInteractor.ObjectiveModifyValuePresenter {

    // Analytics screen key sent once from onFinishInflate.
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.OBJECTIVE_ADD_VALUE.name

    // Last non-empty hint passed to showHintValue; the focus listener restores it when the field
    // loses focus while blank.
    private var hint = ""
    // True while the target field holds at least one character; updateButton reads it to pick the
    // enabled or disabled button style.
    var valueFill = false

    /***************************************************** Init View  ****************************************************/
    private fun initView() {

        this.setBackgroundColor(Color.WHITE)

        // validate button
        button_validate.text = resources.getString(R.string.validate)
        // The button starts disabled and is only re-enabled by the text watcher once something is
        // typed.
        UiThemeManager.applyDisableButton(button_validate, false)

        textView_errorMsg.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.errorColor))
        // GONE rather than INVISIBLE, so the error line takes no space until setErrorMsgVisibility
        // or showErrorMsg shows it.
        textView_errorMsg.visibility = View.GONE

        // set title color
        textView_ObjectiveName.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textMainColor))

        // When the layout gives no inner EditText, a throwaway EditText receives the styling, so
        // the call always gets a non-null argument.
        UiThemeManager.applyDefaultEditTextColor(textView_targetValue.editText ?: EditText(context), Color.LTGRAY)
        textView_targetValue.editText?.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))

        // text option set
        textView_option_set.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        textView_valueUnit.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))

        // Runs on every inflation, so the toolbar shows this screen's configuration.
        updateToolbar()
    }

    // Maps the part of optionRaw before the first '#' to a localized label; "SUPERIEUR#12" gives
    // "SUPERIEUR" and the objective_superieur string. With no '#', the whole string is compared.
    // Null input returns null, and an unmatched name returns an empty string.
    private fun manageDisplayOption (optionRaw: String?) : String? {
        if (optionRaw == null) return null

        val option = optionRaw.substringBefore("#")

        if (option == CIBLEOPTIONS.INFERIEUR.name) {
            return resources.getString(R.string.objective_inferieur)
        }
        if (option == CIBLEOPTIONS.INFERIEUR_EGAL.name) {
            return resources.getString(R.string.objective_inferieur_egal)
        }
        if (option == CIBLEOPTIONS.SUPERIEUR.name) {
            return resources.getString(R.string.objective_superieur)
        }
        if (option == CIBLEOPTIONS.SUPERIEUR_EGAL.name) {
            return resources.getString(R.string.objective_superieur_egal)
        }
        if (option == CIBLEOPTIONS.BAISSE.name) {
            return resources.getString(R.string.objective_baisse_de)
        }
        if (option == CIBLEOPTIONS.AUGMENTATION.name) {
            return resources.getString(R.string.objective_augmentation_de)
        }
        if (option == CIBLEOPTIONS.DIFFERENT.name) {
            return resources.getString(R.string.objective_different_de)
        }
        if (option == CIBLEOPTIONS.EGAL.name) {
            return resources.getString(R.string.objective_egal)
        }
        if (option == CIBLEOPTIONS.SEUIL.name) {
            return resources.getString(R.string.objective_seuil)
        }
        return ""
    }
    private fun updateToolbar () {
        // The configured title wins; the resource string is used only when modifyValueTitleView is
        // null.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.objective.toolbars, "objectiveModifyValue")
        ToolbarManager.toolbar.title = ConfigManager.config.features.objective.modifyValueTitleView ?: resources.getString(R.string.objective_toolbar_value_modification)
    }

    /***************************************************** View Functions  ****************************************************/
    override fun initViewByValue(objective: ObjectiveObject_CouchBase, format: String) {

        // A var because the text watcher below captures it and rewrites it on each edit.
        var messageObjective: String? = objective.message
        objective.targetValue

        textView_ObjectiveName.text = objective.label

        // INVISIBLE keeps the message's layout space while the text waits for a typed value to
        // replace the placeholder.
        textView_explanationMsg.visibility = View.INVISIBLE
        textView_explanationMsg.text = messageObjective

        textView_valueUnit.text = ""
        textView_valueUnit.visibility = View.INVISIBLE
        objective.unitConstantId?.let {
            // The lookup key joins both ids with '@', so unitConstantId 5 and constantId 9 give
            // "5@9". The unit appears only when unitConstantId is non-null.
            val unitLabel = ObjectivesManager.getUnitlabel(context, "" + it + "@" + objective.constantId)
            textView_valueUnit.text = unitLabel
            textView_valueUnit.visibility = View.VISIBLE
        }

        textView_option_set.text = manageDisplayOption(objective.optionConstantType)

        // Only INTEGER and FLOAT get input handling; STRING, BOOLEAN and DATE leave the field
        // unwired, and any other format matches no branch.
        when (format) {
            ConstantsManager.ConstantFormat.INTEGER.name,
            ConstantsManager.ConstantFormat.FLOAT.name -> {
                textView_targetValue.editText?.let {

                    it.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                            // Uses isEmpty, not isBlank, so text made only of spaces still counts
                            // as filled and enables the button.
                            valueFill = !(s == null || s.isEmpty())

                            updateButton()
                        }
                        override fun afterTextChanged(s: Editable?) {

                            // Blank text leaves the message and its visibility as they were after
                            // the last non-blank edit.
                            if (!textView_targetValue.editText?.text.isNullOrBlank()) {
                                val value = textView_targetValue.editText?.text.toString()
                                // Always starts from the original objective.message rather than
                                // the previous result, so each edit substitutes the placeholder
                                // afresh; every occurrence is replaced.
                                messageObjective = objective.message?.replace(context.getString(R.string.objective_cible), value)

                                // hide the explanation while the target placeholder is still present (or no message)
                                if (messageObjective?.contains(context.getString(R.string.objective_cible)) != false) {
                                    textView_explanationMsg.visibility = View.INVISIBLE
                                } else {
                                    textView_explanationMsg.visibility = View.VISIBLE
                                    textView_explanationMsg.text = messageObjective
                                }
                            }
                        }
                    })

                }
                // Losing focus with blank text restores the stored hint; any other change clears
                // the hint.
                textView_targetValue.editText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->

                    if (textView_targetValue.editText!!.text.isBlank() && !hasFocus) {
                        showHintValue(hint)
                    } else {
                        showHintValue("")
                    }

                    if (hasFocus) {
                        // force to show keyboard
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Forces the soft keyboard open; if showSoftInput then reports failure, it
                        // is requested once more.
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                        if (!imm.showSoftInput(textView_targetValue.editText, InputMethodManager.SHOW_FORCED)) {
                            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(textView_targetValue.editText, InputMethodManager.SHOW_FORCED)
                        }
                    }
                }

                if (format == ConstantsManager.ConstantFormat.INTEGER.name) {
                    // Integer targets lose the decimal key; FLOAT keeps it.
                    this.keyboard.removeDotKey()
                }
            }

            ConstantsManager.ConstantFormat.STRING.name,
            ConstantsManager.ConstantFormat.BOOLEAN.name -> {

            }

            ConstantsManager.ConstantFormat.DATE.name -> {

            }
        }
    }
    // Hides with GONE, matching the initial state set in initView.
    override fun setErrorMsgVisibility(visible: Boolean) {
        if (visible) {
            textView_errorMsg.visibility = View.VISIBLE
        } else {
            textView_errorMsg.visibility = View.GONE
        }
    }
    // Sets the text before making the view visible, so the old message is never shown with the new
    // visibility.
    override fun showErrorMsg(errorMsg: String) {

        textView_errorMsg.text = errorMsg
        textView_errorMsg.visibility = View.VISIBLE
    }
    override fun validate(): Observable<String> {
        // The text is read at click time, not at subscription time. If the layout has no EditText,
        // Kotlin's null-safe toString emits the string "null".
        return clicks(button_validate).map { textView_targetValue.editText?.text.toString() }
    }

    // The synthetic view references used by initView resolve only after inflation, so
    // initialisation runs here and not in the constructor.
    override fun onFinishInflate() {
        super.onFinishInflate()

        // tracking
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)

        // initialize view
        initView()
    }

    /***************************************************** Utils Functions  ****************************************************/
    fun showHintValue(hint: String) {
        // An empty hint is not stored, so the remembered hint survives a clear while the field's
        // displayed hint is still emptied.
        if (hint != "") {
            this.hint = hint
        }
        textView_targetValue.editText?.hint = hint
    }

    // Called from the text watcher on every change, so the button style follows valueFill
    // immediately.
    fun updateButton() {

        if (valueFill) {
            UiThemeManager.applyDefaultMainButton(button_validate)
        } else {
            UiThemeManager.applyDisableButton(button_validate)
        }
    }

    // Option names matched against the prefix of optionConstantType in manageDisplayOption; the
    // prefix must equal a constant name exactly, case included.
    enum class CIBLEOPTIONS {
        INFERIEUR,
        INFERIEUR_EGAL,
        SUPERIEUR,
        SUPERIEUR_EGAL,
        SEUIL,
        BAISSE,
        AUGMENTATION,
        DIFFERENT,
        EGAL
    }
}
