package com.jaltetra.product.mrd.proxymobile.api.android.contact.controller

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.CreateContactRequestProxy
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface of the contact endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
interface ContactApi {

    @Headers("Content-Type:application/json")
    @POST("contact/createContact")
    fun createContact(
        @Body createContactRequestProxy: CreateContactRequestProxy
    ): Call<ContactHorsAnnuaireProxy>

    @GET("contact/searchContacts")
    fun searchContacts(
        @Query("nom") nom: String?,
        @Query("prenom") prenom: String?,
        @Query("sexe") sexe: String?,
        @Query("annee") annee: Int?,
        @Query("mois") mois: Int?,
        @Query("jour") jour: Int?,
        @Query("type") type: String?
    ): Call<List<ContactHorsAnnuaireProxy>>

}
