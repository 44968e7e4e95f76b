/*
 * Wraps the care team's remote calls for establishments, group members, care-team members,
 * professionals' data, roles and intervenant access. Each public method starts a background thread
 * and checks connectivity where it needs to. It then hands a WebserviceCallbackListener or an
 * ODSManager listener to a webservice manager, and that callback saves the results to the database
 * before it reports to the CareTeamDataProviderListener. fetchGroupMembers and fetchMembers chain
 * into fetchProsData. fetchProsData sends its outcome to the group-member callbacks or to the
 * member-search callbacks, depending on whether a group member was passed. Listener methods may be
 * called from background threads.
 */
package fr.jaltetra.ideocm.care_team.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantAccessInformationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchIntervenantResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchRoleResponse

import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.care_team.database.objects.RoleObject_Couchbase
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSWebserviceManager
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import kotlin.Pair
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

/**
 * Only getIntervenantAccessInformation uses the constructor's context. The other methods use the
 * context passed to them, and all methods report through the listener.
 */
class CareTeamDataProvider(val context: Context, val listener: CareTeamDataProviderListener) {

    //functions
    //fetch
    fun fetchEstablishments(context: Context, proIdNat: String) {
        // The connectivity check and the call setup run off the caller's thread. The NoNetwork
        // failure is also sent from this thread.
        thread {
            if (NetworkStateManager.isAppConnected()) {

                val callback: WebserviceCallbackListener = object : WebserviceCallbackListener {

                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        //manage response
                        val searchCardsResponse = response.body() as? SearchCardsResponse
                        // A body that is missing or not a SearchCardsResponse ends as WrongFormat.
                        // No data is written in that case.
                        if (searchCardsResponse != null) {
                            if (searchCardsResponse.cards != null) {
                                // Each card is saved as a juridical entity before success is
                                // reported, so the listener can read them from the database.
                                for (card in searchCardsResponse.cards!!) {
                                    CoreDatabaseWriter.insertJuridicalEntity(card)
                                }
                            }
                            // Success is still reported when cards is null, with nothing saved.
                            listener.onFetchEstablismentsSuccess(searchCardsResponse)
                        } else {
                            listener.onFetchEstablismentsFailure(FailType.WrongFormat)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        Timber.d("DLOG : ws fails : fetchEstablishments - searchCards")
                        listener.onFetchEstablismentsFailure(FailType.WsFailure)
                    }
                }

                // The lookup is keyed by the professional's national id.
                ODSWebserviceManager.getProEjStructures(context, callback, proIdNat)
            } else
                listener.onFetchEstablismentsFailure(FailType.NoNetwork)
        }
    }

