/*
 * Texts for the warning popup: the title, the message and two button labels, each nullable and
 * empty by default; the Label annotations supply the admin captions.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.notifications

import jdk.jfr.Label

class PushNotificationsWarningPopupContent (
        @Label("Titre")
        val title: String? = "",
        @Label("message")
        val message: String? = "",
        @Label("Texte du bouton de validation")
        val validateButton: String? = "",
        @Label("Texte du bouton d'annulation")
        val cancelButton: String? = ""
)
