/*
 * Declares the correspondence core HTTP endpoints as a Retrofit interface whose implementation
 * Retrofit generates. Each method only builds a Call, and nothing is sent until execute or enqueue
 * runs; a Call runs once, so clone it to retry. Paths are relative with no leading slash, so they
 * are appended to the path of the Retrofit base URL, which Retrofit requires to end in '/'. @Path
 * values fill the braces by name, @Query values become query parameters and are dropped when null,
 * and @Body objects are serialized by the Retrofit instance's converter.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.AddRecipientResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceAddCorrespondanceProxyRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceAddGroupCorrespondanceProxyRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceAddMetadataRequestProxyRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceAddRecipientProxyRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceDeleteCorrespondanceProxyRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceDeleteRecipientProxyRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceParameterSettingsProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceReadStateGroupParamProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceReadStateParamProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceSearchMetadataRequestProxyRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceSearchRequestProxyRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceSujetProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceUpdateMessageStateRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CreerOuRejoindreAppelVisioRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CreerOuRejoindreAppelVisioResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DestinataireMetadonneeResponseDTO;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.Discussion;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionSearchRequestProxyRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionsList;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionsRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DocumentContentResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DocumentsListResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.EventGroup;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.EventRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.EventsResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GetSessionIdResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupeCorrespondanceProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupeCorrespondanceResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.ModeleCorrespondanceDTO;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RaccrocherAppelVisioRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RaccrocherAppelVisioResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientsResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.SearchAppelVisioEnCoursRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.SearchAppelVisioEnCoursResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.SearchRecipientCorresResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.UpdateReadGroupeCorrespondanceResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods returning Call<Boolean>, Call<String> or Call<BigDecimal> rely on the configured
 * converter to turn the response body into that scalar; the interface does no parsing itself.
 */
public interface CorrespondanceCoreApi {
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/addCorrespondance")
    Call<CorrespondanceProxy> addCorrespondance (@Body CorrespondanceAddCorrespondanceProxyRequest correspondanceAddCorrespondanceProxyRequest);

    /**
     * Posts the same request class as addDiscussion, but to a different path, and yields only a
     * BigDecimal instead of a Discussion.
     */
    @Deprecated
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/addGroupCorrespondance")
    Call<BigDecimal> addGroupCorrespondance (@Body CorrespondanceAddGroupCorrespondanceProxyRequest correspondanceAddGroupCorrespondanceProxyRequest);

    /**
     * Shares its request class with addGroupCorrespondance; only the path and the Discussion
     * result type tell the two apart.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/discussion")
    Call<Discussion> addDiscussion (@Body CorrespondanceAddGroupCorrespondanceProxyRequest correspondanceAddGroupCorrespondanceProxyRequest);

    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/addRecipientGroup")
    Call<AddRecipientResponse> addRecipientGroup (@Body CorrespondanceAddRecipientProxyRequest correspondanceAddRecipientProxyRequest);

    /**
     * The result is read as a String, so its content depends on the converter and on what the
     * server returns.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/addSubject")
    Call<String> addSubject (@Body CorrespondanceSujetProxy correspondanceSujetProxy);

    /**
     * The group id and state go in the path, and idnat and patientId go in the query. Retrofit
     * URL-encodes path values, so a state containing '/' becomes %2F rather than an extra segment.
     * A null groupId or state makes the Call fail when it runs.
     */
    @PUT("correspondanceCore/{group_id}/{state}")
    Call<Boolean> changeStateGroupe (
        @Path("group_id") Long groupId,
        @Path("state") String state,
        @Query("idnat") String idnat,
        @Query("patientId") String patientId
    );

    /**
     * Deletion goes through POST with a JSON body, not the HTTP DELETE method; the Boolean comes
     * from the response body.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/deleteCorrespondance")
    Call<Boolean> deleteCorrespondance (@Body CorrespondanceDeleteCorrespondanceProxyRequest correspondanceDeleteCorrespondanceProxyRequest);

    /**
     * Takes the same CorrespondanceReadStateParamProxy body as updateReadStateCorrespondance; only
     * the path separates removing a read state from setting one.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/deleteReadStateCorrespondance")
    Call<Boolean> deleteReadStateCorrespondance (@Body CorrespondanceReadStateParamProxy correspondanceReadStateParamProxy);

    /**
     * Like the other deletes, this POSTs a request object and reads back a Boolean.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/deleteRecipient")
    Call<Boolean> deleteRecipient (@Body CorrespondanceDeleteRecipientProxyRequest correspondanceDeleteRecipientProxyRequest);

    /**
     * All three path values must be non-null. idAttachment is an Integer, while the group and
     * message ids are Long. A null archived flag is left out of the URL.
     */
    @GET("correspondanceCore/{id_group}/attachments/{id_message}/{id_attachment}")
    Call<DocumentContentResponse> getAttachmentContent (
        @Path("id_group") Long idGroup,
        @Path("id_message") Long idMessage,
        @Path("id_attachment") Integer idAttachment,
        @Query("idnat") String idnat,
        @Query("patientId") String patientId,
        @Query("archived") Boolean archived
    );

