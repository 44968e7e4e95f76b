/*
 * Runs care-team actions after an authorization check and, for a professional's details, refreshes
 * the professional from the remote directory before building a record screen. manageAction either
 * returns at once through GlobalActionHandler or asks ContextManager to verify the action, and
 * only an authorized action reaches executeAction. executeAction handles only
 * optionOpenCareTeamProDetails. fetchAndOpenProDetails reads the stored professional, searches for
 * it by national id on a background thread, and passes a local copy to openProDetails.
 * openProDetails builds a listener that supplies role, access, comment and establishment views,
 * and hands it with the professional to the ShowProODSListener carried by the input.
 */
package fr.jaltetra.ideocm.care_team.managers

import android.content.Context
import android.view.View
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamProDetail
import fr.jaltetra.ideocm.care_team.views.OdsRecordAccessRolesView
import fr.jaltetra.ideocm.care_team.views.OdsRecordBasicSectionView
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSWebserviceManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantAccessInformationResponse

import kotlin.Pair
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

class CareTeamActionManager {

    /**
     * Actions are matched by enum name, so renaming a constant changes the string callers must
     * pass to manageAction as actionId.
     */
    enum class Actions {
        optionModifyCareTeamPro,
        optionDeleteCareTeamPro,

        optionOpenCaseCareTeamList,

        optionOpenCareTeamProDetails,

        actionAddCareTeamPro,

        actionGetCareTeamGroupMembers,
        optionOpenCareTeamGroup,
        optionDeleteCareTeamGroup,
        optionModifyCareTeamGroup,

        optionAddRegularDoctor,
        optionSetNoRegularDoctor,
        optionSetUnknownDoctor,
        optionRemoveReferringDoctorRole
    }


    /**
     * Holds an untyped payload; executeAction casts data to the type the chosen action expects,
     * such as InputCareTeamProDetail for optionOpenCareTeamProDetails.
     */
    open class ActionData(
        val data: Any?
    )


    companion object {

        /**
         * PublishSubject delivers only the items emitted after a subscriber subscribes, so earlier
         * emissions are not replayed.
         */
        val actionsStream = PublishSubject.create<Pair<Any, Any?>>()


        fun manageAction(context: Context,
                         actionId: String,
                         actionData: ActionData,
                         listener: CoreInterfaces.GlobalActionListener
        ) {

            // When GlobalActionHandler answers true, the listener gets onSuccess at once and
            // neither the verification nor executeAction runs.
            if (GlobalActionHandler.hasToExecuteAction(context, actionId, false)) {
                listener.onSuccess(actionId)
                return
            }

            // The authorization answer arrives through this callback; a refusal is forwarded as
            // onCantProcess with isAuthorized false.
            val contextManagerListener = object : ContextManager.ActionListener {
                override fun onActionVerified(isAuthorized: Boolean) {
                    if (isAuthorized) {
                        executeAction(context, actionId, actionData, listener)
                    } else {
                        listener.onCantProcess(actionId, isAuthorized)
                    }
                }
            }
            // Only the single requested action id is sent for verification.
            ContextManager.getInstance().verifyActions(context, listOf(actionId), contextManagerListener)
        }

        private fun executeAction(context: Context,
                                  actionId: String,
                                  actionData: ActionData,
                                  actionListener: CoreInterfaces.GlobalActionListener) {

            // On the details branch the listener is never notified; a null payload makes the
            // branch do nothing, and a non-null payload of another type throws ClassCastException
            // from the cast.
            when (actionId) {
                Actions.optionOpenCareTeamProDetails.name -> {
                    (actionData.data as InputCareTeamProDetail?)?.let {
                        fetchAndOpenProDetails(context, it)
                    }
                }

                else -> {
                    // Every other id, including the remaining Actions constants, is reported as
                    // unprocessable with true, because it has already passed verification.
                    actionListener.onCantProcess(actionId,true)
                }
            }
        }


        private fun fetchAndOpenProDetails(context: Context, inputCareTeamProDetail: InputCareTeamProDetail) {
            // Without an idPs, or with no stored professional for it, the method returns before
            // the progress dialog opens, so no dialog is left showing.
            val professionalObject_couchbase = inputCareTeamProDetail.member.idPs?.let {
                CareTeamDatabaseReaderManager.getProById(it)
            } ?: return

            // The dialog opens before the background thread starts, and both search callbacks hide
            // it.
            UiDisplayerManager.showProgressDialog(context.resources.getString(R.string.pro_data_info_fetching))
            thread {
                val listener = object : ODSManager.SearchProListener {
                    override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>) {
                        // The pros passed to onDone are not used; the professional is read again
                        // from the local database by national id. If that read gives null, no
                        // screen opens, but the dialog is still hidden.
                        val professional =  CareTeamDatabaseReaderManager.getProById(professionalObject_couchbase.nationalId ?: "")

                        professional?.let {
                            openProDetails(context, inputCareTeamProDetail, it)
                        }
                        UiDisplayerManager.hideProgressDialog()
                    }

                    override fun onFailed(error: String) {
                        // On failure the details still open, with the professional read before the
                        // search.
                        openProDetails(context, inputCareTeamProDetail, professionalObject_couchbase)
                        UiDisplayerManager.hideProgressDialog()
                    }
                }

                // Searches a one-element list; a missing nationalId is sent as an empty string.
                ODSManager.searchProsByIdNat(context, listener, listOf(professionalObject_couchbase.nationalId ?: ""), true,true)
            }
        }

