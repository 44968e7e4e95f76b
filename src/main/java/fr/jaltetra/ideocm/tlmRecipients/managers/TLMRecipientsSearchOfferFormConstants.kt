/*
 * Declares the contents of the offer search form that TLMRecipientsSearchFormManager builds. Each
 * Fields entry gives an input type, a title string resource, default visibility and a mandatory
 * flag, and each Sections entry gives a title and visibility. The constant names serve as field
 * and section IDs. The companion lists set the section order and the fields fetched for the form.
 */
package fr.jaltetra.ideocm.tlmRecipients.managers

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants

class TLMRecipientsSearchOfferFormConstants {
    enum class Fields (
        val type: GenericFormConstants.FieldsType,
        val titleId : Int,
        val shownByDefault : Boolean,
        val isMandatory : Boolean) {

        /**
         * The only offer field whose length is validated, against OFFER_NAME_FIELD_MIN_LENGTH.
         */
        FIELD_OFFER_NAME(
            GenericFormConstants.FieldsType.TextInput,
            titleId = R.string.tlm_recipients_search_form_offer_or_professional,
            true, false),
        FIELD_SPECIALITY_OFFER(
            GenericFormConstants.FieldsType.Select,
            R.string.tlm_recipients_search_form_speciality, true, false),
        FIELD_LOCALITY(
            GenericFormConstants.FieldsType.Geolocation,
            R.string.tlm_recipients_search_form_locality, true, false)
    }

    enum class Sections (val titleId : Int, val shownByDefault : Boolean) {
        SECTION_OFFER_SEARCH(R.string.tlm_recipients_shortcuts_header_title, true)
    }

    companion object {
        // Offer name field
        const val OFFER_NAME_FIELD_MIN_LENGTH = 3

        /**
         * The manager builds and passes sections in exactly this order.
         */
        val SECTIONS_ORDER: List<Sections> = listOf(
            Sections.SECTION_OFFER_SEARCH
        )
        /**
         * The order of this list is the order of the descriptors returned for the OFFER context.
         */
        val SEARCH_OFFER_SECTION_FIELDS: List<Fields> = listOf(
            Fields.FIELD_OFFER_NAME,
            Fields.FIELD_SPECIALITY_OFFER,
            Fields.FIELD_LOCALITY
        )
    }
}
