package fr.jaltetra.ideocm.dap_service.ribs.dap_appointment

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.AddDateResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.DispoProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetAvailabilitiesResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetDatesResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.MoveDateResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.RdvProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.Member
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.ProtocolDate
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.ProtocolElt
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchProtocolsAndMembersResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.agenda.managers.AgendaManager
import fr.jaltetra.ideocm.agenda.managers.AgendaWebServiceManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamWebserviceManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.views.CalendarView
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.dap_service.objects.DapAppointmentInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

import io.reactivex.disposables.CompositeDisposable

import kotlin.concurrent.thread

/**
 * Lifecycle: didBecomeActive subscribes to back presses and view actions and runs initRib unless
 * the saved bundle marks a resume, and willResignActive sets that mark, cancels calls and drops
 * the subscriptions.
 */
class DapAppointmentInteractor: Interactor<DapAppointmentInteractor.DapAppointmentPresenter, DapAppointmentRouter>() {

    /**
     * Supplies caseId and protocolId for the protocol lookup, the texts given to showTexts, and
     * the listener told when the user exits or an appointment is chosen.
     */
    @Inject @Named("input") lateinit var input: DapAppointmentInput

    // Parent
    @Inject lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * All screen updates go through this presenter, including the calendarView that
     * fetchCoachAvailabilities results are drawn into.
     */
    @Inject lateinit var presenter: DapAppointmentPresenter

    /**
     * to cancel all WS requests
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()

    /**
     * Protocol whose protocolUid equals input.protocolId; its protocolUid and protocolVersion go
     * to addNewAppointment, falling back to an empty uid and version -1 when it is null.
     */
    private var protocolData: ProtocolDate? = null
    /**
     * Members from the protocols response; set only on the creation path, where
     * fetchCoachAvailabilities requires them, and otherwise passed on as null and replaced by an
     * empty care team.
     */
    private var protocolMembers: List<Member>? = null

    /**
     * In creation, the element at the protocol's position; in modification, the first element with
     * a dateDebut, whose rdvId locates the appointment to move and whose date the home page shows.
     */
    private var firstProtocolElement: ProtocolElt? = null
    /**
     * Existing appointment found by rdvId, cached so later button clicks skip the appointments
     * fetch; validateAppointmentModification overwrites its dateDebut in place before sending it.
     */
    private var rdvProxyToModify: RdvProxy? = null

    /**
     * Holds the back-press and view-action subscriptions; cleared, not disposed, so
     * didBecomeActive can refill it after a resign.
     */
    var actionsDisposable = CompositeDisposable()
    /**
     * is used as flag to know whether the patient is creating its first appointment, or modifying one
     */
    private var isAppointmentCreation = true

    /**
     * Which screen is visible; back press, validate and initRib all branch on it.
     */
    var currentContext = AppointmentContext.HomePage

    /**
     * Last fetched availabilities, replaced wholesale on each fetch; validateAppointmentCreation
     * searches it for the slot matching selectedDate.
     */
    private var allDispoProxy: MutableList<DispoProxy> = mutableListOf()
    private var allPatientCareTeam: MutableList<Member> = mutableListOf()
    /**
     * Slot picked in the calendar; reset to null each time showCalendar opens the calendar and by
     * onSlotRemoved.
     */
    var selectedDate: OffsetDateTime? = null

