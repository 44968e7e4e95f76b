/*
 * Drives the appointments screen: it first renders upcoming and recent past appointments from the
 * local database, then refreshes both from the web service and redraws them. On activation it
 * subscribes to view actions, bottom sheet clicks, agenda requests and toolbar buttons, all held
 * in one CompositeDisposable that is disposed when the interactor resigns. Each network answer is
 * written to the database, local entries of that kind missing from the answer are deleted, and the
 * lists are rebuilt from the database, so the presenter only ever receives database content. The
 * shared currentAppointmentMap is refilled with every upcoming-list rebuild and is what reminder
 * creation looks up by card id.
 */
package fr.jaltetra.ideocm.agenda.ribs

import android.content.Intent
import android.provider.CalendarContract

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.features.agenda.AgendaModule
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetDatesResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.RdvProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.agenda.database.Appointment_Couchbase
import fr.jaltetra.ideocm.agenda.managers.AgendaDatabaseReaderManager
import fr.jaltetra.ideocm.agenda.managers.AgendaDatabaseWriterManager
import fr.jaltetra.ideocm.agenda.managers.AgendaManager
import fr.jaltetra.ideocm.agenda.managers.AgendaWebServiceManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

class AgendaMyAppointmentsInteractor :
    Interactor<AgendaMyAppointmentsInteractor.MyAppointmentsPresenter, AgendaMyAppointmentsRouter>() {

    @Inject
    lateinit var presenter: MyAppointmentsPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @Named("input")
    lateinit var input: Any

    /**
     * Holds every subscription made in didBecomeActive so that willResignActive can drop them all
     * with one dispose call.
     */
    var actionsDisposable = CompositeDisposable()
    /**
     * Upcoming appointments keyed by id, filled only by showNextAppointmentsFromDb; addReminder
     * resolves a card id through it, so an id absent here makes the reminder action do nothing.
     */
    var currentAppointmentMap: MutableMap<String, Appointment_Couchbase> = mutableMapOf()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(

            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },

            presenter.actionsListener.subscribe {
                manageActions(it.first, it.second)
            },

            BottomSheetManager.bottomSheetItemListener.subscribe {
                // The first element is cast to String because it is compared against AgendaModule
                // action names; any other type would throw here.
                manageBottomSheetClick(it.first as String, it.second)
            },

            AgendaManager.agendaRequestListener.subscribe {
                manageAgendaRequestAction(it.first, it.second)
            },

            ToolbarManager.toolbarButtonsListener.subscribe {
                manageToolbarActions(it)
            }
        )

        // Passes the second component of showNavBar's result to the presenter as an Int, so the
        // layout can account for the navigation bar.
        this.presenter.manageNavBarHeight(rootInteraction.showNavBar().second.toInt())

        // Cleared before the upcoming list is read so that only appointments currently in the
        // database stay reachable by card id.
        currentAppointmentMap.clear()
        showNextAppointmentsFromDb()
        showPreviousAppointmentsFromDb()
        // Database content is shown right away, and this network refresh then replaces it once the
        // answers arrive.
        getAppointments()
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }


    /**
     * The payload type depends on the action: ShowOptionById and AddReminderById carry a String
     * card id and PullToRefresh carries the SwipeRefreshLayout; a mismatched payload throws a
     * ClassCastException.
     */
    private fun manageActions(what: AgendaMyAppointmentsView.ACTIONS, obj: Any?) {
        when (what) {
            AgendaMyAppointmentsView.ACTIONS.DisplayHistory -> showHistoryRib()
            AgendaMyAppointmentsView.ACTIONS.ShowOptionById -> showCardOption(obj as String)
            AgendaMyAppointmentsView.ACTIONS.AddReminderById -> addReminder(obj as String)
            AgendaMyAppointmentsView.ACTIONS.PullToRefresh -> managePullToRefresh(obj as SwipeRefreshLayout)
        }
    }

    private fun manageAgendaRequestAction(
        what: AgendaManager.AgendaRequestAction, obj: Any?
    ) {
        when (what) {

            AgendaManager.AgendaRequestAction.EventAddedToCalendar -> {
                // A null payload is ignored, so nothing is stored and no snackbar appears.
                obj?.let {
                    val appointmentId = it as String
                    // The reminder flag is stored first, and the upcoming list is then redrawn
                    // from the database so the card reflects it.
                    AgendaDatabaseWriterManager.setAppointmentRemainder(appointmentId)
                    showNextAppointmentsFromDb()

                    val resources = router.view.resources
                    UiDisplayerManager.showSimpleShortSnackBar(resources.getString(R.string.agenda_reminder_added))
                }
            }

            else -> {}
        }
    }

    private fun manageToolbarActions(action: String) {
        when (action) {
            // Only the bell button is handled; other toolbar ids fall through the when without
            // effect.
            ToolbarManager.BUTTON_ID.btnBell.name -> rootInteraction.attachNotifications()
        }
    }

    private fun manageBottomSheetClick(actionId: String, obj: Any?) {

        // The object goes through toString, so a null payload reaches the handler as the text
        // "null".
        if (actionId == AgendaModule.Actions.modifyMyAppointment.name) {
            manageModifyAppointment(obj.toString())
            return
        }

        if (actionId == AgendaModule.Actions.cancelMyAppointment.name) {
            manageCancelAppointment(obj.toString())
            return
        }
    }

    private fun showCardOption(id: String) {
        // Shows the options configured for agenda appointments, handing the card id to the bottom
        // sheet along with them.
        BottomSheetManager.showBottomSheetWithActions(
            router.view.context,
            ConfigManager.config.features.agenda.appointmentOptions,
            id
        )
    }

    // ///////////////////////////////////////////////////////////
    //
    // APPOINTMENT LIST METHODS
    //
    /////////////////////////////////////////////////////////////

    internal fun showPreviousAppointmentsFromDb() {

        var pastAppointmentList = AgendaDatabaseReaderManager.getAllAppointments(true)
        // Sorting ascending and reversing puts the newest past appointment first, so the first two
        // entries are the most recent.
        pastAppointmentList = pastAppointmentList.sortedBy { it.date }.reversed()

        // Only the two most recent past appointments are displayed
        val displayedAppointmentList = if (pastAppointmentList.size > 2) {
            // With 5 past appointments only indices 0 and 1 are shown; with 2 or fewer the whole
            // list is used.
            pastAppointmentList.subList(0, 2)
        } else {
            pastAppointmentList
        }

        // An empty history hides the previous zone and passes true to showSeeMoreAppointments, the
        // same value used when at most two exist.
        if (displayedAppointmentList.isEmpty()) {
            presenter.hidePreviousAppointmentsZone(true)
            presenter.showSeeMoreAppointments(true)
        } else {

            presenter.hidePreviousAppointmentsZone(false)
            presenter.showPreviousAppointments(displayedAppointmentList)

            // For example, 5 past appointments pass false here, while 1 or 2 pass true.
            if (pastAppointmentList.size > 2)
                presenter.showSeeMoreAppointments(false)
            else
                presenter.showSeeMoreAppointments(true)
        }
    }

    internal fun showNextAppointmentsFromDb() {

        // Fetches the upcoming appointments, since false selects non-past ones in the same reader
        // call used for history.
        val nextAppointmentList = AgendaDatabaseReaderManager.getAllAppointments(false)
        nextAppointmentList.forEach {
            // Entries only get added here; appointments without an id all share one fallback key,
            // so the last one read wins.
            currentAppointmentMap[it.id ?: ""] = it
        }

        // An empty result clears the list explicitly, so cards from an earlier render do not
        // linger beside the empty message.
        if (nextAppointmentList.isEmpty()) {
            presenter.clearNextAppointmentsList()
            presenter.showNoNextAppointmentsMessage(true)
        } else {
            presenter.showNextAppointments(nextAppointmentList)
            presenter.showNoNextAppointmentsMessage(false)
        }
    }

    /**
     * Deletes each local appointment of the given kind whose id has no match in the fresh server
     * list, comparing the local id as a Long against the proxy id.
     */
    internal fun clearObsoleteAppointment(isPastAppointment: Boolean, newAppointmentList: List<RdvProxy>?) {
        AgendaDatabaseReaderManager.getAllAppointments(isPastAppointment).forEach { localAppointment ->

            var appointmentToDelete: RdvProxy? = null

            // When the server list is null no match is found, so every local appointment of that
            // kind is deleted.
            newAppointmentList?.forEach { newAppointment ->
                if (newAppointment.id == localAppointment.id?.toLong())
                    appointmentToDelete = newAppointment
            }

            if (appointmentToDelete == null) {

                AgendaDatabaseWriterManager.deleteAppointment(localAppointment)
            }
        }
    }

    // ///////////////////////////////////////////////////////////
    //
    // END APPOINTMENT LIST METHODS
    //
    /////////////////////////////////////////////////////////////

    private fun showHistoryRib() {
        router.attachHistory()
    }

    private fun addReminder(cardId: String) {

        // An id that is not in the map, for instance a past appointment, is silently ignored.
        currentAppointmentMap[cardId]?.let { appointment ->

            val date = appointment.date

            Intent(Intent.ACTION_INSERT).apply {
                putExtra(CalendarContract.Events.TITLE, appointment.title)

                date?.let {
                    // Seconds are multiplied by 1000 because the calendar extras take
                    // milliseconds.
                    val begin = it.toEpochSecond() * 1000

                    putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
                    // The end is begin plus the configured duration in hours, defaulting to 1; a
                    // duration of 2 gives begin + 7,200,000 ms.
                    putExtra(
                        CalendarContract.EXTRA_EVENT_END_TIME,
                        begin + (ConfigManager.config.features.agenda.appointmentDefaultDuration
                            ?: 1) * 60 * 60 * 1000
                    )
                }

                // Without a date, the intent carries only the title and this events URI.
                data = CalendarContract.Events.CONTENT_URI

                // The card id travels with the intent so the later EventAddedToCalendar request
                // can mark the right appointment.
                AgendaManager.createNewCalendarEvent(
                    router.view.context,
                    this@apply,
                    cardId
                )
            }

        }
    }

    private fun manageModifyAppointment(appointmentId: String) {
        router.attachAppointmentModification(appointmentId)
    }

    private fun manageCancelAppointment(appointmentId: String) {
        val context = router.view.context

        // Only the accept answer is wired; declining just closes the dialog and leaves the
        // appointment untouched.
        UiDisplayerManager.showTextDialog(context,
            context.resources.getString(R.string.agenda_dialog_cancel_title),
            "",
            context.resources.getString(R.string.agenda_dialog_cancel_decline),
            context.resources.getString(R.string.agenda_dialog_cancel_accept),
            object : UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(itemIndex: Int) {
                    cancelAppointment(appointmentId)
                }
            }
        )
    }

    private fun cancelAppointment(appointmentId: String) {
        // The web service call runs from a new thread, with the progress dialog requested before
        // it starts.
        Thread {
            UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))

            AgendaWebServiceManager.cancelAppointment(
                router.view.context,
                object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // Success requires both a successful status and no error body; otherwise
                        // the dialog is only hidden and nothing local changes.
                        if (response.isSuccessful && response.errorBody() == null) {
                            UiDisplayerManager.hideProgressDialog()

                            val resources = router.view.resources
                            UiDisplayerManager.showSimpleShortSnackBar(resources.getString(R.string.agenda_dialog_cancel_done))

                            // The cancellation is stored locally before both lists are rebuilt,
                            // and the map is cleared first so the cancelled card can no longer be
                            // reached.
                            AgendaDatabaseWriterManager.setAppointmentCancelled(appointmentId)
                            currentAppointmentMap.clear()
                            showNextAppointmentsFromDb()
                            showPreviousAppointmentsFromDb()

                        } else {
                            UiDisplayerManager.hideProgressDialog()
                        }
                    }

                    // A transport failure leaves the database and lists as they were and only logs
                    // the throwable.
                    override fun onFailure(call: Call<*>, t: Throwable) {
                        UiDisplayerManager.hideProgressDialog()

                        Timber.e(t)
                    }
                },
                appointmentId
            )
        }
            .start()
    }

    private fun managePullToRefresh(swipeRefreshLayout: SwipeRefreshLayout?) {
        getAppointments(swipeRefreshLayout)
    }

    /**
     * The layout is null on the initial load from didBecomeActive, so the refresh indicator is
     * only reset when a pull triggered the call.
     */
    private fun getAppointments(swipeRefreshLayout: SwipeRefreshLayout? = null) {

        Thread {

            // Two requests go out in sequence: mode 1 fetches past appointments and mode 2 fetches
            // upcoming ones.
            for (mode in 1..2) {

                val isPastAppointment = if (mode == 1) true else false

                fun callback(
                    isPastAppointment: Boolean,
                    mode: Int,
                    swipeRefreshLayout: SwipeRefreshLayout?
                ) =

                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            if (response.isSuccessful && response.body() != null) {

                                swipeRefreshLayout?.let {
                                    it.isRefreshing = false
                                }

                                // Only reached with a non-null body, which is cast to the dates
                                // response holding rdvList.
                                var proxyResponse = response.body() as GetDatesResponseProxy

                                // The answer is written before obsolete entries are removed, so
                                // the deletion pass compares against the database including these
                                // new records.
                                AgendaDatabaseWriterManager.manageProxyResponse(proxyResponse)

                                clearObsoleteAppointment(
                                    isPastAppointment,
                                    proxyResponse.rdvList
                                )

                                UiDisplayerManager.hideProgressDialog()

                                // The lists are rebuilt on each response, as the past and the
                                // upcoming answers may land in either order. The map is
                                // cleared first because showNextAppointmentsFromDb only adds
                                // entries, so cancelled or deleted appointments would otherwise
                                // stay reachable.
                                currentAppointmentMap.clear()
                                showNextAppointmentsFromDb()
                                showPreviousAppointmentsFromDb()

                            } else {
                                UiDisplayerManager.hideProgressDialog()
                                swipeRefreshLayout?.let {
                                    it.isRefreshing = false
                                }
                            }
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            swipeRefreshLayout?.let {
                                it.isRefreshing = false
                            }
                            UiDisplayerManager.hideProgressDialog()

                            Timber.e(t)
                        }
                    }

                // A progress dialog is requested for each of the two calls, and each callback,
                // whatever its outcome, hides it.
                UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))

                // Past appointments are fetched three at a time, while the upcoming count comes
                // from config or falls back to 20.
                AgendaWebServiceManager.fetchAppointments(
                    router.view.context,
                    callback(isPastAppointment, mode, swipeRefreshLayout),
                    isPastAppointment,
                    if (isPastAppointment)
                        3
                    else
                        ConfigManager.config.features.agenda.totalNumberOfAppointments ?: 20,
                    0
                )
            }
        }

            .start()
    }


    /**
     * Contract the view implements: it exposes the action stream this interactor subscribes to and
     * receives the lists and visibility flags computed above.
     */
    interface MyAppointmentsPresenter {
        val actionsListener: PublishSubject<Pair<AgendaMyAppointmentsView.ACTIONS, Any?>>
        fun showPreviousAppointments(previousAppointmentsList: List<Appointment_Couchbase>)
        fun hidePreviousAppointmentsZone(status: Boolean)
        fun showNextAppointments(nextAppointmentsList: List<Appointment_Couchbase>)
        fun clearNextAppointmentsList()
        fun showSeeMoreAppointments(status: Boolean)
        fun showNoNextAppointmentsMessage(status: Boolean)
        fun hideReminderButtonByCardId(cardId: String)
        fun manageNavBarHeight(height: Int)
    }

}
