/*
 * Declares the Fitbit Web API calls as a Retrofit interface: two form posts to oauth2/token, one
 * to oauth2/revoke, and eight date-range reads. Each method only builds a Call, and nothing is
 * sent until the caller executes or enqueues it. The paths have no leading slash, so they resolve
 * under the base URL set on the Retrofit builder. The user segment is always "-" rather than an
 * id.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.services

import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitRefreshAuthResponse
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseDistanceList
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseFairlyActiveList
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseHeartrate
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseLightlyActiveList
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseSleepList
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseStepsList
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseVeryActiveList
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseWeightList

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit implements this at runtime, and the annotations alone set each request's method, path
 * and parameters.
 */
interface FitbitService {

    //Services Fitbit
    @FormUrlEncoded
    @POST("oauth2/token")
    fun getTokenRequest(@Field("grant_type") grantType: String,
                        @Field("client_id") clientId: String,
                        @Field("code") code: String,
                        @Field("redirect_uri") redirectURI: String): Call<Any>

    /**
     * The second argument goes out as the refresh_token form field and the reply is parsed into
     * FitbitRefreshAuthResponse. The token exchange above returns Call<Any>, so its body reaches
     * the caller untyped.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    fun getRefreshTokenRequest(@Field("grant_type") grantType: String,
                               @Field("refresh_token") clientId: String): Call<FitbitRefreshAuthResponse>

    /**
     * startDate and endDate fill the path. Retrofit URL-encodes each value, so a slash inside one
     * is escaped and does not add a path segment.
     */
    @GET("1/user/-/activities/minutesVeryActive/date/{startDate}/{endDate}.json") //minutes
    fun getVeryActive(@Path("startDate") startDate: String,
                      @Path("endDate") endDate: String):
            Call<FitbitResponseVeryActiveList>

    /**
     * Same shape as getVeryActive. Only the resource segment and the response type differ.
     */
    @GET("1/user/-/activities/minutesFairlyActive/date/{startDate}/{endDate}.json") //minutes
    fun getFairlyActive(@Path("startDate") startDate: String,
                        @Path("endDate") endDate: String): Call<FitbitResponseFairlyActiveList>

    /**
     * Same two path values as the other minute reads, parsed into its own list type.
     */
    @GET("1/user/-/activities/minutesLightlyActive/date/{startDate}/{endDate}.json") //minutes
    fun getLightlyActive(@Path("startDate") startDate: String,
                         @Path("endDate") endDate: String): Call<FitbitResponseLightlyActiveList>

    /**
     * Distance over the same date range, parsed into FitbitResponseDistanceList.
     */
    @GET("1/user/-/activities/distance/date/{startDate}/{endDate}.json")
    fun getDistance(@Path("startDate") startDate: String,
                    @Path("endDate") endDate: String): Call<FitbitResponseDistanceList>

    /**
     * Step counts over the range. The parameters match getDistance.
     */
    @GET("1/user/-/activities/steps/date/{startDate}/{endDate}.json")
    fun getSteps(@Path("startDate") startDate: String,
                    @Path("endDate") endDate: String): Call<FitbitResponseStepsList>

    /**
     * Heart data for the range comes back as one FitbitResponseHeartrate rather than a list type.
     */
    @GET("1/user/-/activities/heart/date/{startDate}/{endDate}.json")
    fun getHeart(@Path("startDate") startDate: String,
                 @Path("endDate") endDate: String): Call<FitbitResponseHeartrate>

    /**
     * Sleep is requested under API version 1.2, while every other read here uses version 1.
     */
    @GET("1.2/user/-/sleep/date/{startDate}/{endDate}.json")
    fun getSleep(@Path("startDate") startDate: String,
                 @Path("endDate") endDate: String): Call<FitbitResponseSleepList>

    /**
     * Weight sits under body/log rather than activities.
     */
    @GET("1/user/-/body/log/weight/date/{startDate}/{endDate}.json")
    fun getWeight(@Path("startDate") startDate: String,
                  @Path("endDate") endDate: String): Call<FitbitResponseWeightList>

    /**
     * Form-posts the token to revoke. Call<Void> means no body is parsed, so the caller learns the
     * outcome only from the HTTP status.
     */
    @FormUrlEncoded
    @POST("oauth2/revoke")
    fun revokeToken(@Field("token") token: String): Call<Void>
}
