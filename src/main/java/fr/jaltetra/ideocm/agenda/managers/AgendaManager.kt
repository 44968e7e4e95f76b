/*
 * Tracks whether a calendar event the user was sent to create was actually saved. It also builds
 * appointment cards, turns availability proxies into sorted dates, day numbers and numbered slots,
 * and posts a protocol to a care-team service. Calendar tracking takes two calls that share the
 * companion state. createNewCalendarEvent counts the existing events, launches the intent and
 * stores the expected count. verifyNewCalendarEventRequest later recounts and, on a match, emits
 * EventAddedToCalendar with the appointment id. Both go through the READ_CALENDAR permission
 * check, so neither does anything if the permission is declined.
 */
package fr.jaltetra.ideocm.agenda.managers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Handler
import android.provider.CalendarContract

import androidx.core.content.ContextCompat

import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.DispoProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.DispoRessourceProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.AddProtocoleServiceRequest
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.Member

import fr.jaltetra.ideocm.agenda.database.Appointment_Couchbase
import fr.jaltetra.ideocm.agenda.views.AppointmentCardView
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.PermissionsManager
import fr.jaltetra.ideocm.core.networking.CareTeamApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.views.CalendarView
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain

import java.time.OffsetDateTime

import timber.log.Timber

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

class AgendaManager {

    /**
     * Pairs the appointment with the event total expected after saving; for example, 12 existing
     * events gives an estimate of 13.
     */
    class NewCalendarEventData (val appointmentId: String, val estimatedNewCalendarEventCount: Int)

    enum class AgendaRequestAction {
        EventAddedToCalendar
    }

