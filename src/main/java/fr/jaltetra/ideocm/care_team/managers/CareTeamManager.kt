/*
 * Holds the care-team logic for a patient record, all in a companion object: permission checks,
 * role and mandate label lookups, loading members with their professionals and groups, deleting a
 * member after a confirmation dialog, listing cases, converting group search results and building
 * the access-rights view. The companion maps allRolesMap and allMandatesMap are shared state.
 * setAllRolesMap or initMembersAndProsMap fills them, and getRolesText and getMandateText read
 * them, so those text helpers return empty strings until a load has run. initMembersAndProsMap
 * fills the caller's member, professional and group maps on a worker thread; the sorting helpers
 * read those maps afterwards. Several listeners are called from background threads.
 */
package fr.jaltetra.ideocm.care_team.managers

import android.content.Context
import android.view.View
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.GroupeStructure
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantAccessInformationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.RoleProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchGroupeResponse
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.database.objects.MandateObject_Couchbase
import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.care_team.database.objects.RoleObject_Couchbase
import fr.jaltetra.ideocm.care_team.objects.EntryCaseObject
import fr.jaltetra.ideocm.care_team.objects.EntryMemberObject
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamForm
import fr.jaltetra.ideocm.care_team.views.OdsRecordAccessRolesView
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.GroupObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

/**
 * Has no instance members: everything callable sits in the companion object, and the nested enums
 * and interfaces are the types its callers implement or pass around.
 */
class CareTeamManager {

    enum class ACTIONS {
        optionModifyCareTeamPro,
        optionDeleteCareTeamPro,
        optionOpenCareTeamDetails
    }

    enum class FormField {
        Contact,
        Notification
    }

    enum class ToolbarsId {
        careTeamListCaseFileContext,
        careTeamListCaseContext,
        careTeamCaseProList,
        careTeamAddProForm,
        careTeamList,
        careTeamGroupProList
    }

    interface CareTeamInteraction {
        fun attachCareTeamForm(careTeamFormInput: InputCareTeamForm)
        fun detachLastRib()
        fun popBackToList(upDataView: Boolean)
        fun popBackToGroupProList()
        fun attachChoicePicker(choicePickerInput: ChoicePickerInput)
    }

    interface RegularDoctorSectionListener {
        fun onSetNoDoctorSuccess()
        fun onSetNoDoctorFailure()
    }

    interface FastMembersSectionFetchingListener {
        fun onSuccess(members: List<EntryMemberObject>, doctors: List<ProfessionalObject_Couchbase>)
        fun onFail()
    }

    /**
     * initMembersAndProsMap calls onFinish on its worker thread once the maps are filled, so an
     * implementation that touches views must move to the main thread itself.
     */
    interface MembersSectionFetchingListener {
        fun onFinish()
    }

    interface InitProMapListener {
        fun onFinish()
    }

