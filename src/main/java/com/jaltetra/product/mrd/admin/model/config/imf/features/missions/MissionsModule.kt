/*
 * Holds the missions feature settings: activation, consent services, the no-mission texts, the
 * number of random missions, a complementary-missions switch and the toolbars. Like the other
 * feature modules, its PostConstruct method merges this class's four default toolbars into the
 * mutable toolbar list after construction. Unlike MandatoryStepsModule, active is nullable here.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.missions

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * randomMissionsNumber defaults to 5 but may be null. noMissionTexts defaults to a NoMissionTexts
 * built with its own defaults. complementaryMissionsActive is a non-null Boolean that defaults to
 * false.
 */
class MissionsModule(
  @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
  @Label("Activer module")
	val active: Boolean? = false,
	@Choices(values = [Choice("Suivi matomo", "matomo"), Choice("Google Maps", "googleMaps"), Choice("Utilisation des cookies", "tracking")])
	@Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
	@Label("Services tiers")
	val serviceTiers: List<String>? = listOf(),
	@Description("Textes à afficher si aucune mission n'est active")
	@Label("Textes si aucune missions")
	@ObjetTitle("missions")
	val noMissionTexts: NoMissionTexts? = NoMissionTexts(),
	@Description("Définit le nombre de missions aléatoires proposées à l'utilisateur")
	@Label("Nombre de missions aléatoires")
	val randomMissionsNumber: Int? = 5,
	@Description("Activer ou désactiver les missions complémentaires")
	@Label("Activer les missions complémentaires ?")
	val complementaryMissionsActive: Boolean = false,
		@Description("")
  @Label("Toolbars")
	@ObjetTitle("id")
  val toolbars: MutableList<Toolbar> = mutableListOf()
) {
	
	@PostConstruct
	fun initModule() {
		// The list passed in is the instance's own mutable toolbars, so any toolbars this call
		// adds stay on the module.
		Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
	}
	
	companion object {
		/**
		 * missionsListEmpty sets a transparent background, white icon and text colours, and an
		 * explicitly empty button list. missionsDetail uses a gradient background and a back
		 * button with text.
		 */
		fun getDefaultToolbars() = listOf(
			Toolbar("missionsList", buttons = listOf("btnBell")),
			Toolbar("missionsListEmpty", backgroundColor="transparentColor", iconColor = "whiteColor", textColor ="whiteColor", buttons = listOf()),
			Toolbar("missionsDetail", backgroundColor="toolbarGradientColor", buttons = listOf("btnArrowBackWithText")),
			Toolbar("missionsCreation", buttons = listOf("btnBell"))
		)
	}
}
