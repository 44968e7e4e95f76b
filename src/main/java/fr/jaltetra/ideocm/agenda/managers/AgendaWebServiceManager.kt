/*
 * Sends agenda requests to the IdeoPlan service: creating, cancelling, moving and listing
 * appointments, and searching for free slots. Each public entry point first checks connectivity
 * and, when offline, hands the caller's listener to a shared not-connected call instead of
 * building a request. Otherwise it reads the login from the keychain and the names from the User
 * singleton when the request carries them, assembles the request proxies, builds a new API client
 * and enqueues a Retrofit call. The call's response or failure is passed to the listener
 * unchanged. Private helpers turn the current user and the user's organisation identifiers into
 * resource identifiers and occupations, which the create and move paths share.
 */
package fr.jaltetra.ideocm.agenda.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.AddDateRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.AddDateResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.CancelDatesRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.CancelDatesResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.DispoRessourceProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetAvailabilitiesRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetAvailabilitiesResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetDatesRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetDatesResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.MoveDateRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.MoveDateResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.ProtocoleIdentifierProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.RdvOccupationPeriodProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.RdvOccupationProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.RdvProtocoleProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.RdvProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.RessourceIdentifierProxy

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.networking.IdeoPlanApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain

import timber.log.Timber

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.time.OffsetDateTime

class AgendaWebServiceManager {

    /**
     * Each entry carries the type, domaine and typeId codes that are copied into a
     * RessourceIdentifierProxy. The type code is also what moveAppointment matches on when it
     * looks for existing occupations in an appointment.
     */
    enum class RessourceIdentifier(
        val type: String,
        val domaine: String,
        val typeId: String
    ) {
        Ej("EJU", "ODS", "ODS"),
        Eg("EGO", "ODS", "ODS"),
        /**
         * getRessourceByRessourceIdentifierEnum returns null for Patient, so only Ej and Eg can
         * produce organisation occupations. Patient's type and typeId are used to label the
         * current user's identifier.
         */
        Patient("PAT", "", "FED")
    }

    companion object {

        // Add a new appointment
        @JvmStatic
        fun addNewAppointment(
            context: Context,
            wsCb: WebserviceCallbackListener,
            appointmentDate: OffsetDateTime,
            resource: DispoRessourceProxy,
            protocolUid: String,
            protocolVersion: Int,
        ) {
            // When offline, the listener is handed to the shared not-connected call and nothing is
            // built or sent.
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(wsCb)
                return
            }

            // This one period object, with start 0 and the slot's duration, is shared by the
            // resource occupation and the patient occupation. The EJ and EG occupations each get
            // their own period with the same duration and usageNumber 1.
            val period = RdvOccupationPeriodProxy()
            period.start = 0
            period.duration = resource.duration

            // The patient identifier comes from the locally stored patient key rather than from
            // idNat. See getPatientUserIdentifier for what happens when no key is found.
            val userIdentifier = getPatientUserIdentifier()
            val userOccupation = RdvOccupationProxy()
            userOccupation.ressourceIdentifier = userIdentifier
            userOccupation.periods = listOf(period)

            val organizationEJOccupation =
                getPatientOccupationByEnum(RessourceIdentifier.Ej, period.duration)

            val organizationEGOccupation =
                getPatientOccupationByEnum(RessourceIdentifier.Eg, period.duration)

            // The slot's resource is copied into a new identifier. If the slot has no resource,
            // the value is null and the occupation below is still sent with a null identifier.
            val ressourceIdentifier =
                resource.ressource?.let { getIdentifierByResource(it) }

            val occupation = RdvOccupationProxy()
            occupation.ressourceIdentifier = ressourceIdentifier
            occupation.roleUid = resource.roleUid
            occupation.periods = listOf(period)

            val protocoleIdentifierProxy = ProtocoleIdentifierProxy()
            protocoleIdentifierProxy.protocoleUid = protocolUid
            protocoleIdentifierProxy.protocoleVersion = protocolVersion

            val occupations = mutableListOf<RdvOccupationProxy>()
            val protocole = RdvProtocoleProxy()
            protocole.protocoleIdentifier = protocoleIdentifierProxy

            // The occupations are ordered as slot resource first, patient second, then EJ and EG.
            // EJ and EG are added only when the user's organisation supplies their uid. For
            // example, if only ejUid is known, the list holds three entries.
            occupations.addAll(arrayListOf(occupation, userOccupation))

            if (organizationEJOccupation != null) {
                occupations.add(organizationEJOccupation)
            }
            if (organizationEGOccupation != null) {
                occupations.add(organizationEGOccupation)
            }

            val rdv = RdvProxy()
            rdv.setDateDebut(appointmentDate)
            rdv.rdvTypeUid = resource.rdvTypeUid
            rdv.modeleRdvUid = resource.modeleRdvUid
            rdv.positionRecurrence = 0
            // A new appointment is always sent as recurrence position 0 in the CONFIRME state.
            rdv.etat = AgendaManager.Companion.RdvStates.CONFIRME.value
            rdv.zone = resource.timezone
            rdv.occupations = occupations
            rdv.protocole = protocole

            val request = AddDateRequestProxy()
            // The login is read from the keychain under "user_login" on every call, so a changed
            // login is picked up without restarting.
            val login = KeychainHelper.getStringValue(context, "user_login")
            request.login = login
            request.firstNameUser = User.getInstance().firstName
            request.lastNameUser = User.getInstance().lastName
            request.rdv = rdv

            val service = IdeoPlanApiClient(ConfigManager.getConfig(), context).api
            val call = service.addDate(request)
            // Both outcomes are passed straight to the listener. Checking the HTTP status and
            // parsing the body are left to the caller.
            call.enqueue(object : Callback<AddDateResponseProxy> {
                override fun onResponse(
                    call: Call<AddDateResponseProxy>,
                    response: Response<AddDateResponseProxy>,
                ) {
                    wsCb.onResponse(call, response)
                }

                override fun onFailure(call: Call<AddDateResponseProxy>, t: Throwable) {
                    wsCb.onFailure(call, t)
                }
            })
        }

