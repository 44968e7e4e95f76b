/*
 * Drives a reschedule screen through a chain of web calls. didBecomeActive sets up the calendar
 * and calls fetchAppointmentToModify, which finds the appointment by id and then calls
 * fetchAvailabilities. Each availability response refills allDispoProxy, and manageAvailableDays
 * pushes it to the calendar. Calendar callbacks then show a day's slots, load another month, or
 * set and clear selectedDate, which gates the validate button. validateAppointmentModification
 * writes the chosen date into the appointment, sends it and, on success, stores it locally and
 * pops the screen.
 */
package fr.jaltetra.ideocm.agenda.ribs.calendar

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.DispoProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetAvailabilitiesResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetDatesResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.RdvProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.agenda.managers.AgendaDatabaseWriterManager
import fr.jaltetra.ideocm.agenda.managers.AgendaManager
import fr.jaltetra.ideocm.agenda.managers.AgendaWebServiceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.views.CalendarView
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Moves an appointment (appointmentId) to another date: the available slots of the same
 * professional are shown month by month in the calendar, and validating moves the appointment to
 * the chosen slot.
 */
class AgendaCalendarInteractor : Interactor<AgendaCalendarInteractor.AgendaCalendarPresenter, AgendaCalendarRouter>() {

    @Inject
    lateinit var presenter: AgendaCalendarPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * This id is matched against the string form of each fetched appointment id, so it must equal
     * that text exactly.
     */
    @Inject
    @Named("input")
    lateinit var appointmentId: String

    /**
     * It is cleared, not disposed, in willResignActive, so it can take new subscriptions if the
     * interactor becomes active again.
     */
    private val actionsDisposable = CompositeDisposable()

    private var rdvProxyToModify: RdvProxy? = null
    /**
     * This list holds only the last availability response, because each response clears it before
     * adding. After a month change it no longer has the previous window's slots.
     */
    private val allDispoProxy: MutableList<DispoProxy> = mutableListOf()

    /**
     * The slot picked in the calendar, or null. It enables the validate button.
     */
    private var selectedDate: OffsetDateTime? = null

    private val context: Context
        get() = router.view.context

