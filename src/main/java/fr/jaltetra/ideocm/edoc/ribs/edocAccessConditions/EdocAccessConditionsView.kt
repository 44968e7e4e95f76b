/*
 * Android view for choosing how to open a patient record: it wires the AccessModeView's radio
 * group, reason field and selection button, and reports the choice to the interactor through
 * actionsListener. Listeners are attached in onFinishInflate, only the reason field drives the
 * button's enabled styling, and a click emits the checked mode together with the typed reason.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.edoc.managers.EdocWorklistManager

import io.reactivex.subjects.PublishSubject

class EdocAccessConditionsView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)


    : ConstraintLayout(context, attrs, defStyle),
    EdocAccessConditionsInteractor.EdocAccessConditionsPresenter
{

    // Each event is a Pair of an ACTIONS value and the reason text as a String, and only
    // handleSelection emits events.
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    enum class ACTIONS{
        accessRecordInPecMode,
        accessRecordInEmergencyMode
    }

    // Child views exist only after inflation, so lookups and listeners are set up here rather than
    // in the constructor.
    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
        initListener()


    }

    private fun initView() {
        findViewById<AccessModeView>(R.id.view_accessMode).setEmergencyModeOptionTextColor()
        // The button starts with disabled styling and keeps it until the reason field holds text.
        enableSelectionButton(false)
    }

    private fun initListener() {
        findViewById<AccessModeView>(R.id.view_accessMode)
            .findViewById<RadioGroup>(R.id.rg_accessOptions)
            .setOnCheckedChangeListener{ radioGroup: RadioGroup, i: Int ->
                onAccessModeChanged(radioGroup,i)
            }

        findViewById<AccessModeView>(R.id.view_accessMode)
            .findViewById<EditText>(R.id.et_accessReason)
            .addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(editable: Editable?) {
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any non-empty reason enables the button, whether or not a mode is checked;
                    // deleting the last character, taking the length from 1 to 0, disables it
                    // again.
                    enableSelectionButton(!(sequence.isNullOrEmpty()))
                }

            })

        findViewById<Button>(R.id.bt_accessRecordSelection)
            .setOnClickListener { v -> onSelectionClicked(v) }

    }


    override fun showEmergencyAccessOption(show: Boolean?) {

        findViewById<AccessModeView>(R.id.view_accessMode).showEmergencyAccessOption(show)

    }

    override fun showPecAccessOption(show: Boolean?) {

        findViewById<AccessModeView>(R.id.view_accessMode).showPecAccessOption(show)

    }

    override fun  updateToolbar() {
        // The toolbar is looked up in the edocWorklist toolbar config by the name of the
        // edocAccessConditions id, and its title comes from the string resources.
        ToolbarManager.updateToolbarByRibModule(context,ConfigManager.getConfig().features.edocWorklist.toolbars, EdocWorklistManager.ToolbarsId.edocAccessConditions.name,resources.getString(R.string.edoc_access_conditions_toolbar_title))
    }

    override fun setPatientName(name: String) {
        findViewById<AccessModeView>(R.id.view_accessMode).setPatientName(name)
    }

    private fun   onAccessModeChanged(rg: RadioGroup,id: Int){

        // RadioGroup reports -1 when no button is checked, so the reason area shows once any
        // option is selected and hides after the check is cleared.
        val isSelected = rg.checkedRadioButtonId != -1
        findViewById<AccessModeView>(R.id.view_accessMode).showAccessReasonAddComment(isSelected)

    }

    private fun enableSelectionButton(b: Boolean) {

        if(b){
            UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.bt_accessRecordSelection),false)
        }else {
            UiThemeManager.applyDisableButton(findViewById<Button>(R.id.bt_accessRecordSelection),false)

        }


    }

    private fun onSelectionClicked(v: View) {

       handleSelection(v)


    }


    // The progress dialog is shown before anything is emitted, and if neither option is checked,
    // nothing is emitted.
    private fun handleSelection(v: View) {
        // start loading
        UiDisplayerManager.showProgressDialog()

        val commentEditText =findViewById<AccessModeView>(R.id.view_accessMode)
            .findViewById<EditText>(R.id.et_accessReason).text.toString()

        // The PEC button is tested first, so it decides the action if both buttons report checked.
        if (findViewById<AccessModeView>(R.id.view_accessMode).findViewById<AppCompatRadioButton>(R.id.rb_pecEccess).isChecked) {
            actionsListener.onNext(Pair(ACTIONS.accessRecordInPecMode, commentEditText))
        } else if (findViewById<AccessModeView>(R.id.view_accessMode).findViewById<AppCompatRadioButton>(R.id.rb_emergencyAccess).isChecked) {
            actionsListener.onNext(Pair(ACTIONS.accessRecordInEmergencyMode, commentEditText))
        }

    }
}
