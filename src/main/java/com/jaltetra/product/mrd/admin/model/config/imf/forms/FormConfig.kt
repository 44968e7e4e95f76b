/*
 * Groups a form's settings: a required-only flag, its fields, categories and rules, and a map used
 * to merge categories.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.forms

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.Version
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * categories and rules are typed as read-only List but default to mutable lists.
 * CategoryConfiguration.addCategoryConfigurations needs this because it appends to the list it
 * receives. fields is declared as a MutableList.
 */
class FormConfig(
    @Label("Champs obligatoires uniquement")
    val requiredFieldsOnly : Boolean = false,
    @Label("Champs de formulaire")
    @Description("Liste des champs disponible dans le formulaire")
    @ObjetTitle("id")
    var fields: MutableList<FieldConfiguration> = mutableListOf(),
    @AddInParent
    @Label("Catégories du formulaires")
    @Description("Liste des catégories pour le formulaire")
    @ObjetTitle("id")
    var categories : List<CategoryConfiguration> = mutableListOf(),
    @AddInParent
    @Label("Liste des règles spécifiques")
    var rules: List<RulesConfiguration> = mutableListOf(),
    @Version("5.0.0.0", authorInitials = "CD")
    @Label("Fusionner les catégories")
    @Description("Permet de fusionner les pages souhaitées dans le formulaire identity")
    @ObjetTitle("id")
    val mergeFormCategoriesMap: Map<String, String> = mutableMapOf(),
)
