/*
 * Declares the Withings API calls as a Retrofit interface: two form posts to /v2/oauth2 for
 * getting and refreshing tokens, then GET reads for sleep, measures and activity. Every path
 * starts with a slash, so Retrofit resolves it from the host root of the base URL and drops any
 * path the base URL carries. The action value, passed in by the caller, picks the operation on
 * endpoints that several methods share.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.services

import fr.jaltetra.ideocm.core.iot.custom_providers.models.WithingsActivityResponse
import fr.jaltetra.ideocm.core.iot.custom_providers.models.WithingsAuthV2Response
import fr.jaltetra.ideocm.core.iot.custom_providers.models.WithingsMesuresResponse
import fr.jaltetra.ideocm.core.iot.custom_providers.models.WithingsSleepResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

//Interface Withings et ses différents services
interface WithingsAPIService {

    //Services WithinsAPI
    @FormUrlEncoded
    @POST("/v2/oauth2")
    fun getTokenRequestV2(@Field("action") action: String,
                          @Field("grant_type") grantType: String,
                          @Field("client_id") clientId: String,
                          @Field("client_secret") clientSecret: String,
                          @Field("code") code: String,
                          @Field("redirect_uri") redirectURI: String): Call<WithingsAuthV2Response>

    /**
     * Shares /v2/oauth2 with getTokenRequestV2 and returns the same WithingsAuthV2Response. Here
     * refresh_token takes the place of code and redirect_uri.
     */
    @FormUrlEncoded
    @POST("/v2/oauth2")
    fun getRefreshTokenRequestV2(@Field("action") action: String,
                          @Field("grant_type") grantType: String,
                          @Field("client_id") clientId: String,
                          @Field("client_secret") clientSecret: String,
                          @Field("refresh_token") refreshToken: String): Call<WithingsAuthV2Response>

    /**
     * data_fields is sent as one query value exactly as the caller gives it.
     */
    @GET("/v2/sleep")
    fun getSleepDataRequest(@Query("action") action: String,
                          @Query("startdateymd") startdateymd: String,
                          @Query("enddateymd") enddateymd: String,
                          @Query("data_fields") dataFields: String): Call<WithingsSleepResponse>

    /**
     * This path has no /v2 prefix, and its range comes as two Int query values rather than ymd
     * strings. Retrofit writes each Int in decimal.
     */
    @GET("/measure")
    fun getMesuresRequest(@Query("action") action: String,
                          @Query("meastype") meastype: Int,
                          @Query("category") category : Int,
                          @Query("startdate") startDate: Int,
                          @Query("enddate") endDate: Int): Call<WithingsMesuresResponse>

    /**
     * Uses the same /v2/measure path as getSpecificActivityRequest. Without data_fields, the query
     * carries only action and the date range.
     */
    @GET("/v2/measure")
    fun getActivityRequest(@Query("action") action: String,
                        @Query("startdateymd") startdateymd: String,
                        @Query("enddateymd") enddateymd: String): Call<WithingsActivityResponse>

    /**
     * Adds data_fields to the activity query. Both methods parse into WithingsActivityResponse,
     * whose status and body are nullable.
     */
    @GET("/v2/measure")
    fun getSpecificActivityRequest(@Query("action") action: String,
                           @Query("startdateymd") startdateymd: String,
                           @Query("enddateymd") enddateymd: String,
                           @Query("data_fields") dataFields: String): Call<WithingsActivityResponse>
}