    /**
     * The calendar listener and the current month are set before the fetch starts, so the first
     * availability response lands in a calendar that is already set up.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Only the Validate action is acted on, and its payload is ignored.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.getActionsListener().subscribe { (action, _) ->
                if (action == AgendaCalendarView.ACTIONS.Validate) validateAppointmentModification()
            }
        )
        rootInteraction.hideNavBar()

        presenter.enableValidateButton(false)
        presenter.getCalendarView().apply {
            setCalendarListener(calendarListener)
            val today = OffsetDateTime.now()
            setCurrentMonth(today.monthValue, today.year)
            hidePreviousPeriodForPastMonth(true)
        }
        fetchAppointmentToModify()
    }

    override fun willResignActive() {
        actionsDisposable.clear()
        super.willResignActive()
    }

    // WS calls ____________________________________________________________________________________

    private fun fetchAppointmentToModify() {
        // This dialog stays up through the whole chain. It is hidden by either failure branch, by
        // the not-found branch, or at the end of manageAvailableDays.
        UiDisplayerManager.showProgressDialog(context.getString(R.string.please_wait))
        val wsCb = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val res = response.body() as? GetDatesResponseProxy
                // A null body, a body of another type or a missing list all give null here and end
                // in the error snackbar. When ids are duplicated, the first match is used.
                rdvProxyToModify = res?.rdvList?.find { "${it.id}" == appointmentId }
                if (rdvProxyToModify == null) {
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.workflow_appointment_error_fetching))
                } else {
                    // Now is always moved to tomorrow by fetchAvailabilities. Passing true asks
                    // manageAvailableDays to position the calendar and preselect the first date.
                    fetchAvailabilities(OffsetDateTime.now(), true)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t)
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.workflow_appointment_error_fetching))
            }
        }
        AgendaWebServiceManager.fetchAppointments(context, wsCb, false, null, null)
    }

    /**
     * firstTime is true when the calendar opens and false on a month change.
     */
    private fun fetchAvailabilities(startDaySource: OffsetDateTime, firstTime: Boolean) {
        val rdv = rdvProxyToModify ?: return
        // Today and past days are never offered
        val startDay = if (startDaySource.isBefore(OffsetDateTime.now()) || DateUtil.isToday(startDaySource))
            OffsetDateTime.now().plusDays(1).withHour(1)
        else
            startDaySource

        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // If the body is not an availability response or has no list, the list stays
                // empty, and a first call then shows the no-dates snackbar.
                allDispoProxy.clear()
                (response.body() as? GetAvailabilitiesResponseProxy)?.availabilities?.let { allDispoProxy.addAll(it) }
                // The adjusted startDay, not startDaySource, is what the calendar is given.
                manageAvailableDays(startDay, firstTime)
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t)
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.dap_appointement_fetchcoachavailabilities_fail))
            }
        }
        UiDisplayerManager.showProgressDialog(context.getString(R.string.enrollment_agenda_availabilities_fetching))
        AgendaWebServiceManager.fetchCoachAvailabilities(context, callback, rdv, startDay, 31, useSameProResource = true)
    }

    private fun validateAppointmentModification() {
        // Both values are required. Without either one, the tap does nothing.
        val date = selectedDate ?: return
        val rdv = rdvProxyToModify ?: return
        // The in-memory appointment takes the new date before the request, so it keeps that date
        // even if the request fails.
        rdv.dateDebut = DateUtil.getDateWithoutOffsetTime(date)
        UiDisplayerManager.showProgressDialog(context.getString(R.string.enrollment_agenda_appointment_validation))
        val modifyCb = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                // The stored appointment takes its new date, then the previous screen is shown
                AgendaDatabaseWriterManager.manageProxyResponse(GetDatesResponseProxy().apply { rdvList = listOf(rdv) })
                router.screenStack.popScreen()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t)
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.workflow_appointment_error_fetching))
            }
        }
        AgendaWebServiceManager.moveAppointment(context, modifyCb, rdv)
    }

    // Calendar view functions _____________________________________________________________________

    private fun allDates(): List<OffsetDateTime> = AgendaManager.getDatesFromDispoProxyList(allDispoProxy, listOf())

    /**
     * Only a first call positions the calendar and preselects a date. A month change just replaces
     * the shown dates. Both paths refresh the view and close the progress dialog.
     */
    private fun manageAvailableDays(startDate: OffsetDateTime, isFirstCall: Boolean) {
        val dates = allDates()
        val calendarView = presenter.getCalendarView()
        calendarView.setAvailableDates(AgendaManager.getAvailableDatesByMonthDate(startDate, dates))

        if (isFirstCall) {
            calendarView.updateCalendarViewByDate(startDate)
            if (dates.isEmpty()) {
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.agenda_error_no_available_dates))
            } else {
                calendarView.preSelectDate(dates.first())
                manageAvailableSlots(dates.first())
            }
        }
        calendarView.refreshView()
        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * restoreSelection is true only when a slot is already selected on this day. For example, a
     * slot picked at 10:00 gives true when its day is opened again. Any other day, or no
     * selection, gives false.
     */
    private fun manageAvailableSlots(date: OffsetDateTime) {
        val timeSlots = AgendaManager.getAvailableSlotsByDate(date, allDates())
        presenter.getCalendarView().setAvailableSlots(timeSlots, restoreSelection = selectedDate?.let { DateUtil.isSameDay(date, it) } ?: false)
    }

    /**
     * The old month's dates are cleared and redrawn before the request, so they are not shown
     * while the new month loads. selectedDate is kept.
     */
    private fun manageMonthChange(date: OffsetDateTime) {
        presenter.getCalendarView().clearCurrentAvailableDates()
        presenter.getCalendarView().refreshView()
        // Passing false means no repositioning or preselection. A month in the past is still
        // fetched from tomorrow.
        fetchAvailabilities(date, false)
    }

    private val calendarListener: CalendarView.CalendarListener = object : CalendarView.CalendarListener {
        override fun onDaySelected(date: OffsetDateTime) {
            manageAvailableSlots(date)
        }

        override fun onNextPeriodClick(date: OffsetDateTime) {
            manageMonthChange(date)
        }

        override fun onPreviousPeriodClick(date: OffsetDateTime) {
            manageMonthChange(date)
        }

        // Together with onSlotRemoved, this is the only place that writes selectedDate. The
        // validate button always follows whether it is null.
        override fun onSlotSelected(slot: CalendarView.Slot) {
            selectedDate = slot.date
            presenter.enableValidateButton(true)
        }

        override fun onSlotRemoved() {
            selectedDate = null
            presenter.enableValidateButton(false)
        }
    }

    interface AgendaCalendarPresenter {
        fun getActionsListener(): PublishSubject<Pair<AgendaCalendarView.ACTIONS, Any?>>
        fun enableValidateButton(enable: Boolean)
        fun getCalendarView(): CalendarView
    }
}
