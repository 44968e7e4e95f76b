/*
 * Connects a CoreInterfaces.ActionHandler to the interactor. Only onCantProcess acts, and only
 * when canProcess is true: it runs the first entry of actions on the given patient and document,
 * passing the search engine's callback subject. onSuccess and onFailure do nothing.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories

import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase

class PerformActionOnModelActionListener(
    private val interactor: EDocsCategoriesInteractor,
    private val actions: Array<String>,
    private val patient: PatientObject_Couchbase,
    private val document: DocumentObject_Couchbase,
    private val searchEngineListener: SearchEngineBehaviourListener) : CoreInterfaces.ActionHandler {
    override fun onSuccess(result: Any?) { }
    override fun onFailure(result: Any?) { }
    override fun onCantProcess(canProcess: Boolean) {
        if (canProcess)
            // actions.first() throws NoSuchElementException on an empty array.
            interactor.manageSpecificRibAction(
                actions.first(),
                patient,
                document,
                searchEngineListener.handleCallbackListener)
    }


}
