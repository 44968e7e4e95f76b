/*
 * Holds the title and description texts for the patient case-closing section and its pop-up. Each
 * text defaults to a string prefixed LOCALIZED:.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.gestionProfil

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Only titleDialog is nullable, so it alone may be set to null; the other three fields are always
 * non-null strings.
 */
class ObjectCaseClosingForm(
    @Description("Titre de la section de fermeture de dossier patient")
    @Label("Titre")
    val title: String = "LOCALIZED:userProfileCaseClosingFormTitle",

    @Description("Description de la section de fermeture de dossier patient")
    @Label("Description")
    val description: String = "LOCALIZED:userProfileCaseClosingFormDescription",

    @Description("Titre de la pop-up de fermeture de dossier patient")
    @Label("Titre de la pop-up")
    val titleDialog: String? = "LOCALIZED:userProfileCaseClosingFormTitleDialog",

    @Description("Description de la pop-up de fermeture de dossier patient")
    @Label("Description de la pop-up")
    val descriptionDialog: String = "LOCALIZED:userProfileCaseClosingFormDescriptionDialog",
)
