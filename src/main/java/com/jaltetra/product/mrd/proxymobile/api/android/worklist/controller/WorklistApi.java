/*
 * Declares the Retrofit endpoints for worklist data: a paged, filtered worklist read over GET, and
 * two POST calls that send a JSON request body and read back either discussion read states or
 * deleted entries. Retrofit builds the implementation at runtime from these annotations. Each
 * method returns a Call that does nothing until the caller executes or enqueues it, and relative
 * paths resolve against the base URL of the Retrofit instance.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.RecordNotificationListProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.RecordNotificationListRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.SearchDeletedEntriesRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.SearchDeletedEntriesResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.WorklistProxy;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WorklistApi {

  /**
   * The body object is turned into the request body by whichever converter the Retrofit instance
   * was built with, and the fixed header declares that body as JSON.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("worklist/discussions/readStatus")
  Call<RecordNotificationListProxy> getDiscussionReadStatus(@Body RecordNotificationListRequest recordNotificationListRequest);
  
  /**
   * Every argument maps to one query parameter. Retrofit drops a parameter whose value is null, so
   * callers pass null for any filter they do not want. A List argument is sent as one repeated
   * parameter per non-null element, e.g. etatParcours [A, B] gives etatParcours=A&etatParcours=B.
   */
  @GET("worklist")
  Call<WorklistProxy> getWorklist(@Query("userId") String userId, @Query("type") String type, @Query("filter") String filter, @Query("covotemFilterNbDemande") Integer covotemFilterNbDemande, @Query("covotemFilterNomDemandeur") String covotemFilterNomDemandeur, @Query("covotemFilterNomRecherche") String covotemFilterNomRecherche, @Query("covotemFilterDateDebut") Long covotemFilterDateDebut, @Query("covotemFilterDateFin") Long covotemFilterDateFin, @Query("covotemFilterIdVacation") Long covotemFilterIdVacation, @Query("covotemFilterIdWorklist") Long covotemFilterIdWorklist, @Query("covotemFilterDelaiRecuperationDossier") Integer covotemFilterDelaiRecuperationDossier, @Query("covotemFilterListeIdEtabDemandeur") List<Integer> covotemFilterListeIdEtabDemandeur, @Query("covotemFilterListeIdEtape") List<String> covotemFilterListeIdEtape, @Query("covotemFilterListeIdMotif") List<Integer> covotemFilterListeIdMotif, @Query("covotemFilterUrgent") Boolean covotemFilterUrgent, @Query("covotemFilterFiltreTypeDemandeActif") Boolean covotemFilterFiltreTypeDemandeActif, @Query("covotemFilterRechercheDatePersonnalisee") Boolean covotemFilterRechercheDatePersonnalisee, @Query("covotemFilterTypeAdminDossierServeur") Boolean covotemFilterTypeAdminDossierServeur, @Query("covotemFilterFiltreUrgentActif") Boolean covotemFilterFiltreUrgentActif, @Query("orderBy") String orderBy, @Query("orderDirection") String orderDirection, @Query("separateParcoursPatient") Boolean separateParcoursPatient, @Query("startIndex") Integer startIndex, @Query("endIndex") Integer endIndex, @Query("alerts") Boolean alerts, @Query("pathology") Boolean pathology, @Query("photo") Boolean photo, @Query("etatParcours") List<String> etatParcours);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("worklist/deleted_entries")
  Call<SearchDeletedEntriesResponse> searchDeletedEntries(@Body SearchDeletedEntriesRequest searchDeletedEntriesRequest);
  
}
