/*
 * Builds and caches the field and section descriptors of two search forms, one for professionals
 * and one for offers, and drives one shared GenericFormManager that renders them and holds their
 * errors. Descriptors are made lazily from the enum entries of TLMRecipientsSearchProFormConstants
 * or TLMRecipientsSearchOfferFormConstants. A lookup first checks the map of the given search
 * context, and only on a miss reads the entry's title resource, builds the descriptor and stores
 * it. All state sits in the companion object, so every caller shares it until resetData clears it.
 * A form must be generated before location injection or field validation can change anything,
 * since both go through genericFormManager.
 */
package fr.jaltetra.ideocm.tlmRecipients.managers

import android.content.Context
import android.location.Location
import android.widget.LinearLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsSearchProFormConstants.Fields
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsSearchProFormConstants.Sections

/**
 * Holds no instance state; callers use the companion object directly.
 */
class TLMRecipientsSearchFormManager {

    /**
     * The four maps cache descriptors by enum entry and are kept apart per search context, so a
     * PRO entry and an OFFER entry never share a slot; the field maps are public and the section
     * maps private.
     */
    companion object {

        //======================================
        //          Class vars
        //======================================

        // The current form
        var genericFormManager: GenericFormManager?=null

        // The pro form fields
        val proFieldMap : MutableMap<Fields, GenericFormConstants.Field> = mutableMapOf()
        // The pro form sections
        private val proSectionMap : MutableMap<Sections, GenericFormConstants.Section> = mutableMapOf()

        // The offer form fields
        val offerFieldMap : MutableMap<TLMRecipientsSearchOfferFormConstants.Fields, GenericFormConstants.Field> = mutableMapOf()
        // The offer form sections
        private val offerSectionMap : MutableMap<TLMRecipientsSearchOfferFormConstants.Sections, GenericFormConstants.Section> = mutableMapOf()


        //======================================
        //          Private methods
        //======================================

        private fun generateGenericField(fieldName: String, fieldType: GenericFormConstants.FieldsType, title: String, showByDefault: Boolean, isMandatory: Boolean, fieldEnum: Any, tlmRecipientsContext: TLMRecipientsManager.SearchContext): GenericFormConstants.Field {
            // Builds the descriptor and registers it in the cache of the given context, so later
            // lookups for the same enum entry return this same instance instead of building a new
            // one.
            val field = GenericFormConstants.Field(fieldName, fieldType, title, showByDefault, isMandatory = isMandatory)
            when (tlmRecipientsContext) {
                // The cast throws ClassCastException if fieldEnum is not an entry of the Fields
                // enum that belongs to tlmRecipientsContext.
                TLMRecipientsManager.SearchContext.PRO -> proFieldMap[fieldEnum as Fields] = field
                TLMRecipientsManager.SearchContext.OFFER -> offerFieldMap[fieldEnum as TLMRecipientsSearchOfferFormConstants.Fields] = field
            }

            return field
        }

        private fun generateGenericSection(sectionName: String, title: String, showByDefault: Boolean, sectionEnum: Any, tlmRecipientsContext: TLMRecipientsManager.SearchContext): GenericFormConstants.Section {
            // Works like generateGenericField but for sections: the result is stored under
            // sectionEnum in the section cache of the context.
            val section = GenericFormConstants.Section(sectionName, title, showByDefault)
            when (tlmRecipientsContext) {
                TLMRecipientsManager.SearchContext.PRO -> proSectionMap[sectionEnum as Sections] = section
                TLMRecipientsManager.SearchContext.OFFER -> offerSectionMap[sectionEnum as TLMRecipientsSearchOfferFormConstants.Sections] = section
            }
            return section
        }

        /**
         * Resolves a field descriptor for an enum entry, returning the cached instance when there
         * is one, so the form and later lookups share the same object.
         */
        private fun getFieldByFieldEnum(context: Context, fieldEnum: Any, tlmRecipientsContext: TLMRecipientsManager.SearchContext): GenericFormConstants.Field {
            val fieldTitle: String
            val fieldName: String
            val fieldType: GenericFormConstants.FieldsType
            val showByDefault: Boolean
            val isMandatory: Boolean

            when (tlmRecipientsContext) {
                TLMRecipientsManager.SearchContext.PRO -> {
                    // Smart-casts fieldEnum for the rest of the branch, and throws
                    // ClassCastException when the entry belongs to the other form's enum.
                    fieldEnum as Fields
                    proFieldMap[fieldEnum]?.let {
                        return it
                    }

                    // On a cache miss the entry's properties are copied; the constant name becomes
                    // the field name, which is the ID that getFieldById and manageFieldValidation
                    // later match against.
                    fieldTitle = context.getString(fieldEnum.titleId)
                    fieldName = fieldEnum.name
                    fieldType = fieldEnum.type
                    showByDefault = fieldEnum.shownByDefault
                    isMandatory = fieldEnum.isMandatory
                }
                TLMRecipientsManager.SearchContext.OFFER -> {
                    fieldEnum as TLMRecipientsSearchOfferFormConstants.Fields

                    offerFieldMap[fieldEnum]?.let {
                        return it
                    }

                    fieldTitle = context.getString(fieldEnum.titleId)
                    fieldName = fieldEnum.name
                    fieldType = fieldEnum.type
                    showByDefault = fieldEnum.shownByDefault
                    isMandatory = fieldEnum.isMandatory
                }
            }
            //  Will be added in the form manager array when generating form with generateGenericField method

            return generateGenericField(
                fieldName,
                fieldType,
                fieldTitle,
                showByDefault,
                isMandatory = isMandatory,
                fieldEnum,
                tlmRecipientsContext
            )
        }

        /**
         * Resolves a section descriptor the same way: cached instance first, otherwise one built
         * from the entry's title resource, constant name and default visibility.
         */
        private fun getSectionBySectionEnum(context: Context, sectionEnum : Any, tlmRecipientsContext: TLMRecipientsManager.SearchContext): GenericFormConstants.Section {
            val sectionTitle: String
            val sectionName: String
            val showByDefault: Boolean

            when (tlmRecipientsContext) {
                TLMRecipientsManager.SearchContext.PRO -> {
                    if (sectionEnum is Sections) {
                        proSectionMap[sectionEnum]?.let {
                            return it
                        }

                        sectionTitle = context.getString(sectionEnum.titleId)
                        sectionName = sectionEnum.name
                        showByDefault = sectionEnum.shownByDefault
                    } else {
                        sectionTitle = ""
                        sectionName = ""
                        showByDefault = true
                    }
                }
                TLMRecipientsManager.SearchContext.OFFER -> {
                    if (sectionEnum is TLMRecipientsSearchOfferFormConstants.Sections) {
                        offerSectionMap[sectionEnum]?.let {
                            return it
                        }

                        sectionTitle = context.getString(sectionEnum.titleId)
                        sectionName = sectionEnum.name
                        showByDefault = sectionEnum.shownByDefault
                    } else {
                        sectionTitle = ""
                        sectionName = ""
                        showByDefault = true
                    }
                }
                else -> {
                    sectionTitle = ""
                    sectionName = ""
                    showByDefault = true
                }
            }

            //  Will be added in the form manager array when generating form with generateGenericSection method
            return generateGenericSection(sectionName, sectionTitle, showByDefault, sectionEnum, tlmRecipientsContext)
        }


        //======================================
        //          Methods
        //======================================

        fun generateDefaultOfferForm(container: LinearLayout, listener: GenericFormManager.GenericFormCreatorListener) {
            val sectionList: MutableList<GenericFormConstants.Section> = mutableListOf()

            // Each call starts a fresh form manager but keeps the descriptor caches, so sections
            // built by an earlier call are reused as they are.
            genericFormManager = GenericFormManager()

            // Fill this array with the sections you want the form to contain and in the order you want them to be positioned
            for (section in TLMRecipientsSearchOfferFormConstants.SECTIONS_ORDER) {
                // Sections are appended in SECTIONS_ORDER order, and this list order is the order
                // handed to the form manager.
                sectionList.add(getSectionBySectionEnum(container.context, section, TLMRecipientsManager.SearchContext.OFFER))
            }

            genericFormManager?.generateDefaultForm(container, listener, sectionList)
        }

        /**
         * Mirrors generateDefaultOfferForm, using the PRO context and the pro section order.
         */
        fun generateDefaultProForm(container: LinearLayout, listener: GenericFormManager.GenericFormCreatorListener) {
            val sectionList: MutableList<GenericFormConstants.Section> = mutableListOf()

            genericFormManager = GenericFormManager()

            // Fill this array with the sections you want the form to contain and in the order you want them to be positioned
            for (section in TLMRecipientsSearchProFormConstants.SECTIONS_ORDER) {
                sectionList.add(getSectionBySectionEnum(container.context, section, TLMRecipientsManager.SearchContext.PRO))
            }

            genericFormManager?.generateDefaultForm(container, listener, sectionList)
        }

        //======================================
        //          Getters
        //======================================

        fun getAllFieldsByTLMRecipientsContext(context: Context, sectionContext: TLMRecipientsManager.SearchContext): MutableList<GenericFormConstants.Field> {
            // The exhaustive when picks the context's field list; for example PRO yields
            // FIELD_PRO_NAME, FIELD_SPECIALITY and FIELD_ESTABLISHMENT in that order.
            val fields : List<Enum<*>> = when(sectionContext) {
                TLMRecipientsManager.SearchContext.PRO -> TLMRecipientsSearchProFormConstants.SEARCH_RECIPIENT_SECTION_FIELDS
                TLMRecipientsManager.SearchContext.OFFER -> TLMRecipientsSearchOfferFormConstants.SEARCH_OFFER_SECTION_FIELDS
            }

            val genericFields: MutableList<GenericFormConstants.Field> = mutableListOf()
            for (field in fields) {
                // Each lookup goes through the cache, so two calls with the same context return
                // lists holding the same descriptor objects.
                genericFields.add(getFieldByFieldEnum(context, field, sectionContext))
            }

            return genericFields
        }

        fun getFieldById(context: Context, fieldID: String, tlmRecipientsContext: TLMRecipientsManager.SearchContext): GenericFormConstants.Field {
            // fieldID must be the exact constant name of an entry in the context's Fields enum;
            // valueOf throws IllegalArgumentException otherwise, for example for "FIELD_LOCALITY"
            // under PRO.
            val fieldEnum = when (tlmRecipientsContext) {
                TLMRecipientsManager.SearchContext.PRO -> {
                    Fields.valueOf(fieldID)
                }
                TLMRecipientsManager.SearchContext.OFFER -> {
                    TLMRecipientsSearchOfferFormConstants.Fields.valueOf(fieldID)
                }
                else -> {
                    Fields.valueOf(fieldID)
                }
            }
            return getFieldByFieldEnum(context, fieldEnum, tlmRecipientsContext)
        }

        //======================================
        //          Injectors
        //======================================

        fun injectOtherLocationIntoField(fieldId: String, locationLabel: String, location: Location) {
            // Forwards to the current form manager and does nothing if no form has been generated
            // since the last reset.
            genericFormManager?.setLocationFieldOtherLocationData(fieldId, locationLabel, location)
        }

        //======================================
        //          Form validation
        //======================================

        /**
         * Manage a field validation: set an error on the field if the data is not valid
         * and remove it otherwise.
         * @param fieldId The ID of the field
         * @param data The data to process
         * @return True if the data is valid, false otherwise
         * */
        fun manageFieldValidation(context: Context, fieldId: String, data: Any): Boolean {
            // Only the two name fields are checked; any other field ID returns true without
            // setting or removing an error.
            if (fieldId == Fields.FIELD_PRO_NAME.name || fieldId == TLMRecipientsSearchOfferFormConstants.Fields.FIELD_OFFER_NAME.name) {
                // The minimum depends on the field: "Al" passes as FIELD_PRO_NAME because 2 >= 2,
                // but fails as FIELD_OFFER_NAME because 2 < 3.
                val minLength = if(fieldId == Fields.FIELD_PRO_NAME.name) TLMRecipientsSearchProFormConstants.PRO_NAME_FIELD_MIN_LENGTH else TLMRecipientsSearchOfferFormConstants.OFFER_NAME_FIELD_MIN_LENGTH
                // For these two fields data must be a String, otherwise the cast throws
                // ClassCastException.
                if ((data as String).length >= minLength) {
                    genericFormManager?.removeFieldError(fieldId)
                } else {
                    // The error text is formatted with the minimum length, and false is returned
                    // even when genericFormManager is null and no error could be shown.
                    genericFormManager?.setFieldError(fieldId, context.getString(R.string.ods_you_must_write_x_char_min_int, minLength))
                    return false
                }
            }
            return true
        }

        // Empty the data containers
        fun resetData() {
            // The form manager is reset before being dropped, then all four caches are cleared, so
            // the next lookups rebuild fresh descriptors from the enums.
            genericFormManager?.resetData()
            genericFormManager = null
            proFieldMap.clear()
            proSectionMap.clear()
            offerFieldMap.clear()
            offerSectionMap.clear()
        }

    }
}