    private fun initRib() {
        // The protocol fetch runs only when starting on the home page, while showTexts runs in
        // every case; the validate button starts disabled until a listener callback decides
        // otherwise.
        if (currentContext == AppointmentContext.HomePage) {
            presenter.showValidateButtonStyle(false)
            // This thread only launches fetchProtocolsAndMembersByWs, which starts a second thread
            // of its own.
            thread {

                // fetch the protocol
                val rdvTypeListener = object : RdvTypeListener {
                    // Creation leaves the validate button disabled; the user must first open the
                    // calendar and choose a slot.
                    override fun onCreation() {
                        isAppointmentCreation = true
                        UiDisplayerManager.hideProgressDialog()
                    }

                    // Modification shows the existing start date and enables validate with the
                    // "next" label, so the user can confirm the current appointment without
                    // picking a new slot (see manageValidationClick).
                    override fun onModification(protocolElement: ProtocolElt) {
                        isAppointmentCreation = false
                        firstProtocolElement = protocolElement

                        // update UI
                        val dateDebutString = protocolElement.dateDebut
                        if (dateDebutString != null) {
                            presenter.showDate(true, DateUtil.getDateWithOffsetTime(dateDebutString))
                        }
                        presenter.showModifyButtonText()
                        presenter.showModificationInfo(true)
                        presenter.showValidateButtonStyle(true, context.getString(R.string.next_capitalized))

                        UiDisplayerManager.hideProgressDialog()
                    }
                }
                fetchProtocolsAndMembersByWs(router.view.context, input.caseId, rdvTypeListener)
            }
        }
        presenter.showTexts(input)
    }


    // Actions listeners ___________________________________________________________________________
    private fun manageActions(actions: DapAppointmentView.ACTIONS, data: Any?) {
        // The data payload is ignored; only the action type selects the branch.
        when (actions) {
            DapAppointmentView.ACTIONS.buttonClick -> {
                // For creation, availabilities are searched from now using the element and members
                // stored by manageProtocolsAndMembers; for modification, nothing happens until
                // firstProtocolElement has been set.
                thread {
                    if (isAppointmentCreation) {
                        fetchCoachAvailabilities(firstProtocolElement, protocolMembers, null, OffsetDateTime.now(), true)
                    } else {
                        firstProtocolElement?.let { manageAppointmentModification(it) }
                    }
                }
            }
            DapAppointmentView.ACTIONS.validateClick -> manageValidationClick()
            else -> {}
        }
    }

    private fun manageBottomSheetClick(type: String?, data: Any?) {}

    private fun manageToolbarActions(type: String?) {}

    // Handle back actions _________________________________________________________________________

    private fun manageBackPress(it: RootInteractor.BackPressManager) {
        // From the calendar, back returns to the home page and the default handling is skipped;
        // from the home page, the listener is told first and the default handling then runs.
        if (currentContext == AppointmentContext.Calendar) showHomePage()
        else {
            input.listener.onAppointmentExited()
            it.defaultBackPressManagement()
        }
    }

    // Actions functions ___________________________________________________________________________

    private fun manageValidationClick() {
        // A modification confirmed on the home page without a new slot keeps the existing
        // appointment and reports it as chosen, with no web service call.
        if (!isAppointmentCreation && selectedDate == null && currentContext == AppointmentContext.HomePage) {
            input.listener.appointmentChosen()
            return
        }
        // With no selectedDate, nothing follows apart from hiding the modification info when on
        // the calendar.
        if (currentContext == AppointmentContext.Calendar)
            presenter.showModificationInfo(false)
        selectedDate?.let {
            // From the calendar, validate only carries the slot back to the home page; the web
            // service call happens on the next validate from the home page.
            if (currentContext == AppointmentContext.Calendar) {
                presenter.showDate(true, it)
                presenter.showModifyButtonText()
                presenter.showValidateButtonStyle(true, StringManager.capitalizeEachWordsInString(router.view.resources.getString(R.string.next)))
                showHomePage()
            } else
                manageAppointmentValidation()
        }
    }

