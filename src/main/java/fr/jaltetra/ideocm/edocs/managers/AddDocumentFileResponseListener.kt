/*
 * Reacts to a file chosen for an electronic document. It rejects the file with a long snackbar
 * when EDocsManager judges it too large; otherwise it hands the file to the router of the screen
 * the request came from. The constructor captures everything that router needs, so OnRetrieved
 * only adds the file itself. The router arrives untyped and is cast according to
 * contextActionEdocs, so the two must match.
 */
package fr.jaltetra.ideocm.edocs.managers

import android.view.View
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumContextActionEdocs
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesRouter
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddRouter
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailRouter
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListRouter
import java.io.File

class AddDocumentFileResponseListener(
    private val view: View,
    private val contextActionEdocs: EnumContextActionEdocs,
    private val router: Any?,
    private val patientObject: PatientObject_Couchbase,
    private val patientKeyDCR: String,
    private val contextCreation: EnumContextCreation,
    private val mutableDoc: DocumentObject_Couchbase?
) : SystemInteractionManager.FileResponseListener { //NOSONAR

    /**
     * A null file does nothing; the size check runs before any routing, so an oversized file never
     * reaches a router.
     */
    override fun OnRetrieved(file: File?) {

        file?.let {
            if (EDocsManager.isFileSizeTooHigh(it)) {
                val textLength = view.context.resources.getString(R.string.file_size_too_high)
                UiDisplayerManager.showSimpleLongSnackBar(textLength)
                return
            }
            // Each branch casts router to one specific router type, and a router of another type
            // throws ClassCastException. Context values not listed fall to the empty else branch,
            // so the file is dropped without any message.
            when (contextActionEdocs) {
                // For the categories, list and detail contexts mutableDoc must be non-null,
                // because !! throws before the router is called.
                EnumContextActionEdocs.EDOCS_CATEGORIES -> {
                    (router as EDocsCategoriesRouter).attachEdocsCreation(
                        it,
                        patientObject,
                        patientKeyDCR,
                        contextCreation,
                        mutableDoc!!
                    )
                }
                EnumContextActionEdocs.EDOCS_LIST -> {
                    (router as EDocsListRouter).attachEdocsCreation(
                        it,
                        patientObject,
                        patientKeyDCR,
                        contextCreation,
                        mutableDoc!!
                    )
                }
                EnumContextActionEdocs.EDOCS_DETAIL -> {
                    (router as EDocsDetailRouter).attachEdocsCreation(
                        it,
                        patientObject,
                        patientKeyDCR,
                        contextCreation,
                        mutableDoc!!
                    )
                }
                // This branch passes no existing document, so mutableDoc may be null here.
                EnumContextActionEdocs.EDOCS_ADD -> {
                    (router as EDocsAddRouter).attachEdocsCreation(
                        it,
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
