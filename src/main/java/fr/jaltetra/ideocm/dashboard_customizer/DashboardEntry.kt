/*
 * One customizer row with an id, two text lines and a necessary flag.
 */
package fr.jaltetra.ideocm.dashboard_customizer

class DashboardEntry (
	var id: String,
	var title: String,
	var subtitle: String,
	var necessary: Boolean = false
){

}
