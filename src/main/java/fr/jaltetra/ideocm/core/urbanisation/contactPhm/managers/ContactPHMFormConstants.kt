/*
 * Describes the contact form layout. SECTIONS_ORDER fixes the section order, and each REQUEST_PAGE
 * list gives one section's fields in display order. Each field carries its input type, title
 * resource, default visibility and mandatory flag. FieldGenderItem holds the gender choices with
 * their label resources.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants

class ContactPHMFormConstants {

    companion object {

        /**
         * Limit of 500. Nothing in this file applies it, and FIELD_INFO is the only Comment-type
         * field.
         */
        const val NB_COMMENT_MAX_SIZE = 500

        /**
         * Display order is info, then contact, then address. The three page lists below hold the
         * fields of these sections in the same order.
         */
        val SECTIONS_ORDER = listOf(
            Sections.SECTION_CONTACT_PHM_INFO,
            Sections.SECTION_CONTACT_PHM_CONTACT,
            Sections.SECTION_CONTACT_PHM_ADDRESS
        )

        /**
         * FIELD_NAME and FIELD_PRENOM are the only mandatory fields in the whole form.
         */
        val REQUEST_PAGE_INFO = listOf(
            Fields.FIELD_NAME,
            Fields.FIELD_PRENOM,
            Fields.FIELD_SEXE,
            Fields.FIELD_DATE,
            Fields.FIELD_INFO,
        )

        /**
         * Both phone fields use NumberInput, while the mail field is plain TextInput.
         */
        val REQUEST_PAGE_CONTACT = listOf(
            Fields.FIELD_TEL,
            Fields.FIELD_MOBILE,
            Fields.FIELD_MAIL,
        )

        /**
         * The postal code is typed NumberInput and the country is a Select.
         */
        val REQUEST_PAGE_ADRESS = listOf(
            Fields.FIELD_RUE,
            Fields.FIELD_CODE_POSTAL,
            Fields.FIELD_VILLE,
            Fields.FIELD_PAYS,
        )
    }

    /**
     * All three sections are shown by default.
     */
    enum class Sections(val titleId: Int, val shownByDefault: Boolean) {
        SECTION_CONTACT_PHM_INFO(R.string.contact_phm_fiche_section_info, true),
        SECTION_CONTACT_PHM_CONTACT(R.string.contact_phm_fiche_section_contact, true),
        SECTION_CONTACT_PHM_ADDRESS(R.string.contact_phm_fiche_section_address, true)
    }

    /**
     * shownByDefault is true for every field, and isMandatory is true only for FIELD_NAME and
     * FIELD_PRENOM. The types are Select for gender and country, Date for birthday, Comment for
     * info, NumberInput for phones and postal code, and TextInput for the rest.
     */
    enum class Fields(
        val type: GenericFormConstants.FieldsType,
        val titleId: Int,
        val shownByDefault: Boolean,
        val isMandatory: Boolean
    ) {
        //Section 1
        FIELD_NAME(
            type = GenericFormConstants.FieldsType.TextInput,
            titleId = R.string.contact_phm_fiche_field_lastname,
            shownByDefault = true,
            isMandatory = true,

            ),
        FIELD_PRENOM(
            type = GenericFormConstants.FieldsType.TextInput,
            titleId = R.string.contact_phm_fiche_field_firstname,
            shownByDefault = true,
            isMandatory = true,
        ),
        FIELD_SEXE(
            type = GenericFormConstants.FieldsType.Select,
            titleId = R.string.contact_phm_fiche_field_gender,
            shownByDefault = true,
            isMandatory = false,
        ),
        FIELD_DATE(
            type = GenericFormConstants.FieldsType.Date,
            titleId = R.string.contact_phm_fiche_field_birthday,
            shownByDefault = true,
            isMandatory = false,
        ),
        FIELD_INFO(
            type = GenericFormConstants.FieldsType.Comment,
            titleId = R.string.contact_phm_fiche_field_info,
            shownByDefault = true,
            isMandatory = false,
        ),

        FIELD_TEL(
            type = GenericFormConstants.FieldsType.NumberInput,
            titleId = R.string.contact_phm_fiche_field_tel,
            shownByDefault = true,
            isMandatory = false,
        ),
        FIELD_MOBILE(
            type = GenericFormConstants.FieldsType.NumberInput,
            titleId = R.string.contact_phm_fiche_field_phone,
            shownByDefault = true,
            isMandatory = false,
        ),
        FIELD_MAIL(
            type = GenericFormConstants.FieldsType.TextInput,
            titleId = R.string.contact_phm_fiche_field_mail,
            shownByDefault = true,
            isMandatory = false,
        ),


        FIELD_RUE(
            type = GenericFormConstants.FieldsType.TextInput,
            titleId = R.string.contact_phm_fiche_field_street,
            shownByDefault = true,
            isMandatory = false,
        ),
        FIELD_CODE_POSTAL(
            type = GenericFormConstants.FieldsType.NumberInput,
            titleId = R.string.contact_phm_fiche_field_code_postal,
            shownByDefault = true,
            isMandatory = false,
        ),
        FIELD_VILLE(
            type = GenericFormConstants.FieldsType.TextInput,
            titleId = R.string.contact_phm_fiche_field_city,
            shownByDefault = true,
            isMandatory = false,
        ),
        FIELD_PAYS(
            type = GenericFormConstants.FieldsType.Select,
            titleId = R.string.contact_phm_fiche_field_country,
            shownByDefault = true,
            isMandatory = false,
        )
    }

    /**
     * Six choices, each pairing a one-letter constant with its label string resource.
     */
    enum class FieldGenderItem(val labelId: Int) {
        A(R.string.contact_phm_creation_field_sexe_ambigu),
        F(R.string.contact_phm_creation_field_sexe_feminin),
        M(R.string.contact_phm_creation_field_sexe_masculin),
        N(R.string.contact_phm_creation_field_sexe_not_concerned),
        O(R.string.contact_phm_creation_field_sexe_other),
        U(R.string.contact_phm_creation_field_sexe_unknow),
    }

}
