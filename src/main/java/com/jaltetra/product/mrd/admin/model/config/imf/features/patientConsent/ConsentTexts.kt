/*
 * Holds the four customisable texts of the patient consent screen: its title, its message, the
 * accept button label and the record creation button label. Each property carries French label and
 * description annotations and a French default, so a no-argument construction gives a full set of
 * texts.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.patientConsent

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * All properties are nullable. An omitted argument takes its default, while an explicit null stays
 * null.
 */
class ConsentTexts(
    @Description("Texte affiché comme titre pour le consentement patient")
    @Label("Consentement principal")
    val consentTitle: String? = "Consentement du patient à la création de son dossier de coordination",
    @Description("Texte affiché comme message pour l'acceptation du  consentement patient")
    @Label("Message du consentement")
    val consentMessage: String? = "Le patient consent à l'ouverture de son dossier de coordination qui comprend : \n- La création de son dossier PHM \n- La création de son entrepôt de document XDS en mode partage",
    @Description("Texte affiché comme titre du bouton pour l'acceptation du  consentement patient")
    @Label("Je valide le consentement du patient")
    val consentButtonTitle: String? = "Je valide le consentement du patient",
    @Description("Texte affiché comme titre du bouton pour la création du dossier patient")
    @Label("Créer le dossier")
    val consentValidationButtonTitle: String? = "Créer le dossier"
)
