/*
 * Reads the locale string stored under "language_selected" by KeychainHelper and uses it in three
 * ways. It picks the matching dictionary from ConfigManager's config, reduces the string to a
 * language code, and applies that language to a Context. getLocaleCodeByLanguage separately maps a
 * language code to a LocaleCode entry.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import android.os.LocaleList
import com.jaltetra.product.mrd.admin.model.config.imf.Language
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import timber.log.Timber
import java.util.Locale

class LocaleManager {
    enum class LocaleCode(val defaultLocale: String) {
        En("en_EN"),
        Fr("fr_FR"),
        It("it_IT"),
    }

    companion object {
        const val FR_CODE = "fr"
        private const val LOCALE_DELIMITER = "_"

        fun getCurrentDictionary(context: Context): Map<String, String>? {
            // Returns null when the config or its dictionary list is missing, or when no entry's
            // localeCode equals the stored string exactly; the first match wins.
            val language: Language? = ConfigManager.config?.localesDictionary?.firstOrNull {
                it.localeCode == KeychainHelper.getPlainString(context, "language_selected")
            }
            return language?.dictionary

        }

        // Language part of the stored locale, e.g. "fr" for "fr_FR"
        fun getGlobalLanguageSelected(context: Context): String? {
            val languageSelected = KeychainHelper.getPlainString(context, "language_selected")
            // substringBefore returns the whole string when it contains no "_", so a stored "it"
            // stays "it".
            return languageSelected
                ?.substringBefore(
                    LOCALE_DELIMITER
                ) ?: kotlin.run {
                Timber.e("DLOG - locale : " + languageSelected + " - locale string is null or not set")
                null
            }
        }

        fun getLocaleCodeByLanguage(language: String): LocaleCode {
            // Any code other than "en", "fr" or "it", including an empty string, falls back to En.
            return when (language) {
                "en" -> {
                    LocaleCode.En
                }

                "fr" -> {
                    LocaleCode.Fr
                }

                "it" -> {
                    LocaleCode.It
                }

                else -> {
                    LocaleCode.En
                }

            }
        }

        fun updateLocale(context: Context): Context {
            val configuration = context.resources.configuration
            val languageSelected = getGlobalLanguageSelected(context)
            return languageSelected?.let {
                // Besides building the returned Context, this also changes the process-wide
                // default Locale.
                val locale = Locale(it)
                Locale.setDefault(locale)
                configuration.setLocales(LocaleList(locale))

                val newContext: Context = context.createConfigurationContext(configuration)
                newContext
            } ?: kotlin.run {
                // With no stored language, the original context is returned unchanged.
                context
            }
        }
    }
}
