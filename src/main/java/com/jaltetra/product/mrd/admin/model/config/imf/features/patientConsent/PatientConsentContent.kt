/*
 * Describes one patient consent configuration entry: an activation flag, an id, the consent and
 * summary texts, and the toolbars shown above the screen. After construction, the @PostConstruct
 * hook passes the configured toolbars and a built-in default toolbar list to
 * Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.patientConsent

import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class PatientConsentContent(
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
    val active: Boolean? = false,
    val id: String? = "discussionModule",
    val consentTexts: ConsentTexts? = ConsentTexts(),
    val summaryTexts: SummaryTexts? = SummaryTexts(),
    @ObjetTitle("id")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @Label("Toolbars")
    val toolbars: List<Toolbar> = mutableListOf(),
) {
    companion object {
        /**
         * The getter has no backing field, so each access builds a new list. That list holds one
         * toolbar, recordCreationVisualisation, whose colours are toolbar colour key names and
         * whose only button is btnArrowBackWithText.
         */
        val defaultToolbars: List<Toolbar>
            get() {
                val menuItems = listOf("btnArrowBackWithText")
                return listOf(
                    Toolbar(
                        id = "recordCreationVisualisation",
                        backgroundColor = "toolbarBackgroundColor",
                        textColor = "toolbarTextColor",
                        iconColor = "toolbarIconColor",
                        buttons = menuItems
                    )
                )
            }
    }

    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(this.toolbars, defaultToolbars)
    }
}
