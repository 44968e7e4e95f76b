package com.jaltetra.product.mrd.admin.model.config.imf.features.workflow

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Class to store all the welcome page data of the workflow
 * @param title the title of the welcome page
 * @param subtitle the subtitle of the welcome page
 * @param description the description of the welcome page
 */
class WorkflowWelcomeData (

    @Label("Titre")
    @Description("Définit le texte du titre de la vue")
    val title: String? = "",

    @Label("Sous-titre")
    @Description("Définit le texte du sous-titre de la vue")
    val subtitle: String? = "",

    @Label("Description")
    @Description("Définit le texte de la description de la vue")
    val description: String? = ""
)
