/*
 * Gson-serialized shape of the user summary; property names become the JSON keys the form script
 * reads.
 */
package fr.jaltetra.ideocm.tlmForm.manager.usersummary

import androidx.annotation.Keep

@Keep
class UserSummaryObject(
    val login: String? = null,
    val idSpecialite: Int? = null,
    val idEtablissement: Int? = null,
    val isFromRequesterInstitution: Boolean? = null,
    val groupesFonctionnel: List<FunctionnalGroupObject>? = null,
    val typeCompte: Int? = null,
    val loginCreateurDossier: String? = null
)
