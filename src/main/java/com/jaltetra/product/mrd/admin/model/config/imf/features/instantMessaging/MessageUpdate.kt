package com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Représente la propriété [MessageUpdate] de la messagerie Mrd
 * @param firstProposal Temps écoulé avant premiere proposition de message
 * @param secondProposal Temps écoulé avec deuxieme proposition de message
 * @param thirdProposal Temps écoulé avant troisieme proposition de message
 */
class MessageUpdate(

    @Label("Délai 1")
    @Description("(secondes)")
    val firstProposal: Int = 0,

    @Label("Délai 2")
    @Description("(secondes)")
    val secondProposal: Int = 0,

    @Label("Délai 3")
    @Description("(secondes)")
    val thirdProposal: Int = 0
)
