/*
 * Retrofit service for the identity endpoints: each method binds one HTTP verb and a path relative
 * to the Retrofit base URL, and returns a Call that sends nothing until executed or enqueued.
 * Every POST and PUT method sends its request object as a JSON body with an explicit Content-Type
 * header, and the response is converted into the declared model type, or discarded for the two
 * Void photo endpoints. GET methods take no body and pass their values as query or path
 * parameters. searchVisits is the one method that combines a body with a query parameter.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ClePatientProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConceptMapResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConsultIdentityRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.CreateFormMissingFieldsRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.CreateIdentityRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.CreateLinkRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.CreateRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.CritereRechSejourProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.DeletePatientPhotoRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.GetPatientPhotoRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.GetPatientPhotoResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ModifyContactsRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ModifyIdentityRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PossibleValue;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ResultatRechercheProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ResultatRechercheVenuesDetailsProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.SearchINSRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.SearchINSResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.SearchIdentityByHL7IdnatRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.SearchIdentityByIdRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.SearchIdentityRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.SearchLinkRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.UpdatePatientPhotoRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.VerificationINSRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.VerificationINSResponseProxy;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IdentityApi {

    /**
     * POST identity/consultIdentity
     *
     * @param consultIdentityRequest consultIdentityRequest
     * @return Call&lt;PatientProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/consultIdentity")
    Call<PatientProxy> consultIdentity(@Body ConsultIdentityRequest consultIdentityRequest);

    /**
     * POST identity/create
     *
     * @param createRequest createRequest
     * @return Call&lt;PatientProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/create")
    Call<PatientProxy> create(@Body CreateRequest createRequest);

    /**
     * GET identity/createForm
     *
     * @param requiredField requiredField (optional)
     * @return Call&lt;ConfigurationResponse&gt;
     */
    @GET("identity/createForm")
    Call<ConfigurationResponse> createForm(@Query("requiredField") Boolean requiredField);

    /**
     * POST identity/createFormMissingFields
     *
     * @param createFormMissingFieldsRequest createFormMissingFieldsRequest
     * @return Call&lt;ConfigurationResponse&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/createFormMissingFields")
    Call<ConfigurationResponse> createFormMissingFields(@Body CreateFormMissingFieldsRequest createFormMissingFieldsRequest);

    /**
     * GET identity/createFormRequiredFields
     *
     * @return Call&lt;ConfigurationResponse&gt;
     */
    @GET("identity/createFormRequiredFields")
    Call<ConfigurationResponse> createFormRequiredFields();

    /**
     * POST identity/createIdentity
     *
     * @param createIdentityRequest createIdentityRequest
     * @return Call&lt;PatientProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/createIdentity")
    Call<PatientProxy> createIdentity(@Body CreateIdentityRequest createIdentityRequest);

    /**
     * POST identity/createLink
     *
     * @param createLinkRequest createLinkRequest
     * @return Call&lt;Integer&gt;
     */
    @Deprecated
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/createLink")
    Call<Integer> createLink(@Body CreateLinkRequest createLinkRequest);

    /**
     * POST identity/deletePatientPhoto
     *
     * @param deletePatientPhotoRequest deletePatientPhotoRequest
     * @return Call&lt;Void&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/deletePatientPhoto")
    Call<Void> deletePatientPhoto(@Body DeletePatientPhotoRequest deletePatientPhotoRequest);

    /**
     * GET identity/conceptMap/{idValue}
     *
     * @param idValue (required)
     * @return Call&lt;ConceptMapResponse&gt;
     */
    @GET("identity/conceptMap/{idValue}")
    Call<ConceptMapResponse> getConceptMap(@Path("idValue") String idValue);

    /**
     * POST identity/getPatientPhoto
     *
     * @param getPatientPhotoRequest getPatientPhotoRequest
     * @return Call&lt;GetPatientPhotoResponse&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/getPatientPhoto")
    Call<GetPatientPhotoResponse> getPatientPhoto(@Body GetPatientPhotoRequest getPatientPhotoRequest);

    /**
     * GET identity/possibleValues
     *
     * @param idValue idValue (optional)
     * @return Call&lt;PossibleValue&gt;
     */
    @GET("identity/possibleValues")
    Call<PossibleValue> getPossibleValues(@Query("idValue") String idValue);

    /**
     * POST identity/INS/search
     *
     * @param searchINSRequestProxy searchINSRequestProxy
     * @return Call&lt;SearchINSResponseProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/INS/search")
    Call<SearchINSResponseProxy> insSearch(@Body SearchINSRequestProxy searchINSRequestProxy);

    /**
     * POST identity/INS/verify
     *
     * @param verificationINSRequestProxy verificationINSRequestProxy
     * @return Call&lt;VerificationINSResponseProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/INS/verify")
    Call<VerificationINSResponseProxy> insVerify(@Body VerificationINSRequestProxy verificationINSRequestProxy);


    /**
     * PUT identity/contacts
     *
     * @param modifyContactsRequest modifyContactsRequest
     * @return Call&lt;PatientProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @PUT("identity/contacts")
    Call<PatientProxy> modifyContacts(@Body ModifyContactsRequest modifyContactsRequest);

    /**
     * POST identity/modifyIdentity
     *
     * @param modifyIdentityRequest modifyIdentityRequest
     * @return Call&lt;PatientProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/modifyIdentity")
    Call<PatientProxy> modifyIdentity(@Body ModifyIdentityRequest modifyIdentityRequest);

    /**
     * GET identity/searchForm
     *
     * @param requiredField requiredField (optional)
     * @return Call&lt;ConfigurationResponse&gt;
     */
    @GET("identity/searchForm")
    Call<ConfigurationResponse> searchForm(@Query("requiredField") Boolean requiredField);

    /**
     * POST identity/searchPatient
     *
     * @param searchIdentityRequest searchIdentityRequest
     * @return Call&lt;ResultatRechercheProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/searchPatient")
    Call<ResultatRechercheProxy> searchIdentity(@Body SearchIdentityRequest searchIdentityRequest);

    /**
     * POST identity/searchIdentityByHL7Idnat
     *
     * @param searchIdentityByHL7IdnatRequest searchIdentityByHL7IdnatRequest
     * @return Call&lt;ResultatRechercheProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/searchIdentityByHL7Idnat")
    Call<ResultatRechercheProxy> searchIdentityByHL7Idnat(@Body SearchIdentityByHL7IdnatRequest searchIdentityByHL7IdnatRequest);

    /**
     * POST identity/searchIdentityProxyById
     *
     * @param searchIdentityByIdRequest searchIdentityByIdRequest
     * @return Call&lt;ResultatRechercheProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/searchIdentityProxyById")
    Call<ResultatRechercheProxy> searchIdentityProxyById(@Body SearchIdentityByIdRequest searchIdentityByIdRequest);

    /**
     * POST identity/searchLink
     *
     * @param searchLinkRequest searchLinkRequest
     * @return Call&lt;ClePatientProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/searchLink")
    Call<ClePatientProxy> searchLink(@Body SearchLinkRequest searchLinkRequest);

    /**
     * POST identity/searchVisits
     *
     * @param critereRechSejourProxy critereRechSejourProxy
     * @param login                  login (optional)
     * @return Call&lt;ResultatRechercheVenuesDetailsProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/searchVisits")
    Call<ResultatRechercheVenuesDetailsProxy> searchVisits(@Body CritereRechSejourProxy critereRechSejourProxy, @Query("login") String login);

    /**
     * POST identity/updatePatientPhoto
     *
     * @param updatePatientPhotoRequest updatePatientPhotoRequest
     * @return Call&lt;Void&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("identity/updatePatientPhoto")
    Call<Void> updatePatientPhoto(@Body UpdatePatientPhotoRequest updatePatientPhotoRequest);

}
