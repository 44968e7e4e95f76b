/*
 * Lets a user pick a date and time slot on a calendar, either to create a first appointment for a
 * case's protocol or to move an appointment that already exists. On activation, the interactor
 * loads the protocols and members for the case. It then switches to modification mode if a
 * protocol element already has a start date, and to creation mode otherwise. The presenter's
 * button click fetches availabilities over a 31-day window, which fill the calendar, and calendar
 * callbacks record the chosen slot in selectedDate. The master button first returns from the
 * calendar to the home page view, then validates by either adding a new appointment and posting
 * its protocol, or moving the existing one. Every fetch shows a progress dialog, and each success
 * or failure path hides it or hands control on to input.listener.
 */
package fr.jaltetra.ideocm.workflow.ribs.appointment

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

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.agenda.managers.AgendaManager
import fr.jaltetra.ideocm.agenda.managers.AgendaWebServiceManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamWebserviceManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.views.CalendarView
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

class EnrollmentAppointmentInteractor : Interactor<EnrollmentAppointmentInteractor.EnrollmentAppointmentPresenter, EnrollmentAppointmentRouter>() {

    @Inject
    lateinit var presenter: EnrollmentAppointmentPresenter
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction
    @Inject
    lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction
    @Inject
    @field:Named("input")
    lateinit var input: AppointmentInput
    /**
     * Filled only when input.caseId is null or empty and a new case id was fetched; appointment
     * creation prefers it over input.caseId.
     */
    private var currentCaseId: String? = null

    /**
     * In creation mode, this is the protocol element at the protocol's position index; in
     * modification mode, it is the first element that already has a start date.
     */
    private var firstProtocolElement: ProtocolElt? = null
    /**
     * Set only on the creation path in manageProtocolsAndMembers; it stays null in modification
     * mode, where fetchCoachAvailabilities is given null members.
     */
    private var protocolMembers: List<Member>? = null
    /**
     * Looked up once from the appointment list and then reused for later month changes and for the
     * move request, which sends it with its start date changed.
     */
    private var rdvProxyToModify: RdvProxy? = null

    /**
     * The slot chosen in the calendar; while it is null, the master button keeps its disabled
     * style.
     */
    var selectedDate: OffsetDateTime? = null
    /**
     * Stays true until manageProtocolsAndMembers finds an element with a start date, which flips
     * it to false through onModification.
     */
    private var isAppointmentCreation = true
    /**
     * Holds the three subscriptions made on activation; it is disposed in willResignActive.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * The first protocol of the search response; its uid and version go into the add-appointment
     * request.
     */
    private var protocolData: ProtocolDate? = null

    /**
     * Tells manageMasterButton whether the calendar or the summary view is showing, so the same
     * button either leaves the calendar or validates.
     */
    var currentContext: AppointmentContext = AppointmentContext.HomePage

