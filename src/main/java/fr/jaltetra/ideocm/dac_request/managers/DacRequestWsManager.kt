/*
 * Builds a DAC request from filled-in form answers and sends it, or uploads a single file, to a
 * remote webservice through Retrofit. addDacRequest reads a map keyed by DacFormConstants field
 * names and turns each person selection into a contact proxy through the private helpers. It wraps
 * the result with the logged user and an optional questionnaire, then enqueues an asynchronous
 * call. uploadFile sends one base64 file the same way. Both first check connectivity and, when
 * offline, hand the listener to a shared not-connected call instead of contacting the server. The
 * request carries attachments only as file ids, never as file content.
 */
package fr.jaltetra.ideocm.dac_request.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.AddOrUpdateDemandeDACRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.ContactDemandeDACProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.DACFile
import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.DemandeDACProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.DemandeDACResponse
import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.DemandeurDemandeDACProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.PjDemandeDACProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.QuestionValueProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.UserProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionValue

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormDataHolder
import fr.jaltetra.ideocm.core.form_creator.views.FormBooleanFieldView
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.DacApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import java.time.OffsetDateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Manages the DAC request webservice calls.
 */
class DacRequestWsManager {

    /**
     * Holds no state. Each call builds a new DacApiClient from ConfigManager.config and reads the
     * logged user from the User singleton, so the result depends on whoever is logged in when the
     * call is made.
     */
    companion object {

        /**
         * A field missing from data leaves its proxy property unset, and booleans fall back to
         * false. The map values must already have the types the casts expect, or a
         * ClassCastException is thrown. The type and organisation values go through toString, and
         * the type must match a TypeEnum name exactly, since valueOf throws
         * IllegalArgumentException on any other text.
         */
        fun addDacRequest(
            context: Context,
            wsListener: WebserviceCallbackListener,
            data: Map<String, Any?>,
            questionnaireData: QuestionnaireWsData?,
            attachments: List<DACRequestManager.AttachmentData>
        ) {
            // Check internet connection
            if (!NetworkStateManager.isAppConnected()) {
                // When offline, nothing is built and the listener gets its result from the shared
                // not-connected call, so callers handle both cases through the same callbacks.
                WebserviceCallbackListener.notConnectedCall.enqueue(wsListener)
                return
            }

            // Create user proxy
            val userProxy = UserProxy().apply {
                // The author is identified by the national id of the logged user, and the
                // description is the last name followed by the first name, separated by one space.
                idNat = User.instance.idNat
                description = "${User.instance.lastName} ${User.instance.firstName}"
            }

            // Create request proxy
            val demandeDAC = DemandeDACProxy().apply {

                // Type
                (data[DacFormConstants.Fields.FIELD_DAC_TYPE.name])?.let { res ->
                    type = DemandeDACProxy.TypeEnum.valueOf(res.toString())
                }

                // Which organisation
                (data[DacFormConstants.Fields.FIELD_WHICH_DAC.name])?.let { res ->
                    organisationId = res.toString()
                }

                // Is the request from the logged user
                auteurInitiativeDemande = getBooleanData(DacFormConstants.Fields.FIELD_USER_IS_REQUESTING.name, data) ?: false

                // Demandeur
                demandeur = getRequesterProxy(data, auteurInitiativeDemande)

                // Received by
                demandeRecuPar = data[DacFormConstants.Fields.FIELD_REQUEST_RECEIVED_BY.name] as String?

                // Date request received
                demandeRecuDate = data[DacFormConstants.Fields.FIELD_REQUEST_RECEIVED_DATE.name] as OffsetDateTime?

                // Patient
                patient = getPatientProxy(data)

                // Is the patient informed
                patientInformeDemande = getBooleanData(DacFormConstants.Fields.FIELD_PATIENT_IS_INFORMED.name, data) ?: false

                // Responsable legal
                responsableLegal = getGuardianProxy(data)

                // Is the patient under tutelage
                patientSousTutelle = getBooleanData(DacFormConstants.Fields.FIELD_LEGAL_GUARDIAN_IS_CARING.name, data) ?: false

                // Tuteur
                tuteur = getLegalGuardianProxy(data)

                // Entourage
                entourage = getContactProxy(data)

                // Is auteur medecin traitant
                auteurMedecinTraitant = getBooleanData(DacFormConstants.Fields.FIELD_DOCTOR_IS_YOU.name, data) ?: false

                // Medecin traitant
                medecinTraitant = getDoctorProxy(data, auteurMedecinTraitant)

                // Description
                description = data[DacFormConstants.Fields.FIELD_DESCRIPTION_COMMENT.name] as String?

                // Pieces jointes
                if (attachments.isNotEmpty()) {
                    // The list is created only when there is at least one attachment, so with an
                    // empty list the property keeps whatever default the proxy has instead of
                    // becoming an empty list.
                    piecesjointes = arrayListOf()
                    attachments.forEach { aData ->
                        val pjDemand = PjDemandeDACProxy().apply {
                            // Each attachment is stamped with its own call to now() while the
                            // request is built, not with the time the file was uploaded.
                            dateAjout = OffsetDateTime.now()
                            identifiantFichier = aData.fileId.toLong()
                            nomFichier = aData.name
                        }
                        piecesjointes?.add(pjDemand)
                    }
                }
            }

            // Create request add
            val addOrUpdateDemandRequest = AddOrUpdateDemandeDACRequestProxy().apply {
                this.demandeDAC = demandeDAC
                user = userProxy
            }

            // Add questionnaire if set
            if (questionnaireData != null) {
                // The fully qualified name is needed because a QuestionnaireProxy exists in both
                // the dac and questionnaire model packages. QuestionnaireWsData holds the
                // questionnaire-package type, and its ids are copied into the dac-package type
                // here.
                addOrUpdateDemandRequest.questionnaire = com.jaltetra.product.mrd.proxymobile.api.android.dac.model.QuestionnaireProxy().apply {
                    idVersionQuestionnaire = questionnaireData.questionnaire.idVersionQuestionnaire
                    idTache = questionnaireData.questionnaire.idTache
                    idOccurence = questionnaireData.questionnaire.idOccurence
                    // Each answer is copied field by field into the DAC-side value type. An empty
                    // answer list produces an empty list, not null.
                    values = questionnaireData.values.map { qValue ->
                        QuestionValueProxy().apply {
                            idChamp = qValue.idChamp
                            valeurReponse = qValue.valeurReponse
                            uniteReponse = qValue.uniteReponse
                        }
                    }
                }
            }

            // Start request
            val webservice = DacApiClient(ConfigManager.config, context).api
            // Nothing is sent until enqueue. The Retrofit call then runs asynchronously, and this
            // method returns before any result arrives.
            val call = webservice.addOrUpdateDemand(addOrUpdateDemandRequest)
            // The anonymous callback only relays to wsListener, so the listener is the single
            // place where success and failure are handled.
            call.enqueue(object : Callback<DemandeDACResponse?> {
                override fun onFailure(
                    call: Call<DemandeDACResponse?>,
                    t: Throwable
                ) {
                    // Reached on network or conversion errors. No HTTP response exists in this
                    // case.
                    wsListener.onFailure(call, t)
                }

                override fun onResponse(
                    call: Call<DemandeDACResponse?>,
                    response: Response<DemandeDACResponse?>
                ) {
                    // Retrofit calls this for every HTTP status, error codes included, so the
                    // listener must check the response itself.
                    wsListener.onResponse(call, response)
                }
            })
        }

        /**
         * b64Content is sent as given, so the caller must already have base64-encoded the file.
         * The name and MIME type are passed through unchecked.
         */
        fun uploadFile(
            context: Context,
            wsListener: WebserviceCallbackListener,
            fileName: String,
            fileMimeType: String,
            b64Content: String
        ) {
            // Check internet connection
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(wsListener)
                return
            }

            // Create DAC file
            val dacFile = DACFile().apply {
                this.fileName = fileName
                contentType = fileMimeType
                content = b64Content
            }

            // Start file upload
            val webservice = DacApiClient(ConfigManager.config, context).api
            val call = webservice.uploadFile(dacFile)
            call.enqueue(object : Callback<DACFile?> {
                override fun onFailure(
                    call: Call<DACFile?>,
                    t: Throwable
                ) {
                    // Same relay as in addDacRequest, with no retry.
                    wsListener.onFailure(call, t)
                }

                override fun onResponse(
                    call: Call<DACFile?>,
                    response: Response<DACFile?>
                ) {
                    // The DACFile body returned by the server reaches the listener unchanged.
                    wsListener.onResponse(call, response)
                }
            })
        }

