/*
 * Describes one application context state: an id drawn from five codes, a list of action ids, and
 * the title, description and buttons of the alert tied to that state.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.contextManager

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle

import jdk.jfr.Description
import jdk.jfr.Label

class ContextState(

    @Label("Id de l'état")
    @Choices(
        values = [
            Choice(label = "Aucun", value = "NONE"),
            Choice(label = "Parcours", value = "CASE"),
            Choice(label = "Dossier fermé avec droits de ré-ouverture", value = "CLOSED_CASEFILE_WITH_RIGHTS"),
            Choice(label = "Dossier fermé sans les droits de ré-ouverture", value = "CLOSED_CASEFILE_WITHOUT_RIGHTS"),
            Choice(label = "Dossier ouvert", value = "OPENED_CASEFILE")
        ]
    )
    val id: String? = "",

    @Label("Liste des actions non autorisées sans alerte pour l'état")
    @Description("Listing des actions non autorisées sans alerte. Liste contenant l'id des actions non autorisées sans alerte, id qui doiventcorrespondre à un id de la liste des id actions dans la config également")
    val actionsWithAlert: List<String>? = listOf(),

    @Label("Titre de l'alerte")
    @Description("Titre de la popup qui apparaitra")
    val alertTitle: String? = "",

    @Label("Description de l'alerte")
    @Description("Texte expliquant pourquoi l'action n'est pas possible. 1 texte pour toutes les actions non autorisées sans alerte")
    val alertDescription: String? = "",

    @Label("Boutons de l'alerte")
    @Description("Définition des boutons de l'alerte (titre etc...)")
    @ObjetTitle("label")
    val alertButtons: List<ContextButton>? = listOf()
)
