/*
 * Configures the health-constants view for one case type: its id, a dashboard customization switch
 * and its ConstantSection list. The companion merges default configurations into a current list,
 * matching entries by caseTypeId.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.constantes

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import jdk.jfr.Description
import jdk.jfr.Label

class MyConstants(
        @Label("Identifiant de parcours")
        @Description("Définit l'identifiant de l'élément parcours")
        val caseTypeId: String? = "",

        @Label("Customisation du tableau de bord")
        @Description("Permet d'afficher ou non le bouton situé en bas de la vue du tableau de bord servant à configurer le contenu de celui-ci")
        val allowDashboardCustomization: Boolean = false,

        @AddInParent
        @ObjetTitle("label")
        @Label("Sections de constantes de santé")
        @Description("Définit la liste des sections utilisées pour séparer la vue \"Toutes mes données\" en différents groupes de constantes")
        val sections: List<ConstantSection> = emptyList()
) {
        companion object {
                /**
                 * Appends to currentMyConstants, in place, each default whose caseTypeId is not
                 * already present. For example, current ids {A} and defaults A, B leave the list
                 * as its A followed by B. A null caseTypeId matches a null already in the list.
                 */
                fun addMyConstants(currentMyConstants: List<MyConstants>, defaultMyConstants: List<MyConstants>) {
                        val ids = currentMyConstants.map { it.caseTypeId }.toSet()
                        // The cast changes only the static type, so the list passed in must accept
                        // add. Ids are gathered once, so two defaults sharing a new id are both
                        // appended.
                        defaultMyConstants.forEach { if (!ids.contains(it.caseTypeId)) (currentMyConstants as MutableList<MyConstants>).add(it) }
                }
        }
}
