/*
 * Helpers for the participants of a patient, meaning the professionals linked to that patient
 * under a mandate and roles. All of them live in a companion object that holds shared state: a
 * mandate list, a per-mandate profession whitelist and a remembered list position. initMandateList
 * builds the mandate list once from configuration, and setWhitelistedProfessionsByMandateMap
 * supplies the whitelist that getAuthorizedMandateList filters with. Adding or modifying a
 * participant shows a progress dialog, resolves the patient's IDEODCR key and calls
 * ParticipantsWebserviceManager. Only a successful response updates and saves the local
 * participant document, shows a snackbar, clears the saved position and calls the caller's
 * handler. Participant ids are built as patient id, DELIMITER, then pro id.
 */
package fr.jaltetra.ideocm.participants.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.AddIntervenantRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.AddIntervenantResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.DeleteIntervenantRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.UpdateIntervenantRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.UpdateIntervenantResponse

import fr.jaltetra.ideocm.BuildConfig
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.Flavors
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase
import fr.jaltetra.ideocm.participants.objects.Mandate
import fr.jaltetra.ideocm.participants.ribs.ParticipantsListScreen

import kotlin.Pair

import kotlin.jvm.JvmStatic

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

/**
 * All behaviour lives in the companion object, so an instance of this class carries no state of
 * its own.
 */
class ParticipantsManager {
    enum class COMPUTED_FIELDS {
        NAME, PROFESSION, MANDATETYPE, ROLES, MANDATETYPECOLOR, ROLESCOLOR, PHOTO, MENU, SPECIALTY, SMALLIMAGECOLOR
    }

    enum class SEARCH_TYPE {
        ALL_PRO, PRO_PEC
    }

