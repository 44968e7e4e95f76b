/*
 * Shows the eDoc worklist screen: a patient list kept by a ListManager, plus two text dialogs, the
 * toolbar, the floating button and two loaders. Each presenter method here except showLoader posts
 * its work to the UI thread with HandlerUtils.runOnUiThread and hands it to a matching OnUiThread
 * method. showLoader instead calls UiDisplayerManager on the caller's thread.
 * initGenericListAndManager has to run before showPatientList or clearDataList can do anything.
 * Until then listManager is null and those calls reach it only through safe calls. Theme colours
 * are applied once, after inflation.
 */
package fr.jaltetra.ideocm.edoc.ribs

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.objects.PatientObject
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.DialogAnswerListener
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.edoc.managers.EdocWorklistManager

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class EdocWorklistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle), EdocWorklistInteractor.EdocWorklistPresenter {

    // <editor-fold desc="LOCAL PROPERTIES">
    override val actionsListener = PublishSubject.create<Pair<*, *>>()
    /**
     * Set only by initGenericListAndManagerOnUiThread; reading it or the computed values before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var genericListListener: RecyclerViewActionsListener
    lateinit var genericListComputedValues: ValueComputer
    /**
     * Stays null until the first initGenericListAndManager, so earlier list updates and clears do
     * nothing.
     */
    var listManager: ListManager? = null
    // </editor-fold desc="LOCAL PROPERTIES">
    // <editor-fold desc="LOCAL ENUMS">
    enum class ACTIONS {
    }

    // </editor-fold desc="LOCAL ENUMS">
    // <editor-fold desc="SYSTEM">
    public override fun onFinishInflate() {
        // The children must be inflated before initView looks them up by id, so super goes first.
        super.onFinishInflate()
        initView()
        initListener()
    }
    // </editor-fold desc="SYSTEM">


    // <editor-fold desc="EXTERNAL METHODS">

    /////// EDOC ///////

    override fun showAccessRequestImpossibleDialog() {
        // Callers may be on any thread; the dialog itself is always built on the UI thread.
        HandlerUtils.runOnUiThread {
            showAccessRequestImpossibleDialogOnUiThread()
        }
    }

    override fun showPatientList(patientList: List<PatientObject_Couchbase>, replace: Boolean) {
        HandlerUtils.runOnUiThread {
            showPatientListOnUiThread(replace, patientList)
        }
    }

    /////// GENERIC LIST ///////

    override fun initGenericListAndManager(listener: RecyclerViewActionsListener, computer: ValueComputer) {
        HandlerUtils.runOnUiThread {
            initGenericListAndManagerOnUiThread(listener, computer)
        }
    }

    override fun clearDataList() {
        HandlerUtils.runOnUiThread {
            clearDataListOnUiThread()
        }
    }

    /////// OTHER MAIN VIEW ///////

    override fun showFloatingButton(show: Boolean) {
        HandlerUtils.runOnUiThread {
            showFloatingButtonOnUiThread(show)
        }
    }

    override fun updateToolbar() {
        HandlerUtils.runOnUiThread {
            updateToolbarOnUiThread()
        }
    }

    /////// COMMON ///////

    override fun showBackFromPatientRecordDialog(dialogAnswerListener: DialogAnswerListener) {
        HandlerUtils.runOnUiThread {
            showBackFromPatientRecordDialogOnUiThread(dialogAnswerListener)
        }
    }

    /**
     * Not posted to the UI thread, unlike the other presenter methods here.
     */
    override fun showLoader(show: Boolean){
        if (show) {
            UiDisplayerManager.showProgressDialog()
        }
        else {
            UiDisplayerManager.hideProgressDialog()
        }
    }

    override fun showPullToRefreshLoader(show: Boolean) {
        HandlerUtils.runOnUiThread {
            showPullToRefreshLoaderOnUiThread(show)
        }
    }

    // </editor-fold desc="EXTERNAL METHODS">

    // <editor-fold desc="LOCAL METHODS">
    private fun initView() {
        // The typed findViewById throws ClassCastException if this id names a view that is not an
        // EdocWorklistView.
        val rootLayout : EdocWorklistView = findViewById(R.id.cl_ribEdocWorklist)
        UiThemeManager.applyWhiteBackground(rootLayout)

        // Texts
        val emptyList : TextView = findViewById(R.id.tv_emptyPatientsRecordList)
        UiThemeManager.applyThirdTextColorText(emptyList)
    }
    private fun initListener() { }
    // </editor-fold desc="LOCAL METHODS">

    // <editor-fold desc="LOCAL CONCURRENT METHODS">

    /////// EDOC ///////

    private fun showAccessRequestImpossibleDialogOnUiThread() {
        // Assigned once the dialog is built, so the accept button can close it
        var dialog : AlertDialog? = null
        // The listener captures the dialog variable itself, so by the time accept is pressed it
        // sees the dialog assigned below. Before that assignment it sees null and does nothing.
        val dialogListener = object: DialogAnswerListener {
            override fun OnAccept(idDialog: Int) {
                dialog?.dismiss()
            }
        }
        dialog = UiDisplayerManager.getTextDialog(
            context,
            context.getString(R.string.edoc_worklist_access_impossible_dialog_title),
            context.getString(R.string.edoc_worklist_access_impossible_dialog_explanation),
            "",
            context.getString(R.string.edoc_worklist_access_impossible_dialog_accept_option_label),
            dialogListener
        )

        UiDisplayerManager.showDialog(dialog)
    }

    private fun showPatientListOnUiThread(
        replace: Boolean,
        patientList: List<PatientObject_Couchbase>
    ) {
        // With replace false, new patients are appended after those already listed.
        if (replace) {
            listManager?.clearAllElements()
        }

        val objectsMap =  LinkedHashMap<Any, Any>()
        // Patients with a null federatorId are skipped. A repeated id keeps the later patient at
        // the first one's position: ids A, B, A give A (third patient) then B.
        for (patient in patientList) {
            patient.federatorId?.let {
                objectsMap[it] = patient
            }
        }
        // The list manager takes an array of maps; only one map is built here.
        val mapsArray = arrayOf(objectsMap)

        // How each record is laid out comes from the eDoc worklist section of the config.
        val paramList = ConfigManager.config.features.edocWorklist.recordListSection.toTypedArray()
        // Throws ClassCastException if this view's context is not a MainActivity.
        listManager?.addAllElements(context as MainActivity, mapsArray, paramList)
        // Hides any progress dialog opened through showLoader once the list has been filled.
        UiDisplayerManager.hideProgressDialog()
    }

    // </editor-fold desc="LOCAL CONCURRENT METHODS">
    // <editor-fold desc="LOCAL RUNNABLE METHODS">

    ////// OTHER MAIN VIEW ///////

    fun showFloatingButtonOnUiThread(show: Boolean) {
        val floatingB = UiDisplayerManager.getFloatingButton()
        // With no floating button available, both showing and hiding are skipped.
        if (floatingB == null) {
            return
        }

        if (show) {
            // The search-record icon is drawn at size 24 in the main button text colour before the
            // button is shown.
            UiThemeManager.applyFABbackgroundColorAndIcon(
                floatingB,
                IconManager.generateIconWithResColor(
                    context,
                    IconManager.IconCode.SearchRecord.code,
                    ColorManager.getColor(
                        context,
                        ColorManager.COLORS.mainButtonTextColor
                    ),
                    24
                )
            )
            UiDisplayerManager.showFloatingButton()
        }
        else {
            UiDisplayerManager.hideFloatingButton()
        }
    }

    private fun updateToolbarOnUiThread() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.edocWorklist.toolbars,
            EdocWorklistManager.ToolbarsId.edocWorklist.name,
            resources.getString(R.string.edoc_worklist_toolbar_title)
        )
    }

    /////// COMMON ///////

    fun showPullToRefreshLoaderOnUiThread(show: Boolean) {
        // This is the same SwipeRefreshLayout handed to the ListManager, so this flag and the list
        // share one refresh indicator.
        val loader : SwipeRefreshLayout = findViewById(R.id.srl_patientsRecordList)
        loader.isRefreshing = show
    }

    /////// GENERIC LIST ///////

    private fun initGenericListAndManagerOnUiThread(
        listener: RecyclerViewActionsListener,
        computer: ValueComputer
    ) {
        genericListListener = listener
        genericListComputedValues = computer

        // Only the first call builds the manager. Later calls replace the two fields, but the
        // existing manager keeps the listener and computer it was built with.
        if (listManager == null) {
            listManager = ListManager(
                context,
                findViewById(R.id.rv_patientsRecordList),
                findViewById(R.id.srl_patientsRecordList),
                genericListListener,
                genericListComputedValues,
                emptyMessageTextView = findViewById(R.id.tv_emptyPatientsRecordList),
                emptyMessage = resources.getString(R.string.edoc_worklist_empty_list)
            )
        }
    }

    private fun clearDataListOnUiThread() {
        // Does nothing if the manager has not been created yet.
        listManager?.clearAllElements()
    }

    /////// OTHER MAIN VIEW ///////

    private fun showBackFromPatientRecordDialogOnUiThread(dialogAnswerListener: DialogAnswerListener) {
        // The caller's listener receives the answer, both decline and accept, and so decides what
        // happens next.
        UiDisplayerManager.showDialog(
            UiDisplayerManager.getTextDialog(
                context,
                context.getString(R.string.edoc_worklist_back_from_patient_record_dialog_title),
                context.getString(R.string.edoc_worklist_back_from_patient_record_dialog_explanation),
                context.getString(R.string.edoc_worklist_back_from_patient_record_dialog_decline_option_label),
                context.getString(R.string.edoc_worklist_back_from_patient_record_dialog_accept_option_label),
                dialogAnswerListener
            )
        )
    }

    // </editor-fold desc="LOCAL RUNNABLE METHODS">


}