    /**
     * protocolElement is used only to match its rdvId against the fetched appointment list.
     */
    private fun manageAppointmentModification(protocolElement: ProtocolElt) {
        val context = router.view.context

        // we already have the appointment
        rdvProxyToModify?.let {
            // Once the appointment is cached, availabilities are fetched straight from it with no
            // appointments request.
            return fetchCoachAvailabilities(null, null, it, OffsetDateTime.now(), true)
        }

        // first click on the rib
        Timber.d("DLOG - manageAppointmentModification")

        val fetchAppointmentsWs = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val res = response.body() as GetDatesResponseProxy
                // A missing rdvList or no matching id leaves rdvProxyToModify null, which leads to
                // the error snack bar below.
                rdvProxyToModify = res.rdvList?.find { it.id == protocolElement.rdvId }
                if (rdvProxyToModify == null) {
                    Timber.d("DLOG - manageAppointmentModification - fetchAppointments - rdvProxyToModify not found")
                    val errorMessage = context.getString(R.string.workflow_appointment_error_fetching)
                    UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
                    UiDisplayerManager.hideProgressDialog()
                } else
                    fetchCoachAvailabilities(null,null, rdvProxyToModify, OffsetDateTime.now(), true)
            }
            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("DLOG - manageAppointmentModification - fetchAppointments - onFailure")
                val errorMessage = context.getString(R.string.workflow_appointment_error_fetching)
                UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
                UiDisplayerManager.hideProgressDialog()
            }
        }
        AgendaWebServiceManager.fetchAppointments(context, fetchAppointmentsWs, false, null, null)
    }

    /**
     * The progress dialog shown here is hidden by each failure branch of the creation and
     * modification calls.
     */
    private fun manageAppointmentValidation() {
        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.enrollment_agenda_appointment_validation))
        if (isAppointmentCreation)
            validateAppointmentCreation()
        else
            validateAppointmentModification()
    }

    /**
     * Chains two calls: addNewAppointment, then postProtocolIntoService with the returned
     * protocoleId, and only after both succeed is appointmentChosen called.
     */
    private fun validateAppointmentCreation() {
        val wsCb = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                Timber.d("DLOG - addNewAppointment ok")
                val responseProxy = response.body() as AddDateResponseProxy
                // Without a protocoleId the chain stops after hiding the dialog, and no message is
                // shown.
                if (responseProxy.protocoleId == null) {
                    Timber.d("DLOG - addNewAppointment - res.protocoleId == null")
                    UiDisplayerManager.hideProgressDialog()
                    return
                }
                val protocolServiceCb = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        input.listener.appointmentChosen()
                    }
                    override fun onFailure(call: Call<*>, t: Throwable) {
                        Timber.d("DLOG - error - postProtocolIntoService - fail")
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.workflow_appointment_error_fetching))
                        UiDisplayerManager.hideProgressDialog()
                    }
                }
                AgendaManager.postProtocolIntoService(router.view.context, protocolServiceCb, input.caseId.toLong(), responseProxy.protocoleId)
            }
            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("DLOG - addNewAppointment fails")
                UiDisplayerManager.hideProgressDialog()
            }
        }
        if (selectedDate != null) {
            // Finds the availability whose start matches selectedDate once its offset is stripped
            // by DateUtil.getDateWithoutOffsetTime, compared with
            // DateUtil.isSameDateMinutePrecision.
            val dateProxy = allDispoProxy.find {
                DateUtil.isSameDateMinutePrecision(it.start!!, DateUtil.getDateWithoutOffsetTime(selectedDate!!))
            }
            // No matching availability: the dialog is hidden and nothing is sent.
            if (dateProxy == null) UiDisplayerManager.hideProgressDialog()
            dateProxy?.let { dispoProxy ->
                val proResource = AgendaManager.getProResource(dispoProxy)
                // An availability without a pro resource cannot be booked, so the user is told and
                // the request is dropped.
                if (proResource == null) {
                    val errorMessage = context.getString(R.string.dap_appointement_no_pro)
                    UiDisplayerManager.showSimpleShortSnackBar(errorMessage)
                    UiDisplayerManager.hideProgressDialog()
                    return
                }
                dispoProxy.start?.let {
                    // The version is converted to Int, and -1 and an empty uid stand in when
                    // protocolData is null.
                    AgendaWebServiceManager.addNewAppointment(router.view.context, wsCb, it, proResource, protocolData?.protocolUid ?: "", (protocolData?.protocolVersion ?: -1).toInt())
                }
            }
        } else {
            // Reached when validate runs without a chosen slot; only a short snack bar is shown.
            val errorMessage = context.getString(R.string.dap_appointement_data_null)
            UiDisplayerManager.showSimpleShortSnackBar(errorMessage)
        }
    }

    private fun validateAppointmentModification() {
        // With no selectedDate nothing is sent; otherwise the cached RdvProxy gets the new start
        // date and is posted to moveAppointment.
        selectedDate?.let { date ->
            rdvProxyToModify?.dateDebut = DateUtil.getDateWithoutOffsetTime(date)
            val modifyCb = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val res = response.body() as MoveDateResponseProxy
                    input.listener.appointmentChosen()
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("DLOG - moveAppointment - fails")
                    UiDisplayerManager.hideProgressDialog()
                }
            }
            AgendaWebServiceManager.moveAppointment(router.view.context, modifyCb, rdvProxyToModify)
            return
        }
    }

    // WS calls ____________________________________________________________________________________

    private fun fetchProtocolsAndMembersByWs(context: Context, caseId: String, rdvTypeListener: RdvTypeListener) {
        // The dialog is shown on the calling thread before the worker starts, and is hidden by the
        // failure callback or by a branch of manageProtocolsAndMembers.
        UiDisplayerManager.showProgressDialog()
        thread {
            val wsCb = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    manageProtocolsAndMembers(response.body() as SearchProtocolsAndMembersResponse, rdvTypeListener)
                }
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("DLOG - error - fetchProtocolsAndMembersByWs- fetchProtocolsAndMembers fails")
                    UiDisplayerManager.hideProgressDialog()
                }
            }
            CareTeamWebserviceManager.fetchProtocolsAndMembers(context, wsCb, caseId)
        }
    }

    /**
     * Order matters: the empty-list check, then the protocol pick, then modification takes
     * precedence over creation.
     */
    private fun manageProtocolsAndMembers(response: SearchProtocolsAndMembersResponse, listener: RdvTypeListener) {
        // Only an empty non-null list triggers this error; null protocols fall through, and find
        // then yields null.
        if (response.protocols?.isEmpty() == true) {
            val errorMessage = router.view.context.getString(R.string.workflow_agenda_error_protocols_empty)
            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
            Timber.d("DLOG - Error - manageProtocolsAndMembers - response.protocols.isEmpty()")
            UiDisplayerManager.hideProgressDialog()
            return
        }

        // take the patient protocol
        val protocolToPickUp = response.protocols?.find { it.protocolUid == input.protocolId }

        // position is read before protocolData is stored, so a null protocol leaves both null.
        val firstProtocolPosition = protocolToPickUp?.position
        protocolData = protocolToPickUp

        // case appointment modification
        protocolToPickUp?.protocolElts?.forEach {
            // The return exits manageProtocolsAndMembers itself (a non-local return from the
            // forEach lambda), so only the first dated element counts and the creation branch,
            // including the protocolMembers assignment, is skipped.
            if (it.dateDebut != null) {
                listener.onModification(it)
                return
            }
        }

        // case appointment creation
        if (firstProtocolPosition == null) {
            val errorMessage = router.view.context.getString(R.string.workflow_agenda_error_position_null)
            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
            Timber.d("DLOG - manageProtocolsAndMembers - firstProtocol.position.isNull")
            UiDisplayerManager.hideProgressDialog()
            return
        }
        // position must be a valid index: with 3 elements, position 3 gives this error and
        // position 2 selects the last element.
        if (protocolToPickUp?.protocolElts?.size!! <= firstProtocolPosition) {
            val errorMessage = router.view.context.getString(R.string.workflow_agenda_error_position_null)
            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
            Timber.d("DLOG - manageProtocolsAndMembers - firstProtocol.protocolElts.size error, too small")
            UiDisplayerManager.hideProgressDialog()
            return
        }

        this.firstProtocolElement = protocolToPickUp?.protocolElts?.get(firstProtocolPosition.toInt())
        protocolMembers = response.members
        listener.onCreation()
    }

    /**
     * Called for the first creation click, for the modification path with nulls for element and
     * members, and on month changes with firstTime false so the calendar is not reopened.
     */
    private fun fetchCoachAvailabilities(firstProtocolElement: ProtocolElt?, protocolMembers: List<Member>?, rdvProxyToModify: RdvProxy?, firstAppointmentStartDaySource: OffsetDateTime, firstTime: Boolean) {
        if (firstTime)
            presenter.showValidateButtonStyle(false)
        UiDisplayerManager.showProgressDialog(context.getString(R.string.enrollment_agenda_availabilities_fetching))
        // Only creation needs an element and members; modification relies on the RdvProxy instead.
        if (isAppointmentCreation && (firstProtocolElement == null || protocolMembers == null)) {
            val errorMessage = context.getString(R.string.dap_appointement_firstprotocol_or_protocolmembers_null)
            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
            Timber.d("DLOG - error - isAppointmentCreation - fetchCoachAvailabilities - firstProtocolElement == null || protocolMembers == null")
            UiDisplayerManager.hideProgressDialog()
            return
        }

        // determine the start day
        val firstAppointmentStartDay = if (firstAppointmentStartDaySource.isBefore(OffsetDateTime.now()) || DateUtil.isToday(firstAppointmentStartDaySource))
                OffsetDateTime.now().plusDays(1).withHour(1)
            else
                firstAppointmentStartDaySource

        // Creation builds a fresh RdvProxy from the element's typeRdv and modeleRdv and the start
        // day; modification sends the existing one, and without it this blank RdvProxy is sent.
        var rdvProxyForCreation = RdvProxy()
        if (isAppointmentCreation) {
            rdvProxyForCreation.rdvTypeUid = firstProtocolElement?.typeRdv
            rdvProxyForCreation.modeleRdvUid = firstProtocolElement?.modeleRdv
            rdvProxyForCreation.dateDebut = firstAppointmentStartDay
        }
        else if (rdvProxyToModify != null)
            rdvProxyForCreation = rdvProxyToModify

        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val responseProxy = response.body() as GetAvailabilitiesResponseProxy
                // A null member list becomes an empty care team instead of failing.
                val members = protocolMembers ?: listOf<Member>()
                manageCoachAvailabilities(responseProxy, members, firstAppointmentStartDay, firstTime)
            }
            override fun onFailure(call: Call<*>, t: Throwable) {
                val errorMessage = context.getString(R.string.dap_appointement_fetchcoachavailabilities_fail)
                UiDisplayerManager.showSimpleShortSnackBar(errorMessage)
                Timber.d("DLOG - Error - manageProtocolsAndMembers - fetchCoachAvailabilities fails")
                UiDisplayerManager.hideProgressDialog()
            }
        }
        // useSameProResource is true only when modifying; the other arguments are passed through
        // unchanged.
        AgendaWebServiceManager.fetchCoachAvailabilities(
            router.view.context,
            callback,
            rdvProxyForCreation,
            firstAppointmentStartDay,
            31,
            null,
            useSameProResource = !isAppointmentCreation
        )
    }

    // Calendar view functions _____________________________________________________________________

    private fun manageAvailableDays(startDate: OffsetDateTime, isFirstCall: Boolean = false) {
        // Turns the availabilities plus care team into dates, then keeps those in the month of
        // startDate, which the calendar marks as available.
        val dates = AgendaManager.getDatesFromDispoProxyList(allDispoProxy, allPatientCareTeam)
        val datesWithSlots = AgendaManager.getAvailableDatesByMonthDate(startDate, dates)

        presenter.calendarView.setAvailableDates(datesWithSlots)

        // On the first call, the calendar moves to startDate and preselects the first available
        // date with its slots; the dialog is then hidden by showCalendar, not here.
        if (isFirstCall) {
            presenter.calendarView.updateCalendarViewByDate(startDate)
            if (dates.isEmpty()) {
                val errorMessage = context.getString(R.string.agenda_error_no_available_dates)
                UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
            }
            else {
                val firstDateOfTheMonth = dates.first()
                presenter.calendarView.preSelectDate(firstDateOfTheMonth)

                // update calendar view with the available slots of the first day
                manageAvailableSlots(firstDateOfTheMonth)
                presenter.calendarView.refreshView()
            }
        }
        else {
            // Later calls, after a month change, only redraw and hide the dialog opened by
            // manageMonthChange.
            presenter.calendarView.refreshView()
            UiDisplayerManager.hideProgressDialog()
        }
    }

    private fun manageAvailableSlots(date: OffsetDateTime) {
        val timeSlots = AgendaManager.getAvailableSlotsByDate(date, AgendaManager.getDatesFromDispoProxyList(allDispoProxy, allPatientCareTeam))
        // The previous selection is restored only when selectedDate falls on the same day as the
        // displayed date.
        presenter.calendarView.setAvailableSlots(timeSlots, restoreSelection = selectedDate?.let { DateUtil.isSameDay(date, it) } ?: false)
    }

    /**
     * Clears the marked dates so the old month does not show while loading, then refetches from
     * the new month's date with firstTime false.
     */
    private fun manageMonthChange(date: OffsetDateTime) {
        presenter.calendarView.clearCurrentAvailableDates()
        presenter.calendarView.refreshView()
        UiDisplayerManager.showProgressDialog(context.getString(R.string.enrollment_agenda_availabilities_fetching))
        fetchCoachAvailabilities(firstProtocolElement, protocolMembers, rdvProxyToModify, date, false)
    }

    // Listener ____________________________________________________________________________________

    private fun manageCalendarViewListener(): CalendarView.CalendarListener = object : CalendarView.CalendarListener {

        override fun onDaySelected(date: OffsetDateTime) {
            manageAvailableSlots(date)
        }

        override fun onNextPeriodClick(date: OffsetDateTime) {
            manageMonthChange(date)
        }

        override fun onPreviousPeriodClick(date: OffsetDateTime) {
            manageMonthChange(date)
        }

        // Choosing a slot enables validate; removing it disables validate and clears selectedDate.
        override fun onSlotSelected(slot: CalendarView.Slot) {
            selectedDate = slot.date
            presenter.showValidateButtonStyle(true)
        }

        override fun onSlotRemoved() {
            selectedDate = null
            presenter.showValidateButtonStyle(false)
        }

        override fun onButtonSelectorValidation(date: OffsetDateTime) {
            super.onButtonSelectorValidation(date)
        }
    }

    // WS results __________________________________________________________________________________

    private fun manageCoachAvailabilities(responseProxy: GetAvailabilitiesResponseProxy, careTeam: List<Member>, firstAppointmentStartDay: OffsetDateTime, isFirstFetch: Boolean) {
        // Lists are replaced rather than appended, so each month shows only its own fetch.
        allDispoProxy.clear()
        responseProxy.availabilities?.let {
            allDispoProxy.addAll(it)
        }

        allPatientCareTeam.clear()
        allPatientCareTeam.addAll(careTeam)

        // The first fetch opens the calendar, which computes days from today; later fetches
        // recompute days from the requested start day.
        if (isFirstFetch)
            showCalendar()
        else
            manageAvailableDays(firstAppointmentStartDay, isFirstFetch)
    }


    // Views actions management ____________________________________________________________________

    private fun showCalendar() {
        // Each opening of the calendar drops any previous slot and selection, so validate starts
        // disabled.
        selectedDate = null
        presenter.calendarView.clearCurrentSlots()
        presenter.calendarView.clearCurrentDateSelection()
        presenter.showOnlyCalendarView()
        currentContext = AppointmentContext.Calendar
        presenter.showValidateButtonStyle(false, router.view.resources.getString(R.string.validate))

        val today = OffsetDateTime.now()
        presenter.calendarView.apply {
            // The listener is set again each time the calendar opens; the view starts on the
            // current month with navigation before it hidden.
            setCalendarListener(manageCalendarViewListener())

            setCurrentMonth(today.monthValue, today.year)
            hidePreviousPeriodForPastMonth(true)
        }
        manageAvailableDays(today, true)
        UiDisplayerManager.hideProgressDialog()
    }

    private fun showHomePage() {
        presenter.showOnlyHomePageView()
        currentContext = AppointmentContext.HomePage
        // Validate is enabled when a slot is chosen, or in modification, where the existing
        // appointment can be kept.
        presenter.showValidateButtonStyle(selectedDate != null || !isAppointmentCreation, context.getString(R.string.next_capitalized))
        // The chosen slot takes precedence; otherwise, in modification, the existing element's
        // dateDebut is shown.
        presenter.showDate(selectedDate != null || (!isAppointmentCreation && firstProtocolElement?.dateDebut != null), selectedDate ?: firstProtocolElement?.dateDebut?.let { DateUtil.getDateWithOffsetTime(it) })
        if (selectedDate == null)
            presenter.showSelectionButtonText()
        else
            presenter.showModifyButtonText()
    }


    // handles presenter and interactor lifecycle __________________________________________________

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Both subscriptions are cleared in willResignActive, so every activation subscribes
        // again.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manageBackPress(it) },
            presenter.actionsListener.subscribe { (type, data) ->
                manageActions(type as DapAppointmentView.ACTIONS, data)
            }
        )
        presenter.updateToolbar()

        val manager = SaveInstanceManager.getInstance()
        val bundle = manager.getBundle(this)

        // check if the view has just been recreated or not
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name))
            bundle.putBoolean(BundleKeys.Resume.name, false)
        else
            initRib()
    }

    override fun willResignActive() {
        // Setting Resume before teardown makes the next didBecomeActive treat the activation as a
        // resume.
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)

        // Cancels every call registered in wsCallsMap, then empties the map.
        for (entry in wsCallsMap.entries)
            entry.value.cancel()
        wsCallsMap.clear()

        actionsDisposable.clear()
        super.willResignActive()
    }

    /**
     * Read from the router's view on each access, so it needs an attached view.
     */
    private val context: Context
        get() = router.view.context

    /**
     * The constant's name is the key stored in the SaveInstanceManager bundle.
     */
    enum class BundleKeys {
        Resume
    }

    interface DapAppointmentPresenter {
        fun updateToolbar()
        fun showTexts(input: DapAppointmentInput)

        fun showDate(visibility: Boolean, date: OffsetDateTime?)
        fun showModificationInfo(visibility: Boolean)

        fun showModifyButtonText()
        fun showSelectionButtonText()
        fun showValidateButtonStyle(enable: Boolean, text: String? = null)

        fun showOnlyCalendarView()
        fun showOnlyHomePageView()

        val calendarView: CalendarView

        fun setCalendarViewHeight(height: Int)

        /**
         * Emits pairs of action and data; the interactor casts the first element to
         * DapAppointmentView.ACTIONS.
         */
        val actionsListener : PublishSubject<Pair<Any, Any?>>
    }

    /**
     * Receives the outcome of manageProtocolsAndMembers: onModification when an element already
     * has a start date, otherwise onCreation once a valid position has been found.
     */
    interface RdvTypeListener {
        fun onCreation()
        fun onModification(protocolElement: ProtocolElt)
    }

    /**
     * HomePage shows the date and buttons; Calendar shows the availabilities picker.
     */
    enum class AppointmentContext {
        HomePage, Calendar
    }
}
