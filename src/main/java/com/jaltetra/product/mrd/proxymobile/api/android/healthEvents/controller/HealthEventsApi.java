/*
 * Retrofit interface for health events, with two calls. The POST sends one add-event request body
 * as JSON and returns the add response. The GET fetches event configurations filtered by
 * typeParcoursId values. Each method returns a Call, which does nothing until it is executed or
 * enqueued.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model.AddEvenementSanteParcoursRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model.AddEvenementSanteParcoursResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model.SearchEvenementSanteConfigResponseProxy;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL and keeps any
 * path segments the base already has. An empty typeParcoursId list sends no parameter.
 */
public interface HealthEventsApi {

    // -----------------------------------------------------------
    // POST /healthEvents/events → add event
    // -----------------------------------------------------------
    @POST("healthEvents/events")
    @Headers("Content-Type:application/json")
    Call<AddEvenementSanteParcoursResponseProxy> addEvents(
            @Body AddEvenementSanteParcoursRequestProxy req);

    // -----------------------------------------------------------
    // GET /healthEvents/events?typeParcoursId=1&typeParcoursId=2
    // -----------------------------------------------------------
    @GET("healthEvents/events")
    Call<List<SearchEvenementSanteConfigResponseProxy>> getEvents(
            @Query("typeParcoursId") List<Long> typeParcoursId);
}
