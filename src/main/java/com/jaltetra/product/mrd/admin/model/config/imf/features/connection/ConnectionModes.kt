/*
 * Lists the three connection modes as constant string identifiers. Every instance holds the same
 * values, so it describes the available modes rather than recording a chosen one.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.connection

import jdk.jfr.Description
import jdk.jfr.Label

class ConnectionModes {
    @Description("Mode classique utilisé uniquement pour les comptes de reviews (PlayStore et AppStore)")
    @Label("Mode Classique")
    val loginPassword = "Classique"

    @Description("Mode avec validation OTP par mail")
    @Label("Mode OTP mail")
    val ottMail = "mailOttFort"

    @Description("Mode avec validation OTP par SMS")
    @Label("Mode OTP SMS")
    val ottSMS = "smsOttFort"
}