    /**
     * Lists one group's attachments; unlike getAttachmentContent, it takes no archived flag.
     */
    @GET("correspondanceCore/{id_group}/attachments")
    Call<DocumentsListResponse> getAttachmentsList (
        @Path("id_group") Long idGroup,
        @Query("idnat") String idnat,
        @Query("patientId") String patientId
    );

    /**
     * Combines a query parameter with a body: idnat goes in the URL, while the whole
     * DiscussionRequest list becomes the body. With a JSON converter, a two-element list becomes a
     * two-element array.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/discussions/specific")
    Call<DiscussionsList> getDiscussions (
        @Query("idnat") String idnat,
        @Body List<DiscussionRequest> discussionRequests
    );

    /**
     * limitByDiscussion is an Integer, so it can be null, and Retrofit then omits it from the URL.
     */
    @GET("correspondanceCore/discussions/notRead")
    Call<GroupeCorrespondanceResponseProxy> getDiscussionsNotReadLastMessage (
        @Query("idnat") String idnat,
        @Query("limitByDiscussion") Integer limitByDiscussion
    );

    /**
     * Picks the group by query parameter rather than by path segment as the other group endpoints
     * do.
     */
    @GET("correspondanceCore/getGroupeCorrespondance")
    Call<GroupeCorrespondanceResponseProxy> getGroupeCorrespondance (@Query("idGroupeCorrespondance") Long idGroupeCorrespondance);

    /**
     * Get group messages
     * @param idGroup Group id
     * @param attachmentContent Retrieve attachment contents from message
     * @param attachmentResize Resize image if attachment is too big
     * @param indexMin Start index of array
     * @param indexMax End index of array
     * @param archived Defines if the DDF is archived or not
     */
    @GET("correspondanceCore/{id_group}/messages")
    Call<GroupeCorrespondanceProxy> getMessages (
        @Path("id_group") Long idGroup,
        @Query("idnat") String idnat,
        @Query("patientId") String patientId,
        @Query("attachmentContent") Boolean attachmentContent,
        @Query("attachmentResize") Boolean attachmentResize,
        @Query("indexMin") Integer indexMin,
        @Query("indexMax") Integer indexMax,
        @Query("archived") Boolean archived,
        @Query("startDate") Long startDate,
        @Query("endDate") Long endDate
    );

    /**
     * Has no parameters; the generic List type is passed to the converter so it can build
     * ModeleCorrespondanceDTO elements.
     */
    @GET("correspondanceCore/modeles")
    Call<List<ModeleCorrespondanceDTO>> getModele ();

    /**
     * date is a Long written in the query as its decimal text, so 1700 becomes date=1700; a null
     * date is omitted.
     */
    @GET("correspondanceCore/{id_group}/events")
    Call<EventGroup> getNewEventsCorres (
        @Path("id_group") Long idGroup,
        @Query("idnat") String idnat,
        @Query("date") Long date,
        @Query("patientId") String patientId
    );

    /**
     * The Java parameter withPatient is sent under the query name displayPatientCorrespondance,
     * and only that name reaches the server.
     */
    @GET("correspondanceCore/parameters")
    Call<CorrespondanceParameterSettingsProxy> getParametrage (
        @Query("idnat") String idnat,
        @Query("contextId") String contextId,
        @Query("displayPatientCorrespondance") Boolean withPatient
    );

    /**
     * Any of its eight parameters left null is dropped from the query, so callers pass only the
     * ones they need.
     */
    @Deprecated
    @GET("correspondanceCore/recipients")
    Call<SearchRecipientCorresResponse> getRecipients (
        @Query("contextId") String contextId,
        @Query("idnat") String idnat,
        @Query("key") String key,
        @Query("idPatient") String idPatient,
        @Query("idParcours") String idParcours,
        @Query("isUserInfo") Boolean isUserInfo,
        @Query("isPhoto") Boolean isPhoto,
        @Query("idPatientFede") String idPatientFede
    );

    /**
     * Names the patient idPatient, whereas the message and attachment endpoints use patientId;
     * each name must match its own endpoint.
     */
    @GET("correspondanceCore/recipientsLists")
    Call<RecipientsResponse> getRecipientsLists (
        @Query("idnat") String idnat,
        @Query("idPatient") String idPatient,
        @Query("idPatientFede") String idPatientFede,
        @Query("idParcours") String idParcours
    );

    /**
     * All three parameters are plain strings, and each is omitted when null.
     */
    @GET("correspondanceCore/visio/getSessionId")
    Call<GetSessionIdResponseProxy> getSessionId (
        @Query("login") String login,
        @Query("context") String context,
        @Query("discussionId") String discussionId
    );

