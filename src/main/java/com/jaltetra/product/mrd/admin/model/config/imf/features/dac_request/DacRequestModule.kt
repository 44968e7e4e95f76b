/*
 * Configures the DAC request module: activation, third-party service consents, the ODS form and
 * its search fields, the nested form settings, home screen texts and toolbars. Most defaults come
 * from companion functions. initModule, marked with the project's PostConstruct annotation, hands
 * the instance's toolbar list and three default toolbars to Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.dac_request

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.Link
import com.jaltetra.product.mrd.admin.model.annotation.NoVisible
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * toolbars starts as an empty ArrayList unless one is given, and it is the only mutable collection
 * here. serviceTiers takes the Choice values matomo, googleMaps and tracking and may be null.
 * odsFormId is linked to features.ods.odsForms.
 */
class DacRequestModule(
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer le module")
    val isActive: Boolean = false,

    @NoVisible
    @Choices(values = [
        Choice(label = "Suivi matomo", value = "matomo"),
        Choice(label = "Google Maps", value = "googleMaps"),
        Choice(label = "Utilisation des cookies", value = "tracking")
    ])
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    val serviceTiers: List<String>? = emptyList(),

    @Link("features.ods.odsForms")
    @Description("Id de formulaire à utiliser")
    @Label("Formulaire ODS à utiliser")
    val odsFormId: String = "UniqueProWithFirstName",

    @ObjetTitle("dacRequestForm")
    @Description("Permet de configurer le formulaire de création des DAC.")
    @Label("Configuration du formulaire DAC")
    val dacRequestForm: DacRequestFormsConfig = DacRequestFormsConfig(),

    @Description("Permet de récupérer les champs utiles pour faire une recherche sur lescontacts phm grâce au formulaire de recherche ODS")
    @Label("Map des champs de recherche ODS")
    val odsFieldsData: Map<String, String> = initOdsFieldsData(),

    @Description("Texte affiché sur le premier écran du module, avant d'accéder au formulaire de création")
    @Label("Titre écran d\'acceuil")
    val homeTitle: String = "LOCALIZED:dacRequestHomeTitle",
    @Description("Texte affiché sur le premier écran du module, avant d'accéder au formulaire de création")
    @Label("Description écran d\'acceuil")
    val homeContent: String = "LOCALIZED:dacRequestHomeContent",

    @ObjetTitle("id")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @Label("Toolbars")
    val toolbars: MutableList<Toolbar> = ArrayList(),
    @Description("Titre de la toolbar affiché lors de la sélection d'une organisation")
    @Label("Titre toolbar sélection de l'organisation")
    val orgasSelectionTitle: String = "LOCALIZED:dacRequestOrgasSelectionTitle",
) {

    companion object {
        /**
         * Maps the search keys NAME and FIRSTNAME to the ODS field ids text_1 and text_2. The
         * default argument builds a new map for every module instance.
         */
        fun initOdsFieldsData(): Map<String,String>{
            return mapOf(
                "NAME" to "text_1",
                "FIRSTNAME" to "text_2",
            )
        }

        /**
         * Each default toolbar gets an id, false as its second argument and one button. The
         * creation and questionnaire screens both use btnArrowBackWithText, and the home screen
         * uses btnBell.
         */
        fun getDefaultToolbars(): List<Toolbar>{
            return listOf(
                Toolbar("dacRequestHome", false, buttons = listOf("btnBell")),
                Toolbar("dacRequestCreation", false, buttons = listOf("btnArrowBackWithText")),
                Toolbar("dacRequestQuestionnaire", false, buttons = listOf("btnArrowBackWithText")))
        }
    }


    @PostConstruct
    fun initModule(){
        // The instance's own toolbars list, not a copy, is passed together with a freshly built
        // default list. Any change that Toolbar.addMissingToolbars makes to it therefore lands on
        // this instance.
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars() )

    }
}
