/*
 * Configures the presentation screens of the constants module: an activation switch, a background
 * colour, a main and a secondary text colour, and an ordered list of PresentationObject pages.
 * Every field defaults to false, an empty string or an empty list. With no configuration the
 * presentation therefore stays inactive and has no pages or colours set.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.constantes

import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.config.imf.PresentationObject
import jdk.jfr.Description
import jdk.jfr.Label

class OCPresentation(

        @Label("Activer le module")
        @Description("Définit si la vue de présentation est affichée au premier lancement de module des Constantes")
        val active: Boolean = false,

        @Label("Couleur du fond de la vue")
        @Description("Définit la couleur utilisée pour le fond de la vue")
        val backgroundColor: String = "",

        @Label("Couleur principale")
        @Description("Définit la couleur utilisée pour les textes principaux")
        val mainColor: String = "",

        @Label("Couleur secondaire")
        @Description("Définit la couleur utilisée pour les textes secondaires")
        val secondColor: String = "",

        @Label("Pages de présentation")
        @Description("Liste des différentes pages de présentation. L'ajout et le paramétrage des boutons peuvent être effectués via le bouton \"Propriétés\" situé en haut a droite dans un contexte d'ajout ou de modification d'un élément.")
        @ObjetTitle("title")
        val presentationsList: List<PresentationObject> = emptyList()

) {}
