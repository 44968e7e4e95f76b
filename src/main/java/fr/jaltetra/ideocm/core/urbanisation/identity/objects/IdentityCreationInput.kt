package fr.jaltetra.ideocm.core.urbanisation.identity.objects

import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityCreationListener

/**
 * Holds the required creation listener and optional prefilled values, keyed by
 * IdentityManager.PatientInfoKeys names. The map defaults to null.
 */
class IdentityCreationInput(
    /** Listener sur les différents actions possibles sur la création d'un patient (annulation, création,..). Le listener doit être implementé */
    val listener: IdentityCreationListener,
    /** MAP avec key = propriété du patient spécifiée dans IdentityManager.PatientInfoKeys */
    val defaultValuesMap : Map<String, String>?=null,
)
