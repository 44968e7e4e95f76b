/*
 * Describes the settings of one feature module as a plain object whose constructor parameters all
 * have defaults, so an empty constructor call yields a usable configuration. The Label,
 * Description, Choices, ObjetTitle and AddInParent annotations attach French display texts and
 * form hints to each property. After construction, initModule (marked with the project's
 * PostConstruct annotation) hands the configured toolbars and the four companion defaults to
 * Toolbar.addMissingToolbars. The appointment view texts sit in a nested DapAppointmentData.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.dap_service

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class DAPServiceModule(
    @Label("Activer le module") val active: Boolean? = false,
    @Label("Services tiers")
    @Choices(values = [Choice(label = "Suivi matomo", value = "matomo"), Choice(label = "Google Maps", value = "googleMaps"), Choice(
        label = "Utilisation des cookies", value = "tracking")])
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    val serviceTiers: List<String>? = emptyList(),
    @Label("Taille des vignettes")
    @Description("Taille des images des parcours à redimensionner")
    val thumbnailsSize: Int = 200,
    @Label("Clef permettant de retrouver la clef de souscription du workflow")
    val workflowSubscription: String? = "WORKFLOW_SOUSCRIPTION_TYPEPARCOURS",
    @ObjetTitle("id")
    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    val toolbars: List<Toolbar> = ArrayList(),
    @AddInParent
    @Label("Paramètres de la vue de prise de rendez-vous")
    val appointmentData: DapAppointmentData? = DapAppointmentData()
) {

    @PostConstruct
    fun initModule() {
        Toolbar?.addMissingToolbars(toolbars, getDefaultToolbars())
    }

    companion object {

        /**
         * Builds a new list on each call with four toolbars: dapServiceList has only an id,
         * dapServiceDetail adds two actions and two buttons, and the consents and appointment
         * toolbars each carry just the back-arrow button.
         */
        fun getDefaultToolbars(): List<Toolbar> {

            return listOf(
                Toolbar(id = "dapServiceList"),
                Toolbar(id = "dapServiceDetail", actions = listOf("optionManageConsentsDapProgram", "optionTerminateDapProgram"), buttons = listOf("btnMenu", "btnArrowBackWithoutText")),
                Toolbar(id = "dapServiceConsents", buttons = listOf("btnArrowBackWithoutText")),
                Toolbar(id = "dapServiceAppointment", buttons = listOf("btnArrowBackWithoutText"))
            )

        }

    }
}
