/*
 * Describes the DAC request form as constant data: which sections it has, which fields each
 * section holds, and how each piece starts out. Sections carry a title string resource and a
 * default visibility. Fields add a widget type from GenericFormConstants.FieldsType and a
 * mandatory flag. The companion object fixes display order, with one list for the sections and one
 * list of fields per section. Two further enums name organization metadata keys and search
 * criteria; nothing in this file reads any of these values.
 */
package fr.jaltetra.ideocm.dac_request.managers

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants

class DacFormConstants {

    /**
     * Each section pairs a string resource id for its title with whether it starts visible. The
     * guardian and legal guardian sections are the only two that start hidden, so 5 of the 7 are
     * shown by default.
     */
    enum class Sections(val titleId: Int, val shownByDefault: Boolean) {
        SECTION_REQUEST_INFO(R.string.dac_request_section_request_title, true),
        SECTION_PATIENT_INFO(R.string.dac_request_section_patient_title, true),
        SECTION_GUARDIAN_INFO(R.string.dac_request_section_guardian_title, false),
        SECTION_LEGAL_GUARDIAN_INFO(R.string.dac_request_section_legal_guardian_title, false),
        SECTION_CONTACT_INFO(R.string.dac_request_section_contact_title, true),
        SECTION_DOCTOR_INFO(R.string.dac_request_section_doctor_title, true),
        SECTION_DESCRIPTION(R.string.dac_request_section_description_title, true)
    }

