/*
 * Holds shared contact helpers and enums. It delegates gender icons to IconManager and builds a
 * display name in last-then-first order with each word capitalised. It also defines the toolbar
 * ids, the computed-key names that ContactPHMListManager matches by name, and the contact types
 * with their codes.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers

import android.content.Context
import android.graphics.drawable.Drawable
import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.string.StringManager

class ContactPHMManager {

    companion object {

        fun getContactGenderIcon(
            context: Context,
            contact: ContactHorsAnnuaireProxy
        ): Drawable? = IconManager.getIconByGender(context, contact.sexe)

        /**
         * Each part goes through capitalizeEachWordsInString before being joined as last name,
         * space, first name.
         */
        fun getContactName(contact: ContactHorsAnnuaireProxy): String {
            val firstname = StringManager.capitalizeEachWordsInString(contact.prenom)
            val lastname = StringManager.capitalizeEachWordsInString(contact.nom)

            return "$lastname $firstname"
        }
    }

    enum class ToolbarsId {
        contactPhmResults,
        contactPhmRecord,
        contactPhmCreation,
    }

    /**
     * Matched by constant name as strings, so renaming a constant changes the key
     * ContactPHMListManager answers to.
     */
    enum class RESULTS_COMPUTED_KEYS {
        contactPicture,
        imageBackgroundColor,
        contactBackgroundColor,
        contactIcon,
        contactBorderColor,
        contactName,
        contactBirthDate,
        infoImage,
    }

    /**
     * This is the payload emitted with optionCreateContact. Each type carries a three-letter code.
     */
    enum class ContactType(val code: String) {
        Entourage("ENT"),
        Professional("PEC")
    }
}
