/*
 * Adapts the maintenance-mode RIB to the screen stack: instantiateElement stores the input,
 * buildView builds a router from it and returns that router's view, and removing the view drops
 * the router.
 */
package fr.jaltetra.ideocm.maintenance_mode.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.maintenance_mode.objects.MaintenanceModeInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class MaintenanceModeScreen(private val builder: MaintenanceModeBuilder) : ScreenBase() {

    private var router:MaintenanceModeRouter? = null
    /**
     * Until instantiateElement runs, a default input with an empty message is used.
     */
    var maintenanceModeInput: MaintenanceModeInput = MaintenanceModeInput()
    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, maintenanceModeInput)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // After removal, getRouter returns null until buildView runs again.
        router = null
    }

   fun getRouter(): MaintenanceModeRouter? {
      return router
   }

   fun instantiateElement(maintenanceModeInput: MaintenanceModeInput) {
       this.maintenanceModeInput = maintenanceModeInput
   }


}