        /**
         * When the logged user is the requester, the origin is always PRO, the type is ODS and the
         * id is the user's national id. Otherwise an empty proxy comes back if no origin was
         * answered. The contact type is chosen by matching the search-engine enum name against
         * ContactTypeEnum, so a name with no match throws.
         */
        private fun getRequesterProxy(data: Map<String, Any?>, userIsRequesting: Boolean): DemandeurDemandeDACProxy {
            return DemandeurDemandeDACProxy().apply {
                if (userIsRequesting) {
                    demandeurOrigine = DemandeurDemandeDACProxy.DemandeurOrigineEnum.PRO
                    contactType = DemandeurDemandeDACProxy.ContactTypeEnum.ODS
                    contactId = User.instance.idNat
                }
                else {
                    (data[DacFormConstants.Fields.FIELD_WHO_IS_REQUESTING.name])?.let { demandeurOrg ->
                        demandeurOrigine = DemandeurDemandeDACProxy.DemandeurOrigineEnum.valueOf(demandeurOrg.toString())

                        // The person selection is optional. Without it, the proxy keeps only its
                        // origin.
                        val requestFrom = data[DacFormConstants.Fields.FIELD_REQUEST_FROM.name] as GenericFormDataHolder.PersonSelectionData?
                        requestFrom?.let { person ->
                            contactType = DemandeurDemandeDACProxy.ContactTypeEnum.valueOf(person.personSearchEngine.name)
                            when (contactType) {
                                DemandeurDemandeDACProxy.ContactTypeEnum.ODS -> {
                                    // An ODS selection stores a Pair whose first element is the
                                    // professional record, and only that element is read.
                                    val ods = person.data as Pair<*, *>
                                    contactId = (ods.first as ProfessionalObject_Couchbase).nationalId
                                    typeProfession = data[DacFormConstants.Fields.FIELD_REQUESTER_PROFESSION.name] as String?
                                }
                                DemandeurDemandeDACProxy.ContactTypeEnum.IDENTITY -> {
                                    val identity = person.data as PatientProxy
                                    // The id comes from the federating key and stays null when the
                                    // patient has no key.
                                    contactId = identity.cleFederatrice?.idp
                                }
                                DemandeurDemandeDACProxy.ContactTypeEnum.CONTACT -> {
                                    val contact = person.data as ContactHorsAnnuaireProxy
                                    contactId = contact.contactId?.toString()
                                }
                                else -> {}
                            }
                            // This assignment runs for every contact type, so typeProfession is
                            // filled even for identity and contact requesters.
                            typeProfession = data[DacFormConstants.Fields.FIELD_REQUESTER_PROFESSION.name] as String?
                        }
                    }
                }
            }
        }

