/*
 * Describes one tracked screen by key, title and url; as in Event, all three are vals initialized
 * to the empty string.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.analytics

import jdk.jfr.Description
import jdk.jfr.Label

class Screen{

    @Label("Clé")
    @Description("On doit définir une clé par écran pour les retrouver dans la config")
    val key: String = ""

    @Label("Définition de l'écran")
    val title: String = ""

    @Label("Chemin d'accès à l'écran")
    val url: String = ""
}
