package com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Représente la propriété [ListPatientContent] de la messagerie Mrd
 * @param withPatient Permet de définir le texte du label secondaire à afficher dans une discussion avec le patient
 * @param aroundPatient Permet de définir le texte du label secondaire à afficher dans une discussion autour du patient
 */
class ListPatientContent(
    @Label("Label de discussion avec le patient")
    @Description("Définit le texte du label secondaire affiché dans une discussion avec le patient")
    var withPatient: String? = "LOCALIZED:correspondenceListPatientContentWithPatient",
    @Label("Label de discussion autour du patient")
    @Description("Définit le texte du label secondaire affiché dans une discussion autour du patient")
    var aroundPatient: String? = "LOCALIZED:correspondenceListPatientContentAroundPatient",
)
