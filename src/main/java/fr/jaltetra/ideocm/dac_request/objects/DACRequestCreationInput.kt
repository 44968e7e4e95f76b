/*
 * Carries what the creation screen needs: the master organization to use, and callbacks for
 * returning home or finishing.
 */
package fr.jaltetra.ideocm.dac_request.objects

import fr.jaltetra.ideocm.core.database.objects.OrganizationObject

class DACRequestCreationInput(
    val creationListener: DACRequestCreationListener,
    val masterOrgaToUse: OrganizationObject
) {

    interface DACRequestCreationListener {
        fun backToHomeRequest()
        fun onCreationDone()
    }
}
