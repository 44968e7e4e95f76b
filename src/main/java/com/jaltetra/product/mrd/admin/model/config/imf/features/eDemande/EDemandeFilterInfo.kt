/*
 * Describes one filter for the eDemande list: an id, a title and a description, plus three flags
 * and a list of statuses. Every field defaults to empty or false.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.eDemande

import jdk.jfr.Description
import jdk.jfr.Label

class EDemandeFilterInfo {

    @Label("Id du filtre")
    val id = ""

    @Label("Libellé du filtre")
    val title = ""

    @Label("Description du filtre")
    val description = ""

    @Label("Sans réponse")
    var hasNonAnsweredQuestions = false
        private set

    @Description("Permet de renvoyer les demandes qui me sont assignées")
    @Label("Assigné")
    var isAssignedToMe = false
        private set

    @Description("Permet de renvoyer les demandes que j'ai créé")
    @Label("Créé par moi")
    var isCreatedByMe = false
        private set

    @Description("Permet de renvoyer les demandes avec les status de la liste")
    @Label("Liste des status")
    val statusList = arrayOf<String>()

}
