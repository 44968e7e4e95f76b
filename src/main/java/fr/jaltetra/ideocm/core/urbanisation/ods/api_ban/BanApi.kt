/*
 * Queries the Base Adresse Nationale address service for reverse geocoding and city search, and
 * holds the Gson models of its replies. Each public call gets a Retrofit client from getApi and
 * enqueues the request asynchronously. It then passes the raw call and response, or the throwable,
 * unchanged to the caller's WebserviceCallbackListener, which must read features and properties
 * itself.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.api_ban

import android.content.Context
import android.location.Location

import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Classe d'accès aux webservices de la Base Adresse Nationale / https://api-adresse.data.gouv.fr
 */
class BanApi {

    companion object {
        const val BASE_URL = "https://api-adresse.data.gouv.fr"

        private var instance: BanApi? = null
        /**
         * Creates a BanApi on the first call, stores it, and returns the stored one after that.
         */
        fun getInstance() = instance ?: BanApi()
                .also { instance = it }

    }

    /**
     * Builds a new OkHttpClient and Retrofit instance on every call, so a base URL changed in
     * KeychainHelper applies to the next request.
     */
    private fun getApi(ctxt: Context): BanApiInterface {
        val httpClient = OkHttpClient.Builder()
                .addInterceptor(GenericInterceptor(ctxt, true))
                .build()
        // A null or empty keychain value falls back to BASE_URL, because ifEmpty turns "" into
        // null before the elvis operator.
        return Retrofit.Builder()
                .baseUrl(KeychainHelper.getStringValue(ctxt, KeychainHelper.FB_REMOTE_URL_BAN)?.ifEmpty { null } ?: BASE_URL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BanApiInterface::class.java)
    }

    /**
     * Retourne la structure d'une adresse (commune, ville ...) en fonction de coordonnées
     */
    fun reverseGeocoding(context: Context, listener: WebserviceCallbackListener, longitude: Double, latitude: Double, type:SearchType? = null) {
        // The callback only relays: an HTTP error status still arrives in listener.onResponse, not
        // in onFailure.
        getApi(context).reverseGeocoding(longitude, latitude, type).enqueue(object : Callback<BanApiResponse> {
            override fun onFailure(call: Call<BanApiResponse?>, t: Throwable) {
                listener.onFailure(call, t)
            }

            override fun onResponse(call: Call<BanApiResponse?>, response: Response<BanApiResponse?>) {
                listener.onResponse(call, response)
            }
        })
    }

    /**
     * Sent as the type query parameter under the constant's name, for example street.
     */
    enum class SearchType {
        municipality,
        street,
        housenumber,
        locality
    }

    class BanApiResponse(
            val type: String,
            val version: String,
            val features: Array<BanApiFeatures>)

    class BanApiFeatures(
            val properties: BanApiProperties,
            val geometry: BanApiGeometry)

    class BanApiProperties(
            val id: String,
            val label: String,
            val name: String,
            val postcode: String,
            val city: String,
            val street: String,
            val housenumber: String,
            val type: String,
            val context: String,
            val score: Double,
            val importance: Double,
            val distance: Double)

    class BanApiGeometry(val coordinates: Array<Double>)

    /**
     * Recherche de municipalité
     */
    fun searchCities(context: Context, listener: WebserviceCallbackListener, text: String, searchType: String) {
        /**
         * Sends autocomplete as 1 and asks for at most 5 results, and searchType is free text
         * rather than a SearchType value.
         */
        getApi(context).searchCities(text, searchType, 1, 5).enqueue(object : Callback<BanApiResponse> {
            override fun onFailure(call: Call<BanApiResponse?>, t: Throwable) {
                listener.onFailure(call, t)
            }

            override fun onResponse(call: Call<BanApiResponse?>, response: Response<BanApiResponse?>) {
                listener.onResponse(call, response)
            }
        })
    }

    class CityData(val id: String, val name: String, val location: Location?, val postalCode: String?)
}
