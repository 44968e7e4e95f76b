/*
 * Declares a Retrofit endpoint that fetches gratifications with an HTTP GET on
 * gamification/user/gratification. The response body becomes a GratificationsResponse through
 * whatever converter the Retrofit instance is built with.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.gamification.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.gamification.model.GratificationsResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GamificationApi {

    /**
     * Each argument becomes a query parameter under the shown name, and Retrofit leaves out null
     * arguments. Each element of patientIds or markerGratification is sent as its own repeated
     * parameter, for example patientIds=1&patientIds=2.
     */
    @GET("gamification/user/gratification")
    Call<GratificationsResponse> getGratifications(@Query("domain") String domain, @Query("idp") String idp,
            @Query("gratificationType") String gratificationType, @Query("isWonGratification") Boolean isWonGratification,
            @Query("sortType") String sortType, @Query("countWonGratification") Integer countWonGratification,
            @Query("countLockedGratification") Integer countLockedGratification, @Query("returnPalliate") Boolean returnPalliate,
            @Query("returnAvailableGratification") Boolean returnAvailableGratification,
            @Query("progressPercent") Boolean progressPercent, @Query("patientIds") List<Long> patientIds,
            @Query("markerGratification") List<String> markerGratification);
}