    companion object {

        const val CASE_TEMPLATE_INDEX = 3
        const val PRO_TEMPLATE_INDEX = 2
        const val GROUP_TEMPLATE_INDEX = 1
        const val REFERRING_DOCTOR_TEMPLATE_INDEX = 0

        // Structure types sent to the web service for each model type
        private const val WS_RETURN_PRO_TYPE = "PRO_DIRECTORY"
        private const val WS_RETURN_GROUP_TYPE = "LOCAL_GROUP"

        // Type for careTeamMember Couchbase object
        const val PRO_MODEL_TYPE = "PRO_ANNUAIRE"
        const val GROUP_MODEL_TYPE = "GROUPE_LOCAL"

        /**
         * Keyed by role id as a string, and kept in insertion order because it is a LinkedHashMap.
         * setAllRolesMap replaces its contents, while initMembersAndProsMap only fills it from the
         * database when it is empty.
         */
        var allRolesMap: MutableMap<String, RoleObject_Couchbase> = LinkedHashMap()
        /**
         * Replaced as a whole on every initMembersAndProsMap call and empty before the first one,
         * so getMandateText returns "" until then.
         */
        var allMandatesMap = emptyMap<String, MandateObject_Couchbase>()
        const val PATIENT_CASE_STATE_ID_GONE = "Sorti"

        @JvmStatic
        fun isPatientCaseIsActive(patientWorklist: PatientWorklist?): Boolean {
            // Because && binds tighter than ||, this reads as "no case, or (a state id that is not
            // Sorti)". A null worklist or a worklist without a case gives true, a case with a null
            // stateId gives false, "Sorti" gives false, and any other state gives true.
            return patientWorklist?.case == null || patientWorklist.case?.stateId != null && patientWorklist.case?.stateId != PATIENT_CASE_STATE_ID_GONE
        }

        /**
         * Each right check passes a fixed right key to CoreManager.userHasRight and returns its
         * answer unchanged.
         */
        fun hasRightToDeleteCareTeamMember(context: Context): Boolean {
            return CoreManager.userHasRight(context, "DOSSIER.CASE.EQUIPE_PEC.SUPPRESSION")
        }

        @JvmStatic
        fun hasRightToUpdate(context: Context): Boolean {
            return CoreManager.userHasRight(context, "DOSSIER.CASE.EQUIPE_PEC.UPDATE")
        }

        @JvmStatic
        fun hasRightToUpdatePreferences(context: Context): Boolean {
            return CoreManager.userHasRight(
                context,
                "DOSSIER.CASE.EQUIPE_PEC.PREF.UPDATE"
            )
        }

        /**
         * Clears the shared map before refilling it, so roles absent from the new list disappear.
         * If two proxies share an id, the later one overwrites the earlier.
         */
        fun setAllRolesMap(list: List<RoleProxy>) {
            allRolesMap.clear()
            for (roleProxy in list) {
                val roleObjectCouchbase = RoleObject_Couchbase(roleProxy.id.toString(), roleProxy.libelle)
                allRolesMap[roleProxy.id.toString()] = roleObjectCouchbase
            }
        }

        /**
         * Runs on a new thread, so every listener callback arrives off the main thread. The
         * federator id leads to the patient key for the IDEOCM domain, which gives both the HL7 id
         * sent to the web service and the id used to find the case file. A missing federator id or
         * a missing case file reports failure without any web call.
         */
        fun updateRecordWithNoRegularDoctor(context: Context, listener: RegularDoctorSectionListener, patientWorklist: PatientWorklist, isNoReferringDoctor: Boolean) {
            thread {
                val federatorId = patientWorklist.patient.federatorId
                if (federatorId != null) {
                    val patientKey = CoreDatabaseReader.getPatientKeyByDomain(federatorId, WebserviceDomain.IDEOCM)
                    val idp = patientKey?.idp
                    val domain = patientKey?.domain
                    // If the key, its idp or its domain is missing, an empty id is sent to the web
                    // service.
                    val id = if (idp != null && domain != null) IdUtil.getHl7IdFromPatientIdSecond(idp, domain) else ""
                    var idUsedToGetCaseFile = patientKey?.id
                    // Gives the case-file lookup the non-null text "null" instead of a missing id.
                    idUsedToGetCaseFile = idUsedToGetCaseFile ?: "null"

                    val caseFile = CoreDatabaseReader.getCaseFileById(idUsedToGetCaseFile)
                    if (caseFile != null) {
                        val state = caseFile.state
                        val organizationId = patientWorklist.patient.organizationId

                        // A missing state or organization id is sent as "". Any HTTP response,
                        // whatever its status, is reported as success; only a transport failure
                        // reports failure.
                        CareTeamWebserviceManager.updateRecord(context, object : WebserviceCallbackListener {
                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                listener.onSetNoDoctorSuccess()
                            }

                            override fun onFailure(call: Call<*>, t: Throwable) {
                                listener.onSetNoDoctorFailure()
                            }

                        }, id, state ?: "", organizationId ?: "", isNoReferringDoctor)

                    } else {
                        Timber.e("DLOG - updateRecordWithNoRegularDoctor - case file not found")
                        listener.onSetNoDoctorFailure()
                    }
                } else {
                    Timber.d("DLOG - updateRecordWithNoRegularDoctor - federator id null")
                    listener.onSetNoDoctorFailure()
                }
            }
        }

