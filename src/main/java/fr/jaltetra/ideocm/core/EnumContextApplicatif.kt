/*
 * Three application contexts: patient, professional, and COV_DOSSIER_TLM.
 */
package fr.jaltetra.ideocm.core

enum class EnumContextApplicatif {
    IDEOCM_PATIENT,
    IDEOCM_PROFESSIONNEL,
    COV_DOSSIER_TLM
}
