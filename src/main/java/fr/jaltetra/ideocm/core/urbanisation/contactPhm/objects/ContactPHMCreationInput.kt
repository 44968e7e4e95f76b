/*
 * Holds what the ContactPHM flow needs to start creating a contact: the listener to notify and the
 * contact type.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects

import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibInteractor

class ContactPHMCreationInput(
        val creationListener: ContactPHMRibInteractor.PHMCreationListener,
        val contactType: ContactPHMManager.ContactType
)
