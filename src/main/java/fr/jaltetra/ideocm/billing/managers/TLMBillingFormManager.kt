/*
 * Builds the billing form on top of GenericFormManager and reacts to edits in it. All state lives
 * in one companion object shared by every caller. generateDefaultBillingForm creates a fresh form
 * manager, stores the listener and passes sections built in SECTIONS_ORDER to the manager.
 * getAllFieldsBySection and getFieldById turn field enums into Field objects, created once and
 * cached until resetData. manageFieldConditions reads values back through formDataHolder and shows
 * or hides dependent fields, using billingMode and the TLX flags set from the chosen act type.
 * manageFieldValidation checks exact lengths and sets or removes field errors.
 */
package fr.jaltetra.ideocm.billing.managers

import android.content.Context
import android.widget.LinearLayout
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.ActType
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.BillingDetailsResponse
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager.BillingMode
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormManager

class TLMBillingFormManager {
    /**
     * Everything is held here, so a single form state exists per process and persists across
     * screens until resetData clears part of it.
     */
    companion object {

        /**
         * Replaced on each generateDefaultBillingForm call and set to null by resetData. Every use
         * goes through ?., so show, hide and error calls made while it is null do nothing.
         */
        var genericFormManager: GenericFormManager? = null
        /**
         * Reading this before generateDefaultBillingForm has run throws
         * UninitializedPropertyAccessException. resetData does not clear it, so the last listener
         * stays referenced.
         */
        lateinit var genericFormManagerListener : GenericFormManager.GenericFormCreatorListener
        /**
         * Caches one Field per enum constant, so repeated lookups return the same instance.
         * Clearing it in resetData makes titles resolve again from resources on the next lookup.
         */
        private val billingFieldMap: MutableMap<TLMBillingFormConstants.Fields, GenericFormConstants.Field> = mutableMapOf()
        private val billingSectionMap: MutableMap<TLMBillingFormConstants.Sections, GenericFormConstants.Section> = mutableMapOf()
        /**
         * Read only by the two show helpers, which act only in SEPHIRA. getAllFieldsBySection
         * takes its own billingMode parameter, which shadows this value.
         */
        var billingMode: BillingMode = BillingMode.SEPHIRA
        /**
         * Both TLX flags are set from the selected act type in manageFieldConditions and are reset
         * to false when the act type key is not found in actTypeObjectMap.
         */
        var isRequiredTlxMode = false
        var isRequestingTlxMode = false
        /**
         * Keyed by the string value stored for FIELD_ACT_TYPE. It is filled outside this object
         * and is not cleared by resetData.
         */
        var actTypeObjectMap: MutableMap<String, ActType> = mutableMapOf()


        /**
         * Builds a Field from the given attributes and stores it under fieldEnum, overwriting any
         * earlier entry for that constant.
         */
        private fun generateGenericField(
            fieldName: String,
            fieldType: GenericFormConstants.FieldsType,
            title: String,
            showByDefault: Boolean,
            isMandatory: Boolean,
            fieldEnum: TLMBillingFormConstants.Fields,
            isEditable: Boolean
        ): GenericFormConstants.Field {
            val generatedField = GenericFormConstants.Field(
                id = fieldName,
                type = fieldType,
                title = title,
                shownByDefault = showByDefault,
                isMandatory = isMandatory,
                isEditable = isEditable
            )
            billingFieldMap[fieldEnum] = generatedField
            return generatedField
        }

        /**
         * The cast below requires sectionEnum to be a Sections value. Any other type throws
         * ClassCastException.
         */
        private fun generateGenericSection(
            sectionName: String,
            title: String,
            showByDefault: Boolean,
            sectionEnum: Any,
        ): GenericFormConstants.Section {
            val generatedSection = GenericFormConstants.Section(
                id = sectionName,
                title = title,
                shownByDefault = showByDefault,
            )
            billingSectionMap[sectionEnum as TLMBillingFormConstants.Sections] = generatedSection
            return generatedSection
        }

        /**
         * The first call for an enum builds its Field from the enum's type, title resource,
         * visibility, mandatory and editable flags. Later calls return the cached instance until
         * resetData.
         */
        private fun getFieldByFieldEnum(context: Context, fieldEnum: TLMBillingFormConstants.Fields): GenericFormConstants.Field {
            return if (billingFieldMap.containsKey(fieldEnum)) {
                billingFieldMap[fieldEnum]!!
            } else {
                generateGenericField(
                    fieldName = fieldEnum.name,
                    fieldType = fieldEnum.type,
                    title = context.getString(fieldEnum.titleId),
                    showByDefault = fieldEnum.shownByDefault,
                    isMandatory = fieldEnum.isMandatory,
                    fieldEnum = fieldEnum,
                    isEditable = fieldEnum.isEditable,
                )
            }
        }

        /**
         * For a Sections value, a cached section is returned early. Otherwise its title, id and
         * visibility come from the enum metadata, and the result is cached by
         * generateGenericSection.
         */
        private fun getSectionBySectionEnum(context: Context, sectionEnum: Any): GenericFormConstants.Section {
            val name: String
            val showByDefault: Boolean
            val title: String
            if (sectionEnum is TLMBillingFormConstants.Sections) {
                billingSectionMap[sectionEnum]?.let { return it }
                title = context.getString(sectionEnum.titleId)
                name = sectionEnum.name
                showByDefault = sectionEnum.shownByDefault
            } else {
                title = ""
                showByDefault = true
                name = ""
            }
            return generateGenericSection(
                sectionName = name,
                title = title,
                showByDefault = showByDefault,
                sectionEnum = sectionEnum
            )
        }

        /**
         * FIELD_EXECUTING_REQUESTING is visible only while the act type requests TLX and
         * billingMode is SEPHIRA. Showing it also calls onSelectDataNeeded so the listener can
         * supply its choices. Hiding it clears its data as well.
         */
        private fun showFieldExecutingRequesting()
        {
            val listOfFields = listOf(
                TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING
            )
            if (isRequestingTlxMode && billingMode == BillingMode.SEPHIRA)
            {
                listOfFields.forEach {
                    genericFormManager?.showField(it.name)
                }
                genericFormManagerListener.onSelectDataNeeded(TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING.name)
            } else {
                listOfFields.forEach {
                    genericFormManager?.hideFieldAndClearData(it.name)
                }
            }
        }

        /**
         * Same rule as the requesting helper, keyed on isRequiredTlxMode, but it does not ask the
         * listener for data.
         */
        private fun showFieldExecutingRequired()
        {
            val listOfFields = listOf(
                TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUIRED
            )
            if (isRequiredTlxMode && billingMode == BillingMode.SEPHIRA)
            {
                listOfFields.forEach {
                    genericFormManager?.showField(it.name)
                }
            } else {
                listOfFields.forEach {
                    genericFormManager?.hideFieldAndClearData(it.name)
                }
            }
        }

        /**
         * A previous manager is replaced without resetData, so cached fields and sections are
         * reused. The listener is stored before generateDefaultForm, so the lateinit property is
         * set from that point on.
         */
        fun generateDefaultBillingForm(container: LinearLayout, listener: GenericFormManager.GenericFormCreatorListener) {
            val localBillingForm = GenericFormManager()
            genericFormManager = localBillingForm
            val genericFormSections = mutableListOf<GenericFormConstants.Section>()
            TLMBillingFormConstants.SECTIONS_ORDER.forEach {
                genericFormSections.add(getSectionBySectionEnum(container.context, it))
            }
            genericFormManagerListener = listener
            genericFormManager?.generateDefaultForm(container, genericFormManagerListener, genericFormSections)
        }

        /**
         * Picks the enum list by section and billing mode. For the act section, the healthcare
         * indicator also decides the list: HOSPITAL with OBLIGATOIRE gives
         * HOSPITAL_BILLING_ACT_HEALTHCARE_MANDATORY_SECTION_FIELDS, while a null or other
         * indicator gives the plain act list. The practitioner list is the same in both modes.
         * Each enum is resolved through the cache.
         */
        fun getAllFieldsBySection(
            context: Context,
            sectionEnum: TLMBillingFormConstants.Sections,
            billingMode: BillingMode,
            healthcareIndicatorType: BillingDetailsResponse.CollectionHealthcareIndicatorTypeEnum?): List<GenericFormConstants.Field> {
            val fields = ArrayList<GenericFormConstants.Field>()
            // This when is used as an expression with no else, so it must cover every Sections
            // constant. Adding a section requires a branch here.
            val sectionFields = when (sectionEnum) {
                TLMBillingFormConstants.Sections.SECTION_ESTABLISHMENT ->
                {
                    if (billingMode == BillingMode.HOSPITAL) TLMBillingFormConstants.HOSPITAL_BILLING_ESTABLISHMENT_SECTION_FIELDS else TLMBillingFormConstants.SEPHIRA_BILLING_ESTABLISHMENT_SECTION_FIELDS
                }
                TLMBillingFormConstants.Sections.SECTION_ACT ->
                {
                    if (billingMode == BillingMode.HOSPITAL) when (healthcareIndicatorType)
                    {
                        BillingDetailsResponse.CollectionHealthcareIndicatorTypeEnum.INTERDIT -> TLMBillingFormConstants.HOSPITAL_BILLING_ACT_HEALTHCARE_FORBIDDEN_SECTION_FIELDS
                        BillingDetailsResponse.CollectionHealthcareIndicatorTypeEnum.OBLIGATOIRE -> TLMBillingFormConstants.HOSPITAL_BILLING_ACT_HEALTHCARE_MANDATORY_SECTION_FIELDS
                        else -> {TLMBillingFormConstants.HOSPITAL_BILLING_ACT_SECTION_FIELDS}
                    } else when (healthcareIndicatorType)
                    {
                        BillingDetailsResponse.CollectionHealthcareIndicatorTypeEnum.INTERDIT -> TLMBillingFormConstants.SEPHIRA_BILLING_ACT_HEALTHCARE_FORBIDDEN_SECTION_FIELDS
                        BillingDetailsResponse.CollectionHealthcareIndicatorTypeEnum.OBLIGATOIRE -> TLMBillingFormConstants.SEPHIRA_BILLING_ACT_HEALTHCARE_MANDATORY_SECTION_FIELDS
                        else -> {TLMBillingFormConstants.SEPHIRA_BILLING_ACT_SECTION_FIELDS}
                    }
                }
                TLMBillingFormConstants.Sections.SECTION_PATIENT ->
                {
                    if (billingMode == BillingMode.HOSPITAL) TLMBillingFormConstants.HOSPITAL_BILLING_PATIENT_SECTION_FIELDS else TLMBillingFormConstants.SEPHIRA_BILLING_PATIENT_SECTION_FIELDS
                }
                TLMBillingFormConstants.Sections.SECTION_PRACTITIONER -> TLMBillingFormConstants.BILLING_PRACTITIONER_SECTION_FIELDS
            }
            sectionFields.forEach {
                fields.add(getFieldByFieldEnum(context, it))
            }
            return fields
        }

        /**
         * valueOf throws IllegalArgumentException unless fieldID is exactly an enum constant name.
         * Ids created here from fieldEnum.name always match.
         */
        fun getFieldById(context: Context, fieldID: String): GenericFormConstants.Field {
            return getFieldByFieldEnum(context, TLMBillingFormConstants.Fields.valueOf(fieldID))
        }

        /**
         * Dispatches on the id of the field that changed. An id matching none of the branches
         * leaves the form untouched.
         */
        fun manageFieldConditions(fieldId: String) {
            if (fieldId == TLMBillingFormConstants.Fields.FIELD_ACT_TYPE.name) {
                // A null or non-String value skips the whole block, so the flags and fields keep
                // their previous state.
                val value =   genericFormManager?.formDataHolder?.getFieldData(fieldId) as? String
                value?.let { key ->
                    actTypeObjectMap[key]?.let {
                        isRequiredTlxMode = it.isIsRequiredTlxMode ?: false
                        isRequestingTlxMode = it.isIsRequestingTlxMode ?: false
                    } ?: run {
                        isRequiredTlxMode = false
                        isRequestingTlxMode = false
                    }
                    // Changing the act type always hides and clears the insurance number first. It
                    // comes back only when an executing field later gets a value through the
                    // branches below.
                    genericFormManager?.hideFieldAndClearData(TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING_HEALTH_INSURANCE_NUMBER.name)
                    showFieldExecutingRequired()
                    showFieldExecutingRequesting()
                }
            } else if (fieldId == TLMBillingFormConstants.Fields.FIELD_HEALTHCARE_INDICATOR_MANDATORY.name || fieldId == TLMBillingFormConstants.Fields.FIELD_HEALTHCARE_INDICATOR.name) {
                val value =   genericFormManager?.formDataHolder?.getFieldData(fieldId)
                val fieldsToShowIfHealthcare = listOf(
                    TLMBillingFormConstants.Fields.FIELD_PRESCRIBER_FIRSTNAME,
                    TLMBillingFormConstants.Fields.FIELD_PRESCRIBER_LASTNAME
                )
                // The prescriber first and last name fields are shown only while the indicator
                // value is one of DEFAULT_HEALTHCARE_INDICATOR. Any other value hides them and
                // clears what was typed.
                if (value in TLMBillingManager.DEFAULT_HEALTHCARE_INDICATOR) {
                    fieldsToShowIfHealthcare.forEach { field ->
                        genericFormManager?.showField(field.name)
                        }
                } else {
                    fieldsToShowIfHealthcare.forEach { field ->
                        genericFormManager?.hideFieldAndClearData(field.name)
                    }
                }
            } else if (fieldId == TLMBillingFormConstants.Fields.FIELD_INSURANCE_TYPE.name) {
                val listOfFields = listOf(
                    TLMBillingFormConstants.Fields.FIELD_WORK_ACCIDENT_DATE,
                    TLMBillingFormConstants.Fields.FIELD_WORK_STOPPING_NUMBER,
                    TLMBillingFormConstants.Fields.FIELD_AVP_DATE,
                    TLMBillingFormConstants.Fields.FIELD_MATERNITY_DATE
                )
                // Values are compared with strings, so a value stored as a number never matches.
                // For example, "3" keeps the work accident date and work stopping number, and
                // hides and clears the AVP and maternity dates. Null or any unlisted value hides
                // all four.
                val healthInsuranceType =   genericFormManager?.formDataHolder?.getFieldData(fieldId)
                // Only the date/number fields matching the selected insurance type stay visible
                if (healthInsuranceType == "2") {
                    val notHiddenFields = listOf(
                        TLMBillingFormConstants.Fields.FIELD_MATERNITY_DATE,
                    )
                    val fieldsToHide = listOfFields.filterNot { it in notHiddenFields }
                    fieldsToHide.forEach {
                        genericFormManager?.hideFieldAndClearData(it.name)
                    }
                    notHiddenFields.forEach {
                        genericFormManager?.showField(it.name)
                    }
                } else if (healthInsuranceType == "3") {
                    val notHiddenFields = listOf(
                        TLMBillingFormConstants.Fields.FIELD_WORK_ACCIDENT_DATE,
                        TLMBillingFormConstants.Fields.FIELD_WORK_STOPPING_NUMBER,
                    )
                    val fieldsToHide = listOfFields.filterNot { it in notHiddenFields }
                    fieldsToHide.forEach {
                        genericFormManager?.hideFieldAndClearData(it.name)
                    }
                    notHiddenFields.forEach {
                        genericFormManager?.showField(it.name)
                    }

                } else if (healthInsuranceType == "10") {
                    val notHiddenFields = listOf(
                        TLMBillingFormConstants.Fields.FIELD_AVP_DATE,
                    )
                    val fieldsToHide = listOfFields.filterNot { it in notHiddenFields }
                    fieldsToHide.forEach {
                        genericFormManager?.hideFieldAndClearData(it.name)
                    }
                    notHiddenFields.forEach {
                        genericFormManager?.showField(it.name)
                    }
                } else {
                    listOfFields.forEach {
                        genericFormManager?.hideFieldAndClearData(it.name)
                    }
                }
            } else if (fieldId == TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUIRED.name) {
                val value = genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUIRED.name)
                val showFieldIfSelectedOFF = listOf(
                    TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING_HEALTH_INSURANCE_NUMBER
                )
                // Any non-null value, whatever it is, shows the insurance number field and asks
                // the listener for its data. Null hides the field and clears it.
                value?.let {
                    showFieldIfSelectedOFF.forEach {
                        genericFormManager?.showField(it.name)
                    }
                    genericFormManagerListener.onSelectDataNeeded(TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING_HEALTH_INSURANCE_NUMBER.name)
                } ?: run {
                    showFieldIfSelectedOFF.forEach {
                        genericFormManager?.hideFieldAndClearData(it.name)
                    }
                }
            } else if (fieldId == TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING.name) {
                val value = genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING.name)
                val showFieldIfSelectedOFF = listOf(
                    TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING_HEALTH_INSURANCE_NUMBER
                )
                // Same as the executing-required branch: a non-null requesting value shows the
                // insurance number and requests its data, and null hides and clears it.
                value?.let {
                    showFieldIfSelectedOFF.forEach {
                        genericFormManager?.showField(it.name)
                    }
                    genericFormManagerListener.onSelectDataNeeded(TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING_HEALTH_INSURANCE_NUMBER.name)
                } ?: run {
                    showFieldIfSelectedOFF.forEach {
                        genericFormManager?.hideFieldAndClearData(it.name)
                    }
                }
            } else if (fieldId == TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING_HEALTH_INSURANCE_NUMBER.name) {

            }
        }

        /**
         * Returns false only when FIELD_PATIENT_NIR or FIELD_WORK_STOPPING_NUMBER holds a String
         * of the wrong exact length. For example, a 14-character NIR sets an error formatted with
         * 15 and returns false. Non-String data and every other field return true without touching
         * errors.
         */
        fun manageFieldValidation(context: Context, fieldId: String, data: Any): Boolean {
            if (fieldId == TLMBillingFormConstants.Fields.FIELD_PATIENT_NIR.name) {
                val value = data as? String
                value?.let {
                    if (it.length == 15) {
                        genericFormManager?.removeFieldError(fieldId)
                        return true
                    } else {
                        val title = context.getString(R.string.billing_form_you_must_write_x_char_min_int, 15)
                        genericFormManager?.setFieldError(fieldId, title)
                        return false
                    }
                }
            } else if (fieldId == TLMBillingFormConstants.Fields.FIELD_WORK_STOPPING_NUMBER.name) {
                val value = data as? String
                value?.let {
                    if (it.length == 9) {
                        genericFormManager?.removeFieldError(fieldId)
                        return true
                    } else {
                        val title = context.getString(R.string.billing_form_you_must_write_x_char_min_int, 9)
                        genericFormManager?.setFieldError(fieldId, title)
                        return false
                    }
                }
            }
            return true
        }

        /**
         * The form is reset before its reference is dropped, and both caches are emptied so the
         * next form rebuilds its fields and sections. billingMode, the TLX flags, actTypeObjectMap
         * and the listener are left as they were.
         */
        fun resetData() {
            genericFormManager?.resetData()
            genericFormManager = null
            billingFieldMap.clear()
            billingSectionMap.clear()
        }
    }

}
