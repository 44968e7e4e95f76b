package fr.jaltetra.ideocm.care_team.objects

/**
 * Both flags default to false, so a default instance signals neither state.
 */
data class NoDoctorObject(
    /** Permet d'indiquer qu'il n'y a pas de médecins */
    val indicateNoDoctor: Boolean = false,
    /** Permet d'indiquer qu'il faut ajouter un médecin */
    val indicateAddDoctor: Boolean = false
)
