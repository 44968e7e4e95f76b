/*
 * Declares the HTTP endpoints under the ppatstartup path as Retrofit methods. Six POST methods
 * each send one request object serialized as the JSON body and expect a matching response object.
 * One GET method takes no arguments and returns the list of organisations. The paths have no
 * leading slash, so Retrofit resolves them relative to the path of the base URL rather than the
 * host root.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetContentStepsRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetContentStepsResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetFirstTasksRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetFirstTasksResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetGoalStepsRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetGoalStepsResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetMissionStepsRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetMissionStepsResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetQuestionnaireStepsRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetQuestionnaireStepsResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetStepsRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetStepsResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.ParamOrganisationProxy;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface of the ppatStartup endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface PpatStartupApi {

  /**
   * The request object goes through the configured converter as the body, and the response body is
   * decoded into GetFirstTasksResponseProxy.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ppatstartup/firstTasks")
  Call<GetFirstTasksResponseProxy> getFirstTasks(@Body GetFirstTasksRequestProxy getFirstTasksRequestProxy);
  
  /**
   * Sends no body and no explicit Content-Type header. The declared List type keeps its element
   * type, so the converter can build ParamOrganisationProxy items from a JSON array.
   */
  @GET("ppatstartup/organizations")
  Call<List<ParamOrganisationProxy>> getOrganizations();
  
  /**
   * Sends the content identifiers and receives a GetContentStepsResponseProxy holding its contents
   * list.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ppatstartup/contentSteps")
  Call<GetContentStepsResponseProxy> getContentSteps(@Body GetContentStepsRequestProxy getContentStepsRequestProxy);
  
  /**
   * Sends the goal identifiers together with a patient id and receives the goals list.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ppatstartup/goalSteps")
  Call<GetGoalStepsResponseProxy> getGoalSteps(@Body GetGoalStepsRequestProxy getGoalStepsRequestProxy);
  
  /**
   * Sends the mission identifiers together with a patient id and receives the missions list.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ppatstartup/missionSteps")
  Call<GetMissionStepsResponseProxy> getMissionSteps(@Body GetMissionStepsRequestProxy getMissionStepsRequestProxy);
  
  /**
   * Sends only the questionnaire identifiers; unlike the goal and mission requests, this request
   * object has no patient field.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ppatstartup/questionnaireSteps")
  Call<GetQuestionnaireStepsResponseProxy> getQuestionnaireSteps(@Body GetQuestionnaireStepsRequestProxy getQuestionnaireStepsRequestProxy);
  
  /**
   * Same pattern as the other POST methods, with a GetStepsRequestProxy body and a
   * GetStepsResponseProxy result.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ppatstartup/steps")
  Call<GetStepsResponseProxy> getSteps(@Body GetStepsRequestProxy getStepsRequestProxy);
  
}
