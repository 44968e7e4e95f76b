/*
 * Lists the kinds of form button action, each carrying two display flags and an optional success
 * message resource.
 */
package fr.jaltetra.ideocm.tlmForm.manager.actionsbutton

import androidx.annotation.StringRes
import fr.jaltetra.ideocm.R

/**
 * successTextMsgId defaults to 0, which is never a valid Android resource id. ENVOYER_MAIL_MSS is
 * the only constant that supplies one; the others pass just isGenericToast and showProgress.
 */
enum class TypeAction(
    val isGenericToast: Boolean,
    val showProgress: Boolean,
    @StringRes val successTextMsgId: Int = 0) {
    LIEN_HYPERTEXTE(false, false),
    SIGNER(false, false),
    AJOUT_ARBO(true, true),
    CHANGER_ETAPE(true, true),
    AJOUT_MODELE(true, true),
    PRENDRE_PHOTO(true, true),
    FERMER_FORMULAIRE(false, false),
    /**
     * SCRIPT, GEOLOCALISATION, ENVOYER_MAIL_MSS and the two DEFINIR_UTILISATEUR entries show
     * progress but do not use the generic toast.
     */
    SCRIPT(false, true),
    EXPLORATEUR_FICHIER(true, true),
    GEOLOCALISATION(false, true),
    EXPORT_PDF(true, true),
    ENVOYER_MAIL_MSS(false, true, R.string.tlm_form_action_email_mss_success),
    AJOUTER_DEST(true, true),
    LANCER_FACTURATION(false, false),
    FACTURATION(false, false),
    FACTURATION_HOSPI(false, false),
    DEFINIR_UTILISATEUR_COMME_REQUIS(false, true),
    DEFINIR_UTILISATEUR_COMME_REQUERANT(false, true),
    FERMER_DOSSIER(false, false),
    EXPORT_PDF_ACTION_ET_AJOUT(true, true),
    ENVOI_XDS(true, true),
    NONE(false, false)
}
