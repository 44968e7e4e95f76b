/*
 * Shows the outcome of a case file creation: a patient info line, a list of check or cross rows,
 * and either a retry or an open button. After inflation it styles its views from config and
 * UiThemeManager. It also wires the two buttons to push ACTIONS values into actionsListener, which
 * the interactor side observes. The interactor drives the view back through updatePatientInfoText
 * and updateCreationItems, each of which rebuilds its part of the screen inside
 * HandlerUtils.runOnUiThread.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.ItemLabelAndIconView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.managers.PatientCaseFileCreationManager

import io.reactivex.subjects.PublishSubject

class CaseFileCreationStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    CaseFileCreationStateInteractor.CaseFileCreationStatePresenter {

    /**
     * Action keys sent as the first element of each actionsListener pair: ACTION_CASE_FILE_ACCESS
     * comes from the open button and ACTION_CASE_FILE_CREATION_RETRY from the retry button.
     */
    enum class ACTIONS {
        ACTION_CASE_FILE_ACCESS,
        ACTION_CASE_FILE_CREATION_RETRY
    }

    /**
     * Both buttons emit their action with a null second element. Being a PublishSubject, it
     * delivers only to observers already subscribed when a button is clicked, and replays nothing
     * to later ones.
     */
    override val actionsListener: PublishSubject<Pair<Enum<*>, Any?>> = PublishSubject.create()

    /**
     * Reads every label from the caseFileCreation statesText in ConfigManager. If statesText is
     * null, each button and the error text get an empty string rather than failing.
     */
    private fun initView() {
        updateToolbar()
        val textview_case_file_creation_patient_info = findViewById<TextView>(R.id.textview_case_file_creation_patient_info)
        UiThemeManager.applyMainTextColorText(textview_case_file_creation_patient_info)
        val textview_case_file_creation_error_retry = findViewById<TextView>(R.id.textview_case_file_creation_error_retry)
        UiThemeManager.applySecondaryColorText(textview_case_file_creation_error_retry)
        findViewById<Button>(R.id.button_case_file_creation_retry)
            .text = ConfigManager.config.features.caseFileCreation.statesText?.caseFileCreationRetryButtonTitle ?: ""
        findViewById<Button>(R.id.button_case_file_creation_open)
            .text = ConfigManager.config.features.caseFileCreation.statesText?.caseFileAccessButtonTitle ?: ""
        findViewById<TextView>(R.id.textview_case_file_creation_error_retry)
            .text = ConfigManager.config.features.caseFileCreation.statesText?.accessRecordFailCallbackText ?: ""
        UiThemeManager.applyDefaultSecondaryButton(findViewById(R.id.button_case_file_creation_retry))
        UiThemeManager.applyDefaultMainButton(findViewById(R.id.button_case_file_creation_open), false)
    }

    /**
     * Selects the toolbar entry keyed by the caseFileCreationState name within the feature's
     * toolbar config, and sets the shared creation title with the state subtitle.
     */
    private fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.caseFileCreation.toolbars,
            PatientCaseFileCreationManager.ToolbarsId.caseFileCreationState.name,
            resources.getString(R.string.case_file_creation_toolbar_title),
            resources.getString(R.string.case_file_creation_state_toolbar_subtitle)
        )
    }

    private fun initListener() {
        findViewById<Button>(R.id.button_case_file_creation_open).setOnClickListener {
            actionsListener.onNext(
                Pair(ACTIONS.ACTION_CASE_FILE_ACCESS,
                    null)
            )
        }
        findViewById<Button>(R.id.button_case_file_creation_retry).setOnClickListener {
            actionsListener.onNext(
                Pair(ACTIONS.ACTION_CASE_FILE_CREATION_RETRY,
                    null)
            )
        }
    }

    /**
     * This is the callback for when the layout's inflation has completed.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Both steps call findViewById on child views, which exist only once inflation has
        // finished, so they must run here and not in the constructor.
        initView()
        initListener()
    }

    /**
     * Appends one row whose icon and tint follow the flag: true gives CheckInPleinCircle in
     * checkColor, false gives CrossInPleinCircle in errorColor. Rows appear in the order addItem
     * is called.
     */
    private fun addItem(label: String, validation: Boolean) {
        val view = ItemLabelAndIconView(context)
        view.setLabel(label)
        val color = if (validation) ColorManager.COLORS.checkColor else ColorManager.COLORS.errorColor
        val code = if (validation) IconManager.IconCode.CheckInPleinCircle else IconManager.IconCode.CrossInPleinCircle
        view.setIcon(code.code, ColorManager.getColor(context, color))
        findViewById<LinearLayout>(R.id.linearlayout_case_file_creation_items).addView(view)
    }

    override fun updatePatientInfoText(patientInfoText: String?) {
        HandlerUtils.runOnUiThread {
            val textview = findViewById<TextView>(R.id.textview_case_file_creation_patient_info)
            // A null text leaves the view blank.
            textview.text = patientInfoText
        }
    }

    override fun updateCreationItems(
        isValidConsentCallback: Boolean,
        creationPatientCallback: Boolean,
        creationXDSDocumentEntryCallback: Boolean,
        creationPatientAccountCallback: Boolean
    ) {
        // The fourth flag is not shown; only the first three drive the items.
        HandlerUtils.runOnUiThread {
            // Clears earlier rows first, so repeated calls replace the list instead of stacking
            // duplicates.
            findViewById<LinearLayout>(R.id.linearlayout_case_file_creation_items).removeAllViews()
            addItem(
                ConfigManager.config.features.caseFileCreation.statesText?.creationPatientCallbackText ?: "",
                isValidConsentCallback
            )
            addItem(
                ConfigManager.config.features.caseFileCreation.statesText?.creationXDSRepositoryCallbackText ?: "",
                creationPatientCallback
            )
            addItem(
                ConfigManager.config.features.caseFileCreation.statesText?.creationPatientAccountCallbackText ?: "",
                creationXDSDocumentEntryCallback
            )
            // The first flag alone picks the footer. For true, the error text and retry button are
            // GONE and the open button is VISIBLE; for false it is the reverse, so exactly one
            // button shows.
            findViewById<TextView>(R.id.textview_case_file_creation_error_retry)
                .visibility = if (isValidConsentCallback) GONE else VISIBLE
            findViewById<Button>(R.id.button_case_file_creation_retry)
                .visibility = if (isValidConsentCallback) GONE else VISIBLE
            findViewById<Button>(R.id.button_case_file_creation_open)
                .visibility = if (!isValidConsentCallback) GONE else VISIBLE
        }
    }
}
