/*
 * Describes the video-conference module's settings: an activation flag, third-party services
 * picked from three fixed choices, menu action identifiers, the nested chat settings and the
 * toolbars. The companion builds four default toolbars, and the PostConstruct method hands them,
 * with the configured mutable toolbar list, to Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.visio

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class VisioModule(@field:Label("Activer module") @field:Description("activer le module pour pouvoir rentrer dans une salle de visioconférence") val active: Boolean = false,

                   @field:Label("Services tiers") @field:Choices(values = [Choice("Suivi matomo", "matomo"),
                          Choice("Google Maps", "googleMaps"),
                          Choice("Utilisation des cookies", "tracking")])
                  @field:Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application") val serviceTiers: List<String>? = emptyList(),
                  val correspondenceVisioMenuAction: List<String>? = emptyList(),
                  @field:Label("Paramètres du chat en visioconférence") @field:Description("Paramètres du chat en visioconférence avec les intitulés des deux types de messages et de la liste de participants") @field:AddInParent val visioChat: VisioChat = VisioChat(),

                  @field:Label("Toolbars") @field:Description("Liste des barres d'outils présentes au dessus de l'application") @field:ObjetTitle("id") val toolbars: MutableList<Toolbar> = ArrayList()) {

    companion object {
        /**
         * This is a getter rather than a stored list. Each read builds four new Toolbar objects
         * (visioVideo, visioConferenceInDiscussion, visioChat and visioChatDetail), so changes to
         * one result never reach later reads.
         */
        val defaultToolbars: List<Toolbar>
            get() = listOf(Toolbar("visioVideo", buttons = listOf("btnArrowBackWithoutText", "btnMessaging", "btnAddUser")),
                           Toolbar("visioConferenceInDiscussion", buttons = listOf("btnIconDown", "btnMenu")),
                           Toolbar("visioChat", buttons = listOf("btnArrowBackWithoutText")),
                           Toolbar("visioChatDetail", buttons = listOf("btnArrowBackWithoutText")))
    }


    /**
     * Only the toolbars are merged here. The nested visioChat has its own PostConstruct method for
     * its participant sections, and serviceTiers and correspondenceVisioMenuAction are nullable
     * even though their defaults are empty lists.
     */
    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(toolbars, defaultToolbars)
    }

}
