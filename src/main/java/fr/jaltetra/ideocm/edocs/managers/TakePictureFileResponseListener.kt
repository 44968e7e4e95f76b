/*
 * Receives the file produced by a picture capture and shrinks it when it exceeds the edocs upload
 * limit. It then hands the file to the creation flow of the screen named by contextActionEdocs.
 * That context value decides which router type the untyped router is cast to, so the two must
 * agree. The categories, list and detail contexts also pass mutableDoc, and the add context does
 * not.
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

internal class TakePictureFileResponseListener(
    private val context: Context,
    private val contextActionEdocs: EnumContextActionEdocs,
    private val router: Any?,
    private val patientObject: PatientObject_Couchbase,
    private val patientKeyDCR: String,
    private val contextCreation: EnumContextCreation,
    private val mutableDoc: DocumentObject_Couchbase?
) :
    SystemInteractionManager.FileResponseListener {

    override fun OnRetrieved(file: File?) {
        // A null file ends the call silently, and no router is notified.
        file?.let {
            val maxSizeInBytes = ConfigManager.getMaxUploadSizeByModule(ConfigManager.Companion.MODULES.Edocs)
            // The file length is compared in bytes against the Edocs module limit. For example, a
            // 6,000,000-byte photo with a 5,000,000-byte limit is resized, while a file at or
            // under the limit is passed on as is.
            val imageResized = if (file.length() > maxSizeInBytes) {
                val resized = ImageManager.resizeImageFileWithMaxSize(context, file, maxSizeInBytes)
                resized.readBytes()
                resized
            } else {
                file
            }

            // A router whose type does not match the context throws ClassCastException. Context
            // values without a branch leave the file unused.
            when (contextActionEdocs) {

                // In the categories, list and detail branches, mutableDoc must be non-null, or the
                // !! operator throws.
                EnumContextActionEdocs.EDOCS_CATEGORIES -> {
                    (router as EDocsCategoriesRouter).attachEdocsCreation(
                        imageResized,
                        patientObject,
                        patientKeyDCR,
                        contextCreation,
                        mutableDoc!!
                    )
                }

                EnumContextActionEdocs.EDOCS_LIST -> {
                    (router as EDocsListRouter).attachEdocsCreation(
                        imageResized,
                        patientObject,
                        patientKeyDCR,
                        contextCreation,
                        mutableDoc!!
                    )
                }

                EnumContextActionEdocs.EDOCS_DETAIL -> {
                    (router as EDocsDetailRouter).attachEdocsCreation(
                        imageResized,
                        patientObject,
                        patientKeyDCR,
                        contextCreation,
                        mutableDoc!!
                    )
                }

                // The add router takes no document, so mutableDoc may be null in this context.
                EnumContextActionEdocs.EDOCS_ADD -> {
                    (router as EDocsAddRouter).attachEdocsCreation(
                        imageResized,
                        patientObject,
                        patientKeyDCR,
                        contextCreation
                    )
                }

                else -> {}
            }
        }
    }
}
