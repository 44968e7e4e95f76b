/*
 * Declares the intervenants endpoints as a Retrofit service. Each method maps to one relative path
 * resolved against the Retrofit base URL and returns an unexecuted Call, which the caller runs
 * with execute or enqueue. GET methods send their arguments as query parameters, while POST
 * methods send one request object as a JSON body, with the Content-Type header fixed by
 * annotation. The body is encoded by whatever converter the Retrofit instance was built with.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivitiesRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivitiesResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.AddIntervenantBlackListRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.AddIntervenantBlacklistResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.AddIntervenantRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.AddIntervenantResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ChangeRecordStatusRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.DeleteIntervenantBlackListRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.DeleteIntervenantBlacklistResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.DeleteIntervenantRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.DeleteIntervenantResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetCauseListeResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetCausesListRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetEmergencyAccessResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetIntervenantsRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetIntervenantsResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetRecordStatusRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetRecordStatusResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.Intervenant;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ResultatRechercheProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SearchEstablishmentResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SearchEtablissementRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SearchProResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SearchRoleResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SearchStatusHistoryRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SearchStatusHistoryResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SetRecordStatusResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.UpdateEmergencyAccessRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.UpdateIntervenantRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.UpdateIntervenantResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IntervenantsApi {
    /**
     * Retrofit omits a query parameter whose argument is null, so idnat, key or isUserInfo may be
     * left out; a Boolean is sent as true or false.
     */
    @GET("intervenants/find/patient")
    Call<ResultatRechercheProxy> searchPatient(
        @Query("idnat") String idnat, @Query("key") String key, @Query("isUserInfo") Boolean isUserInfo
    );

    /**
     * Takes eight optional query parameters in this order, and any passed as null is dropped from
     * the URL, so a call with only context and idnat non-null sends just those two.
     */
    @GET("intervenants/find/pro")
    Call<SearchProResponse> searchPro(
        @Query("context") String context, @Query("idnat") String idnat, @Query("key") String key, @Query("idPatient") String idPatient, @Query("idParcours") String idParcours, @Query("isUserInfo") Boolean isUserInfo, @Query("isPhoto") Boolean isPhoto, @Query("idPatientFede") String idPatientFede
    );

    /**
     * Takes no input, so every call requests the same URL.
     */
    @GET("intervenants/roles")
    Call<SearchRoleResponse> searchRoles();

    /**
     * Uses POST to carry the search criteria as a JSON body rather than as query parameters.
     */
    @POST("intervenants/establishment")
    @Headers({
        "Content-Type:application/json"
    })
    Call<SearchEstablishmentResponse> searchEstablishment(
        @Body SearchEtablissementRequest requestBody
    );

    /**
     * The body is an ActivitiesRequest, whose filters and dates are optional fields of that
     * object.
     */
    @POST("intervenants/getActivities")
    @Headers({
        "Content-Type:application/json"
    })
    Call<ActivitiesResponse> getActivities(
        @Body ActivitiesRequest requestBody
    );

    /**
     * Sends an update request but is typed to return a GetEmergencyAccessResponse, so the reply
     * body is parsed as that type.
     */
    @POST("intervenants/updateEmergencyAccess")
    @Headers({
        "Content-Type:application/json"
    })
    Call<GetEmergencyAccessResponse> updateEmergencyAccess(
            @Body UpdateEmergencyAccessRequest updateEmergencyAccessRequest);
    
    /**
     * getRecordStatus, setRecordStatus and searchStatusHistory share the record path, and each
     * takes its own request type and returns its own response type.
     */
    @POST("intervenants/record/getStatus")
    @Headers({
        "Content-Type:application/json"
    })
    Call<GetRecordStatusResponse> getRecordStatus(
        @Body GetRecordStatusRequest requestBody
    );

    @POST("intervenants/record/changeStatus")
    @Headers({
        "Content-Type:application/json"
    })
    Call<SetRecordStatusResponse> setRecordStatus(
        @Body ChangeRecordStatusRequest requestBody
    );

    @POST("intervenants/record/searchStatusHistory")
    @Headers({
        "Content-Type:application/json"
    })
    Call<SearchStatusHistoryResponse> searchStatusHistory(
        @Body SearchStatusHistoryRequest requestBody
    );

    /**
     * Shares its path with getIntervenantInfo; Retrofit keeps them apart by HTTP method, POST here
     * with a body and GET there with query parameters.
     */
    @POST("intervenants/patient/intervenants/find")
    @Headers({
        "Content-Type:application/json"
    })
    Call<GetIntervenantsResponse> getIntervenants(
        @Body GetIntervenantsRequest requestBody
    );

    /**
     * Update, add and delete of a patient's intervenant each POST to a sibling path under
     * intervenants/patient/intervenants.
     */
    @POST("intervenants/patient/intervenants/update")
    @Headers({
        "Content-Type:application/json"
    })
    Call<UpdateIntervenantResponse> updateIntervenant(
        @Body UpdateIntervenantRequest updateIntervenantRequest
    );

    @POST("intervenants/patient/intervenants/add")
    @Headers({
        "Content-Type:application/json"
    })
    Call<AddIntervenantResponse> addIntervenant(
        @Body AddIntervenantRequest updateIntervenantRequest
    );

    /**
     * Blacklist add and delete mirror the add and delete calls one level deeper, under the
     * blacklist path.
     */
    @POST("intervenants/patient/intervenants/blacklist/add")
    @Headers({
        "Content-Type:application/json"
    })
    Call<AddIntervenantBlacklistResponse> addBlackListIntervenant(
        @Body AddIntervenantBlackListRequest addIntervenantBlackListRequest
    );

    @POST("intervenants/patient/intervenants/blacklist/delete")
    @Headers({
        "Content-Type:application/json"
    })
    Call<DeleteIntervenantBlacklistResponse> deleteBlackListIntervenant(
        @Body DeleteIntervenantBlackListRequest deleteIntervenantBlackListRequest
    );

    @POST("intervenants/patient/intervenants/delete")
    @Headers({
        "Content-Type:application/json"
    })
    Call<DeleteIntervenantResponse> deleteIntervenant(
        @Body DeleteIntervenantRequest deleteIntervenantRequest
    );

    /**
     * Sits under the record path with the status calls, but is a separate POST taking a
     * GetCausesListRequest.
     */
    @POST("intervenants/record/getCausesList")
    @Headers({
        "Content-Type:application/json"
    })
    Call<GetCauseListeResponse> getCausesList(
        @Body GetCausesListRequest getCausesListRequest
    );

    /**
     * A GET that sends isPatient as a query flag; the response body is parsed directly into one
     * Intervenant rather than into a wrapper response.
     */
    @GET("intervenants/patient/intervenants/find")
    Call<Intervenant> getIntervenantInfo(
        @Query("idnat") String idnat, @Query("isPatient") Boolean isPatient
    );
}