        private fun openProDetails(context: Context, inputCareTeamProDetail: InputCareTeamProDetail, professional: ProfessionalObject_Couchbase) {

            // Closes over inputCareTeamProDetail, so every view it returns reflects the member,
            // worklist and case chosen by the caller.
            val odsRibListener = object: ODSMasterInteractor.ODSRecordCustomListener {

                override fun onButtonTitleRequest(): Pair<String, String> {
                    return super.onButtonTitleRequest()
                }

                override fun onActiveSelectButton(): Boolean {
                    return false
                }

                override fun onInsertTopCustomViews(): List<View> {

                    // Role ids become labels from the local database, and unknown ids and empty
                    // labels are dropped; two ids where only one has a stored label give a
                    // one-item list. The cast to ArrayList relies on filter returning an
                    // ArrayList.
                    val userRoles: List<String>? = inputCareTeamProDetail.member.roleList?.map {
                        val role = CareTeamDatabaseReaderManager.getRoleById(it)
                        role?.label
                    }?.filter { !it.isNullOrEmpty() } as ArrayList<String>?

                    val odsRecordAccessRolesView = OdsRecordAccessRolesView(context)
                    odsRecordAccessRolesView.setRoleData(userRoles)

                    // Fills the access section when the remote lookup answers; both callbacks
                    // first stop the loader.
                    val careTeamDataProviderListener = object: CareTeamDataProvider.CareTeamDataProviderListener {
                        override fun onGetIntervenantAccessSuccess(intervenantAccessInformationResponse: IntervenantAccessInformationResponse) {
                            odsRecordAccessRolesView.showAccessLoader(false)

                            // The case type comes from currentCase when it has a typeId, otherwise
                            // from the worklist's case.
                            val caseType_couchbase = CoreDatabaseReader.getCaseTypeById(inputCareTeamProDetail.currentCase?.typeId ?: inputCareTeamProDetail.patientWorklist.case?.typeId)
                            // The context counts as a case when the worklist is linked to a case
                            // or a current case was given.
                            val isInCaseContext = inputCareTeamProDetail.patientWorklist.type == PatientWorklist.PatientLink.Case || inputCareTeamProDetail.currentCase != null

                            val isHasAccount = intervenantAccessInformationResponse.isHasAccount
                            // A null isHasAccount is treated like a failed lookup.
                            if (isHasAccount != null) {
                                odsRecordAccessRolesView.setAccessData(isInCaseContext,
                                    isHasAccount,
                                    intervenantAccessInformationResponse.isHasCaseTypeAccess,
                                    caseType_couchbase?.label
                                )
                            } else {
                                odsRecordAccessRolesView.setAccessDataFailure()
                            }
                        }

                        override fun onGetIntervenantAccessFailure(failType: CareTeamDataProvider.FailType) {
                            odsRecordAccessRolesView.showAccessLoader(false)
                            // Only WsFailure shows the failure state; other fail types just hide
                            // the loader.
                            if (failType == CareTeamDataProvider.FailType.WsFailure) {
                                odsRecordAccessRolesView.setAccessDataFailure()
                            }
                        }
                    }

                    val careTeamDataProvider = CareTeamDataProvider(context, careTeamDataProviderListener)

                    // The loader is shown only when a lookup actually starts; without idPs the
                    // failure state is set at once.
                    val professionalId = inputCareTeamProDetail.member.idPs
                    if (professionalId != null) {
                        odsRecordAccessRolesView.showAccessLoader(true)
                        careTeamDataProvider.getIntervenantAccessInformation(professionalId, inputCareTeamProDetail.patientWorklist, inputCareTeamProDetail.isMedecinTraitant, inputCareTeamProDetail.currentCase)
                    } else {
                        odsRecordAccessRolesView.setAccessDataFailure()
                    }


                    // The view is returned before the lookup answers, and the callback later fills
                    // this same instance.
                    return listOf(odsRecordAccessRolesView)
                }

                override fun onInsertBottomCustomView(input: ODSRecordInput): View? {
                    return super.onInsertBottomCustomView(input)
                }

                override fun onInsertCommentView(): View? {
                    // A comment section exists only when the member has a comment; otherwise null
                    // adds no view.
                    return inputCareTeamProDetail.member.comment?.let {
                        val odsRecordBasicSectionView = OdsRecordBasicSectionView(context)
                        odsRecordBasicSectionView.findViewById<TextView>(R.id.tv_sectionTitle).text = context.resources.getString(R.string.comment)
                        odsRecordBasicSectionView.findViewById<TextView>(R.id.tv_sectionContent).text = it
                        odsRecordBasicSectionView
                    }
                }

                override fun onInsertStructureView(): View? {
                    // Without an establishment id there is no structure section.
                    val idEstablishment = inputCareTeamProDetail.member.establishmentId ?: return null

                    val juridicalEntity_couchbase = CoreDatabaseReader.getJuridicalEntityById(idEstablishment)
                    if (juridicalEntity_couchbase != null) {
                        // A stored entity without a label also gives no section.
                        return juridicalEntity_couchbase.getLabel()?.let {
                            val odsRecordBasicSectionView = OdsRecordBasicSectionView(context)
                            odsRecordBasicSectionView.findViewById<TextView>(R.id.tv_sectionTitle).text = context.resources.getString(R.string.establishment)
                            odsRecordBasicSectionView.findViewById<TextView>(R.id.tv_sectionContent).text = it
                            odsRecordBasicSectionView
                        }
                    } else {
                        // Establishment not stored locally: fetch it from the web service, then store it
                        val odsRecordBasicSectionView = OdsRecordBasicSectionView(context)
                        val establishmentCallback = object: WebserviceCallbackListener {
                            override fun onFailure(call: Call<*>, t: Throwable) {
                                showOrHide(odsRecordBasicSectionView, false)
                            }

                            override fun onResponse() {
                                super.onResponse()
                            }

                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                // A body that is not a SearchCardsResponse, or that has no cards,
                                // ends in hiding the view; only the first card is used.
                                val searchCardsResponse = response.body() as? SearchCardsResponse

                                searchCardsResponse?.cards?.firstOrNull()?.let {
                                    val juridicalEntity_couchbase = CoreDatabaseWriter.insertJuridicalEntity(it)
                                    juridicalEntity_couchbase?.getLabel()?.let {  structureLabel ->
                                        odsRecordBasicSectionView.setDataText(context.resources.getString(R.string.establishment), structureLabel)
                                        // Leaves onResponse, so the hide below runs only when no
                                        // label could be shown.
                                        return
                                    }
                                }
                                showOrHide(odsRecordBasicSectionView, false)
                            }
                        }
                        // The fetch runs on its own thread, so onInsertStructureView returns
                        // without waiting for it.
                        thread {
                            ODSWebserviceManager.fetchEJByIdnat(context, establishmentCallback, idEstablishment)
                        }
                        return odsRecordBasicSectionView
                    }

                }

                override fun onActionClick(actionId: String) {
                    // Action clicks go to the caller's listener together with the whole input.
                    inputCareTeamProDetail.showProODSListener.manageBottomSheetODSClick(actionId, inputCareTeamProDetail)
                }

                override fun onToolbarActionRequest(): List<String> {
                    // The caller decides which toolbar actions appear.
                    return inputCareTeamProDetail.optionOdsToolbar
                }
            }

            // The caller receives the professional and this listener and is responsible for
            // showing the record.
            inputCareTeamProDetail.showProODSListener.attachOdsRib(professional, odsRibListener)
        }
    }


    /**
     * manageBottomSheetODSClick has an empty default body, so clicks are ignored unless an
     * implementer overrides it.
     */
    interface ShowProODSListener {
        fun attachOdsRib(professionalObject_couchbase: ProfessionalObject_Couchbase, odsRibListener: ODSMasterInteractor.ODSRecordCustomListener)
        fun manageBottomSheetODSClick(itemId: String, inputCareTeam: InputCareTeamProDetail) {}
    }

}
