package fr.jaltetra.ideocm.core

/**
 * Critere de recherche dans la liste des messages
 */

enum class EnumMessagingSearchEngine {
	/**
	 * values() yields the four criteria in declared order.
	 */
	SEARCHED_PRO,
    SEARCHED_PATIENT,
    SEARCHED_SUBJECT,
    SEARCHED_CONTEXT
}
