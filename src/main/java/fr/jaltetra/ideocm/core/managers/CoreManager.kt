/*
 * Gathers shared logic for the user, organizations, themes, rights and TLM profiles as static
 * companion functions. These functions connect the web-service managers, CoreDatabaseReader and
 * KeychainHelper storage. Web-service results arrive either through lambdas wrapped by
 * WebserviceCallbackListener.of or through the Sync calls, which run on the caller's thread. They
 * are then stored in KeychainHelper under fixed keys, or handed to the listener interfaces
 * declared at the end of the class. Two companion fields cache the organization parameters and the
 * first-tasks response until their reset functions clear them. Rights checks only read the stored
 * list back, so getUserRightsAndStoreThem or its Sync variant must have succeeded first for
 * userHasRight to return true.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.Rubric
import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetFirstTasksResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.ParamOrganisationProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordsRights
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PersonneProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PolitiqueSecuriteBeanProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.managers.ConnexionWebserviceManager
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ThemeObject_CouchBase
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.objects.TLMProfile
import fr.jaltetra.ideocm.core.objects.TLMProfiles
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityWebServiceManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsManager
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.time.OffsetDateTime
import kotlin.concurrent.thread

/**
 * The class holds no instance state; callers use every function through the companion, and the
 * JvmStatic ones also as Java statics.
 */
class CoreManager {

