/*
 * Describes one form field: its ids, label, widget type, order, value type, extra parameter pair,
 * metadata, character bounds and visibility flags. It also merges default fields into a configured
 * list by id, in the same way CategoryConfiguration does for categories.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.forms

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * limit and minChar are null when there is no bound. uiType and valueType take the keys listed in
 * their Choices, and suppParamKey together with suppParamVal form one extra key and value.
 */
class FieldConfiguration(
    @Label("Id du champ")
    val id: String = "",
    @Label("Id interne du champ")
    val internalId : String? = null,
    @Label("Nom du champ")
    val label: String = "",
    @Choices(values = [
        Choice("textField", "Champ texte"),
        Choice("numberField", "Champ numerique"),
        Choice("select", "Select"),
        Choice("switch", "Switch"),
        Choice("dateField", "Champ de date"),
        Choice("textArea", "Champ de texte multi ligne"),
        Choice("btnField", "Bouton"),
        Choice("dynamicListField", "Liste dynamique"),
        Choice("selectionDetailed", "Sélection avec icône")
    ])
    @Label("Type de champ")
    val uiType: String = "",
    @Label("Ordre d'apparition du champ")
    val ordre: Int = 0,
    @Label("Type de valeur du champs")
    @Choices(values = [
        Choice("number", "Nombre"),
        Choice("text", "Texte"),
    ])
    val valueType : String? = null,
    @Label("Clé du champ supplémentaire")
    @Description("Ce champs est utilisé pour pouvoir rajouter un élément dans le web service de création d'identité")
    val suppParamKey : String? = null,
    @Label("Valeur du champ supplémentaire")
    @Description("Ce champs est utilisé pour pouvoir rajouter un élément dans le web service de création d'identité")
    val suppParamVal : String? = null,
    @Label("Metadonnées")
    @ObjetTitle("key")
    val metaDatas : List<FormFieldMetaData> = emptyList(),
    @Label("Nombre de caractère maximum")
    @Description("Nombre de caractère maximum si renseigné si null pas de limitation")
    val limit : Int? = null,
    @Label("Nombre de caractère minimum")
    @Description("Nombre de caractère minimum si renseigné si null pas de limitation")
    val minChar : Int? = null,
    @Label("Contourne le contrôle d'autres champs")
    @Description("Indique si le renseignement de ce champs contourne le contrôle d'autres champs")
    val discriminatingField : Boolean = false,
    @Label("Champ masqué")
    val hidden : Boolean = false
){
    companion object {
        /**
         * Only ids are compared, so a configured field keeps all its own values even when a
         * default with the same id differs, and internalId plays no part. Missing defaults are
         * appended in place, so currentField must be mutable at runtime.
         */
        fun addFieldConfigurations(currentField: List<FieldConfiguration>, defaultField : List<FieldConfiguration>) {
            // The id set is built once before the loop, so two defaults that share an id absent
            // from currentField are both appended.
            val currentIdList = currentField.map { it.id }.toSet()
            for (fieldSetting in defaultField) {
                if (currentIdList.contains(fieldSetting.id).not()) {
                    (currentField as MutableList<FieldConfiguration>).add(fieldSetting)
                }
            }
        }
    }
}
