/*
 * Declares the Retrofit endpoints for records, resolved against the base URL of the Retrofit
 * instance that implements this interface. They cover record creation and listing, recipients and
 * favourites, files and file locks, workflows and steps, consent, offers and subscriptions, and
 * reference lists such as establishments and specialities. Each method returns a Call that sends
 * nothing until execute or enqueue is invoked, and a Call can run only once, so clone it to
 * repeat. Path, query and body values are turned into the request by the converters registered on
 * that instance; deprecated methods stay callable.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.records.model.AddOrModifyTlmPatient;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.AddOrUpdateSubscriptionStateRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Arborescence;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.BooleanResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ConfigurationConsentementCovOutput;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ContenuDossierWS;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.CreateFolderRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.CreerOuModifierIdentiteCovOutput;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.DataWSResultatRechercheVacationProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.DestinatairesListeDiffusion;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Dossier;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.FiltreDossierProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetDestinatairesListeDiffusionRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetOfferSubscriptionRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetRecipientsReponse;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetSuggestRecipientsReponse;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetSuggestRecipientsRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.InfoRDVIdeoPlanCovOutput;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.InformationCreationDossier;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.InfosDataMobile;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.LastOfferResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ListeArborescenceDataMobile;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ListeEtablissementProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ListeSpecialiteProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ModifyRecordWorkflowStepsWithRight;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.OfferRequestTypesResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ProfilDestinataires;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Recipient;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordConsent;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordCreationRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordCreationResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordDetailsResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordsCountResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordsRights;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RequestGetRecords;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RequestTypeProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ResponseLockFile;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SearchOfferRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SearchOfferResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SearchRecipientRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SearchRecipientsReponse;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SendFileRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SendStructureDossierRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.StructureDossier;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SubscribedOffer;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.UpdateDestinataireDossierRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.UpdateDestinataireFavorisUserRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.UpdateFavorisRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.UpdateFavorisResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.UpdateRecipientsRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.UpdateRecpientsResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.WorkflowsAndIcons;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RecordApi {

    @Deprecated
    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/addRecord")
    Call<String> addRecord(@Body Dossier body, @Query("login") String login, @Query("keyWord") String keyWord, @Query("creerPatient") String creerPatient, @Query("addArbo") Boolean addArbo);

    /**
     * Same path prefix and query keys as addRecord, but the reply is converted into a Dossier
     * instead of being kept as text.
     */
    @Deprecated
    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/record")
    Call<Dossier> postRecord(@Body Dossier body, @Query("login") String login, @Query("keyWord") String keyWord, @Query("creerPatient") String creerPatient, @Query("addArbo") Boolean addArbo);

    /**
     * The body is serialised by the registered converter while the Content-Type header is fixed to
     * JSON, so that converter must produce JSON.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/creation")
    Call<RecordCreationResponse> recordCreation(@Body RecordCreationRequest body);

    /**
     * Shares the path record/recipients with updateDestinatairesDossier; only the verb, PUT here
     * and POST there, tells them apart.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("record/recipients")
    Call<UpdateRecpientsResponse> updateRecipients(@Body UpdateRecipientsRequest body);

    @Headers({
        "Content-Type:application/json"
    })
    @PUT("record/recipients/favoris")
    Call<UpdateFavorisResponse> updateFavoris(@Body UpdateFavorisRequest body);

    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/recipients/search")
    Call<SearchRecipientsReponse> searchRecipients(@Body SearchRecipientRequest body);

    /**
     * The id is URL-encoded into the path, so a slash becomes %2F, and a null id makes Retrofit
     * throw instead of sending.
     */
    @GET("record/recipients/idnat/{recipient_id}")
    Call<Recipient> getRecipient(@Path("recipient_id") String recipientId);

    @Deprecated
    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/recipientsDiffusionList")
    Call<DestinatairesListeDiffusion> getListeDestinataireListeDiffusion(@Body GetDestinatairesListeDiffusionRequest body, @Query("pageIndex") String pageIndex);

    @Deprecated
    @GET("record/recipientsGroup")
    Call<ProfilDestinataires> getListeDestinataire(@Query("userId") String userId, @Query("typeDemandeId") String typeDemandeId);

    /**
     * Call<Void> discards the reply body; success can be read only from the response status.
     */
    @Deprecated
    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/recipients")
    Call<Void> updateDestinatairesDossier(@Body UpdateDestinataireDossierRequest body);

    @Deprecated
    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/recipientsFavoritesUser")
    Call<Void> updateDestinatairesFavorisUser(@Body UpdateDestinataireFavorisUserRequest body);

    @Deprecated
    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/sendStructureDossier")
    Call<String> sendStructureDossier(@Body SendStructureDossierRequest body);

    @GET("record/info/creation")
    Call<InformationCreationDossier> creationInfo();

    @GET("record/requestsTypes")
    Call<List<RequestTypeProxy>> getListeTypesDemandes();

    @Deprecated
    @GET("record/requestType")
    Call<String> getListeTypeDemande();

    @Deprecated
    @GET("record/requestTypeAndStep")
    Call<String> getListeTypeDemandeEtape(@Query("userId") String userId);

    @Deprecated
    @GET("record/{record_id}/requestTypeAndStep")
    Call<String> getListeEtapeTypeDemande(@Path("record_id") String recordId, @Query("userId") String userId);

    /**
     * Returns the same list type as getProSubscription, which takes no input, but selects through
     * a request body.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/offers/subscription")
    Call<List<SubscribedOffer>> getOfferSubscription(@Body GetOfferSubscriptionRequest request);

    @GET("record/offers/pro/subscription")
    Call<List<SubscribedOffer>> getProSubscription();

    @GET("record/{record_id}/content")
    Call<ContenuDossierWS> getContenuDossier(@Path("record_id") String recordId, @Query("userId") String userId);

    @Deprecated
    @GET("record/{record_id}/structure")
    Call<String> getStructureContenuDossier(@Path("record_id") String recordId, @Query("userId") String userId);

    /**
     * Retrofit fills the placeholders by name, so recordId and fileId land in their segments
     * whatever the argument order; the file comes back as a String.
     */
    @GET("record/{record_id}/file/{file_id}")
    Call<String> getFichierForUser(@Path("record_id") String recordId, @Path("file_id") String fileId, @Query("userId") String userId, @Query("dataType") String dataType);

    @GET("record/{record_id}/dicom")
    Call<String> getListeExamenDicom(@Path("record_id") String recordId, @Query("userId") String userId);

    @Deprecated
    @POST("record/{record_id}")
    Call<String> getRecord(@Path("record_id") String recordId, @Query("userId") String userId);

    /**
     * Also a body-less POST, but the reply is converted into RecordDetailsResponse rather than the
     * raw String that getRecord returns.
     */
    @POST("record/details/{record_id}")
    Call<RecordDetailsResponse> getRecordDetails(@Path("record_id") String recordId, @Query("userId") String userId);

    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/folder")
    Call<String> addFolder(@Body CreateFolderRequest request);

    @Deprecated
    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/count")
    Call<RecordsCountResponse> countRecords(@Body FiltreDossierProxy body, @Query("userId") String userId);

    /**
     * Null allRecord, index or requestSize are left out of the URL rather than sent empty; other
     * values go out as their text, for example index 20 as index=20.
     */
    @Deprecated
    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/filter")
    Call<List<StructureDossier>> getRecords(@Body RequestGetRecords body, @Query("userId") String userId, @Query("allRecord") Boolean allRecord, @Query("index") Integer index, @Query("requestSize") Integer requestSize);

    @Headers({
        "Content-Type:application/json"
    })
    @PUT("record/update_consent")
    Call<BooleanResponse> updateRecordConsentement(@Query("ec") String contextId, @Body RecordConsent body);

    @GET("record/consent_detail")
    Call<ConfigurationConsentementCovOutput> getConsentementDetail(@Query("ec") String contextId);

    /**
     * Either rdvId or rdvUid may be null and is then dropped from the URL, so the request can
     * carry one, both or neither.
     */
    @GET("record/record_rdv")
    Call<InfoRDVIdeoPlanCovOutput> getRdvRecordInfo(@Query("ec") String contextId, @Query("rdvId") String rdvId, @Query("rdvUid") String rdvUid);

    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/patient/addOrUpdate")
    Call<CreerOuModifierIdentiteCovOutput> patientCreationOrModification(@Body AddOrModifyTlmPatient body);

    /**
     * codeTrace, comment and source go as query parameters, so free text such as a comment with
     * spaces is URL-encoded; no body is sent with this POST.
     */
    @POST("record/{record_id}/activityTrace")
    Call<Boolean> addActivityRecordTrace(@Path("record_id") String recordId, @Query("login") String login, @Query("codeTrace") String codeTrace, @Query("comment") String comment, @Query("source") String source);

    /**
     * The Java name differs from the wire name: requestedProfessionalId is sent as
     * requestedPerson, and this PUT carries an empty body.
     */
    @PUT("record/{record_id}/requested")
    Call<Boolean> updateRecordRequestedPerson(@Path("record_id") String recordId, @Query("requestedPerson") String requestedProfessionalId);

    @GET("record/workflows")
    Call<WorkflowsAndIcons> getWorkflows();

    @GET("record/arborescences")
    Call<List<Arborescence>> getArborescences();

    /**
     * targetStep is sent as stepName; the reply is a ModifyRecordWorkflowStepsWithRight, not the
     * Boolean that updateRecordApplicant and updateRecordRequestedPerson return.
     */
    @PUT("record/{record_id}/step")
    Call<ModifyRecordWorkflowStepsWithRight> modifyRecordWorkflowSteps(@Path("record_id") String recordId, @Query("stepName") String targetStep, @Query("componentId") String componentId);

    /**
     * applicantProfessionalId goes out under the key applicantLogin.
     */
    @PUT("record/{record_id}/applicant")
    Call<Boolean> updateRecordApplicant(@Path("record_id") String recordId, @Query("applicantLogin") String applicantProfessionalId);

    /**
     * arborescenceId fills the {id_arborescence} segment, while getArborescences fetches the whole
     * list with no id.
     */
    @GET("record/arborescences/{id_arborescence}")
    Call<ListeArborescenceDataMobile> getArborescence(@Path("id_arborescence") String arborescenceId);

    @GET("record/rights")
    Call<RecordsRights> getRecordsRights();

    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/sendFile")
    Call<InfosDataMobile> sendFile(@Body SendFileRequest request);

    @GET("record/establishments")
    Call<ListeEtablissementProxy> getEstablishments();

    /**
     * Each element of subDomains becomes its own listeSousDomaine parameter, so ["a","b"] gives
     * listeSousDomaine=a&listeSousDomaine=b, and a null list sends none; profLogin is sent as
     * login and the two filters as filtreListeSousDomaine and filtreTypeDemande.
     */
    @GET("record/vacation")
    Call<DataWSResultatRechercheVacationProxy> getVacations(@Query("login") String profLogin, @Query("filtreListeSousDomaine") Boolean filterSubDomain, @Query("filtreTypeDemande") Boolean filterRequestType, @Query("idTypeDemande") Integer requestTypeId, @Query("listeSousDomaine") List<String> subDomains, @Query("indexPagination") Integer indexPagination, @Query("limitPerPage") Integer limitPerPage);

    @GET("record/specialities")
    Call<ListeSpecialiteProxy> getSpecialities();

    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/offers/search")
    Call<SearchOfferResponse> searchOffers(@Body SearchOfferRequest body);

    /**
     * offerUniqueId is URL-encoded into a single path segment between offer/ and /requestTypes.
     */
    @GET("record/offer/{offerUniqueId}/requestTypes")
    Call<OfferRequestTypesResponse> getOfferRequestTypes(@Path("offerUniqueId") String offerUniqueId);

    @GET("record/offers/lasts")
    Call<LastOfferResponse> getLastOffers();

    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/offers/subscription/state")
    Call<Boolean> addOrUpdateSubscriptionState(@Body AddOrUpdateSubscriptionStateRequest request);

    /**
     * consult, take and release use the same query keys, recordId and fileId, and all return
     * ResponseLockFile; only consult is a GET, while take and release are POSTs with empty bodies.
     */
    @GET("record/consultLockFile")
    Call<ResponseLockFile> consultLockFile(@Query("recordId") String recordId, @Query("fileId") String fileId);

    @POST("record/takeLockFile")
    Call<ResponseLockFile> takeLockFile(@Query("recordId") String recordId, @Query("fileId") String fileId);

    @POST("record/releaseLockFile")
    Call<ResponseLockFile> releaseLockFile(@Query("recordId") String recordId, @Query("fileId") String fileId);

    /**
     * Unlike getRecipient, whose path puts idnat/ before the id, this places the record id
     * directly after record/recipients/.
     */
    @GET("record/recipients/{recordId}")
    Call<GetRecipientsReponse> getRecipients(@Path("recordId") String recordId);

    /**
     * When the server answers with a non-success status, Retrofit leaves the response body null
     * and puts the content in errorBody, so callers must check isSuccessful before reading the
     * suggestions.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("record/recipients/suggested")
    Call<GetSuggestRecipientsReponse> getSuggestedRecipients(@Body GetSuggestRecipientsRequest request);

}
