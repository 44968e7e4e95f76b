/*
 * Provides two EMD helpers, an HL7-formatted patient key and a survey fetch. getPatientKeyHL7
 * looks up the patient's key in the federator domain through the local database and converts it
 * with IdUtil. getSurvey builds a questionnaire request and wraps the caller's SurveyGetListener.
 * The listener then receives either the first questionnaire or a failure call.
 */
package fr.jaltetra.ideocm.emd.manager

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireSocleRequest
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.survey.manager.SurveyWebserviceManager
import fr.jaltetra.ideocm.survey.objects.SurveyGetListener
import retrofit2.Call
import retrofit2.Response

/**
 * EMD Feature elements
 */
class EMDManager {

	// Enum of toolbar
	enum class ToolbarsId {
		EMDCreation,
		EMDDetail,
	}

	companion object {

		/**
		 * Get Patient ID In HL7 format
		 */
		fun getPatientKeyHL7(patientWorklist: PatientWorklist?): String? {
			// Stays null if the worklist, its patient, the federator id or the database lookup is
			// null.
			var keyHL7: String? = null

			patientWorklist?.let {
				// Retrieve patient ID value
				patientWorklist.patient?.federatorId?.let { federatorId ->
					val bundle = CoreDatabaseReader.getPatientKeyByDomain(federatorId, WebserviceDomain.FEDERATEUR)
					bundle?.let {
						keyHL7 = IdUtil.getHl7IdFromPatientIdSecond(bundle.keyId, bundle.domainValue)
					}
				}
			}

			return keyHL7
		}

		/**
		 * Get Survey Method
		 */
		fun getSurvey(context: Context, patientIdpPHM: Long?, caseId: Long?, modelId: Long? = null, versionId: Long? = null, iterationId: Long?, wsListener: SurveyGetListener) {
			val phmListener = (object : WebserviceCallbackListener {
				override fun onResponse(call: Call<*>, response: Response<*>) {
					if (call != null && response != null) {
						val connectionResponse = (response.body() as QuestionnairesResponse?)
						connectionResponse?.let {
							// Success needs a non-empty list whose first element is non-null; only
							// that first questionnaire is passed on, and every other outcome falls
							// through to onFailure.
							if (!connectionResponse.questionnaires.isNullOrEmpty() && connectionResponse.questionnaires!![0] != null) {
								wsListener.onResponse(connectionResponse.questionnaires!![0])
								return
							}
						}
					}
					wsListener.onFailure()
				}

				override fun onFailure(call: Call<*>, t: Throwable) {
					wsListener.onFailure()
				}
			})

			// Without a patient id no request is sent, and the listener fails at once.
			if (patientIdpPHM == null) {
				wsListener.onFailure()
			} else {
				// oldValue is true exactly when an iterationId is given; the user name is the
				// first and last name joined by a space.
				val request = QuestionnaireSocleRequest()
					.idModeleQuestionnaire(modelId)
					.idVersionQuestionnaire(versionId)
					.idIteration(iterationId)
					.userName(User.getInstance().firstName + " " + User.getInstance().lastName)
					.patientId(patientIdpPHM)
					.parcoursId(caseId)
					.oldValue(iterationId != null)
					.readMode(false)
					.evaluation(true)
					.btnSave(true)
					.btnSend(true)

				SurveyWebserviceManager.getSurveySocle(context, phmListener, request)
			}
		}
	}

}
