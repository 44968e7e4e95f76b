/*
 * Describes the wound module's settings: an activation flag, third-party services that need user
 * consent, the photo add actions, an upload size cap in bytes and the module's toolbars.
 * Annotations from jdk.jfr and the project's annotation package attach a label, a description and
 * the allowed choices to each property. After construction, initModule merges defaultToolbars into
 * the toolbars list, so a stored configuration that lacks some default toolbars still gets them.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.wound

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.annotation.Version
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every parameter has a default, so the class can be built with no arguments. maxUploadFileSize
 * defaults to 5242880, which is 5 × 1024 × 1024 bytes. woundPhotoListActions defaults to both of
 * its listed choices, in order.
 */
class WoundModule(
    @Label("Activer module")
    @Description("Paramètre influençant à la fois l'affichage de l'action de prise de photo en visio et le filtrage par type de parcours à l'état INCLUS")
    val isActive : Boolean? = false,
    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(values = [
        Choice("matomo", "Suivi matomo"),
        Choice("googleMaps", "Google Maps"),
        Choice("tracking", "Utilisation des cookies"),
    ])
    val serviceTiers : List<String>? = emptyList(),
    @Description("Liste des actions d'ajout de photos lors du clic sur le bouton plus")
    @Label("Liste des actions du module")
    @Choices(values = [
        Choice("optionTakePicture", "Prendre une photo"),
        Choice("optionGetPictureFromGallery", "Sélectionner depuis ma galerie"),
    ])
    val woundPhotoListActions : List<String> = listOf("optionTakePicture", "optionGetPictureFromGallery"),
    @Label("Poids max photos")
    @Description("Poids maximum en octet pour l'upload des photos. Elles seront compressées jusqu'a atteindre ce poids. La taille max est définie sur PHM (5 Mo souvent)")
    @Version("4.0.3.1", showInVersionReport = true, authorInitials = "AB")
    val maxUploadFileSize : Int = 5242880,
    @ObjetTitle("id")
    @Label("Toolbars du module")
    val toolbars: MutableList<Toolbar> = mutableListOf(),
) {

    /**
     * Ajoute à la configuration les toolbars par défaut manquantes
     */
    @PostConstruct
    fun initModule() {
        // The list passed is this instance's own MutableList, so any additions are made to this
        // module's configuration.
        Toolbar.addMissingToolbars(this.toolbars, defaultToolbars)
    }

    companion object {
        /**
         * Declared with a getter, so every read builds four new Toolbar objects, and callers can
         * change a result without affecting later reads. woundFormInVisio passes no actions, which
         * leaves Toolbar's own default.
         */
        val defaultToolbars: List<Toolbar>
            get() = listOf(
                Toolbar(
                    "woundListService",
                    actions = listOf("toggleOfflineMode", "toggleOnlineMode"),
                    buttons = listOf("btnMenu")
                ),
                Toolbar(
                    "woundList",
                    actions = listOf("toggleOfflineMode", "toggleOnlineMode"),
                    buttons = listOf("btnArrowBackWithoutText", "btnMenu")
                ),
                Toolbar(
                    "woundForm",
                    actions = listOf("toggleOfflineMode", "toggleOnlineMode"),
                    buttons = listOf("btnArrowBackWithoutText", "btnMenu")
                ),
                Toolbar(
                    "woundFormInVisio",
                    buttons = listOf("btnArrowBackWithoutText")
                )
            )
    }
}
