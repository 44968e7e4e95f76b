/*
 * Describes one tracked analytics event as four strings (key, category, action and name), each a
 * val fixed at the empty string by default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.analytics

import jdk.jfr.Description
import jdk.jfr.Label

class Event{

    @Label("Clé")
    @Description("Clé qui identify l'évenement tracé")
    val key: String = ""

    @Label("Catégorie")
    @Description("Permet de regrouper les événemnts dans la même catégorie")
    val category: String = ""

    @Label("Type d'action")
    val action: String = ""

    @Label("Nom de l'action")
    val name: String = ""
}