    /**
     * Replaced wholesale on every availability response; manageAvailableDays and
     * manageAvailableSlots both derive their dates from it together with allPatientCareTeam.
     */
    private val allDispoProxy = ArrayList<DispoProxy>()
    private val allPatientCareTeam = ArrayList<Member>()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { },
            presenter.actionsListener.subscribe {
                // The presenter emits pairs of an action and an optional payload; the first
                // element is cast to the view's ACTIONS enum.
                manageActions(it.first as EnrollmentAppointmentView.ACTIONS, it.second)
            },
            masterInteraction.masterButtonListener.subscribe { manageMasterButton() }
        )

        // The protocol lookup runs only when the view opens on the home page, and the master
        // button is disabled until the lookup decides the mode.
        if (currentContext == AppointmentContext.HomePage) {
            masterInteraction.applyDisableMasterButtonStyle()

            // Starts the fetch on a new thread instead of the caller's thread; both listener
            // branches hide the progress dialog that fetchProtocolsAndMembers opened.
            thread {
                fetchProtocolsAndMembers(router.view.context, object : RdvTypeListener {

                    override fun onCreation() {
                        isAppointmentCreation = true
                        UiDisplayerManager.hideProgressDialog()
                    }

                    // An appointment already exists, so its date is shown and the master button
                    // reads as keeping it; pressing that button without picking a new slot ends
                    // the step in manageMasterButton.
                    override fun onModification(protocolElement: ProtocolElt) {
                        isAppointmentCreation = false
                        firstProtocolElement = protocolElement

                        // Check that appointment is not null to avoid errors
                        protocolElement.dateDebut?.let {
                            presenter.showDate(DateUtil.getDateWithOffsetTime(it))
                        }

                        presenter.showModifyButtonText()
                        presenter.showModificationInfo(true)
                        masterInteraction.showMasterButton(true, router.view.context.getString(R.string.workflow_agenda_keep_rdv))
                        masterInteraction.applyDefaultMasterButtonStyle()
                        UiDisplayerManager.hideProgressDialog()
                    }
                })
            }
        }

        presenter.setCalendarViewHeight(masterInteraction.stepRibContainerHeight)
        presenter.showTexts(input)
    }

    override fun willResignActive() {
        super.willResignActive()

        actionsDisposable.dispose()
    }

    /**
     * Resolves a case id, taken from the input or freshly created through WorkflowProcessManager,
     * and then searches that case's protocols and members; a failure to get an id ends here with a
     * snackbar.
     */
    private fun fetchProtocolsAndMembers(context: Context, rdvTypeListener: RdvTypeListener) {
        UiDisplayerManager.showProgressDialog()

        if (input.caseId.isNullOrEmpty()) {
            WorkflowProcessManager.getNewCreatedCaseId(context, object : WorkflowProcessManager.WorkflowIdFetcher {

                override fun onDone(id: String) {
                    currentCaseId = id
                    fetchProtocolsAndMembersByWs(context, id, rdvTypeListener)
                }

                override fun onFail() {
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.workflow_enrollment_error_fetchprotocolsandmembers_gettempcaseid_fail))
                    Timber.d("DLOG - error - fetchProtocolsAndMembers- getTempCaseId fails")
                }
            })
        } else {
            fetchProtocolsAndMembersByWs(context, input.caseId!!, rdvTypeListener)
        }
    }

    /**
     * Passes the search response body to manageProtocolsAndMembers, which decides between creation
     * and modification through the listener; on failure it only logs and hides the dialog.
     */
    private fun fetchProtocolsAndMembersByWs(
        context: Context,
        caseId: String,
        rdvTypeListener: RdvTypeListener
    ) {
        val callback = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                manageProtocolsAndMembers(
                    response.body() as SearchProtocolsAndMembersResponse,
                    rdvTypeListener
                )
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("DLOG - error - fetchProtocolsAndMembersByWs- fetchProtocolsAndMembers fails")
                UiDisplayerManager.hideProgressDialog()
            }
        }
        CareTeamWebserviceManager.fetchProtocolsAndMembers(context, callback, caseId)
    }

    /**
     * Requests availabilities for either a new appointment built from the protocol element or the
     * existing appointment proxy, and sends the result to manageCoachAvailabilities. The firstTime
     * flag selects whether the calendar is opened fresh or only the month is refreshed.
     */
    private fun fetchCoachAvailabilities(
        elt: ProtocolElt?,
        members: List<Member>?,
        proxy: RdvProxy?,
        date: OffsetDateTime,
        firstTime: Boolean
    ) {
        val maxPeriod = 31

        if (firstTime) {
            masterInteraction.applyDisableMasterButtonStyle()
        }
        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.enrollment_agenda_availabilities_fetching))

        // The null checks apply only to creation; modification calls pass null element and members
        // on purpose and rely on the proxy instead.
        if ((isAppointmentCreation && elt == null) || (isAppointmentCreation && members == null)) {
            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.workflow_enrollment_error_firstprotocolelement_or_protocolmembers_null))
            Timber.d("DLOG - error - isAppointmentCreation - fetchCoachAvailabilities - firstProtocolElement == null || protocolMembers == null")
            UiDisplayerManager.hideProgressDialog()
            return
        }

        // A past or current day starts the search from the next day at 1 AM
        val firstAppointmentStartDay = if (date.isBefore(OffsetDateTime.now()) || DateUtil.isToday(date)) {
            // Only the hour is replaced, so minutes carry over. For example, a call at 14:37 on
            // the 10th searches from 01:37 on the 11th. A future date, such as the first day of a
            // later month from a period change, is used as given.
            OffsetDateTime.now().plusDays(1L).withHour(1)
        } else {
            date
        }

        // Creation builds a proxy from the element's type and model with the computed start;
        // modification reuses the existing proxy and asks for the same professional resource.
        val rdvProxyToUse = if (isAppointmentCreation) {
            RdvProxy().also {
                it.setRdvTypeUid(elt?.typeRdv)
                it.setModeleRdvUid(elt?.modeleRdv)
                it.setDateDebut(firstAppointmentStartDay)
            }
        } else proxy ?: RdvProxy()


        val callback = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                val res = response.body() as GetAvailabilitiesResponseProxy
                manageCoachAvailabilities(
                    res,
                    members ?: emptyList(),
                    firstAppointmentStartDay,
                    firstTime
                )
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.workflow_enrollment_error_manageprotocolsandmembers_fetchcoachavailabilities_fail))
                Timber.d("DLOG - Error - manageProtocolsAndMembers - fetchCoachAvailabilities fails")
                UiDisplayerManager.hideProgressDialog()
            }
        }
        AgendaWebServiceManager.fetchCoachAvailabilities(
            router.view.context,
            callback,
            rdvProxyToUse,
            firstAppointmentStartDay,
            maxPeriod,
            null,
            useSameProResource = !isAppointmentCreation
        )
    }

    /**
     * Picks the first protocol, then calls onModification for its first element with a start date,
     * or, failing that, validates the position index and calls onCreation. A null protocol list
     * passes the emptiness check and stops at the position check instead.
     */
    private fun manageProtocolsAndMembers(
        response: SearchProtocolsAndMembersResponse,
        listener: RdvTypeListener
    ) {
        if (response.protocols?.isEmpty() == true) {
            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.workflow_agenda_error_protocols_empty))
            Timber.d("DLOG - Error - manageProtocolsAndMembers - response.protocols.isEmpty()")
            UiDisplayerManager.hideProgressDialog()
            return
        }

        val firstProtocol = response.protocols?.firstOrNull()
        val position = firstProtocol?.position
        protocolData = firstProtocol

        // forEach is inline, so this return leaves manageProtocolsAndMembers itself; a dated
        // element therefore wins over the position and onCreation is never reached.
        firstProtocol?.protocolElts?.forEach { elt ->
            if (elt.dateDebut != null) {
                listener.onModification(elt)
                return
            }
        }

        if (position == null) {
            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.workflow_agenda_error_position_null))
            Timber.d("DLOG - manageProtocolsAndMembers - firstProtocol.position.isNull")
            UiDisplayerManager.hideProgressDialog()
            return
        }

        // The position must be a valid index. With 3 elements, position 3 is rejected and position
        // 2 selects the third element.
        if (firstProtocol!!.protocolElts?.size!! <= position) {
            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.workflow_agenda_error_position_null))
            Timber.d("DLOG - manageProtocolsAndMembers - firstProtocol.protocolElts.size error, too small")
            UiDisplayerManager.hideProgressDialog()
            return
        }

        firstProtocolElement = firstProtocol.protocolElts?.get(position.toInt())
        protocolMembers = response.members

        listener.onCreation()
    }

    /**
     * Stores the new availabilities and members for later day and slot lookups. The first fetch
     * builds the whole calendar; later fetches only update the available days of the month being
     * shown.
     */
    private fun manageCoachAvailabilities(
        res: GetAvailabilitiesResponseProxy,
        members: List<Member>,
        date: OffsetDateTime,
        firstTime: Boolean
    ) {
        allDispoProxy.clear()
        allDispoProxy.addAll(res.availabilities ?: emptyList())
        allPatientCareTeam.clear()
        allPatientCareTeam.addAll(members)

        if (firstTime) {
            showCalendar()
        } else {
            manageAvailableDays(date, firstTime)
        }
    }

    /**
     * Keeps the calendar bound to this interactor: day taps show slots, period arrows refetch
     * availabilities, and slot choice toggles selectedDate and the master button style.
     */
    private fun manageCalendarViewListener() = object : CalendarView.CalendarListener {

        override fun onDaySelected(date: OffsetDateTime) {
            manageAvailableSlots(date)
        }

        override fun onNextPeriodClick(date: OffsetDateTime) {
            manageMonthChange(date)
        }

        override fun onPreviousPeriodClick(date: OffsetDateTime) {
            manageMonthChange(date)
        }

        override fun onSlotRemoved() {
            selectedDate = null

            masterInteraction.applyDisableMasterButtonStyle()
        }

        override fun onSlotSelected(slot: CalendarView.Slot) {
            selectedDate = slot.date

            masterInteraction.applyDefaultMasterButtonStyle()
        }
    }

    /**
     * Clears the current month's marked days before the refetch, so stale availabilities are not
     * shown while the request runs; firstTime is false, so the calendar is not rebuilt.
     */
    private fun manageMonthChange(date: OffsetDateTime) {
        presenter.getCalendarView().clearCurrentAvailableDates()
        presenter.getCalendarView().refreshView()

        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.enrollment_agenda_availabilities_fetching))
        fetchCoachAvailabilities(firstProtocolElement, protocolMembers, rdvProxyToModify, date, false)
    }

    private fun manageToolbarActions(action: String) {

    }

    private fun manageBottomSheetClick(action: String, payload: Any?) {

    }

    private fun manageActions(action: EnrollmentAppointmentView.ACTIONS, payload: Any?) {
        when (action) {
            // The same button opens the calendar in both modes; modification needs the existing
            // appointment proxy first, which manageAppointmentModification fetches or reuses.
            EnrollmentAppointmentView.ACTIONS.buttonClick -> thread {
                if (isAppointmentCreation) {
                    fetchCoachAvailabilities(firstProtocolElement, protocolMembers, null, OffsetDateTime.now(), true)
                } else {
                    firstProtocolElement?.let { manageAppointmentModification(it) }
                }
            }
        }
    }

    /**
     * Shows the validation dialog and then either adds a new appointment or moves the existing
     * one, depending on the mode fixed during the protocol lookup.
     */
    private fun manageAppointmentValidation() {
        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.enrollment_agenda_appointment_validation))

        if (isAppointmentCreation) {
            validateAppointmentCreation()
        } else {
            validateAppointmentModification()
        }
    }

    /**
     * Acts in three ways: in modification mode with no new slot on the home page, it keeps the
     * current appointment; with a slot in the calendar, it goes back to the home page; with a slot
     * on the home page, it validates.
     */
    private fun manageMasterButton() {
        if (!isAppointmentCreation && selectedDate == null && currentContext == AppointmentContext.HomePage) {
            input.listener.appointmentChosen()
            return
        }

        // Leaving the calendar hides the modification notice whether or not a slot was chosen.
        if (currentContext == AppointmentContext.Calendar) {
            presenter.showModificationInfo(false)
        }

        selectedDate?.also { date ->
            if (currentContext == AppointmentContext.Calendar) {
                presenter.showOnlyHomePageView()
                presenter.showDate(date)
                presenter.showModifyButtonText()
                masterInteraction.showMasterButton(
                    true,
                    StringManager.capitalizeEachWordsInString(
                        router.view.resources.getString(R.string.next)
                    )
                )
                masterInteraction.showProgressionBar(true)

                // Switching back to HomePage makes the next press of the master button run
                // validation.
                currentContext = AppointmentContext.HomePage
            } else {
                manageAppointmentValidation()
            }
        }
    }

    /**
     * A cached proxy skips the network call. Otherwise the current appointment list is fetched and
     * the entry whose id equals the element's rdvId becomes rdvProxyToModify before availabilities
     * are requested.
     */
    private fun manageAppointmentModification(elt: ProtocolElt) {
        val context = router.view.context

        if (rdvProxyToModify != null) {
            fetchCoachAvailabilities(null, null, rdvProxyToModify, OffsetDateTime.now(), true)
            return
        }

        Timber.d("DLOG - manageAppointmentModification")

        val callback = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                val res = response.body() as GetDatesResponseProxy
                rdvProxyToModify = res.rdvList?.firstOrNull { it.id == elt.rdvId }
                if (rdvProxyToModify == null) {
                    Timber.d("DLOG - manageAppointmentModification - fetchAppointments - rdvProxyToModify not found")
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.workflow_appointment_error_fetching))
                    UiDisplayerManager.hideProgressDialog()
                    return
                }

                fetchCoachAvailabilities(
                    null,
                    null,
                    rdvProxyToModify,
                    OffsetDateTime.now(),
                    true
                )
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("DLOG - manageAppointmentModification - fetchAppointments - onFailure")
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.workflow_appointment_error_fetching))
                UiDisplayerManager.hideProgressDialog()
            }
        }
        AgendaWebServiceManager.fetchAppointments(
            context = context,
            webserviceCallbackListener = callback,
            oldExtraction = false,
            limitPag = null,
            offsetPag = null
        )
    }

    /**
     * Marks the days of the month of time that have availabilities. With preselectFirstDay, it
     * also selects the first available date and shows its slots; otherwise it only refreshes and
     * closes the dialog opened by manageMonthChange.
     */
    private fun manageAvailableDays(time: OffsetDateTime, preselectFirstDay: Boolean = false) {
        val datesFromDispoProxyList = AgendaManager.getDatesFromDispoProxyList(allDispoProxy, allPatientCareTeam)
        val currentMonthAvailableDates =
            AgendaManager.getAvailableDatesByMonthDate(time, datesFromDispoProxyList)

        presenter.getCalendarView().setAvailableDates(currentMonthAvailableDates)

        if (preselectFirstDay) {
            presenter.getCalendarView().updateCalendarViewByDate(time)

            // With no availabilities at all, a snackbar is shown and no day is preselected;
            // showCalendar still hides the progress dialog afterwards.
            if (datesFromDispoProxyList.isNullOrEmpty()) {
                UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.agenda_error_no_available_dates))
            } else {
                val firstDispoDate = datesFromDispoProxyList.first()
                presenter.getCalendarView().preSelectDate(firstDispoDate)
                manageAvailableSlots(datesFromDispoProxyList.first())

                presenter.getCalendarView().refreshView()
            }
        } else {
            //Do not display slots if triggered from next or previous period button.
            presenter.getCalendarView().refreshView()
            UiDisplayerManager.hideProgressDialog()
        }
    }

    /**
     * Recomputes the dates from the stored availabilities each time, and then filters them to the
     * slots of the tapped day.
     */
    private fun manageAvailableSlots(date: OffsetDateTime) {
        val currentSlots =
            AgendaManager.getAvailableSlotsByDate(
                date,
                AgendaManager.getDatesFromDispoProxyList(allDispoProxy, allPatientCareTeam)
            )

        //Select day if date == alreadySelectedDate (for example : came back to homePage view with modification + validate button followed by a click on modify).
        presenter.getCalendarView().setAvailableSlots(currentSlots, selectedDate?.let { DateUtil.isSameDay(date, it) } ?: false)
    }

    /**
     * Resets any previous slot choice, shows only the calendar on the current month with past
     * periods hidden, and switches the master button to the validate label. Progress is hidden
     * after the first day has been preselected.
     */
    private fun showCalendar() {
        masterInteraction.showProgressionBar(false)
        selectedDate = null
        presenter.getCalendarView().clearCurrentSlots()
        presenter.getCalendarView().clearCurrentDateSelection()
        presenter.showOnlyCalendarView()
        currentContext = AppointmentContext.Calendar
        masterInteraction.showMasterButton(
            true,
            router.view.resources.getString(R.string.validate)
        )

        val today = OffsetDateTime.now()

        presenter.getCalendarView().apply {
            setCalendarListener(manageCalendarViewListener())
            setCurrentMonth(today.monthValue, today.year)
            hidePreviousPeriodForPastMonth(true)
        }

        manageAvailableDays(today, true)

        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Adds an appointment at the start of the availability matching the selected slot, then links
     * the returned protocol id to the case; input.listener is told only after both calls succeed.
     */
    private fun validateAppointmentCreation() {
        val callback = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                Timber.d("DLOG - addNewAppointment ok")

                val res = response.body() as AddDateResponseProxy
                if (res.protocoleId == null) {
                    Timber.d("DLOG - addNewAppointment - res.protocoleId == null")
                    UiDisplayerManager.hideProgressDialog()
                    return
                }

                // A case id created during this step takes precedence; it is parsed as a Long for
                // the protocol post.
                val caseId = currentCaseId ?: input.caseId

                if (caseId == null) {
                    Timber.d("DLOG - postProtocolIntoService - caseId == null")
                    UiDisplayerManager.hideProgressDialog()
                    return
                }

                val protocolServiceCb = object : WebserviceCallbackListener {

                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        input.listener.appointmentChosen()
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        Timber.d("DLOG - error - postProtocolIntoService - fail")
                        UiDisplayerManager.hideProgressDialog()
                    }
                }

                AgendaManager.postProtocolIntoService(
                    router.view.context,
                    protocolServiceCb,
                    caseId.toLong(),
                    res.protocoleId
                )
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("DLOG - addNewAppointment fails")
                UiDisplayerManager.hideProgressDialog()
            }
        }

        // The selected date is converted with DateUtil.getDateWithoutOffsetTime and compared at
        // minute precision with each availability start; the first match is used.
        selectedDate?.also { date ->
            val dispoToSet: DispoProxy? = allDispoProxy.find { dispoProxy ->
                DateUtil.isSameDateMinutePrecision(dispoProxy.start!!, DateUtil.getDateWithoutOffsetTime(date))
            }
            dispoToSet?.also { dispo ->
                val resId = AgendaManager.getProResource(dispo)
                if (resId == null) {
                    UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.workflow_enrollment_error_no_pro))
                    UiDisplayerManager.hideProgressDialog()
                } else {
                    dispo.start?.also { start ->
                        AgendaWebServiceManager
                            .addNewAppointment(
                                router.view.context,
                                callback,
                                start,
                                resId,
                                protocolData?.protocolUid ?: "",
                                (protocolData?.protocolVersion ?: -1).toInt()
                            )
                    }
                }
            }
        } ?: UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.workflow_enrollment_error_manageappointmentvalidation_null))
    }

    /**
     * Writes the new start into the cached appointment proxy and sends it with moveAppointment; on
     * success the step ends through input.listener.
     */
    private fun validateAppointmentModification() {
        selectedDate?.also { date ->
            rdvProxyToModify?.setDateDebut(DateUtil.getDateWithoutOffsetTime(date))

            val callback = object : WebserviceCallbackListener {

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val res = response.body() as MoveDateResponseProxy
                    input.listener.appointmentChosen()
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("DLOG - moveAppointment - fails")
                    UiDisplayerManager.hideProgressDialog()
                }
            }

            AgendaWebServiceManager.moveAppointment(
                router.view.context,
                callback,
                rdvProxyToModify
            )
        }
    }

    /**
     * HomePage is the summary view with the chosen date and Calendar is the slot picker;
     * manageMasterButton switches between them.
     */
    enum class AppointmentContext {
        HomePage,
        Calendar
    }

    /**
     * Implemented by the view side; getCalendarView gives direct access to the calendar that the
     * interactor fills and resets.
     */
    interface EnrollmentAppointmentPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>

        fun showTexts(input: AppointmentInput)
        fun showModificationInfo(visible: Boolean)
        fun showModifyButtonText()
        fun showOnlyCalendarView()
        fun showOnlyHomePageView()
        fun showDate(date: OffsetDateTime)
        fun setCalendarViewHeight(height: Int)
        fun getCalendarView(): CalendarView
    }

    /**
     * Reports the outcome of the protocol lookup: onCreation when no element has a start date and
     * the position is valid, onModification with the first dated element.
     */
    interface RdvTypeListener {
        fun onCreation()
        fun onModification(protocolElement: ProtocolElt)
    }
}
