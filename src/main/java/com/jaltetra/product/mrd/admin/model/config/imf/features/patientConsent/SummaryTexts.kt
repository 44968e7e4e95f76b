/*
 * Holds the texts of the summary shown after consent. It gives titles for the coordination record,
 * the document storage space and the patient account, a message for a professional who lacks
 * access rights to an existing record, a second failure text, and the title of the button that
 * opens the record.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.patientConsent

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every property is a nullable String with a French default. The class has no body, so values set
 * at construction never change afterwards.
 */
class SummaryTexts(
    @Description("Texte affiché comme titre pour le dossier de coordination")
    @Label("Dossier de coordination")
    val creationPatientCallbackText: String? = "Dossier de coordination",
    @Description("Texte affiché comme titre pour la partie espace de stockage supplémentaire du dossier de coordination")
    @Label("Espace de stockage documentaire")
    val creationCompteXDSCallbackText: String? = "Espace de stockage documentaire",
    @Description("Texte affiché comme titre pour le consentement patient")
    @Label("Consentement principal")
    val creationComptePatientCallbackText: String? = "Compte patient",
    @Description("Texte affiché lorsqu'un pro n'a pas les droits d'accès pour accéder à un dossier patient")
    @Label("Consentement principal")
    val accesProFailCallbackText: String? = "Le dossier de coordination est déjà existant pour ce patient mais vous n'avez pas les droits pour y accéder. Veuillez contacter votre administrateur ou coordinateur pour plus d'informations.",
    @Description("Texte affiché lorsqu'un pro n'a pas les droits d'accès pour accéder à un dossier patient")
    @Label("Consentement principal")
    val accesRecordFailCallbackText: String? = "",
    @Description("Titre du bouton permettant d'accéder au dossier patient")
    @Label("Accéder au dossier")
    val validationButtonTitle: String? = "Accéder au dossier",
)
