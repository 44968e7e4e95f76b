/*
 * Retrofit declaration of the pec endpoints for members, groups, protocols, services and lookup
 * types, which a Retrofit instance turns into a proxy. Arguments marked @Body become JSON through
 * the Gson converter, @Query arguments become URL parameters, and replies are decoded into each
 * declared Call type. Paths have no leading slash, so Retrofit resolves them relative to the base
 * URL, keeping any path that URL carries.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.AddModifyDeleteMembersResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.AddProtocoleServiceRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantAccessInformationRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantAccessInformationResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantGroupeElement;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.Member;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.MemberAddModify;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.ProPossibleRoleRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.ProPossibleRoleResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchGroupeResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchIntervenantRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchIntervenantResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchOrganisationRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchOrganisationResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchParcoursServicesRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchPatientServicesRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchProtocolsAndMembersResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchRoleResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchServicesFromTypeParcoursRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchServicesOfScenarioResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.ServiceValue;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SubscribeServiceRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.TypesResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.UpdateIntervenantGroupeRequestProxy;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit interface of the pec endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface PecApi {

  /**
   * The header fixes Content-Type for the JSON body. The reply is read as a single Long, and a
   * JSON null yields null rather than 0.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("pec/addProtocoleService")
  Call<Long> addProtocoleService(@Body AddProtocoleServiceRequest addProtocoleServiceRequest);
  
  /**
   * Search criteria travel in the POST body instead of the URL, so they are not limited by query
   * string length.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("pec/searchMembers")
  Call<SearchIntervenantResponseProxy> searchMembers(@Body SearchIntervenantRequestProxy searchIntervenantRequestProxy);
  
  /**
   * Retrofit omits a query parameter whose value is null, so a null groupKey sends the request
   * without that key.
   */
  @GET("pec/searchGroupes")
  Call<SearchGroupeResponse> searchGroupes(@Query("groupKey") String groupKey);
  
  /**
   * Query values are written with toString, so a caseId of 42 becomes caseId=42. Any argument
   * passed as null is left out of the URL.
   */
  @GET("pec/protocolsAndMembers")
  Call<SearchProtocolsAndMembersResponse> getProtocolsAndMembers(@Query("patientId") String patientId, @Query("domain") String domain, @Query("caseId") Long caseId, @Query("hl7Format") String hl7Format);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("pec/proPossibleRole")
  Call<ProPossibleRoleResponse> getProPossibleRole(@Body ProPossibleRoleRequest proPossibleRoleRequest);
  
  /**
   * Same reply model as getContactTypes; only the path decides which type list comes back.
   */
  @GET("pec/notifTypes")
  Call<TypesResponse> getNotifTypes();
  
  @GET("pec/contactTypes")
  Call<TypesResponse> getContactTypes();
  
  @GET("pec/roles")
  Call<SearchRoleResponse> getRoles();
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("pec/intervenantAccessInformation")
  Call<IntervenantAccessInformationResponse> getIntervenantAccessInformation(@Body IntervenantAccessInformationRequest intervenantAccessInformationRequest);
  
  /**
   * The member list is sent as a JSON array body, while patientId, domain and caseId go in the
   * query string. modifyMembers has the same shape but uses PUT.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("pec/addMembers")
  Call<AddModifyDeleteMembersResponse> addMembers(@Body List<MemberAddModify> memberAddModify, @Query("patientId") String patientId, @Query("domain") String domain, @Query("caseId") Long caseId);
  
  /**
   * Parameter order in the signature does not matter to Retrofit: groupeId goes into the URL and
   * the update object into the body.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("pec/addOrUpdateGroupMembers")
  Call<IntervenantGroupeElement> addOrUpdateGroupMembers(@Query("groupeId") Long groupeId, @Body UpdateIntervenantGroupeRequestProxy updateIntervenantGroupeRequestProxy);
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("pec/modifyMembers")
  Call<AddModifyDeleteMembersResponse> modifyMembers(@Body List<MemberAddModify> memberAddModify, @Query("patientId") String patientId, @Query("domain") String domain, @Query("caseId") Long caseId);
  
  /**
   * DELETE without a body: all seven identifiers travel as query parameters, and each one passed
   * as null is omitted.
   */
  @DELETE("pec/deleteMember")
  Call<AddModifyDeleteMembersResponse> deleteMember(@Query("memberType") String memberType, @Query("proId") String proId, @Query("patientId") String patientId, @Query("domain") String domain, @Query("caseId") Long caseId, @Query("patientKeyIdp") String patientKeyIdp, @Query("patientKeyDomain") String patientKeyDomain);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("pec/searchOrganisations")
  Call<SearchOrganisationResponse> searchOrganisations(@Body SearchOrganisationRequest searchOrganisationRequest);
  
  /**
   * The reply is a bare JSON array decoded straight into List<ServiceValue>, with no wrapper
   * object; searchPatientServices below is read the same way.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("pec/searchParcoursService")
  Call<List<ServiceValue>> searchParcoursService(@Body SearchParcoursServicesRequest searchParcoursServicesRequest);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("pec/searchPatientServices")
  Call<List<ServiceValue>> searchPatientServices(@Body SearchPatientServicesRequest searchPatientServicesRequest);
  
  /**
   * subscribeService and unsubscribeService take the same request type and return Boolean; only
   * the path and the action differ.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("pec/subscribeService")
  Call<Boolean> subscribeService(@Body SubscribeServiceRequest subscribeServiceRequest);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("pec/unsubscribeService")
  Call<Boolean> unsubscribeService(@Body SubscribeServiceRequest subscribeServiceRequest);
  
  /**
   * The reply must be a JSON object whose values are string arrays, decoded into a map from each
   * key to its list.
   */
  @GET("pec/personalizeContact")
  Call<java.util.Map<String, List<String>>> getPersonalizeContact(@Query("contactId") String contactId);

  /**
   * Boolean flags are written as true or false in the query string. Null arguments are dropped, so
   * omitted flags are left to the server's defaults.
   */
  @GET("pec/members")
  Call<List<Member>> getMembers(@Query("domain") String domain, @Query("domainPatient") String domainPatient, @Query("withGroups") Boolean withGroups, @Query("withProtocols") Boolean withProtocols, @Query("parcoursId") Long parcoursId);
  
  /**
   * Criteria go in the POST body, and the result is a single wrapper object, unlike the list
   * replies of the other service searches.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("pec/searchServicesFromTypeParcours")
  Call<SearchServicesOfScenarioResponse> searchServicesFromTypeParcours(@Body SearchServicesFromTypeParcoursRequest searchServicesFromTypeParcoursRequest);
  
}
