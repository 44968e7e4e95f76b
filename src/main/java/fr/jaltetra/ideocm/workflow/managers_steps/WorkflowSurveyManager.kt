/*
 * Fetches the pre-profiling and profiling questionnaires for the current workflow from the form
 * web service, and builds the pipe-separated identifiers used for them. Each fetch path first
 * resolves an ID asynchronously: the pre-profiling service ID comes from organisation metadata,
 * and the profiling path resolves the case ID. It then passes a wrapping callback to fetchSurvey,
 * which looks up the patient key and enqueues the Retrofit call. Callers get results only through
 * SurveyFetcherListener, either the first questionnaire or a failure. The companion keeps the last
 * resolved service IDs in mutable fields, so the final-ID builders reflect whichever fetch last
 * stored them.
 */
package fr.jaltetra.ideocm.workflow.managers_steps

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.networking.FormApiClient
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import timber.log.Timber
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Business class handling the profiling and pre profiling survey.
 */
class WorkflowSurveyManager {

    /**
     * Shared, process-wide state: the service ID fields below are written by the fetch methods and
     * read by the final-ID builders.
     */
    companion object {
        //Key for the organisation metadatas
        const val PREPROFILING_SERVICE_ID = "PRE_PROFILAGE_SERVICE_ID"

        //ServiceIds
        var preprofilingServiceId: String? = null
        /**
         * Assigned at the start of getProfilingSurvey even when null, so a case without a
         * profiling service ID clears the earlier value.
         */
        var profilingServiceId: String? = null

        /**
         * Reads PREPROFILING_SERVICE_ID from the organisation's metadata map; a null map and an
         * absent key both end in listener.onFail.
         */
        fun getPreProfilingServiceId(context: Context, listener: WorkflowProcessManager.WorkflowIdFetcher) {

            val organisationFetcher = object : CoreManager.CoreOrganisationFetcher {
                override fun onDone(organisation: OrganizationObject) {
                    val metadatas = organisation.metadatas
                    val serviceId = metadatas?.get(PREPROFILING_SERVICE_ID)
                    if (serviceId != null) {
                        listener.onDone(serviceId)
                    } else {
                        listener.onFail()
                        Timber.d("DLOG - error - EnrollmentPreProfilingManager - getPreProfilingServiceId - serviceId is null")
                    }
                }

                override fun onFail() {
                    listener.onFail()
                }
            }
            // The organisation arrives asynchronously, so this method returns before the listener
            // is called.
            WorkflowProcessManager.getOrganisation(context, organisationFetcher)
        }

        /**
         * Two chained asynchronous steps: resolve the service ID, then request the questionnaire
         * with the current pre-profiling grouping ID.
         */
        fun getPreProfilingSurvey(context: Context, listener: SurveyFetcherListener) {
            getPreProfilingServiceId(
                context = context,
                listener = object : WorkflowProcessManager.WorkflowIdFetcher {
                    override fun onDone(id: String) {
                        // Stored before the web call, so getPreProfilingSurveyFinalId uses this ID
                        // even if the questionnaire request then fails.
                        preprofilingServiceId = id
                        val callBackWsSurvey = object : WebserviceCallbackListener {
                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                // The safe cast yields null for a missing body or another type,
                                // which falls through to the else branch.
                                val response = response.body() as? QuestionnairesResponse
                                when {
                                    // An empty list fails; a non-empty list whose first element is
                                    // non-null succeeds; a null response or null list goes to
                                    // else.
                                    response?.questionnaires?.isEmpty() == true -> {
                                        listener.onFail()
                                    }
                                    // The empty case is handled above, so get(0) cannot go out of
                                    // bounds here.
                                    response?.questionnaires?.get(0) != null -> {
                                        listener.onDone(response.questionnaires!![0])
                                    }
                                    else -> listener.onFail()
                                }
                            }

                            override fun onFailure(call: Call<*>, t: Throwable) {
                                listener.onFail()
                            }
                        }

                        fetchSurvey(
                            context = context,
                            webserviceCallbackListener = callBackWsSurvey,
                            serviceId = id,
                            surveyLocalisationId = getPreProfilingSurveyGroupingId(context)
                        )
                    }

                    override fun onFail() {
                        listener.onFail()
                    }
                })
        }

        /**
         * Example: service "S1", personalisation type "T" and grouping "G" give "S1|T|G". A null
         * service ID or absent workflow data appears as the text "null" in that segment.
         */
        fun getPreProfilingSurveyFinalId(context: Context): String {
            return "$preprofilingServiceId|${WorkflowProcessManager.getCurrentWorkflowData()?.surveyData?.personalisationType}|${getPreProfilingSurveyGroupingId(context)}"
        }

