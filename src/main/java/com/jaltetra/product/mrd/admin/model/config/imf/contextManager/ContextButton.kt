/*
 * Describes one alert button as a label, an action id and an authorized flag, each a nullable
 * constructor val defaulting to "", "" and false respectively.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.contextManager

import jdk.jfr.Description
import jdk.jfr.Label

class ContextButton(

    @Label("Texte du bouton")
    @Description("Indiquer le texte du bouton")
    val label: String? = "",

    @Label("Action bouton")
    @Description("id d'action a exécuter lors du clique sur le bouton")
    val action: String? = "",

    @Label("Autoriser l'action à s'éxécuter ?")
    @Description("Si true, l'action sera exécutée")
    val authorized: Boolean? = false
)
