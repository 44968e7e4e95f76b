/*
 * Declares the settings of the record messaging module as annotated constructor properties: an
 * activation flag, the third-party services needing user consent, and a toolbar list that the
 * editor titles by id. It has no initialisation step, so toolbars stays exactly as supplied, which
 * is empty by default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.tlmRecordMessaging

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

class TLMRecordMessagingModule(
    @Label("Activer module")
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    val active: Boolean = false,

    @Label("Services tiers")
    @Choices(values = [
        Choice("Suivi matomo", "matomo"),
        Choice("Google Maps", "googleMaps"),
        Choice("Utilisation des cookies", "tracking")
    ])
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    val serviceTiers: List<String>? = emptyList(),

    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf()
)
