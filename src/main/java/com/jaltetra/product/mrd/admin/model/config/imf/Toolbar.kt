/*
 * Models a module toolbar: its id, its visibility, the color keys it uses from the color list, and
 * its lists of action and button codes. A companion merge fills in default toolbars missing from a
 * current list. The annotations give each field a label and description, mark required and
 * non-editable fields, and link fields to value lists.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.Link
import com.jaltetra.product.mrd.admin.model.annotation.NoEditable
import com.jaltetra.product.mrd.admin.model.annotation.Require
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * The defaults describe a visible toolbar that uses the toolbarBackgroundColor, toolbarTextColor
 * and toolbarIconColor keys, with no actions and the single button code btnArrowBackWithoutText.
 * Only iconColor is nullable. Only actions and buttons are var, so those two lists can be replaced
 * after construction while the other fields stay fixed.
 */
class Toolbar (
    @NoEditable
    @Require
    @Description("Identifiant de la toolbar")
    @Label("Identifiant")
    val id: String = "",
    @NoEditable
    @Description("La toolbar est affiché ou non")
    @Label("Visibilité de la toolbar")
    val navbar: Boolean = true,
    @Link(value = "colors", isColorMap = true)
    @Require
    @Description("La couleur de fond est un identifiant - voir liste des couleurs pour ajouter une nouvelle couleur")
    @Label("Couleur de fond")
    val backgroundColor: String = "toolbarBackgroundColor",
    @Link(value = "colors", isColorMap = true)
    @Description("La couleur du texte est un identifiant - voir liste des couleurs pour ajouter une nouvelle couleur")
    @Label("Couleur du texte")
    val textColor: String = "toolbarTextColor",
    @Link(value = "colors", isColorMap = true)
    @Description("La couleur des icones est un identifiant - voir liste des couleurs pour ajouter une nouvelle couleur")
    @Label("Couleur des icones")
    val iconColor: String? = "toolbarIconColor",
    @Link("listActions")
    @Description("Les actions seront généralement affichées avec le bouton + (bouton floattant d'actions en bas à droite).\n" +
            "Seules les actions prévues pour la page du module pourront être affichées")
    @Label("Liste des actions")
    var actions: List<String> = listOf(),
    @Choices(values = [])
    @Link("listButtons")
    @Description("Les boutons seront affichés à droite de la toolbar. L'ordre des boutons n'est pas paramétrable.\n" +
            "Seuls les boutons prévus pour la page du module pourront être affichés")
    @Label("Liste des boutons")
    var buttons: List<String> = listOf("btnArrowBackWithoutText"),
)  {
    companion object {
        /**
         * Appends each default toolbar whose id is not already present, keeping the defaults'
         * order. The list is changed in place through a cast to MutableList, so it must be mutable
         * at runtime. Example: ids [main, detail] with defaults [detail, list] give [main, detail,
         * list].
         */
        fun addMissingToolbars(currentToolbars: List<Toolbar>, defaultToolbar: List<Toolbar>) {
            // The ids are collected before any addition. Two defaults with the same missing id are
            // therefore both appended, which produces a duplicate id.
            val existingIds = currentToolbars.map { it.id }.toSet()
            defaultToolbar.forEach { toolbar ->
                if (!existingIds.contains(toolbar.id)) {
                    (currentToolbars as MutableList<Toolbar>).add(toolbar)
                }
            }
        }
    }
}