        /**
         * Falls back to a string resource when no workflow data or group ID is set, so this never
         * returns null.
         */
        fun getPreProfilingSurveyGroupingId(context: Context): String {
            return WorkflowProcessManager.getCurrentWorkflowData()?.surveyData?.preprofilingGroupId ?: context.getString(R.string.workflow_preprofilingid_not_found)
        }

        fun getProfilingSurvey(context: Context, listener: SurveyFetcherListener) {

            // With no selected case, or no profiling service ID on it, the listener fails with a
            // message and no request is made.
            val serviceId = WorkflowProcessManager.caseSelected?.profilingServiceId
            profilingServiceId = serviceId
            if (serviceId == null) {
                listener.onFail(context.getString(R.string.workflow_no_serviceid_for_case))
                return
            }

            WorkflowProcessManager.getTempOrCurrentCaseId(context, object : WorkflowProcessManager.WorkflowIdFetcher {
                override fun onDone(id: String) {

                    val callBackWsSurvey = object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            val response = response.body() as? QuestionnairesResponse
                            when {
                                response?.questionnaires?.isEmpty() == true -> {
                                    listener.onFail()
                                }
                                response?.questionnaires?.get(0) != null -> {
                                    listener.onDone(response.questionnaires!![0])
                                }
                                else -> listener.onFail()
                            }
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            listener.onFail()
                        }
                    }

                    fetchSurvey(
                        context = context,
                        webserviceCallbackListener = callBackWsSurvey,
                        serviceId = serviceId,
                        surveyLocalisationId = getProfilingSurveyGroupingId(context),
                        caseId = id.toLong()
                    )
                }

                override fun onFail() {
                    listener.onFail(context.getString(R.string.workflow_get_caseid_error))
                }
            })
        }

        fun getProfilingSurveyFinalId(context: Context): String {
            return "$profilingServiceId|${WorkflowProcessManager.getCurrentWorkflowData()?.surveyData?.personalisationType}|${getProfilingSurveyGroupingId(context)}"
        }

        fun getProfilingSurveyGroupingId(context: Context): String {
            return WorkflowProcessManager.getCurrentWorkflowData()?.surveyData?.profilingGroupId ?: context.getString(R.string.workflow_profilingid_not_found)
        }

        /**
         * Same format as getProfilingSurveyFinalId, but the first segment is the caller's
         * localisationId instead of the stored service ID.
         */
        fun getProfilingSurveyLocalisationId(context: Context, localisationId: String): String {
            return "$localisationId|${WorkflowProcessManager.getCurrentWorkflowData()?.surveyData?.personalisationType}|${getProfilingSurveyGroupingId(context)}"
        }

        /**
         * Pre-profiling omits caseId, leaving it null. Both callers keep getPreselection at its
         * default of true.
         */
        private fun fetchSurvey(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            serviceId: String?,
            surveyLocalisationId: String?,
            getPreselection: Boolean = true,
            caseId: Long? = null
        ) {

            // A null localisation ID only shows a snackbar; the request below is still attempted.
            // Callers here pass the grouping getters, which never return null.
            if (surveyLocalisationId == null) {
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.workflow_surveylocalisationid_null))
            }

            val formClient = FormApiClient(ConfigManager.config, context)

            var patientKeyObject: PatientKeyObject_Couchbase? = null

            // The patient key is looked up by the current user's idNat for the IDEOCM domain.
            CoreDatabaseReader.getPatientKeyByDomain(User.instance.idNat, WebserviceDomain.IDEOCM)?.let {
                patientKeyObject = it
            }

            // Returning here skips the web call, so neither callback method runs and the caller's
            // SurveyFetcherListener receives neither onDone nor onFail.
            if (patientKeyObject == null) {
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.workflow_ideocmkey_null))
                Timber.d("DLOG - Erreur - fetchSurvey- cmKey is null")
                return
            }

            // The key ID string is converted to Long. The final argument is always null.
            formClient.api.getQuestionnaireFromLocalisation(
                surveyLocalisationId,
                serviceId, getPreselection,
                patientKeyObject?.keyId?.toLong(),
                caseId,
                null
            )
                .enqueue(object : Callback<QuestionnairesResponse> {
                    // Forwards the typed Retrofit callback unchanged to the untyped
                    // WebserviceCallbackListener supplied by the caller.
                    override fun onFailure(call: Call<QuestionnairesResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<QuestionnairesResponse>, response: Response<QuestionnairesResponse>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
        }
    }

    /**
     * Callback contract for both survey fetches. The pre-profiling path always uses the default
     * empty message, while the profiling path passes localized messages for missing-ID cases.
     */
    interface SurveyFetcherListener {
        fun onDone(questionnaire: QuestionnaireProxy)
        fun onFail(message: String = "")
    }

}
