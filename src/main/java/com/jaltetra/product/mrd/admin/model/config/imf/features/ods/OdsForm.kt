/*
 * Configures one ODS search form: whether it seeks professionals or offers, single or multiple
 * selection, the card types wanted in results, how many valid fields must be filled before a
 * search, its fields, a filter and an access-check URL. Only filter is a var, so it alone can be
 * reassigned after construction, and NoVisible marks it apart from the other admin-facing
 * properties. Its default is an empty Condition rather than null.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.ods

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.NoVisible
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * With all defaults, minFieldsBeforeSearch is 0, which suits forms without UI; the description
 * asks for 1 or more when the form has a UI. The id must be unique, but nothing here checks that.
 */
class OdsForm(
    @Description("Doit être unique")
    @Label("Id du formulaire")
    val id: String? = "",

    @Choices(
        Choice(value = "PRO"),
        Choice(value = "OFFER"),
    )
    @Description("Pro ou offre")
    @Label("Type de recherche")
    val searchType: String? = "",

    @Description("Unique ou mutlitple")
    @Label("Type de sélection")
    @Choices(
        Choice(value = "UNIQUE"),
        Choice(value = "MULTIPLE"),
    )
    val selectionType: String? = "",

    @Description("Id des cartes voulues (lié à odsCardId du module ODS)")
    @Label("Type de carte ODS voulu en résultat")
    @Choices(
        Choice(value = "PRO_CARD_ID"),
        Choice(value = "INSTITUTION_OFFER_CARD_ID"),
        Choice(value = "LIBERAL_OFFER_CARD_ID"),
        Choice(value = "GEOGRAPHIC_ENTITY_CARD_ID"),
        Choice(value = "LOCATION_CARD_ID"),
        Choice(value = "ACTIVITY_CARD_ID"),
        Choice(value = "ORGANIZATIONAL_UNIT_CARD_ID"),
        Choice(value = "JURIDICAL_ENTITY_CARD_ID"),
    )
    val cardTypeWanted: List<String>? = emptyList(),

    @Description("Mettre 1 ou plus pour les formulaires avec ui")
    @Label("Nombre de champs correct nécéssaire avant de pouvoir lancer une recherche")
    val minFieldsBeforeSearch: Int? = 0,

    @ObjetTitle("id")
    @Description("")
    @Label("Liste des champs de recherches ODS")
    val fields: List<Field>? = emptyList(),

    @NoVisible
    @Description("")
    @Label("")
    var filter: Condition? = Condition(),

    @Description("Pour vérifier si des pros ont accès au service (cooptation)")
    @Label("Url pour vérifier l'accès des personnes à un service (cooptation)")
    val checkAppAccessUrl: String? = "",
)
