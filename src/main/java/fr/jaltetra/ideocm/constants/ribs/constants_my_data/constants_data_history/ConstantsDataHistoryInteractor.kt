/*
 * Drives a screen that lists the stored measure history of one health constant and pages through
 * it by date. On activation it picks the case id to use and subscribes to back presses, presenter
 * actions and bottom-sheet clicks. It then loads the constant's possible values into the presenter
 * and starts a fetch. Each fetch asks the web service for up to dataWantedNb measures, writes the
 * answer to the local database, and reads the measures back on a worker thread for the presenter.
 * Pull to refresh resets the list and page size, while paging grows dataWantedNb by PAGINATION_NB
 * and fetches older measures.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.PossibleValueObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsActionsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryView.LISTENER
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager

import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueResponse

import io.reactivex.disposables.CompositeDisposable

class ConstantsDataHistoryInteractor: Interactor<ConstantsDataHistoryInteractor.ConstantsDataHistoryPresenter, ConstantsDataHistoryRouter>() {

    @Inject
    lateinit var presenter: ConstantsDataHistoryPresenter

    @Inject
    @Named("input")
    lateinit var input: InputConstantsDetailData

    @Inject
    @Named("pagination")
    lateinit var pagination: String

    @Inject
    lateinit var listener: ConstantsDataHistoryListener

    /**
     * Step by which dataWantedNb grows on each page; a pull to refresh also resets dataWantedNb to
     * this value.
     */
    var PAGINATION_NB = 20

    /**
     * Total number of measures requested so far. It is sent as the fetch size and compared with
     * presenter.dataShownNb, so a new page is requested only once the shown count matches it.
     * Example: 20 wanted and 20 shown leads to a fetch for 40.
     */
    var dataWantedNb = 20

    /**
     * Holds the subscriptions made in didBecomeActive so that willResignActive can dispose them
     * together.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Case used when storing fetched measures; -1 means none is known, and the fetch callbacks
     * then stop early for non-professional users.
     */
    var caseID = -1

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The injected page size replaces the default; a non-numeric string throws
        // NumberFormatException here.
        dataWantedNb = pagination.toInt()

        when {
            // A patient with no stored cases first fetches them from the web service. Only on
            // success is the case id set and a fetch started, while failure shows a snackbar.
            User.instance.isPatient() && CareTeamListHelpers.isCasesEmpty(User) -> {

                val handler = object: CoreInterfaces.ActionHandler{
                    override fun onSuccess(data: Any?) {
                        // The first case id is cast to String and parsed to Int, so a non-numeric
                        // id throws.
                        caseID = (CareTeamListHelpers.getFirstCaseId(User) as String).toInt()
                        input.constantId?.let { fetchMeasures(it) }
                    }

                    override fun onFailure(data: Any?) {
                        UiDisplayerManager.showSimpleLongSnackBar(
                            router.view
                                .resources
                                .getString(R.string
                                    .constants_myData_no_cases_issues)
                        )
                    }
                }

                RootManager.getAndStorePatientCasesIdByWs(
                    router.view.context,
                    handler, User.instance.idNat
                )
            }
            // A patient whose cases are already stored uses the first one directly.
            User.instance.isPatient() -> caseID = (CareTeamListHelpers.getFirstCaseId(User)
                as String).toInt()
            // Otherwise the case comes from the input, falling back to -1 when the case or its id
            // is missing.
            input is InputConstantsDetailData ->
                caseID = input
                    .caseObject
                    ?.id?.toInt() ?: -1
        }

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.actionsListener.subscribe { manageActions(it.first, it.second) }
        )

        // Bottom-sheet events carry an action name and an optional data string, which is used as a
        // measure id when modifying.
        actionsDisposable.add(BottomSheetManager.bottomSheetItemListener.subscribe {
            manageBottomSheetClick(it.first as String, it.second as String?)
        })

        // Without a constant id, nothing is loaded or fetched.
        val constantId = input.constantId ?: return
        val constant = ConstantsDatabaseReaderManager.getHealthDataById(constantId)
        val possibleValuesIdList = constant?.possibleValuesIdList
        // Possible values are resolved one id at a time, and ids with no stored value are skipped.
        // The toolbar is shown only when the input asks for it.
        if(!possibleValuesIdList.isNullOrEmpty()){
            val possibleValues = mutableListOf<PossibleValueObject_Couchbase>()
            val possibleValuesId = constant?.possibleValuesIdList
            if(possibleValuesId != null) {
                for(id in possibleValuesId){
                    ConstantsDatabaseReaderManager.getPossibleValueById(id)?.let { possibleValue ->
                        possibleValues.add(possibleValue)
                    }
                }
                presenter.setPossibleValues(possibleValues)
                if(input.updateToolbar)
                    presenter.updateToolBar(true)
            }
        }

        fetchMeasures(constantId)
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //// ACTIONS      ///////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////

    private fun manageActions(listener: LISTENER, data: Any?) {
        // Unknown events are ignored. The casts rely on the presenter sending a SwipeRefreshLayout
        // for pull to refresh and an OffsetDateTime for pagination.
        when(listener) {
            LISTENER.pullToRefresh -> managePullToRefresh(data as SwipeRefreshLayout)
            LISTENER.pagination -> { managePagination(data as OffsetDateTime) }
            else -> return
        }
    }

    private fun manageToolbarActions(action: String?){
    }

    /**
     * Passes the bottom-sheet action to ConstantsActionsManager. A successful removal refreshes
     * the list, and an action the manager cannot process but marks as retryable is handled
     * locally.
     */
    private fun manageBottomSheetClick(action: String, data: String?) {
        // Without a target id there is nothing to act on.
        if(data == null)
            return
        val actionsListener = object: CoreInterfaces.ActionHandler {
            override fun onSuccess(result: Any?) {
                if (action == ConstantsActionsManager.Actions.optionRemoveHealthData.name) {
                    managePullToRefresh(router.view
                        .findViewById(R.id.swipeRefresh))
                }
            }

            override fun onFailure(result: Any?) {}

            override fun onCantProcess(retryable: Boolean) {
                if(retryable){
                    manageSpecificRibAction(action,data)
                }
            }
        }

        ConstantsActionsManager.manageAction(
            router.view.context,
            action,
            ConstantsActionsManager.ActionData(data),
            actionsListener
        )
    }

    /**
     * Only the modify action is handled here: it opens the new-value screen for the stored measure
     * and does nothing if that measure is not found.
     */
    private fun manageSpecificRibAction(action: String, data: Any?) {
        when(action){
            ConstantsActionsManager.Actions.optionModifyHealthData.name -> {
                ConstantsDatabaseReaderManager.getMeasureById(data as String)?.let {
                    router.attachNewValue(input, it)
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //// PULL TO REFRESH      ///////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * /!\fetchMeasures is called by pull to refresh but also by object creation.
     */
    private fun managePullToRefresh(swipeRL: SwipeRefreshLayout){
        // The list is cleared and the wanted count reset to one page, so the fetch reloads from
        // the newest measure.
        presenter.clearDataList()
        dataWantedNb = PAGINATION_NB
        fetchMeasures(input.constantId, swipeRL = swipeRL)
    }

    /**
     * Requests the page of measures older than time, which is normally the date of the last shown
     * measure.
     */
    private fun managePagination(time: OffsetDateTime?){
        if(time == null)
            return

        // If fewer measures are shown than were wanted, the last fetch did not fill its page or is
        // still pending, so no further page is requested.
        if(dataWantedNb != presenter.dataShownNb)
            return

        dataWantedNb += PAGINATION_NB
        fetchMeasures(
            input.constantId,
            time,
            router.view.findViewById(R.id.swipeRefresh),
            true
        )
    }

    /**
     * Shows a progress dialog, then asks the web service for at most dataWantedNb measures of
     * constantId that end before from. Both callbacks finish in managePaginationAndShowMeasures,
     * which reads the database and hides the dialog.
     */
    fun fetchMeasures(constantId: String,
                      from: OffsetDateTime? = null,
                      swipeRL: SwipeRefreshLayout? = null,
                      addDataToCurrent: Boolean = false){
        UiDisplayerManager.showProgressDialog(
            router.view
                .resources
                .getString(R.string.constants_myData_history_fetch_in_progress))
        val cb = object: WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // Without a case, only professionals continue; anyone else just loses the dialog
                // and sees no new data.
                if(caseID < 0 && !User.instance.isPro()) {
                    UiDisplayerManager.hideProgressDialog()
                    return
                }

                // The body is cast to a list of ValueResponse and stored against caseID before the
                // database is read back.
                ConstantsDatabaseWriterManager
                    .manageProxyResponse(
                        caseID,
                        response.body() as List<ValueResponse>,
                        input.patientId)

                managePaginationAndShowMeasures(
                    constantId,
                    swipeRL,
                    addDataToCurrent,
                    true)
            }

            // On failure the measures already stored locally are still shown, but the last value
            // is not reported.
            override fun onFailure(call: Call<*>, t: Throwable) {
                if(caseID < 0 && !User.instance.isPro()) {
                    UiDisplayerManager.hideProgressDialog()
                    return
                }
                managePaginationAndShowMeasures(constantId, swipeRL, addDataToCurrent)
            }
        }

        // The identifier is split at its first semicolon. For a patient it is their own idNat; for
        // anyone else it is the input patientId, or empty when that is absent. Example: "a;b"
        // gives "a" and "b", and with no semicolon both parts equal the whole string.
        val (idNat: String?, idDossier: String?) = if(User.instance.isPatient()){
            User.instance.idNat.substringBefore(";") to User.instance.idNat.substringAfter(";")
        } else {
            ((input.patientId ?: "").substringBefore(";") ?: "") to ((input.patientId ?: "").substringAfter(";") ?: "")
        }

        // One nanosecond before from, so the boundary measure that is already shown is not fetched
        // again; the value is null when not paging.
        val to = from?.minusNanos(1)
        ConstantsWebserviceManager.fetchMeasuresByConstant(
            cb,
            router.view.context,
            idNat,
            idDossier,
            constantId,
            false,
            null,
            endDate = to,
            measureWantedNb = dataWantedNb)
    }

    private fun managePaginationAndShowMeasures(constantId: String,
                                                swipeRL: SwipeRefreshLayout?,
                                                addDataToCurrent: Boolean = false,
                                                hasToManageLastValue: Boolean = false){
        // Database reads run on a new thread. Only the refresh indicator is reset through the
        // UI-thread helper, while the dialog and presenter calls are made from this thread.
        thread {
            // Patients read by constant only, while others also filter by the input's patient.
            // Both reads receive the wanted and shown counts as a pair.
            val measuresToPrint = if(User.instance.isPatient()) {
                ConstantsDatabaseReaderManager
                    .getMeasuresByConstantId(
                        constantId,
                        dataWantedNb to presenter.dataShownNb)
            } else {
                ConstantsDatabaseReaderManager
                    .getMeasuresByConstantIdAndPatientId(
                        input.constantId,
                        input.patientId,
                        dataWantedNb to presenter.dataShownNb)
            }
            val constant = ConstantsDatabaseReaderManager.getHealthDataById(constantId)
            // After a successful fetch, the first measure read back goes to the listener. It is
            // labelled through the constant's possible values when a label exists, otherwise its
            // raw value is used, and an empty string is sent when no measure was read.
            if(hasToManageLastValue && constant != null){
                val textValue = measuresToPrint.getOrNull(0)?.let {
                    ConstantsManager.getMeasureLabelByPossibleValues(
                        router.view.context,
                        it,
                        constant
                    )  ?: it.value
                }
                listener.getLastValue(textValue ?: "")
            }
            UiDisplayerManager.hideProgressDialog()
            HandlerUtils.runOnUiThread { swipeRL?.isRefreshing = false }
            presenter.showDataHistory(measuresToPrint, addDataToCurrent)
        }
    }


    /**
     * Disposing ends every subscription added in didBecomeActive.
     */
    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    /**
     * Implemented on the view side: actionsListener emits event and data pairs, and dataShownNb is
     * the number of measures currently listed, which drives paging.
     */
    interface ConstantsDataHistoryPresenter{
        val actionsListener: PublishSubject<Pair<LISTENER, Any?>>
        val dataShownNb: Int
        fun showDataHistory(measuresToPrint: List<MeasureObject_Couchbase>, addDataToCurrent: Boolean)
        fun clearDataList()
        fun updateToolBar(show: Boolean)
        fun setPossibleValues(possibleValues: List<PossibleValueObject_Couchbase>?)
    }

    /**
     * Receives the text of the newest measure after each successful fetch.
     */
    interface ConstantsDataHistoryListener{
        fun getLastValue(value: String?)
    }
}
