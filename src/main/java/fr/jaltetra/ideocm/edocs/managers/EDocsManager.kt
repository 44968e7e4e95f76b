/*
 * Groups the electronic document feature's entry points as companion functions. UI actions either
 * open a confidentiality dialog, show a progress dialog and start a confidentiality web service
 * call, or launch a picture or file picker. For each of these it builds a listener object that
 * carries the document, view, patient and context through to the later callback. It also resolves
 * patient identifiers from contact-patient and patient-key records in the local database, and
 * turns a rights web service response into lists of readable and writable type codes. The
 * remaining functions sort document and history lists; configuration is read on each call rather
 * than cached.
 */
package fr.jaltetra.ideocm.edocs.managers

import android.app.Activity
import android.content.Context
import android.view.View

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ReponseGetDroit

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.EnumConfidentialityLevel
import fr.jaltetra.ideocm.core.EnumContextActionEdocs
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ConfigManager.Companion.MODULES
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.database.objects.HistoryObject_Couchbase
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesScreen

import java.io.File
import java.time.OffsetDateTime
import java.util.Locale

import kotlin.concurrent.thread

import timber.log.Timber

class EDocsManager {

    enum class ToolbarsId {
        eDocsDetail,
    }

    companion object {

        /**
         * Right code that must be present in the response's checkAccess rightList for
         * hasRightToCreateIntoEdoc, and therefore hasRightToAddDocument, to return true.
         */
        const val MAIN_WRITE_RIGHT = "DROIT.34.W"



        /**
         * Opens the confidentiality update dialog with the radio button for the document's current
         * level preselected. The listener built here keeps the document, view, patient, action
         * context and optional path so the chosen answer can be handled later.
         */
        fun showConfidentialityChoice(
            document: DocumentObject_Couchbase,
            view: View,
            patientObject: PatientObject_Couchbase,
            contextActionEdocs: EnumContextActionEdocs,
            optionnalPath: Any?
        ) {
            val dialogAnswerListener =
                ConfidentialityChoiceDialogAnswerListener(
                    document,
                    view,
                    patientObject,
                    contextActionEdocs,
                    optionnalPath
                )

            val radioChoice = 1.takeIf { document.confidentiality == EnumConfidentialityLevel.N.name }
                ?: 2.takeIf { document.confidentiality == EnumConfidentialityLevel.R.name }
                ?: 3.takeIf { document.confidentiality == EnumConfidentialityLevel.I.name }
                ?: 1

            UiDisplayerManager.showDialog(
                EDocsDialogManager.getConfidentialityUpdateDialog(
                    view.context,
                    dialogAnswerListener,
                    true,
                    radioChoice,
                    document
                )
            )
        }

        /**
         * Shows a block or unblock progress message depending on doBlockPatient, then sends a
         * confidentiality modification that keeps the document's current level and passes the
         * block flag. The result arrives in BlockPatientWebserviceCallbackListener.
         */
        fun blockPatientWS(
            doBlockPatient: Boolean,
            document: DocumentObject_Couchbase,
            view: View,
            patientObject: PatientObject_Couchbase,
            contextActionEdocs: EnumContextActionEdocs,
            optionalPath: Any?
        ) {

            val callbackService = BlockPatientWebserviceCallbackListener(
                doBlockPatient,
                view,
                document,
                contextActionEdocs,
                optionalPath
            )
            if (doBlockPatient) {
                UiDisplayerManager.showProgressDialog(
                    view.context.getString(R.string.edocs_dialog_document_block_patient)
                )
            } else {
                UiDisplayerManager.showProgressDialog(
                    view.context.getString(R.string.edocs_dialog_document_deblock_patient)
                )
            }
            // document.confidentiality must be non-null here, because the !! throws a
            // NullPointerException before the request is sent.
            EDocsWebserviceManager.modifyConfidentialityWS(
                view.context,
                callbackService,
                User.getInstance(),
                patientObject,
                document,
                document.confidentiality!!,
                doBlockPatient
            )
        }

        /**
         * Shows the progress dialog on the caller's thread and then starts a new background thread
         * that runs ChangeConfidentialityWsLambda with the requested level. thread() starts the
         * thread at once, so the calling thread is not blocked by the request.
         */
        fun changeConfidentialityWS(
            confidentiality: EnumConfidentialityLevel,
            document: DocumentObject_Couchbase,
            view: View,
            patientObject: PatientObject_Couchbase,
            contextActionEdocs: EnumContextActionEdocs,
            optionalPath: Any?
        ) {
            UiDisplayerManager.showProgressDialog(
                view.context.getString(R.string.edocs_dialog_change_document_confidentiality)
            )
            thread(
                block = ChangeConfidentialityWsLambda(
                    view,
                    patientObject,
                    document,
                    confidentiality,
                    contextActionEdocs,
                    optionalPath
                )
            )
        }

        /**
         * Returns true only when a maximum upload size is configured and the file is strictly
         * larger than it. With a limit of 5000000, a file of 5000001 bytes is too large, one of
         * exactly 5000000 bytes is not, and no configured limit always gives false.
         */
        internal fun isFileSizeTooHigh(file: File): Boolean {

            val bytesLengthLimit = ConfigManager.config.features.eDoc?.fileInfo?.maxUploadFileSize

            if (bytesLengthLimit != null) {
                if (file.length() > bytesLengthLimit.toInt()) {
                    return true
                }
            }
            return false
        }

        /**
         * Starts the camera capture request, with the result delivered to
         * TakePictureFileResponseListener. The context must be an Activity, otherwise the cast
         * throws a ClassCastException.
         */
        fun manageTakePicture(
            document: DocumentObject_Couchbase?,
            contextCreation: EnumContextCreation,
            contextActionEdocs: EnumContextActionEdocs,
            optionnalPath: Any?,
            patientObject: PatientObject_Couchbase,
            patientKeyDCR: String,
            context: Context

        ) {
            val fileAnswerListenerForTakePicture =
                TakePictureFileResponseListener(
                    context,
                    contextActionEdocs,
                    optionnalPath,
                    patientObject,
                    patientKeyDCR,
                    contextCreation,
                    document
                )
            SystemInteractionManager.takePictureRequest(context as Activity, fileAnswerListenerForTakePicture)
        }

        /**
         * Starts a gallery pick limited to the image MIME types configured for the Edocs module.
         * The picked file goes to AddPhotoFileResponseListener, and the context must be an
         * Activity for the cast.
         */
        fun manageAddPhoto(
            document: DocumentObject_Couchbase?,
            contextCreation: EnumContextCreation,
            contextActionEdocs: EnumContextActionEdocs,
            optionnalPath: Any?,
            patientObject: PatientObject_Couchbase,
            patientKeyDCR: String,
            context: Context

        ) {
            val fileResponseListenerForAddPhoto =
                AddPhotoFileResponseListener(
                    context,
                    contextActionEdocs,
                    optionnalPath,
                    patientObject,
                    patientKeyDCR,
                    contextCreation,
                    document
                )

            SystemInteractionManager.getPictureInStorageRequest(
                context as Activity,
                fileResponseListenerForAddPhoto,
                ConfigManager.getImageMimeTypesByModule(MODULES.Edocs)
            )

        }

        /**
         * Starts a file pick whose result goes to AddDocumentFileResponseListener, which takes the
         * view instead of the context used by the two picture flows.
         */
        fun manageAddDocument(
            document: DocumentObject_Couchbase?,
            contextCreation: EnumContextCreation,
            contextActionEdocs: EnumContextActionEdocs,
            optionnalPath: Any?,
            patientObject: PatientObject_Couchbase,
            patientKeyDCR: String,
            context: Context,
            view: View
        ) {
            val fileResponseListenerForAddDocument = AddDocumentFileResponseListener(
                view,
                contextActionEdocs,
                optionnalPath,
                patientObject,
                patientKeyDCR,
                contextCreation,
                document
            )

            val authorizedMimeTypes: ArrayList<String> = arrayListOf<String>()
            // A non-empty authorizedMimeTypesToAdd list in the configuration wins over the module
            // defaults. For example, entries with values "application/pdf" and "image/png"
            // restrict the picker to those two types, while a null or empty list falls back to
            // every MIME type of the Edocs module.
            val listMimeTypes =
                if (ConfigManager.config.features.eDoc?.fileInfo?.authorizedMimeTypesToAdd?.isNotEmpty() == true) {
                    ConfigManager.config.features.eDoc?.fileInfo?.authorizedMimeTypesToAdd!!.forEach {
                        authorizedMimeTypes.add(it.value)
                    }
                    authorizedMimeTypes.toTypedArray()
                } else {
                    ConfigManager.getAllMimeTypesByModule(MODULES.Edocs)
                }

            SystemInteractionManager.getFileInStorageRequest(
                context as Activity, fileResponseListenerForAddDocument,
                listMimeTypes
            )
        }


        /**
         * Starts from the list returned by createEmptyList and appends one generated patient id
         * per patient key id of the contact patient. If no contact patient is found, that starting
         * list is returned with nothing added. A null key id list, a missing patient key or a null
         * key id throws.
         */
        @JvmStatic
        fun generateAllPatientKeysByContactId(id: String): MutableList<String> {
            val patientList: MutableList<String> = CareTeamListHelpers.createEmptyList(id, "id") as MutableList<String>
            val contactPatient = EDocsDatabaseReaderManager.getContactPatientById(id) ?: return patientList
            contactPatient.patientKeyIdList!!.forEach {

                val patientKey = EDocsDatabaseReaderManager.getPatientKeyById(it)
                patientList.add(IdUtil.generatePatientIdFromPatientKeyId(patientKey!!.id!!))
            }
            return patientList
        }

        /**
         * Walks the contact patient's key ids in order and returns the PAT-form id built from the
         * first key whose type equals the domain's enum name. It returns an empty string when
         * there is no contact patient or no key matches.
         */
        @JvmStatic
        fun getPATPatientIdByDomainAndPatientId(
            patientId: String,
            domainName: WebserviceDomain
        ): String {

            val contactPatient = EDocsDatabaseReaderManager.getContactPatientById(patientId)
            if (contactPatient != null) {
                contactPatient.patientKeyIdList!!.forEach {

                    val patientKey = EDocsDatabaseReaderManager.getPatientKeyById(it)
                    if (patientKey!!.type == domainName.name) {
                        return IdUtil.generatePATPatientIdFromPatientKeyId(patientKey.id!!)
                    }
                }
            }
            return ""
        }

        /**
         * Same lookup as the PAT variant, but the result is built with
         * generatePatientIdFromPatientKeyId. The return inside forEach leaves the whole function
         * at the first match.
         */
        @JvmStatic
        fun getPatientIdByDomain(
            patientId: String,
            domainName: WebserviceDomain
        ): String {

            val contactPatient = EDocsDatabaseReaderManager.getContactPatientById(patientId)
            if (contactPatient != null) {
                contactPatient.patientKeyIdList!!.forEach {

                    val patientKey = EDocsDatabaseReaderManager.getPatientKeyById(it)
                    if (patientKey!!.type == domainName.name) {
                        return IdUtil.generatePatientIdFromPatientKeyId(patientKey.id!!)
                    }
                }
            }
            return ""
        }


        /**
         * Produces the same result as getPatientIdByDomain for the same arguments, written with
         * let instead of an explicit null check.
         */
        @JvmStatic
        fun getPatientIdByDomainAndPatientId(patientId: String, domainName: WebserviceDomain): String {
            EDocsDatabaseReaderManager.getContactPatientById(patientId)?.let { contactPatient ->
                contactPatient.patientKeyIdList!!.forEach {
                    val patientKey = EDocsDatabaseReaderManager.getPatientKeyById(it)
                    if (patientKey!!.type == domainName.name) {
                        return IdUtil.generatePatientIdFromPatientKeyId(patientKey.id!!)
                    }
                }
            }

            return ""
        }


        /**
         * Linear scan for the latest modificationDate, returning null for an empty list. Only a
         * strictly later date replaces the current pick, so on ties the earliest entry in list
         * order is kept. For example, dates [10:00, 12:00, 12:00] return the second entry. Any
         * null modificationDate throws.
         */
        @JvmStatic
        fun getMoreRecentHistory(listHistory: List<HistoryObject_Couchbase>): HistoryObject_Couchbase? {
            if (listHistory.isNotEmpty()) {
                var dataReturned: HistoryObject_Couchbase = listHistory[0]
                var moreRecentDate: OffsetDateTime = listHistory[0].modificationDate!!
                for (history in listHistory) {
                    if (history.modificationDate!!.isAfter(moreRecentDate)) {
                        moreRecentDate = history.modificationDate!!
                        dataReturned = history
                    }
                }
                return dataReturned
            }
            return null
        }


        /**
         * Collects the idType of every type whose right has isEcriture true, truncated at the
         * first "^". For example, "ABC^X" gives "ABC", and an id with no caret is kept whole.
         * Duplicates are not removed, and a null response or null nested lists yield an empty
         * list.
         */
        fun getWriteRightsFromWsResponse(listDroit: ReponseGetDroit?): MutableList<String> {
            val listDroitToReturn: MutableList<String> = mutableListOf()
            listDroit?.listeDroit?.forEach { classeWithType ->
                classeWithType.types?.forEach { typeWithRight ->
                    if (typeWithRight?.right != null && typeWithRight.right!!.isEcriture == true) {
                        typeWithRight.idType?.let { listDroitToReturn.add(
                            it.substringBefore("^")
                        ) }
                    }
                }
            }
            return listDroitToReturn
        }

        /**
         * A null response, a missing checkAccess or a missing rightList all give false.
         */
        fun hasRightToCreateIntoEdoc(rightsResponse: ReponseGetDroit?): Boolean {
            val returned = rightsResponse?.checkAccess?.rightList?.contains(MAIN_WRITE_RIGHT) == true
            Timber.d("DLOG - hasRightToCreateIntoEdoc: $returned")
            return returned
        }

        /**
         * Adding a document needs both the main write right and at least one writable type in the
         * response.
         */
        fun hasRightToAddDocument(rightsResponse: ReponseGetDroit?): Boolean {
            rightsResponse ?: return false
            return hasRightToCreateIntoEdoc(rightsResponse) && getWriteRightsFromWsResponse(
                rightsResponse
            ).isNotEmpty()
        }

        /**
         * The first element of the pair holds the readable type codes and the second the writable
         * ones.
         */
        fun getReadWriteRightsByWsResponse(listDroit: ReponseGetDroit): Pair<List<String>, List<String>> {
            return Pair(
                getReadRightsFromWsResponse(
                    listDroit
                ), getWriteRightsFromWsResponse(
                    listDroit
                )
            )
        }

        /**
         * Pops the screen stack back to the categories screen, found by its class name.
         */
        fun depopToMainEdocRib(screenStack: ScreenStack) {
            screenStack.popBackToScreenClassName(EDocsCategoriesScreen::class.java.name)
        }

        /**
         * Mirrors getWriteRightsFromWsResponse but tests isLecture, with the same truncation at
         * "^".
         */
        fun getReadRightsFromWsResponse(listDroit: ReponseGetDroit?): MutableList<String> {
            val listDroitToReturn: MutableList<String> = mutableListOf()
            listDroit?.listeDroit?.forEach { classeWithType ->
                classeWithType.types?.forEach { typeWithRight ->
                    if (typeWithRight?.right != null && typeWithRight.right!!.isLecture == true) {
                        typeWithRight.idType?.let { listDroitToReturn.add(
                            it.substringBefore("^")
                        ) }
                    }
                }
            }
            return listDroitToReturn
        }

        /**
         * Checks the type against the full Edocs module list, not against the configured
         * authorizedMimeTypesToAdd that manageAddDocument may use.
         */
        fun isAuthorizedMimeType(mimetype: String): Boolean {
            val authorizedMimeTypes = ConfigManager.getAllMimeTypesByModule(MODULES.Edocs)

            return authorizedMimeTypes.contains(mimetype)
        }

        /**
         * True for any creation context whose enum name contains "MODIFY", so new enum values are
         * classified by name alone.
         */
        fun isContextIsModification(edocAddContext: EnumContextCreation): Boolean {

            return edocAddContext.name.contains("MODIFY")
        }


        /**
         * Orders documents by the two selectors in turn and then by uppercased title. In thenBy, a
         * null title compares as less than any non-null title, so untitled documents come first
         * within equal class and type keys.
         */
        @JvmStatic
        fun sortListDocumentByAlphabet(listDocument: List<DocumentObject_Couchbase>): List<DocumentObject_Couchbase> {
            // Uppercasing uses the device's default locale, so the title tiebreak can differ
            // between locales. sortedWith is stable and returns a new list.
            val sortedList = listDocument.sortedWith(
                compareBy(
                    ClassCodeNameSelector,
                    TypeCodeNameSelector
                ).thenBy { it.title?.uppercase(Locale.getDefault()) }
            )
            return sortedList

        }

        @JvmStatic
        fun sortListDocumentByDate(listDocument: List<DocumentObject_Couchbase>): MutableList<DocumentObject_Couchbase> {
            // The sortByServiceStartTime flag chooses between the service-start comparator,
            // wrapped with a creation-date tiebreak, and the plain creation-date comparator.
            // Either way a new mutable list is returned and the input is left unchanged.
            val sortedList = if (ConfigManager.config.features.eDoc.sortByServiceStartTime) {
                listDocument.sortedWith(CreationDateTieBreakComparator(ServiceStartDateComparator<DocumentObject_Couchbase>())).toMutableList()
            } else {
                listDocument.sortedWith(CreationDateComparator<DocumentObject_Couchbase>()).toMutableList()
            }
            return sortedList
        }

        // Sorts in place, most recent modification first
        @JvmStatic
        fun sortOfHistory(listHistory: MutableList<HistoryObject_Couchbase>): List<HistoryObject_Couchbase> {
            // Bubble sort in descending order that makes size full passes over adjacent pairs and
            // swaps only when the earlier element is strictly before the later one, so equal dates
            // keep their relative order. For example, dates [1, 3, 2] become [3, 1, 2] and then
            // [3, 2, 1] in the first pass.
            var i = 0

            if (listHistory.size > 2) {
                while (i < listHistory.size) {
                    var j = 0
                    val lastIndex = listHistory.size - 1
                    while (j < lastIndex) {
                        if (listHistory[j].modificationDate!!.isBefore(
                                listHistory[j + 1].modificationDate
                            )
                        ) {
                            val historyTemp = listHistory[j]
                            listHistory[j] = listHistory[j + 1]
                            listHistory[j + 1] = historyTemp
                        }
                        j++
                    }
                    i++
                }
            }
            // A two-element list gets a single compare-and-swap, and lists of size 0 or 1 are
            // returned unchanged. Null dates throw in either branch.
            if (listHistory.size == 2) {
                if (listHistory[0].modificationDate!!.isBefore(
                        listHistory[1].modificationDate
                    )
                ) {
                    val historyTemp = listHistory[0]
                    listHistory[0] = listHistory[1]
                    listHistory[1] = historyTemp
                }
            }

            // The returned list is the same object that was passed in, now reordered.
            return listHistory
        }
    }
}
