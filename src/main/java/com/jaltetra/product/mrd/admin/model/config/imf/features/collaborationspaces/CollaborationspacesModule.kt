/*
 * Holds the collaboration-space module settings as constructor properties. Every property has a
 * default, so the class can be built with no arguments. The properties carry French label and
 * description strings plus choice and title metadata. The companion object supplies the default
 * sections and toolbars. initModule passes this instance's two mutable lists, together with those
 * defaults, to the Section and Toolbar helpers.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.collaborationspaces

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class CollaborationspacesModule(
    @Description("Activation du module collaboration space pour les applications de télémedecine")
    @Label("Activer module")
    val active: Boolean = false,

    @Choices(
        Choice("Suivi matomo", "matomo"),
        Choice("Google Maps", "googleMaps"),
        Choice("Utilisation des cookies", "tracking")
    )

    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    val serviceTiers: List<String>? = listOf(),

    @AddInParent
    @ObjetTitle("templateId")
    @Description("Definit la liste des espaces de collaborations")
    @Label("Templates de liste des espaces de collaborations")
    val listCollaborationspaceSections: MutableList<Section> = mutableListOf(),

    @ObjetTitle("id")
    @Label("Toolbars du module")
    val toolbars: MutableList<Toolbar> = mutableListOf()
) {

    companion object {

        /**
         * This getter has no backing field, so every read builds a new list holding a new Section.
         * Edits to one result therefore never reach the next read or another module.
         */
        val defaultSections: List<Section>
            get() = listOf(Section("simpleCollaborationspaceList"))

        val defaultToolbars: List<Toolbar>
            get() = listOf(
                Toolbar("collaborationspaces")
            )
    }

    @PostConstruct
    fun initModule() {
        // The helper receives the live listCollaborationspaceSections reference, not a copy, so
        // anything it does to the list is seen through this instance afterwards.
        Section.addMissingSections(listCollaborationspaceSections, defaultSections)
        Toolbar.addMissingToolbars(toolbars, defaultToolbars)
    }
}
