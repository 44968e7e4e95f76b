/*
 * Describes the patient-relative form as static data: its five sections and five fields with their
 * string resource titles and visibility and mandatory flags, the order the sections appear in, and
 * the fields each section holds. PatientRelativesFormManager reads these enums and lists to build
 * the generic form's Section and Field objects. The two item enums link each choice-picker option
 * to an EntourageProxy enum constant name and a display label.
 */
package fr.jaltetra.ideocm.patientRelatives.managers

import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.EntourageProxy.PreferenceContactEnum.*
import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.EntourageProxy.RoleEnum.*
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants.FieldsType

class PatientRelativesFormConstants {

    /**
     * A section's id in the generic form is its constant name, and titleId is a string resource
     * that the manager resolves with a Context.
     */
    enum class Sections(val titleId: Int, val shownByDefault: Boolean) {
        SECTION_PATIENT_RELATIVES_AFFECTATION(R.string.patient_relatives_fiche_section_affectation, true),
        SECTION_PATIENT_RELATIVES_LINK(R.string.patient_relatives_fiche_section_link, true),
        SECTION_PATIENT_RELATIVES_ROLE(R.string.patient_relatives_fiche_section_role, true),
        SECTION_PATIENT_RELATIVES_CONTACT(R.string.patient_relatives_fiche_section_contact, true),
        SECTION_PATIENT_RELATIVES_COMMENT(R.string.patient_relatives_fiche_section_comment, true)
    }

    /**
     * The type selects the generic widget. All five fields are shown by default and none is
     * mandatory, and their constant names are the ids that getFieldById passes to Fields.valueOf.
     */
    enum class Fields(val type: FieldsType, val titleId: Int, val shownByDefault: Boolean, val isMandatory: Boolean) {
        FIELD_AFFECTATION(FieldsType.Switch, R.string.patient_relatives_fiche_field_affectation, true, false),
        FIELD_LINK(FieldsType.ChoicePicker, R.string.patient_relatives_fiche_field_link, true, false),
        FIELD_ROLE(FieldsType.ChoicePicker, R.string.patient_relatives_fiche_field_role, true, false),
        FIELD_CONTACT_BY(FieldsType.ChoicePicker, R.string.patient_relatives_fiche_field_contact, true, false),
        FIELD_COMMENT(FieldsType.Comment, R.string.patient_relatives_fiche_field_comment, true, false)
    }

    companion object {

        const val NB_COMMENT_MAX_SIZE = 250

        /**
         * This is the order the manager uses to build the form. The affectation section is removed
         * from the built list for contacts of type HORS_ANNUAIRE.
         */
        val SECTIONS_ORDER = listOf(
            Sections.SECTION_PATIENT_RELATIVES_AFFECTATION,
            Sections.SECTION_PATIENT_RELATIVES_LINK,
            Sections.SECTION_PATIENT_RELATIVES_ROLE,
            Sections.SECTION_PATIENT_RELATIVES_CONTACT,
            Sections.SECTION_PATIENT_RELATIVES_COMMENT
        )

        //SECTION PATIENT
        val REQUEST_PAGE_AFFECTATION = listOf(Fields.FIELD_AFFECTATION)
        /**
         * Each section holds exactly one field, and getAllFieldsBySection maps every Sections
         * constant to one of these lists.
         */
        val REQUEST_PAGE_LINK = listOf(Fields.FIELD_LINK)
        val REQUEST_PAGE_ROLE = listOf(Fields.FIELD_ROLE)
        val REQUEST_PAGE_CONTACT_BY = listOf(Fields.FIELD_CONTACT_BY)
        val REQUEST_PAGE_COMMENT = listOf(Fields.FIELD_COMMENT)

    }

    /**
     * typeId is the name of the matching EntourageProxy role constant, as a String. For example,
     * Detenteur carries "DETENTEUR_AUTORITE_PARENTEALE", and labelId is the text the picker shows.
     */
    enum class FieldRoleItem(val typeId: String, val labelId: Int) {
        Curateur(CURATEUR.name, R.string.patient_relatives_field_item_curateur),
        Tuteur(TUTEUR.name, R.string.patient_relatives_field_item_tuteur),
        Detenteur(DETENTEUR_AUTORITE_PARENTEALE.name, R.string.patient_relatives_field_item_detenteur),
        Representant(REPRESENTANT_LEGAL.name, R.string.patient_relatives_field_item_representant)
    }

    /**
     * Like the role items, typeId holds the preference-contact constant name. For example,
     * Telephone carries "TEL" rather than its own enum name.
     */
    enum class FieldContactByItem(val typeId: String, val labelId: Int) {
        Mail(MAIL.name, R.string.patient_relatives_field_item_mail),
        Courrier(COURRIER.name, R.string.patient_relatives_field_item_courrier),
        Telephone(TEL.name, R.string.patient_relatives_field_item_tel),
        Fax(FAX.name, R.string.patient_relatives_field_item_fax),
        Sms(SMS.name, R.string.patient_relatives_field_item_sms),
        AppMobile(APPLICATION_MOBILE.name, R.string.patient_relatives_field_item_app_mobile)
    }
}
