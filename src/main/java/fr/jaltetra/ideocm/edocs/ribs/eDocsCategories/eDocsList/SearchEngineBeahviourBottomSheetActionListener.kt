package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList

import cb.c0_2
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import kotlin.k_2

/**
 * Runs the rib action only when onCantProcess reports true. Success and failure are ignored.
 */
class SearchEngineBeahviourBottomSheetActionListener(private val interactor: EDocsListInteractor,
                                                     private val actionInfo: k_2<*, *>,
                                                     private val patient: PatientObject_Couchbase,
                                                     private val document: c0_2,
                                                     private val contextModification: c0_2) : CoreInterfaces.ActionHandler {
    override fun onSuccess(result: Any?) {
    }

    override fun onFailure(error: Any?) {
    }

    override fun onCantProcess(canProcess: Boolean) {
        if (canProcess) {
            // actionInfo.c must be a String or the cast throws. A null document or context is
            // passed through, with no search-engine listener.
            interactor.manageSpecificRibAction(actionInfo.c as String, patient, document.c as DocumentObject_Couchbase?, contextModification.c as EnumContextCreation?, null)
        }
    }
}
