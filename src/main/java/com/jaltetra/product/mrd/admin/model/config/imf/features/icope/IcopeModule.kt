/*
 * Holds the icope module settings in a class whose constructor parameters all have defaults, so it
 * can be built with no arguments and comes out inactive with empty lists and strings. Its
 * annotations attach a label, a description, three Choice entries and an ObjetTitle key to the
 * fields as metadata.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.icope

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Fields are nullable even though they default to non-null values, so readers must handle null,
 * and the presentation fields and toolbars are var, so they can be reassigned after construction.
 */
class IcopeModule(
    val active: Boolean? = false,

    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(values = [
        Choice("matomo", label = "Suivi matomo"),
        Choice("googleMaps", label = "Google Maps"),
        Choice("tracking", label = "Utilisation des cookies")
    ])
    val serviceTiers: List<String>? = emptyList(),

    val idForm: String? = "",

    var presentationTitle: String? = "",

    var presentationDescription: String? = "",

    var presentationButtonLabel: String? = "",

    @ObjetTitle("id")
    var toolbars: MutableList<Toolbar> = mutableListOf()
)
