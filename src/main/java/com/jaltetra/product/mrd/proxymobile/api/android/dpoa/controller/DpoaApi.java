/*
 * Declares five POST calls to the dpoa endpoints. Each one sends one request model as a JSON body
 * with an explicit Content-Type header and names the type that the reply is converted into.
 * Retrofit's generated implementation turns each method call into a request, and the converter set
 * on the Retrofit instance maps the bodies in both directions. The paths have no leading slash, so
 * they resolve under the path of the base URL.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAConfigProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAConfigSearchRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAGoalSearchRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAGoalsByParcoursProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanListProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanSearchRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAThemeSearchRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAThemesByParcoursProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAUpdatePlanResponseProxy;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface of the dpoa endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface DpoaApi {

  /**
   * The reply is a JSON array, and it is converted into a List of plans because Retrofit passes
   * the full generic return type to the converter.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("dpoa/plans")
  Call<List<DPOAPlanProxy>> getPlans(@Body DPOAPlanSearchRequestProxy dpoaPlanSearchRequestProxy);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("dpoa/themes")
  Call<DPOAThemesByParcoursProxy> getThemes(@Body DPOAThemeSearchRequestProxy dpoaThemeSearchRequestProxy);
  
  /**
   * Besides the JSON body, typeElement travels as a URL query parameter, so a value X posts to
   * dpoa/goals?typeElement=X. Retrofit leaves out a query parameter whose value is null, so null
   * posts to plain dpoa/goals.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("dpoa/goals")
  Call<DPOAGoalsByParcoursProxy> getGoals(@Body DPOAGoalSearchRequestProxy dpoaGoalSearchRequestProxy, @Query("typeElement") String typeElement);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("dpoa/configs")
  Call<List<DPOAConfigProxy>> getConfigs(@Body DPOAConfigSearchRequestProxy dpoaConfigSearchRequestProxy);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("dpoa/updatePlans")
  Call<DPOAUpdatePlanResponseProxy> updatePlans(@Body DPOAPlanListProxy dpoaPlanListProxy);
  
}