    companion object {
        val DEFAULT_PINCODE_SIZE = 4
        /**
         * Process-wide cache of organization parameters. Either
         * getOrganizationUserPatientParameters variant fills it, and resetOrganizationsConfigData
         * clears it so the next call fetches again.
         */
        var organizationsConfigParamPatient: List<ParamOrganisationProxy>? = null
        /**
         * Process-wide cache filled by the first successful getFirstTasks call and cleared only by
         * resetFirstTasksResponse.
         */
        var firstTasksResponse: GetFirstTasksResponseProxy? = null

        /**
         * Returns the main theme whose own linkId equals themeLinkId, or whose sub-theme id list
         * holds the id of the theme with that link id. A null link id or no match gives null.
         */
        @JvmStatic
        fun getMainThemeOfThemeLinkId(themeLinkId: String?): ThemeObject_CouchBase? {
            if (themeLinkId != null) {
                val mainThemes = CoreDatabaseReader.getAllMainThemes()
                // Main themes are checked in database order and the first match wins. The
                // sub-theme id is looked up again through getThemeIdByLinkId on each pass of the
                // loop.
                for (mainTheme in mainThemes) {
                    if (mainTheme.linkId == themeLinkId) return mainTheme
                    else if (mainTheme.subThemeIdList.contains(getThemeIdByLinkId(themeLinkId)))
                        return mainTheme
                }
            }
            return null
        }

        /**
         * Only reports the outcome: handler.onSuccess needs a successful response with a non-null
         * body, and every other case, including a null response, calls onFailure. The PatientProxy
         * itself is not passed to the handler. A null handler makes the call fire-and-forget.
         */
        @JvmStatic
        fun getPatientData(context: Context, patientId: String, handler: CoreInterfaces.ActionHandler? = null) {
            val wsCb: (Response<PatientProxy>?) -> Unit = { response ->
                if (response != null && response.isSuccessful && response.body() != null) {
                    handler?.onSuccess()
                } else {
                    handler?.onFailure()
                }
            }
            IdentityWebServiceManager.fetchPatientIdentity(context,
                WebserviceCallbackListener.of(wsCb),
                patientId)
        }

        /**
         * The callback is always called exactly once on the paths in this function. It gets true
         * directly when there is nothing to do: an empty case list, the feature turned off, or a
         * sync already made today. Otherwise the callback is handed to
         * PatientThemesByWsAndStoreThemAction.
         */
        @JvmStatic
        fun getPatientThemesByWsAndStoreThem(context: Context, patientIdp: String, patientCasesIdList: List<String>, forceSync: Boolean, ignoreToday: Boolean = false, callback: (Boolean) -> Unit) {
            Timber.d("DLOG - 9. getPatientThemesByWsAndStoreThem - " + Thread.currentThread().name)
            if (patientCasesIdList.isEmpty()) {
                Timber.d("DLOG - 9. getPatientThemesByWsAndStoreThem - skip call because patient case list is empty")
                callback.invoke(true)
                return
            }
            // Both the objective and the missions features must be explicitly true; a null flag
            // counts as off.
            if (ConfigManager.config.features.objective.active == true && ConfigManager.config.features.missions.active == true) {
                val patientThemeUpdateDateStr = KeychainHelper.getStringValue(context, "patient_theme_update_date")
                // The stored value must be an OffsetDateTime string; OffsetDateTime.parse throws
                // on any other format. ignoreToday skips this daily check, so the fetch runs even
                // when the date is today.
                if (!ignoreToday && patientThemeUpdateDateStr != null && DateUtil.isToday(OffsetDateTime.parse(patientThemeUpdateDateStr))) {
                    Timber.d("DLOG - 9. getPatientThemesByWsAndStoreThem already done today - " + Thread.currentThread().name)
                    callback.invoke(true)
                    return
                }
                // The action runs on a new background thread, so the callback may come back off
                // the calling thread.
                thread {
                    Timber.d("DLOG - 9. getPatientThemesByWsAndStoreThem active in config - " + Thread.currentThread().name)
                    PatientThemesByWsAndStoreThemAction(context,
                        patientIdp,
                        patientCasesIdList,
                        forceSync,
                        callback).invoke()
                }
            } else {
                Timber.d("DLOG - 9. getPatientThemesByWsAndStoreThem not active in config - " + Thread.currentThread().name)
                callback.invoke(true)
            }
        }

        /**
         * An empty id list returns at once without calling the handler. Otherwise the handler is
         * called on the worker thread, with onFailure only when the sync search returns null.
         */
        @JvmStatic
        fun getProsDataAndPhoto(context: Context, proIdList: List<String>, handler: CoreInterfaces.ActionHandler? = null) {
            if (proIdList.isEmpty()) return
            thread {
                // Fetches the professionals and their photos, then notifies the handler
                val result = ODSManager.searchProsByIdNatSync(context, proIdList.toMutableList(), true, true)
                if (result != null) {
                    handler?.onSuccess()
                } else {
                    handler?.onFailure()
                }
            }
        }

        /**
         * The ticket is the raw string body. A null response, an unsuccessful status or a null
         * body all end in listener.onFail.
         */
        @JvmStatic
        fun getServiceTicketPortal(context: Context, listener: CoreIdFetcher, url: String) {
            Timber.d("DLOG - CoreManager - getServiceTicketPortal")
            val wsCb: (Response<String>?) -> Unit = { response ->
                val ticket = response?.body()
                if (response != null && response.isSuccessful && ticket != null) {
                    listener.onDone(ticket)
                } else {
                    listener.onFail()
                }
            }
            ConnexionWebserviceManager.getServiceTicketPortal(context, WebserviceCallbackListener.of(wsCb), url)
        }

        /**
         * Returns an empty string when no theme has this link id.
         */
        @JvmStatic
        fun getThemeIdByLinkId(themeLinkId: String): String {
            return CoreDatabaseReader.getThemeByLinkId(themeLinkId)?.id ?: ""
        }

        /**
         * Asynchronous variant. On a failed or null response nothing is stored and nobody is
         * notified, so rights stored earlier stay in place.
         */
        @JvmStatic
        fun getUserRightsAndStoreThem(context: Context) {
            val wsCb: (Response<List<String>>?) -> Unit = { response ->
                val rights = response?.body()
                if (response != null && response.isSuccessful && rights != null) {
                    // Writes the raw rights, then the case-type ids derived from them, then the
                    // update timestamp in ISO form, so the date is only set once both lists are
                    // saved.
                    KeychainHelper.setStringList(context, rights, "user_rights")
                    storeAllowedCaseTypeIdList(context, rights)
                    KeychainHelper.setStringValue(context, OffsetDateTime.now().toString(), "user_rights_update_date")
                }
            }
            CoreWebServiceManager.fetchUserRights(context, WebserviceCallbackListener.of(wsCb))
        }

        /**
         * Blocking variant of getUserRightsAndStoreThem that stores the same three values. It must
         * run off the main thread because it waits for the web-service response. Failures are only
         * logged.
         */
        @JvmStatic
        fun getUserRightsAndStoreThemSync(context: Context) { // --- Droits Utilisateur ---
            val response = CoreWebServiceManager.fetchUserRightsSync(context)
            if (response != null) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    val rights = body
                    KeychainHelper.setStringList(context, rights, "user_rights")
                    storeAllowedCaseTypeIdList(context, rights)

                    // Store Date of Retrieval
                    val d = OffsetDateTime.now()
                    val dateString = d.toString()
                    KeychainHelper.setStringValue(context, dateString, "user_rights_update_date")
                } else {
                    Timber.e("DLOG - CoreManager - getUserRightsAndStoreThemSync - error : " + response.errorBody()?.string())
                }
            } else {
                Timber.e("DLOG - CoreManager - getUserRightsAndStoreThemSync - response - null")
            }
        }

        /**
         * Always overwrites the stored photo, with an empty string when the person has none.
         * Professionals get their TLM profile updated. Other users get RPPS, ADELI and a name
         * taken from the first account's nomCommun.
         */
        @JvmStatic
        fun updateInfoUser(personnalInfo: InformationsPersonneProxy, context: Context) { // --- Mise à jour des données de l'utilisateur ---
            Timber.d("DLOG - 4.3 CoreManager - updateInfoUser")

            // On sauvegarde la photo de profil utilisateur
            KeychainHelper.setImageValue(context, personnalInfo.personne?.photo ?: "", "photo")
            if (User.instance.isPro()) {
                updateTLMProfileInfo(context, personnalInfo)
            } else {
                // On sauvegarde les codes RPPS & ADELI
                KeychainHelper.setStringValue(context, personnalInfo.personne?.numRPPS ?: "", "num_rpps")
                KeychainHelper.setStringValue(context, personnalInfo.personne?.numAdeli ?: "", "num_adeli")
                KeychainHelper.setStringValue(context, personnalInfo.personne?.compte?.firstOrNull()?.nomCommun ?: "", "nom")
            }

            // On sauvegarde le login, le mail, et le numéro de téléphone
            if (!personnalInfo.personne?.compte.isNullOrEmpty()) {
                // Login, mail and phone all come from the first account, and are only written when
                // the account list is non-empty, so earlier values survive an empty list.
                KeychainHelper.setStringValue(context, personnalInfo.personne?.compte?.get(0)?.mailOtt ?: "", "user_mail")
                KeychainHelper.setStringValue(context, personnalInfo.personne?.compte?.get(0)?.smsOtt ?: "", "user_num")
                KeychainHelper.setStringValue(context, personnalInfo.personne?.compte?.get(0)?.uid ?: "", "user_login")
            }
        }

        /**
         * Blocking call. Only the first professional in the result updates User.instance and the
         * stored name, RPPS, ADELI and photo. An empty professional list changes nothing.
         */
        @JvmStatic
        fun updateODSUserDataSync(context: Context, idNat: String) {
            // In the result, first holds the professionals and second their photos. Only the first
            // entry of each is used.
            ODSManager.searchProsByIdNatSync(context, mutableListOf(idNat), true, true)?.let { body ->
                if (body.first.isNotEmpty()) {
                    val pro = body.first.first()
                    // The User is updated before lastName is read below, so the nomFamille key
                    // gets the freshly updated value.
                    User.instance.updateDataFromProxyData(context, null, pro)
                    KeychainHelper.setStringValue(context, pro.firstName ?: "", "prenom")
                    KeychainHelper.setStringValue(context, pro.lastName ?: "", "nom")

                    // An empty lastName leaves the stored nomFamille untouched instead of clearing
                    // it.
                    if (User.instance.lastName.isNotEmpty()) {
                        KeychainHelper.setStringValue(context, User.instance.lastName, "nomFamille")
                    }

                    // A missing coordinate list leaves RPPS and ADELI as they were. A list without
                    // an RPPS or ADELI entry stores an empty string for that key.
                    pro.coordinateList?.let { coordinates ->
                        val rppsCoordinate = coordinates.firstOrNull { it.type == PersonCoordinate.Companion.MapKeys.RPPS.name }
                        KeychainHelper.setStringValue(context, rppsCoordinate?.value ?: "", "num_rpps")

                        val adeliCoordinate = coordinates.firstOrNull { it.type == PersonCoordinate.Companion.MapKeys.ADELI.name }
                        KeychainHelper.setStringValue(context, adeliCoordinate?.value ?: "", "num_adeli")
                    }
                    if (body.second.isNotEmpty()) {
                        // The photo bytes are stored as a Base64 string. Base64.DEFAULT inserts
                        // line breaks into long output.
                        body.second.first().image?.let { Base64.encodeToString(it, Base64.DEFAULT) }?.let {
                            KeychainHelper.setImageValue(context, it, "photo")
                        }
                    }
                }
            } ?: Timber.e("DLOG - CoreManager - updateODSUserDataSync - response - null")
        }

        /**
         * Reads the stored list on every call, so it reflects the last successful rights fetch. It
         * returns false for every right when none were ever stored, provided getStringList gives
         * an empty list.
         */
        @JvmStatic
        fun userHasRight(context: Context, right: String): Boolean {
            val rights = KeychainHelper.getStringList(context, "user_rights")
            return rights.contains(right)
        }

        /**
         * Get the organizations that have no parent
         */
        fun getAllMainOrgasFromDb(): List<OrganizationObject_Couchbase> {
            return CoreDatabaseReader.getAllOrganizations().filter { it.parentId == null }
        }

        /**
         * Takes the user's organization ids in order and stops at the first one found in the
         * database. The callback then gets that organization's top ancestor. A missing ancestor,
         * no match or a null id list gives null, and the callback runs once, synchronously.
         */
        fun getCorrectUserMasterOrgaFromDb(callback: (OrganizationObject_Couchbase?) -> Unit) {
            User.instance.organizations?.forEach { id ->
                CoreDatabaseReader.getOrganisationById(id)?.let { userOrg ->
                    getMasterOrgaFromOrga(userOrg) { masterOrga -> callback(masterOrga) }
                    return
                }
            }
            callback(null)
        }

        /**
         * Returns the first of the user's organization ids that exists in the database, in the
         * order User.instance lists them.
         */
        fun getCorrectUserOrgaFromDb(): OrganizationObject_Couchbase? {
            User.instance.organizations?.forEach { id ->
                CoreDatabaseReader.getOrganisationById(id)?.let { userOrg ->
                    return userOrg
                }
            }
            return null
        }

        /**
         * Looks up the stored TLM profile under the server's profilApplicatif name. It returns
         * null when no profile was ever saved for that name.
         */
        fun getCurrentUserTlmRights(context: Context): RecordsRights? {
            val applicativeProfileName = ConfigManager.getServerParameters().profilApplicatif
            val allProfile = CoreManager.getAllTLMProfiles(context).tlmProfiles
            val userProfile = allProfile[applicativeProfileName]
            return userProfile?.userRights
        }

        /**
         * The organizationId is only used for the first fetch. After a success, every call returns
         * the cached response whatever id is passed, until resetFirstTasksResponse runs.
         */
        fun getFirstTasks(context: Context, listener: CoreFirstTaskFetcher, organizationId: String) {
            if (firstTasksResponse == null) {
                val wsCallbackListener: (Response<GetFirstTasksResponseProxy>?) -> Unit = { response ->
                    val firstTasks = response?.body()
                    if (response != null && response.isSuccessful && firstTasks != null) {
                        firstTasksResponse = firstTasks
                        listener.onDone(firstTasks)
                    } else {
                        listener.onFail()
                    }
                }
                CoreWebServiceManager.fetchFirstTasks(context, WebserviceCallbackListener.of(wsCallbackListener), organizationId)
            } else {
                // Served from the cache synchronously, so the listener runs before getFirstTasks
                // returns.
                listener.onDone(firstTasksResponse!!)
            }
        }

        /**
         * Climbs parent links one database lookup at a time. For A (parent B) and B (no parent),
         * the callback gets B. If B is not in the database, the callback gets null instead of A.
         */
        fun getMasterOrgaFromOrga(orga: OrganizationObject_Couchbase, callback: (OrganizationObject_Couchbase?) -> Unit) {
            if (orga.parentId == null) {
                callback(orga)
            } else {
                CoreDatabaseReader.getOrganisationById(orga.parentId!!)?.let {
                    getMasterOrgaFromOrga(it, callback)
                } ?: callback(null)
            }
        }

        fun getOrganisationUserPatient(): OrganizationObject_Couchbase? {
            return CoreDatabaseReader.getAllOrganizations().firstOrNull()
        }

        /**
         * Synchronous. The listener gets exactly one call, onDone or onFail, before the function
         * returns. Empty database, no user organization in it: onFail.
         */
        fun getOrganisationUserPro(
            context: Context,
            toMasterOrga: Boolean,
            listener: CoreOrganisationFetcher,
        ) {
            val organizations = CoreDatabaseReader.getAllOrganizations()
            if (organizations.isNotEmpty()) {
                // Indexes all organizations by id once, so parent walking below needs no further
                // database reads.
                val organisationsById = organizations.associateBy { it.id }
                for (id in User.instance.organizations) {
                    if (organisationsById.containsKey(id)) {
                        var organization = organisationsById.getValue(id)
                        if (toMasterOrga) {
                            // Stops at the last ancestor present in the map instead of failing.
                            // For A→B→C with C absent, onDone gets B. This differs from
                            // getMasterOrgaFromOrga, which gives null in that case.
                            while (organization.parentId != null && organisationsById.containsKey(organization.parentId)) {
                                organization = organisationsById.getValue(organization.parentId!!)
                            }
                            listener.onDone(organization)
                        } else {
                            listener.onDone(organization)
                        }
                        return
                    }
                }
            }
            listener.onFail()
        }

        /**
         * Runs the database read on a new thread; the listener is called on that thread, with
         * onFail when there is no organization or it has a null id.
         */
        fun getOrganizationIdUserPatient(context: Context, listener: CoreIdFetcher) {
            thread {
                val organizationId = getOrganisationUserPatient()?.id
                if (organizationId != null) {
                    listener.onDone(organizationId)
                } else {
                    listener.onFail()
                }
            }
        }

        /**
         * When the organization behavior is not explicitly true, the function returns without
         * calling the listener at all. A cached list is returned synchronously. A fetched list is
         * cached even if empty.
         */
        fun getOrganizationUserPatientParameters(
            context: Context,
            listener: CoreOrganisationsParamFetcher,
        ) {
            if (ConfigManager.config.applicationBehavior?.organization != true) {
                Timber.d("DLOG - ConfigManager.config.applicationBehavior?.organization != true")
                return
            }
            // Copied to a local val so the null check and the listener call use the same value.
            val organizationsConfigData = organizationsConfigParamPatient
            if (organizationsConfigData != null) {
                Timber.d("DLOG - getOrganizationParameters :$organizationsConfigData")
                listener.onDone(organizationsConfigData)
            } else {
                val wsCallbackListener: (Response<List<ParamOrganisationProxy>>?) -> Unit = { response ->
                    val paramOrganisation = response?.body()
                    if (response != null && response.isSuccessful && paramOrganisation != null) {
                        organizationsConfigParamPatient = paramOrganisation
                        listener.onDone(paramOrganisation)
                    } else {
                        listener.onFail()
                    }
                }
                CoreWebServiceManager.fetchOrganizationsConfiguration(context, WebserviceCallbackListener.of(wsCallbackListener))
            }
        }

        /**
         * Blocking variant that only fills the cache and notifies nobody. Unlike the async one, it
         * does not cache an empty list, so a later call fetches again.
         */
        @Throws(IOException::class)
        fun getOrganizationUserPatientParametersSync(context: Context) {
            if (ConfigManager.config.applicationBehavior?.organization != true) {
                Timber.d("DLOG - ConfigManager.config.applicationBehavior?.organization != true")
                return
            }
            val organizationsConfigData = organizationsConfigParamPatient
            if (organizationsConfigData != null) {
                Timber.d("DLOG - getOrganizationParameters :$organizationsConfigData")
            } else {
                val response = CoreWebServiceManager.fetchOrganizationsConfigurationSync(context)
                if (response != null) {
                    val paramOrganisation = response.body()
                    if (response.isSuccessful && paramOrganisation != null) {
                        val paramOrganisationList = paramOrganisation
                        if (paramOrganisationList.isNotEmpty()) {
                            organizationsConfigParamPatient = paramOrganisationList
                        } else {
                            Timber.d("DLOG - CoreManager - getOrganizationUserPatientParametersSync - onResponse - empty")
                        }
                    } else {
                        Timber.e("DLOG - CoreManager - getOrganizationUserPatientParametersSync - error : " + response.errorBody()?.string())
                    }
                } else {
                    Timber.d("DLOG - CoreManager - getOrganizationUserPatientParametersSync - response - null")
                }
            }
        }

        /**
         * Builds a localized sentence from the policy; null counts become 0 and each plural string
         * is chosen from its own count. Example: min length 8 with all else 0 gives the title, a
         * space, the length plural and a period.
         */
        fun getPasswordPolicyText(context: Context, beanProxy: PolitiqueSecuriteBeanProxy): String {
            val longueurMinPass = beanProxy.longueurMinPass ?: 0
            val minAlphaMin = beanProxy.nbCharAlphaMin ?: 0
            val minCharNum = beanProxy.nbCharNumMin ?: 0
            val minCharSpecial = beanProxy.nbCharMetaMin ?: 0
            val minOldPasswords = beanProxy.tailleHistoriqueMotdePasse ?: 0
            val minCharUpperCase = beanProxy.nbCharUpperMin ?: 0
            val stringListPolicy = mutableListOf<String>()
            val stringFullPolicy: String
            val stringPolicyBase = context.resources.getString(R.string.get_policy_set_new_password_title)

            // Computed before the branch because the length phrase opens every combined sentence
            // below, even when longueurMinPass is 0.
            val stringPolicyStringBase = context.resources.getQuantityString(
                R.plurals.get_policy_base,
                longueurMinPass,
                longueurMinPass
            )
            // Rules are only listed when at least one count besides length is non-zero; the counts
            // default to 0, so the sum is 0 only when all are 0.
            if (minCharNum + minAlphaMin + minCharSpecial + minOldPasswords + minCharUpperCase == 0) {
                if (longueurMinPass != 0) {
                    return "$stringPolicyBase $stringPolicyStringBase."
                } else {
                    return stringPolicyBase
                }
            } else {
                if (minCharNum > 0) {

                    val stringPolicyStringMinCharNum = context.resources.getQuantityString(
                        R.plurals.get_policy_number,
                        minCharNum,
                        minCharNum
                    )
                    stringListPolicy.add(stringPolicyStringMinCharNum)
                }
                if (minAlphaMin > 0) {

                    val stringPolicyStringMinAlphaMin = context.resources.getQuantityString(
                        R.plurals.get_policy_alpha,
                        minAlphaMin,
                        minAlphaMin
                    )
                    stringListPolicy.add(stringPolicyStringMinAlphaMin)
                }
                if (minCharSpecial > 0) {

                    val stringPolicyStringMinCharSpecial = context.resources.getQuantityString(
                        R.plurals.get_policy_special,
                        minCharSpecial,
                        minCharSpecial
                    )
                    stringListPolicy.add(stringPolicyStringMinCharSpecial)
                }
                if (minCharUpperCase > 0) {

                    val stringPolicyStringMinCharUpperCase = context.resources.getQuantityString(
                        R.plurals.get_policy_uppercase,
                        minCharUpperCase,
                        minCharUpperCase
                    )
                    stringListPolicy.add(stringPolicyStringMinCharUpperCase)
                }
                if (minOldPasswords > 0) {

                    val stringPolicyStringMinOldPasswords = context.resources.getQuantityString(
                        R.plurals.get_policy_not_same_last,
                        minOldPasswords,
                        minOldPasswords
                    )
                    stringListPolicy.add(stringPolicyStringMinOldPasswords)
                }


                // With two or more rules, the last one is removed and passed apart from the
                // comma-joined rest. Example: 1 digit and 2 specials give rest = the digit phrase,
                // last = the special phrase.
                stringFullPolicy = if (stringListPolicy.size > 1) {
                    val lastString = stringListPolicy.removeAt(stringListPolicy.size - 1)
                    val combinedWithCommas = stringListPolicy.joinToString(", ")
                    context.getString(R.string.get_policy_at_least, stringPolicyStringBase, combinedWithCommas, lastString)
                } else {
                    // A single rule that comes from minOldPasswords must be that list entry, since
                    // the list then holds one item; it gets its own phrasing.
                    if (minOldPasswords > 0) {
                        context.getString(R.string.get_policy_only_not_same_last, stringPolicyStringBase, stringListPolicy[0])
                    } else {
                        context.getString(R.string.get_policy_at_least_solo, stringPolicyStringBase, stringListPolicy[0])
                    }

                }
            }
            return "$stringPolicyBase $stringFullPolicy"
        }

        /**
         * Blocking call. A null response is only logged and a failed one only logs its error body.
         */
        fun getProfessionWhitelist(context: Context) {
            CoreWebServiceManager.getProfessionWhitelistSynch(context)?.let { response ->
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    body.professionWhiteliste?.let { mandateMap ->
                        mandateMap["LIMITED"]?.let { whitelist ->
                            ODSManager.setProfessionWhitelist(whitelist.toList())
                        }
                        // The LIMITED list goes to ODSManager, and it is removed before the map
                        // goes to ParticipantsManager, which therefore only receives the other
                        // mandate keys. This relies on the deserialized map being mutable.
                        mandateMap.remove("LIMITED")
                        ParticipantsManager.setWhitelistedProfessionsByMandateMap(mandateMap)
                    }
                } else {
                    Timber.e("DLOG - CoreManager - getProfessionWhitelist - error : " + response.errorBody()?.string())
                }
            } ?: Timber.d("DLOG - CoreManager - getProfessionWhitelist - response - null")

        }

        /**
         * A missing profile is created in the freshly loaded TLMProfiles but not saved; it is only
         * persisted when updateTLMCurrentProfile is called with it.
         */
        fun getTLMCurrentProfile(context: Context): TLMProfile {
            val userTLMProfiles = CoreManager.getAllTLMProfiles(context)
            val applicativeProfileName = ConfigManager.getServerParameters().profilApplicatif
            // After this insertion the lookup below cannot be null, which the !! relies on.
            if (!userTLMProfiles.tlmProfiles.containsKey(applicativeProfileName)) {
                // If current user profile doesn't exist, create it
                userTLMProfiles.tlmProfiles[applicativeProfileName] = TLMProfile()
            }
            return userTLMProfiles.tlmProfiles[applicativeProfileName]!!
        }

        /**
         * Returns true as soon as any rubric in any of the three sources lists the openWoundModule
         * action: the main rubric config, then the worklist elements, then the TLM worklist
         * elements. Missing sections are skipped.
         */
        fun isWoundModuleActive(): Boolean {
            // We check if the open_wound module is present in all rubrics of the config
            ConfigManager.config.rubricElement?.listRubricSection?.forEach { group ->
                for (rubric: Rubric in group.listeRubric) {
                    if (rubric.actions.firstOrNull { it == ActionEnum.openWoundModule.name } != null) return true
                }
            }

            ConfigManager.config.features.worklist.rubricElements?.forEach { element ->
                element.listRubricSection?.forEach { group ->
                    for (rubric: Rubric in group.listeRubric) {
                        if (rubric.actions.firstOrNull { it == ActionEnum.openWoundModule.name } != null) return true
                    }
                }
            }

            ConfigManager.config.features.tlmWorklist.rubricElements?.forEach { element ->
                element.listRubricSection?.forEach { group ->
                    for (rubric: Rubric in group.listeRubric) {
                        if (rubric.actions.firstOrNull { it == ActionEnum.openWoundModule.name } != null) return true
                    }
                }
            }
            return false
        }

        /**
         * Clears the first-tasks cache so the next getFirstTasks call hits the web service again.
         */
        fun resetFirstTasksResponse() {
            CoreManager.firstTasksResponse = null
        }

        /**
         * Clears the parameter cache so either parameters function fetches again.
         */
        fun resetOrganizationsConfigData() {
            organizationsConfigParamPatient = null
        }

        fun testPatientEligibilite(context: Context, listener: CoreListener) {
            val wsCb: (Response<Boolean>?) -> Unit = { response ->
                if (response != null && response.isSuccessful && response.body() == true) {
                    listener.onDone()
                } else {
                    // A false or null body also lands here, with the HTTP message. Without any
                    // response the message is an empty string.
                    listener.onFail(response?.message() ?: "")
                }
            }
            CoreWebServiceManager.checkPatientEligible(context, WebserviceCallbackListener.of(wsCb))
        }

        /**
         * Call the webservice to retrieve the info of user logged in (SYNC)
         */

        fun updateDirectoryUserDataSync(context: Context) { // Mise à jour des infos de l'utilisateur
            // Blocking call. It must run off the main thread because it waits on
            // fetchPersonnalInfoUserSync.
            Timber.d("DLOG - 4. CoreManager - updateDirectoryUserDataSync - " + Thread.currentThread().name)
            val response = CoreWebServiceManager.fetchPersonnalInfoUserSync(context)
            Timber.d("DLOG - 4.1. CoreManager - fetchPersonnalInfoUserSync - onResponse - " + Thread.currentThread().name)
            if (response == null) {
                Timber.e("DLOG - 4.1. CoreManager - fetchPersonnalInfoUserSync - onResponse - response null")
                return
            }
            val personnalInfo = response.body()
            // For patient users, User.instance is refreshed from the profile before updateInfoUser
            // stores the photo and account fields. For other users only the storage step runs.
            if (response.isSuccessful && personnalInfo != null) {
                if (User.isPatientUser(context, personnalInfo.personne)) {
                    // L'utilisateur se connecte avec le Portail Patient
                    // On met à jour également les infos de l'utilisateur à partir des données de son profil
                    User.instance.updateDataFromProxyData(context, personnalInfo.personne)
                }

                // On sauvegarde les infos utile de l'utilisateur (photo, mail, numéro de téléphone, codes RPPS et ADELI)
                updateInfoUser(personnalInfo, context)
            } else {
                Timber.e("DLOG - 4.1. CoreManager - fetchPersonnalInfoUserSync - error : " + response.errorBody()?.string())
            }
        }

        /**
         * Asynchronous counterpart of updateODSUserDataSync. The work happens inside
         * UpdateOdsUserDataListener, which receives the optional PersonneProxy and the callback.
         */
        fun updateODSUserData(
            context: Context,
            idNat: String,
            proxy: PersonneProxy? = null,
            callback: (Boolean) -> Unit,

            ) {
            // The callback reports false on failure or when no professional came back.
            val webserviceCallbackListener = UpdateOdsUserDataListener(proxy, context, callback)
            ODSManager.searchProsByIdNat(context,
                webserviceCallbackListener,
                mutableListOf(idNat),
                true, true)
        }

        /**
         * Read-modify-write of the whole stored map. Only the entry for the current
         * profilApplicatif is replaced, and entries for other profile names are written back
         * unchanged.
         */
        fun updateTLMCurrentProfile(context: Context, tlmProfile: TLMProfile) {
            val serverParameters = ConfigManager.getServerParameters()
            val userTLMProfiles = CoreManager.getAllTLMProfiles(context)
            val applicativeProfileName = serverParameters.profilApplicatif
            userTLMProfiles.tlmProfiles[applicativeProfileName] = tlmProfile
            val jsonTLMProfiles = Gson().toJson(userTLMProfiles)
            KeychainHelper.setStringValue(context, jsonTLMProfiles, "user_tlm_profiles")
        }

        /**
         * A null list gives false, while an empty list gives true because the loop never runs.
         * Each right re-reads the stored list through userHasRight, and the loop stops at the
         * first missing one.
         */
        fun userHasRights(context: Context, rights: List<String>?): Boolean {
            if (rights == null) return false
            for (right in rights) {
                if (!CoreManager.userHasRight(context, right)) {
                    return false
                }
            }
            return true
        }

        /* ------------------------------------------ */
        /*       Converter for Unknown Object         */
        /* ------------------------------------------ */
        fun convertAnyContactHorsAnnuaireProxy(contact: Any): ContactHorsAnnuaireProxy? {
            // Serializes any object to JSON and reads it back as ContactHorsAnnuaireProxy, so only
            // fields whose JSON names match survive. Any Gson exception is logged and turned into
            // null.
            return try {
                val jsonTemp = Gson().toJson(contact)
                val converted: ContactHorsAnnuaireProxy? = Gson().fromJson(jsonTemp, ContactHorsAnnuaireProxy::class.java)
                converted
            } catch (e: Exception) {
                Timber.i("DLOG - contact no save " + e.stackTraceToString())
                null
            }
        }

        /**
         * Same JSON round-trip as the contact converter but targeting PatientProxy; failures give
         * null.
         */
        fun convertAnyPatientProxy(patientProxy: Any): PatientProxy? {
            return try {
                val jsonTemp = Gson().toJson(patientProxy)
                val converted: PatientProxy? = Gson().fromJson(jsonTemp, PatientProxy::class.java)
                converted
            } catch (e: Exception) {
                Timber.i("DLOG - Patient no save " + e.stackTraceToString())
                null
            }
        }


        /* ------------------------------------------ */
        /*             Private methods                */
        /* ------------------------------------------ */
        private fun getAllTLMProfiles(context: Context): TLMProfiles {
            // Starts from an empty TLMProfiles, so a user with nothing stored still gets a usable
            // object.
            var profiles = TLMProfiles()
            val jsonTLMProfiles = KeychainHelper.getStringValue(context, "user_tlm_profiles")
            // Gson parse errors are not caught here, so a stored string that is not valid JSON
            // makes the exception reach the caller.
            if (jsonTLMProfiles.isNullOrEmpty().not()) {
                profiles = Gson().fromJson(jsonTLMProfiles, TLMProfiles::class.java)
            }
            return profiles
        }

        /**
         * Replaces only userProfile inside the current profile, keeping its other fields, then
         * saves the whole map.
         */
        private fun updateTLMProfileInfo(context: Context, personnalInfo: InformationsPersonneProxy) {
            val userTLMProfile = getTLMCurrentProfile(context)
            userTLMProfile.userProfile = personnalInfo.tlmProfile
            updateTLMCurrentProfile(context, userTLMProfile)
        }


        /**
         * Also used by both rights fetches, which call it right after storing the raw rights list.
         */
        fun storeAllowedCaseTypeIdList(context: Context, rights: List<String>) {
            // Keeps the rights "PARCOURS.TYPE.CREATION.<number>" and stores their numeric part
            val allowedCaseTypeIds = rights.filter {
                it.startsWith("PARCOURS.TYPE.CREATION.") && it.removePrefix("PARCOURS.TYPE.CREATION.").toLongOrNull() != null
            }

            // Example: ["PARCOURS.TYPE.CREATION.12", "PARCOURS.TYPE.CREATION.12",
            // "PARCOURS.TYPE.CREATION.abc", "OTHER"] becomes ["12"]. Duplicates are dropped and
            // non-numeric suffixes filtered out. An empty result still overwrites the stored list.
            KeychainHelper.setStringList(
                context,
                allowedCaseTypeIds.distinct().map { it.removePrefix("PARCOURS.TYPE.CREATION.") },
                "user_allowed_case_types"
            )
        }
    }

    /**
     * Interface used to handle the response of getOrganisationUserPro
     */
    interface CoreOrganisationFetcher {
        /**
         * Called by getOrganisationUserPro with either the found organization or its top ancestor.
         */
        fun onDone(organization: OrganizationObject)

        fun onFail()
    }


    /**
     * Interface used to handle the response of task of getFirstTasks
     */
    interface CoreFirstTaskFetcher {
        /**
         * Receives either the cached or the freshly fetched response from getFirstTasks.
         */
        fun onDone(firstTasks: GetFirstTasksResponseProxy)

        fun onFail()
    }


    /**
     * Interface used to handle the response of getServiceTicketPortal
     */
    interface CoreIdFetcher {
        /**
         * Also used by getOrganizationIdUserPatient, where it is called on a background thread.
         */
        fun onDone(id: String)

        fun onFail()
    }

    interface CoreOrganisationsParamFetcher {
        /**
         * Receives either the cached list or the fetched one from
         * getOrganizationUserPatientParameters. The async path may pass an empty list.
         */
        fun onDone(organization: List<ParamOrganisationProxy>)

        fun onFail()
    }

    /**
     * Interface used to handle the simple behaviors
     */
    interface CoreListener {
        /**
         * Used by testPatientEligibilite. The message passed to onFail may be empty when there was
         * no response.
         */
        fun onDone()

        fun onFail(message: String)
    }


}
