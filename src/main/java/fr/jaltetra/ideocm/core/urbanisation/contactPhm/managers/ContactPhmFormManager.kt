package fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers

import android.content.Context
import android.widget.LinearLayout
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormManager

/**
 * Gestionnaire de formulaire de création d'un contact PHM
 *
 */
class ContactPhmFormManager {
    /**
     * These members are shared by every form in the process until resetData clears them.
     */
    companion object {
        /**
         * Le gestionnaire de formulaire générique
         */
        var genericFormManager:GenericFormManager? = null

        /**
         * La map des champs
         */
        private val fieldMap: MutableMap<ContactPHMFormConstants.Fields, GenericFormConstants.Field> = mutableMapOf()

        /**
         * La map des sections
         */
        val sectionMap: MutableMap<ContactPHMFormConstants.Sections, GenericFormConstants.Section> = mutableMapOf()

        /**
         * Fonction permettant d'avoir le champ sélectionné depuis son id
         *
         * @param fieldEnum l'id du champ
         *
         * @return Le champ souhaité
         */
        private fun getFieldByFieldEnum(context: Context, fieldEnum: ContactPHMFormConstants.Fields): GenericFormConstants.Field{
            // Fields are built once and then cached. The title comes from the first context given,
            // so later calls with another context or locale get the same text until resetData.
            val mapField = fieldMap[fieldEnum]
            return if(mapField != null){
                mapField
            }else{
                val genericField = GenericFormConstants.Field(fieldEnum.name,
                    fieldEnum.type,
                    context.getString(fieldEnum.titleId),
                    fieldEnum.shownByDefault,
                    fieldEnum.isMandatory)
                // One Field object is kept per enum value, so every caller gets the same instance.
                fieldMap[fieldEnum] = genericField
                genericField
            }
        }

        /**
         * Fonction permettant d'avoir la section sélectionné depuis son id
         *
         * @param sectionEnum l'id de la section
         *
         * @return La section souhaité
         */
        private fun getSectionBySectionEnum(context: Context, sectionEnum: ContactPHMFormConstants.Sections): GenericFormConstants.Section{
            // Sections are cached the same way, with their titles fixed by the first context until
            // resetData.
            val mapSection = sectionMap[sectionEnum]
            return if(mapSection != null){
                mapSection
            }else{
                val section = GenericFormConstants.Section(sectionEnum.name,
                    context.getString(sectionEnum.titleId),
                    sectionEnum.shownByDefault)
                sectionMap[sectionEnum] = section
                section

            }
        }

        /**
         * Fonction permettant de générer le formulaire à l'aide des constants
         *
         * @param container Le container pour la construction du formulaire
         * @param listener Le listener pour la gestion des actions sur le formulaire
         */
        fun generateDefaultForm(container: LinearLayout, listener: GenericFormManager.GenericFormCreatorListener){
            // A new manager replaces any previous one, but the cached sections and fields are kept
            // and reused.
            genericFormManager = GenericFormManager()

            //Construction des sections
            val sectionArray: MutableList<GenericFormConstants.Section> = mutableListOf()
            // Sections are built in SECTIONS_ORDER order.
            ContactPHMFormConstants.SECTIONS_ORDER.forEach { sectionEnumItem ->
                sectionArray.add(getSectionBySectionEnum(container.context, sectionEnumItem))
            }

            //génération du formulaire
            genericFormManager?.generateDefaultForm(
                container,
                listener,
                sectionArray
            )
        }

        /**
         * Fonction permettant de récupérer tout les champs d'une section
         *
         * @param sectionEnum La section souhaitée
         *
         * @return La liste des champs de cette section
         */
        fun getAllFieldsBySection(context: Context, sectionEnum: ContactPHMFormConstants.Sections):List<GenericFormConstants.Field>{
            // The when is exhaustive, so a new section will not compile until it is mapped to its
            // field list.
            val sectionFieldList = when(sectionEnum){
                ContactPHMFormConstants.Sections.SECTION_CONTACT_PHM_INFO -> ContactPHMFormConstants.REQUEST_PAGE_INFO
                ContactPHMFormConstants.Sections.SECTION_CONTACT_PHM_CONTACT -> ContactPHMFormConstants.REQUEST_PAGE_CONTACT
                ContactPHMFormConstants.Sections.SECTION_CONTACT_PHM_ADDRESS -> ContactPHMFormConstants.REQUEST_PAGE_ADRESS
            }

            //Conversion des fields en liste
            val fieldsArray: MutableList<GenericFormConstants.Field> = mutableListOf()
            sectionFieldList.forEach { itemList ->
                fieldsArray.add(getFieldByFieldEnum(context, itemList))
            }

            return fieldsArray
        }

        /**
         * Fonction permettant de récupérer un champ spécifique
         *
         * @param fieldID l'id du champ souhaité
         *
         * @return Le champ souhaité
         */
        fun getFieldById(context: Context, fieldID:String): GenericFormConstants.Field{
            // valueOf throws IllegalArgumentException for an id that is not a Fields name.
            return getFieldByFieldEnum(context, ContactPHMFormConstants.Fields.valueOf(fieldID))
        }

        /**
         * Fonction permettant de valider une donnée à un champ
         *
         * @param fieldId L'id du champ
         * @param data La data à valider
         *
         * @return Le résultat de la validation
         */
        fun manageFieldValidation(context: Context, fieldId: String, data: Any): Boolean{
            // Before generateDefaultForm or after resetData the manager is null, so mail, phone
            // and date data are accepted as valid. Every other field is always valid.
            return if(fieldId == ContactPHMFormConstants.Fields.FIELD_MAIL.name){
                genericFormManager?.checkMailIntoField(context, fieldId, data) ?: true
            }else if(fieldId == ContactPHMFormConstants.Fields.FIELD_TEL.name
                || fieldId == ContactPHMFormConstants.Fields.FIELD_MOBILE.name){
                genericFormManager?.checkPhoneNumberIntoField(context, fieldId, data) ?: true
            }else if(fieldId == ContactPHMFormConstants.Fields.FIELD_DATE.name){
                genericFormManager?.checkDateIntoField(context, fieldId, data) ?: true
            }else{
                true
            }
        }

        /**
         * Fonction permettant de remettre à 0 les données du formulaire
         */
        fun resetData(){
            // The manager resets its data before it is dropped. Clearing the caches makes the next
            // form read its titles again from a fresh context.
            genericFormManager?.resetData()
            genericFormManager = null
            fieldMap.clear()
            sectionMap.clear()
        }
    }
}
