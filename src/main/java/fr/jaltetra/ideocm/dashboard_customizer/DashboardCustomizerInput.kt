/*
 * Holds the settings for one customizer screen: its texts, the in and out entry lists, the drag,
 * order and minimum-count options, and the listener that is called on validation and on back
 * press.
 */
package fr.jaltetra.ideocm.dashboard_customizer

class DashboardCustomizerInput(
		var listener: DashboardCustomizerListener,
		var toolbarTitle: String,
		var inBannerText: String,
		var outBannerText: String,
		var dashboardEntryInList: List<DashboardEntry>,
		var dashboardEntryOutList: List<DashboardEntry>,
		var isInDraggable: Boolean = true,
		var minEntriesIntoInList: Int = 0,
		var allowChangeOrder: Boolean = true
) {

	var customValidateText: String? = null
	var noDataCustomMessage: String? = null
	var minEntriesIntoInListCustomMessage: String? = null

	interface DashboardCustomizerListener {
		fun onValidation(inListEntriesId: List<String>, outListEntriesId: List<String>)
		fun onBackClosing() {}
	}
}
