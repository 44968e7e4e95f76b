/*
 * Declares twelve calls to the edemand endpoints. Eleven of them POST a request model as a JSON
 * body. The twelfth, getAttachmentDetails, is a GET that passes its two ids as query parameters.
 * Eight calls decode the reply as DemandeProxy, and the other four each have their own reply type.
 * The paths carry no leading slash, so Retrofit resolves them under the path of the base URL.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.AttachmentProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeAddAtachmentRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeAddQuestionRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeAddResponseRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeCreateRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeDeleteAtachmentRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeDetailRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeGetMotifAutorizedProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeMotifResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeRefResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeRequestDemandeRef;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeUpdateRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeUpdateStateRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandesResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.SearchDemandeRequestProxy;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface of the eDemand endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface EDemandeApi {

  /**
   * With a base URL whose path ends in /api/, this call goes to
   * /api/edemand/demandeMotifAutorized. Retrofit rejects a base URL without the trailing slash
   * when the instance is built.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("edemand/demandeMotifAutorized")
  Call<DemandeMotifResponse> getDemandeMotifAutorized(@Body DemandeGetMotifAutorizedProxy demandeGetMotifAutorizedProxy);
  
  /**
   * Executing the Call gives a Response whose body() holds the converted DemandeProxy only on a
   * 2xx status. On other statuses body() is null and the payload is in errorBody().
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("edemand/createDemande")
  Call<DemandeProxy> createDemande(@Body DemandeCreateRequestProxy demandeCreateRequestProxy);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("edemand/addAttachmentFile")
  Call<DemandeProxy> addAttachmentFile(@Body DemandeAddAtachmentRequestProxy demandeAddAtachmentRequestProxy);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("edemand/deleteAttachmentFile")
  Call<DemandeProxy> deleteAttachmentFile(@Body DemandeDeleteAtachmentRequestProxy demandeDeleteAtachmentRequestProxy);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("edemand/addQuestion")
  Call<DemandeProxy> addQuestion(@Body DemandeAddQuestionRequestProxy demandeAddQuestionRequestProxy);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("edemand/addResponse")
  Call<DemandeProxy> addResponse(@Body DemandeAddResponseRequestProxy demandeAddResponseRequestProxy);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("edemand/searchDemande")
  Call<DemandesResponse> searchDemande(@Body SearchDemandeRequestProxy searchDemandeRequestProxy);
  
  /**
   * Unlike the POST calls, this GET has no body and no Content-Type header, and both ids go into
   * the URL. For example, idDemande 10 and idAttachment 2 give
   * edemand/attachmentDetails?idDemande=10&idAttachment=2. Retrofit URL-encodes each value and
   * leaves out a parameter whose value is null.
   */
  @GET("edemand/attachmentDetails")
  Call<AttachmentProxy> getAttachmentDetails(@Query("idDemande") String idDemande, @Query("idAttachment") String idAttachment);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("edemand/demandeDetails")
  Call<DemandeProxy> getDemandeDetails(@Body DemandeDetailRequest demandeDetailRequest);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("edemand/demandeType")
  Call<DemandeRefResponse> getDemandeType(@Body DemandeRequestDemandeRef demandeRequestDemandeRef);
  
  /**
   * This call and updateDemande post to different paths with different body types, yet both decode
   * the reply as DemandeProxy.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("edemand/updateState")
  Call<DemandeProxy> updateState(@Body DemandeUpdateStateRequestProxy demandeUpdateStateRequestProxy);
  
  /**
   * A Call can be executed or enqueued only once, so a retry needs clone() or a fresh call to this
   * method.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("edemand/updateDemande")
  Call<DemandeProxy> updateDemande(@Body DemandeUpdateRequestProxy demandeUpdateRequestProxy);
  
}
