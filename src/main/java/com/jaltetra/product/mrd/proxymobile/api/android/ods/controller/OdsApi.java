/*
 * Retrofit service interface for three ODS endpoints: posting a card create-or-update request,
 * listing groups with paging query parameters, and searching cards. Each method returns a Call
 * that the caller must execute or enqueue. Bodies are serialised by the converter set on the
 * Retrofit instance, and paths resolve against its base URL.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.AddOrUpdateCardResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.CreateOrUpdateCardRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.GetGroupResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OdsApi {

    @Headers({
            "Content-Type:application/json"
    })
    @POST("ods/addOrUpdateCard")
    Call<AddOrUpdateCardResponse> addOrUpdateCard(
                    @retrofit2.http.Body CreateOrUpdateCardRequest createOrUpdateCardRequest
    );


    /**
     * Retrofit leaves a null count, offset or proUid out of the query string, so any of the three
     * can be omitted.
     */
    @GET("ods/groups")
    Call<GetGroupResponse> getGroups(

                    @retrofit2.http.Query("count") Integer count,
                    @retrofit2.http.Query("offset") Integer offset,
                    @retrofit2.http.Query("proUid") String proUid
    );


    @Headers({
            "Content-Type:application/json"
    })
    @POST("ods/searchCards")
    Call<SearchCardsResponse> searchCards(
                    @retrofit2.http.Body SearchCardsRequest searchCardsRequest
    );

}
