/*
 * Layout view for the details screen that also serves as its presenter: it hides the floating
 * button when inflated, sets the toolbar from configuration, and fills one PatientRecordView from
 * the relative contact. The interactor listens on actionsListener and calls showEntourage and
 * updateToolbar.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.record.views.PatientRecordView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesManager

import io.reactivex.subjects.PublishSubject

/**
 * Top level view for [PatientRelativesDetailsScope].
 */
class PatientRelativesDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle),
        PatientRelativesDetailsInteractor.PatientRelativesDetailsRibPresenter {
    lateinit var listManager: ListManager
    lateinit var recyclerViewActionsListener: RecyclerViewActionsListener
    lateinit var resultListFinalValues : ValueComputer
    override val actionsListener : PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    private fun initListener() {
    }

    /**
     * Runs from onFinishInflate, so the floating button is hidden as soon as the layout is
     * inflated.
     */
    private fun initView() {
        UiDisplayerManager.hideFloatingButton()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
        initListener()
    }

    /**
     * Toolbar entries come from the patient relatives configuration under the
     * patientRelativesDetail id, with the title from string resources.
     */
    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.patientRelatives.toolbars,PatientRelativesManager.ToolbarsId.patientRelativesDetail.name,resources.getString(R.string.patient_relatives_detail_toolbar))
    }

    /**
     * Values the interactor expects as the first element of actionsListener events.
     */
    enum class ACTIONS{
        onSelectionButtonClick
    }

    /**
     * Looks up the patient and the contact by their ids; each is drawn only if its id is set and
     * the database returns a record, and if both are present the contact call runs after the
     * patient call on the same record view. The relative's own details are set in every case.
     */
    override fun showEntourage(relativeContact: RelativeContactObject_Couchbase) {
        relativeContact.relativePatientId?.let {
            CoreDatabaseReader.getPatientById(it)?.let { patient -> findViewById<PatientRecordView>(R.id.patientRecordView_patient_relatives_details).createRecordByPatientDb(patient) }
        }
        relativeContact.relativeContactId?.let {
            CoreDatabaseReader.getContactById(it)?.let { contact -> findViewById<PatientRecordView>(R.id.patientRecordView_patient_relatives_details).createRecordByContactDb(contact) }
        }

        findViewById<PatientRecordView>(R.id.patientRecordView_patient_relatives_details).setSurroundInformation(relativeContact)
    }
}
