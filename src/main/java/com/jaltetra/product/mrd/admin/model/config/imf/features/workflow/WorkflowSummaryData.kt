/*
 * Holds three flags that decide whether the summary shows edit buttons for the programme, theme
 * and services sections.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.workflow

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Each flag is a nullable Boolean that defaults to false, so a null value differs from an explicit
 * false and needs its own handling.
 */
class WorkflowSummaryData(
    @Description("Affiche ou non le bouton permettant de modifier le programme")
    @Label("Activer la modification du programme")
    val caseSectionIsEditable: Boolean? = false,

    @Description("Affiche ou non le bouton permettant de modifier le thème")
    @Label("Activer la modification du thème")
    val themeSectionIsEditable: Boolean? = false,

    @Description("Affiche ou non le bouton permettant de modifier les services")
    @Label("Activer la modification des services")
    val serviceSectionIsEditable: Boolean? = false
)
