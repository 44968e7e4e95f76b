/*
 * Wraps the care-team and coordination web services in static calls. Each call turns app objects
 * into a request, enqueues it with Retrofit and forwards the outcome to a
 * WebserviceCallbackListener. Every call builds a new API client from ConfigManager's config and
 * the given Context, so no client or connection state is shared between calls. Most methods first
 * check NetworkStateManager and, when offline, hand the listener to notConnectedCall instead of
 * touching the network; getIntervenantAccessInformation and updateRecord skip that check. Patient
 * identifiers are split on the first ';' into an id part and a domain part before being sent, and
 * results reach callers only through the listener.
 */
package fr.jaltetra.ideocm.care_team.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordUpdateRequest
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordUpdateResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.AddModifyDeleteMembersResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantAccessInformationRequest
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantAccessInformationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantGroupeElement
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.MemberAddModify
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.ProPossibleRoleRequest
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.ProPossibleRoleResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchGroupeResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchIntervenantPerimeter
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchIntervenantRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchIntervenantResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchIntervenantSelectorProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchProtocolsAndMembersResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchRoleResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.TypesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.UpdateIntervenantGroupeRequestProxy

import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.CareTeamApiClient
import fr.jaltetra.ideocm.core.networking.CoordinationApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no instance state; all behaviour lives in the companion object.
 */
class CareTeamWebserviceManager {

