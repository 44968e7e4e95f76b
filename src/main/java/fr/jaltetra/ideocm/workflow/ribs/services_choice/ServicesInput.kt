/*
 * Holds the services offered for choice and the callback that receives the services the user
 * chose.
 */
package fr.jaltetra.ideocm.workflow.ribs.services_choice

class ServicesInput(val listener: ServicesListener, val servicesList: List<Service>) {

    interface ServicesListener {
        fun onServiceChosen(services: List<Service>)
    }

    class Service (
        val id: String,
        val title: String,
        val description: String?,
        val isRecommanded: Boolean,
        val needConsent: Boolean
    )

}
