/*
 * Builds the relative-contact form on top of GenericFormManager and caches the model objects it
 * hands out. generateDefaultForm creates a fresh generic manager, turns SECTIONS_ORDER into
 * Section objects, drops the affectation section for HORS_ANNUAIRE contacts, and passes the list
 * on for rendering. Sections and fields are created on first request from the constants enums and
 * kept in companion maps, so later lookups return the same instances. All of this state lives in
 * the companion object and is shared across callers until resetData clears it.
 */
package fr.jaltetra.ideocm.patientRelatives.managers

import android.content.Context
import android.widget.LinearLayout
import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.EntourageProxy.TypeEntourageEnum
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormManager
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormManager.GenericFormCreatorListener
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesFormConstants.Fields
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesFormConstants.Sections

class PatientRelativesFormManager {

    companion object {

        /**
         * This is replaced on every generateDefaultForm call and set to null by resetData.
         */
        var genericFormManager : GenericFormManager? = null
        /**
         * Cached entries keep the title text resolved with whichever Context first requested them,
         * until resetData clears the maps.
         */
        private val fieldMap : MutableMap<Fields, GenericFormConstants.Field> = mutableMapOf()
        val sectionMap : MutableMap<Sections, GenericFormConstants.Section> = mutableMapOf()

        // Every value is currently accepted
        fun manageFieldValidation(context: Context, fieldId: String, data: Any): Boolean {
            return true
        }

        /**
         * The generic manager resets its own data before the reference is dropped. Clearing the
         * maps makes the next lookup resolve its titles again.
         */
        fun resetData() {
            genericFormManager?.resetData()
            genericFormManager = null
            fieldMap.clear()
            sectionMap.clear()
        }

        fun generateDefaultForm(container: LinearLayout, listener: GenericFormCreatorListener, relativecontact: RelativeContactObject_Couchbase) {
            genericFormManager = GenericFormManager()
            val listToUse = PatientRelativesFormConstants.SECTIONS_ORDER
                .map { getSectionBySectionEnum(container.context, it) }
                .toMutableList()

            // The comparison uses the enum name as a String. remove finds the section because
            // getSectionBySectionEnum returns the cached instance already placed in listToUse.
            if (relativecontact.typeRelativeContact == TypeEntourageEnum.HORS_ANNUAIRE.name) {
                listToUse.remove(getSectionBySectionEnum(container.context, PatientRelativesFormConstants.Sections.SECTION_PATIENT_RELATIVES_AFFECTATION))
            }

            genericFormManager?.generateDefaultForm(container, listener, listToUse
                )
        }

        /**
         * The when is exhaustive over Sections, so a new section constant must be mapped here
         * before the code compiles.
         */
        fun getAllFieldsBySection(context: Context, sectionEnum: Sections): List<GenericFormConstants.Field> {
            val listToUse = when (sectionEnum) {
                Sections.SECTION_PATIENT_RELATIVES_AFFECTATION -> PatientRelativesFormConstants.REQUEST_PAGE_AFFECTATION
                Sections.SECTION_PATIENT_RELATIVES_LINK -> PatientRelativesFormConstants.REQUEST_PAGE_LINK
                Sections.SECTION_PATIENT_RELATIVES_ROLE -> PatientRelativesFormConstants.REQUEST_PAGE_ROLE
                Sections.SECTION_PATIENT_RELATIVES_CONTACT -> PatientRelativesFormConstants.REQUEST_PAGE_CONTACT_BY
                Sections.SECTION_PATIENT_RELATIVES_COMMENT -> PatientRelativesFormConstants.REQUEST_PAGE_COMMENT
            }
            return listToUse.map { getFieldByFieldEnum(context, it) }
        }

        /**
         * The section is built once per enum constant, stored in sectionMap, and returned from
         * there afterwards.
         */
        fun getSectionBySectionEnum(context: Context, sectionEnum: Sections): GenericFormConstants.Section {
            return sectionMap[sectionEnum] ?: GenericFormConstants.Section(
                id = sectionEnum.name,
                title = context.getString(sectionEnum.titleId),
                shownByDefault = sectionEnum.shownByDefault).also { sectionMap[sectionEnum] = it }
        }

        /**
         * Fields.valueOf throws IllegalArgumentException for any id that is not exactly a Fields
         * constant name, such as a section id.
         */
        fun getFieldById(context: Context, fieldID: String): GenericFormConstants.Field {
            return getFieldByFieldEnum(context, Fields.valueOf(fieldID))
        }

        /**
         * The field is built once per enum constant from its type, title and flags, cached in
         * fieldMap, and shared by getAllFieldsBySection and getFieldById.
         */
        private fun getFieldByFieldEnum(context: Context, fieldEnum: Fields): GenericFormConstants.Field {
            return fieldMap[fieldEnum] ?: GenericFormConstants.Field(
                id = fieldEnum.name,
                type = fieldEnum.type,
                title = context.getString(fieldEnum.titleId),
                isMandatory = fieldEnum.isMandatory,
                shownByDefault = fieldEnum.shownByDefault
            ).also { fieldMap[fieldEnum] = it }
        }
    }
}
