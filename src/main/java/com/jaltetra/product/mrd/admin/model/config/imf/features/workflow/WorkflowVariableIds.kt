package com.jaltetra.product.mrd.admin.model.config.imf.features.workflow

import com.jaltetra.product.mrd.admin.model.annotation.Helper
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Class to store all the workflow Id which are necessary in order to execute the workflow
 */
class WorkflowVariableIds(

    @Label("Clé du patient")
    @Description("Identifiant de la clé du patient")
    val VAR_CLE_PATIENT: String = "",

    @Label("Actions disponibles dans le flux")
    @Description("Identifiant de la liste des actions disponibles")
    val VAR_WIZ_AVAILABLE_ACTIONS: String = "",

    @Label("Dernier état du flux")
    @Description("Identifiant du dernier état du flux")
    val VAR_WIZ_LAST_PAGE: String = "",

    @Label("Progression du flux")
    @Description("Identifiant du pourcentage de complétion du flux")
    val VAR_WIZ_COMPLETION: String = "",

    @Label("Questionnaire de préprofilage")
    @Description("Identifiant du questionnaire de préprofilage")
    val VAR_QST_ID_LOC_PRE_PROFILING: String = "",

    @Label("Questionnaire de profilage")
    @Description("Identifiant du questionnaire de profilage")
    val VAR_QST_ID_LOC_PROFILING: String = "",

    @Label("Parcours ordonnées")
    @Description("Identifiant de la liste des parcours dans l'ordre d'affichage")
    val VAR_PHM_ORDERED_DAP_ID_LIST: String = "",

    @Label("Parcours sélectionné")
    @Description("Identifiant du parcours sélectionné")
    val VAR_PHM_SELECTED_DAP_ID: String = "",

    @Label("Possession de services par le parcours sélectionné")
    @Description("Définit si le parcours sélectionné comporte des services")
    val VAR_PHM_SELECTED_DAP_HAS_SERVICES: String = "",

    @Label("Affichage de l'étape de profilage")
    @Description("Définit si l'étape de profilage doit être affichée")
    val VAR_PHM_PROFILING_REQUESTED: String = "",

    @Label("Thème sélectionné")
    @Description("Identifiant du thème sélectionné")
    val VAR_PHM_SELECTED_THEME_ID: String = "",

    @Label("Possession de sous-thèmes par le thème sélectionné")
    @Description("Définit si le thème sélectionné comporte des sous-thèmes")
    val VAR_PHM_HAS_SUBTHEME: String = "",

    @Label("Sous-thème sélectionné")
    @Description("Identifiant du sous-thème sélectionné")
    val VAR_PHM_SELECTED_SUB_THEME_ID: String = "",

    @Label("Objectif sélectionné")
    @Description("Identifiant de l'objectif sélectionné")
    val VAR_PHM_SELECTED_GOAL_ID: String = "",

    @Label("Valeur à atteindre de l'objectif sélectionné")
    @Description("Identifiant de la valeur à atteindre de l'objectif sélectionné")
    val VAR_PHM_GOAL_TARGET_VALUE_ID: String = "",

    @Label("Services")
    @Description("Identifiant de la liste des services proposés")
    val VAR_PHM_SERVICES_ID_LIST: String = "",

    @Label("Identifiant de la page à modifier")
    @Description("Identifiant de redirection vers la page à modifier")
    @Helper("Concerne notamment la gestion des modifications sur le bilan")
    val VAR_PHM_REDIRECT_PAGE_ID: String = "",

    @Label("Nécessité d'un rendez-vous pour l'un des services")
    @Description("Définit si l'un des services sélectionnées nécessite un rendez-vous")
    val VAR_PHM_HAS_APPPOINTMENT_PROT: String = "",

    @Label("Parcours temporaire")
    @Description("Identifiant temporaire du parcours avant que la création et le choix soient terminés")
    val VAR_PHM_TMP_PARCOURS_ID: String = "",

    @Label("Thèmes")
    @Description("Identifiant de la liste des thèmes proposés")
    val VAR_PHM_THEME_ID_LIST: String = "",

    @Label("Parcours existant")
    @Description("Identifiant du parcours existant dans le cas où le flux complète un parcours déjà existant")
    val VAR_PHM_PARCOURS_EXISTANT: String? = "",

    @Label("Type de flux")
    @Description("Identifiant du type de flux")
    val VAR_WIZARD_TYPE: String? = "",

    @Label("Numéro de version de la configuration de plan")
    @Description("Identifiant du numéro de version de la configuration de plan")
    val VAR_PHM_VERSION_PLAN_DPOA: String? = "",

    @Label("OID de la configuration de plan")
    @Description("Identifiant de l'OID de la configuration de plan")
    val VAR_PHM_CONFIG_OID_DPOA: String? = "",

    @Label("Validation du questionnaire de profilage")
    @Description("Identifiant de l'état de validation du questionnaire de profilage")
    val VAR_PHM_BACK_TO_PROFILING: String? = ""
)