    companion object {

        /**
         * Searches the care-team members of a patient worklist with group detail left out,
         * filtering by patient or by case depending on the worklist type.
         */
        @JvmStatic
        fun getMembers(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patientWorklist: PatientWorklist) {
            // When offline, this returns before any API client is built or request is queued.
            // enqueue receives the listener and notConnectedCall in place of a network call.
            if (!NetworkStateManager.isAppConnected()) return WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            // The perimeter starts empty and receives at most one filter below; if no filter
            // applies it is sent with no filter at all.
            val searchPerimeter = SearchIntervenantPerimeter()
            when (patientWorklist.type) {
                // For a case file, the patient's IDEOCM key is looked up locally and its keyId is
                // parsed as a Long. A missing key or a non-numeric keyId such as "12a" leaves the
                // perimeter with no patient filter. federatorId must be non-null or !! throws
                // NullPointerException. Other worklist types filter by case id instead, and a null
                // case adds no filter.
                PatientWorklist.PatientLink.CaseFile -> CoreDatabaseReader.getPatientKeyByDomain(patientWorklist.patient.federatorId!!,
                        WebserviceDomain.IDEOCM)?.keyId?.toLongOrNull()?.let { searchPerimeter.setPatientIdList(listOf(it)) }
                else -> patientWorklist.case?.id?.let { searchPerimeter.setParcoursIdList(listOf(it)) }
            }
            // Asks for end dates, mandates, PPS flags and provenance, with disabled intervenants
            // and group detail set to false; getGroupMembers builds the same selector except for
            // group detail.
            val searchSelector = SearchIntervenantSelectorProxy()
            searchSelector.setReturnDateFin(true)
            searchSelector.returnDisableIntervenant(false)
            searchSelector.returnMandat(true)
            searchSelector.returnPPS(true)
            searchSelector.returnProvenance(true)
            searchSelector.returnDetailGroupe(false)

            val requestSearchIntervenant = SearchIntervenantRequestProxy()
            requestSearchIntervenant.setSelector(searchSelector)
            requestSearchIntervenant.setPerimeter(searchPerimeter)
            // Both callbacks pass the Retrofit call and its result straight to the listener, which
            // does all response handling; every method below forwards the same way.
            api.searchMembers(requestSearchIntervenant).enqueue(object : Callback<SearchIntervenantResponseProxy> {
                override fun onResponse(call: Call<SearchIntervenantResponseProxy>, response: Response<SearchIntervenantResponseProxy>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<SearchIntervenantResponseProxy>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }

        /**
         * Fetches a single group member by its memberId, with group detail switched on so the
         * group's content is included.
         */
        @JvmStatic
        fun getGroupMembers(context: Context, webserviceCallbackListener: WebserviceCallbackListener, groupMember: MemberObject_Couchbase) {
            if (!NetworkStateManager.isAppConnected()) return WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            val searchPerimeter = SearchIntervenantPerimeter()
            // Only the given memberId is placed in the perimeter, so the search targets exactly
            // that one id.
            searchPerimeter.setIds(listOf(groupMember.memberId))
            val searchSelector = SearchIntervenantSelectorProxy()
            searchSelector.setReturnDateFin(true)
            searchSelector.returnDisableIntervenant(false)
            searchSelector.returnMandat(true)
            searchSelector.returnPPS(true)
            searchSelector.returnProvenance(true)
            // This true flag is the only difference from the selector built in getMembers.
            searchSelector.returnDetailGroupe(true)
            val requestSearchIntervenant = SearchIntervenantRequestProxy()
            requestSearchIntervenant.setSelector(searchSelector)
            requestSearchIntervenant.setPerimeter(searchPerimeter)
            api.searchMembers(requestSearchIntervenant).enqueue(object : Callback<SearchIntervenantResponseProxy> {
                override fun onResponse(call: Call<SearchIntervenantResponseProxy>, response: Response<SearchIntervenantResponseProxy>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<SearchIntervenantResponseProxy>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }

        /**
         * Looks up groups by the given key string, which is passed unchanged to searchGroupes.
         */
        @JvmStatic
        fun searchGroupByKey(context: Context, webserviceCallbackListener: WebserviceCallbackListener, groupKey: String) {
            if (!NetworkStateManager.isAppConnected()) return WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            api.searchGroupes(groupKey).enqueue(object : Callback<SearchGroupeResponse> {
                override fun onResponse(call: Call<SearchGroupeResponse>, response: Response<SearchGroupeResponse>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<SearchGroupeResponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }

        /**
         * Fetches protocols and members for a case, identifying the patient from the signed-in
         * User rather than from any argument.
         */
        @JvmStatic
        fun fetchProtocolsAndMembers(context: Context, webserviceCallbackListener: WebserviceCallbackListener, caseId: String) {
            if (!NetworkStateManager.isAppConnected()) return WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            // idNat is read as "id;domain": "123;ABC" gives patientId "123" and domain "ABC".
            // Without a ';', both substringBefore and substringAfter return the whole string, so
            // id and domain come out equal.
            val userCarePathIdWithSpace = User.getInstance().idNat
            val patientId = userCarePathIdWithSpace.substringBefore(";")
            val domain = userCarePathIdWithSpace.substringAfter(";")
            // The HL7 form is built from the two parts and sent alongside them, so all three
            // values must stay consistent.
            val hl7Format = IdUtil.getHl7IdFromPatientIdSecond(patientId, domain)
            // caseId.toLong() throws NumberFormatException before anything is enqueued if the
            // string is not a whole number, so the listener is never called in that case.
            api.getProtocolsAndMembers(patientId, domain, caseId.toLong(), hl7Format).enqueue(object : Callback<SearchProtocolsAndMembersResponse> {
                override fun onResponse(call: Call<SearchProtocolsAndMembersResponse>, response: Response<SearchProtocolsAndMembersResponse>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<SearchProtocolsAndMembersResponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }

        /**
         * Asks which roles the given professional may take for this patient and case type; unlike
         * most methods here, the listener is the last parameter.
         */
        @JvmStatic
        fun fetchPossiblesProRoles(context: Context, patientWorklist: PatientWorklist, pro: ProfessionalObject_Couchbase, webserviceCallbackListener: WebserviceCallbackListener) {
            if (!NetworkStateManager.isAppConnected()) return WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            // Uses the worklist patient's federatorId, which must be non-null, and splits it on
            // ';' the same way fetchProtocolsAndMembers splits the user id.
            val memberIdNatWithSpace = patientWorklist.patient.federatorId!!
            val memberPatientId = memberIdNatWithSpace.substringBefore(";")
            val memberDomain = memberIdNatWithSpace.substringAfter(";")
            val patientKeyHL7 = IdUtil.getHl7IdFromPatientIdSecond(memberPatientId, memberDomain)
            // A null nationalId is sent as an empty string, and caseTypeId is null when the
            // worklist has no case; isPatient is always false.
            api.getProPossibleRole(ProPossibleRoleRequest()
                    .isPatient(false)
                    .patientKeyHL7(patientKeyHL7)
                    .identifiant(pro.nationalId ?: "")
                    .organizationId(patientWorklist.patient.organizationId)
                    .caseTypeId(patientWorklist.case?.typeId)
                    .professionId(pro.professionId))
                    .enqueue(object : Callback<ProPossibleRoleResponse> {
                        override fun onResponse(call: Call<ProPossibleRoleResponse>, response: Response<ProPossibleRoleResponse>) = webserviceCallbackListener.onResponse(call, response)
                        override fun onFailure(call: Call<ProPossibleRoleResponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
                    })
        }

        /**
         * Loads the notification types and takes no input beyond the context and the listener.
         */
        @JvmStatic
        fun fetchNotifType(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            if (!NetworkStateManager.isAppConnected()) return WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            api.notifTypes.enqueue(object : Callback<TypesResponse> {
                override fun onResponse(call: Call<TypesResponse>, response: Response<TypesResponse>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<TypesResponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }

        /**
         * Loads the contact types through the same single-request pattern as fetchNotifType.
         */
        @JvmStatic
        fun fetchContactType(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            if (!NetworkStateManager.isAppConnected()) return WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            api.contactTypes.enqueue(object : Callback<TypesResponse> {
                override fun onResponse(call: Call<TypesResponse>, response: Response<TypesResponse>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<TypesResponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }

        /**
         * Loads the full role list, independent of any patient or professional;
         * fetchPossiblesProRoles instead asks for the roles open to one professional.
         */
        @JvmStatic
        fun fetchAllRoles(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            if (!NetworkStateManager.isAppConnected()) return WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            api.roles.enqueue(object : Callback<SearchRoleResponse> {
                override fun onResponse(call: Call<SearchRoleResponse>, response: Response<SearchRoleResponse>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<SearchRoleResponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }

        fun getIntervenantAccessInformation(context: Context, webserviceCallbackListener: WebserviceCallbackListener, intervenantId: String, caseTypeId: Long?, patientKeyHL7: String, isDossierContexte: Boolean, isMedecinTraitant: Boolean) {
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            // All five arguments are copied into the request without validation; caseTypeId may be
            // null.
            val request = IntervenantAccessInformationRequest()
            request.setIntervenantId(intervenantId)
            request.setCaseTypeId(caseTypeId)
            request.setPatientKeyHL7(patientKeyHL7)
            request.setIsDossierContexte(isDossierContexte)
            request.setIsMedecinTraitant(isMedecinTraitant)
            api.getIntervenantAccessInformation(request).enqueue(object : Callback<IntervenantAccessInformationResponse> {
                override fun onResponse(call: Call<IntervenantAccessInformationResponse>, response: Response<IntervenantAccessInformationResponse>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<IntervenantAccessInformationResponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }

        /**
         * Adds one directory professional to the patient's care team, using the form's
         * notification, contact, roles, comment and establishment.
         */
        fun addMember(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patient: PatientObject_Couchbase, caseId: Long?, memberProId: String, isPPSMember: Boolean, memberFormData: CareTeamFormInteractor.MemberFormData) {
            if (!NetworkStateManager.isAppConnected()) return WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            val memberAddModify = MemberAddModify()
            memberAddModify.setIdNat(memberProId)
            memberAddModify.setIsPPSMember(isPPSMember)
            memberAddModify.setPrefNotif(memberFormData.notifTypeChosen)
            memberAddModify.setPrefContact(memberFormData.contactChosen)
            memberAddModify.setRoleIds(memberFormData.selectedRoleIdList)
            // The type is fixed to PRO_DIRECTORY, so this path never adds local groups; addMembers
            // instead picks the type for each member.
            memberAddModify.setType(MemberAddModify.TypeEnum.PRO_DIRECTORY)
            memberAddModify.setComment(memberFormData.comment)
            memberAddModify.setEstablishmentId(memberFormData.establishmentId)
            // The member is wrapped in a one-element list. Patient id and domain come from
            // federatorId split on ';', which must be non-null, and caseId may be null.
            api.addMembers(listOf(memberAddModify), patient.federatorId!!.substringBefore(";"), patient.federatorId!!.substringAfter(";"), caseId).enqueue(object : Callback<AddModifyDeleteMembersResponse> {
                override fun onResponse(call: Call<AddModifyDeleteMembersResponse>, response: Response<AddModifyDeleteMembersResponse>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<AddModifyDeleteMembersResponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }

        /**
         * Adds several stored members in one request and marks each of them as a PPS member.
         */
        @JvmStatic
        fun addMembers(context: Context, webserviceCallbackListener: WebserviceCallbackListener, memberList: List<MemberObject_Couchbase>, patientWorklist: PatientWorklist) {
            // The check comes before the list is built, so no member is converted when offline.
            if (!NetworkStateManager.isAppConnected()) return WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            val membersList = ArrayList<MemberAddModify>()
            for (member in memberList) {
                // modelType is compared with the enum names as strings: "GROUPE_LOCAL" maps to
                // LOCAL_GROUP and "PRO_ANNUAIRE" maps to PRO_DIRECTORY. Anything else, including
                // null, gives a null type that is still sent.
                val type = when (member.modelType) {
                    IntervenantsProxy.TypeEnum.GROUPE_LOCAL.name -> MemberAddModify.TypeEnum.LOCAL_GROUP
                    IntervenantsProxy.TypeEnum.PRO_ANNUAIRE.name -> MemberAddModify.TypeEnum.PRO_DIRECTORY
                    else -> null
                }
                // isPPSMember is true for every entry. Each roleList entry is converted with
                // toLong, and a null roleList sends null role ids. member.id, not memberId, is
                // used as idNat.
                val memberAddModify = MemberAddModify().idNat(member.id).prefContact(member.prefContact).prefNotif(member.prefNotif).isPPSMember(true).roleIds(member.roleList?.map { it.toLong() }).type(type)
                membersList.add(memberAddModify)
            }
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            // An empty memberList still sends a request carrying an empty list; the case id is
            // null when the worklist has no case.
            api.addMembers(membersList, patientWorklist.patient.federatorId!!.substringBefore(";"), patientWorklist.patient.federatorId!!.substringAfter(";"), patientWorklist.case?.id).enqueue(object : Callback<AddModifyDeleteMembersResponse> {
                override fun onResponse(call: Call<AddModifyDeleteMembersResponse>, response: Response<AddModifyDeleteMembersResponse>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<AddModifyDeleteMembersResponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }

        /**
         * Updates one group member's contact and notification preferences and roles. id is used
         * both as the first argument of addOrUpdateGroupMembers and as the element's own id.
         */
        fun modifyGroupMember(context: Context, webserviceCallbackListener: WebserviceCallbackListener, id: Long, memberProId: String, memberFormData: CareTeamFormInteractor.MemberFormData) {
            if (!NetworkStateManager.isAppConnected()) return WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            var preferenceContactEnum: IntervenantGroupeElement.PreferenceContactEnum? = null
            // valueOf needs an exact constant name, and a null choice becomes "", which matches
            // none. Any mismatch is caught, so the preference stays null and is sent as null.
            try {
                preferenceContactEnum = IntervenantGroupeElement.PreferenceContactEnum.valueOf(memberFormData.contactChosen ?: "")
            } catch (ignored: Exception) {
            }
            // The notification preference is converted the same way, with the same null fallback.
            var preferenceNotificationEnum: IntervenantGroupeElement.PreferenceNotificationEnum? = null
            try {
                preferenceNotificationEnum = IntervenantGroupeElement.PreferenceNotificationEnum.valueOf(memberFormData.notifTypeChosen ?: "")
            } catch (ignored: Exception) {
            }
            val requestUpdateIntervenantGroupe = UpdateIntervenantGroupeRequestProxy()
            val intervenantToUpdate = IntervenantGroupeElement()
            intervenantToUpdate.setId(id)
            intervenantToUpdate.setIdentifiantPS(memberProId)
            intervenantToUpdate.setPreferenceContact(preferenceContactEnum)
            intervenantToUpdate.setPreferenceNotification(preferenceNotificationEnum)
            // Role ids are passed from the form unchanged, with no conversion or check.
            intervenantToUpdate.setRoles(memberFormData.selectedRoleIdList)
            requestUpdateIntervenantGroupe.setIntervenant(intervenantToUpdate)
            api.addOrUpdateGroupMembers(id, requestUpdateIntervenantGroupe).enqueue(object : Callback<IntervenantGroupeElement> {
                override fun onResponse(call: Call<IntervenantGroupeElement>, response: Response<IntervenantGroupeElement>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<IntervenantGroupeElement>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }

        /**
         * Changes a case-file record state through the coordination API rather than the care-team
         * API, and does so without a connectivity check.
         */
        fun updateRecord(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patientKeyHL7: String, caseFileState: String, organizationId: String, noReferringDoctor: Boolean) {
            val api = CoordinationApiClient(ConfigManager.getConfig(), context).api
            val recordUpdateRequest = RecordUpdateRequest()
            recordUpdateRequest.setPatientId(patientKeyHL7)
            // userPatient is set to false on every call; the other fields come straight from the
            // arguments.
            recordUpdateRequest.setUserPatient(false)
            recordUpdateRequest.setStateUpdate(caseFileState)
            recordUpdateRequest.setOrganizationId(organizationId)
            recordUpdateRequest.setNoReferringDoctor(noReferringDoctor)
            api.updateRecord(recordUpdateRequest).enqueue(object : Callback<RecordUpdateResponse> {
                override fun onResponse(call: Call<RecordUpdateResponse>, response: Response<RecordUpdateResponse>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<RecordUpdateResponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }

        /**
         * Builds the same request as addMember, field for field, but sends it to modifyMembers; a
         * form field added to one of the two methods must also be added to the other.
         */
        fun modifyMember(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patient: PatientObject_Couchbase, caseId: Long?, memberProId: String, isPPSMember: Boolean, memberFormData: CareTeamFormInteractor.MemberFormData) {
            if (!NetworkStateManager.isAppConnected()) return WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            val memberAddModify = MemberAddModify()
            memberAddModify.setIdNat(memberProId)
            memberAddModify.setIsPPSMember(isPPSMember)
            memberAddModify.setPrefNotif(memberFormData.notifTypeChosen)
            memberAddModify.setPrefContact(memberFormData.contactChosen)
            memberAddModify.setRoleIds(memberFormData.selectedRoleIdList)
            memberAddModify.setType(MemberAddModify.TypeEnum.PRO_DIRECTORY)
            memberAddModify.setComment(memberFormData.comment)
            memberAddModify.setEstablishmentId(memberFormData.establishmentId)
            api.modifyMembers(listOf(memberAddModify), patient.federatorId!!.substringBefore(";"), patient.federatorId!!.substringAfter(";"), caseId).enqueue(object : Callback<AddModifyDeleteMembersResponse> {
                override fun onResponse(call: Call<AddModifyDeleteMembersResponse>, response: Response<AddModifyDeleteMembersResponse>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<AddModifyDeleteMembersResponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }

        /**
         * Removes one member, identified by memberType and proId, from the patient's team for the
         * worklist's case.
         */
        fun deleteMember(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patientWorklist: PatientWorklist, proId: String, memberType: String) {
            if (!NetworkStateManager.isAppConnected()) return WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            val api = CareTeamApiClient(ConfigManager.getConfig(), context).api
            // The safe call gives a null key when federatorId is null, but federatorId must still
            // be non-null because the next line uses !!. When no IDEOCM key is stored, idp and
            // domain are sent as null.
            val patientKey = patientWorklist.patient.federatorId?.let { CoreDatabaseReader.getPatientKeyByDomain(it, WebserviceDomain.IDEOCM) }
            api.deleteMember(memberType, proId, patientWorklist.patient.federatorId!!.substringBefore(";"), patientWorklist.patient.federatorId!!.substringAfter(";"), patientWorklist.case?.id, patientKey?.idp, patientKey?.domain).enqueue(object : Callback<AddModifyDeleteMembersResponse> {
                override fun onResponse(call: Call<AddModifyDeleteMembersResponse>, response: Response<AddModifyDeleteMembersResponse>) = webserviceCallbackListener.onResponse(call, response)
                override fun onFailure(call: Call<AddModifyDeleteMembersResponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)
            })
        }
    }
}
