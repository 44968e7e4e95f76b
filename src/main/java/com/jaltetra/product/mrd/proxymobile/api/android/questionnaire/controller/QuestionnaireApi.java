/*
 * Retrofit declaration of the questionnaire endpoints, where each method maps to one HTTP call
 * whose relative path is resolved against the base URL of the Retrofit instance that builds it.
 * Calling a method only builds a Call, and nothing is sent until the caller runs execute or
 * enqueue on it. Interceptors such as the key or bearer ones sit on the OkHttp client beneath. GET
 * methods pass their arguments as query or path values, while POST and PUT methods send one model
 * object as a JSON body.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.GetInfoQuestionnaireResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.GetPatientQSTHistoryRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.GetPatientQSTHistoryResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireSocleRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SearchIterationRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SearchIterationsResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SendValueRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SendValueResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SendValueSocleRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SurveyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface QuestionnaireApi {

    /**
     * Retrofit leaves a query parameter out of the URL when its argument is null, so any of these
     * can be omitted; idNat goes out under the name idnat.
     */
    @GET("questionnaire/all")
    Call<QuestionnairesResponse> getQuestionnaires(
            @Query("parcours") Long parcours,
            @Query("idnat") String idNat,
            @Query("pathWriteForTest") String pathWriteForTest);

    /**
     * The fixed Content-Type header marks the serialized body as JSON for these body-carrying
     * calls.
     */
    @Headers({"Content-Type:application/json"})
    @POST("questionnaire/getPatientQSTHistory")
    Call<GetPatientQSTHistoryResponse> getPatientQSTHistory(
            @Body GetPatientQSTHistoryRequest body);

    @Headers({"Content-Type:application/json"})
    @POST("questionnaire/loadSocle")
    Call<QuestionnairesResponse> getQuestionnaireSocle(
            @Body QuestionnaireSocleRequest body);

    /**
     * id_group is URL-encoded into the path segment, and a null path value makes Retrofit fail
     * when the call is built.
     */
    @GET("questionnaire/group/{id_group}")
    Call<QuestionnairesResponse> getGroupQuestionnaires(
            @Path("id_group") String idGroup,
            @Query("parcours") Long parcours,
            @Query("idnat") String idNat,
            @Query("pathWriteForTest") String pathWriteForTest);

    @Deprecated
    @GET("questionnaire/localisation/{loc}/id/{id}")
    Call<QuestionnairesResponse> getQuestionnaireFromLocalisation(
            @Path("loc") String loc,
            @Path("id") String id,
            @Query("returnPreviousResp") Boolean returnPreviousResp,
            @Query("userId") Long userId,
            @Query("parcoursId") Long parcoursId,
            @Query("pathWriteForTest") String pathWriteForTest);

    /**
     * The query names come from the annotations, not the parameters, so localisation is sent as
     * idLocalisation.
     */
    @GET("questionnaire/QCMInfo")
    Call<GetInfoQuestionnaireResponse> getQCMInfo(
            @Query("idVersion") Long idVersion,
            @Query("idLocalisation") String localisation,
            @Query("searchEntities") Boolean searchEntities,
            @Query("searchLibelle") Boolean searchLibelle,
            @Query("idModeleQuestionnaire") Long idModeleQuestionnaire);

    @Headers({"Content-Type:application/json"})
    @PUT("questionnaire/save")
    Call<SendValueResponse> saveQuestionnaireValues(
            @Body SendValueRequest body);

    @Headers({"Content-Type:application/json"})
    @PUT("questionnaire/saveSocle")
    Call<SendValueResponse> saveQuestionnaireSocle(
            @Body SendValueSocleRequest body);

    @Headers({"Content-Type:application/json"})
    @POST("questionnaire/searchIterations")
    Call<SearchIterationsResponse> searchIterations(
            @Body SearchIterationRequest body);

    /**
     * The Java parameter cazseTypeId goes out under the query name caseTypeId, so renaming the
     * parameter does not change the request.
     */
    @GET("questionnaire/surveys")
    Call<SurveyResponse> getSurveysList(
            @Query("patientId") String patientId,
            @Query("organizationId") String organizationId,
            @Query("parcoursId") String parcoursId,
            @Query("caseTypeId") Long cazseTypeId);

    /**
     * Here too the wire names differ from the parameters: oldValues is sent as oldValue.
     */
    @Deprecated
    @GET("questionnaire/{idModel}")
    Call<QuestionnairesResponse> getQCMByModel(
            @Path("idModel") Long idModel,
            @Query("parcoursId") Long parcoursId,
            @Query("edemandeId") String edemandeId,
            @Query("oldValue") Boolean oldValues,
            @Query("readMode") Boolean readMode,
            @Query("pathWriteForTest") String pathWriteForTest);
}
