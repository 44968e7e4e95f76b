/*
 * Names two list moves: removing from and adding to the in-list.
 */
package fr.jaltetra.ideocm.dashboard_customizer

class DashboardCustomizerManager {
	enum class Actions {
		removeFromInList,
		addToInList
	}

	companion object
}
