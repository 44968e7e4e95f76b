/*
 * Turns a record creation request into a task that can run online or offline. toTask stores the
 * whole object as JSON and fromTask reads it back, so recordCreationData, the one field declared
 * here, carries all state between the two. process sends the creation request to the web service
 * and reports the server's record id. processOffline instead builds the record document and its
 * root content item in the local database and reports the local id. Both paths finish only through
 * the ProcessTaskCallBack, and cancelTask deletes the record that the creation data points to.
 */
package fr.jaltetra.ideocm.tlmWorklist.taskables

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordCreationResponse
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.TypeData
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.DataWorkflowObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbWriterManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistDatabaseReaderManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistDatabaseWriterManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistWebserviceManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import timber.log.Timber
import java.time.OffsetDateTime
import retrofit2.Call
import retrofit2.Response

/**
 * The default RecordCreationData("") gives an instance with an empty record id until fromTask
 * replaces it; the task type name passed to Taskable is what toTask copies into the task's type.
 */
class TlmCreateMedicalRecordTaskable(
    var recordCreationData: RecordCreationData = RecordCreationData("")
) : Taskable(TlmConstants.Tasks.TLM_CREATE_RECORD.name) {

    // ----------------------------------------------
    //  region Functions
    // ----------------------------------------------

    /**
     * Called in processOffline() to complete all mandatory data of the offline record.
     * @param recordBDDObject: RecordObject_Couchbase BDD object that is completed here,
     * from the [recordCreationData] mandatory data map
     */
    private fun completeMandatoryDataOfflineMapping(recordBDDObject: RecordObject_Couchbase){
        // A null map leaves the record untouched. Each entry sets at most one field, so two keys
        // that land on the same field (for example two keys containing ".PHONE.") leave whichever
        // the map yields last.
        recordCreationData.patientMandatoryDataMap?.forEach { (dataTypeKey, dataValue) ->
            when(dataTypeKey) {
                // Keys must equal the enum constant names exactly; for example "nom1" sets
                // patientBirthname and "nom2" sets patientLastname.
                RecordCreationData.MandatoryData.nom1.name            -> recordBDDObject.patientBirthname = dataValue
                RecordCreationData.MandatoryData.nom2.name            -> recordBDDObject.patientLastname = dataValue
                RecordCreationData.MandatoryData.prenom.name          -> recordBDDObject.patientFirstname = dataValue
                RecordCreationData.MandatoryData.prenomOfficiel.name  -> recordBDDObject.patientUsedFirstname = dataValue
                RecordCreationData.MandatoryData.premierAutrePrenom.name -> recordBDDObject.patientFirstnameList = dataValue
                // Only dateNaiss and date_admission are converted, from an epoch string through
                // DateUtil; every other value is stored as the raw string.
                RecordCreationData.MandatoryData.dateNaiss.name       -> recordBDDObject.patientBirthDate = DateUtil.getOffsetDateTimeFromEpochString(dataValue)
                RecordCreationData.MandatoryData.sexe.name            -> recordBDDObject.patientGender = dataValue
                RecordCreationData.MandatoryData.typePieceIdentite.name -> recordBDDObject.patientIdentityType = dataValue
                RecordCreationData.MandatoryData.ssn_pat.name         -> recordBDDObject.patientSocialSecurityNumber = dataValue
                RecordCreationData.MandatoryData.ssn_ass.name         -> recordBDDObject.assuredSocialSecurityNumber = dataValue
                RecordCreationData.MandatoryData.codeQualiteBeneficiaire.name -> recordBDDObject.patientQualityBeneficiaryCode = dataValue
                RecordCreationData.MandatoryData.rang.name            -> recordBDDObject.patientBirthRank = dataValue
                RecordCreationData.MandatoryData.numero.name          -> recordBDDObject.patientAddressNumber = dataValue
                RecordCreationData.MandatoryData.rue.name             -> recordBDDObject.patientAddressStreet = dataValue
                RecordCreationData.MandatoryData.premiereLigne.name   -> recordBDDObject.patientAddressFirstLine = dataValue
                RecordCreationData.MandatoryData.codePostal.name      -> recordBDDObject.patientAddressPostalCode = dataValue
                RecordCreationData.MandatoryData.ville.name           -> recordBDDObject.patientAddressCity = dataValue
                RecordCreationData.MandatoryData.pays.name            -> recordBDDObject.patientAddressCountry = dataValue
                RecordCreationData.MandatoryData.codePostalNaiss.name -> recordBDDObject.patientBirthPostalCode = dataValue
                RecordCreationData.MandatoryData.lieuNaiss.name       -> recordBDDObject.patientBirthCity = dataValue
                RecordCreationData.MandatoryData.paysNaiss.name       -> recordBDDObject.patientBirthCountry = dataValue
                RecordCreationData.MandatoryData.codeInseeNaiss.name  -> recordBDDObject.patientBirthInseeCode = dataValue
                RecordCreationData.MandatoryData.ipp.name             -> recordBDDObject.ipp = dataValue
                RecordCreationData.MandatoryData.date_admission.name  -> recordBDDObject.admissionDate = DateUtil.getOffsetDateTimeFromEpochString(dataValue)
                RecordCreationData.MandatoryData.numero_sejour.name   -> recordBDDObject.patientStayNumber = dataValue
                RecordCreationData.MandatoryData.id_patient.name      -> recordBDDObject.patientId = dataValue
                else -> {
                    // Keys that match no constant are tested by substring, in this order, and the
                    // first match wins; a key that contains none of the four markers is ignored.
                    when {
                        dataTypeKey.contains(".CELLPHONE.")  -> recordBDDObject.patientMobileNumber = dataValue
                        dataTypeKey.contains(".PHONE.")      -> recordBDDObject.patientPhoneNumber = dataValue
                        dataTypeKey.contains(".EMAIL.")      -> recordBDDObject.patientMail = dataValue
                        dataTypeKey.contains(".FAX.")        -> recordBDDObject.patientFax = dataValue
                    }
                }
            }
        }
    }

    /**
     * Builds the task label from the record name.
     * @param context: Context
     */
    private fun getTaskLabel(context: Context) : String {
        // If no name is found, the label is the resource text followed by a trailing space.
        val recordName = TLMWorklistManager.getRecordName(recordCreationData.recordId)
        return (context.getString(R.string.tlm_form_task_label_createrecord) + " " + (recordName ?: ""))
    }

    /**
     * Tells whether the task is sent automatically: true for an offer,
     * or when recipients or broadcast lists are set.
     */
    private fun isAuto() = recordCreationData.recordCreationType == RecordCreationData.CreationType.OFFER || !recordCreationData.recipientsOrBroadcastLists.isNullOrEmpty()

    // endregion Functions


    // ----------------------------------------------
    //  region Override Functions
    // ----------------------------------------------

    /**
     * Removes the created record from the local database.
     * @param context: Context
     */
    override fun cancelTask(context: Context) {
        // Nothing is removed when no record is found or its recordId is null; the deletion uses
        // the stored record's own recordId.
        val recordBDDObject = TLMWorklistDatabaseReaderManager.getRecordById(recordCreationData.recordId)
        recordBDDObject?.recordId?.let { createdRecordId ->
            TLMWorklistDatabaseWriterManager.removeRecordsByIdentifier(context, listOf(createdRecordId))
        }
    }

    /**
     * Deserializes the task metadatas to recreate the object.
     * @param context: Context
     * @param task: TaskObject_Couchbase
     */
    override fun fromTask(context: Context, task: TaskObject_Couchbase) {
        // metaDatas holds the JSON written by toTask. Gson builds a temporary instance from it,
        // and only that instance's recordCreationData is copied into this one.
        recordCreationData = GsonBuilder().create().fromJson(task.metaDatas, TlmCreateMedicalRecordTaskable::class.java).recordCreationData
    }

    /**
     * Sends the record creation request; the task is finished when "processTaskCallBack" is called.
     * @param context: Context
     * @param processTaskCallBack: ProcessTaskCallBack callback when the record has finished the process
     */
    override fun process(context: Context, processTaskCallBack: Taskable.ProcessTaskCallBack) {
        // The request object is built from recordCreationData once, before the call, so changes
        // made to the data afterwards do not reach this request.
        val requestItem = recordCreationData.toRequestObject(context)
        Timber.d("DLOG : TlmCreateMedicalRecordTaskable requestItem after formatting")
        TLMWorklistWebserviceManager.createRecord(object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // Success needs both a successful HTTP status and a body of type
                // RecordCreationResponse; a successful status with any other body is reported as a
                // failure.
                if (response.isSuccessful && response.body() is RecordCreationResponse) {
                    // Creation success
                    val recordId = (response.body() as RecordCreationResponse).recordId
                    // The id reported here comes from the server response, not from
                    // recordCreationData.recordId.
                    processTaskCallBack.onTaskDone(recordId)
                }
                else{
                    processTaskCallBack.onTaskFail()
                }
            }
            override fun onFailure(call: Call<*>, t: Throwable) {
                // Transport errors and exceptions end the task the same way as a rejected
                // response.
                processTaskCallBack.onTaskFail()
            }
        }, context, requestItem)
    }

    /**
     * Creates the record offline and ends with the "processTaskCallBack" method.
     * @param context: Context
     * @param processTaskCallBack: ProcessTaskCallBack callback when the record has finished the process
     */
    override fun processOffline(context: Context, processTaskCallBack: Taskable.ProcessTaskCallBack) {
        // 1. Create an offline Couchbase RecordObject

        // 1.a. First, create the RecordObject and set default values
        val offlineRecord = RecordObject_Couchbase()
        // The bare id is kept in recordId and used as the prefix of the content item below, while
        // the document id is qualified by the application profile.
        val createdRecordId = recordCreationData.recordId
        val applicationTypeIdPrefix = ConfigManager.getServerParameters().profilApplicatif
        // For example, a profile "P" and a created id "123" give the document id "P@123".
        val recordId = "$applicationTypeIdPrefix@$createdRecordId"
        // A single timestamp is used for both creationDate and lastEditDate, so the two are equal
        // on a new offline record.
        val currentDate = OffsetDateTime.now()
        val currentProfile = CoreManager.getTLMCurrentProfile(context)
        offlineRecord.id = recordId
        // The flag is set to false because this record is built on the device rather than
        // downloaded.
        offlineRecord.isRecordDownloaded = false
        offlineRecord.recordId = createdRecordId
        offlineRecord.idProfil = applicationTypeIdPrefix
        offlineRecord.requestTypeId = recordCreationData.requestType?.identifier
        offlineRecord.emergency = recordCreationData.isUrgent
        // The consent confirmation goes through RecordObject.getRecordConsentValue and is stored
        // as the resulting enum's name.
        offlineRecord.consent = RecordObject.getRecordConsentValue(recordCreationData.consentConfirmation).name
        offlineRecord.consentComment = recordCreationData.consentCommentary
        offlineRecord.creationDate = currentDate
        offlineRecord.lastEditDate = currentDate
        // The applicant login is read from the keychain under the "user_login" key.
        offlineRecord.applicantLogin = KeychainHelper.getStringValue(context, "user_login")
        // If the current profile has no userProfile, every applicant field from here down is left
        // null.
        offlineRecord.applicantLastName = currentProfile.userProfile?.nom
        offlineRecord.applicantFirstName = currentProfile.userProfile?.prenom
        offlineRecord.applicantHealthInstitution = currentProfile.userProfile?.etablissement
        offlineRecord.applicantHealthInstitutionId = currentProfile.userProfile?.idEtablissement
        offlineRecord.applicantAddress = currentProfile.userProfile?.adresse
        offlineRecord.applicantEmail = currentProfile.userProfile?.mail
        offlineRecord.applicantPhone = currentProfile.userProfile?.telephone
        offlineRecord.applicantRPPS = currentProfile.userProfile?.rpps

        // Patient is marked as alive
        offlineRecord.patientVitalStatus = true

        // Set the first step of the workflow
        recordCreationData.requestType?.workflowId?.let { workflowId ->
            val workflow: DataWorkflowObject_Couchbase? =
                TLMWorklistDatabaseReaderManager.getWorkflowById(workflowId.toInt().toString())
            // The step is the first entry of the workflow's step list. It is null when the
            // workflow is not found or its list is empty, and it is never set when the request
            // type has no workflowId.
            offlineRecord.stepId = workflow?.stepList?.firstOrNull()
        }

        // 1.c Set the mandatory data attributes
        completeMandatoryDataOfflineMapping(offlineRecord)

        // Save the record document in the local database
        CoreDatabaseManager.getSharedInstance().createAndSaveDocument(
                offlineRecord.getMap()
            )

        // 2. Create an offline Root of the BDD Record Content
        val recordContentItem = TLMRecordContentItemObject_Couchbase()
        // The root content item is typed as a folder through TypeData.TYPE_DOSSIER.
        recordContentItem.type = TypeData.TYPE_DOSSIER.typeDataCode
        // This fixed identifier is the same for every offline root; the id on the next line makes
        // it unique by prefixing the record id.
        recordContentItem.identifier = "#!*@"
        // For example, a created id "123" gives the id "123@" followed by the identifier above.
        recordContentItem.id = "$createdRecordId@${recordContentItem.identifier}"
        recordContentItem.recordId = createdRecordId
        // The content root is inserted under the same bare created id that the record document
        // stores in recordId.
        TLMRecordContentDbWriterManager.insertContentInBDD(createdRecordId, recordContentItem)

        // 3. Notify the callback
        Timber.d("DLOG : TlmCreateMedicalRecordTaskable OFFLINE")
        // Unlike process, this call reports the locally generated id and passes true as the second
        // argument.
        processTaskCallBack.onTaskDone(createdRecordId, true)
    }

    /**
     * Serializes this taskable into a TaskObject_Couchbase object.
     * @param context: Context
     * @return TaskObject_Couchbase Couchbase object
     */
    override fun toTask(context: Context): TaskObject_Couchbase {
        val taskObject = TaskObject_Couchbase().apply {
            // The task id depends only on the record id, so two taskables for the same record
            // produce the same task id.
            id = TlmConstants.generateCreateRecordTaskId(recordCreationData.recordId)
            label = getTaskLabel(context)
            module = TlmConstants.Modules.TLM_WORKLIST.name
            type = this@TlmCreateMedicalRecordTaskable.type
            // Gson serializes the whole taskable, including recordCreationData, and fromTask reads
            // that field back from this JSON.
            metaDatas = Gson().toJson(this@TlmCreateMedicalRecordTaskable)
            applicationProfile = ConfigManager.getServerParameters().profilApplicatif
            // isAuto is true when the creation type is OFFER or when at least one recipient or
            // broadcast list is set.
            isAuto = this@TlmCreateMedicalRecordTaskable.isAuto()
        }
        return taskObject
    }

    // endregion Override Functions

}
