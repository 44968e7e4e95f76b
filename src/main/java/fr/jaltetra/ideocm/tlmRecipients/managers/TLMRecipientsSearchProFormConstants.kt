/*
 * Declares the contents of the professional search form that TLMRecipientsSearchFormManager
 * builds. Each Fields entry gives an input type, a title string resource, default visibility and a
 * mandatory flag, and each Sections entry gives a title and visibility. Constant names act as
 * field and section IDs. The companion sets the section order, the field list and the minimum name
 * length.
 */
package fr.jaltetra.ideocm.tlmRecipients.managers

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants

class TLMRecipientsSearchProFormConstants {
    enum class Fields (
        val type: GenericFormConstants.FieldsType,
        val titleId : Int,
        val shownByDefault : Boolean,
        val isMandatory : Boolean) {

        /**
         * The only pro field whose length is validated, against PRO_NAME_FIELD_MIN_LENGTH.
         */
        FIELD_PRO_NAME(
            GenericFormConstants.FieldsType.TextInput,
            R.string.tlm_recipients_search_form_professional, true, false
        ),
        FIELD_SPECIALITY(
            GenericFormConstants.FieldsType.Select,
            R.string.tlm_recipients_search_form_speciality, true, false),
        FIELD_ESTABLISHMENT(
            GenericFormConstants.FieldsType.Select,
            R.string.tlm_recipients_search_form_establishment, true, false)
    }

    enum class Sections (val titleId : Int, val shownByDefault : Boolean) {
        SECTION_PRO_SEARCH(R.string.tlm_recipients_shortcuts_header_title, true)
    }

    companion object {
        // Pro name field
        const val PRO_NAME_FIELD_MIN_LENGTH = 2

        /**
         * The manager builds and passes sections in exactly this order.
         */
        val SECTIONS_ORDER: List<Sections> = listOf(
            Sections.SECTION_PRO_SEARCH
        )
        /**
         * The order of this list is the order of the descriptors returned for the PRO context.
         */
        val SEARCH_RECIPIENT_SECTION_FIELDS: List<Fields> = listOf(
            Fields.FIELD_PRO_NAME,
            Fields.FIELD_SPECIALITY,
            Fields.FIELD_ESTABLISHMENT
        )
    }
}
