/*
 * Groups the optional bottom block of the connection screen: an active flag, a title, a
 * description and two buttons. All of these are nullable and publicly settable. Each instance
 * creates its own two ButtonBottomSection objects, so button1 and button2 never share state by
 * default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.connection

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import jdk.jfr.Label

class BottomSection {
    @Label("Active la section")
    var active: Boolean? = false

    @Label("Titre de la section")
    var title: String? = ""

    @Label("Description de la section")
    var description: String? = ""

    @AddInParent
    @Label("Un premier bouton")
    var button1: ButtonBottomSection? = ButtonBottomSection()

    @AddInParent
    @Label("Un second bouton")
    var button2: ButtonBottomSection? = ButtonBottomSection()
}
