package com.jaltetra.product.mrd.proxymobile.api.android.email.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.email.model.MssRecordProfessional;
import com.jaltetra.product.mrd.proxymobile.api.android.email.model.RequestKafkaMss;
import com.jaltetra.product.mrd.proxymobile.api.android.email.model.ResponseKafkaMss;
import com.jaltetra.product.mrd.proxymobile.api.android.email.model.ResponseMSSParam;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface of the email endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface MailApi {

  @GET("email/mssRecordProfessional")
  Call<List<MssRecordProfessional>> getMssRecordProfessional(@Query("recordId") String recordId);
  
  @GET("email/tlmMssParam")
  Call<ResponseMSSParam> getTlmMssParam();
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("email/sendMSSKafka")
  Call<ResponseKafkaMss> sendMSSKafka(@Body RequestKafkaMss requestKafkaMss);
  
}
