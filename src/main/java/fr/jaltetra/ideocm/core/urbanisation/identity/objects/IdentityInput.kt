package fr.jaltetra.ideocm.core.urbanisation.identity.objects

import android.content.Context

/**
 * searchData takes precedence. When both are set, IdentityInteractor opens search and ignores
 * recordData. When both are null, it only shows an error snackbar.
 */
class IdentityInput(
    /** Contexte requis */
    val context: Context,
    /** Données liées à à la recherche d'un patient.
     * Si renseignée , les écrans de recherche seront affichés si non les autres écrans seront ignorés (pour e pas avoir à implémenter le listener de recherche) */
    val searchData: IdentitySearchInput?,
    /** Données liées à l'affichage d'un patient.
     * Si pas de searchData renseignée et recordData, affichage du dossier patient*/
    val recordData: IdentityRecordInput?
)
