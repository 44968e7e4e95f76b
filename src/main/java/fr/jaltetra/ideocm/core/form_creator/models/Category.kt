package fr.jaltetra.ideocm.core.form_creator.models

/**
 * All properties are var, so equals and hashCode change if a Category is mutated while stored in a
 * hash set or map.
 */
data class Category(
    var code: String?,
    var libelle: String?,
    var ordre: Int?,
    var listFields: List<FormField>, // Champs contenu dans une categorie
    var libelleSup: String?
)
