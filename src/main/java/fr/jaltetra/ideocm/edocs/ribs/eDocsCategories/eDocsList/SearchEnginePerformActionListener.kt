/*
 * Forwards a search-engine action to the interactor once the action handler reports that it can
 * run. It passes the behaviour listener's handleCallbackListener so that the interactor can drive
 * the search engine. Unlike the Ref-based listeners, the document here is non-null and fixed at
 * construction, and the context is always null.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList

import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase

class SearchEnginePerformActionListener(private val interactor: EDocsListInteractor,
                                        private val actions: Array<String>,
                                        private val patient: PatientObject_Couchbase,
                                        private val document: DocumentObject_Couchbase,
                                        private val behaviourListener: SearchEngineBehaviourListener) : CoreInterfaces.ActionHandler {

    override fun onSuccess(result: Any?) {
    }

    override fun onFailure(error: Any?) {
    }

    override fun onCantProcess(canProcess: Boolean) {
        if (canProcess) {
            // first() throws NoSuchElementException on an empty array, and any later entries are
            // ignored.
            interactor.manageSpecificRibAction(actions.first(), patient, document, null, behaviourListener.handleCallbackListener)
        }
    }
}
