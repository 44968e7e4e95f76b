/*
 * Bundles a listener for disconnect and process-finished events with optional step parameters.
 */
package fr.jaltetra.ideocm.mandatorySteps.objects

class MandatoryStepsInput(val listener: MandatoryStepsNavigationListener, val stepsParams: List<String>?) {
    interface MandatoryStepsNavigationListener {
        fun onDisconnect()
        fun onProcessFinished()
    }
}
