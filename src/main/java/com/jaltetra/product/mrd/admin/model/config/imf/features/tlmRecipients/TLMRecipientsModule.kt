/*
 * Holds the configuration of the telemedicine recipients module. It covers an activation flag,
 * third-party services, search settings (minimum filled fields, default tab, page size, location
 * radius), five section-template lists for shortcut, search and recipient-modification results,
 * and the toolbars. The companion object supplies defaults through getters that build new lists on
 * each read, and most of them share names with the instance properties they back. initModule then
 * passes each instance list with its matching default list to Toolbar.addMissingToolbars or
 * Section.addMissingSections.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.tlmRecipients

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * The defaults make the class constructible without arguments: at least 1 search field, the
 * SHORTCUTS tab, 20 extra results per page and a radius of 0. firstTabbarId is a free String that
 * this class never checks against SHORTCUTS or SEARCH_FORM, and locationRadius may also be null.
 */
class TLMRecipientsModule(
    @Label("Activer module")
    @Description("Il faut activer le module pour accéder aux choix de destinataires")
    val active: Boolean     = false,

    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(
        Choice("Suivi matomo", "matomo"),
        Choice("Google Maps", "googleMaps"),
        Choice("Utilisation des cookies", "tracking")
    )
    val serviceTiers: List<String>? = emptyList(),

    @Label("Nombre de champs de recherche minimum")
    @Description("Nombre de champs de recherche minimum à remplir pour effectuer une recherche de destinataires")
    val minimumSearchFieldsRequired: Int = 1,

    @Label("Identifiant de l'onglet sélectionné par défaut")
    @Description("Identifiant de l'onglet sélectionné par défaut avec la valeur (SHORTCUTS / SEARCH_FORM)")
    val firstTabbarId: String = "SHORTCUTS",

    @Label("Taille de la pagination")
    @Description("Nombre de champs supplémentaires à afficher une fois la pagination demandée")
    val searchPaginationSize: Int = 20,

    @Label("Liste des offres récentes")
    @Description("Affichage des offres récemment utilisées")
    @AddInParent
    @ObjetTitle("templateId")
    val shortcutsOfferResultSections: MutableList<Section> = mutableListOf(),

    @Label("Liste des professionnels favoris/précédemment utilisés")
    @Description("Affichage des professionnels favoris et des professionnels récemment utilisés")
    @AddInParent
    @ObjetTitle("templateId")
    val shortcutsProResultSections: MutableList<Section> = mutableListOf(),

    @Label("Liste des professionnels obtenu lors de la recherche")
    @Description("Affichage des liste de diffusion et des professionnels issu de la recherche")
    @AddInParent
    @ObjetTitle("templateId")
    val proResultSections: MutableList<Section> = mutableListOf(),

    @Label("Liste des offres obtenu lors de la recherche")
    @Description("Affichage des offres issu de la recherche")
    @AddInParent
    @ObjetTitle("templateId")
    val offerResultSections: MutableList<Section> = mutableListOf(),

    @Label("Rayon de localisation")
    @Description("Rayon de localisation pour le formulaire de recherche")
    val locationRadius: Int? = 0,

    @Label("Liste des groupes de diffusion et des profesionnels d'un dossier")
    @Description("Affichage des groupes de diffusions et des professionnels ayant accès à un dossier de télémedecine")
    @AddInParent
    @ObjetTitle("templateId")
    val recipientsModificationSections: MutableList<Section> = mutableListOf(),

    @Label("Toolbars du module")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf()
) {

    // These getters share names with the constructor properties, which is why initModule must
    // qualify them with Companion.
    companion object {

        /**
         * Each toolbar starts with the back button without text; the group-members one adds
         * btnStar and btnUser, and the record one adds only btnStar.
         */
        val defaultToolbars
            get() = listOf(
                Toolbar("tlmRecipientRecord", buttons = listOf("btnArrowBackWithoutText", "btnStar")),
                Toolbar("tlmRecipientGroupMembers", buttons = listOf("btnArrowBackWithoutText", "btnStar", "btnUser")),
                Toolbar("tlmRecipientSelection", buttons = listOf("btnArrowBackWithoutText"))
            )

        /**
         * Search offer results default to one offer-card section with no HeaderFooter, identical
         * to the shortcuts offer default.
         */
        val offerResultSections
            get() = listOf(
                Section("odsResultsOfferCardTemplate")
            )

        /**
         * The group card comes before the pro card, each with its own LOCALIZED title key, a white
         * title and the section background.
         */
        val proResultSections
            get() = listOf(
                Section(
                    "odsResultsGroupCardTemplateV2",
                    HeaderFooter(
                        title = "LOCALIZED:tlmRecipientsProResultSectionsProCardDiffusionListHeaderTitle",
                        titleColor = "whiteColor",
                        backgroundColor = "sectionBackgroundColor"
                    ),
                ),
                Section(
                    "odsResultsProCardTemplate",
                    HeaderFooter(
                        title = "LOCALIZED:tlmRecipientsProResultSectionsProCardProfessionalsHeaderTitle",
                        titleColor = "whiteColor",
                        backgroundColor = "sectionBackgroundColor"
                    )
                )
            )

        /**
         * This uses the same group-then-pro layout as the search results, but with modification
         * templates and titlePresentationTextColor as the background.
         */
        val recipientsModificationSections
            get() = listOf(
                Section(
                    "tlmModificationGroupCardTemplate",
                    HeaderFooter(
                        title = "LOCALIZED:tlmRecipientsRecipientsModificationSectionsGroupCardDiffusionListHeaderTitle",
                        titleColor = "whiteColor",
                        backgroundColor = "titlePresentationTextColor"
                    ),
                ),
                Section(
                    "tlmModificationProCardTemplate",
                    HeaderFooter(
                        title = "LOCALIZED:tlmRecipientsRecipientsModificationSectionsProCardProfessionalsHeaderTitle",
                        titleColor = "whiteColor",
                        backgroundColor = "titlePresentationTextColor"
                    )
                )
            )

        val shortcutsOfferResultSections
            get() = listOf(
                Section("odsResultsOfferCardTemplate")
            )

        /**
         * Both sections use odsResultsProCardTemplate and differ only by header title key, latest
         * versus favorites.
         */
        val shortcutsProResultSections
            get() = listOf(
                Section(
                    "odsResultsProCardTemplate",
                    HeaderFooter(
                        title = "LOCALIZED:tlmRecipientsShortcutsProResultSectionsProCardLattestHeaderTitle",
                        titleColor = "whiteColor",
                        backgroundColor = "sectionBackgroundColor"
                    )
                ),
                Section(
                    "odsResultsProCardTemplate",
                    HeaderFooter(
                        title = "LOCALIZED:tlmRecipientsShortcutsProResultSectionsProCardFavoritesHeaderTitle",
                        titleColor = "whiteColor",
                        backgroundColor = "sectionBackgroundColor"
                    )
                )
            )
    }

    // Toolbars are handled first, then the five section lists. Each call pairs one instance list
    // with the default list of the same name, and the instance list is mutable so the helper can
    // change it in place.
    @PostConstruct
    fun initModule() {

        // defaultToolbars has no instance namesake, so it needs no qualifier.
        Toolbar.addMissingToolbars(this.toolbars, defaultToolbars)
        // Inside a member function, an unqualified shortcutsOfferResultSections resolves to the
        // instance property. Without the Companion qualifier, the list would be passed with itself
        // as its own default; the same holds for the four calls below.
        Section.addMissingSections(this.shortcutsOfferResultSections, Companion.shortcutsOfferResultSections)
        Section.addMissingSections(this.shortcutsProResultSections, Companion.shortcutsProResultSections)
        Section.addMissingSections(this.proResultSections, Companion.proResultSections)
        Section.addMissingSections(this.offerResultSections, Companion.offerResultSections)
        Section.addMissingSections(this.recipientsModificationSections, Companion.recipientsModificationSections)
    }
}
