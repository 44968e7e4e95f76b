/*
 * Maps ISO 3166-1 alpha-3 country codes to Locale objects and exposes country display names in the
 * default locale. The map is built lazily from the JDK's two-letter country list, converted to
 * three-letter codes. Lookups uppercase the given code, so lowercase input matches too.
 */
package fr.jaltetra.ideocm.core.utils

import java.util.Locale

import fr.jaltetra.ideocm.core.string.StringManager

class IsoCountryUtils {

    companion object {
        // Map of country (key is code ISO 3166-1 alpha-3)
        private var countryMap : MutableMap<String, Locale> = mutableMapOf()

        private fun getCountryMap() : Map<String, Locale> {
            // The map is filled only while it is empty, on the first call that needs it.
            if (countryMap.isEmpty()) initCountryMap()
            return countryMap
        }

        private fun initCountryMap() {
            // (known code is ISO 3166-1 alpha 2)
            // So, we got the list 2 code and convert to 3 codes
            val countries = Locale.getISOCountries()
            for (countryCode in countries) {
                val locale = Locale("", countryCode)

                countryMap[locale.isO3Country.toUpperCase()] = locale
            }
        }

        fun getAllCountriesIsoLabelMap() : Map<String, String> {
            val countries = mutableMapOf<String, String>()
            for (country in getCountryMap()) {
                countries[country.key] = country.value.displayCountry
            }
            // Entries are sorted by display name with accents removed, and toMap keeps that order.
            return countries
                .toList()
                .sortedBy { StringManager.removeAccents(it.second) }
                .toMap()
        }

        fun getCountryLabelByIso(iso : String?) : String? {
            if (iso==null) return null
            return getCountryMap()[iso.toUpperCase()]?.displayCountry
        }
    }
}
