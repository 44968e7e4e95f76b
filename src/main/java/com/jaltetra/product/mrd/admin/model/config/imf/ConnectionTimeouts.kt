/*
 * Holds three webservice timeouts as non-null Long values, each defaulting to 30; the field
 * descriptions give them in seconds.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Only downloadTimeout is a var, so it alone can be changed after construction.
 */
class ConnectionTimeouts(
    @Description("Temps maximal d'attente pour se connecter au serveur et initilisation le webservice (en secondes)")
    @Label("Timeout de connexion")
    val connectTimeout: Long = 30,
    @Description("Temps maximal d'attente pour se récupérer une donnée via le webservice (en secondes)")
    @Label("Timeout de téléchargement")
    var downloadTimeout: Long = 30,
    @Description("Temps maximal d'attente pour se envoyer une donnée via le webservice (en secondes)")
    @Label("Timeout d'envoi")
    val uploadTimeout: Long = 30
) {
}
