/*
 * Holds the signed-in account's identity as one shared mutable object, reached through the
 * companion's lazily created instance and swapped for a blank one by resetUserData. Fields are
 * filled by setData or one of three loaders: updateFromLocalData reads keychain values,
 * updateDataFromODS reads a card's nested field maps, and updateDataFromProxyData reads either a
 * professional database record or a userInfo proxy. Queries such as isPatient, isPro,
 * isCompleteIdentity and isRecipientOfCorrespondanceUser answer from whatever was last loaded.
 * setIdentityType writes the completeness flag to the keychain so a later updateFromLocalData
 * restores it.
 */
package fr.jaltetra.ideocm.core

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.FieldCard
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PersonneIdentifiantNationalProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PersonneProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import timber.log.Timber
import java.util.Locale

class User {
    var idNat: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var birthName: String? = null
    var commonName: String = ""
    var patientIdList: List<String> = emptyList()
    var mail: String = ""
    var casesIdList: List<String> = emptyList()
    var organizations: List<String> = emptyList()
    var contactId: String = ""
    var identifiantH17: String = ""

    /**
     * Set by setIdentityType and updateFromLocalData; read through isCompleteIdentity only while
     * conciliation is active.
     */
    private var isIdentityType = false
    var type: TYPES? = null

    companion object {
        private var _instance: User? = null
        /**
         * Every read goes through getInstance, so it is never null, but after resetUserData it is
         * a different object from any reference callers kept.
         */
        val instance: User @JvmName("instance") get() = getInstance()
        var isConnected = false

        @JvmStatic
        fun getInstance(): User {
            if (_instance == null) {
                _instance = User()
            }
            return _instance!!
        }

        /* # isPatientUser()
            @param personProxy: proxy data from userInfo WS
            @return true if the domain attribute in proxy is the same as the patient key resource
            */
        @JvmStatic
        fun isPatientUser(context: Context, personProxy: PersonneProxy?): Boolean {
            // Returns false when the proxy or its domain is null; otherwise compares the domain
            // with the patient_key string resource.
            return (
                personProxy?.ideoDirectoryDomain ?: return false
                ) == context.getString(R.string.patient_key)
        }

        /**
         * Delegates to the current instance, so the answer follows the latest reset or reload.
         */
        @JvmStatic
        fun isUser(patientId: String?): Boolean = instance.isRecipientOfCorrespondanceUser(patientId)

        /**
         * Only the instance is replaced; isConnected keeps its value.
         */
        fun resetUserData() {
            _instance = User()
        }

        enum class TYPES {
            patient,
            pro
        }
    }

    val dcrId: String
        get() = CoreDatabaseReader.getPatientIdByDomain(idNat, WebserviceDomain.IDEODCR)

    /**
     * Both names are capitalized word by word first; forceUppercase then uppercases the last name
     * only, and shouldReversed puts the last name first.
     */
    fun getFullName(shouldReversed: Boolean, forceUppercase: Boolean = false): String {
        var fName = StringManager.capitalizeEachWordsInString(firstName)
        var lName = StringManager.capitalizeEachWordsInString(lastName)
        if (forceUppercase) {
            lName = lName.uppercase(Locale.getDefault())
        }

        return if (!shouldReversed) {
            "$fName $lName"
        } else {
            "$lName $fName"
        }
    }

    fun setIdentityType(context: Context, isIdentityComplete: Boolean) {
        // Memory and the "is_complete_identity" keychain flag are set together so
        // updateFromLocalData can restore the same value.
        isIdentityType = isIdentityComplete
        KeychainHelper.setBooleanValue(context, isIdentityComplete, "is_complete_identity")
    }

    fun isCompleteIdentity(): Boolean {
        // With conciliation off, every identity counts as complete and isIdentityType is ignored.
        return if (ConfigManager.config.features.conciliation.isActive) {
            isIdentityType
        } else {true}
    }

    private fun isIDEOIdentity(personProxy: PersonneProxy?): Boolean {
        if (personProxy == null) return false
        // Starts true, so a proxy with no national ids, or no principal one, counts as IDEO; only
        // a principal id ending in "@contact" turns it false.
        var hasIDEOID = true
        personProxy.identifiantsNationaux?.forEach {
            if (it.isPrincipal() == true) {
                if (it.identifiantNational?.endsWith("@contact") == true) {
                    hasIDEOID = false
                }
            }
        }
        return hasIDEOID
    }

    fun isContactMainId(personProxy: PersonneProxy?): Boolean {
        if (personProxy == null) return false
        // A null idNat does not return here, since null == false is false; only a non-null idNat
        // without the "@contact" suffix exits early.
        if (personProxy.idNat?.endsWith("@contact") == false) return false
        personProxy.identifiantsNationaux?.forEach {
            // Needs at least one national id that is both UPN-typed and principal.
            if (it.typeNumero == "UPN" && it.isPrincipal() == true) {
                return true
            }
        }
        return false
    }

    fun isIdentityContact(): Boolean {
        return !isCompleteIdentity()
    }

    fun isPatient(): Boolean {
        // With no type set, an idNat starting with the PAT prefix name counts as a patient even
        // though type is null.
        if (type == null && idNat.startsWith(IdUtil.PREFIX_TYPE.PAT.name)) {
            return true
        }
        return type == TYPES.patient
    }