    /**
     * Uses the same request class as updateRecipientMetadata; insert and update differ only by
     * path.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/insertRecipientMetadata")
    Call<Boolean> insertRecipientMetadata (@Body CorrespondanceAddMetadataRequestProxyRequest correspondanceAddMetadataRequestProxyRequest);

    /**
     * searchCorrespondance and searchDiscussions both return GroupeCorrespondanceResponseProxy,
     * while searchDiscussionList returns a DiscussionsList.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/searchCorrespondances")
    Call<GroupeCorrespondanceResponseProxy> searchCorrespondance (@Body CorrespondanceSearchRequestProxyRequest correspondanceSearchRequestProxyRequest);

    /**
     * Posts to correspondanceCore/discussions, which differs from getDiscussions only by its
     * missing /specific suffix and query parameter.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/discussions")
    Call<DiscussionsList> searchDiscussionList (@Body DiscussionsRequest discussionsRequest);

    /**
     * Takes a DiscussionSearchRequestProxyRequest body but shares its response type with
     * searchCorrespondance.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/searchDiscussions")
    Call<GroupeCorrespondanceResponseProxy> searchDiscussions (@Body DiscussionSearchRequestProxyRequest discussionSearchRequestProxyRequest);

    /**
     * Body-based counterpart of getNewEventsCorres: that one is a GET scoped to one group by path,
     * while this one carries its criteria in EventRequest and returns EventsResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/searchEvents")
    Call<EventsResponse> searchNewEvents (@Body EventRequest eventRequest);

    /**
     * Same metadata request class as insert and update, but this returns a
     * DestinataireMetadonneeResponseDTO instead of a Boolean.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/searchRecipientMetadata")
    Call<DestinataireMetadonneeResponseDTO> searchRecipientMetadata (@Body CorrespondanceSearchMetadataRequestProxyRequest correspondanceSearchMetadataRequestProxyRequest);

    /**
     * subjectsIds is a Set, so Retrofit adds one parameter per element: {"a","b"} gives
     * subjectsIds=a&subjectsIds=b, in the Set's iteration order. An empty or null set adds
     * nothing, and null elements are skipped.
     */
    @GET("correspondanceCore/subjects")
    Call<List<CorrespondanceSujetProxy>> searchSuject (
        @Query("onlySharedSubjects") Boolean onlySharedSubjects,
        @Query("onlyActive") Boolean onlyActive,
        @Query("subjectsIds") Set<String> subjectsIds
    );

    /**
     * Searches by POST body; it shares the correspondanceCore/visio prefix with getSessionId and
     * the join and leave endpoints.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/visio/searchCall")
    Call<SearchAppelVisioEnCoursResponse> searchVisioCall (@Body SearchAppelVisioEnCoursRequest searchAppelVisioEnCoursRequest);

    @PUT("correspondanceCore/groups/{group_id}/messages/{corres_id}/criticity/{criticity}")
    Call<Boolean> updateCriticy (
        @Path("criticity") Long criticity,
        @Path("group_id") Long groupId,
        @Path("corres_id") Long corresId,
        @Query("idnat") String idnat,
        @Query("patientId") String patientId
    );

    /**
     * PUTs the full CorrespondanceProxy, the same type addCorrespondance returns, so a fetched or
     * created message can be sent back as is.
     */
    @Headers("Content-Type:application/json")
    @PUT("correspondanceCore/updateMessage")
    Call<Boolean> updateMessage (@Body CorrespondanceProxy correspondanceProxy);

    /**
     * Changes message state for a whole group through a dedicated request class, unlike
     * changeStateGroupe, which puts the state in the path.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/updateMessageStateCorrespondanceGroup")
    Call<Boolean> updateMessageStateCorrespondanceGroup (@Body CorrespondanceUpdateMessageStateRequest correspondanceUpdateMessageStateRequest);

    /**
     * Returns only a Boolean, whereas the group variant below returns a structured response.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/updateReadStateCorrespondance")
    Call<Boolean> updateReadStateCorrespondance (@Body CorrespondanceReadStateParamProxy correspondanceReadStateParamProxy);

    /**
     * Replies with an UpdateReadGroupeCorrespondanceResponse rather than the Boolean of the
     * single-message variant.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/updateReadStateGroupCorrespondance")
    Call<UpdateReadGroupeCorrespondanceResponse> updateReadStateGroupCorrespondance (@Body CorrespondanceReadStateGroupParamProxy correspondanceReadStateGroupParamProxy);

    /**
     * Uses the same body as insertRecipientMetadata, so a single request object serves both paths.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/updateRecipientMetadata")
    Call<Boolean> updateRecipientMetadata (@Body CorrespondanceAddMetadataRequestProxyRequest correspondanceAddMetadataRequestProxyRequest);

    /**
     * Each visio action has its own request and response pair; this one and visioLeaveCall are the
     * only endpoints returning visio-specific response types.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/visio/joinOrCreateCall")
    Call<CreerOuRejoindreAppelVisioResponse> visioJoinOrCreateCall (@Body CreerOuRejoindreAppelVisioRequest creerOuRejoindreAppelVisioRequest);

    /**
     * Posts a RaccrocherAppelVisioRequest and reads back a RaccrocherAppelVisioResponse, pairing
     * with visioJoinOrCreateCall above.
     */
    @Headers("Content-Type:application/json")
    @POST("correspondanceCore/visio/leaveCall")
    Call<RaccrocherAppelVisioResponse> visioLeaveCall (@Body RaccrocherAppelVisioRequest raccrocherAppelVisioRequest);

}