        private fun getPatientProxy(data: Map<String, Any?>): ContactDemandeDACProxy? {
            // Unlike the other persons, the patient gets no link-to-patient value.
            return getPersonProxy(data, DacFormConstants.Fields.FIELD_PATIENT_IDENTITY.name)
        }

        private fun getGuardianProxy(data: Map<String, Any?>): ContactDemandeDACProxy? {
            val guardian = getPersonProxy(data, DacFormConstants.Fields.FIELD_GUARDIAN_IDENTITY.name)
            // The link is set only when a guardian was actually selected. Otherwise the safe call
            // skips it and null is returned.
            guardian?.idLienPatient = data[DacFormConstants.Fields.FIELD_GUARDIAN_LINK.name] as String?
            return guardian
        }

        private fun getLegalGuardianProxy(data: Map<String, Any?>): ContactDemandeDACProxy? {
            val legalGuardian = getPersonProxy(data, DacFormConstants.Fields.FIELD_LEGAL_GUARDIAN_IDENTITY.name)
            // Same pattern as the guardian, but it reads the legal-guardian identity and link
            // fields.
            legalGuardian?.idLienPatient = data[DacFormConstants.Fields.FIELD_LEGAL_GUARDIAN_LINK.name] as String?
            return legalGuardian
        }