    companion object {
        /**
         * Separates the patient id from the pro id inside a participant id; getParticipantId and
         * getProIdFromParticipantId both depend on it.
         */
        const val DELIMITER = "@"
        var participantListChildAttached = false
        /**
         * Cleared by resetPreviousPosition after every successful add or modify, so a remembered
         * position in the list does not outlive a change to the participants.
         */
        var previousPositionInList: Pair<Int, Int>? = null
        /**
         * Maps a mandate id to the profession ids allowed to hold it. A mandate with no entry here
         * is open to every profession.
         */
        private val whitelistedProfessionsByMandateIdMap = mutableMapOf<String, List<String>>()
        /**
         * Filled only by initMandateList and never cleared in this class, so once filled it keeps
         * its first content.
         */
        private val mandateListStore = mutableListOf<Mandate>()

        /**
         * Read-only view over the same backing list, so it reflects entries added later by
         * initMandateList.
         */
        val mandateList: List<Mandate>
            get() = mandateListStore

        fun getRolesStringFromIds(participant: ParticipantObject_Couchbase): String {
            return getRolesStringFromIds(participant.getRolesIdList())
        }

        /**
         * Joins role labels with ", ", skipping ids that resolve to no role or to a role with no
         * label. An empty id list gives "".
         */
        fun getRolesStringFromIds(ids: List<String>): String {
            var rolesString = ""
            for (roleId in ids) {
                val role = ParticipantsDatabaseReaderManager.getRoleFromId(roleId)
                role?.label?.let {
                    rolesString = "$rolesString$it, "
                }
            }
            // trim must come first, because the trailing space would stop removeSuffix from
            // matching. For example, "Nurse, Pharmacist, " becomes "Nurse, Pharmacist," and then
            // "Nurse, Pharmacist".
            return rolesString.trim().removeSuffix(",")
        }

        /**
         * Add or modify a participant and save his role.
         *
         * @param addParticipant true if add and false if modify
         * @param patient The patient
         * @param participantId The participant ID of the pro
         * @param comment The comment
         * @param rolesId The role list with ID separate by '@'
         * @param participant The participant to save
         */
        private fun addOrModifyParticipant(
            addParticipant: Boolean,
            context: Context,
            patient: PatientObject_Couchbase,
            participantId: String,
            comment: String,
            rolesId: String,
            participant: ParticipantObject_Couchbase,
            mandate: AddIntervenantRequest.MandatTypeEnum,
            callback: CoreInterfaces.ActionHandler?
        ) {
            // Shown before the request. Every callback path (onResponse and onFailure) hides it
            // again.
            UiDisplayerManager.showProgressDialog(
                context.resources.getString(R.string.please_wait)
            )

            val wsCallback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    val res = response.body() as AddIntervenantResponse
                    // isSuccess is nullable, so a null value is handled the same way as false.
                    if (res.isSuccess == true) {
                        if (addParticipant) {
                            // Only an add unblocks the participant. A modification keeps whatever
                            // isBlocked value it already had.
                            participant.isBlocked = false
                        }
                        // Update role
                        participant.mandateTypeCode = mandate.getValue()
                        participant.rolesId = rolesId
                        participant.description = comment
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(
                            participant.getMap()
                        )

                        val name = ParticipantsDatabaseReaderManager.getParticipantName(participantId)
                        // The wording depends on whether the current user is a patient or a pro.
                        // For a modification the message is replaced below.
                        var message = if (User.instance.isPatient())
                            context.getString(R.string.participants_snack_access_added_patient_context, name)
                        else
                            context.getString(R.string.participants_snack_access_added_pro_context, name)

                        // Message for update
                        if (!addParticipant) {
                            message = context.getString(R.string.participants_snack_access_modified, name)
                        }
                        UiDisplayerManager.showSimpleLongSnackBar(message)

                        // The participant set has changed, so any remembered list position is
                        // dropped before handing control back.
                        resetPreviousPosition()
                        callback?.onSuccess()
                    } else {
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.ws_generic_error))

                        // A rejected response is logged, while onFailure below only shows the
                        // generic error without logging.
                        val added = if (addParticipant) "addParticipant" else "modifyParticipant"
                        Timber.e("DLOG - ParticipantsManager - addOrModifyParticipant - error - $added")
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.ws_generic_error))
                }
            }

            // Precondition: the patient must have a federatorId. It is converted to the IDEODCR
            // domain key that the webservice expects.
            val dcrPatientId = patient.federatorId!!
            val patientId = getDcrPatientKey(dcrPatientId)
            // Missing names are sent as empty strings, not as null.
            val patientLastName = patient.lastName ?: ""
            val patientFirstName = patient.firstName ?: ""

            // call webservice
            ParticipantsWebserviceManager.postNewParticipant(
                context,
                wsCallback,
                participantId,
                patientId,
                rolesId,
                patientLastName,
                patientFirstName,
                mandate,
                comment
            )
        }

        /**
         * Add participant and save his role. Saves the pro locally, then performs the add webservice request.
         *
         * @param patient   The patient
         * @param participantId The participant ID of the pro
         * @param comment   The comment
         * @param rolesId   The role list with ID separate by '@'
         * @param participant The participant to save
         * @param pro The pro
         */
        @JvmStatic
        fun addParticipant(
            context: Context,
            patient: PatientObject_Couchbase,
            participantId: String,
            comment: String,
            rolesId: String,
            mandate: AddIntervenantRequest.MandatTypeEnum,
            participant: ParticipantObject_Couchbase,
            pro: ProfessionalObject_Couchbase,
            handler: CoreInterfaces.ActionHandler?
        ) {
            // The pro document is written before the request and stays saved even if the add later
            // fails.
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(pro.getMap())

            // true selects the add path: the participant is unblocked and the "added" message is
            // shown.
            addOrModifyParticipant(
                true,
                context,
                patient,
                participantId,
                comment,
                rolesId,
                participant,
                mandate,
                handler
            )
        }

        @JvmStatic
        fun backToList(screenStack: ScreenStack) {
            // Pops every screen above the participants list. depopToMainParticipantsRib below does
            // exactly the same.
            screenStack.popBackToScreenClassName(ParticipantsListScreen::class.java.name)
        }

        fun depopToMainParticipantsRib(screenStack: ScreenStack) {
            screenStack.popBackToScreenClassName(ParticipantsListScreen::class.java.name)
        }

        /**
         * @param activitiesList list of activities
         * @return the distinct, non empty labels of the activities
         */
        @JvmStatic
        fun getActionsFromActivitiesList(activitiesList: List<ActivityObject_Couchbase>): List<String> {
            // Keeps labels in first-seen order and drops null, empty and repeated labels. For
            // example, labels "Visit", "", "Visit", "Care" give ["Visit", "Care"].
            val activities = mutableListOf<String>()
            for (activity in activitiesList) {
                if (!activities.contains(activity.label)) {
                    activity.label?.takeIf { it.isNotEmpty() }?.let {
                        activities.add(it)
                    }
                }
            }

            return activities
        }

        fun getAuthorizedMandateList(professionId: String?): List<Mandate> {
            // A null or empty profession gets no mandate at all, even those without a whitelist.
            if (professionId.isNullOrEmpty()) {
                return emptyList()
            }

            val authorizedMandateList = mutableListOf<Mandate>()

            for (mandate in mandateList) {
                val whitelist = whitelistedProfessionsByMandateIdMap[mandate.id]

                // Example: with whitelist {"M1": ["nurse"]}, profession "nurse" gets M1 plus every
                // mandate that has no entry, while "doctor" gets only the mandates that have no
                // entry.
                if (whitelist == null || whitelist.contains(professionId)) {
                    authorizedMandateList.add(mandate)
                }
            }
            return authorizedMandateList
        }

        fun getDcrPatientKey(patientId: String): String {
            // Translates the patient's federator id into the patient id known in the IDEODCR
            // webservice domain.
            return CoreDatabaseReader.getPatientIdByDomain(patientId, WebserviceDomain.IDEODCR)
        }

        @JvmStatic
        fun getDeletionMandateFromCode(code: String?): DeleteIntervenantRequest.MandatTypeEnum? {
            if (code == null) {
                return null
            }

            // Matches on the enum constant name, not on its value. An unknown code gives null.
            return DeleteIntervenantRequest.MandatTypeEnum.values()
                .firstOrNull { MandatTypeEnum ->
                    MandatTypeEnum.name == code
                }
        }

        @JvmStatic
        fun getMandateLabelByCode(code: String): String {
            // Falls back to the raw code when no mandate matches, which includes any call made
            // before initMandateList has filled the list.
            return mandateList.find {
                it.code == code
            }?.label ?: code
        }

        fun getParticipantId(proId: String, patientId: String): String {
            // Example: patient "P1" and pro "PRO9" give "P1@PRO9".
            return "$patientId$DELIMITER$proId"
        }

        fun getProIdFromParticipantId(participantId: String): String {
            // An id without the delimiter is treated as a bare pro id and returned unchanged.
            return if (!participantId.contains(DELIMITER)) {
                participantId
            } else {
                // Cuts after the first delimiter only. "P1@PRO9" gives "PRO9", and "A@B@C" gives
                // "B@C".
                val startPosition = participantId.indexOf(DELIMITER, 0) + 1
                participantId.substring(startPosition)
            }
        }

        @JvmStatic
        fun getUpdateOldMandateFromCode(code: String?): UpdateIntervenantRequest.OldMandatTypeEnum? {
            if (code == null) {
                return null
            }

            // Same name-based lookup as getDeletionMandateFromCode, but against the update
            // request's old-mandate enum. modifyParticipant uses it to describe the participant's
            // current mandate.
            return UpdateIntervenantRequest.OldMandatTypeEnum.values()
                .find { MandatTypeEnum ->
                    MandatTypeEnum.name == code
                }
        }

        fun initMandateList(context: Context) {
            // Runs only while the store is empty, so labels are resolved once, with the first
            // context passed in.
            if (mandateListStore.isEmpty()) {
                for (map in ConfigManager.getConfig().features.participants.mandateTypeMap) {
                    // Do not add non removable mandate (nor any mandate when that list is missing)
                    val unremovableMandateIds = ConfigManager.getConfig().features.participants.nonRemovableMandates
                    if (unremovableMandateIds == null || unremovableMandateIds.contains(map.key)) {
                        continue
                    }

                    val key = map.key
                    // Add and Update enum values share each branch, so a key equal to either
                    // enum's value gets the same label.
                    val label = when (key) {
                        // Add
                        AddIntervenantRequest.MandatTypeEnum.MEDICAL_CIRCLE.value,
                        // Modify
                        UpdateIntervenantRequest.MandatTypeEnum.MEDICAL_CIRCLE.value -> {
                            context.resources.getString(R.string.participants_form_medical_circle)
                        }
                        AddIntervenantRequest.MandatTypeEnum.DOCTOR.value,
                        UpdateIntervenantRequest.MandatTypeEnum.DOCTOR.value -> {
                            // Referent doctor for the my_dsp_pat flavors
                            if (listOf(
                                    Flavors.my_dsp_pat_homol.name,
                                    Flavors.my_dsp_pat_integration.name,
                                    Flavors.my_dsp_pat_preprod.name,
                                    Flavors.my_dsp_pat_prod.name,
                                    Flavors.my_dsp_pat_integration_v6.name
                                )
                                    .contains(BuildConfig.FLAVOR)
                            ) {
                                context.resources.getString(R.string.participants_form_mandate_referant_doctor)
                            } else {
                                context.resources.getString(R.string.participants_form_mandate_regular_doctor)
                            }
                        }
                        AddIntervenantRequest.MandatTypeEnum.CARE.value,
                        UpdateIntervenantRequest.MandatTypeEnum.CARE.value -> {
                            context.resources.getString(R.string.participants_form_mandate_care)
                        }
                        else -> {
                            // Keys that no branch recognises use the raw key as their label.
                            map.key
                        }
                    }
                    // Each kept entry becomes a Mandate built from the config value, the key and
                    // the resolved label.
                    mandateListStore.add(Mandate(map.value, map.key, label))
                }
            }
        }

        @JvmStatic
        fun isMandateIdIsNotMutable(mandateId: String?): Boolean {
            // A null id is treated as mutable.
            if (mandateId == null) {
                return false
            }
            val nonRemovableMandates =
                ConfigManager.getConfig().features.participants.nonRemovableMandates
            // A missing non-removable list also means mutable. By contrast, initMandateList skips
            // every mandate when that list is missing.
            return nonRemovableMandates?.contains(mandateId) ?: false
        }

        /**
         * Perform webservice request and update participant profile : mandate, description, roles.
         *
         * @param context       the context
         * @param patient       The patient
         * @param participantId The participant ID of the pro
         * @param comment       The new description
         * @param rolesId       The new role(s) String with ID separate by '@'
         * @param newMandate    The new mandate
         * @param callback      To be called on success
         */
        @JvmStatic
        fun modifyParticipant(
            context: Context,
            patient: PatientObject_Couchbase,
            participantId: String,
            comment: String,
            rolesId: String,
            newMandate: UpdateIntervenantRequest.MandatTypeEnum,
            callback: CoreInterfaces.ActionHandler?
        ) {
            UiDisplayerManager.showProgressDialog(
                context.resources.getString(R.string.please_wait)
            )

            // If no local participant has this id, the dialog is hidden and the method returns
            // without calling the webservice or the callback.
            val participant =
                ParticipantsDatabaseReaderManager.getParticipantById(participantId) ?: run {
                    UiDisplayerManager.hideProgressDialog()
                    return
                }

            val wsCallback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    val res = response.body() as UpdateIntervenantResponse
                    // A rejected response only hides the dialog. No snackbar or log is produced
                    // and the callback is not called.
                    if (res.isSuccess == true) {
                        // Stores the new mandate's value together with the new roles and
                        // description, then persists the document.
                        participant.mandateTypeCode = newMandate.value
                        participant.rolesId = rolesId
                        participant.description = comment
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(
                            participant.getMap()
                        )

                        val name = ParticipantsDatabaseReaderManager.getParticipantName(participantId)

                        val message =
                            context.getString(R.string.participants_snack_access_modified, name)
                        UiDisplayerManager.showSimpleLongSnackBar(message)
                        resetPreviousPosition()
                        callback?.onSuccess()
                    }
                }

                // A transport failure also just hides the dialog, with no user message.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                }
            }

            // The participant's stored mandate code must match an OldMandatTypeEnum name.
            // Otherwise the update is abandoned before any request is made.
            val currentMandateTypeEnum = getUpdateOldMandateFromCode(participant.mandateTypeCode)
            if (currentMandateTypeEnum == null) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d("current mandate is null")
                return
            }

            // Same precondition as in addOrModifyParticipant: the patient must have a federatorId.
            val dcrPatientId = patient.federatorId!!
            val patientId = getDcrPatientKey(dcrPatientId)
            val patientLastName = patient.lastName ?: ""
            val patientFirstName = patient.firstName ?: ""


            // call webservice
            ParticipantsWebserviceManager.postUpdateParticipant(
                context,
                wsCallback,
                participantId,
                patientId,
                rolesId,
                patientLastName,
                patientFirstName,
                currentMandateTypeEnum,
                newMandate,
                comment
            )
        }

        @JvmStatic
        fun orderParticipantByName(participantList: List<ParticipantObject_Couchbase>):
                List<ParticipantObject_Couchbase> {
            // Builds temporary pro objects that carry each participant's display name as lastName
            // and its proId as nationalId, so the list can be sorted by name.
            val professionalList = mutableListOf<ProfessionalObject_Couchbase>()
            for (participant in participantList) {
                val pro = ProfessionalObject_Couchbase().apply {
                    val participantName =
                        ParticipantsDatabaseReaderManager.getParticipantName(participant.id!!)
                    lastName = participantName

                    nationalId = participant.proId!!
                }

                professionalList.add(pro)
            }
            // sortBy is stable, so participants with equal names keep their input order.
            if (professionalList.size > 1) professionalList.sortBy { it.lastName }

            val list = mutableListOf<ParticipantObject_Couchbase>()
            for (pro in professionalList) {
                // Maps each sorted pro back to a participant by matching proId to nationalId.
                val participant = participantList.find {
                    it.proId == pro.nationalId
                }!!

                list.add(participant)
            }
            return list
        }

        @JvmStatic
        fun resetPreviousPosition() {
            previousPositionInList = null
        }

        fun setWhitelistedProfessionsByMandateMap(map: Map<String, List<String>>) {
            // Replaces the whole whitelist. Entries absent from the new map no longer restrict
            // their mandate.
            whitelistedProfessionsByMandateIdMap.clear()
            whitelistedProfessionsByMandateIdMap.putAll(map)
        }
    }
}
