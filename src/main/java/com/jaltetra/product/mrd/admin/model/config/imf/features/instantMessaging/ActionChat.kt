package com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Représente la propriété [ActionChat] de la messagerie Mrd
 * @param actions Liste les actions possibles pour envoyer un message
 */
class ActionChat(
    @Label("Liste d'actions")
    @Description("Définit les actions disponibles")
    @Choices(
        values = [
            Choice("Envoyer un document", "optionSendDocument"),
            Choice("Envoyer une image", "optionSendPicture"),
            Choice("Prendre une photo", "optionTakePicture"),
        ]
    )
    val actions: List<String> = listOf()
)
