/*
 * Admin configuration of a user-profile feature, written as a single constructor in which every
 * parameter has a default, so an instance can be built with no arguments. The nested settings
 * objects are each built with their own defaults. The only code path is initModule. It hands the
 * toolbars list, together with the seven toolbars from the companion's getDefaultToolbars, to
 * Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.gestionProfil

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every property is a val, and only toolbars is a MutableList; it is the one field initModule
 * works on. Default expressions run on each construction, so each instance gets its own sections
 * and toolbars lists. maxUploadFileSize defaults to 5242880, which is 5 × 1024 × 1024.
 * serviceTiers is nullable here, so readers must handle null as well as an empty list. The default
 * sections are three entries with two or three action names each. The second entry's title is a
 * plain literal, while the other two titles start with LOCALIZED:.
 */
class GestionProfilModule(

    @Label("Activer module")
    val active: Boolean = false,

    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(
        values = [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking"),
        ]
    )
    val serviceTiers: List<String>? = listOf(),

    @Description("Taille maximum des document à envoyer")
    @Label("Taille maximum")
    val maxUploadFileSize: Int = 5242880,

    @Description("Action permettant d'activer la récupération du QR Code du profil")
    @Label("Activer le QR Code du profil")
    val qrCode :Boolean = false,

    @Description("Permettre l'édition de la photo de profil")
    @Label("Modification de photo")
    val editPhoto: Boolean = true,

    @Description("Liste des actions d'ajout de photos lors du clic sur le bouton plus")
    @Label("Liste des actions du module")
    @Choices(
        values = [
            Choice(label = "Prendre une photo", value = "optionTakePicture"),
            Choice(label = "Sélectionner depuis ma galerie", value = "optionGetPictureFromGallery")
        ]
    )
    val photoEditorActionsList: List<String> = listOf("optionTakePicture", "optionGetPictureFromGallery"),

    @Label("Infos personnelles")
    val personalInformations: ObjectSectionPersonnalInfo = ObjectSectionPersonnalInfo(),

    @Label("Paramètres d'applications")
    val appSettings: ObjectAppSettings = ObjectAppSettings(),

    @Label("Condition générales d'utilisations")
    val generalConditions: ObjectGeneralConditions = ObjectGeneralConditions(),

    @Label("Déclaration d'évênement")
    val eventDeclaration: ObjectEventDeclaration = ObjectEventDeclaration(),

    @Label("Formulaire de fermeture de dossier")
    val caseClosingForm: ObjectCaseClosingForm = ObjectCaseClosingForm(),

    @Label("Consentement")
    val dataConsent: ObjectDataConsent = ObjectDataConsent(),

    @Description("Délai en jours de fermeture de compte")
    @Label("Délai de fermeture de compte")
    val accountClosureDelayInDays: Int = 0,

    @Label("Autoriser le consentement multiple")
    val isMultipleConsent: Boolean = false,

    @Label("Sections")
    @ObjetTitle("title")
    val sections: List<SectionUserProfil> = listOf(
        SectionUserProfil(
            enabled = true,
            title = "LOCALIZED:userProfileSectionsAboutMeTitle",
            actions = listOf(
                "openPasswordChange",
                "openProfileChange"
            )
        ),
        SectionUserProfil(
            enabled = true,
            title = "A propos de mon dossier",
            actions = listOf(
                "closeHealthCase",
                "openConsents"
            )
        ),
        SectionUserProfil(
            enabled = true,
            title = "LOCALIZED:userProfileSectionsAboutAppTitle",
            actions = listOf(
                "openAppSettings",
                "openUserServicesConsent",
                "openGeneralConditions"
            )
        )
    ),

    @Label("Toolbars du module")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf(),

    @Description("Ce texte remplace le lien \"Mot de passe oublié\" dans la page \"Modifier mon mot de passe\" en cas de mail otp non renseigné")
    @Label("Textes de substitution")
    val passwordChangeNoMailText: String = "LOCALIZED:userProfilePasswordChangeNoMailText",

    ) {

    // The defaults live in a companion object so they can be read without an instance of the
    // module.
    companion object {
        /**
         * Returns a new list of seven toolbars on each call. Every entry except userProfile starts
         * with btnArrowBackWithoutText; userProfile gets btnDisconnect instead. passwordChange and
         * appSettings also have btnMenu as a second action.
         */
        fun getDefaultToolbars() = listOf(
            Toolbar(
                id = "profilEditor",
                actions = listOf("btnArrowBackWithoutText")
            ),
            Toolbar(
                id = "userProfile",
                actions = listOf("btnDisconnect")
            ),
            Toolbar(
                id = "passwordChange",
                actions = listOf("btnArrowBackWithoutText", "btnMenu")
            ),
            Toolbar(
                id = "appSettings",
                actions = listOf("btnArrowBackWithoutText", "btnMenu")
            ),
            Toolbar(
                id = "choiceAuthentification",
                actions = listOf("btnArrowBackWithoutText")
            ),
            Toolbar(
                id = "tlmUserPreferences",
                actions = listOf("btnArrowBackWithoutText")
            ),
            Toolbar(
                id = "userServicesConsent",
                actions = listOf("btnArrowBackWithoutText")
            )

        )
    }

    // Marked with the project's PostConstruct annotation; nothing in this class calls it.
    @PostConstruct
    fun initModule() {
        // The live toolbars list is passed, so any additions the helper makes change this
        // instance. The defaults passed in are built fresh for this call.
        Toolbar.addMissingToolbars(this@GestionProfilModule.toolbars, getDefaultToolbars())
    }
}
