/*
 * Describes one slide of a presentation: a title, descriptive text, an image code matching an
 * image stored in the app, and up to three optional PresentationButton instances.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * All text fields default to empty strings. The three button fields are nullable and default to
 * null, and according to their descriptions a null button is not displayed. Label and Description
 * are the jdk.jfr annotations, used here as field metadata.
 */
class PresentationObject  (
    @Description("")
    @Label("Titre de la slide")
    val title: String = "",
    @Description("")
    @Label("Texte descriptif de la slide")
    val description: String = "",
    @Description("Doit correspondre au nom d'images stockées dans l'app. ex: imgdsp1, imgdsp2")
    @Label("Code de l'image à afficher")
    val image: String = "",
    @ObjetTitle("btnId")
    @Description("Si null le bouton ne sera pas affiché")
    @Label("Bouton passer l'étape")
    val skipButton: PresentationButton? = null,
    @ObjetTitle("btnId")
    @Description("Si null le bouton ne sera pas affiché")
    @Label("Bouton 1")
    val button1: PresentationButton? = null,
    @ObjetTitle("btnId")
    @Description("Si null le bouton ne sera pas affiché")
    @Label("Bouton 2")
    val button2: PresentationButton? = null,
){
}