        /**
         * The default maps are new on each call and are never returned, so a caller must pass its
         * own maps to see the loaded data. Entries already in the passed maps stay unless a new
         * entry has the same key.
         */
        fun initMembersAndProsMap(
            listener: MembersSectionFetchingListener,
            newMemberList: List<MemberObject_Couchbase>? = null,
            membersMap: MutableMap<String, MemberObject_Couchbase> = mutableMapOf(),
            prosMap: MutableMap<String, ProfessionalObject_Couchbase> = mutableMapOf(),
            groupsMap: MutableMap<String, GroupObject_Couchbase> = mutableMapOf()
        ) {
            thread {
                // Only loads roles when the map is empty, so a list already set by setAllRolesMap
                // is kept.
                if (allRolesMap.isEmpty()) {
                    allRolesMap.putAll(CareTeamDatabaseReaderManager.getAllRole().associateBy { it.id ?: "" })
                }

                allMandatesMap = CareTeamDatabaseReaderManager.getAllMandate().associateBy { it.id ?: "" }

                // associateBy is used only for its side effect of writing into membersMap, and its
                // result is discarded. Members without an id all share the key "noId", so only the
                // last of them remains.
                newMemberList?.associateBy { membersMap[it.id ?: "noId"] = it }

                // With a null member list this queries an empty id list. Members without idPs ask
                // for "", and the results are keyed by national id.
                prosMap.putAll(CoreDatabaseReader.getProsByIdList(newMemberList?.map { it.idPs ?: "" } ?: emptyList()).associateBy { it.nationalId ?: "" })

                // Only members whose type is the local-group value are looked up as groups, keyed
                // by group id.
                groupsMap.putAll(
                    CoreDatabaseReader.getGroupsByIdList(newMemberList?.filter { (it.type ?: "") == IntervenantsProxy.TypeEnum.GROUPE_LOCAL.value }?.map { it.idPs ?: "" }
                        ?: emptyList()).associateBy { it.id ?: "" })

                listener.onFinish()
            }
        }

        /**
         * Kotlin's sortedBy puts members with a null groupLabel before the labelled ones.
         */
        fun getGroupsSortedByName(membersMap: Map<String, MemberObject_Couchbase>): List<MemberObject_Couchbase> {
            return membersMap.values.filter { it.type == IntervenantsProxy.TypeEnum.GROUPE_LOCAL.value }.sortedBy { it.groupLabel }
        }


        /**
         * The result follows the order of professionals sorted by full name. For each professional
         * it takes the first member whose idPs equals that national id, and members with no
         * matching professional are left out. Example: pros X and Y whose names sort Y before X,
         * and members m1 (idPs X), m2 (idPs Y) and m3 (idPs Z) give [m2, m1].
         */
        fun getProMemberSortedByName(
            prosMap: Map<String, ProfessionalObject_Couchbase>,
            membersMap: Map<String, MemberObject_Couchbase>
        ): List<MemberObject_Couchbase> {
            val prosSortedByNames = prosMap.values.sortedBy { it.getFullName(true) }
            val membersList = mutableListOf<MemberObject_Couchbase>()
            for (pro in prosSortedByNames) {
                membersMap.values.firstOrNull { it.idPs == pro.nationalId }?.let { membersList.add(it) }
            }
            return membersList
        }

