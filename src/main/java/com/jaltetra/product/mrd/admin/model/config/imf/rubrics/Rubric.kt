/*
 * Holds one navigation entry of a section: its name, optional icon and the action ids it opens.
 * Each field carries a French label and description, and every field has a default, so a Rubric
 * can be built with no arguments.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.rubrics

import com.jaltetra.product.mrd.admin.model.annotation.IconPicker
import com.jaltetra.product.mrd.admin.model.annotation.Link
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Sous parties dans une section
 */

class Rubric(

    @field:Label("Nom de la rubrique")
    @field:Description("Le nom qui sera affiché dans la rubrique de navigation")
    val id: String ="",

    @IconPicker
    @field:Label("Icone de la rubrique")
    @field:Description("L'icone qui sera affiché dans la rubrique de navigation")
    val icon: String? ="",

    @Link("listActions")
    @field:Label("Action")
    @field:Description("Identitifiant de l'action associée à la rubrique, elle doit correspondre au module à ouvrir.<br>(En général elle contient le mot clé \"open\")")
    val actions: List<String> = emptyList()

){
    /**
     * The text form is the id alone; the icon and actions never appear in it.
     */
    override fun toString(): String {
        return id
    }
}
