/*
 * Declares seven calls: three GETs that take query strings and four POSTs that send a model object
 * as the JSON body. Paths are relative, so each resolves against the base URL of the Retrofit
 * instance that builds the proxy.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.forms.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.DataProxyModeleFormulaire;
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.RequestAddForm;
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.RequestGenerateAndAddPDF;
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.ResponseCreateForm;
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.SaveValeursFormulaireRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.SendFormXDSRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.SendFormXDSResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface of the forms endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface FormApi {

  @GET("forms/model")
  Call<String> getModel(@Query("modelKey") String modelKey, @Query("workflowKey") String workflowKey);
  
  @GET("forms/models")
  Call<List<DataProxyModeleFormulaire>> getModels();
  
  @GET("forms/forms")
  Call<String> getForms(@Query("recordId") String recordId, @Query("fileId") String fileId);
  
  /**
   * The header only sets Content-Type; the body text itself comes from the request converter
   * registered on Retrofit.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("forms/createForm")
  Call<ResponseCreateForm> createForm(@Body RequestAddForm requestAddForm);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("forms/saveFormValues")
  Call<String> saveFormValues(@Body SaveValeursFormulaireRequest saveValeursFormulaireRequest);
  
  /**
   * SendFormXDSResponse has no fields, so with a Gson converter a successful reply decodes to an
   * empty object and its content is dropped.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("forms/sendFormXDS")
  Call<SendFormXDSResponse> sendFormXDS(@Body SendFormXDSRequest sendFormXDSRequest);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("forms/generateAndAddPDF")
  Call<String> generateAndAddPDF(@Body RequestGenerateAndAddPDF requestGenerateAndAddPDF);
  
}
