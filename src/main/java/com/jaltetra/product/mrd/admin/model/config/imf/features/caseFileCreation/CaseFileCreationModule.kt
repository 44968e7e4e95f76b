/*
 * Gathers the case file creation feature's settings into one object: third-party services,
 * required rights, and the nested consent, summary-text and creation-parameter configs, each built
 * with its own defaults. Each property carries French @Label and @Description strings from
 * jdk.jfr, which are kept at runtime and can be read by reflection. The toolbar list is the only
 * non-null, mutable property. initModule merges it with the defaults from the companion object.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.caseFileCreation

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class CaseFileCreationModule(
    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(Choice("Suivi matomo", "matomo"), Choice("Google Maps", "googleMaps"), Choice("Utilisation des cookies", "tracking"))
    val serviceTiers: List<String>? = emptyList(),

    @Label("Droits de création")
    @Description("Liste des droits nécessaires à la création d'un dossier de coordination (l'ensemble des droits de cette liste est nécessaire)")
    val creationRightsNeeded: List<String>? = listOf("TSU.DOSSIER.COORDINATION.UPDATE"),

    @Label("Consentements")
    @Description("Affichage des consentements lors de la création du dossier")
    val consentValidation: CaseFileCreationConsentValidationConfig? = CaseFileCreationConsentValidationConfig(),

    @Label("Textes de la page de bilan")
    @Description("Cette page sera affichée suite à la création du dossier de coordination")
    val statesText: CaseFileCreationStatesTextConfig? = CaseFileCreationStatesTextConfig(),

    @Label("Paramètres de création")
    @Description("Paramètres de création du dossier de coordination")
    val creationParameters: CaseFileCreationParameters? = CaseFileCreationParameters(),

    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf()
) {

    /**
     * Hands the configured toolbars and a freshly built default list to
     * Toolbar.addMissingToolbars. It works on the toolbars property, so that list must already
     * hold the configured toolbars when this runs.
     */
    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }

    companion object {
        /**
         * Builds new Toolbar instances on every call, so callers never share default objects. Only
         * documentViewer sets actions and buttons; the other two ids rely on Toolbar's own
         * defaults for those arguments.
         */
        fun getDefaultToolbars(): List<Toolbar> = listOf(
            Toolbar(
                id = "consentValidation"
            ),
            Toolbar(
                id = "caseFileCreationState"
            ),
            Toolbar(
                id = "documentViewer",
                actions = listOf("optionShareDocumentFromDv", "optionDownloadDocumentFromDv"),
                buttons = listOf("btnMenu", "btnArrowBackWithoutText")
            )
        )
    }
}
