/*
 * Describes the presentation slides shown in the app and their consent, colour and repeat
 * settings, all as immutable constructor parameters. Every parameter has a default, so a
 * no-argument instance is a disabled module with no slides that shows only at first launch.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.presentation

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.Link
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.config.imf.PresentationObject

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Unlike the others, serviceTiers is nullable, so readers must handle null as well as an empty
 * list. Both colours hold names that the Link annotation ties to the colors map, such as
 * whiteColor, not raw colour codes.
 */
class PresentationModule(
    @Description("")
    @Label("Activer le module")
    val active: Boolean = false,

    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    @Choices(
        values = [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking")
        ]
    )
    val serviceTiers: List<String>? = emptyList(),

    @Description("Si à false, la présentation sera affichée seulement au 1er lancement")
    @Label("Activer présentation à chaque lancement de l'app ?")
    val activeAtEachStart: Boolean = false,

    @Description("Code couleur à utiliser")
    @Link(value = "colors", isColorMap = true)
    @Label("Couleur pour le fond des slides")
    val backgroundColor: String = "whiteColor",

    @Description("Code couleur à utiliser pour les pastilles")
    @Link(value = "colors", isColorMap = true)
    @Label("Couleur principale")
    val mainColor: String = "mainColor",

    @ObjetTitle("slides")
    @Description("Définition des slides à présenter, pour ajouter les boutons, il faut les ajouter via les propriétés")
    @Label("Liste des slides")
    val presentationsList: List<PresentationObject> = emptyList<PresentationObject>()

)
