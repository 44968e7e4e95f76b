/*
 * Holds the settings for the consent step of case file creation: the organisation metadata
 * identifiers whose linked consents are shown, and the validation button text.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.caseFileCreation

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Kotlin defaults apply only when an argument is omitted, so an explicit null stays null instead
 * of falling back to the four metadata ids.
 */
class CaseFileCreationConsentValidationConfig (
    @Label("Consentements à afficher via les métadonnées de l'organisation")
    @Description("Identifiant de la métadonnées contenu dans l'organisation de l'utilisateur. Chaque métadonnée est lié a un ou plusieurs consentements qui seront affichés")
    val consentsMetadataList: List<String>? = listOf("META_XDS_CONSENTEMENT","META_PPCS_CONSENTEMENT","META_PPAT_CONSENTEMENT","META_DOSSIER_PHM_CONSENTEMENT"),

    @Label("Texte du bouton de validation des consentement")
    @Description("Si la page des consentements est la derniere page, le bouton entrenera la création du dossier de coordination")
    val validationButtonText: String? = "LOCALIZED:caseFileCreationConsentValidationValidationButtonText",
)
