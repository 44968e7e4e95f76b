/*
 * Holds what the ContactPHM flow needs to show one contact record: its listener, the contact, and
 * whether selection is enabled, off by default.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibInteractor

class ContactPHMRecordInput(
        val recordListener: ContactPHMRibInteractor.PHMRecordListener,
        val contact: ContactHorsAnnuaireProxy,
        val activateSelectionButton: Boolean? = false
)
