/*
 * Holds the settings of the activities module. These are an on/off flag, the consented third-party
 * services, the toolbars, and a map from activity event types to display labels. The companion
 * builds both defaults. initModule, marked @PostConstruct, sends the live toolbars list and the
 * default toolbars to Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.activities

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Unlike the account-activation module, active here is non-nullable. actionTypeMap stays nullable
 * even though it defaults to a filled map.
 */
class ActivitiesModule(
  @Label("Activer module")
  @Description("")
  val active: Boolean = false,

  @Choices(
      values = [
          Choice(label = "Suivi matomo", value = "matomo"),
          Choice(label = "Google Maps", value = "googleMaps"),
          Choice(label = "Utilisation des cookies", value = "tracking")
      ]
  )
  @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
  @Label("Services tiers")
  val serviceTiers: List<String>? = emptyList(),

  @Label("Toolbars du module")
  @ObjetTitle("id")
  val toolbars: MutableList<Toolbar> = mutableListOf(),

  @Label("Map de libellés des actions")
  @Description("Map qui permet d'obtenir un libellé en fonction des evênements d'activités")
  val actionTypeMap: MutableMap<String, String>? = initActionTypeMap()

){

  companion object {
    /**
     * Returns new toolbars on each call: activitiesList with the help button, and activitiesDetail
     * with the text-less back button.
     */
    fun getDefaultToolbars(): List<Toolbar> = listOf(
      Toolbar(id = "activitiesList", buttons = listOf("btnQuestionMark")),
      Toolbar(id = "activitiesDetail", buttons = listOf("btnArrowBackWithoutText"))
    )

    /**
     * Keys are activity event type names and values are their labels. For example, a DOCUMENT_OPEN
     * event maps to Accédés. This function is the default for actionTypeMap, so each instance
     * built without that argument gets its own new map.
     */
    fun initActionTypeMap(): MutableMap<String, String> {
      return mutableMapOf<String, String>().apply {
        put("DOCUMENT_CREATION", "Créés")
        put("DOCUMENT_OPEN", "Accédés")
        put("DOCUMENT_UPDATE", "Modifiés")
        put("OPEN_FOLDER", "Connectés")
      }
    }
  }

  /**
   * Passes the module's own toolbars list, so additions made by Toolbar.addMissingToolbars are
   * kept on this instance.
   */
  @PostConstruct
  fun initModule(){
    Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
  }
}
