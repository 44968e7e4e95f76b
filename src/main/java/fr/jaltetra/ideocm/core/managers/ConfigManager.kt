/*
 * Holds the app's current Config and server parameters in one process-wide companion object and
 * answers lookups against them. initConfigFromJson replaces the shared config from JSON, keeps the
 * redirection flag, parses list templates separately and adds fixed internal colours. The action,
 * button, toolbar, colour, upload-size and MIME-type helpers all read that shared config.
 * Translation runs on a background thread: quoted "LOCALIZED:key" strings are swapped for
 * dictionary values and the result goes to a TranslationListener. If no language is stored yet,
 * one is chosen from the device locales and saved, and MainActivity is recreated so the flow can
 * run again.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import android.graphics.Color
import com.google.gson.Gson
import com.jaltetra.product.mrd.admin.model.config.imf.Action
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import com.jaltetra.product.mrd.admin.model.config.imf.features.Button
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.ProfilApplicatifJson
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.serverParameters.ServerParameters
import fr.jaltetra.ideocm.core.ui.metaListTemplate.templateModel.DeserialiseTemplate
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import kotlin.concurrent.thread
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class ConfigManager {

    interface LocalConfigLoadingListener {
        fun onLocalConfigLoaded()
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the one it needs.
     * replaceLocalizedAttributesInAppProfile overrides onTranslationFinished and forwards the
     * result to onFinishTLMActionsTranslation.
     */
    interface TranslationListener {
        fun onFinishTLMActionsTranslation(applicationProfile: ProfilApplicatifJson) {
        }

        @Throws(JSONException::class)
        fun onTranslationFinished(translatedConfig: String) {
        }
    }

    companion object {

        private const val LOCALIZED_KEY = "LOCALIZED:"
        /**
         * initConfigFromJson replaces this instance rather than mutating it, so references
         * captured before a reload still point to the previous Config.
         */
        var config: Config = Config()
        var serverParameters: ServerParameters = ServerParameters()
        /**
         * This becomes active only through switchToRedirectSettings, which assigns this same
         * instance to serverParameters.
         */
        var redirectServerParameters: ServerParameters = ServerParameters()

        @JvmName("currentConfig") fun getConfig(): Config = config

        @JvmName("currentServerParameters") fun getServerParameters(): ServerParameters = serverParameters

        enum class MODULES {
            Correspondence, Edocs, Edemande, ProgressNotes, TlmRecordContent,
        }

        @Throws(JSONException::class)
        @JvmStatic
        fun initConfigFromJson(jsonConfig: JSONObject) {
            // Gson builds a fresh Config, so the flag is saved first and restored afterwards;
            // otherwise it would take whatever value the JSON carries.
            val isRedirectionUser = config.isRedirectionUser
            config = Gson().fromJson(jsonConfig.toString(), Config::class.java)
            config.isRedirectionUser = isRedirectionUser
            // Templates are parsed by DeserialiseTemplate and overwrite the listTemplates field
            // Gson produced, but only when the key is present.
            if (jsonConfig.has("listTemplates")) {
                val listTemplatesJSON = jsonConfig["listTemplates"]
                config.listTemplates = DeserialiseTemplate.deserialiseTemplateArray(listTemplatesJSON.toString())
            }
            // The colours are added after parsing, and put replaces existing entries, so these
            // internal values win over server colours with the same key.
            addRessourcesInternalColorsIntoConfig(config)
        }

        /**
         * Keys are ColorManager.COLORS enum names, the same keys getColorById reads. If colors is
         * null, the safe calls add nothing.
         */
        private fun addRessourcesInternalColorsIntoConfig(config: Config) {
            config.colors?.put(
                ColorManager.COLORS.grey_background.name,
                "#e0e0e0"
            )
            config.colors?.put(
                ColorManager.COLORS.color_hint.name,
                "#9e9e9e"
            )
            config.colors?.put(
                ColorManager.COLORS.color_leave_conv.name,
                "#EB143C"
            )
            config.colors?.put(
                ColorManager.COLORS.color_chat_divider.name,
                "#dfdfdf"
            )
            config.colors?.put(
                ColorManager.COLORS.pincode_gray_selected.name,
                "#F1F1F1"
            )
            config.colors?.put(
                ColorManager.COLORS.pincode_gray_not_selected.name,
                "#B9B9B9"
            )
            config.colors?.put(
                ColorManager.COLORS.color_tabbar_icone_text.name,
                "#00BEAA"
            )
            config.colors?.put(
                ColorManager.COLORS.color_reponse_background.name,
                "#EFEFF5"
            )
            config.colors?.put(
                ColorManager.COLORS.color_reponse_text.name,
                "#B5B5B5"
            )
            config.colors?.put(
                ColorManager.COLORS.lightgray.name,
                "#D3D3D3"
            )
            config.colors?.put(
                ColorManager.COLORS.red1.name,
                "#E00000"
            )
            config.colors?.put(
                ColorManager.COLORS.red2.name,
                "#B00000"
            )
            config.colors?.put(
                ColorManager.COLORS.darkblue.name,
                "#00008B"
            )
            config.colors?.put(
                ColorManager.COLORS.color_docViewer_default_background.name,
                "#D1D1D1"
            )
        }


        /**
         * Returns null when no language is stored, which makes replaceLocalizedAttributes fall
         * back to initDefaultLanguage. Returns an empty map when the stored code has no entry in
         * localesDictionary, and the matching dictionary otherwise.
         */
        fun getLocalDictionary(context: Context, config: Config): Map<String, String>? {
            val selectedLanguage =
                KeychainHelper.getPlainString(context, "language_selected")
            if (selectedLanguage.isNullOrEmpty()) {
                return null
            }

            val localePossible = config.localesDictionary.firstOrNull {
                it.localeCode == KeychainHelper.getPlainString(context, "language_selected")
            }
            return localePossible?.dictionary ?: mutableMapOf()
        }

        /**
         * for a list of device locales, search one available and return it
         * if not, it returns profile application default language
         */
        private fun getFirstLanguageAvailableOrDefault(
            deviceLanguages: List<String>,
            config: Config
        ): String {

            // Device order is priority: for ["de","fr"] with only "fr" available, "fr" is
            // returned; with no match, defaultLanguage is returned.
            for (language in deviceLanguages) {
                val isInArrayOfLocales = config.availableLanguages.any { it.locale == language }
                if (isInArrayOfLocales) {
                    return language
                }
            }
            return config.defaultLanguage
        }

        /**
         * Try to replace a "LOCALIZED:EC_AGENDA_AVAILABLE_MSG" array code with your translated
         * string from organisation collaborationSpaces profile deserialized JSON string
         */
        fun replaceLocalizedAttributesInAppProfile(
            context: Context,
            appConfig: ProfilApplicatifJson,
            callback: TranslationListener
        ) {
            // The profile is serialised so it can go through the same string replacement, then
            // Gson rebuilds it from the translated JSON. Passing true takes the dictionary from
            // the shared config.
            val deserializedProfilJsonString = Gson().toJson(appConfig)
            replaceLocalizedAttributes(context, deserializedProfilJsonString, true,
                object : TranslationListener {
                    override fun onTranslationFinished(translatedConfig: String) {
                        val profilApplicatifJsonTranslated = Gson().fromJson(translatedConfig, ProfilApplicatifJson::class.java)
                        callback.onFinishTLMActionsTranslation(profilApplicatifJsonTranslated)
                    }
                })
        }

        /**
         * Try to replace a "LOCALIZED:EC_AGENDA_AVAILABLE_MSG" array code with your translated
         * string from organisation API config parsed JSON object
         */

        fun replaceLocalizedAttributes(context: Context,
                                       rawJsonConfig: String,
                                       isFromEcSelected: Boolean = false,
                                       callback: TranslationListener) {
            // The callback runs on this new thread, not the main thread, so listeners must switch
            // threads before touching UI.
            thread {
                Timber.d("DLOG - replaceLocalizedAttributes")
                var rawJsonToTranslateTmp = rawJsonConfig
                var dictionary: Map<String, String>? = null
                if (isFromEcSelected) {
                    dictionary = getLocalDictionary(context, config)
                } else {
                    // With isFromEcSelected false, the raw JSON is parsed as a Config so its own
                    // localesDictionary is used. Invalid JSON throws JSONException inside this
                    // thread.
                    val newApplicationProfileJSON = JSONObject(rawJsonConfig)
                    val config = Gson().fromJson(
                        newApplicationProfileJSON.toString(),
                        Config::class.java
                    )
                    dictionary = getLocalDictionary(context, config)
                }

                if (dictionary != null) {
                    // Only whole quoted tokens match. With GREETING→Hello, the JSON value
                    // "LOCALIZED:GREETING" becomes "Hello", but the same text inside a longer
                    // string is left as is.
                    for ((key, value) in dictionary) {
                        rawJsonToTranslateTmp = rawJsonToTranslateTmp.replace(
                            "\"" + LOCALIZED_KEY + key + "\"", "\"" + replaceSpecialChars(value) + "\""
                        )
                    }

                    // With an empty dictionary this still fires and returns the JSON unchanged.
                    callback.onTranslationFinished(rawJsonToTranslateTmp)
                }else {
                    // No callback fires in this branch. config here is the companion property, not
                    // the local parsed in the else block, because that local is out of scope.
                    initDefaultLanguage(context, config)
                }

            }
        }

        /**
         * some tlm profile translated strings has a "\n" in it .. so the JSON.parse breaks with it
         */
        fun replaceSpecialChars(stringValue: String): String {
            // Escapes double quotes and newlines so the value stays valid inside a JSON string
            // literal. For example, a line break becomes the two characters backslash and n.
            return stringValue.replace("\"", "\\\"").replace("\n", "\\n")
        }

        @JvmStatic
        fun switchToRedirectSettings() {
            // Both properties now refer to the same object, so later changes through either are
            // visible through both.
            serverParameters = redirectServerParameters
        }

        fun addAction(action: Action) {
            config.listActions.add(action)
        }

        @JvmStatic
        fun getActionById(id: String): Action? {
            // Linear scan; the first action with a matching id wins, and null is returned when
            // none matches.
            for (action in config.listActions) {
                if (id == action.id) {
                    return action
                }
            }
            return null
        }

        /**
         * The result follows the order of actionIdList. Unknown ids are skipped, and a repeated id
         * yields the same action twice.
         */
        fun getActionListConfig(actionIdList: List<String>): List<Action> {
            val listActions: MutableList<Action> = ArrayList()
            for (actionId in actionIdList) {
                for (action in config.listActions) {
                    if (action.id == actionId) {
                        listActions.add(action)
                        break
                    }
                }
            }
            return listActions
        }

        fun isProEdocApp(): Boolean {
            return config.features.edocWorklist.isActive
        }

        fun isTlmAppConfig(): Boolean {
            // Comparing with true treats a null active value as false.
            return config.features.collaborationspaces.active == true
        }

        @JvmStatic
        fun getToolbarByRibName(moduleToolbars: List<Toolbar>?, ribName: String): Toolbar? {
            if (moduleToolbars == null) {
                return null
            }
            for (toolbar in moduleToolbars) {
                if (ribName == toolbar.id) {
                    return toolbar
                }
            }
            return null
        }

        @JvmStatic
        fun getColorById(colorName: ColorManager.COLORS): Int? {
            if (config.colors == null) {
                return null
            }

            // A missing key becomes an empty string, which ends in null below.
            var hexaString = config.colors!!.get(colorName.name) ?: ""
            var containsSpace = hexaString?.contains(" ")

            if (containsSpace == true) {
                Timber.d("DLOG - error - color value contains space ! $colorName")
                // For example, "# FF 00 00" becomes "#FF0000" before parsing.
                hexaString = hexaString.replace(" ", "")
            }

            if (hexaString != null && hexaString.length > 0) {
                // Color.parseColor throws IllegalArgumentException for an unrecognised format, and
                // nothing here catches it.
                return Color.parseColor(hexaString)
            }
            return null
        }

        @JvmStatic
        fun getButtonById(id: String): Button? {
            for (button in config.listButtons) {
                if (id == button.id) {
                    return button
                }
            }
            return null
        }

        @JvmStatic
        fun getMaxUploadSizeByModule(module: MODULES): Int {
            // Edemande and ProgressNotes always give 0, and a null size in the other modules also
            // gives 0.
            when (module) {
                MODULES.Correspondence -> return config.features.correspondence.fileInfo.maxUploadFileSize
                    ?: 0
                MODULES.Edocs -> return config.features.eDoc.fileInfo.maxUploadFileSize ?: 0
                MODULES.TlmRecordContent ->
                    return config.features.tlmRecordContent.fileInfo?.maxUploadFileSize
                        ?: 0
                MODULES.Edemande -> return 0
                MODULES.ProgressNotes -> return 0
            }
            return 0
        }

        /**
         * Retourne la liste des mime type autorisés
         *
         * @param module MODULES from fr.jaltetra.ideocm.core.managers.ConfigManager.Companion.MODULES
         * @return All mime type allowed in formated String Array
         */
        @JvmStatic
        fun getAllMimeTypesByModule(module: MODULES): Array<String> {
            var mimeTypesMap: Map<String, String>? = null
            // TlmRecordContent falls into else, so it gets an empty array.
            when (module) {
                MODULES.Correspondence -> mimeTypesMap =
                    config.features.correspondence.fileInfo.authorizedMimeTypes
                MODULES.Edocs -> mimeTypesMap = config.features.eDoc.fileInfo.authorizedMimeTypes
                MODULES.Edemande -> mimeTypesMap = config.features.eDemande.fileInfo
                    .authorizedMimeTypes
                MODULES.ProgressNotes -> mimeTypesMap = config.features.progressNotes.fileInfo
                    .authorizedMimeTypes
                else -> {}
            }
            // Only map values are kept and keys are dropped; a null map yields an empty array.
            return mimeTypesMap?.let { mapToArray(it) } ?: arrayOf()
        }

        @JvmStatic
        fun getImageMimeTypesByModule(module: MODULES): Array<String> {
            val allMimeTypesAuthorized = getAllMimeTypesByModule(module)
            var listImageMimeTypesAuthorized: MutableList<String> = ArrayList()
            for (mimeType in allMimeTypesAuthorized) {
                // Substring match: "image/png" is kept and "application/pdf" is dropped.
                if (mimeType.contains("image/")) {
                    listImageMimeTypesAuthorized.add(mimeType)
                }
            }
            return listImageMimeTypesAuthorized.toTypedArray()
        }

        private fun mapToArray(map: Map<String, String>): Array<String> {
            val list: MutableList<String> = ArrayList()
            // The array order follows the map's iteration order.
            for ((_, value) in map) {
                list.add(value)
            }
            return list.toTypedArray()
        }

        internal fun initDefaultLanguage(context: Context, config: Config) {
            val deviceLocales = ArrayList<String>()
            // Each locale is cut to its language part: "fr_FR" gives "fr" and "en" stays "en". Two
            // regional variants can give duplicates, which is harmless because the first match
            // wins.
            for (i in 0 until context.resources.configuration.locales.size()) {
                deviceLocales.add(
                    context.resources.configuration.locales[i].toString().substringBefore("_")
                )
            }
            Timber.d("DLOG - device locales = $deviceLocales")

            val selectedLocale =
                getFirstLanguageAvailableOrDefault(
                    deviceLocales,
                    config
                )
            Timber.d("DLOG - app locale selected = $selectedLocale")

            // The choice is saved under the key getLocalDictionary reads, so the next
            // replaceLocalizedAttributes call finds a dictionary instead of coming back here.
            KeychainHelper.savePlainStringWithCallback(
                context,
                "language_selected",
                selectedLocale
            ) {
                Timber.i("DLOG - Language selection updated, restart the app with the translated strings in-app")

                (context as? MainActivity)?.run {
                    HandlerUtils.runOnUiThread {
                        this.recreate()
                    }
                }
            }
        }
    }
}
