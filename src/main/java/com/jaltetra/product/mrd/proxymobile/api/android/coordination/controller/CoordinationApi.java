/*
 * Declares the coordination endpoints as a Retrofit service interface, for which Retrofit
 * generates the implementation. Each method returns a Call that sends nothing until it is executed
 * or enqueued. Each path is relative, so it resolves against the base URL of the Retrofit instance
 * that creates the service. Every call that carries a body declares a JSON content type, and each
 * response is mapped to the matching model type.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.DeletedEntriesRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.DeletedEntriesResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.PatientListResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordCreationByPatientRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordCreationRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordStateRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordStateResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordUpdateRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordUpdateResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.UpdateStateRecordRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.UpdateStateRecordResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface CoordinationApi {
    @Headers("Content-Type:application/json")
    @POST("coordination/createRecord")
    Call<RecordStateResponse> createRecord(@Body RecordCreationRequest recordCreationRequest);

    @Headers("Content-Type:application/json")
    @POST("coordination/createRecordByPatient")
    Call<RecordStateResponse> createRecordByPatient(@Body RecordCreationByPatientRequest recordCreationByPatientRequest);

    /**
     * Retrofit leaves out any query parameter whose argument is null, so every filter here is
     * optional. Each List becomes one repeated parameter per non-null element, so caseTypeList [3,
     * 7] gives caseTypeList=3&caseTypeList=7.
     */
    @GET("coordination/patients")
    Call<PatientListResponse> getPatients(@Query("offset") Integer offset, @Query("limit") Integer limit, @Query("xdsRecord") Boolean xdsRecord, @Query("cases") Boolean cases, @Query("patientKeyHL7") String patientKeyHL7, @Query("nameFilter") String nameFilter, @Query("organizationIdFilter") String organizationIdFilter, @Query("caseTypeList") List<Long> caseTypeList, @Query("allowedCaseTypes") List<Long> allowedCaseTypes);

    /**
     * Although it reads state, this call is a POST, so its criteria travel in the JSON body rather
     * than in the query string.
     */
    @Headers("Content-Type:application/json")
    @POST("coordination/getRecordState")
    Call<RecordStateResponse> getRecordState(@Body RecordStateRequest recordStateRequest);

    @Headers({"Content-Type:application/json"})
    @POST("coordination/deleted_entries")
    Call<DeletedEntriesResponse> searchDeletedEntries(@Body DeletedEntriesRequest deletedEntriesRequest);

    @Headers("Content-Type:application/json")
    @POST("coordination/updateRecord")
    Call<RecordUpdateResponse> updateRecord(@Body RecordUpdateRequest recordUpdateRequest);

    /**
     * Unlike the other write calls this one uses PUT, so the server route must accept PUT for this
     * path.
     */
    @Headers("Content-Type:application/json")
    @PUT("coordination/updateStateRecord")
    Call<UpdateStateRecordResponse> updateStateRecord(@Body UpdateStateRecordRequest updateStateRecordRequest);
}