        fun getRolesText(roles: List<String>?): String {
            // Role ids unknown to allRolesMap are skipped, and the remaining labels are joined
            // with " / ". Example: ["1","9"] where only "1" is known with label L gives "L". A
            // null list gives "".
            return roles?.filter { allRolesMap[it] != null }?.map { allRolesMap[it]?.label }?.joinToString(" / ") ?: ""
        }

        fun getMandateText(mandate: String?): String {
            // Returns "" for a null mandate id or one not present in allMandatesMap.
            return mandate?.let { allMandatesMap[it]?.label } ?: ""
        }

        /**
         * Picks the confirmation dialog from modelType: group members get the group-label dialog
         * and professionals get the full-name dialog. Accepting shows a progress dialog and starts
         * the web deletion; declining does nothing.
         */
        @JvmStatic
        fun handleMemberDeletion(
            context: Context,
            listener: CoreInterfaces.ActionHandler,
            member: MemberObject_Couchbase,
            patientWorkList: PatientWorklist,
            prosMap: MutableMap<String, ProfessionalObject_Couchbase>,
            membersMap: MutableMap<String, MemberObject_Couchbase>
        ) {
            val dialogListener =
                object : UiDisplayerManager.DialogAnswerListener {
                    override fun OnAccept(index: Int) {
                        UiDisplayerManager.showProgressDialog(context.getString(R.string.please_wait))
                        deleteMemberByWs(context, listener, member, patientWorkList, prosMap, membersMap)
                    }

                    override fun OnDecline(index: Int) {}
                }

            val dialog = when (member.modelType) {
                GROUP_MODEL_TYPE -> CareTeamDialogManager.getDeleteGroupDialog(context, dialogListener, member.groupLabel ?: "")
                PRO_MODEL_TYPE -> CareTeamDialogManager.getDeleteProDialog(context, dialogListener, getFullNameFromMember(member, prosMap))
                else -> null
            }
            UiDisplayerManager.showDialog(dialog)
        }

        /**
         * Called only after the user accepts the dialog, with the progress dialog already showing.
         * Both callbacks hide it again.
         */
        private fun deleteMemberByWs(
            context: Context,
            listener: CoreInterfaces.ActionHandler,
            member: MemberObject_Couchbase,
            patientWorkList: PatientWorklist,
            prosMap: MutableMap<String, ProfessionalObject_Couchbase>,
            membersMap: MutableMap<String, MemberObject_Couchbase>
        ) {
            // member not tied to a case: clear the worklist's case id
            if (member.caseConcernedId == null) {
                // This changes the caller's worklist before it is handed to the deletion call, and
                // the change stays whether or not the deletion succeeds.
                patientWorkList.case?.id = null
            }

            var typeStructure = ""
            // Maps the local type to the structure type the service expects: GROUPE_LOCAL becomes
            // LOCAL_GROUP and PRO_ANNUAIRE becomes PRO_DIRECTORY. Any other type sends "". This
            // test reads member.type, whereas the dialog choice reads member.modelType.
            if (member.type == GROUP_MODEL_TYPE) typeStructure = WS_RETURN_GROUP_TYPE else if (member.type == PRO_MODEL_TYPE) typeStructure = WS_RETURN_PRO_TYPE

            val deleteMemberListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // The local database delete and map updates run on a new thread, so
                    // listener.onSuccess is called off the main thread.
                    Thread {
                        CareTeamDatabaseWriterManager.deleteMemberFromDb(member)

                        // The label is read before prosMap.remove below; otherwise the full-name
                        // lookup would no longer find the professional.
                        val memberLabel = when (member.modelType) {
                            GROUP_MODEL_TYPE -> member.groupLabel ?: ""
                            PRO_MODEL_TYPE -> getFullNameFromMember(member, prosMap)
                            else -> ""
                        }

                        membersMap.remove(member.id)
                        // The professional entry is dropped only for members tied to a case; other
                        // professionals stay in prosMap.
                        if (member.caseConcernedId != null) prosMap.remove(member.idPs)

                        UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.care_team_dialog_delete_pro_validation, memberLabel))

