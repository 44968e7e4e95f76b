/*
 * Only declares the contract for attaching a search-engine behaviour listener and detaching it.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.manager

import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener

class SearchEngineManager
{
	interface SearchEngineInteraction
	{
		fun attachSearchEngine(lambdaManager: SearchEngineBehaviourListener)
		fun detachSearchEngine()
	}
}