        // Cancel an appointment
        @JvmStatic
        fun cancelAppointment(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            idDates: String,
        ) {
            // Same offline short-circuit as in the other entry points.
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                return
            }

            val login = KeychainHelper.getStringValue(context, "user_login")
            val firstName = User.getInstance().firstName
            val lastName = User.getInstance().lastName

            val service = IdeoPlanApiClient(ConfigManager.getConfig(), context).api

            val cancelDatesRequest = CancelDatesRequestProxy().apply {
                this.login = login
                this.firstNameUser = firstName
                this.lastNameUser = lastName
                // The service takes a list, so the single id is wrapped. For example, "42" is sent
                // as ["42"].
                this.idDates = listOf(idDates)
            }

            val call = service.cancelDates(cancelDatesRequest)
            call.enqueue(object : Callback<CancelDatesResponseProxy> {
                override fun onResponse(
                    call: Call<CancelDatesResponseProxy>,
                    response: Response<CancelDatesResponseProxy>,
                ) {
                    webserviceCallbackListener.onResponse(call, response)
                }

                override fun onFailure(call: Call<CancelDatesResponseProxy>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }
            })
        }

        // Fetch availabilities of a coach
        @JvmStatic
        fun fetchCoachAvailabilities(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            appointment: RdvProxy,
            startDay: OffsetDateTime? = null,
            countDays: Int? = null,
            countSlots: Int? = null,
            useSameProResource: Boolean = false,
            putPatientInSearch: Boolean = false,
        ) {
            // Searches free slots for the same appointment type and model as the given
            // appointment. The optional flags decide which resources constrain the search.
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                return
            }

            val service = IdeoPlanApiClient(ConfigManager.getConfig(), context).api

            // Build request body
            val patientRessourceIdentifier = RessourceIdentifierProxy().apply {
                // idNat is expected as "id;domain". For example, "123;ABC" gives id "123" and
                // domaine "ABC". Without a ";", Kotlin's substringBefore and substringAfter both
                // return the whole string, so id and domaine are the same.
                id = User.getInstance().idNat.substringBefore(";")
                domaine = User.getInstance().idNat.substringAfter(";")
                type = IdUtil.PREFIX_TYPE.PAT.name
                typeId = "FED"
            }
            // The pro identifier is the same object found on the first occupation whose type is
            // "PRO", not a copy.
            val proRessourceIdentifier =
                appointment.occupations?.firstOrNull { it.ressourceIdentifier?.type == "PRO" }?.ressourceIdentifier

            val period = appointment.occupations?.firstOrNull()?.periods?.firstOrNull()
            val durationOfDate = period?.duration

            // The flags decide what goes in this list. With both false it stays empty. With both
            // true it holds the patient first, then the pro.
            val ressources = mutableListOf<RessourceIdentifierProxy>()
            if (putPatientInSearch) {
                ressources.add(patientRessourceIdentifier)
            }
            //get the pro ressource from the given appointment
            if (useSameProResource) {
                // A missing pro resource is only logged. The search still goes ahead without that
                // resource.
                if (proRessourceIdentifier == null) {
                    Timber.d("DLOG - error - fetchCoachAvailabilities - useSameProResource but proResource is null")
                }
                proRessourceIdentifier?.let { ressources.add(it) }
            }

            // A null startDay, countDays or countSlots is sent as null in the request.
            val getAvailabilitiesRequest = GetAvailabilitiesRequestProxy().apply {
                this.rdvTypeUID = appointment.rdvTypeUid
                this.rdvModeleUID = appointment.modeleRdvUid
                this.startDate = startDay
                this.dispoDayCountLimit = countDays
                this.dispoByDayCount = countSlots
                this.ressources = ressources
            }

            val call = service.getAvailabilities(getAvailabilitiesRequest)
            call.enqueue(object : Callback<GetAvailabilitiesResponseProxy> {
                override fun onResponse(
                    call: Call<GetAvailabilitiesResponseProxy>,
                    response: Response<GetAvailabilitiesResponseProxy>,
                ) {
                    webserviceCallbackListener.onResponse(call, response)
                }

                override fun onFailure(call: Call<GetAvailabilitiesResponseProxy>, t: Throwable) {

                    webserviceCallbackListener.onFailure(call, t)
                }
            })
        }

        /**
         * Sends the given appointment back to the service as a move. Before sending, it adds any
         * missing EJ or EG occupation to the caller's own rdv object, so the caller sees those
         * additions afterwards.
         */
        @JvmStatic
        fun moveAppointment(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            rdv: RdvProxy?,
        ) {
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                return
            }

            val login = KeychainHelper.getStringValue(context, "user_login")
            val firstName = User.getInstance().firstName
            val lastName = User.getInstance().lastName
            // The duration for any added organisation occupation comes from the first period of
            // the patient ("PAT") occupation. If there is no such occupation or period, the added
            // occupations carry a null duration.
            val userOccupation = rdv?.occupations?.firstOrNull {
                it.ressourceIdentifier?.type == RessourceIdentifier.Patient.type
            }
            val userPeriod = userOccupation?.periods?.getOrNull(0)
            val duration = userPeriod?.duration
            val organizationEjOccupation: RdvOccupationProxy? = rdv?.occupations?.firstOrNull {
                it.ressourceIdentifier?.type == RessourceIdentifier.Ej.type
            }
            // An occupation is added only when none of that type exists and the organisation
            // supplies an id. An rdv that already holds an "EJU" occupation keeps just that one,
            // even across repeated moves.
            if (organizationEjOccupation == null) {
                val newOccupation = getPatientOccupationByEnum(RessourceIdentifier.Ej, duration)
                if (newOccupation != null) {
                    // This needs occupations to be a mutable list. If rdv or its occupations are
                    // null, nothing is added.
                    rdv?.occupations?.add(newOccupation)
                }
            }

            val organizationEGOccupation: RdvOccupationProxy? = rdv?.occupations?.firstOrNull {
                it.ressourceIdentifier?.type == RessourceIdentifier.Eg.type
            }
            if (organizationEGOccupation == null) {
                val newOccupation =
                    getPatientOccupationByEnum(RessourceIdentifier.Eg, duration)
                if (newOccupation != null) {
                    rdv?.occupations?.add(newOccupation)
                }
            }

            val service = IdeoPlanApiClient(ConfigManager.getConfig(), context).api

            val moveDateRequest = MoveDateRequestProxy().apply {
                this.login = login
                this.firstNameUser = firstName
                this.lastNameUser = lastName
                // rdv may be null here, and the request is then sent without an appointment.
                this.rdv = rdv
            }

            val call = service.moveDate(moveDateRequest)
            call.enqueue(object : Callback<MoveDateResponseProxy> {
                override fun onResponse(
                    call: Call<MoveDateResponseProxy>,
                    response: Response<MoveDateResponseProxy>,
                ) {
                    webserviceCallbackListener.onResponse(call, response)
                }

                override fun onFailure(call: Call<MoveDateResponseProxy>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }
            })
        }

        /**
         * Fetches the appointments of the current user (patient or pro)
         * @param limitPag maximum number of appointments returned
         * @param offsetPag number of appointments skipped
         */
        @JvmStatic
        fun fetchAppointments(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            oldExtraction: Boolean,
            limitPag: Int?,
            offsetPag: Int?,
        ) {
            // Same offline short-circuit. Paging values are passed through as given, including
            // null.
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                return
            }

            val service = IdeoPlanApiClient(ConfigManager.getConfig(), context).api

            // The identifier starts with the patient codes. For a pro user, typeId becomes "IDN"
            // and type becomes "PRO", while id and domaine still come from splitting idNat.
            val ressourceIdentifier = RessourceIdentifierProxy().apply {
                id = User.getInstance().idNat.substringBefore(";")
                domaine = User.getInstance().idNat.substringAfter(";")
                typeId = RessourceIdentifier.Patient.typeId
                type = RessourceIdentifier.Patient.type

                if (User.getInstance().isPro()) {
                    typeId = "IDN"
                    type = "PRO"
                }

            }
            val request = GetDatesRequestProxy().apply {
                // The extraction depth is fixed at 60 months. The oldExtraction flag is taken from
                // the caller.
                this.extractionDepthInMonth = 60
                this.oldExtraction = oldExtraction
                this.offsetPagination = offsetPag
                this.limitPagination = limitPag
                this.ressource = ressourceIdentifier
            }

            val call = service.getDates(request)
            call.enqueue(object : Callback<GetDatesResponseProxy> {
                override fun onResponse(
                    call: Call<GetDatesResponseProxy>,
                    response: Response<GetDatesResponseProxy>,
                ) {
                    webserviceCallbackListener.onResponse(call, response)
                }

                override fun onFailure(call: Call<GetDatesResponseProxy>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }
            })
        }

        /**
         * Looks up the stored patient key for the user's idNat in the PATIENT domain. If no key is
         * found, it logs and still returns an identifier with id "no id" and a null domaine, so
         * callers never receive null.
         */
        private fun getPatientUserIdentifier(): RessourceIdentifierProxy {
            val patientKey = CoreDatabaseReader.getPatientKeyByDomain(
                User.getInstance().idNat,
                WebserviceDomain.PATIENT
            )
            if (patientKey == null) {
                Timber.d("DLOG - error - AgendaWebServiceManager - getPatientUserIdentifier : patientKey == null")
            }
            val resourceIdentifier = RessourceIdentifierProxy()
            resourceIdentifier.type = RessourceIdentifier.Patient.type
            resourceIdentifier.id = patientKey?.keyId ?: "no id"
            resourceIdentifier.domaine = patientKey?.domainValue
            resourceIdentifier.typeId = RessourceIdentifier.Patient.typeId

            return resourceIdentifier
        }

        private fun getRessourceByRessourceIdentifierEnum(
            organization: RessourceIdentifier,
        ): RessourceIdentifierProxy? {
            // Ej maps to ejUid and Eg maps to egUid of the patient user's organisation. Patient
            // falls into the else branch. A missing organisation or a missing uid makes id null.
            val id: String? = when (organization) {
                RessourceIdentifier.Ej -> {
                    CoreManager.getOrganisationUserPatient()?.ejUid
                }

                RessourceIdentifier.Eg -> {
                    CoreManager.getOrganisationUserPatient()?.egUid
                }

                else -> null
            }
            // When id is null, no identifier is built, and callers skip the matching occupation.
            if (id == null) {
                return null
            }
            val resourceIdentifier = RessourceIdentifierProxy().apply {
                this.type = organization.type
                this.id = id
                this.domaine = organization.domaine
                this.typeId = organization.typeId
            }
            return resourceIdentifier
        }

        /**
         * Builds an organisation occupation for Ej or Eg. It returns null when the organisation
         * supplies no id, which is why both callers check for null before adding the result.
         */
        private fun getPatientOccupationByEnum(
            ressourceIdentifier: RessourceIdentifier,
            rdvDuration: Long?,
        ): RdvOccupationProxy? {
            val occupationRessource = getRessourceByRessourceIdentifierEnum(ressourceIdentifier)
            if (occupationRessource == null) {
                return null
            }
            // The period uses start 0 and usageNumber 1, and the duration is passed through
            // unchanged, even when it is null.
            val occupationPeriod = RdvOccupationPeriodProxy()
            occupationPeriod.start = 0
            occupationPeriod.duration = rdvDuration
            occupationPeriod.usageNumber = 1

            val occupation = RdvOccupationProxy().apply {
                // The identifier is looked up a second time rather than reusing
                // occupationRessource, so the occupation holds its own object.
                this.ressourceIdentifier = getRessourceByRessourceIdentifierEnum(ressourceIdentifier)
                this.periods = listOf(occupationPeriod)
            }
            return occupation
        }

        /**
         * Copies the four identifier fields into a new proxy, so the request does not share the
         * slot's resource object.
         */
        private fun getIdentifierByResource(resource: RessourceIdentifierProxy): RessourceIdentifierProxy {
            return RessourceIdentifierProxy().apply {
                type = resource.type
                id = resource.id
                domaine = resource.domaine
                typeId = resource.typeId
            }
        }
    }
}
