/*
 * Describes one connected object that the app can sync with. It holds a back-office id, display
 * name, description, image id, service type, activation flag, first-sync period in days,
 * availability per platform, connection credentials and a flag for skipping empty daily data.
 * Every parameter has a default, and clientId, clientSecretId and skipDailyEmptyData are nullable,
 * so readers must handle null. The companion merges a default set into a configured list by id.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.constantes

import com.jaltetra.product.mrd.admin.model.annotation.Helper
import jdk.jfr.Description
import jdk.jfr.Label

class OCObject(

        @Label("Identifiant")
        @Description("Définit l'identifiant utilisé dans la communication avec les Datasources du BackOffice")
        val id: String = "",

        @Label("Nom")
        @Description("Définit le nom utilisé pour l'affichage dans l'application")
        val name: String = "",


        @Label("Description")
        @Description("Définit le texte explicatif affiché dans la vue liste et dans la vue de détail d'un objet connecté")
        val description: String = "",

        @Label("Identifiant de l'image")
        @Description("Définit l'identifiant qui fait le lien avec un fichier contenu dans l'application")
        val image: String = "",

        @Label("Type de service")
        @Description("Détermine si le service est de type CLOUD (disponible sur Android et iOS) ou NATIF (propre à un système d'exploitation, Android OU iOS)")
        val type: String = "",

        @Label("Activé")
        @Description("Définit l'accès à l'objet connecté")
        val active: Boolean = false,

        @Label("Période maximale de récupération")
        @Description("Définit la période, en nombre de jours, sur laquelle vont être récupérées les données de l'objet connecté lors de la première connexion")
        val maxPeriod: Int = 0,

        @Label("Disponible sur Android")
        @Description("Indique si le service est disponible pour les appareils sous Android")
        @Helper("Permet, par exemple, de masquer le service HealthKit dont l'implémentation nécessite des librairies natives iOS indisponibles sur Android")
        val android: Boolean = false,

        @Label("Disponible sur iOS")
        @Description("Indique si le service est disponible pour les appareils sous iOS")
        @Helper("Permet, par exemple, de masquer le service GoogleFit dont l'implémentation nécessite des librairies natives Android indisponibles sur iOS")
        val ios: Boolean = false,


        @Label("Identifiant client")
        @Description("Information nécessaire à la connexion du service")
        val clientId: String? = "",

        @Label("Identifiant secret client")
        @Description("Information nécessaire à la connexion du service")
        val clientSecretId: String? = "",


        @Label("Non prise en compte des jours d'inactivité")
        @Description("Définit si les jours d'inactivité doivent être pris en compte ou non dans le cas des données synchronisées de façon quotidienne (DAILY)")
        val skipDailyEmptyData: Boolean? = false
) {
        companion object {
                /**
                 * Appends to currentOCObjects, in place, each default whose id is missing, keeping
                 * the order of the defaults. A configured entry with a matching id is left
                 * untouched even if its other fields differ, and an empty current list receives
                 * every default.
                 */
                fun addMissingOCObject(currentOCObjects: List<OCObject>, defaultOCObjects: List<OCObject>) {
                        // Ids are collected once, before any add, so two defaults sharing a new id
                        // would both be appended.
                        val ids = currentOCObjects.map { it.id }.toSet()
                        // Nothing is copied here, so callers must pass a list that supports add,
                        // as OCModel does with its MutableList field.
                        defaultOCObjects.forEach { if (!ids.contains(it.id)) (currentOCObjects as MutableList<OCObject>).add(it) }
                }
        }
}