    //group
    fun fetchGroupMembers(
        context: Context,
        groupObject: MemberObject_Couchbase,
        patientWorklist: PatientWorklist
    ) {
        // This path does no connectivity check before calling the webservice.
        thread {
            val callback: WebserviceCallbackListener = object : WebserviceCallbackListener {

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    //manage response
                    val searchMembersResponse = response.body() as SearchIntervenantResponseProxy
                    // Only the first intervenant's elements are read. If they are null, the
                    // writer is not called and the listener gets a DataIsNull failure.
                    val elements = searchMembersResponse.intervenants?.firstOrNull()?.elements
                    // Members are saved first, so the group member that fetchProsData later reads
                    // back by id holds the new data.
                    if (elements != null) {
                        CareTeamDatabaseWriterManager.saveMembers(
                            searchMembersResponse,
                            patientWorklist,
                            groupObject
                        )

                        // Only non-null identifiers are kept. For example, elements with
                        // identifiantPS "A", null and "B" give ["A", "B"].
                        val members: List<String> =
                            elements.filter { it.identifiantPS != null }.map { it.identifiantPS ?: "" }
                        // Passing groupObject routes the final outcome to onGetGroupMemberSuccess
                        // or onGetGroupMemberFailure instead of the member-search callbacks.
                        fetchProsData(context, members, groupObject)
                    } else {
                        listener.onGetGroupMemberFailure(FailType.DataIsNull)
                    }


                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("DLOG : ws fails : searchMembers")
                    listener.onGetGroupMemberFailure(FailType.WsFailure)
                }
            }


            CareTeamWebserviceManager.getGroupMembers(context, callback, groupObject)

        }
    }

    //soignant
    fun fetchMembers(
        context: Context,
        patientWorklist: PatientWorklist,
        groupMember: MemberObject_Couchbase? = null,
        isFromCaseFile: Boolean = true,
        removeMissingPro: Boolean = true
    ) {

        thread {
            Timber.d("DLOG - fetchMembers, isFromCaseFile $isFromCaseFile")
            if (NetworkStateManager.isAppConnected()) {

                val callback: WebserviceCallbackListener = object : WebserviceCallbackListener {

                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // The response is handled on a fresh thread, so the database writes and
                        // role updates run off the callback's thread.
                        thread {

                            //manage response
                            val searchMembersResponse =
                                response.body() as SearchIntervenantResponseProxy

                            // removeMissingPro and groupMember are passed straight through and
                            // control how the stored members are updated.
                            CareTeamDatabaseWriterManager.saveMembers(
                                searchMembersResponse,
                                patientWorklist,
                                groupMember,
                                removeMissingPro
                            )

                            // Only PRO_ANNUAIRE intervenants are looked up. Unlike the group path,
                            // a null identifiantPS becomes an empty string instead of being
                            // dropped.
                            val proElements = (searchMembersResponse.intervenants?.filter { it.type == IntervenantsProxy.TypeEnum.PRO_ANNUAIRE })?.map { it.identifiantPS ?: "" } ?: listOf()
                            // No group member is passed, so completion goes to
                            // onSearchMembersSuccess with isFromCaseFile. fetchProsData returns at
                            // once, so the role loop below does not wait for the professional
                            // lookup.
                            fetchProsData(context, proElements, null, isFromCaseFile)

                            // Collects every role carried by any intervenant into the shared
                            // CareTeamManager.allRolesMap, keyed by roleId as a string.
                            searchMembersResponse.intervenants?.forEach { it
                                ->
                                it.roles?.forEach {
                                    // The map entry is added before the database insert. If a
                                    // later intervenant carries the same role, the check fails and
                                    // the role is written once. For example, two intervenants with
                                    // roleId 7 give one "7" entry and one insert.
                                    if (!CareTeamManager.allRolesMap.containsKey(
                                            it.roleId.toString()
                                        )
                                    ) {
                                        val roleId = it.roleId.toString()
                                        CareTeamManager.allRolesMap[it.roleId.toString()] =
                                            RoleObject_Couchbase(
                                                roleId,
                                                it.libelle
                                            )
                                        CareTeamDatabaseWriterManager.insertRoleInDatabase(
                                            roleId,
                                            it.libelle
                                        )
                                    }

                                }
                            }
                        }

                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        Timber.d("DLOG : ws fails : searchMembers")
                        listener.onSearchMembersFailure(FailType.WsFailure)
                    }
                }

                CareTeamWebserviceManager.getMembers(context, callback, patientWorklist)
            } else
                listener.onSearchMembersFailure(FailType.NoNetwork)
        }
    }

    //utils
    fun fetchProsData(
        context: Context,
        idNatList: List<String>,
        groupMember: MemberObject_Couchbase? = null,
        isFromCaseFile: Boolean = true
    ) {
        // There is no connectivity check here, so a network outage surfaces through onFailed.
        thread {
            val callback = object : ODSManager.SearchProListener {
                // The returned professionals and photos are not read here. saveResultInDb = true
                // lets ODSManager store them, and callers read them from the database.
                override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>) {
                    // A non-null groupMember marks a call from fetchGroupMembers. It selects the
                    // group-member callbacks for both success and failure.
                    if (groupMember != null) {
                        // The member is re-read from the database so the listener gets the stored
                        // version. A null id or a member that is not found ends as DataIsNull.
                        val memberObject =
                            groupMember.id?.let { CareTeamDatabaseReaderManager.getMemberById(it) }
                        if (memberObject != null)
                            listener.onGetGroupMemberSuccess(memberObject)
                        else
                            listener.onGetGroupMemberFailure(FailType.DataIsNull)
                    } else {
                        listener.onSearchMembersSuccess(isFromCaseFile)
                    }
                }

                // The error text is ignored, and every lookup failure maps to WsFailure.
                override fun onFailed(error: String) {
                    Timber.d("DLOG : ws fails : searchProsByIdNat")
                    if (groupMember != null)
                        listener.onGetGroupMemberFailure(FailType.WsFailure)
                    else
                        listener.onSearchMembersFailure(FailType.WsFailure)
                }
            }

            ODSManager.searchProsByIdNat(
                context = context,
                listener = callback,
                idNatList = idNatList,
                saveResultInDb = true

            )
        }
    }

    //roles
    fun fetchRoles(context: Context) {
        // Unlike the member paths, this method takes no worklist and fetches the full role list.
        thread {
            if (NetworkStateManager.isAppConnected()) {

                val callback: WebserviceCallbackListener = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // The response is handled on its own thread. Mandates and roles are saved
                        // before onSearchRolesSuccess, so the listener can rely on stored data.
                        thread {

                            //manage response
                            val searchRolesResponse = response.body() as SearchRoleResponse
                            CareTeamDatabaseWriterManager.saveMandatesAndRoles(searchRolesResponse)
                            listener.onSearchRolesSuccess(searchRolesResponse)
                        }

                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        Timber.d("DLOG : ws fails : searchRoles")
                        listener.onSearchRolesFailure(FailType.WsFailure)
                    }
                }

                CareTeamWebserviceManager.fetchAllRoles(context, callback)
            } else
                listener.onSearchRolesFailure(FailType.NoNetwork)
        }
    }

    //intervenant
    //get
    fun getIntervenantAccessInformation(
        intervenantId: String,
        patientWorklist: PatientWorklist,
        isMedecinTraitant: Boolean = false,
        currentCase: CaseObject_Couchbase? = null
    ) {
        // Every outcome reaches a single pair of listener methods: success with the response, or
        // failure with NoNetwork, DataIsNull or WsFailure.
        thread {
            if (NetworkStateManager.isAppConnected()) {

                val callback: WebserviceCallbackListener = object : WebserviceCallbackListener {

                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        //manage response
                        val intervenantAccessInformationResponse =
                            response.body() as? IntervenantAccessInformationResponse
                        // A missing body is reported as WsFailure here, not as WrongFormat as in
                        // fetchEstablishments.
                        if (intervenantAccessInformationResponse != null) {
                            listener.onGetIntervenantAccessSuccess(
                                intervenantAccessInformationResponse
                            )
                        } else {
                            listener.onGetIntervenantAccessFailure(FailType.WsFailure)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        Timber.d("DLOG - ws fails : getIntervenantAccessInformation")
                        listener.onGetIntervenantAccessFailure(FailType.WsFailure)
                    }
                }

                // A patient without a federator id cannot be identified, so no request is sent.
                val patientFedId = patientWorklist.patient.federatorId
                if (patientFedId != null) {
                    // the current case's type wins, else the worklist case's type
                    var caseTypeId = currentCase?.typeId ?: patientWorklist.case?.typeId
                    // The federator id is split at its first ";". For example, "X;Y" gives "X" and
                    // "Y". Without a ";", both substringBefore and substringAfter return the whole
                    // string, so both parts are the full id.
                    val cpsId = IdUtil.getHl7IdFromPatientIdSecond(
                        patientFedId.substringBefore(";"),
                        patientFedId.substringAfter(";")
                    )


                    // The flag after cpsId is true only when neither the current case nor the
                    // worklist case gives a type id.
                    CareTeamWebserviceManager.getIntervenantAccessInformation(
                        context,
                        callback,
                        intervenantId,
                        caseTypeId,
                        cpsId,
                        caseTypeId == null,
                        isMedecinTraitant
                    )
                } else {
                    Timber.d("DLOG - getIntervenantAccessInformation - patient fed id null")
                    listener.onGetIntervenantAccessFailure(FailType.DataIsNull)
                }
            } else
                listener.onGetIntervenantAccessFailure(FailType.NoNetwork)
        }
    }

    //INTERFACE
    interface CareTeamDataProviderListener {

        /**
         * Every listener method has an empty default body, so an implementer overrides only the
         * callbacks for the calls it makes.
         */
        fun onSearchRolesFailure(failType: FailType) {
        }

        fun onSearchRolesSuccess(searchRoleResponse: SearchRoleResponse) {
        }

        fun onSearchMembersFailure(failType: FailType) {
        }

        /**
         * isFromCase carries fetchMembers' isFromCaseFile through fetchProsData. It is null only
         * when a caller invokes this method without an argument.
         */
        fun onSearchMembersSuccess(isFromCase: Boolean? = null) {
        }

        fun onGetGroupMemberFailure(failType: FailType) {
        }

        fun onGetGroupMemberSuccess(groupMember: MemberObject_Couchbase) {
        }

        fun onFetchEstablismentsFailure(failType: FailType) {
        }

        fun onFetchEstablismentsSuccess(searchCardsResponse: SearchCardsResponse) {
        }

        fun onGetIntervenantAccessFailure(failType: FailType) {
        }

        fun onGetIntervenantAccessSuccess(intervenantAccessInformationResponse: IntervenantAccessInformationResponse) {
        }
    }

    /**
     * NoNetwork is sent when the connectivity check fails before any call. WsFailure covers
     * transport failures, failed professional lookups and a null access-information body.
     * DataIsNull covers missing response or database data, and WrongFormat comes only from
     * fetchEstablishments.
     */
    enum class FailType {
        NoNetwork, WsFailure, DataIsNull, WrongFormat
    }

}
