/*
 * Describes a button on a presentation slide: its displayed text and an action code. The
 * annotations restrict the action code to five listed choices, and each choice pairs a French
 * label with the code stored in action.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Both fields default to empty strings. The Choices list is annotation metadata only: the
 * constructor itself accepts any string as action.
 */
class PresentationButton (
    @Description("")
    @Label("Texte du bouton")
    val text: String = "",
    @Choices(
        values = [
            Choice("Ouvrir la connexion","openConnection"),
            Choice("Ouvrir activation du compte","openAccountActivation"),
            Choice("Ouvrir Activation lux via webview","openLuxActivationWebView"),
            Choice("Ouvrir Mediconsult Web","openMediconsultWeb"),
            Choice("Ouvrir Predice Web","openPrediceWeb")
        ]
    )
    @Description("Action déclenchée au clique")
    @Label("Code action du bouton")
    val action: String = "",
    )
