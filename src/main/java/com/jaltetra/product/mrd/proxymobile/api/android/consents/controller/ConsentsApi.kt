/*
 * Declares the consent-related HTTP endpoints, each as a relative path resolved against the base
 * URL of the Retrofit instance that creates the interface. Filters and values travel as query
 * parameters, and addOrUpdateConsents is the only call that also sends a JSON body.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.consents.controller

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentPdfFile
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementValue
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface of the consents endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
interface ConsentsApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for patientId or
     * serviceFilter sends the request without that parameter.
     */
    @GET("consents/consentsPatient")
    fun getConsentsPatient(
        @Query("patientId") patientId: String?,
        @Query("serviceFilter") serviceFilter: String?
    ): Call<List<ConsentementParcoursProxy>>

    /**
     * Every parameter here is non-null in Kotlin, so each one always appears in the URL; Booleans
     * are sent as true or false.
     */
    @POST("consents/addConsent")
    fun addConsent(
        @Query("parcoursId") parcoursId: Long,
        @Query("consentId") consentId: String,
        @Query("valeur") valeur: Boolean,
        @Query("commentaire") commentaire: String,
        @Query("commentToPatient") commentToPatient: Boolean
    ): Call<Boolean>

    @GET("consents/consents")
    fun getConsents(
        @Query("caseId") caseId: Long?,
        @Query("serviceFilter") serviceFilter: String?
    ): Call<List<ConsentementParcoursProxy>>

    @POST("consents/updateConsentPatient")
    fun updateConsentPatient(
        @Query("patientId") patientId: String,
        @Query("consentId") consentId: String,
        @Query("valeur") valeur: Boolean,
        @Query("commentaire") commentaire: String
    ): Call<Boolean>

    @GET("consents/dowloadPDF")
    fun dowloadPDF(
        @Query("pdfId") pdfId: String
    ): Call<ConsentPdfFile>

    /**
     * Each list element becomes its own repeated parameter, e.g. a serviceList of A and B gives
     * serviceList=A&serviceList=B; a null list or value is left out.
     */
    @GET("consents/possibleConsents")
    fun getPossibleConsents(
        @Query("serviceList") serviceList: List<String>?,
        @Query("typeCaseList") typeCaseList: Long?,
        @Query("active") active: Boolean?,
        @Query("consentementIds") consentementIds: List<String>?
    ): Call<List<ConsentementProxy>>

    @Headers("Content-Type:application/json")
    @POST("consents/addOrUpdateConsents")
    fun addOrUpdateConsents(
        @Body consentementValues: List<@JvmSuppressWildcards ConsentementValue>,
        @Query("patientId") patientId: String?,
        @Query("parcoursId") parcoursId: Long?,
        @Query("isTmpCase") isTmpCase: Boolean
    ): Call<List<ConsentementParcoursProxy>>

}
