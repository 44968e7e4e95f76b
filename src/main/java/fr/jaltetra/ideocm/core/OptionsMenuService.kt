/*
 * Contract for adding and removing Listener objects, each of which handles options menu
 * preparation and item selection.
 */
package fr.jaltetra.ideocm.core

import android.view.Menu
import android.view.MenuItem

interface OptionsMenuService {
	interface Listener {
		fun onPrepareOptionsMenu(menu: Menu)
		fun onOptionsItemSelected(item: MenuItem): Boolean
	}
	
	fun addOptionsMenuListener(listener: Listener)
	fun removeOptionsMenuListener(listener: Listener)
}
