/*
 * Holds the texts for the summary page shown after case file creation. These cover the success
 * messages for the case file, the XDS repository and the patient account, the two error cases, and
 * three button titles. Only the @Label annotation is used here, with @TextArea marking the two
 * longer error texts.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.caseFileCreation

import com.jaltetra.product.mrd.admin.model.annotation.TextArea
import jdk.jfr.Label

/**
 * Each default follows one pattern: the text LOCALIZED:, then caseFileCreationStatesText, then the
 * field name with its first letter capitalised. For example, caseFileAccessButtonTitle gives
 * LOCALIZED:caseFileCreationStatesTextCaseFileAccessButtonTitle. An explicit null overrides these
 * defaults.
 */
class CaseFileCreationStatesTextConfig (
    @Label("Texte de succès de création du dossier de coordination")
    val creationPatientCallbackText: String? = "LOCALIZED:caseFileCreationStatesTextCreationPatientCallbackText",

    @Label("Texte de succès de création de l'espace documentaire XDS")
    val creationXDSRepositoryCallbackText: String? = "LOCALIZED:caseFileCreationStatesTextCreationXDSRepositoryCallbackText",

    @Label("Texte de succès de création de du compte patient")
    val creationPatientAccountCallbackText: String? = "LOCALIZED:caseFileCreationStatesTextCreationPatientAccountCallbackText",

    @Label("Texte d'erreur lorsque le dossier existe mais n'est pas accessible pour le pro")
    val accessProFailCallbackTitle: String? = "LOCALIZED:caseFileCreationStatesTextAccessProFailCallbackTitle",

    @TextArea
    @Label("Contenu de l'erreur lorsque le dossier existe mais n'est pas accessible pour le pro")
    val accessProFailCallbackText: String? = "LOCALIZED:caseFileCreationStatesTextAccessProFailCallbackText",

    @TextArea
    @Label("Texte d'erreur si un erreur s'est produite lors de la création")
    val accessRecordFailCallbackText: String? = "LOCALIZED:caseFileCreationStatesTextAccessRecordFailCallbackText",

    @Label("Texte du bouton d'accès au dossier")
    val caseFileAccessButtonTitle: String? = "LOCALIZED:caseFileCreationStatesTextCaseFileAccessButtonTitle",

    @Label("Texte du bouton pour accèder au information du compte patient")
    val patientAccountInfoButtonTitle: String? = "LOCALIZED:caseFileCreationStatesTextPatientAccountInfoButtonTitle",

    @Label("Texte du bouton pour relancer la création de dossier lorsqu'une erreur s'est produite")
    val caseFileCreationRetryButtonTitle: String? = "LOCALIZED:caseFileCreationStatesTextCaseFileCreationRetryButtonTitle",
)
