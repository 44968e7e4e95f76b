/*
 * Describes a billing form as fixed data: which sections exist, the order they come in, and which
 * fields each section holds. Each field records its input type, a string resource for its label,
 * whether it is shown by default, whether it is mandatory and whether it can be edited. The
 * companion lists group fields by section, with one set for the SEPHIRA flow and one for the
 * HOSPITAL flow. Each flow has three act-section variants that differ only in the healthcare
 * indicator field: optional, mandatory, or left out. All of it is read-only, so the order inside a
 * list is the only ordering of fields within a section.
 */
package fr.jaltetra.ideocm.billing.managers

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants

class TLMBillingFormConstants {

    /**
     * titleId is a string resource id, and all four sections are shown by default.
     */
    enum class Sections(val titleId: Int, val shownByDefault : Boolean) {

        SECTION_ESTABLISHMENT(R.string.billing_form_establishment_section_title, true),
        SECTION_ACT(R.string.billing_form_act_section_title, true),
        SECTION_PATIENT(R.string.billing_form_patient_section_title, true),
        SECTION_PRACTITIONER(R.string.billing_form_practitioner_section_title, true),
    }

    /**
     * isEditable defaults to true, so any entry with only four arguments is editable, and a fifth
     * argument of false makes the field read-only.
     */
    enum class Fields(
        val type: GenericFormConstants.FieldsType,
        val titleId: Int,
        val shownByDefault : Boolean,
        val isMandatory: Boolean,
        val isEditable: Boolean = true)
    {
        /**
         * Mandatory yet not editable, so it is meant to show a value that is already filled in
         * rather than to take user input.
         */
        FIELD_ESTABLISHMENT(GenericFormConstants.FieldsType.TextInput, R.string.billing_form_establishment_section_establishment_hint, true, true, false),

        /**
         * Only HOSPITAL_BILLING_ESTABLISHMENT_SECTION_FIELDS uses this entry; the SEPHIRA
         * establishment list leaves it out.
         */
        FIELD_UF(GenericFormConstants.FieldsType.Select, R.string.billing_form_establishment_section_fonctionnal_unit, true, true),

        // Act section
        FIELD_ACT_TYPE(GenericFormConstants.FieldsType.Select, R.string.billing_form_act_section_act_list_title, true, true),

        /**
         * Identical to FIELD_HEALTHCARE_INDICATOR_MANDATORY except that isMandatory is false. Enum
         * values cannot change, so the act lists pick one entry or the other instead of toggling a
         * flag.
         */
        FIELD_HEALTHCARE_INDICATOR(GenericFormConstants.FieldsType.Select, R.string.billing_form_act_section_act_healthcare_indication_title, true, false),

        FIELD_HEALTHCARE_INDICATOR_MANDATORY(GenericFormConstants.FieldsType.Select, R.string.billing_form_act_section_act_healthcare_indication_title, true, true),

        /**
         * Both prescriber name fields are mandatory but hidden by default.
         */
        FIELD_PRESCRIBER_FIRSTNAME(GenericFormConstants.FieldsType.TextInput, R.string.billing_form_act_section_act_prescriber_firstname_title, false, true),

        FIELD_PRESCRIBER_LASTNAME(GenericFormConstants.FieldsType.TextInput, R.string.billing_form_act_section_act_prescriber_lastname_title, false, true),

        FIELD_INSURANCE_TYPE(GenericFormConstants.FieldsType.Select, R.string.billing_form_act_section_act_insurance_nature_title, true, true),

        /**
         * The three date fields and FIELD_WORK_STOPPING_NUMBER are all hidden by default and
         * mandatory, and they appear only in the SEPHIRA act lists.
         */
        FIELD_AVP_DATE(GenericFormConstants.FieldsType.Date, R.string.billing_form_act_section_avp_date_title, false, true),

        FIELD_WORK_ACCIDENT_DATE(GenericFormConstants.FieldsType.Date, R.string.billing_form_act_section_work_accident_date_title, false, true),

        FIELD_MATERNITY_DATE(GenericFormConstants.FieldsType.Date, R.string.billing_form_act_section_maternity_date_title, false, true),

        FIELD_WORK_STOPPING_NUMBER(GenericFormConstants.FieldsType.NumberInput, R.string.billing_form_act_section_work_stopping_number_title, false, true),

        // Patient section

        FIELD_PATIENT_NAME(GenericFormConstants.FieldsType.TextInput, R.string.billing_form_patient_section_name_title, true, true, false),
        FIELD_PATIENT_FIRSTNAME(GenericFormConstants.FieldsType.TextInput, R.string.billing_form_patient_section_surname_title, true, true, false),
        FIELD_PATIENT_BIRTHDATE(GenericFormConstants.FieldsType.Date, R.string.billing_form_patient_section_birthdate_title, true, true, false),
        /**
         * Unlike name, first name and birthdate just above, birth rank and NIR keep the default
         * isEditable of true.
         */
        FIELD_PATIENT_BIRTH_RANK(GenericFormConstants.FieldsType.TextInput, R.string.billing_form_patient_section_birth_rank_title, true, true),
        FIELD_PATIENT_NIR(GenericFormConstants.FieldsType.TextInput, R.string.billing_form_patient_section_nir_title, true, true),

        // Practitioner section

        FIELD_EXECUTING_NAME(GenericFormConstants.FieldsType.TextInput, R.string.billing_form_practitioner_section_name_title, true, true, false),

        FIELD_EXECUTING_HEALTH_INSURANCE_NUMBER(GenericFormConstants.FieldsType.TextInput, R.string.billing_form_practitioner_section_insurance_number_title, true, true, false),

        /**
         * The required and requesting selects are hidden by default, while the executing name and
         * insurance number above them are always shown.
         */
        FIELD_EXECUTING_REQUIRED(GenericFormConstants.FieldsType.Select, R.string.billing_form_practitioner_section_executing_required_title, false, true),

        FIELD_EXECUTING_REQUESTING(GenericFormConstants.FieldsType.Select, R.string.billing_form_practitioner_section_executing_requesting_title, false, true),

        /**
         * Hidden by default, mandatory and read-only, the only field with all three of those
         * settings.
         */
        FIELD_EXECUTING_REQUESTING_HEALTH_INSURANCE_NUMBER(GenericFormConstants.FieldsType.TextInput, R.string.billing_form_practitioner_section_executing_requesting_insurance_number_title, false, true, false),
    }

