package fr.jaltetra.ideocm.core.urbanisation.identity.objects

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientRechercheProxy

import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityResultsListener

/**
 * Results-screen counterpart of IdentitySearchInput. It has the same listener, creation flag and
 * label, plus the required patientProxyList of already-found patients.
 */
class IdentityResultsInput(
   /** Permet de modifier le bouton "Création patient" se trouvant en bas de page */
    val isCreationActivated : Boolean,
    /** Liste des patients trouvés*/
    val patientProxyList: List<PatientRechercheProxy>,
    /* Liste des actions associables à la liste des patients trouvés. La liste doit être implémentée là où l'écran est affiché*/
    val resultsListener: IdentityResultsListener,
    /** Permet de modifier le label du bouton de redirection vers la liste de soignants*/
    val redirectionButtonLabel: String? = null
)
