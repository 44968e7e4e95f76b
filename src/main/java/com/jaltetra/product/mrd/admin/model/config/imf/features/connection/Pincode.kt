/*
 * Holds the PIN settings for connection: a PIN prompt switch, off by default, and a PIN length of
 * 4, each carrying French JFR labels.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.connection

import jdk.jfr.Description
import jdk.jfr.Label

class Pincode {

    @Label("Activer la saisie du code PIN")
    @Description("Active la demande ou non de la création d'un code PIN à la première connexion")
    val active : Boolean = false

    @Label("Longueur du code PIN")
    @Description("Le nombre de numéro présent pour le code PIN")
    val pinLength : Int= 4

}
