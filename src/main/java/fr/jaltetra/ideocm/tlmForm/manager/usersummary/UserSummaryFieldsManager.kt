/*
 * Builds a JSON summary of the current user and the open record, then writes it into form HTML as
 * a script variable. getUserSummary takes profile ids from tlmProfile, the login from
 * KeychainHelper, and the applicant institution and login from the record. Missing numbers become
 * 0 and a missing creator login becomes an empty string. insertUserSummaryFieldsInHtml serializes
 * that summary with Gson and puts it in place of the marker. Both constructor values may be null,
 * and the summary is rebuilt on every insertion call.
 */
package fr.jaltetra.ideocm.tlmForm.manager.usersummary

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.DataWSGroupeFonctionnel

import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.objects.TLMProfile
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

import com.google.gson.Gson

/**
 * Marker that gets replaced in the HTML; the escaped dollar signs are literal characters of the
 * marker.
 */
private const val USER_SUMMARY_REPLACE_STRING = "//\$INSERT_MOBILE_REGLE_ROLE\$"

class UserSummaryFieldsManager(
    private val record: RecordObject_Couchbase?,
    private val tlmProfile: TLMProfile?
) {


    private fun getUserSummary(context: Context): UserSummaryObject {

        // A missing profile or id yields 0, which the requester check below treats as "no
        // institution".
        val idEtablissementUtilisateur: Int = tlmProfile?.userProfile?.idEtablissement?.toInt() ?: 0
        val stringUtilisateur: String? =
            KeychainHelper.getStringValue(context, "user_login")
        val idSpecialite: Int = tlmProfile?.userProfile?.idSpecialite?.toInt() ?: 0
        // True when the user has no institution or it equals the record's applicant institution;
        // e.g. user 12 with record 12 gives true, while user 12 with a null record gives false.
        val isUtilisateurRemplisseur: Boolean =
            if (idEtablissementUtilisateur == 0) {
                true
            } else if (record?.applicantHealthInstitutionId == idEtablissementUtilisateur) {
                true
            } else {
                false
            }
        val idTypeCompte: Int = tlmProfile?.userProfile?.idTypeCompte?.toInt() ?: 0
        val stringCreateur = record?.applicantLogin ?: ""

        val groupeFonctionnel: ArrayList<FunctionnalGroupObject> = ArrayList()

        tlmProfile?.userProfile?.listeGroupeFonctionnel?.let { listGroup: List<DataWSGroupeFonctionnel> ->
            for (groupe in listGroup) {
                // Groups lacking an id or a name are dropped; a missing profile list leaves an
                // empty list, never null.
                if (groupe.idDirectory != null && groupe.name != null) {
                    groupeFonctionnel.add(
                        FunctionnalGroupObject(
                            idDirectory = groupe.idDirectory!!,
                            name = groupe.name!!
                        )
                    )
                }
            }
        }

        return UserSummaryObject(
            login = stringUtilisateur,
            idSpecialite = idSpecialite,
            idEtablissement = idEtablissementUtilisateur,
            isFromRequesterInstitution = isUtilisateurRemplisseur,
            groupesFonctionnel = groupeFonctionnel,
            typeCompte = idTypeCompte,
            loginCreateurDossier = stringCreateur
        )
    }

    /**
     * Hands back the record exactly as passed in, which may be null.
     */
    fun getRecord(): RecordObject_Couchbase? {
        return record
    }

    fun insertUserSummaryFieldsInHtml(context: Context, html: String): String {
        // Backslashes are doubled so JSON escapes survive the single-quoted script string literal.
        val newJsonKoSFields = Gson().toJson(getUserSummary(context)).replace("\\", "\\\\")

        return html.replace(
            USER_SUMMARY_REPLACE_STRING,
            "var userSummaryJson  = '$newJsonKoSFields'"
        )
    }
}
