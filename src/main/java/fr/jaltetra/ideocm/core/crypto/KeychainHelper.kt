/*
 * Keeps app settings and user data as key-value pairs in two preference files: one encrypted with
 * Jetpack Security's EncryptedSharedPreferences under a master key from the Android keystore, and
 * one ordinary private SharedPreferences file. All state and methods sit in the companion object.
 * The typed get and set methods for the encrypted file go through getEncryptedPreferences, which
 * creates one shared instance on first use and reuses it. Those methods are synchronized on the
 * companion, while the plain-file methods are not. removeAllValues clears the plain file first and
 * then the encrypted one, keeping a preserved set of keys in each. Writes use apply, so they
 * return before the disk write ends; the callback variants run code once a change listener sees
 * the key change.
 */
package fr.jaltetra.ideocm.core.crypto

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKeys
import kotlin.jvm.JvmStatic
import timber.log.Timber
import java.security.KeyStore

class KeychainHelper {

    companion object {

        /**
         * These constants are only key names. Which file a value lands in depends on the method
         * the key is passed to, not on the constant, so the same key can exist in both files.
         */
        const val IDEOCM_ID = "ideocmId"
        const val IDEOLINK_ID = "ideolinkId"
        const val FEDERATOR_ID = "fedId"
        const val KEYCHAIN_TEST = "keychain_test_key"
        const val IS_COMPLETE_IDENTITY = "is_complete_identity"
        const val UUID_NOTIFICATION_PUSH = "notifs_push_id"
        const val PUSH_NOTIFICATIONS_TOKEN = "notifs_push_token"
        const val PUSH_NOTIFICATION_IS_NEW = "new_uuid"
        const val IDNAT_PARAMETER = "idNat"
        const val NOM_PARAMETER = "nom"
        const val PIN_CODE_PARAMETER = "pinCode"
        const val ID_IDENTITY_PARAMETER = "identityId"
        const val USER_MAIL = "user_mail"
        const val USER_SMS = "user_num"
        const val USER_IDENTITY_MAIL = "user_identity_mail"
        const val USER_IDENTITY_SMS = "user_identity_num"
        const val OTP_CHOSEN_CHANNEL = "otpChannel"
        const val SECRET_KEY1 = "secret_key1"
        const val SECRET_KEY1_REDIRECTED = "secret_key1_redirected"
        const val USER_LASTNAME = "nomFamille"
        const val USER_FIRSTNAME = "prenom"
        const val USER_PICTURE = "photo"
        const val PRESENTATION_ALREADY_SHOWN = "presentationAlreadyShown"
        const val PRESENTATION_OC_ALREADY_SHOWN = "presentation_oc_already_shown"
        const val BIOMETRIC_ACTIVATED = "biometricActivated"
        const val CONNECTED_ONCE = "connectedOnce"

        const val LONG_TERM_TOKEN = "long_term_token"
        const val OIDC_AUTH_STATE = "oidc_auth_state"
        const val LONG_TERM_TOKEN_TEMP = "long_term_token_temp"
        const val USER_TLM_PROFILES = "user_tlm_profiles"
        const val TICKET_GRANDING_TICKET = "ticket_granding_ticket"
        const val PATIENT_TOKEN = "patient_token"
        const val SWIP_CONTENT_TAB = "swip_content_tab"
        const val TIMESTAMP_BEFORE_BACKGROUNG = "timestamp_before_background"

        const val USER_ORGANIZATION_IDS = "userOrganizationIds"
        const val IS_PATIENT = "isPatient"
        const val SERVICES_CONSENT = "user_services_consent"

        const val NUM_ADELI = "num_adeli"
        const val NUM_RPPS = "num_rpps"
        const val LUXTRUST_NUMBER = "luxtrust_number"

        const val PATIENT_CASES_IS_LIST = "patient_cases_id_list"

        const val CONSTANT_DASHBOARD_IS_CUSTOMIZED = "CONSTANT_DASHBOARD_IS_CUSTOMIZED"

        const val HISTO_SEARCH_PATIENT = "histo_search_patient"

        const val HISTO_SEARCH_PATIENT_DOCUMENTS = "histo_search_patient_documents"

        const val HISTO_SEARCH_CONTENT_FACTORY = "histo_search_content_factory"

        const val LAST_DISSCUSSION_UPDATE_DATE = "lastDiscussionUpdateDate"
        const val COLLABORATIONSPACE_LIST_VIEW_MODE = "collaborationspace_list_view_mode"

        const val EDOCS_LIST_VIEW_MODE = "edocs_list_view_mode"

        const val IS_TLM_MIGRATION_DONE = "is_tlm_migration_done"

        const val IS_DOWNLOAD_TLM_RECORD_INFO_SHOWED = "is_download_tlm_record_info_showed"

        const val CHART_MODE_SAVED = "chart_mode_saved"

        const val FAST_ACCESS_LIST_IN = "fast_access_list_in"

        const val FAST_ACCESS_LIST_OUT = "fast_access_list_out"

        const val MY_WORKLIST_PATIENT = "patient_worklist"

        const val VISIO_QUALITY = "visio_quality"

        const val USER_ALLOWED_CASE_TYPES = "user_allowed_case_types"

        const val USER_PASSWORD = "user_password"
        const val USER_LOGIN = "user_login"
        const val IS_VIGILANS_SHOWED = "is_vigilans_showed"


        const val MESSAGE_UPDATE_TEMPORISATION = "tempoRoutine"

        const val MESSAGE_UPDATE_DETAIL_TEMPORISATION = "tempoDetailRoutine"

        const val RAW_CONFIG_MD5_HASH = "raw_config_md5_hash"
        const val USER_LOGIN_PSW_RESET = "user_login_psw_reset"

        const val PATIENT_THEME_UPDATE_DATE = "patient_theme_update_date"

        const val THEME_OUR_SELECTION = "theme_our_selection"

        private const val ANDROID_KEY_STORE = "AndroidKeyStore"

        /**
         * Set once by the init block when the companion is first touched.
         */
        private var keyStore: KeyStore? = null
        /**
         * Filled on the first getEncryptedPreferences call and reused after that.
         * setStringValueWithCallback does not use it and builds its own instance over the same
         * file.
         */
        private var encryptedSharedPreferences: SharedPreferences? = null
        // SharedPreferences holds its listeners weakly: each one of savePlainStringWithCallback is kept here until it runs
        private val pendingPlainListeners = mutableSetOf<SharedPreferences.OnSharedPreferenceChangeListener>()
        /**
         * Renaming this file would make the next create open a new, empty file, so values stored
         * under the old name would no longer be read.
         */
        private const val ENCRYPTED_FILE_NAME = "mc.gouv.monacosante.patient_pref_ressources"

        const val IS_WARN_RECORD_CREATION_POPUP_SHOWED_PRO_MODE = "is_warn_record_creation_popup_showed_pro_mode"
        const val IS_WARN_RECORD_CREATION_POPUP_SHOWED_OFFER_MODE = "is_warn_record_creation_popup_showed_offer_mode"

        const val LAST_CONCILIATION_DEMAND_DATE = "last_conciliation_demand_date"

        const val USER_TO_REDIRECT = "user_to_redirect"

        // Remote Config
        const val FB_REMOTE_USER = "firebase_user"
        const val FB_REMOTE_PASS = "firebase_password"
        const val FB_REMOTE_ID_PROFIL_APP = "firebase_id_application_profil"
        const val FB_REMOTE_ID_APPLICATION = "firebase_id_application"
        const val FB_REMOTE_IS_INIT = "firebase_has_been_init"
        const val REMOTE_CONFIG_INIT = "remote_config_has_been_init"
        const val FB_REMOTE_URL_PROXY = "firebase_url_proxy_mobile"
        const val FB_REMOTE_URL_BAN = "firebase_url_api_ban"
        const val FB_REMOTE_PROXY_VERSION = "firebase_proxy_version"
        const val FB_GRAVITEE_KEY = "firebase_gravitee_key"

        const val FB_MAINTENANCE_MODE = "maintenance_mode"
        const val FB_MAINTENANCE_MESSAGE = "maintenance_message"
        const val FB_FORCED_UPDATE_MODE = "forced_update_mode"
        const val FB_FORCED_UPDATE_MESSAGE = "forced_update_message"
        const val FB_VERSION_AVAILABLE = "last_available_version"
        const val FB_URL_UPDATE = "store_url"

        // Selected language
        const val LANGUAGE_SELECTED = "language_selected"
        const val USER_RIGHTS = "user_rights"
        const val USER_RIGHTS_UPDATE_DATE = "user_rights_update_date"

        // Information content
        const val INFORMATION_DIALOG_UIDS_TO_NOT_NOTIFY = "information_content_uids"
        const val LAST_UPDATE_MOTIV = "last_update_motiv"

        const val FB_VALIDATION_VERSION = "fb_validation_build"

        /**
         * Runs on the first access to any companion member. If KeyStore.getInstance throws, the
         * whole companion fails to initialise.
         */
        init {
            initKeyStore()
        }


        @JvmStatic
        @Synchronized
        fun getStringValue(context: Context, alias: String): String? {
            // Returns null for an absent key. Both the key name and the value are decrypted by the
            // encrypted preferences instance.
            return getEncryptedPreferences(context).getString(alias, null)
        }

        @JvmStatic
        @Synchronized
        fun getBooleanValue(context: Context, ALIAS: String): Boolean {
            // An absent key and a stored false both read as false.
            return getEncryptedPreferences(context).getBoolean(ALIAS, false)
        }

        @JvmStatic
        @Synchronized
        fun getIntValue(context: Context, ALIAS: String): Int {
            // The default is -1, so a stored -1 cannot be told apart from a key that was never
            // set.
            return getEncryptedPreferences(context).getInt(ALIAS, -1)
        }


        @JvmStatic
        @Synchronized
        fun getStringList(context: Context, alias: String): List<String> {
            // The values are held as a set, so the list order is not kept; a saved [b, a] may come
            // back as [a, b]. An absent key gives an empty list.
            return getEncryptedPreferences(context).getStringSet(alias, mutableSetOf())?.toList()
                ?: emptyList()
        }


        @JvmStatic
        @Synchronized
        fun getLongValue(context: Context, ALIAS: String): Long {
            // As with getIntValue, -1 means either absent or a stored -1.
            return getEncryptedPreferences(context).getLong(ALIAS, -1)
        }


        @JvmStatic
        @Synchronized
        fun setStringValue(context: Context, value: String, ALIAS: String) {
            // apply updates the in-memory map at once and writes to disk later, so a read right
            // after this call already sees the new value.
            getEncryptedPreferences(context).edit().apply {
                putString(ALIAS, value)
                apply()
            }
        }


        @JvmStatic
        @Synchronized
        fun setStringValueWithCallback(
            context: Context,
            value: String,
            ALIAS: String,
            callback: () -> Unit
        ) {
            // A fresh encrypted instance is built here on every call, and the listener is attached
            // to it rather than to the cached one.
            var tempEncryptedSharedPreferences: SharedPreferences? = getEncryptedPreferencesObject(context)
            // Register a SharedPreferenceChangeListener and specify the action to take when the shared preference value changes
            tempEncryptedSharedPreferences?.registerOnSharedPreferenceChangeListener { _, key ->
                if (key == ALIAS) {
                    // Callback and clean temporary EncryptedSharedPreferences
                    Timber.d("DLOG - setStringValueWithCallback on temporary sharedPreference")
                    callback.invoke()
                    tempEncryptedSharedPreferences = null
                }
            }
            // Add new value in SharedPreferences
            tempEncryptedSharedPreferences?.edit()?.apply {
                putString(ALIAS, value)
                Timber.d("DLOG - set new value of key $ALIAS in SharedPreferences")
                apply()
            }
        }


        @JvmStatic
        @Synchronized
        fun setBooleanValue(context: Context, value: Boolean, ALIAS: String) {
            getEncryptedPreferences(context).edit().apply {
                putBoolean(ALIAS, value).apply()
                apply()
            }
        }


        @JvmStatic
        @Synchronized
        fun setIntValue(context: Context, value: Int, ALIAS: String) {
            getEncryptedPreferences(context).edit().apply {
                putInt(ALIAS, value)
                apply()
            }
        }


        @JvmStatic
        @Synchronized
        fun setLongValue(context: Context, value: Long, ALIAS: String) {
            getEncryptedPreferences(context).edit().apply {
                putLong(ALIAS, value)
                apply()
            }
        }

        @JvmStatic
        @Synchronized
        fun setStringList(context: Context, value: List<String>, ALIAS: String) {
            getEncryptedPreferences(context).edit().apply {
                // Duplicates collapse before storing; for example [a, a, b] is stored as {a, b},
                // and getStringList then returns two entries.
                putStringSet(ALIAS, value.distinct().toMutableSet())
                apply()
            }
        }


        @JvmStatic
        @Synchronized
        fun setImageValue(context: Context, value: String, ALIAS: String) {
            // The image is stored as an ordinary string under ALIAS, exactly as setStringValue
            // does.
            getEncryptedPreferences(context).edit().apply {
                putString(ALIAS, value)
                apply()
            }
        }


        @JvmStatic
        @Synchronized
        fun removeAllValues(context: Context, additionalKeysToNotRemove: Set<String> = emptySet()) {

            // The plain file is cleared first. There only LANGUAGE_SELECTED and the extra keys
            // survive, so additionalKeysToNotRemove applies to both files.
            removeAllPlainPreferences(context, additionalKeysToNotRemove)

            // Remove all values from sharedPreferences
            val savedValuesToNotRemove = mutableSetOf<String>().apply {
                add(SECRET_KEY1)
                add(SECRET_KEY1_REDIRECTED)
                add(PUSH_NOTIFICATIONS_TOKEN)
                add(UUID_NOTIFICATION_PUSH)
                add(PUSH_NOTIFICATION_IS_NEW)

                add(FB_REMOTE_ID_APPLICATION)
                add(FB_REMOTE_ID_PROFIL_APP)
                add(FB_REMOTE_USER)
                add(FB_REMOTE_PASS)
                add(FB_REMOTE_URL_PROXY)
                add(FB_REMOTE_URL_BAN)
                add(FB_REMOTE_PROXY_VERSION)
                add(FB_GRAVITEE_KEY)
                add(FB_REMOTE_IS_INIT)
                add(FB_MAINTENANCE_MODE)
                add(FB_MAINTENANCE_MESSAGE)
                add(FB_FORCED_UPDATE_MODE)
                add(FB_FORCED_UPDATE_MESSAGE)
                add(FB_VERSION_AVAILABLE)
                add(FB_URL_UPDATE)
                add(REMOTE_CONFIG_INIT)

                add(SERVICES_CONSENT)
                add(IS_TLM_MIGRATION_DONE)
                add(USER_TO_REDIRECT)
                add(FB_VALIDATION_VERSION)
                addAll(additionalKeysToNotRemove)
            }
            getEncryptedPreferences(context).edit().apply {
                // The removals are staged in the editor and take effect only at apply. The map
                // being iterated is therefore not changed during the loop, and all removals land
                // in one write.
                getEncryptedPreferences(context).all.forEach {
                    if (!savedValuesToNotRemove.contains(it.key)) {
                        remove(it.key)
                    }
                }
                apply()
            }
        }


        @JvmStatic
        @Synchronized
        fun removeValue(context: Context, alias: String) {
            getEncryptedPreferences(context).edit().apply {
                // Removing an alias that is not stored leaves the file unchanged.
                remove(alias)
                apply()
            }
        }


        /**
         * load(null) is how the AndroidKeyStore provider is opened, since it takes no input stream
         * or password.
         */
        private fun initKeyStore() {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore?.load(null)
        }

        @Synchronized
        private fun getEncryptedPreferences(context: Context): SharedPreferences {
            // The lock stops two threads from each creating an instance. The lock is reentrant, so
            // synchronized public callers can enter here.
            if (encryptedSharedPreferences == null) {
                encryptedSharedPreferences = getEncryptedPreferencesObject(context)
            }
            // This is non-null because the branch above stored the result of create, which either
            // returns an instance or throws.
            return encryptedSharedPreferences!!
        }


        @Synchronized
        private fun getEncryptedPreferencesObject(context: Context): SharedPreferences? {
            // getOrCreate returns the alias of an AES-256-GCM key in the Android keystore and
            // creates that key only the first time. Reusing the same key keeps earlier data
            // readable.
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

            // Key names use deterministic AES256_SIV, so the same name always encrypts the same
            // way and lookups by name work. Values use AES256_GCM.
            return EncryptedSharedPreferences.create(
                ENCRYPTED_FILE_NAME,
                masterKeyAlias,
                context,
                PrefKeyEncryptionScheme.AES256_SIV,
                PrefValueEncryptionScheme.AES256_GCM
            )
        }

        // --- PLAIN SHARED PREFERENCES ---

        private const val PLAIN_USER_PREF_FILE = "basic_user_preferences"

        /**
         * Context returns the same SharedPreferences object for a given file name within the
         * process, so calling this repeatedly reaches one shared instance.
         */
        private fun getPlainSharedPreferences(context: Context) =
            context.getSharedPreferences(PLAIN_USER_PREF_FILE, Context.MODE_PRIVATE)

        /**
         * Passing a null value removes the key, because SharedPreferences treats putString with
         * null as a remove.
         */
        fun savePlainString(context: Context, key: String, value: String?) {
            getPlainSharedPreferences(context).edit().apply {
                putString(key, value)
                apply()
                Timber.d("DLOG - Keychain - save plainData $key = $value")
            }
        }

        /**
         * There is no locking here, unlike the encrypted setters.
         */
        fun savePlainBoolean(context: Context, key: String, value: Boolean) {
            getPlainSharedPreferences(context).edit().apply {
                putBoolean(key, value)
                apply()
                Timber.d("DLOG - Keychain - save plainData $key = $value")
            }
        }


        fun savePlainStringWithCallback(context: Context, key: String, value: String?, callback: () -> Unit) {
            // This is a var so the listener can clear it after it fires.
            var tempSharedPreferences: SharedPreferences? = getPlainSharedPreferences(context)
            // Storing the value already there (or null for an absent key) notifies no listener,
            // so the callback runs at once.
            if (tempSharedPreferences?.getString(key, null) == value) return callback.invoke()
            // Register a SharedPreferenceChangeListener and specify the action to take when the shared preference value changes
            tempSharedPreferences?.registerOnSharedPreferenceChangeListener(object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
                // The listener unregisters itself and leaves pendingPlainListeners before calling
                // back. The callback therefore runs at most once, even if it writes the same key
                // again.
                if (changedKey == key) {
                    // Callback and clean temporary SharedPreferences
                    sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
                    pendingPlainListeners.remove(this)
                    callback.invoke()
                    tempSharedPreferences = null
                }
            }}.also { pendingPlainListeners.add(it) })
            // Add new value in SharedPreferences
            tempSharedPreferences?.edit()?.apply {
                putString(key, value)
                Timber.d("DLOG - set new value $value of key $key in SharedPreferences")
                apply()
            }
            Timber.d("DLOG - Keychain - save plainData $key = $value")
        }

        /**
         * Removing an absent key has no effect.
         */
        fun removePlainPreference(context: Context, key: String) {
            getPlainSharedPreferences(context).edit().apply {
                remove(key)
                apply()
            }
        }

        /**
         * This is public and also called from removeAllValues. LANGUAGE_SELECTED is always kept,
         * along with any extra keys.
         */
        fun removeAllPlainPreferences(context: Context, additionalKeysToNotRemove: Set<String> = emptySet()) {

            // Selected language is kept
            val plainValuesToNotRemove = mutableSetOf<String>()
            plainValuesToNotRemove.add(LANGUAGE_SELECTED)
            plainValuesToNotRemove.addAll(additionalKeysToNotRemove)

            // Remove all values from sharedPreferences
            getPlainSharedPreferences(context).edit().apply {
                // As in removeAllValues, the removals are staged and applied together in one
                // write.
                getPlainSharedPreferences(context).all.forEach {
                    if (!plainValuesToNotRemove.contains(it.key)) {
                        remove(it.key)
                    }
                }
                apply()
            }
        }

        /**
         * apply is used only as a scope function here; the return inside it exits getPlainString
         * with the stored string, or null if the key is absent.
         */
        fun getPlainString(context: Context, key: String): String? {
            getPlainSharedPreferences(context).apply {
                return getString(key, null)
            }
        }

        /**
         * An absent key reads as false.
         */
        fun getPlainBoolean(context: Context, key: String): Boolean {
            getPlainSharedPreferences(context).apply {
                return getBoolean(key, false)
            }
        }
    }
}
