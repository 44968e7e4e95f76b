/*
 * Holds one page identifier for each workflow step. There are fifteen String properties, and each
 * carries the JFR @Description and @Label annotations, which are kept at runtime and so can be
 * read by reflection. Every property is a non-null val that defaults to the empty string. A
 * no-argument construction therefore gives an instance whose page ids are all empty rather than
 * null.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.workflow

import com.jaltetra.product.mrd.admin.model.annotation.Helper
import jdk.jfr.Description
import jdk.jfr.Label

class WorkflowPageIds(
    @Description("Identifiant de la page de bienvenue")
    @Label("Bienvenue")
    val welcome: String = "",

    @Description("Identifiant de la page de sélection du thème")
    @Label("Sélection du thème")
    val themeList: String = "",

    @Description("Identifiant de la page de sélection du sous-thème")
    @Label("Sélection du sous-thème")
    val subThemeList: String = "",

    @Description("Identifiant de la page de prise de rendez-vous")
    @Label("Prise de rendez-vous")
    val appointment: String = "",

    @Description("Identifiant de la page de sélection des services")
    @Label("Sélection des services")
    val services: String = "",

    @Description("Identifiant de la page de bilan")
    @Label("Bilan")
    val summary: String = "",

    @Description("Identifiant de la page de sélection d'un programme")
    @Label("Sélection d'un programme")
    val caseChoiceList: String = "",

    @Description("Identifiant de la page de sélection de l'objectif")
    @Label("Sélection de l'objectif")
    val objectiveList: String = "",

    @Description("Identifiant de la page de définition de l'objectif")
    @Label("Définition de l'objectif")
    val objectiveDetail: String = "",

    @Description("Identifiant de la page de bilan du niveau de risque")
    @Label("Bilan du niveau de risque")
    val riskLevelSummary: String = "",

    @Description("Identifiant de la page de questionnaire de préprofilage")
    @Label("Préprofilage")
    val preProfiling: String = "",

    @Description("Identifiant de la page de questionnaire de profilage")
    @Label("Profilage")
    val profiling: String = "",

    @Description("Identifiant de la page des notifications")
    @Label("Notifications")
    val notificationPreferences: String = "",

    @Description("Identifiant de la page de fin du flux")
    @Label("Fin du flux")
    val end: String = "",

    @Description("Identifiant de la page d'informations sur l'état du changement de niveau de risque")
    @Label("Etat de changement de niveau de risque")
    @Helper("Changé ou inchangé")
    val riskLevelChange: String = ""
)