    /**
     * Each field pairs a widget kind with a title resource and two flags that are set
     * independently of each other. Of the 21 fields, 11 start shown and 11 are mandatory, but
     * these are not the same 11: FIELD_WHO_IS_REQUESTING starts hidden yet is mandatory, while
     * FIELD_DAC_TYPE starts shown and is optional.
     */
    enum class Fields(
        val type: GenericFormConstants.FieldsType,
        val titleId: Int,
        val shownByDefault: Boolean,
        val isMandatory: Boolean
    ) {
        FIELD_WHICH_DAC(
            GenericFormConstants.FieldsType.Select,
            R.string.dac_request_title_field_which_dac,
            shownByDefault = true,
            isMandatory = true
        ),
        FIELD_DAC_TYPE(
            GenericFormConstants.FieldsType.Select,
            R.string.dac_request_title_field_dac_type,
            shownByDefault = true,
            isMandatory = false
        ),
        /**
         * A shown, mandatory Boolean that sits in REQUEST_SECTION_FIELDS just before the five
         * hidden, mandatory request fields.
         */
        FIELD_USER_IS_REQUESTING(
            GenericFormConstants.FieldsType.Boolean,
            R.string.dac_request_title_field_user_is_requesting,
            shownByDefault = true,
            isMandatory = true
        ),
        /**
         * Starts hidden but is flagged mandatory; the four fields after it follow the same
         * pattern. Reading isMandatory alone therefore does not tell whether the field is on
         * screen.
         */
        FIELD_WHO_IS_REQUESTING(
            GenericFormConstants.FieldsType.Select,
            R.string.dac_request_title_field_who_is_requesting,
            shownByDefault = false,
            isMandatory = true
        ),
        FIELD_REQUEST_FROM(
            GenericFormConstants.FieldsType.Identity,
            R.string.dac_request_title_field_request_from,
            shownByDefault = false,
            isMandatory = true
        ),
        FIELD_REQUESTER_PROFESSION(
            GenericFormConstants.FieldsType.Select,
            R.string.dac_request_title_field_requester_profession,
            shownByDefault = false,
            isMandatory = true
        ),
        FIELD_REQUEST_RECEIVED_BY(
            GenericFormConstants.FieldsType.Select,
            R.string.dac_request_title_field_request_received_by,
            shownByDefault = false,
            isMandatory = true
        ),
        FIELD_REQUEST_RECEIVED_DATE(
            GenericFormConstants.FieldsType.Date,
            R.string.dac_request_title_field_request_received_date,
            shownByDefault = false,
            isMandatory = true
        ),
        FIELD_PATIENT_IDENTITY(
            GenericFormConstants.FieldsType.Identity,
            R.string.dac_request_title_field_patient_identity,
            shownByDefault = true,
            isMandatory = true
        ),
        FIELD_PATIENT_IS_INFORMED(
            GenericFormConstants.FieldsType.Boolean,
            R.string.dac_request_title_field_patient_is_informed,
            shownByDefault = true,
            isMandatory = false
        ),
        /**
         * Shown by default within its list, although SECTION_GUARDIAN_INFO itself starts hidden.
         * The field flag and the section flag are separate values.
         */
        FIELD_GUARDIAN_IDENTITY(
            GenericFormConstants.FieldsType.Identity,
            R.string.dac_request_title_field_guardian_identity,
            shownByDefault = true,
            isMandatory = false
        ),
        FIELD_GUARDIAN_LINK(
            GenericFormConstants.FieldsType.Select,
            R.string.dac_request_title_field_guardian_link,
            shownByDefault = false,
            isMandatory = false
        ),
        /**
         * Unlike the other legal guardian fields, this one is shown and mandatory. It heads
         * LEGAL_GUARDIAN_SECTION_FIELDS, ahead of the hidden identity and link fields.
         */
        FIELD_LEGAL_GUARDIAN_IS_CARING(
            GenericFormConstants.FieldsType.Boolean,
            R.string.dac_request_title_field_legal_guardian_is_caring,
            shownByDefault = true,
            isMandatory = true
        ),
        FIELD_LEGAL_GUARDIAN_IDENTITY(
            GenericFormConstants.FieldsType.Identity,
            R.string.dac_request_title_field_legal_guardian_identity,
            shownByDefault = false,
            isMandatory = false
        ),
        FIELD_LEGAL_GUARDIAN_LINK(
            GenericFormConstants.FieldsType.Select,
            R.string.dac_request_title_field_legal_guardian_link,
            shownByDefault = false,
            isMandatory = false
        ),
        FIELD_CONTACT_IDENTITY(
            GenericFormConstants.FieldsType.Identity,
            R.string.dac_request_title_field_contact_identity,
            shownByDefault = true,
            isMandatory = false
        ),
        FIELD_CONTACT_LINK(
            GenericFormConstants.FieldsType.Select,
            R.string.dac_request_title_field_contact_link,
            shownByDefault = false,
            isMandatory = false
        ),
        /**
         * Follows the same pattern as FIELD_USER_IS_REQUESTING: a shown, mandatory Boolean placed
         * before a hidden Identity field in DOCTOR_SECTION_FIELDS.
         */
        FIELD_DOCTOR_IS_YOU(
            GenericFormConstants.FieldsType.Boolean,
            R.string.dac_request_title_field_doctor_is_you,
            shownByDefault = true,
            isMandatory = true
        ),
        FIELD_DOCTOR_IDENTITY(
            GenericFormConstants.FieldsType.Identity,
            R.string.dac_request_title_field_doctor_identity,
            shownByDefault = false,
            isMandatory = false
        ),
        /**
         * The only field typed Comment. Together with FIELD_DESCRIPTION_ATTACHMENTS, the
         * description section holds the sole Comment and Attachments fields of the form.
         */
        FIELD_DESCRIPTION_COMMENT(
            GenericFormConstants.FieldsType.Comment,
            R.string.dac_request_title_field_description_comment,
            shownByDefault = true,
            isMandatory = true
        ),
        FIELD_DESCRIPTION_ATTACHMENTS(
            GenericFormConstants.FieldsType.Attachments,
            R.string.dac_request_title_field_description_attachments,
            shownByDefault = true,
            isMandatory = false
        )
    }