    companion object {

        /**
         * Holds each Sections entry exactly once, in declaration order.
         */
        val SECTIONS_ORDER = listOf(Sections.SECTION_ESTABLISHMENT, Sections.SECTION_ACT, Sections.SECTION_PATIENT, Sections.SECTION_PRACTITIONER)

        /**
         * Contains only the establishment field, unlike the two-field HOSPITAL list.
         */
        val SEPHIRA_BILLING_ESTABLISHMENT_SECTION_FIELDS = listOf(
            Fields.FIELD_ESTABLISHMENT,
        )

        /**
         * Variant with an optional healthcare indicator in second position; the two sibling lists
         * keep every other field in the same order.
         */
        val SEPHIRA_BILLING_ACT_SECTION_FIELDS = listOf(
            Fields.FIELD_ACT_TYPE,
            Fields.FIELD_HEALTHCARE_INDICATOR,
            Fields.FIELD_PRESCRIBER_LASTNAME,
            Fields.FIELD_PRESCRIBER_FIRSTNAME,
            Fields.FIELD_INSURANCE_TYPE,
            Fields.FIELD_AVP_DATE,
            Fields.FIELD_WORK_ACCIDENT_DATE,
            Fields.FIELD_MATERNITY_DATE,
            Fields.FIELD_WORK_STOPPING_NUMBER,
        )

        /**
         * Swaps in the mandatory indicator entry at the same position, so the field keeps its
         * label and place and only its mandatory flag changes.
         */
        val SEPHIRA_BILLING_ACT_HEALTHCARE_MANDATORY_SECTION_FIELDS = listOf(
            Fields.FIELD_ACT_TYPE,
            Fields.FIELD_HEALTHCARE_INDICATOR_MANDATORY,
            Fields.FIELD_PRESCRIBER_LASTNAME,
            Fields.FIELD_PRESCRIBER_FIRSTNAME,
            Fields.FIELD_INSURANCE_TYPE,
            Fields.FIELD_AVP_DATE,
            Fields.FIELD_WORK_ACCIDENT_DATE,
            Fields.FIELD_MATERNITY_DATE,
            Fields.FIELD_WORK_STOPPING_NUMBER,
        )
        /**
         * Leaves the indicator out entirely and keeps the other eight fields in order.
         */
        val SEPHIRA_BILLING_ACT_HEALTHCARE_FORBIDDEN_SECTION_FIELDS = listOf(
            Fields.FIELD_ACT_TYPE,
            Fields.FIELD_PRESCRIBER_LASTNAME,
            Fields.FIELD_PRESCRIBER_FIRSTNAME,
            Fields.FIELD_INSURANCE_TYPE,
            Fields.FIELD_AVP_DATE,
            Fields.FIELD_WORK_ACCIDENT_DATE,
            Fields.FIELD_MATERNITY_DATE,
            Fields.FIELD_WORK_STOPPING_NUMBER,
        )

        val SEPHIRA_BILLING_PATIENT_SECTION_FIELDS = listOf(
            Fields.FIELD_PATIENT_NAME,
            Fields.FIELD_PATIENT_FIRSTNAME,
            Fields.FIELD_PATIENT_BIRTHDATE,
            Fields.FIELD_PATIENT_BIRTH_RANK,
            Fields.FIELD_PATIENT_NIR,
        )

        /**
         * The only practitioner list, with no SEPHIRA or HOSPITAL variant.
         */
        val BILLING_PRACTITIONER_SECTION_FIELDS = listOf(
            Fields.FIELD_EXECUTING_NAME,
            Fields.FIELD_EXECUTING_HEALTH_INSURANCE_NUMBER,
            Fields.FIELD_EXECUTING_REQUIRED,
            Fields.FIELD_EXECUTING_REQUESTING,
            Fields.FIELD_EXECUTING_REQUESTING_HEALTH_INSURANCE_NUMBER,
        )

        val HOSPITAL_BILLING_ESTABLISHMENT_SECTION_FIELDS = listOf(
            Fields.FIELD_ESTABLISHMENT, Fields.FIELD_UF,
        )

        /**
         * Same first four fields as the SEPHIRA act list, without insurance type, the three dates
         * or the work-stopping number.
         */
        val HOSPITAL_BILLING_ACT_SECTION_FIELDS = listOf(
            Fields.FIELD_ACT_TYPE,
            Fields.FIELD_HEALTHCARE_INDICATOR,
            Fields.FIELD_PRESCRIBER_LASTNAME,
            Fields.FIELD_PRESCRIBER_FIRSTNAME,
        )
        val HOSPITAL_BILLING_ACT_HEALTHCARE_FORBIDDEN_SECTION_FIELDS = listOf(
            Fields.FIELD_ACT_TYPE,
            Fields.FIELD_PRESCRIBER_LASTNAME,
            Fields.FIELD_PRESCRIBER_FIRSTNAME,
        )
        val HOSPITAL_BILLING_ACT_HEALTHCARE_MANDATORY_SECTION_FIELDS = listOf(
            Fields.FIELD_ACT_TYPE,
            Fields.FIELD_HEALTHCARE_INDICATOR_MANDATORY,
            Fields.FIELD_PRESCRIBER_LASTNAME,
            Fields.FIELD_PRESCRIBER_FIRSTNAME,
        )
        /**
         * Holds the same five fields in the same order as SEPHIRA_BILLING_PATIENT_SECTION_FIELDS.
         */
        val HOSPITAL_BILLING_PATIENT_SECTION_FIELDS = listOf(
            Fields.FIELD_PATIENT_NAME,
            Fields.FIELD_PATIENT_FIRSTNAME,
            Fields.FIELD_PATIENT_BIRTHDATE,
            Fields.FIELD_PATIENT_BIRTH_RANK,
            Fields.FIELD_PATIENT_NIR,
        )
    }
}
