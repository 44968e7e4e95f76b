/*
 * Declares the two Retrofit GET endpoints, reverse and search, whose arguments map straight onto
 * the lon, lat, type, q, autocomplete and limit query keys.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.api_ban

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Interface d'accès aux webservices de la Base Adresse Nationale / https://api-adresse.data.gouv.fr
 */
interface BanApiInterface {
    /**
     * When type is null, Retrofit leaves the parameter out of the URL.
     */
    @GET("/reverse")
    fun reverseGeocoding(@Query("lon") longitude: Double, @Query("lat") latitude: Double, @Query("type") type:BanApi.SearchType? = null): Call<BanApi.BanApiResponse>


    @GET("/search")
    fun searchCities(
            @Query("q") cityText: String,
            @Query("type") searchType: String,
            @Query("autocomplete") category: Int,
            @Query("limit") limit: Int
                    ): Call<BanApi.BanApiResponse>
}