        private fun getContactProxy(data: Map<String, Any?>): ContactDemandeDACProxy? {
            val contactDemandeDACProxy = getPersonProxy(data, DacFormConstants.Fields.FIELD_CONTACT_IDENTITY.name)
            // Same pattern again, for the entourage contact and its link field.
            contactDemandeDACProxy?.idLienPatient = data[DacFormConstants.Fields.FIELD_CONTACT_LINK.name] as String?
            return contactDemandeDACProxy
        }

        private fun getBooleanData(fieldId: String, data: Map<String, Any?>): Boolean? {
            // The stored value must be a FormBooleanFieldView.States or null. Its translation to
            // true, false or null belongs to getBooleanValueByState, and callers turn null into
            // false.
            return FormBooleanFieldView.getBooleanValueByState(data[fieldId] as FormBooleanFieldView.States?)
        }

        /**
         * The contact type starts as ODS. When the user is the doctor, only their national id is
         * added. Otherwise the search engine decides: CONTACT switches the type, ODS keeps it, and
         * any other engine returns null. Unlike getPersonProxy, this never relies on enum name
         * matching.
         */
        private fun getDoctorProxy(data: Map<String, Any?>, isUserTheDoctor: Boolean): ContactDemandeDACProxy? {
            val medecin = ContactDemandeDACProxy().apply {
                contactType = ContactDemandeDACProxy.ContactTypeEnum.ODS
            }
            if (isUserTheDoctor) {
                medecin.contactId = User.instance.idNat
            }
            else {
                val fieldMedecinIdentity = data[DacFormConstants.Fields.FIELD_DOCTOR_IDENTITY.name] as GenericFormDataHolder.PersonSelectionData?
                    ?: return null
                fieldMedecinIdentity.let { data ->
                    when (data.personSearchEngine) {
                        GenericFormConstants.PersonSearchEngine.CONTACT -> {
                            medecin.contactType = ContactDemandeDACProxy.ContactTypeEnum.CONTACT
                            val contactProxy = data.data as ContactHorsAnnuaireProxy
                            medecin.contactId = contactProxy.contactId?.toString()
                        }
                        GenericFormConstants.PersonSearchEngine.ODS -> {
                            // The professional's national id is taken from the first element of
                            // the stored pair. The photo object in the second element is ignored.
                            val pro = data.data as Pair<ProfessionalObject_Couchbase, ProfilePhotoObject_Couchbase>
                            medecin.contactId = pro.first.nationalId
                        }
                        else -> return null
                    }
                }
            }

            return medecin
        }

        /**
         * Returns null when nothing was selected or the selection has no search engine. For any
         * type other than IDENTITY or CONTACT, such as ODS, the proxy carries its type but no
         * contactId.
         */
        private fun getPersonProxy(data: Map<String, Any?>, fieldId: String): ContactDemandeDACProxy? {
            val fieldData = data[fieldId] as GenericFormDataHolder.PersonSelectionData?
            if (fieldData == null || fieldData.personSearchEngine == null) {
                return null
            }

            val contact = ContactDemandeDACProxy().apply {
                // Relies on the search-engine enum and ContactTypeEnum sharing names. A name
                // missing from ContactTypeEnum makes valueOf throw IllegalArgumentException.
                contactType = ContactDemandeDACProxy.ContactTypeEnum.valueOf(fieldData.personSearchEngine.name)
                when (contactType) {
                    ContactDemandeDACProxy.ContactTypeEnum.IDENTITY -> {
                        // The selection data may be null here, so the id then stays null rather
                        // than the cast failing.
                        val patient = fieldData.data as PatientProxy?
                        contactId = patient?.cleFederatrice?.idp
                    }
                    ContactDemandeDACProxy.ContactTypeEnum.CONTACT -> {
                        val contactHorsAnnuaireProxy = fieldData.data as ContactHorsAnnuaireProxy?
                        contactId = contactHorsAnnuaireProxy?.contactId?.toString()
                    }
                    else -> {}
                }
            }

            return contact
        }
    }

    /**
     * Pairs a questionnaire from the questionnaire model package with its answers. addDacRequest
     * copies both into the DAC model types before sending.
     */
    class QuestionnaireWsData (
        val questionnaire: com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy,
        val values: List<QuestionValue>
    )
}
