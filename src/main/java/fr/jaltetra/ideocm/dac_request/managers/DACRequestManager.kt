/*
 * Coordinates the network side of a DAC request: picking the organizations to show, downloading a
 * questionnaire, uploading attachment files and submitting the final form. Each network method
 * starts a new thread and reports back through one of the listener interfaces declared at the end,
 * so callers must not assume callbacks arrive on the main thread. File uploads run as a chain in
 * which each finished upload starts the next index. The ids they return can be paired with names
 * in AttachmentData and passed to manageFormUpload.
 */
package fr.jaltetra.ideocm.dac_request.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.DACFile
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireSocleRequest
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse
import fr.jaltetra.ideocm.core.Constant
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject_Couchbase
import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.survey.manager.SurveyWebserviceManager
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response
import java.io.File

class DACRequestManager {

    /**
     * Identifiers for the toolbars of the three DAC request screens.
     */
    enum class ToolbarsId {
        dacRequestHome,
        dacRequestCreation,
        dacRequestQuestionnaire
    }

    /**
     * Each right carries the string code it is matched against.
     */
    enum class UserRights(val code: String) {
        DacConsultationGet("PEC.DAC.CONSULTATION.GET"),
        DacConsultationUpdate("PEC.DAC.CONSULTATION.UPDATE")
    }

    companion object {

        /**
         * Pairs the master organization with every organization whose parent id equals
         * masterOrga.id, as read by DacRequestDbReader.
         */
        fun getAllOrgaToShow(masterOrga: OrganizationObject): Pair<OrganizationObject, List<OrganizationObject_Couchbase>> {

            val event: Pair<OrganizationObject, List<OrganizationObject_Couchbase>> = Pair(masterOrga, DacRequestDbReader.getAllOrgaWithSameParentId(masterOrga.id))
            return event

        }

        fun getQuestionnaire(context: Context, listener: QuestionnaireDownloadListener, questionnaireModelId: Long) {

            // The request is built and sent off the calling thread, and the listener is invoked
            // from whichever thread the webservice callback runs on.
            thread {
                val wsListener = object: WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // Only the first questionnaire in the response is used. A null or empty
                        // list is reported through onFail instead of onDone.
                        val questionnaireResponse : QuestionnairesResponse = response.body() as QuestionnairesResponse
                        val code = questionnaireResponse.questionnaires?.getOrNull(0)
                        if (code == null) {
                            listener.onFail("error, no questionnaire available")
                        } else {
                            listener.onDone(code)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        // A throwable with no message yields the text "null", because toString is
                        // called on the nullable message.
                        listener.onFail(t.message.toString())
                    }
                }
                val questionnaireToDownload = QuestionnaireSocleRequest()
                questionnaireToDownload.setIdModeleQuestionnaire(questionnaireModelId)
                questionnaireToDownload.userName(User.instance.getFullName(true))
                questionnaireToDownload.oldValue(false)
                questionnaireToDownload.readMode(false)
                questionnaireToDownload.evaluation(false)
                SurveyWebserviceManager.getSurveySocle(context, wsListener, questionnaireToDownload)
            }
        }


        /**
         * Uploads files in list order, starting at index i. After each success the method calls
         * itself with i + 1, so three files upload as indexes 0, 1 and 2, and index 3 finds no
         * file and calls onDone. An empty list calls onDone at once.
         */
        fun manageFilesUpload(context: Context,
                              listener: FileUploadListener,
                              files: List<File>,
                              i:Int = 0) {
            thread {
                val file = files.getOrNull(i)
                if (file == null) {
                    listener.onDone()
                } else {
                    val wsListener = object: WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            val formatResponse: DACFile = response.body() as DACFile
                            // A response without an id is reported with id -1.
                            listener.onFileUploaded(file, formatResponse.id?.toInt() ?: -1)
                            manageFilesUpload(context, listener, files, i + 1)
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            // When the listener returns false the chain stops here, and onDone is
                            // never called for this batch.
                            val mustContinue = listener.onFileUploadFail(file)
                            if (mustContinue) {
                                manageFilesUpload(context, listener, files, i + 1)
                            }
                        }
                    }
                    // The file is sent as a Base64 string. An unrecognized extension sends the
                    // literal mime type "error".
                    DacRequestWsManager.uploadFile(context, wsListener, file.name, Constant.getMimeTypeByFileName(file.name) ?: "error", DataManager.getB64StringFromFile(file))
                }
            }
        }

        fun manageFormUpload(context: Context,
                             listener: FormUploadListener,
                             formData: Map<String, Any>,
                             data: DacRequestWsManager.QuestionnaireWsData?,
                             attachments: List<AttachmentData>) {
           // Any response counts as success, because the body is never inspected. Only a transport
           // failure reaches onFail.
           thread {
               val wsListener = object: WebserviceCallbackListener {
                   override fun onResponse(call: Call<*>, response: Response<*>) {
                       listener.onDone()
                   }

                   override fun onFailure(call: Call<*>, t: Throwable) {
                       listener.onFail()
                   }
               }
               DacRequestWsManager.addDacRequest(context, wsListener, formData, data, attachments)
           }
        }
    }

    /**
     * Links an attachment's name to the id the server returned when the file was uploaded.
     */
    class AttachmentData(
        val name: String,
        val fileId: Int
    )

    interface QuestionnaireDownloadListener {
        fun onDone(questionnaire: QuestionnaireProxy)
        fun onFail(error: String)
    }

    /**
     * onFileUploaded fires once per successful file, and onDone fires only after the last index
     * has been passed.
     */
    interface FileUploadListener {
        //return true if you wish to continue the upload
        fun onFileUploadFail(file: File): Boolean
        fun onFileUploaded(file: File, id: Int)
        fun onDone()
    }

    interface FormUploadListener {
        fun onDone()
        fun onFail()
    }
}
