/*
 * Describes the analytics module settings: an on/off flag, a numeric site id, a list of
 * third-party service codes, a tracker URL, and arrays of Screen and Event entries. Each field
 * carries French label and description text through annotations.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.analytics

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every property is a val with an initializer, and the class has no constructor parameters. In
 * plain Kotlin, an instance therefore always holds the defaults: inactive, site id 0, empty list
 * and arrays, and an empty URL.
 */
class Analytics {

    @Label("Activer module")
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    val active: Boolean = false

    @Label("Id du site")
    @Description("Id pour identifier l'application dans le logiciel de tracking")
    val trackerSiteId: Int = 0

    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(
        values = [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking"),
        ]
    )
    val serviceTiers: List<String> = listOf()

    @Label("Url d'instanciation")
    @Description("Url nécéssaire pour l'instanciation du tracker dans l'application")
    val trackerUrl: String = ""

    @Label("Liste des écrans")
    @Description("Liste des écrans pour lesquels on veut une information de tracking")
    @ObjetTitle("key")
    val screens: Array<Screen> = arrayOf()

    @Label("Liste des événements")
    @Description("Liste des événements que l'on veut tracer dans l'application")
    @ObjetTitle("key")
    val events: Array<Event> = arrayOf()
}
