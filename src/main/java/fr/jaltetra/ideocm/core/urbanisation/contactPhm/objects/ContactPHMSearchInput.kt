/*
 * Holds search criteria for contacts: the contact type is required, while name, first name, gender
 * and birth date may each be null.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.FixedDate
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMManager

class ContactPHMSearchInput(
        val contactType: ContactPHMManager.ContactType,
        val lastName: String? = null,
        val firstName: String? = null,
        val gender: String? = null,
        val birthDate: FixedDate? = null
)
