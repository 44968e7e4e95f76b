/*
 * Holds the settings of the mandatory-steps feature: an activation flag, the third-party services
 * needing consent, the toolbars, and the titles for quiz, mission and objective content. Each
 * constructor parameter carries French label and description annotations, and every parameter has
 * a default. After construction, the method marked with the project's PostConstruct annotation
 * merges the companion's default toolbars into the instance's own toolbar list. The defaults are
 * rebuilt on each call, so that merge always receives fresh Toolbar objects.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.mandatorySteps

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every parameter has a default, so a no-argument instance exists; it has no toolbars until
 * initModule runs. The title defaults are strings made of a LOCALIZED: prefix plus a key name, not
 * literal text. The Choices annotation pairs a French label with each of the three keys matomo,
 * googleMaps and tracking.
 */
class MandatoryStepsModule(
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
		val active: Boolean = false,
    @Choices(values = [Choice("Suivi matomo", "matomo"), Choice("Google Maps", "googleMaps"), Choice("Utilisation des cookies", "tracking")])
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    val serviceTiers: List<String>? = listOf(),
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @Label("Toolbars")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf(),
    @Description("Titre affiché pour les contenus de type quizz")
    @Label("Titre des contenus quizz")
    val newQuiz: String? = "LOCALIZED:mandatoryStepsNewQuizz",
    @Description("Titre affiché pour les contenus de type mission")
    @Label("Titre des contenus missions")
    val newMission: String? = "LOCALIZED:mandatoryStepsNewMission",
    @Description("Titre affiché pour les contenus de type objectifs terminés")
    @Label("Titre des contenus objectifs terminés")
    val yourObjectiveIsfinished: String? = "LOCALIZED:mandatoryStepsYourObjectiveIsfinished",
    @Description("Titre affiché pour les contenus de type objectifs qui ont échoués")
    @Label("Titre des contenus objectifs échoués")
    val failed: String? = "LOCALIZED:mandatoryStepsObjectivesFailed",
    @Description("Titre affiché pour les contenus de type objectifs réussis")
    @Label("Titre des contenus objectifs réussis")
    val success: String? = "LOCALIZED:mandatoryStepsObjectivesSuccess",
    @Description("Sous-titre affiché pour les contenus de type objectifs")
    @Label("Sous-titre des contenus objectifs")
    val description: String? = "LOCALIZED:mandatoryStepsDescription",
    @Description("Titre affiché pour les contenus de type objectifs")
    @Label("Titre indicatif pour des contenus objectifs")
    val toHelpYouInYourObjective: String? = "LOCALIZED:mandatoryStepsToHelpYouInYourObjective",
    @Description("Titre affiché pour demander le statut d'un contenu de type objectif")
    @Label("Titre demandant le statut pour des contenus objectifs")
    val succeedYourMission: String? = "LOCALIZED:mandatoryStepsSucceedYourMission"
) {

	@PostConstruct
	fun initModule() {
		// The toolbars list is mutable, so Toolbar.addMissingToolbars can change it in place using
		// the two defaults; it is called only here, after construction.
		Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
	}
			
	companion object {
		/**
		 * Each call builds two new Toolbar objects: mandatoryStepsIntroduction with the single
		 * button btnDisconnect, and missionInformation with no buttons argument given.
		 */
		fun getDefaultToolbars() = listOf(
			Toolbar("mandatoryStepsIntroduction", buttons = listOf("btnDisconnect")),
			Toolbar("missionInformation")
		)
	}
}
