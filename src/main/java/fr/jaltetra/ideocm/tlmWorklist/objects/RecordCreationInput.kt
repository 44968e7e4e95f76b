/*
 * Bundles record creation data with a listener, through which the creation flow sends the finished
 * record, attaches or detaches a search engine, or cancels creation.
 */
package fr.jaltetra.ideocm.tlmWorklist.objects

import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener

class RecordCreationInput(val creationData: RecordCreationData,
                          val recordCreationListener: RecordCreationListener) {

    interface RecordCreationListener {

        fun sendRecord(recordCreationData: RecordCreationData)

        fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener)

        fun detachSearchEngine()

        fun cancelCreation()

    }
}
