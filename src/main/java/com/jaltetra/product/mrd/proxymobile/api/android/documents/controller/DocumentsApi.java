/*
 * Declares the documents endpoints as Retrofit methods. Each POST takes one request model as its
 * @Body, which the converter registered on the Retrofit instance serializes to JSON, and the
 * response is decoded into the declared model. The paths have no leading slash, so Retrofit
 * resolves them relative to the path of the base URL. Each POST carries a fixed Content-Type
 * header.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DeleteDocumentRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DeleteDocumentResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DocumentAnnexes;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DocumentHistories;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DocumentHistory;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetAccessModeRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetAccessModeResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetAnnexeRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetHistoryRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetPatientDocumentRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetPatientDocumentsRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetPatientTokenRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetProfessionWhitelisteResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRightsRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.JournalRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ReponseGetDroit;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ResponseSearchDocument;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ResponseSearchOneDocument;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.RetrievePatientDocumentRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.SubmissionDocumentResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.TokenResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.UploadDocumentResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.UploadPatientDocumentCDARequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface of the documents endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface DocumentsApi {

  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents/downloadDocument")
  Call<UploadDocumentResponse> downloadDocument(@Body RetrievePatientDocumentRequest retrievePatientDocumentRequest);
  
  /**
   * On a non-2xx status, Retrofit leaves Response.body() null and the raw reply in errorBody(), so
   * callers must check isSuccessful first.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents/uploadDocumentCDA")
  Call<SubmissionDocumentResponse> uploadDocumentCDA(@Body UploadPatientDocumentCDARequest uploadPatientDocumentCDARequest);
  
  /**
   * Decodes into the ResponseSearchDocument wrapper, whereas getDocument below yields
   * ResponseSearchOneDocument.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents/documents")
  Call<ResponseSearchDocument> getDocuments(@Body GetPatientDocumentsRequest getPatientDocumentsRequest);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents/document")
  Call<ResponseSearchOneDocument> getDocument(@Body GetPatientDocumentRequest getPatientDocumentRequest);
  
  /**
   * A returned Call can be executed or enqueued only once; clone() it to send the same request
   * again.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents/deleteDocument")
  Call<DeleteDocumentResponse> deleteDocument(@Body DeleteDocumentRequest deleteDocumentRequest);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents/searchAnnexes")
  Call<DocumentAnnexes> searchAnnexes(@Body GetAnnexeRequest getAnnexeRequest);
  
  /**
   * The request model goes through the same Gson instance, so any date fields use the ISO-8601
   * adapters from JSON.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents/modifyConfidentiality")
  Call<ModifyConfidentialityResponse> modifyConfidentiality(@Body ModifyConfidentialityRequest modifyConfidentialityRequest);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents/classeTypeDocumentAssociatedDroit")
  Call<ReponseGetDroit> getClasseTypeDocumentAssociatedDroit(@Body GetRightsRequest getRightsRequest);
  
  /**
   * The reply is a bare JSON array; Retrofit passes the generic type List<DocumentHistory> from
   * this signature to Gson. searchHistory instead returns the DocumentHistories wrapper.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents/journal")
  Call<List<DocumentHistory>> getJournal(@Body JournalRequest journalRequest);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents/searchHistory")
  Call<DocumentHistories> searchHistory(@Body GetHistoryRequest getHistoryRequest);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents/ehrAccessMode")
  Call<GetAccessModeResponse> getEhrAccessMode(@Body GetAccessModeRequest getAccessModeRequest);
  
  /**
   * The converter serializes the body before the request is sent, so a model Gson cannot write
   * fails at call time, not when the Call is built.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents/patientToken")
  Call<TokenResponse> getPatientToken(@Body GetPatientTokenRequest getPatientTokenRequest);
  
  @GET("documents/professionWhiteliste")
  Call<GetProfessionWhitelisteResponse> getProfessionWhiteliste();
  
}