    fun isPro(): Boolean {
        // Mirrors isPatient; with no type and no PAT prefix, both isPatient and isPro return
        // false.
        if (type == null && idNat.startsWith(IdUtil.PREFIX_TYPE.PAT.name)) {return false}
        return type == TYPES.pro
    }

    fun hasRights(context: Context, rights: List<String>): Boolean {
        return CoreManager.userHasRights(context, rights)
    }

    /** True when id is this user's national id or one of its patient ids. */
    fun isRecipientOfCorrespondanceUser(id: String?): Boolean = id != null && (id == idNat || isIdInPatientKeyList(id))

    /** True when authorId is this user's national id. */
    fun isAuthor(authorId: String?): Boolean = authorId != null && authorId == idNat

    fun isIdInPatientKeyList(id: String?): Boolean {
        // Linear scan; a null id never matches since the list holds only non-null strings.
        for (i in patientIdList) {
            if (i == id) {
                return true
            }
        }
        return false
    }

    fun setData(idNat: String?, firstName: String? = null, lastName: String? = null, accountType: TYPES? = null) {
        // Each null argument leaves the current value, so a partial update cannot blank a field.
        idNat?.let { this.idNat = it }
        accountType?.let { this.type = it }
        firstName?.let { this.firstName = it }
        lastName?.let { this.lastName = it }
    }

    val domainFromIdNat: String
        get() = idNat.split(";")[0]

    val idFromIdNat: String
        get() {
            // Only the second segment is returned, so "a;b;c" gives "b", not "b;c".
            return if (idNat.contains(";")) {
                idNat.split(";")[1]
            } else {
                idNat
            }
        }

    fun updateFromLocalData(context: Context) {
        // Missing strings become empty; birthName, patientIdList, casesIdList and contactId are
        // left untouched.
        idNat = KeychainHelper.getStringValue(context, "idNat") ?: ""
        firstName = KeychainHelper.getStringValue(context, "prenom") ?: ""
        lastName = KeychainHelper.getStringValue(context, "nomFamille") ?: ""
        commonName = KeychainHelper.getStringValue(context, "nom") ?: ""
        organizations = KeychainHelper.getStringList(context, "userOrganizationIds")
        isIdentityType = KeychainHelper.getBooleanValue(context, "is_complete_identity")
        // The type falls to pro whenever the "isPatient" flag reads false.
        type = if (KeychainHelper.getBooleanValue(context, "isPatient")) TYPES.patient else TYPES.pro
    }

    fun updateDataFromODS(context: Context, card: Card, userInfoPersonProxy: PersonneProxy) {
        // Each value is a two-level lookup, a section keyed by a MapKeys name then a field inside
        // it; any missing level yields an empty string.
        idNat = card.data?.get(PersonCoordinate.Companion.MapKeys.IDENTIFIANTS.name)?.data?.get(PersonCoordinate.Companion.MapKeys.ID_NAT.name)?.value ?: ""
        firstName = card.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name)?.data?.get(
            PersonCoordinate.Companion.MapKeys.PRENOM_USAGE.name)?.value ?: ""
        lastName = card.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name)?.data?.get(
            PersonCoordinate.Companion.MapKeys.NOM_NAISSANCE.name)?.value ?: ""
        type = if (isPatientUser(context, userInfoPersonProxy)) {
            TYPES.patient
        } else TYPES.pro
        commonName = card.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name)?.data?.get(
            PersonCoordinate.Companion.MapKeys.NOM_USAGE.name)?.value.orEmpty()
    }

    fun updateDataFromProxyData(context: Context, prosanteProxyData: PersonneProxy?, coachPerson: ProfessionalObject_Couchbase? = null) {
        Timber.d("DLOG - 4.2 updateDataFromProxyData")
        // A professional record, when given, wins over the proxy, always makes the user pro, and
        // leaves the identity flag and contactId unchanged.
        if (coachPerson != null) {
            idNat = coachPerson.nationalId ?: ""
            firstName = coachPerson.firstName ?: ""
            lastName = coachPerson.lastName ?: ""
            birthName = coachPerson.birthName
            type = TYPES.pro
            commonName = coachPerson.lastName ?: ""
        } else {
            // For a patient account idNat keeps its earlier value; only non-patient proxies
            // overwrite it.
            if (!isPatientUser(context, prosanteProxyData)) {
                prosanteProxyData?.idNat?.let { idNat = it }
            }
            prosanteProxyData?.prenom?.let { firstName = it }
            prosanteProxyData?.nom?.let { lastName = it }
            type = if (isPatientUser(context, prosanteProxyData)) {TYPES.patient} else TYPES.pro
            prosanteProxyData?.nomCommun?.let { commonName = it }
            // Must run before the check below, which reads the isIdentityType it just set.
            setIdentityType(context, isIDEOIdentity(prosanteProxyData))
            if (!isIdentityType) {
                // Only non-IDEO identities get a contactId; it is empty when the proxy idNat is
                // null.
                contactId = prosanteProxyData?.idNat.orEmpty()
            }
        }
    }
}
