/*
 * Maps four workflow kinds (enrollment, expired HRA, health problem and subscription) to the
 * identifiers used for them.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.workflow

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Unlike the sibling classes, the defaults here are non-empty uppercase codes, so a no-argument
 * instance already has four non-empty ids. Each one can still be overridden or set to null.
 */
class WorkflowTypeIds(
    @Label("Enrôlement")
    @Description("Définit l'identifiant du flux d'enrôlement")
    val enrollment: String? = "ENROLLMENT",

    @Label("Expiration HRA")
    @Description("Définit l'identifiant du flux d'expiration HRA")
    val expiredHra: String? = "EXPIRED_HRA",

    @Label("Déclaration d'un événement de santé")
    @Description("Définit l'identifiant du flux de déclaration d'un événement de santé")
    val healthProblem: String? = "HEALTH_PROBLEM",

    @Label("Souscription")
    @Description("Définit l'identifiant du flux de souscription")
    val subscription: String? = "SUBSCRIPTION"
)
