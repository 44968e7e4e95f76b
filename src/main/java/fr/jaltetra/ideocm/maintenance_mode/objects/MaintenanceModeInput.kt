/*
 * Carries the maintenance message handed to the screen; it may be null.
 */
package fr.jaltetra.ideocm.maintenance_mode.objects

class MaintenanceModeInput (
    var message:String? = ""

)
