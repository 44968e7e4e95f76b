/*
 * Wraps the missions web service in static entry points that each build a request object, send it
 * asynchronously through a new MissionsApiClient and pass the outcome unchanged to the caller's
 * WebserviceCallbackListener. Every entry point first checks NetworkStateManager.isAppConnected();
 * when that returns false no request is sent and the listener is never called, so callers get no
 * signal at all in that case. Case and patient ids arrive as strings and are turned into Long with
 * java.lang.Long.parseLong, so a non-numeric id throws NumberFormatException on the calling thread
 * before anything is enqueued. Retrofit calls exactly one of onResponse or onFailure per call, and
 * onResponse also fires for HTTP error codes, so listeners must check the response status
 * themselves.
 */
package fr.jaltetra.ideocm.missions.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.GetMissionsByParcoursRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.GetNextMissionRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.GetRandomMissionRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionRandomResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionsParcoursResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionsResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.ParcoursIdProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.SearchMissionParamsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.SearchMissionsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.UpdateMissionRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.UpdateMissionStateRequestProxy

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.MissionsApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * class managed api methods and needed data manipulation
 */
class MissionsWebServiceManager {
    companion object{

        /**
         * A fresh client is built on every call rather than kept in a field, so each request uses
         * whatever ConfigManager.getConfig() returns at that moment.
         */
        private fun getApi(context: Context): MissionsApiClient {
            return MissionsApiClient(ConfigManager.getConfig(), context)
        }

        /**
         * call api getMissionsByParcours
         *
         * @param context : context
         * @param webserviceCallbackListener : WebserviceCallbackListener
         * @param patientIdp : patientIdp
         * @param caseIdList : list of Case Id
         */
        @JvmStatic
        fun fetchMissionsByCases(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            caseIdList: MutableList<String>,
            patientIdp: String
        ) {
            // Offline check; the method simply returns without touching the listener when it
            // fails.
            if (NetworkStateManager.isAppConnected()) {


                // One ParcoursIdProxy per case id, all sharing the same patient id; for example
                // caseIdList ["12","34"] with patientIdp "7" yields the pairs (12,7) and (34,7).
                // An empty caseIdList still sends a request with an empty list, and in that case
                // patientIdp is never parsed, because parsing happens only inside the loop.
                val parcoursIdListProxy: ArrayList<ParcoursIdProxy> = arrayListOf()
                caseIdList.forEach {
                    val parcoursProxy = ParcoursIdProxy()
                    parcoursProxy.setParcoursId(java.lang.Long.parseLong(it))
                    parcoursProxy.setPatientId(java.lang.Long.parseLong(patientIdp))
                    parcoursIdListProxy.add(parcoursProxy)
                }

                val request = GetMissionsByParcoursRequestProxy()
                request.setParcoursIdList(parcoursIdListProxy)

                // The call object and the typed MissionsParcoursResponseProxy response are passed
                // straight to the listener; nothing in the body is read or changed here.
                getApi(context).api.getMissionsByParcours(request).enqueue(object : Callback<MissionsParcoursResponseProxy> {
                    override fun onFailure(call: Call<MissionsParcoursResponseProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<MissionsParcoursResponseProxy>, response: Response<MissionsParcoursResponseProxy>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            }
        }

        /**
         * call api getNextMissions
         *
         * @param context : context
         * @param webserviceCallbackListener : WebserviceCallbackListener
         */
        @JvmStatic
        fun fetchNextMission(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener
        ) {
            if (NetworkStateManager.isAppConnected()) {

                // The request is sent exactly as constructed; this method sets none of its fields,
                // and the listener receives a MissionsResponseProxy.
                val request = GetNextMissionRequestProxy()

                getApi(context).api.getNextMissions(request).enqueue(object : Callback<MissionsResponseProxy> {
                    override fun onFailure(call: Call<MissionsResponseProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<MissionsResponseProxy>, response: Response<MissionsResponseProxy>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            }
        }

        /**
         * call api getRandomMission
         *
         * @param context : context
         * @param webserviceCallbackListener : WebserviceCallbackListener
         * @param patientIdp : patient Id
         * @param pathologyId : patient Pathology Id
         */
        @JvmStatic
        fun fetchRandomMission(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            pathologyId: Long,
            patientIdp: String
        ) {
            if (NetworkStateManager.isAppConnected()) {

                // The pathologyId argument goes into the parcours-id field, and the result is sent
                // as a one-element parcours list together with the parsed patient id.
                val parcoursIdProxy = ParcoursIdProxy()
                parcoursIdProxy.setParcoursId(pathologyId)
                parcoursIdProxy.setPatientId(java.lang.Long.parseLong(patientIdp))

                val metadonnes = true

                // Asks for mission metadata and elements but neither parcours data nor parcours
                // history; searchMission sends the same flag combination.
                val params = SearchMissionParamsProxy()
                params.setMetadonnees(metadonnes)
                params.setParcours(false)
                params.setElements(true)
                params.setParcoursHistory(false)

                val request = GetRandomMissionRequestProxy()
                request.setParcoursIdList(listOf(parcoursIdProxy))
                request.setParamsRequest(params)

                // The listener receives a MissionRandomResponseProxy; as elsewhere, success or
                // HTTP failure is for the listener to decide.
                getApi(context).api.getRandomMission(request).enqueue(object : Callback<MissionRandomResponseProxy> {
                    override fun onFailure(call: Call<MissionRandomResponseProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<MissionRandomResponseProxy>, response: Response<MissionRandomResponseProxy>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            }
        }

        /**
         * call api updateMission
         */
        @JvmStatic
        fun postUpdateMission(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener
        ) {
            if (NetworkStateManager.isAppConnected()) {

                // Sent without any field set by this code; the endpoint returns no body, hence
                // Callback<Void>.
                val request = UpdateMissionRequestProxy()

                // With a Void body, the only information the listener gets on success is the
                // response status and headers.
                getApi(context).api.updateMission(request).enqueue(object : Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            }
        }

        /**
         * call api updateMissionState with the new state of a mission for a case
         */
        @JvmStatic
        fun postUpdateMissionState(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            missionId: Long,
            caseId: String,
                           newState: MissionParcoursProxy.EtatEnum) {
            if (NetworkStateManager.isAppConnected()) {

                // The state change is described by mission id, parcours id parsed from caseId, and
                // the new state; for example missionId 5, caseId "12" targets mission 5 within
                // parcours 12.
                val missionParcoursProxy = MissionParcoursProxy()
                missionParcoursProxy.setIdMission(missionId)
                missionParcoursProxy.setIdParcours(java.lang.Long.parseLong(caseId))
                missionParcoursProxy.setEtat(newState)

                val request = UpdateMissionStateRequestProxy()
                request.setMissionParcours(missionParcoursProxy)

                // Response handling mirrors postUpdateMission: no body, so the listener relies on
                // the status code.
                getApi(context).api.updateMissionState(request).enqueue(object : Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            }
        }

        /**
         * search missions by ids with metadonnees and elements
         *
         * @param context : context
         * @param webserviceCallbackListener : WebserviceCallbackListener
         * @param missionIdList : the missions ids list
         */
        @JvmStatic
        fun searchMission(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            missionIdList: MutableList<Long>
        ) {
            if (NetworkStateManager.isAppConnected()) {

                // Same flags as fetchRandomMission: metadata and elements only.
                val params = SearchMissionParamsProxy()
                params.setMetadonnees(true)
                params.setParcours(false)
                params.setElements(true)
                params.setParcoursHistory(false)

                val request = SearchMissionsRequestProxy()
                request.setParams(params)
                // The search is fixed to type THEME and to the ACTION mission type; only
                // missionIdList comes from the caller and is passed in without copying or
                // filtering, so an empty list is sent as is.
                request.setType(SearchMissionsRequestProxy.TypeEnum.THEME)
                request.setMissionTypeList(listOf(SearchMissionsRequestProxy.MissionTypeListEnum.ACTION))
                request.setMissionIdList(missionIdList)

                // The listener receives a MissionsResponseProxy, the same response type as
                // fetchNextMission, so one listener implementation can handle both.
                getApi(context).api.searchMissions(request).enqueue(object : Callback<MissionsResponseProxy> {
                    override fun onFailure(call: Call<MissionsResponseProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<MissionsResponseProxy>, response: Response<MissionsResponseProxy>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            }
        }
    }
}
