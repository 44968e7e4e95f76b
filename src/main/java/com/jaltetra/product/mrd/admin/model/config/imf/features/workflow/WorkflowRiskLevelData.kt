/*
 * Groups the display texts of a view (title, subtitle and description) together with the URL of a
 * presentation video.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.workflow

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every property is a nullable String that defaults to empty, so callers must still handle a null
 * that is passed explicitly.
 */
class WorkflowRiskLevelData(
    @Description("Définit le texte du titre de la vue")
    @Label("Titre")
    val title: String? = "",

    @Description("Définit le texte du sous-titre de la vue")
    @Label("Sous-titre")
    val subtitle: String? = "",

    @Description("Définit le texte de la description de la vue")
    @Label("Description")
    val description: String? = "",

    @Description("Définit l'URL de la vidéo de présentation de l'accompagnement")
    @Label("Vidéo de présentation")
    val videoUrl: String? = ""
)