                        UiDisplayerManager.hideProgressDialog()
                        listener.onSuccess()
                    }.start()
                }

                // The error snackbar appears only when the app is online, but listener.onFailure
                // is called either way.
                override fun onFailure(call: Call<*>, e: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    if (NetworkStateManager.isAppConnected()) {
                        UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.care_team_dialog_delete_pro_error))
                    }
                    listener.onFailure()
                }
            }
            // A member without idPs is sent as "noId".
            CareTeamWebserviceManager.deleteMember(
                context,
                deleteMemberListener,
                patientWorkList,
                member.idPs ?: "noId",
                typeStructure
            )
        }

        @JvmStatic
        fun getFullNameFromMember(member: MemberObject_Couchbase, prosMap: Map<String, ProfessionalObject_Couchbase?>): String {

            // Returns "" when idPs is not a key in prosMap or maps to null.
            return prosMap[member.idPs]?.let { it.getFullName(true) } ?: ""
        }

        /**
         *
         * CASE FILES FUNCTIONS
         *
         **/

        fun getFastProAdditionMembers(
            listener: FastMembersSectionFetchingListener,
            patientWorklist: PatientWorklist
        ) {

            // Runs synchronously on the caller's thread and reports through onSuccess only. It
            // keeps only referring-doctor members, sorts them by their professional's name, and
            // builds each entry with its role text. The listener also receives the professional
            // records in the order the database returned them, not sorted.
            Timber.d("DLOG - getFastProAdditionMembers getMembersByCaseOrCaseFile")
            val members = CareTeamDatabaseReaderManager.getMembersByCaseOrCaseFile(patientWorklist, null).filter { it.isReferringDoctor() }
            val ideInsDs = CoreDatabaseReader.getProsByIdList(members.map { it.idPs ?: "" })
            Timber.d("DLOG - getFastProAdditionMembers getProsByIdList")

            // The member map's keys do not matter to getProMemberSortedByName, which only scans
            // the values.
            val memberByIdInsDs = members.associateBy { it.id ?: "" }
            val proByIdInsDs = ideInsDs.associateBy { it.nationalId ?: "" }
            val proMemberSortedByName = getProMemberSortedByName(proByIdInsDs, memberByIdInsDs)

            val entryMembers = proMemberSortedByName.map { member ->
                EntryMemberObject(member, null, getRolesText(member.roleList))
            }

            Timber.d("DLOG - getFastProAdditionMembers getProMemberSortedByName")
            listener.onSuccess(entryMembers, ideInsDs)
        }

        /**
         * A null worklist gives an empty list. Case ids with no stored case, or cases without a
         * type id, are skipped, and the result follows the order of caseIdList.
         */
        fun getCases(patientWorkList: PatientWorklist?): MutableList<EntryCaseObject> {

            val entryCaseList = mutableListOf<EntryCaseObject>()

            if (patientWorkList == null) return entryCaseList


            patientWorkList.patient?.caseIdList?.forEach {
                CoreDatabaseReader.getCaseById(it.toString())?.let { case ->
                    if (case.typeId != null) {
                        val caseType = CoreDatabaseReader.getCaseTypeById(case.typeId)
                        val pathologiesNameList = mutableListOf<String>()
                        case.pathologyIdList?.forEach {
                            // Pathologies that are not found, or have no label, are left out of
                            // the joined text.
                            val pathologies = CoreDatabaseReader.getPathologyById(it)
                            pathologies?.label?.let { label -> pathologiesNameList.add(label) }
                        }
                        val entryCase =
                            EntryCaseObject(it.toString(), caseType?.id, caseType?.label, caseType?.logo, pathologiesNameList.joinToString(" / "))
                        entryCaseList.add(entryCase)
                    }
                }
            }

            return entryCaseList
        }

        /**
         *
         * ODS FUNCTIONS
         *
         **/

        @JvmStatic
        fun convertWsResponseIntoOdsGroups(proAndGroup: SearchGroupeResponse): MutableList<OdsGroup> {

            // Drops INDIV groups, sorts the rest by label, then drops groups without a label. An
            // empty-string member id is skipped, but a null id passes the check and is stored as
            // "". Example: member ids ["a", "", null] give ["a", ""]. A null group list gives an
            // empty result.
            val odsGroupList = mutableListOf<OdsGroup>()
            val groups = proAndGroup.groupes

            groups?.let {
                it.filter { proxyGroup -> proxyGroup.typeChoice != GroupeStructure.TypeChoiceEnum.INDIV }.sortedBy { group ->
                    group.libelle
                }.forEach { proxyGroup ->
                    val pros = mutableListOf<String>()
                    proxyGroup.members?.forEach { members ->
                        if (members.id != "") pros.add(members.id ?: "")
                    }

                    val odsGroup =
                        proxyGroup.libelle?.let { libelle -> OdsGroup(proxyGroup.id.toString(), libelle, pros) }
                    odsGroup?.let { element -> odsGroupList.add(element) }
                }
            }

            return odsGroupList
        }

        /**
         * Returns null when there is no card or no professional id can be read from it. Otherwise
         * it returns the view at once, and the access data arrives later through the listener to
         * update it.
         */
        fun getAccessRightAndRoleView(context: Context, recordInput: ODSRecordInput, patientWorklist: PatientWorklist?): View? {

            with(recordInput) {
                card?.let { card ->
                    ODSManager.getProIdNatByCard(card)?.let { proId ->
                        val accessRightsAndRolesView = OdsRecordAccessRolesView(context)
                        accessRightsAndRolesView.setRoleData(null)

                        val careTeamDataProviderListener = object : CareTeamDataProvider.CareTeamDataProviderListener {
                            override fun onGetIntervenantAccessSuccess(intervenantAccessInformationResponse: IntervenantAccessInformationResponse) {
                                accessRightsAndRolesView.showAccessLoader(false)

                                val caseType = CoreDatabaseReader.getCaseTypeById(patientWorklist?.case?.typeId)
                                val isRecordLink = patientWorklist?.type == PatientWorklist.PatientLink.Case
                                val hasAccount = intervenantAccessInformationResponse.isHasAccount

                                // A response without the has-account flag is shown as a failure
                                // state.
                                hasAccount?.let { hasAccount ->
                                    accessRightsAndRolesView.setAccessData(
                                        isRecordLink,
                                        hasAccount,
                                        intervenantAccessInformationResponse.isHasCaseTypeAccess,
                                        caseType?.label
                                    )
                                } ?: kotlin.run { accessRightsAndRolesView.setAccessDataFailure() }
                            }

                            override fun onGetIntervenantAccessFailure(failType: CareTeamDataProvider.FailType) {
                                accessRightsAndRolesView.showAccessLoader(false)
                                // Only a web-service failure shows the failure state; other fail
                                // types just hide the loader.
                                if (failType == CareTeamDataProvider.FailType.WsFailure) accessRightsAndRolesView.setAccessDataFailure()
                            }
                        }

                        val dataProvider = CareTeamDataProvider(context, careTeamDataProviderListener)
                        // Without a worklist, no request is made and the view shows the failure
                        // state straight away.
                        patientWorklist?.let {
                            accessRightsAndRolesView.showAccessLoader(true)
                            dataProvider.getIntervenantAccessInformation(proId, it)
                        } ?: accessRightsAndRolesView.setAccessDataFailure()

                        return accessRightsAndRolesView
                    }
                }
            }

            return null
        }

        @JvmStatic
        fun getMandatesLabels(context: Context): List<String> {
            // Returns two labels from string resources, always in this fixed order.
            return listOf(
                context.resources.getString(R.string.care_team_form_confident_circle),
                context.resources.getString(R.string.care_team_form_pps)
            )
        }
    }
}