    // Keys used in MetaData of each organisation
    enum class OrgaMetedataKeys {
        META_DAC_DEMANDE_INFO,
        META_DAC_DEMANDE_ORIENTATION,
        META_DAC_DEMANDE_APPUI,
        META_DAC_DEMANDE_AUTRE,
        META_DAC_NBR_FILE,
        META_DAC_TYPE_QUESTIONNAIRE
    }

    /**
     * Identifiers for the name, first name, gender and birth date search criteria; only the
     * constants are declared here.
     */
    enum class SearchFieldId {
        NAME,
        FIRSTNAME,
        GENDER,
        BIRTHDATE
    }

    /**
     * SECTIONS_ORDER lists all 7 sections in declaration order. The seven field lists together
     * hold each of the 21 fields exactly once (8+2+2+3+2+2+2). Adding a Fields entry therefore
     * means adding it by hand to one of these lists. Only the comments tie each list to its
     * section; no code links them.
     */
    companion object {
        // Order in which the sections are shown
        val SECTIONS_ORDER: List<Sections> = listOf(
            Sections.SECTION_REQUEST_INFO,
            Sections.SECTION_PATIENT_INFO,
            Sections.SECTION_GUARDIAN_INFO,
            Sections.SECTION_LEGAL_GUARDIAN_INFO,
            Sections.SECTION_CONTACT_INFO,
            Sections.SECTION_DOCTOR_INFO,
            Sections.SECTION_DESCRIPTION
        )

        // Order of Fields in `SECTION_REQUEST_INFO`
        val REQUEST_SECTION_FIELDS: List<Fields> = listOf(
            Fields.FIELD_WHICH_DAC,
            Fields.FIELD_DAC_TYPE,
            Fields.FIELD_USER_IS_REQUESTING,
            Fields.FIELD_WHO_IS_REQUESTING,
            Fields.FIELD_REQUEST_FROM,
            Fields.FIELD_REQUESTER_PROFESSION,
            Fields.FIELD_REQUEST_RECEIVED_BY,
            Fields.FIELD_REQUEST_RECEIVED_DATE
        )
        // Order of Fields in `SECTION_PATIENT_INFO`
        val PATIENT_SECTION_FIELDS: List<Fields> = listOf(
            Fields.FIELD_PATIENT_IDENTITY,
            Fields.FIELD_PATIENT_IS_INFORMED
        )
        // Order of Fields in `SECTION_GUARDIAN_INFO`
        val GUARDIAN_SECTION_FIELDS: List<Fields> = listOf(
            Fields.FIELD_GUARDIAN_IDENTITY,
            Fields.FIELD_GUARDIAN_LINK
        )
        // Order of Fields in `SECTION_LEGAL_GUARDIAN_INFO`
        val LEGAL_GUARDIAN_SECTION_FIELDS: List<Fields> = listOf(
            Fields.FIELD_LEGAL_GUARDIAN_IS_CARING,
            Fields.FIELD_LEGAL_GUARDIAN_IDENTITY,
            Fields.FIELD_LEGAL_GUARDIAN_LINK
        )
        // Order of Fields in `SECTION_CONTACT_INFO`
        val CONTACT_SECTION_FIELDS: List<Fields> = listOf(
            Fields.FIELD_CONTACT_IDENTITY,
            Fields.FIELD_CONTACT_LINK
        )
        // Order of Fields in `SECTION_DOCTOR_INFO`
        val DOCTOR_SECTION_FIELDS: List<Fields> = listOf(
            Fields.FIELD_DOCTOR_IS_YOU,
            Fields.FIELD_DOCTOR_IDENTITY
        )
        // Order of Fields in `SECTION_DESCRIPTION`
        val DESCRIPTION_SECTION_FIELDS: List<Fields> = listOf(
            Fields.FIELD_DESCRIPTION_COMMENT,
            Fields.FIELD_DESCRIPTION_ATTACHMENTS
        )
    }
}
