package com.jaltetra.product.mrd.proxymobile.api.android.missions.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.GetMissionsByParcoursRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.GetNextMissionRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.GetRandomMissionRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionRandomResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionsParcoursResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionsResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.SearchMissionsRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.UpdateMissionRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.UpdateMissionStateRequestProxy;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service for the mission endpoints. Each method only builds a Call. Nothing is sent
 * until execute or enqueue is invoked, and a Call runs once. Every endpoint is a POST with a JSON
 * body serialized from the request proxy, including the read-only searches. The paths have no
 * leading slash, so Retrofit resolves them against the path of the base URL. Methods returning
 * Call<Void> discard any response body, so callers see success only through the HTTP status.
 */
public interface MissionsApi {
  /**
   * Obtenir les prochaines missions
   * @param getNextMissionRequestProxy (required)
   * @return Call&lt;MissionsResponseProxy&gt;
   */

  @Headers({
    "Content-Type:application/json"
  })
  @POST("missions/next")
  Call<MissionsResponseProxy> getNextMissions(
    @Body GetNextMissionRequestProxy getNextMissionRequestProxy
  );

  /**
   * Rechercher des missions
   * @param searchMissionsRequestProxy (required)
   * @return Call&lt;MissionsResponseProxy&gt;
   */

  @Headers({
    "Content-Type:application/json"
  })
  @POST("missions/search")
  Call<MissionsResponseProxy> searchMissions(
    @Body SearchMissionsRequestProxy searchMissionsRequestProxy
  );

  /**
   * Obtenir la liste des missions par parcours
   * @param getMissionsByParcoursRequestProxy (required)
   * @return Call&lt;MissionsParcoursResponseProxy&gt;
   */

  @Headers({
    "Content-Type:application/json"
  })
  @POST("missions/byParcours")
  Call<MissionsParcoursResponseProxy> getMissionsByParcours(
    @Body GetMissionsByParcoursRequestProxy getMissionsByParcoursRequestProxy
  );

  /**
   * Obtenir une mission à jouer
   * @param getRandomMissionRequestProxy (required)
   * @return Call&lt;MissionRandomResponseProxy&gt;
   */

  @Headers({
    "Content-Type:application/json"
  })
  @POST("missions/random")
  Call<MissionRandomResponseProxy> getRandomMission(
    @Body GetRandomMissionRequestProxy getRandomMissionRequestProxy
  );

  /**
   * Mettre à jour une mission
   * @param updateMissionRequestProxy (required)
   * @return Call&lt;Void&gt;
   */

  @Headers({
    "Content-Type:application/json"
  })
  @POST("missions/update")
  Call<Void> updateMission(
    @Body UpdateMissionRequestProxy updateMissionRequestProxy
  );

  /**
   * Mettre à jour l&#x27;état de la mission
   * @param updateMissionStateRequestProxy (required)
   * @return Call&lt;Void&gt;
   */

  @Headers({
    "Content-Type:application/json"
  })
  @POST("missions/updateState")
  Call<Void> updateMissionState(
    @Body UpdateMissionStateRequestProxy updateMissionStateRequestProxy
  );

}
