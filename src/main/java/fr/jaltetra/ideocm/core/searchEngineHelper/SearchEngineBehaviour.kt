package fr.jaltetra.ideocm.core.searchEngineHelper

import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase

/**
 * What a screen gives the search engine: how its elements are prepared for filtering, and what is
 * done with the element chosen.
 */
interface SearchEngineBehaviour {
    fun prepareElementListForFiltering(listToFilter: MutableList<*>): MutableList<Any?>
    fun attachListener(listener: Any, genericListInteractor: Any)
    fun performActionOnModel(actionType: Pair<Any, Any?>, patientObject: PatientObject_Couchbase, itemObject: Any?)
}
