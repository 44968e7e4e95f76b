/*
 * Declares the Retrofit endpoints of the ideoPlan service: every method POSTs a JSON body to a
 * path under ideoPlan/, resolved against the base URL of the Retrofit instance that creates it.
 * Each returns an unexecuted Call, so nothing is sent until execute or enqueue is invoked, and a
 * Call can be run only once. Request and response objects are this package's model classes,
 * converted by whatever converter that Retrofit instance is built with.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.AddDateRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.AddDateResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.AddOrUpdateRequestDateRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.CancelDatesRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.CancelDatesResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetAvailabilitiesRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetAvailabilitiesResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetDatesRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetDatesResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetRequestDatesRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetRequestDatesResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.MoveDateRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.MoveDateResponseProxy;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IdeoPlanApi {
  @POST("ideoPlan/addDate")
  @Headers({ "Content-Type:application/json" })
  Call<AddDateResponseProxy> addDate(@Body()
  AddDateRequestProxy myRdv);

  /**
   * The response body is delivered as a String, leaving its content for the caller to parse.
   */
  @POST("ideoPlan/addOrUpdateRequestDate")
  @Headers({ "Content-Type:application/json" })
  Call<String> addOrUpdateRequestDate(@Body()
  AddOrUpdateRequestDateRequestProxy body);

  @POST("ideoPlan/cancelDates")
  @Headers({ "Content-Type:application/json" })
  Call<CancelDatesResponseProxy> cancelDates(@Body()
  CancelDatesRequestProxy request);

  /**
   * Shares the request type of cancelDates; Call<Void> means any response body is discarded, so
   * only the status and headers are seen.
   */
  @POST("ideoPlan/cancelRequestDates")
  @Headers({ "Content-Type:application/json" })
  Call<Void> cancelRequestDates(@Body()
  CancelDatesRequestProxy request);

  /**
   * Takes and returns plain strings, leaving their format to the caller and the converter.
   */
  @POST("ideoPlan/fhir")
  @Headers({ "Content-Type:application/json" })
  Call<String> fhir(@Body()
  String body);

  @POST("ideoPlan/getAvailabilities")
  @Headers({ "Content-Type:application/json" })
  Call<GetAvailabilitiesResponseProxy> getAvailabilities(@Body()
  GetAvailabilitiesRequestProxy rdvSearch);

  @POST("ideoPlan/getDates")
  @Headers({ "Content-Type:application/json" })
  Call<GetDatesResponseProxy> getDates(@Body()
  GetDatesRequestProxy request);

  @POST("ideoPlan/getRequestDates")
  @Headers({ "Content-Type:application/json" })
  Call<GetRequestDatesResponseProxy> getRequestDates(@Body()
  GetRequestDatesRequestProxy query);

  @POST("ideoPlan/moveDate")
  @Headers({ "Content-Type:application/json" })
  Call<MoveDateResponseProxy> moveDate(@Body()
  MoveDateRequestProxy moveDateRequest);
}
