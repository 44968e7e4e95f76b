/*
 * Forwards a bottom-sheet action from the search engine to the interactor once the action handler
 * reports that it can run. The body matches DidBecomeActiveActionListener: the action name is the
 * pair's first element, and the document and context are read from Ref holders at callback time.
 * onSuccess and onFailure are empty.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList

import kotlin.jvm.internal.Ref
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import kotlin.Pair

class SearchEngineBeahviourBottomSheetActionListener(private val interactor: EDocsListInteractor,
                                                     private val actionInfo: Pair<*, *>,
                                                     private val patient: PatientObject_Couchbase,
                                                     private val document: Ref.ObjectRef<*>,
                                                     private val contextModification: Ref.ObjectRef<*>) : CoreInterfaces.ActionHandler {
    override fun onSuccess(result: Any?) {
    }

    override fun onFailure(error: Any?) {
    }

    override fun onCantProcess(canProcess: Boolean) {
        // When canProcess is false, nothing is forwarded.
        if (canProcess) {
            // actionInfo.first must be a String or the cast throws. A null document or context is
            // passed through, with no search-engine listener.
            interactor.manageSpecificRibAction(actionInfo.first as String, patient, document.element as DocumentObject_Couchbase?, contextModification.element as EnumContextCreation?, null)
        }
    }
}
