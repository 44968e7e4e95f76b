/*
 * Holds the contact feature settings: an activation flag, third-party services, a default country
 * code, and two lists of result sections and toolbars. Both lists are mutable and owned by the
 * object. initModule hands each list, together with a freshly built default list from the
 * companion, to the Section and Toolbar helpers. The getters return those same list objects rather
 * than copies, so a caller sees whatever state the lists are in at that moment.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.contact_phm

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * isActive is a public property, unlike the other parameters, which stay private behind explicit
 * getters.
 */
class ContactPhm(

    @Description("Active la gestion de open id connect. Si activé la connexion sera faite par oidc sinon la connexion sera gérée nativement.")
    @Label("Activer module")
    val isActive: Boolean = false,

    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    @Choices(
        values = [
            Choice(value = "matomo", label = "Suivi matomo"),
            Choice(value = "googleMaps", label = "Google Maps"),
            Choice(value = "tracking", label = "Utilisation des cookies")
        ],
    )
    private val serviceTiers: List<String>? = emptyList(),

    @Description("Code Iso du pays à appliquer par défaut")
    @Label("Pays par défaut lors de la création")
    private val defaultIsoCountrySelection: String? = "FRA",

    @ObjetTitle("templateId")
    @Description("Template de liste à utiliser pour cette section")
    @Label("Template de liste pour les résultats de recherche")
    private val contactPhmResultSections: MutableList<Section> = mutableListOf(),

    @ObjetTitle("id")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @Label("Toolbars")
    private val toolbars: MutableList<Toolbar> = mutableListOf(),
) {

    fun getContactPhmResultSections(): MutableList<Section> {
        return contactPhmResultSections
    }

    fun getDefaultIsoCountrySelection(): String? {
        return defaultIsoCountrySelection
    }

    fun getServiceTiers(): List<String>? {
        return serviceTiers
    }

    /**
     * Typed as List, but this is the same MutableList the constructor received and initModule
     * passes on.
     */
    fun getToolbars(): List<Toolbar> {
        return toolbars
    }

    /**
     * Marked with the project's PostConstruct annotation; sections are processed before toolbars,
     * and the two steps touch separate lists.
     */
    @PostConstruct
    fun initModule() {
        Section.addMissingSections(contactPhmResultSections, defaultListSections)
        Toolbar.addMissingToolbars(toolbars, defaultToolbars)
    }

    /**
     * Both defaults use custom getters, so each read builds new lists and new Section or Toolbar
     * objects; a change to one returned instance cannot reach a later read or another module.
     */
    companion object {

        // Built anew on each access
        val defaultToolbars: List<Toolbar>
            get() = listOf(
                Toolbar(
                    id = "contactPhmResults",
                    buttons = listOf("btnArrowBackWithText"),
                ),
                Toolbar(
                    id = "contactPhmCreation",
                    buttons = listOf("btnArrowBackWithText"),
                ),
                Toolbar(
                    id = "contactPhmRecord",
                    buttons = listOf("btnArrowBackWithText"),
                ),
            )
        /**
         * Only one default section is built, with templateId contactPhmResultsTemplate.
         */
        val defaultListSections: List<Section>
            get() = listOf(
                Section(templateId = "contactPhmResultsTemplate"),
            )
    }
}
