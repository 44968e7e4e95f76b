/*
 * Groups five nullable Boolean switches for application behaviour, each defaulting to false, so an
 * instance built with no arguments turns none of them on. Every flag carries a JFR Label and a
 * French Description, and verifyEligibility also has a Helper annotation.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import com.jaltetra.product.mrd.admin.model.annotation.Helper
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Because each flag is Boolean?, it can also hold null, which is a separate state from the false
 * default.
 */
class ApplicationBehavior(
    @Description("Premières étapes à gérer pour une application patiente (Enrollement, Etapes obligatoires, Fermeture DAP)")
    @Label("Activer premières étapes du patient")
    val firstTaskWS: Boolean? = false,
    @Description("Notifie la connexion du patient au lancement de l'app")
    @Label("Notifier connexion du patient")
    val connectPatientWS: Boolean? = false,
    @Description("Au lancement de l'app patiente, vérifie l'éligibilité du patient et gère les cas d'erreur")
    @Label("Vérifier éligibilité du patient")
    @Helper("Gère les cas de contrat expiré, erreur ws mutuelle, pas de contrat de mutuelle ou phm")
    val verifyEligibility: Boolean? = false,
    @Description("Permet de récupérer la configuration de l'organisation du patient")
    @Label("Récupérer configuration d'organisation du patient")
    val organization: Boolean? = false,
    @Description("Si activé, l'application ne sera pas partageable via une application de streaming, et la miniature de l'app sera floutée lorsquel'app est en arrière plan")
    @Label("Activer la sécurité par floutage")
    val secureBlur: Boolean? = false
) {
}
