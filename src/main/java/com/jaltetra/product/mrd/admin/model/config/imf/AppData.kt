/*
 * Holds one nullable user-agent string, defaulting to empty, with French JFR description and label
 * metadata on the field.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import jdk.jfr.Description
import jdk.jfr.Label

class AppData(
    @Description("Ce paramètre est fourni aux Webview de l'application pour conditionner un fonctionnement spécifique au mobile (Formulaires / WebViews")
    @Label("userAgent")
    val userAgent: String? = "",
) {
}
