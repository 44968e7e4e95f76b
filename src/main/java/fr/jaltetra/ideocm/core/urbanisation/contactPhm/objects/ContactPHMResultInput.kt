/*
 * Holds a list of found contacts and the contact type they were searched under, for showing search
 * results.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMManager

class ContactPHMResultInput(
        val contacts: List<ContactHorsAnnuaireProxy>,
        val contactType: ContactPHMManager.ContactType
)
