/*
 * Holds the settings of a remote monitoring feature: an on/off flag, the third-party services
 * picked from a fixed set of three choices, the list templates for the previous-questionnaires
 * section, and the toolbars. The property annotations supply the label, help text and allowed
 * choices for each field, and ObjetTitle names the property used as the title of each list item.
 * The PostConstruct method passes each configured list, together with a freshly built default list
 * from the companion object, to the Section or Toolbar helper.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.remote_monitoring

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class RemoteMonitoring(
    @Label("Activer module")
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    val isActive: Boolean? = false,
    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(values = [
        Choice(value = "matomo", label = "Suivi matomo"),
        Choice(value = "googleMaps", label = "Google Maps"),
        Choice(value = "tracking", label = "Utilisation des cookies")]
    )
    val serviceTiers: List<String>? = listOf(),
    @Label("Template de liste pour section anciens questionnaires")
    @Description("Template de liste à utiliser pour cette section")
    @ObjetTitle("templateId")
    val previousQuestionnairesSections : List<Section> = ArrayList(),
    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: List<Toolbar> = ArrayList()
) {

    @PostConstruct
    fun initModule(){
        // The default lists come from the companion functions, which build new objects on every
        // call, so these defaults never share instances with those of an earlier call.
        Section.addMissingSections(previousQuestionnairesSections, getDefaultListSections())
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }

    companion object {
        fun getDefaultListSections() : List<Section> {
            return listOf(
                Section(templateId = "basicIconsAndLabels"),
            )
        }

        fun getDefaultToolbars() : List<Toolbar> {
            // The home toolbar default has a single button, btnBell. The previousQuestionnaires
            // toolbar is built without a buttons argument, so it takes whatever the Toolbar
            // constructor provides by default.
            return listOf(
                Toolbar(id = "home",
                    buttons = listOf("btnBell")),
                Toolbar(id = "previousQuestionnaires"),
            )
        }
    }
}
