/*
 * Holds the settings of the account-activation module. These are an on/off flag, the third-party
 * services picked from a fixed set of choices, an error code together with the message shown when
 * it occurs, and the module's toolbars. initModule, marked @PostConstruct, sends the toolbars list
 * and the module's default toolbars to Toolbar.addMissingToolbars. For that reason toolbars is
 * declared as a MutableList.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.accountActivation

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class AccountActivationModule (
  @Label("Activer module")
  @Description("Module d'activation de compte du DSP")
  val active: Boolean? = false,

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

  @Label("Code erreur dynamique")
  @Description("Code erreur dynamique qui retournera que le compte existe déjà")
  val errorMessageToCatch: String? = "",

  @Label("Message d'erreur à afficher")
  @Description("Texte à afficher quand le compte DSP existe déjà")
  val errorMessageAlreadyCreatedAccount: String? = "",

  @Label("Toolbars du module")
  @ObjetTitle("id")
  val toolbars: MutableList<Toolbar> = mutableListOf(),
  ){

  companion object {
    /**
     * Builds new Toolbar objects on each call. There is one toolbar per screen id, and each holds
     * only btnArrowBackWithText, which is one of the ids in Button's default set.
     */
    fun getDefaultToolbars(): List<Toolbar> = listOf(
      Toolbar(id = "accountActivation", buttons = listOf("btnArrowBackWithText")),
      Toolbar(id = "passwordDefinition", buttons = listOf("btnArrowBackWithText")))
  }

  /**
   * Passes the module's own toolbars list rather than a copy, so any entries
   * Toolbar.addMissingToolbars adds end up in this module's property.
   */
  @PostConstruct
  fun initModule(){
    Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
  }
}
