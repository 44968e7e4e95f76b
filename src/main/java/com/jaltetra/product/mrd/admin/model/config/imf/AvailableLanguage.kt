/*
 * Describes one selectable language: a locale key, plus a dictionary label key that is marked
 * NoVisibleInTab.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import com.jaltetra.product.mrd.admin.model.annotation.NoVisibleInTab
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import jdk.jfr.Description
import jdk.jfr.Label

class AvailableLanguage(
    @Description("Clé suivant la convention de nommage des locales, sera de la forme fr")
    @Label("Identifiant de la langue")
    var locale: String? = "",
    @Description("Clé de la forme LOCALIZABLE:clé dans le dictionnaire")
    @Label("Identifiant du libellé dans le dictionnaire")
    @NoVisibleInTab
    val description: String? = "") {

    // On enlève la région de la locale
    @PostConstruct
    fun updateLocaleToNewFormat() {
        // Keeps only the first two characters, so fr_FR becomes fr, while fr, an empty string or a
        // one-letter value stay as they are. The ?. operator leaves a null locale null.
        locale = locale?.take(2)
    }
}
