package fr.jaltetra.ideocm.core.urbanisation.identity.objects

import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityResultsListener

/**
 * Setting this on IdentityInput makes the search screen open first, even if recordData is also
 * set. targetDomainId is optional and defaults to null.
 */
class IdentitySearchInput(
    /** Liste des actions associables à la liste des patients trouvés. La liste doit être implémentée là où l'écran est affiché*/
    val resultsListener: IdentityResultsListener,
    /** Listener definissant lors d'une position du champ de recherche les actions possibles.  */
    val identitySearchListener: IdentitySearchListener,
    /** Permet de modifier le bouton "Création patient" se trouvant en bas de page */
    val isCreationActivated : Boolean,
    /** Permet de modifier le label du bouton de redirection vers la liste de soignants*/
    val redirectionButtonLabel: String? = null,
    val targetDomainId: String? = null,

    )
