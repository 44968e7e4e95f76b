/*
 * Declares the Retrofit client for the "parcours" HTTP endpoints. Each method maps to one relative
 * path under the base URL set on the Retrofit instance and returns an unexecuted Call, which the
 * caller runs with execute() or enqueue(). Request bodies are serialized, and responses
 * deserialized into the model package's classes, by whatever converter that Retrofit instance
 * carries. The interface holds no state and enforces no call order; any sequencing between these
 * endpoints is up to the caller.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.CaseCreationRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.CaseCreationResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.CreateRecordResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.CreationProcessWorkflow;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.DiagnosticSituationProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.LoadParcoursPatientRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.LoadParcoursProRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.Member;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ParcoursProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.PathologieProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.PatientProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ResponseEligibility;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchAvailableCasesTypes;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchProgramsRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchProgramsResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursEligibleRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursEligibleResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursEligibleWithIdRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursFromEligibleIdsResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.UpdateParcoursStateRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from the annotations. Editing a path string, HTTP
 * verb or parameter annotation therefore changes the request on the wire, with no compile-time
 * check against the server.
 */
public interface ParcoursApi {
  @Headers({ "Content-Type:application/json" })
  @POST("parcours/types/available")
  Call<SearchTypeParcoursResponse> availablesCasesTypes(@Body SearchAvailableCasesTypes availableCasesTypes);

  @Headers({ "Content-Type:application/json" })
  @POST("parcours/creation")
  Call<CaseCreationResponse> caseCreation(@Body CaseCreationRequest caseCreationRequest);

  /**
   * Takes no parameters of its own, so the request carries only what the configured client adds to
   * every call.
   */
  @POST("parcours/connectPatient")
  Call<Boolean> connectPatient();

  /**
   * All four values travel as query parameters in the URL of a POST. Retrofit drops a query
   * parameter whose value is null, so passing null for idPro sends the request without that key
   * rather than with an empty value.
   */
  @POST("parcours/record")
  Call<CreateRecordResponse> createRecord(@Query("fedDomain") String fedDomain, @Query("fedIdp") String fedIdp, @Query("idPro") String idPro, @Query("organisationResponsable") String organisationResponsable);

  @POST("parcours/eligibilitePatient")
  Call<ResponseEligibility> eligibilitePatient(@Header("proxyTicket") String proxyTicket);

  /**
   * The result type is a bare Long rather than a model object, so the response body must be a
   * plain number for the converter to map it.
   */
  @GET("parcours/tmpId")
  Call<Long> getOrCreateTmpId(@Query("identifiant") String identifiant);

  @Headers({ "Content-Type:application/json" })
  @POST("parcours/patient/programs")
  Call<SearchProgramsResponse> getPatientPrograms(@Body SearchProgramsRequest searchProgramRequest);

  /**
   * The two Boolean flags are sent as "true" or "false" text. Any argument left null, including
   * idParcours, is dropped from the query string.
   */
  @GET("parcours/pecTeam")
  Call<List<Member>> getPecTeam(@Query("userId") String userId, @Query("fedIdp") String fedIdp, @Query("fedDomain") String fedDomain, @Query("returnInfoPro") Boolean returnInfoPro, @Query("returnPhoto") Boolean returnPhoto, @Query("idParcours") Long idParcours);

  @Headers({ "Content-Type:application/json" })
  @POST("parcours/loadParcours")
  Call<List<PatientProxy>> loadParcours(@Body LoadParcoursProRequest loadParcoursProRequest);

  @Headers({ "Content-Type:application/json" })
  @POST("parcours/loadParcoursCompagnon")
  Call<List<PatientProxy>> loadParcoursCompagnon(@Body LoadParcoursProRequest loadParcoursRequest);

  @Headers({ "Content-Type:application/json" })
  @POST("parcours/loadParcoursOnePatient")
  Call<PatientProxy> loadParcoursOnePatient(@Body LoadParcoursPatientRequest loadParcoursPatientRequest);

  @Headers({ "Content-Type:application/json" })
  @POST("parcours/loadParcoursPatient")
  Call<List<ParcoursProxy>> loadParcoursPatient(@Body LoadParcoursPatientRequest loadParcoursRequest);

  /**
   * typeParcoursId fills the {type_parcours_id} path segment, and Retrofit throws
   * IllegalArgumentException for a null path value when the request is built. patho_filter_id is a
   * query value, so a null there is simply dropped.
   */
  @GET("parcours/types/{type_parcours_id}/diagnostics")
  Call<List<DiagnosticSituationProxy>> searchDiagnosticsSituation(@Path("type_parcours_id") Long typeParcoursId, @Query("patho_filter_id") String pathologieFilterId);

  @GET("parcours/types/{type_parcours_id}/pathologies")
  Call<List<PathologieProxy>> searchPathologies(@Path("type_parcours_id") Long typeParcoursId);

  @Headers({ "Content-Type:application/json" })
  @POST("parcours/typesFromEligibleIds")
  Call<SearchTypeParcoursFromEligibleIdsResponse> searchTypeParcoursFromEligibleIds(@Body SearchTypeParcoursEligibleWithIdRequest eligibilityRequest);

  @Headers({ "Content-Type:application/json" })
  @POST("parcours/types")
  Call<SearchTypeParcoursResponse> searchTypesParcours(@Body SearchTypeParcoursRequest searchTypeParcoursRequest);

  @Headers({ "Content-Type:application/json" })
  @POST("parcours/typesEligible")
  Call<SearchTypeParcoursEligibleResponse> searchTypesParcoursEligible(@Body SearchTypeParcoursEligibleRequest eligibilityRequest);

  /**
   * Follows the same rule as the other types/{type_parcours_id} lookups: the id must be non-null
   * or building the request fails.
   */
  @GET("parcours/types/{type_parcours_id}/creation/workflows")
  Call<List<CreationProcessWorkflow>> searchWorkflowCreation(@Path("type_parcours_id") Long typeParcoursId);

  /**
   * The only PUT in the interface; its Boolean result is read from the response body.
   */
  @Headers({ "Content-Type:application/json" })
  @PUT("parcours/states/update")
  Call<Boolean> updateParcoursState(@Body UpdateParcoursStateRequest parcoursRequest);
}
