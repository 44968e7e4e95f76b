/*
 * Builds a DAC request form on top of a GenericFormManager and keeps it consistent as the user
 * fills it in. Sections and fields come from the DacFormConstants enums and get localized titles.
 * Each one is built once and cached in the companion maps, so every caller gets the same
 * instances. generateDefaultForm must run first: it creates the shared manager, and the condition,
 * search-engine and validation methods then read its formDataHolder to show or hide fields and
 * sections. Every manager call is null-safe, so before generateDefaultForm or after resetData
 * those calls silently do nothing, and resetData also drops both caches.
 */
package fr.jaltetra.ideocm.dac_request.managers

import android.content.Context
import android.widget.LinearLayout

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.TraitsStrictsProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormDataHolder
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormManager
import fr.jaltetra.ideocm.core.form_creator.views.FormBooleanFieldView
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.core.utils.DateUtil

import java.time.OffsetDateTime

class DACRequestFormManager {

    companion object {
        /**
         * Shared form manager used by every method below; it is null until generateDefaultForm
         * runs and null again after resetData, and every ?. call on it then becomes a no-op.
         */
        var genericFormManager: GenericFormManager? = null

        /**
         * Cache of built sections keyed by enum; an entry's title is resolved with the Context of
         * the first call and reused until resetData clears the map.
         */
        private val sectiondMap = mutableMapOf<DacFormConstants.Sections, GenericFormConstants.Section>()
        private val fieldMap = mutableMapOf<DacFormConstants.Fields, GenericFormConstants.Field>()

        /**
         * Returns the cached Field for the enum, or on a miss builds one whose id is the enum
         * name, copies the type, visibility and mandatory flags from the enum, resolves the
         * localized title, and stores it. Because the id is the enum name, getFieldById can map it
         * back with valueOf.
         */
        private fun getFieldByFieldEnum(context: Context, fieldEnum: DacFormConstants.Fields) : GenericFormConstants.Field {
            val field = fieldMap[fieldEnum]

            if (field == null) {
                val title = when (fieldEnum) {
                    DacFormConstants.Fields.FIELD_DESCRIPTION_ATTACHMENTS -> {
                        // Converts the configured byte limit to megabytes with integer division,
                        // e.g. 5,500,000 becomes 5; if any link of the config chain is null, mb is
                        // null and that null is passed as the format argument.
                        val mb = ConfigManager.getConfig().features.dacRequest?.dacRequestForm?.maxUploadFileSize?.toLong()?.let{it/1000000}
                        context.getString(fieldEnum.titleId, mb)
                    }
                    else -> {
                        context.getString(fieldEnum.titleId)
                    }
                }
                return GenericFormConstants.Field(
                    fieldEnum.name,
                    fieldEnum.type,
                    title,
                    shownByDefault = fieldEnum.shownByDefault,
                    isMandatory = fieldEnum.isMandatory
                ).also {
                    fieldMap[fieldEnum] = it
                }
            } else {
                return field
            }
        }

        /**
         * Same lookup-or-build pattern as getFieldByFieldEnum, applied to sections: the id is the
         * enum name, the title comes from titleId, and the default visibility comes from the enum.
         */
        private fun getSectionBySectionEnum(context: Context, sectionEnum: DacFormConstants.Sections) : GenericFormConstants.Section {
            val section = sectiondMap[sectionEnum]

            if (section == null) {
                return GenericFormConstants.Section(
                    sectionEnum.name,
                    context.getString(sectionEnum.titleId),
                    shownByDefault = sectionEnum.shownByDefault
                ).also {
                    sectiondMap[sectionEnum] = it
                }
            } else {
                return section
            }
        }

        /**
         * Shows the linked field when the source field holds any data, and hides and clears it
         * when the source is empty. The plain let, not ?.let, is what lets the null case reach the
         * hide branch.
         */
        private fun manageBasicFieldCondition(fieldId: String, linkFieldId: String) {
            genericFormManager?.formDataHolder?.getFieldData(fieldId)
                .let {
                    if (it == null) {
                        genericFormManager?.hideFieldAndClearData(linkFieldId)
                    } else {
                        genericFormManager?.showField(linkFieldId)
                    }
                }
        }

        /**
         * Replaces any previous manager without calling resetData on it, and leaves both caches as
         * they are. Sections are passed in SECTIONS_ORDER order, which becomes their display
         * order.
         */
        fun generateDefaultForm(container: LinearLayout, listener: GenericFormManager.GenericFormCreatorListener) {
            genericFormManager = GenericFormManager()

            val dynamicSections = mutableListOf<GenericFormConstants.Section>()

            //****** Sections generation ******//

            DacFormConstants.SECTIONS_ORDER.forEach {
                dynamicSections.add(getSectionBySectionEnum(container.context, it))
            }

            genericFormManager?.generateDefaultForm(container, listener, dynamicSections)
        }

        /**
         * The when is used as an expression over the Sections enum, so it must cover every
         * constant: adding a section to the enum requires a new branch here before the code
         * compiles. The Field instances come from the cache.
         */
        fun getAllFieldsBySection(context: Context, sectionEnum: DacFormConstants.Sections) : List<GenericFormConstants.Field> {
            val enumList = when(sectionEnum) {
                DacFormConstants.Sections.SECTION_REQUEST_INFO -> {
                    DacFormConstants.REQUEST_SECTION_FIELDS
                }
                DacFormConstants.Sections.SECTION_PATIENT_INFO -> {
                    DacFormConstants.PATIENT_SECTION_FIELDS
                }
                DacFormConstants.Sections.SECTION_GUARDIAN_INFO -> {
                    DacFormConstants.GUARDIAN_SECTION_FIELDS
                }
                DacFormConstants.Sections.SECTION_LEGAL_GUARDIAN_INFO -> {
                    DacFormConstants.LEGAL_GUARDIAN_SECTION_FIELDS
                }
                DacFormConstants.Sections.SECTION_CONTACT_INFO -> {
                    DacFormConstants.CONTACT_SECTION_FIELDS
                }
                DacFormConstants.Sections.SECTION_DOCTOR_INFO -> {
                    DacFormConstants.DOCTOR_SECTION_FIELDS
                }
                DacFormConstants.Sections.SECTION_DESCRIPTION -> {
                    DacFormConstants.DESCRIPTION_SECTION_FIELDS
                }
            }

            return enumList.map {
                getFieldByFieldEnum(context, it)
            }
        }

        /**
         * valueOf throws IllegalArgumentException for a fieldId that is not a Fields constant
         * name.
         */
        fun getFieldById(context: Context, fieldId: String) : GenericFormConstants.Field{
            return getFieldByFieldEnum(context, DacFormConstants.Fields.valueOf(fieldId))
        }

        /**
         * Picks the lookup engine for a person field: the four identity fields use IDENTITY and
         * the doctor field uses ODS. The requester field depends on the current answer to
         * who-is-requesting, so a PRO answer gives ODS and PATIENT or AIDANT gives IDENTITY. Any
         * other field, or no answer yet, gives null.
         */
        fun getPersonSearcherByFieldId(fieldId: String) : GenericFormConstants.PersonSearchEngine? {
            return when (fieldId) {
                DacFormConstants.Fields.FIELD_PATIENT_IDENTITY.name,
                DacFormConstants.Fields.FIELD_LEGAL_GUARDIAN_IDENTITY.name,
                DacFormConstants.Fields.FIELD_GUARDIAN_IDENTITY.name,
                DacFormConstants.Fields.FIELD_CONTACT_IDENTITY.name -> {
                    GenericFormConstants.PersonSearchEngine.IDENTITY
                }
                DacFormConstants.Fields.FIELD_DOCTOR_IDENTITY.name -> {
                    GenericFormConstants.PersonSearchEngine.ODS
                }
                DacFormConstants.Fields.FIELD_REQUEST_FROM.name -> {
                    // The stored answer is compared with PersonType names, so that field's data is
                    // expected to be the name string.
                    val whoReq = genericFormManager?.formDataHolder?.getFieldData(DacFormConstants.Fields.FIELD_WHO_IS_REQUESTING.name)
                    when (whoReq) {
                        PersonType.PRO.name -> {
                            GenericFormConstants.PersonSearchEngine.ODS
                        }
                        PersonType.PATIENT.name, PersonType.AIDANT.name -> {
                            GenericFormConstants.PersonSearchEngine.IDENTITY
                        }
                        else -> {
                            null
                        }
                    }
                }
                else -> {
                    null
                }
            }
        }

        /**
         * Called with the id of a field whose data changed; it shows, hides or clears the fields
         * and sections that depend on it. Ids not listed in the when are ignored.
         */
        fun manageFieldConditions(context: Context, fieldId: String) {
            //****** Fields management ******//

            when (fieldId) {
                DacFormConstants.Fields.FIELD_USER_IS_REQUESTING.name -> {
                    //user is requesting management
                    val fieldList = listOf(
                        DacFormConstants.Fields.FIELD_WHO_IS_REQUESTING,
                        DacFormConstants.Fields.FIELD_REQUEST_RECEIVED_BY,
                        DacFormConstants.Fields.FIELD_REQUEST_RECEIVED_DATE
                    )
                    val data = genericFormManager?.formDataHolder?.getFieldData(fieldId)
                    // Only an explicit False shows the professional fields; True and null (no
                    // answer) both hide them and clear their data.
                    if (data == FormBooleanFieldView.States.False) {
                        //profesional side

                        //show other info
                        fieldList.forEach {
                            genericFormManager?.showField(it.name)
                        }
                    } else {
                        //citizen side

                        //hide other info
                        fieldList.forEach {
                            genericFormManager?.hideFieldAndClearData(it.name)
                        }
                    }
                }
                DacFormConstants.Fields.FIELD_WHO_IS_REQUESTING.name -> {
                    val data = genericFormManager?.formDataHolder?.getFieldData(fieldId)

                    // The requester field is cleared on every change because its search engine
                    // depends on this answer, and a person picked with the old engine would no
                    // longer match.
                    genericFormManager?.clearFieldDataAndResetView(DacFormConstants.Fields.FIELD_REQUEST_FROM.name)

                    if (data == null) {
                        genericFormManager?.hideFieldAndClearData(DacFormConstants.Fields.FIELD_REQUEST_FROM.name)
                    } else {
                        genericFormManager?.showField(DacFormConstants.Fields.FIELD_REQUEST_FROM.name)
                    }

                    // Profession is shown only for PRO and hidden and cleared for any other string
                    // or no answer; a non-null value that is not a String leaves it unchanged.
                    if (data == null || data is String) {
                        if (data == PersonType.PRO.name) {
                            genericFormManager?.showField(DacFormConstants.Fields.FIELD_REQUESTER_PROFESSION.name)
                        } else {
                            genericFormManager?.hideFieldAndClearData(DacFormConstants.Fields.FIELD_REQUESTER_PROFESSION.name)
                        }
                    }

                }
                // Derives the patient's age from the selected person to choose between the
                // guardian and legal-guardian sections. With no patient selected, both sections
                // are hidden and cleared.
                DacFormConstants.Fields.FIELD_PATIENT_IDENTITY.name -> {
                    //names
                    val guardianSectionEnum = DacFormConstants.Sections.SECTION_GUARDIAN_INFO
                    // With unchanged caches this returns the same Section instance given to the
                    // manager in generateDefaultForm.
                    val guardianSection: GenericFormConstants.Section = getSectionBySectionEnum(context, guardianSectionEnum)

                    val legalGuardianSectionEnum = DacFormConstants.Sections.SECTION_LEGAL_GUARDIAN_INFO
                    val legalGuardianSection: GenericFormConstants.Section = getSectionBySectionEnum(context, legalGuardianSectionEnum)

                    val data = genericFormManager?.formDataHolder?.getFieldData(fieldId)

                    if (data == null) {
                        //hide fields not visible by default
                        genericFormManager?.hideSectionAndClearFields(guardianSection)
                        genericFormManager?.hideSectionAndClearFields(legalGuardianSection)
                    } else {
                        //get patient birth and define if user lifes with a legal guardian
                        var patientBirthDate: OffsetDateTime? = null

                        // The birth date is read only for an IDENTITY selection holding a
                        // PatientProxy or a CONTACT selection holding a ContactHorsAnnuaireProxy;
                        // any other combination leaves it null.
                        if (data is GenericFormDataHolder.PersonSelectionData) {
                            if (data.personSearchEngine == GenericFormConstants.PersonSearchEngine.IDENTITY && data.data is PatientProxy) {
                                val traits: TraitsStrictsProxy? = data.data.traitsStrict
                                patientBirthDate = traits?.dateNaissance
                            } else if (data.personSearchEngine == GenericFormConstants.PersonSearchEngine.CONTACT && data.data is ContactHorsAnnuaireProxy) {
                                patientBirthDate = FixedDateManager.getOffsetDateTimeFromFixedDate(data.data.dateNaissance)
                            }
                        }

                        // With no birth date, both sections keep their current state. At age 18 or
                        // over the legal-guardian section is shown and the guardian section is
                        // cleared; e.g. age 17 takes the else branch and shows the guardian
                        // section instead.
                        patientBirthDate?.let { bd ->
                            if (DateUtil.getAgeWithOffSetDateTime(bd) >= 18) {
                                //show fields not visible by default
                                genericFormManager?.showSection(legalGuardianSection)

                                //adult management
                                genericFormManager?.hideSectionAndClearFields(guardianSection)
                            } else {
                                //show fields not visible by default
                                genericFormManager?.showSection(guardianSection)

                                //children management
                                genericFormManager?.hideSectionAndClearFields(legalGuardianSection)
                            }
                        }
                    }
                }
                DacFormConstants.Fields.FIELD_LEGAL_GUARDIAN_IS_CARING.name -> {
                    val fieldList = listOf(
                        DacFormConstants.Fields.FIELD_LEGAL_GUARDIAN_IDENTITY,
                        DacFormConstants.Fields.FIELD_LEGAL_GUARDIAN_LINK
                    )
                    val data = genericFormManager?.formDataHolder?.getFieldData(fieldId)
                    // Only an explicit True shows the legal guardian's identity and link; False or
                    // no answer hides and clears them.
                    if (data == FormBooleanFieldView.States.True) {
                        fieldList.forEach {
                            genericFormManager?.showField(it.name)
                        }
                    } else {
                        fieldList.forEach {
                            genericFormManager?.hideFieldAndClearData(it.name)
                        }
                    }
                }
                DacFormConstants.Fields.FIELD_DOCTOR_IS_YOU.name -> {
                    val fieldList = listOf(
                        DacFormConstants.Fields.FIELD_DOCTOR_IDENTITY,
                    )
                    val data = genericFormManager?.formDataHolder?.getFieldData(fieldId)
                    // The doctor identity is asked for only when the user answered False; True or
                    // no answer hides it and clears its data.
                    if (data == FormBooleanFieldView.States.False) {
                        fieldList.forEach {
                            genericFormManager?.showField(it.name)
                        }
                    } else {
                        fieldList.forEach {
                            genericFormManager?.hideFieldAndClearData(it.name)
                        }
                    }
                }
                // Each person field reveals its relation-link field only once a person is
                // selected, and hides and clears the link when the selection is removed.
                DacFormConstants.Fields.FIELD_GUARDIAN_IDENTITY.name -> {
                    manageBasicFieldCondition(fieldId, DacFormConstants.Fields.FIELD_GUARDIAN_LINK.name)
                }
                DacFormConstants.Fields.FIELD_LEGAL_GUARDIAN_IDENTITY.name -> {
                    manageBasicFieldCondition(fieldId, DacFormConstants.Fields.FIELD_LEGAL_GUARDIAN_LINK.name)
                }
                DacFormConstants.Fields.FIELD_CONTACT_IDENTITY.name -> {
                    manageBasicFieldCondition(fieldId, DacFormConstants.Fields.FIELD_CONTACT_LINK.name)
                }
            }
        }

        /**
         * Only the received-date field is checked, through the manager's date check; it returns
         * true when no manager exists, and every other field always returns true.
         */
        fun manageFieldValidation(context: Context, fieldId: String, data: Any) : Boolean {
            when (fieldId) {
                DacFormConstants.Fields.FIELD_REQUEST_RECEIVED_DATE.name -> {
                    return genericFormManager?.let {
                        it.checkDateIntoField(context, fieldId, data)
                    }?:true
                }
                else -> return true
            }
        }

        /**
         * Resets the manager's data before dropping it. Clearing the caches makes the next form
         * rebuild titles with the next Context.
         */
        fun resetData() {
            genericFormManager?.resetData()
            genericFormManager = null
            fieldMap.clear()
            sectiondMap.clear()
        }
    }

    //****** Inner parameters ******//

    enum class PersonType(val titleId: Int) {
        /**
         * Constant names are compared with the stored who-is-requesting value, so renaming a
         * constant changes which search engine the requester field gets.
         */
        PRO(R.string.dac_request_person_type_pro), PATIENT(R.string.dac_request_person_type_patient), AIDANT(R.string.dac_request_person_type_contact)
    }
}
