/*
 * Describes one group of the content factory configuration and supplies the built-in set of
 * groups. Each instance carries an id, a title, a button label, a description, a visibility flag
 * and a view template name. Each field is annotated with a French label and description, plus the
 * project's Require and Deprecated markers. The companion builds five default groups. Their text
 * fields hold LOCALIZED:-prefixed keys, and their ids reappear as keys in MetadataFilter's default
 * list.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.contentFactory

import com.jaltetra.product.mrd.admin.model.annotation.Deprecated
import com.jaltetra.product.mrd.admin.model.annotation.Require
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every parameter has a default, so a no-argument instance has empty strings and visibility false.
 * Only optionText and description are var and may be reassigned after construction.
 */
class GroupContentObject(
    @Require
    @Label("Id du groupe")
    val id: String = "",
    @Require
    @Label("Nom à afficher en titre du groupe")
    val nameGroup: String = "",
    @Description("Si non présent le bouton n'apparait pas")
    @Label("Nom du bouton qui permet l'affichage de liste de contenue")
    var optionText: String = "",
    @Label("Description de groupe")
    var description: String = "",
    @Description("Affichage ou non du groupe")
    @Label("Visibilité")
    @Deprecated
    val visibility: Boolean = false,

    @Description("View de l'usine à contenus à titre informatif")
    @Label("Référence dans le code au Template")
    @Deprecated
    val view: String = "" // L'attribut associé au template de vue
) {

    companion object {
        /**
         * Liste de groupes de contenus par défaut
         */
        fun getDefaultGroupContentObject(): List<GroupContentObject> {
            // Builds a new list on each call, passing arguments in constructor order: id,
            // nameGroup, optionText, description, visibility, view. All five groups set visibility
            // to true, unlike the constructor default. NEWS and TOPNEWS share
            // ContentLargeSizeView, while the other three each use a different view.
            return listOf(
                GroupContentObject(
                    "DISCOVERY",
                    "LOCALIZED:contentFactoryListGroupNewsDiscoveryNewsNameGroup",
                    "LOCALIZED:contentFactoryListGroupNewsDiscoveryNewsOptionText",
                    "LOCALIZED:contentFactoryListGroupNewsDiscoveryNewsDescription",
                    true,
                    "ContentCardSizeView"
                ),
                GroupContentObject(
                    "NEWS",
                    "LOCALIZED:contentFactoryListGroupNewsNewsNameGroup",
                    "LOCALIZED:contentFactoryListGroupNewsNewsOptionText",
                    "LOCALIZED:contentFactoryListGroupNewsNewsDescription",
                    true,
                    "ContentLargeSizeView"
                ),
                GroupContentObject(
                    "SELECTION",
                    "LOCALIZED:contentFactoryListGroupNewsSelectionNameGroup",
                    "LOCALIZED:contentFactoryListGroupNewsSelectionOptionText",
                    "LOCALIZED:contentFactoryListGroupNewsSelectionDescription",
                    true,
                    "ContentMediumSizeView"
                ),
                GroupContentObject(
                    "TOPNEWS",
                    "LOCALIZED:contentFactoryListGroupNewsTopNewsNameGroup",
                    "LOCALIZED:contentFactoryListGroupNewsTopNewsOptionText",
                    "LOCALIZED:contentFactoryListGroupNewsTopNewsDescription",
                    true,
                    "ContentLargeSizeView"
                ),
                GroupContentObject(
                    "LATESTNEWS",
                    "LOCALIZED:contentFactoryListGroupNewsLattestNewsNameGroup",
                    "LOCALIZED:contentFactoryListGroupNewsLattestNewsOptionText",
                    "LOCALIZED:contentFactoryListGroupNewsLattestNewsDescription",
                    true,
                    "ContentSmallSizeView"
                )
            )
        }
    }
}