    companion object {

        /**
         * Written only by createNewCalendarEvent and cleared only by
         * verifyNewCalendarEventRequest, so it holds at most one pending request and a newer
         * request overwrites an older one.
         */
        var newCalendarEventData : NewCalendarEventData?= null
        var newCalendarEventRequested = false
        /**
         * For EventAddedToCalendar the payload is the appointment id. As a PublishSubject it only
         * delivers emissions made after a subscriber has subscribed.
         */
        val agendaRequestListener = PublishSubject.create<Pair<AgendaManager.AgendaRequestAction, Any?>>()

        // Counts the calendar events once READ_CALENDAR is granted and passes the count to the handler
        private fun getCalendarEventCount(context: Context, handler: CoreInterfaces.ActionHandler) {

            val permissionsListener = object: PermissionsManager.PermissionsAnswerListener {
                override fun OnGranted() {
                    // The permission is rechecked inside the callback; if it is not granted, the
                    // handler is never called.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                        // Only the row count is used, so a single column is projected; with no
                        // selection, events of every visible calendar are counted. A null cursor
                        // passes a null count to the handler.
                        val cursor : Cursor? = context.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events.CALENDAR_ID), null, null, null)
                        val count = cursor?.count
                        cursor?.close()
                        handler.onSuccess(count)
                    }
                }
                override fun OnDecline() { }
            }
            // activity context required
            PermissionsManager.checkPermissions(context as Activity, listOf(Manifest.permission.READ_CALENDAR), permissionsListener)

        }

        // Opens the calendar and remembers the event count expected once the new event is saved
        fun createNewCalendarEvent (context: Context, intent: Intent, appointmentId: String) {
            getCalendarEventCount(context = context, handler = object: CoreInterfaces.ActionHandler {
                override fun onSuccess(param: Any?) {

                    // A null count means no cursor was returned, so the intent is not launched and
                    // no request is recorded.
                    val count = param?.let{ it as Int? }
                    count?.let {
                        val estimatedNewCalendarEventCount = it + 1
                        // The no-argument Handler posts to the calling thread's Looper with a 5 ms
                        // delay. The pending state is set only after startActivity returns, so a
                        // throwing launch records nothing.
                        Handler().postDelayed ({
                            context.startActivity(intent)
                            newCalendarEventData = NewCalendarEventData(appointmentId, estimatedNewCalendarEventCount)
                            newCalendarEventRequested = true
                        }, 5)
                    }
               }
                override fun onFailure(param: Any?) {}
            })
        }

        /**
         * Cancelled ("ANN") cards hide both buttons and are dimmed whatever the force flags are.
         * Other cards show the reminder button only when no reminder exists and forceNoReminder is
         * false. A missing id becomes "noId".
         */
        fun getAppointmentCardViewByObject(context: Context, appointment: Appointment_Couchbase, forceNoReminder: Boolean = false, forceNoOption: Boolean = false): AppointmentCardView {
            return AppointmentCardView(context).apply {
                setCardId(appointment.id ?: "noId")
                setTitle(appointment.title ?: "")
                setDescription(appointment.description ?: "")
                setDate(appointment.date)

                if (appointment.state == RdvStates.ANNULE.value) {
                    showCancelText(true)
                    showReminderButton(false)
                    showOptionButton(false)
                    adjustOpacity()
                } else {
                    showCancelText(false)
                    showReminderButton(if (forceNoReminder) false else !appointment.hasReminder)
                    showOptionButton(if (forceNoOption) false else true)
                }

                verifyCardHeight()
            }
        }

        /**
         * Fields are compared as they stand in each date's own offset, with no conversion. For
         * example, dates on 3, 3 and 17 March with a March reference give [3, 17], deduplicated in
         * first-seen order.
         */
        fun getAvailableDatesByMonthDate(refDate: OffsetDateTime, allDates: List<OffsetDateTime>): List<Int> {
            val datesToReturn = mutableListOf<Int>()
            for (date in allDates) {
                if (date.year == refDate.year && date.month == refDate.month) {
                    datesToReturn.add(date.dayOfMonth)
                }
            }
            return datesToReturn.distinct()
        }
        /**
         * Slot ids count from 0 in input order among the dates falling on that calendar day; three
         * matching dates get ids 0, 1 and 2.
         */
        fun getAvailableSlotsByDate(date: OffsetDateTime, allDates: List<OffsetDateTime>): List<CalendarView.Slot> {
            val slotsToReturn = mutableListOf<CalendarView.Slot>()
            var count = 0
            for (dd in allDates) {
                if (dd.year == date.year && dd.month == date.month && dd.dayOfMonth == date.dayOfMonth) {
                    slotsToReturn.add(CalendarView.Slot(count, dd))
                    count += 1
                }
            }

            return slotsToReturn
        }

        // One date per solution of each dispo, sorted in ascending order
        fun getDatesFromDispoProxyList(dispoProxyList: List<DispoProxy>, patientCareTeam: List<Member>): List<OffsetDateTime> {
                return mutableListOf<OffsetDateTime>().apply {
                    dispoProxyList.forEach {
                        // Each solution adds the dispo's start date again, so a dispo with three
                        // solutions contributes three equal dates. A null start or null solutions
                        // list adds nothing.
                        val start = it.start?.let { DateUtil.getDateWithOffsetTime(it) }
                        it.solutions?.forEach {
                            start?.let{ add(it) }
                        }
                    }
                // Sorts with OffsetDateTime's natural order, which is by instant, then by local
                // date-time.
                if (size > 1) sortBy { order -> order }
            }
        }

        fun getProResource(dispoProxy: DispoProxy): DispoRessourceProxy? {
            // Only the first solution is searched, and get(0) throws if the solutions list is
            // empty rather than null. Returns the first resource whose type is "PRO", or null.
            return dispoProxy.solutions?.get(0)?.resources?.firstOrNull { resourceProxy -> resourceProxy.ressource?.type == "PRO"}
        }

        fun postProtocolIntoService(context: Context, wsListener: WebserviceCallbackListener, caseId: Long, protocolId: Long?) {
            // When offline, the listener receives the not-connected call and no request is built.
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(wsListener)
                return
            }
            val api = CareTeamApiClient(ConfigManager.config, context).api

            val patientKey = CoreDatabaseReader.getPatientKeyByDomain(User.instance.idNat, WebserviceDomain.IDEOCM)
            // Without an IDEOCM patient key, only a debug log is written and the listener is not
            // called.
            if (patientKey == null) {
                Timber.d("DLOG - error - postProtocolIntoService - cmId == null")
                return
            }

            val request = AddProtocoleServiceRequest()
            request.idNat = IdUtil.getHl7IdFromPatientIdSecond(patientKey.keyId, patientKey.domainValue)
            request.parcoursId = caseId
            request.protocoleId = protocolId
            // The service result and any failure are relayed unchanged to wsListener.
            api.addProtocoleService(request).enqueue(object: Callback<Long> {
                override fun onFailure(call: Call<Long>, t: Throwable) {
                    wsListener.onFailure(call, t)
                }
                override fun onResponse(call: Call<Long>, response: Response<Long>) {
                    wsListener.onResponse(call, response)
                }
            })
        }

        // Notifies the listener when the calendar now holds the expected number of events, then clears the request
        fun verifyNewCalendarEventRequest(context: Context) {
            // Does nothing unless createNewCalendarEvent has recorded a pending request.
            if (newCalendarEventRequested) {
                getCalendarEventCount(context = context, handler = object : CoreInterfaces.ActionHandler {
                    override fun onSuccess(param: Any?) {
                        param?.let {
                            val count = param as Int
                            // State is cleared whether or not the count matches, so each request
                            // is checked once. For example, an expected 13 against an actual 12
                            // emits nothing and drops the request. A null count keeps the request
                            // for a later call.
                            if (count == newCalendarEventData?.estimatedNewCalendarEventCount) {
                                agendaRequestListener.onNext(Pair(AgendaRequestAction.EventAddedToCalendar, newCalendarEventData?.appointmentId))
                            }
                            newCalendarEventRequested = false
                            newCalendarEventData = null
                        }
                    }
                    override fun onFailure(param: Any?) {  }
                })
            }
        }

        /**
         * The code strings are compared with appointment.state; within this class only ANNULE's
         * value is checked.
         */
        enum class RdvStates(val value: String) {
            NON_CONFIRME("NCF"),
            CONFIRME("CFR"),
            ARRIVE("ARR"),
            EN_COURS("CUR"),
            TERMINE("TER"),
            ANNULE("ANN"),
            AREPLANIFIER("ARP"),
            RESERVE("RSV")
        }
    }
}
