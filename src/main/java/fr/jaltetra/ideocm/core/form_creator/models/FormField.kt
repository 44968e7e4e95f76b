/*
 * Describes one form field as a mutable data class whose properties are all optional, so an
 * instance can be built empty and filled in step by step.
 */
package fr.jaltetra.ideocm.core.form_creator.models

/**
 * Every property is a nullable var. The id property defaults to an empty string, and every other
 * property defaults to null. The generated equals and hashCode use all of these properties,
 * including the untyped valeur. Changing any property after the instance goes into a hash-based
 * set or map changes its hash.
 */
data class FormField(
    var id : String? = "",
    var internalId : String? = null,
    var libelle: String?=null,
    var affiche: Boolean? = null,
    var modifie: Boolean? = null,
    var obligatoire: Boolean? = null,
    var typeValeur: ValueType? = null,
    var valeur: Any? = null,
    var typeListeValeur: TypeListeValeur? = null,
    var listeValeur: List<ListeValeurItem>? = null,
    var idListValeur: String? = null,
    var ordre: Int? = null,
    var typeComposant: TypeComposant? = null,
    var listFonctions: List<ListFonctions>? = null,
    var dependance: Dependance? = null,
    var cleLibelleIHM: CleLibelleIHM? = null,
    var listeEtendueIdListe: ListeEtendueIdListe? = null,
    var uiType: UiType? = null,
    var suppParamKey : String? = null,
    var suppParamVal: String? = null,
    var listAttachment : List<AttachmentFormModel>? = null,
    var metaDatas: Map<String, String>? = null,
    var libelleSup : String? = null,
    var limit: Int? = null,
    var minChar: Int? = null,
    var discriminatingField: Boolean? = null
)
