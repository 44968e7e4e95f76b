/*
 * Describes one bottom-section button as a nullable label text and a nullable action string, both
 * empty by default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.connection

import jdk.jfr.Description
import jdk.jfr.Label

class ButtonBottomSection {
    @Label("Libellé du bouton")
    var text: String? = ""

    @Description("Au click sur le bouton cette action sera appelé")
    @Label("Action du bouton")
    var action: String? = ""
}
