/*
 * Receives a photo picked for an electronic document and routes it to the router of the calling
 * screen, as the document listener does, but shrinks an oversized image instead of rejecting it.
 * The size limit comes from ConfigManager for the Edocs module and is compared against the file's
 * byte length. After any resizing, a when on contextActionEdocs casts the untyped router and
 * forwards the file, which may be the resized one.
 */
package fr.jaltetra.ideocm.edocs.managers

import android.content.Context
import fr.jaltetra.ideocm.core.EnumContextActionEdocs
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesRouter
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddRouter
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailRouter
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListRouter
import java.io.File

class AddPhotoFileResponseListener(
    private val context: Context,
    private val contextActionEdocs: EnumContextActionEdocs,
    private val router: Any?,
    private val patientObject: PatientObject_Couchbase,
    private val patientKeyDCR: String,
    private val contextCreation: EnumContextCreation,
    private val mutableDoc: DocumentObject_Couchbase?
) : SystemInteractionManager.FileResponseListener { //NOSONAR

    override fun OnRetrieved(file: File?) {

        // A null file is ignored and nothing is routed.
        file?.let {

            // resize edocs photo
            var picture: File = it
            val maxAllowedSize = ConfigManager.getMaxUploadSizeByModule(ConfigManager.Companion.MODULES.Edocs)
            // if too big, we resize it
            if (it.length() > maxAllowedSize) {
                picture = ImageManager.resizeImageFileWithMaxSize(context, it, maxAllowedSize)
                picture.readBytes()
            }

            // router must be the router type that matches contextActionEdocs or the cast throws;
            // unlisted contexts fall to the empty else branch and the photo goes nowhere.
            when (contextActionEdocs) {
                // mutableDoc must be non-null for the categories, list and detail branches because
                // of !!; only the add branch works without it.
                EnumContextActionEdocs.EDOCS_CATEGORIES -> {
                    (router as EDocsCategoriesRouter).attachEdocsCreation(
                        picture,
                        patientObject,
                        patientKeyDCR,
                        contextCreation,
                        mutableDoc!!
                    )
                }
                EnumContextActionEdocs.EDOCS_LIST -> {
                    (router as EDocsListRouter).attachEdocsCreation(
                        picture,
                        patientObject,
                        patientKeyDCR,
                        contextCreation,
                        mutableDoc!!
                    )
                }
                EnumContextActionEdocs.EDOCS_DETAIL -> {
                    (router as EDocsDetailRouter).attachEdocsCreation(
                        picture,
                        patientObject,
                        patientKeyDCR,
                        contextCreation,
                        mutableDoc!!
                    )
                }
                EnumContextActionEdocs.EDOCS_ADD -> {
                    (router as EDocsAddRouter).attachEdocsCreation(
                        picture,
                        patientObject,
                        patientKeyDCR,
                        contextCreation
                    )
                }
                else -> { }
            }
        }
    }

}
