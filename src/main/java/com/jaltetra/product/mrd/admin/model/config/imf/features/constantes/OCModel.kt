/*
 * Configures the connected-objects list view: a template id, an info page url, the texts under the
 * connect button for connected and available objects, and the editable list of supported objects.
 * initModule merges a built-in default set into that list through OCObject.addMissingOCObject,
 * matching by id. Entries already configured keep all their values, and only missing ids are
 * appended at the end. The two texts default to strings prefixed with LOCALIZED: rather than to
 * literal wording.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.constantes

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Helper
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import jdk.jfr.Description
import jdk.jfr.Label

class OCModel(

        @Label("Modèle de la liste des objets connectés")
        @Description("Définit comment sera affichée la liste des objets connectés")
        @Helper("Les deux sections Connecté(s) et Disponible(s) sont gérées par l'application et non dans la configuration applicative")
        val templateId: String? = "",

        @Label("Url informations objets connectés")
        @Description("Permet d'afficher la page web souhaitée suite à l'appui sur l'icône information dans la barre d'outil")
        val urlInfoOC: String? = "",

        @Label("Description service non connecté")
        @Description("Définit le texte situé sous le bouton de connexion dans la vue de détail d'un objet connecté quand il est dans la liste \"Disponible(s)\"")
        val textNotConnected: String = "LOCALIZED:constantesOCInfoTextNotConnected",

        @Label("Description service connecté")
        @Description("Définit le texte situé sous le bouton de connexion dans la vue de détail d'un objet connecté quand il est dans la liste \"Connecté(s)\"")
        val textConnected: String = "LOCALIZED:constantesOCInfoTextConnected",

        @AddInParent
        @ObjetTitle("id")
        @Label("Objets connectés disponibles")
        @Description("Définit la liste des objets connectés pris en charge dans le service de synchronisation avec l'application")
        val objectAvailable: MutableList<OCObject> = mutableListOf()

) {

        /**
         * Appends the defaults to objectAvailable in place, so it must run after that list is
         * filled. The field is declared MutableList so that the add inside addMissingOCObject
         * succeeds. Example: configured ids [X] end as X followed by all four defaults.
         */
        @PostConstruct
        fun initModule() {
                OCObject.addMissingOCObject(objectAvailable, defaultOCObjects)
        }

        companion object {
                /**
                 * This is a getter, so each read builds a new list of four new OCObject instances,
                 * and appended defaults are never shared between models. Two are CLOUD and flagged
                 * for both Android and iOS. The other two are NATIF and flagged for one platform
                 * each. All keep active false and maxPeriod 0 from the constructor defaults.
                 */
                val defaultOCObjects: List<OCObject>
                        get() = listOf(
                                OCObject("FITBIT", "Fitbit", "LOCALIZED:constantesOCInfoObjectAvailableFitbitDescription", "imgfitbit", "CLOUD", android = true, ios = true),
                                OCObject("GOOGLE_FIT", "Google Fit", "LOCALIZED:constantesOCInfoObjectAvailableGoogleFitDescription", "imggooglefit", "NATIF", android = true, ios = false),
                                OCObject("HEALTH_NOKIA", "Withings", "LOCALIZED:constantesOCInfoObjectAvailableWithingsDescription", "imgwithings", "CLOUD", android = true, ios = true),
                                OCObject("HEALTH_KIT", "Santé d'Apple", "LOCALIZED:constantesOCInfoObjectAvailableHealthKitDescription", "imghealth", "NATIF", android = false, ios = true)
                        )
        }
}
