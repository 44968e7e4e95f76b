/*
 * Wraps the participant web service: each public function checks connectivity through
 * NetworkStateManager, builds a request model from a patientDcrId string split on ';' and the
 * patient's names, and enqueues the matching Retrofit call on a fresh ParticipantsApiClient.
 * Results go unchanged to the caller's WebserviceCallbackListener. When offline, the listener
 * instead receives onNotConnected with WebserviceCallbackListener.notConnectedCall and nothing is
 * sent. Six of the nine public functions attach CoreWebServiceManager.dcrToken when it is
 * non-null, and pass the response's patientToken to CoreWebServiceManager.insertPatientToken
 * before the listener runs, so a token saved by one response is what the next request built here
 * sends. Two private helpers build the acting identity and the patient identity used by the add,
 * update, block, delete and unblock requests.
 */
package fr.jaltetra.ideocm.participants.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivitiesRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivitiesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.AddIntervenantBlackListRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.AddIntervenantBlacklistResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.AddIntervenantRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.AddIntervenantResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.CleDI
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.DeleteIntervenantBlackListRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.DeleteIntervenantBlacklistResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.DeleteIntervenantRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.DeleteIntervenantResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetIntervenantsRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetIntervenantsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.IdentiteActor
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.IdentitePatient
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.PatientXDSProxy
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ProfessionnalXDSProxy
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SearchProResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SearchRoleResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.UpdateIntervenantRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.UpdateIntervenantResponse

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ParticipantsApiClient
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager

import java.time.OffsetDateTime

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParticipantsWebserviceManager {

    companion object {

        /**
         * Récupère la liste des professionnels enregistrés dans le DCR du patient ou de la personne authentifiée
         *
         * @param context le contexte
         * @param webserviceCallbackListener le listener dédié au résultat du webservice
         * @param patientDcrId l'id du patient propriétaire du DCR sous la forme de {domaine};{valeur}
         * @param getPhoto si vrai, la photo de l'intervenant est aussi récupérée
         */
        @JvmStatic
        fun fetchParticipants(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patientDcrId: String,
                              patientLastName: String, patientFirstName: String, participantIdList: List<String>? = null,
                              getLightData: Boolean = true, getPhoto: Boolean = false): Call<*>? {

            // Returns the call that has just been enqueued, which callers may keep in order to
            // cancel it. When offline it returns null, after onNotConnected has already been
            // called on the listener.
            return if (NetworkStateManager.isAppConnected()) {
                // A new client is built from the current ConfigManager configuration on every
                // call, so nothing here caches a client between requests.
                val api = ParticipantsApiClient(ConfigManager.getConfig(), context)

                // The id must contain ';', or the [1] index throws IndexOutOfBoundsException
                // synchronously, before any callback. For "DOM;123", patientNatIdDomaine holds
                // "123" and patientNatIdValue holds "DOM". Any segments after a second ';' are
                // ignored.
                val patientNatIdDomaine = patientDcrId.split(";")[1]
                val patientNatIdValue = patientDcrId.split(";")[0]


                val getIntervenantsRequest = GetIntervenantsRequest()
                // getActorData only uses this id, "123" in the example, when the logged-in user is
                // a patient. Otherwise the user's own idNat is sent.
                getIntervenantsRequest.actor = getActorData(patientNatIdDomaine, patientLastName, patientFirstName)

                // The patient block is filled inline rather than through getPatientRequestData,
                // but with the same placement: domaine gets part [0] ("DOM"), idPatient gets part
                // [1] ("123"), the first name goes to displayName and the last name to givenName.
                getIntervenantsRequest.patient = PatientXDSProxy()
                getIntervenantsRequest.patient!!.domaine = patientNatIdValue
                getIntervenantsRequest.patient!!.idPatient = patientNatIdDomaine
                getIntervenantsRequest.patient!!.displayName = patientFirstName
                getIntervenantsRequest.patient!!.givenName = patientLastName

                // A null list leaves intervenants unset, so no participant filter is sent, while
                // an empty list sends an empty list. Each id is converted with
                // ParticipantsManager.getProIdFromParticipantId, keeping the input order and any
                // duplicates.
                if (participantIdList != null){
                    var participantProIdList = arrayListOf<String>()
                    for (id in participantIdList){
                        participantProIdList.add(ParticipantsManager.getProIdFromParticipantId(id))
                    }
                    getIntervenantsRequest.intervenants = participantProIdList
                }

                // Photo and light data follow the caller's flags, which default to no photo and
                // light data on. isReturnIntervenantInfo is always false in this request.
                getIntervenantsRequest.isReturnPhoto = getPhoto
                getIntervenantsRequest.isReturnLightInfo = getLightData
                getIntervenantsRequest.isReturnIntervenantInfo = false

                // The stored DCR token is attached only when one exists. With none, patientToken
                // keeps whatever default the request model has.
                CoreWebServiceManager.dcrToken?.let {
                    getIntervenantsRequest.patientToken = it
                }

                // Building the call does not send it. The enqueue below starts it asynchronously,
                // and this function returns without waiting.
                val getIntervenantCall = api.api.getIntervenants(getIntervenantsRequest)

                getIntervenantCall.enqueue(object : Callback<GetIntervenantsResponse> {
                    override fun onFailure(call: Call<GetIntervenantsResponse>, t: Throwable) {
                        // A GenericInterceptor.RequestCanceled failure is swallowed, so the
                        // listener gets no callback at all for that call, while every other
                        // throwable is forwarded. The other functions here forward RequestCanceled
                        // like any other failure.
                        if (t !is GenericInterceptor.RequestCanceled) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    }

                    override fun onResponse(call: Call<GetIntervenantsResponse>, response: Response<GetIntervenantsResponse>) {
                        // The token is saved before the listener runs, so a request from this
                        // class started inside the listener's onResponse already carries it. A
                        // missing body passes null. Retrofit calls onResponse for HTTP error
                        // statuses too, so this also runs for them.
                        CoreWebServiceManager.insertPatientToken(response.body()?.patientToken, context)
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })

                getIntervenantCall

            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
                null
            }

        }

        /**
         * Récupère les activités d'un participant dans le DCR du patient
         *
         * @param context le contexte
         * @param webserviceCallbackListener le listener dédié au résultat du webservice
         * @param patientDcrId l'id du patient propriétaire du DCR sous la forme de {domaine};{valeur}
         * @param startDate la date de début, maintenant si absente
         */
        @JvmStatic
        fun fetchActivitiesByParticipant(context: Context, webserviceCallbackListener: WebserviceCallbackListener,
                                         participantId: String, patientDcrId: String, limit: Int, startDate: OffsetDateTime? =
                                             null,
                                         filters: List<ActivitiesRequest.TypesFilterEnum?>? = null) {
            // Unlike fetchParticipants, this request carries no DCR token, stores no returned
            // token and returns nothing, so the caller gets no handle to cancel it.
            if (NetworkStateManager.isAppConnected()) {
                val api = ParticipantsApiClient(ConfigManager.getConfig(), context)

                // The same ';' rule applies: for "DOM;123", patientIdNat is "123" and
                // patientIdDomaine is "DOM", and an id without ';' throws before any network work.
                val patientIdNat = patientDcrId.split(";")[1]
                val patientIdDomaine = patientDcrId.split(";")[0]

                // The participant whose activities are wanted is the person filter, with the fixed
                // type code 3 and the pro id derived from participantId.
                val actor = IdentiteActor()
                actor.type = 3
                actor.id = ParticipantsManager.getProIdFromParticipantId(participantId)

                val patient = IdentitePatient()
                patient.idP = patientIdNat
                // The patient key is a CleDI whose cle is part [0] ("DOM") and whose type is the
                // literal "ISO".
                patient.cleDI = CleDI()
                patient.cleDI.cle = patientIdDomaine
                patient.cleDI.type = "ISO"

                // The requester is always the patient id, part [1], with type code 1, whoever is
                // logged in. getActorData is not used for this request.
                val requester = IdentiteActor()
                requester.id = patientIdNat
                requester.type = 1

                val activitiesRequest = ActivitiesRequest()
                activitiesRequest.personFilter = actor
                activitiesRequest.identitePatient = patient
                activitiesRequest.requester = requester

                // When startDate is null, the current time is taken when the request is built, not
                // when it is sent.
                if (startDate != null) activitiesRequest.startDate = startDate
                else activitiesRequest.startDate = OffsetDateTime.now()
                activitiesRequest.limit = limit
                // A null filter list leaves typesFilter at its default. The list's type allows
                // null entries, and they are passed through unchanged.
                if (filters != null) activitiesRequest.typesFilter = filters

                val getActivitiesCall = api.api.getActivities(activitiesRequest)

                // Both outcomes are forwarded as they are, including
                // GenericInterceptor.RequestCanceled failures.
                getActivitiesCall.enqueue(object : Callback<ActivitiesResponse> {
                    override fun onFailure(call: Call<ActivitiesResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<ActivitiesResponse>, response: Response<ActivitiesResponse>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })

            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Fetches the roles through a parameterless searchRoles call, with no patient id, token or
         * names, and hands the result straight to the listener. The listener comes before the
         * context here, unlike in every other function of this class.
         */
        @JvmStatic
        fun fetchRole(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            if (NetworkStateManager.isAppConnected()) {
                val api = ParticipantsApiClient(ConfigManager.getConfig(), context)

                val searchProCall = api.api.searchRoles()

                searchProCall.enqueue(object : Callback<SearchRoleResponse> {
                    override fun onFailure(call: Call<SearchRoleResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<SearchRoleResponse>, response: Response<SearchRoleResponse>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })

            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Ajout d'un participant identifié par son id dans un DCR identifé par son id
         *
         * @param context le contexte
         * @param webserviceCallbackListener le listener dédié au résultat du webservice
         * @param participantId l'id de la clé CleDI du participant
         * @param patientDcrId l'id du patient propriétaire du DCR sous la forme de {domaine};{valeur}
         * @param rolesId l'id de la cleDI qui représente le rôle d'un participant
         */
        @JvmStatic
        fun postNewParticipant(context: Context, webserviceCallbackListener: WebserviceCallbackListener, participantId: String,
                               patientDcrId: String, rolesId: String, patientLastName: String, patientFirstName: String,
                               mandateType: AddIntervenantRequest.MandatTypeEnum, comment: String) {
            if (NetworkStateManager.isAppConnected()) {
                val api = ParticipantsApiClient(ConfigManager.getConfig(), context)

                // For "DOM;123", patientIdNat is "123" and patientDomain is "DOM". Both feed
                // getActorData and getPatientRequestData, and an id without ';' throws
                // IndexOutOfBoundsException before anything is sent.
                val patientIdNat = patientDcrId.split(";")[1]
                val patientDomain = patientDcrId.split(";")[0]

                val addIntervenantRequest = AddIntervenantRequest()
                addIntervenantRequest.actor = getActorData(patientIdNat, patientLastName, patientFirstName)
                addIntervenantRequest.patient = getPatientRequestData(patientIdNat, patientDomain, patientLastName, patientFirstName)
                // rolesId is sent as categorie without any check, even when empty.
                // postUpdateParticipant instead turns an empty role into null.
                addIntervenantRequest.categorie = rolesId
                addIntervenantRequest.mandatType = mandateType
                // The server receives the pro id derived by
                // ParticipantsManager.getProIdFromParticipantId, not the raw participantId.
                addIntervenantRequest.actorIdToAdd = ParticipantsManager.getProIdFromParticipantId(participantId)
                addIntervenantRequest.comment = comment

                CoreWebServiceManager.dcrToken?.let {
                    addIntervenantRequest.patientToken = it
                }

                val addIntervenantCall = api.api.addIntervenant(addIntervenantRequest)

                addIntervenantCall.enqueue(object : Callback<AddIntervenantResponse> {
                    override fun onFailure(call: Call<AddIntervenantResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<AddIntervenantResponse>, response: Response<AddIntervenantResponse>) {
                        // As in fetchParticipants, the returned token is stored before the
                        // listener hears of the response. Unlike there, onFailure does not filter
                        // GenericInterceptor.RequestCanceled.
                        CoreWebServiceManager.insertPatientToken(response.body()?.patientToken, context)
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })


            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }


        /**
         * Modification d'un participant identifié par son id dans un DCR identifé par son id
         *
         * @param context le contexte
         * @param webserviceCallbackListener le listener dédié au résultat du webservice
         * @param participantId l'id de la cle DI de l'utilisateur à modifier
         * @param patientDcrId l'id du patient propriétaire du DCR sous la forme de {domaine};{valeur}
         * @param role le rôle du participant, aucun si vide
         */
        @JvmStatic
        fun postUpdateParticipant(context: Context, webserviceCallbackListener: WebserviceCallbackListener, participantId: String,
                                  patientDcrId: String, role: String, patientLastName: String, patientFirstName: String,
                                  currentMandate: UpdateIntervenantRequest.OldMandatTypeEnum,
                                  newMandateType: UpdateIntervenantRequest.MandatTypeEnum, comment: String) {

            if (NetworkStateManager.isAppConnected()) {
                val api = ParticipantsApiClient(ConfigManager.getConfig(), context)

                // The same split applies: part [1] is the national id and part [0] the domain, so
                // "DOM;123" gives "123" and "DOM".
                val patientIdNat = patientDcrId.split(";")[1]
                val patientIdDomaine = patientDcrId.split(";")[0]

                val updateIntervenantRequest = UpdateIntervenantRequest()
                updateIntervenantRequest.actor = getActorData(patientIdNat, patientLastName, patientFirstName)
                updateIntervenantRequest.patient = getPatientRequestData(patientIdNat, patientIdDomaine, patientLastName, patientFirstName)
                // An empty role becomes null, leaving categorie unset. Any non-empty string is
                // sent as it is, including one made only of spaces, because isNotEmpty counts
                // spaces.
                updateIntervenantRequest.categorie = if(role.isNotEmpty()) role else null
                // The current and the new mandate are both sent. They are typed with separate
                // enums, OldMandatTypeEnum and MandatTypeEnum, so a value of one cannot be passed
                // where the other is expected.
                updateIntervenantRequest.oldMandatType = currentMandate
                updateIntervenantRequest.mandatType = newMandateType
                // The participant being updated goes in actorIdToAdd, the same field name the add
                // request uses, after conversion to a pro id.
                updateIntervenantRequest.actorIdToAdd = ParticipantsManager.getProIdFromParticipantId(participantId)
                updateIntervenantRequest.comment = comment

                CoreWebServiceManager.dcrToken?.let {
                    updateIntervenantRequest.patientToken = it
                }

                val updateParticipantCall = api.api.updateIntervenant(updateIntervenantRequest)

                updateParticipantCall.enqueue(object : Callback<UpdateIntervenantResponse> {
                    override fun onFailure(call: Call<UpdateIntervenantResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<UpdateIntervenantResponse>, response: Response<UpdateIntervenantResponse>) {
                        // Stores the returned patientToken, or null when there is no body, before
                        // forwarding the response to the listener.
                        CoreWebServiceManager.insertPatientToken(response.body()?.patientToken, context)
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Ajout d'un participant dans la liste noire identifé par son id
         *
         * @param context
         * @param webserviceCallbackListener le listener dédié au résultat du webservice
         * @param participantId l'id de la cleDI de l'utilisateur à bloquer
         * @param patientDcrId l'Id de la cleDI du patient sous la forme {domaine};{valeur}
         */
        @JvmStatic
        fun postBlockParticipant(context: Context, webserviceCallbackListener: WebserviceCallbackListener, participantId: String,
                                 patientDcrId: String, patientLastName: String, patientFirstName: String) {

            if (NetworkStateManager.isAppConnected()) {
                val api = ParticipantsApiClient(ConfigManager.getConfig(), context)

                // For "DOM;123", patientIdNat is "123" and patientDomain is "DOM". The id must
                // contain ';'.
                val patientIdNat = patientDcrId.split(";")[1]
                val patientDomain = patientDcrId.split(";")[0]

                val addIntervenantBlackListRequest = AddIntervenantBlackListRequest()
                addIntervenantBlackListRequest.actor = getActorData(patientIdNat, patientLastName, patientFirstName)
                addIntervenantBlackListRequest.patient = getPatientRequestData(patientIdNat, patientDomain, patientLastName, patientFirstName)
                // Only the participant's pro id is added. Block requests carry no role, mandate or
                // comment.
                addIntervenantBlackListRequest.actorIdToAddBlacklist = ParticipantsManager.getProIdFromParticipantId(participantId)

                CoreWebServiceManager.dcrToken?.let {
                    addIntervenantBlackListRequest.patientToken = it
                }

                val addIntervenantBlackListCall = api.api.addBlackListIntervenant(addIntervenantBlackListRequest)

                addIntervenantBlackListCall.enqueue(object : Callback<AddIntervenantBlacklistResponse> {
                    override fun onFailure(call: Call<AddIntervenantBlacklistResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<AddIntervenantBlacklistResponse>,
                                            response: Response<AddIntervenantBlacklistResponse>) {
                        // The token refresh happens before the listener runs, as in the other
                        // requests that change the record.
                        CoreWebServiceManager.insertPatientToken(response.body()?.patientToken, context)
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })


            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Suppression d'un participant identifié par son id dans un DCR identifé par son id
         *
         * @param context
         * @param webserviceCallbackListener le listener dédié au résultat du webservice
         * @param participantId l'id de la cleDI de l'utilisateur à supprimer
         * @param patientDcrId l'id de la cleDI du patient propriétaire du DCR sous la forme de {domaine};{valeur}
         */
        @JvmStatic
        fun postDeleteParticipant(context: Context, webserviceCallbackListener: WebserviceCallbackListener, participantId: String,
                                  patientDcrId: String, patientLastName: String, patientFirstName: String,
                                  mandateType: DeleteIntervenantRequest.MandatTypeEnum) {

            if (NetworkStateManager.isAppConnected()) {
                val api = ParticipantsApiClient(ConfigManager.getConfig(), context)

                // The same split applies: "DOM;123" gives patientIdNat "123" and patientDomain
                // "DOM".
                val patientIdNat = patientDcrId.split(";")[1]
                val patientDomain = patientDcrId.split(";")[0]

                val deleteRequest = DeleteIntervenantRequest()
                deleteRequest.actor = getActorData(patientIdNat, patientLastName, patientFirstName)
                deleteRequest.patient = getPatientRequestData(patientIdNat, patientDomain, patientLastName, patientFirstName)
                // Deletion targets the pro id derived from participantId. The mandate type comes
                // from DeleteIntervenantRequest's own enum, separate from the add and update
                // enums.
                deleteRequest.actorIdToDelete = ParticipantsManager.getProIdFromParticipantId(participantId)
                deleteRequest.mandatType = mandateType

                CoreWebServiceManager.dcrToken?.let {
                    deleteRequest.patientToken = it
                }

                val deleteIntervenantCall = api.api.deleteIntervenant(deleteRequest)

                deleteIntervenantCall.enqueue(object : Callback<DeleteIntervenantResponse> {
                    override fun onFailure(call: Call<DeleteIntervenantResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<DeleteIntervenantResponse>,
                                            response: Response<DeleteIntervenantResponse>) {
                        // Stores the returned patientToken before the listener runs. A body-less
                        // response passes null.
                        CoreWebServiceManager.insertPatientToken(response.body()?.patientToken, context)
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })


            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Suppression d'un participant identifé par son id de la liste noir
         *
         * @param context
         * @param webserviceCallbackListener le listener dédié au résultat du webservice
         * @param participantId l'id de la cleDI du participant à supprimer de la liste noir.
         * @param patientDcrId l'id de la cleDI du patient sous la forme {domaine};{valeur}.
         */
        @JvmStatic
        fun postUnblockParticipant(context: Context, webserviceCallbackListener: WebserviceCallbackListener, participantId: String,
                                   patientDcrId: String, patientLastName: String, patientFirstName: String) {

            if (NetworkStateManager.isAppConnected()) {
                val api = ParticipantsApiClient(ConfigManager.getConfig(), context)

                val patientIdNat = patientDcrId.split(";")[1]
                val patientDomain = patientDcrId.split(";")[0]

                val deleteBlackListRequest = DeleteIntervenantBlackListRequest()
                deleteBlackListRequest.actor = getActorData(patientIdNat, patientLastName, patientFirstName)
                deleteBlackListRequest.patient = getPatientRequestData(patientIdNat, patientDomain, patientLastName, patientFirstName)
                // Mirrors postBlockParticipant field for field, with actorIdToDeleteBlacklist
                // instead of actorIdToAddBlacklist and the deleteBlackListIntervenant endpoint.
                deleteBlackListRequest.actorIdToDeleteBlacklist = ParticipantsManager.getProIdFromParticipantId(participantId)

                CoreWebServiceManager.dcrToken?.let {
                    deleteBlackListRequest.patientToken = it
                }

                val unblackListParticipantCall = api.api.deleteBlackListIntervenant(deleteBlackListRequest)

                unblackListParticipantCall.enqueue(object : Callback<DeleteIntervenantBlacklistResponse> {
                    override fun onFailure(call: Call<DeleteIntervenantBlacklistResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<DeleteIntervenantBlacklistResponse>,
                                            response: Response<DeleteIntervenantBlacklistResponse>) {
                        // Stores the returned patientToken, then forwards the response, in the
                        // same order as the other requests that change the record.
                        CoreWebServiceManager.insertPatientToken(response.body()?.patientToken, context)
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })


            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }
        /**
         * Recherche de professionnels de santé selon un filtre.
         * L'appel est toujours créé et renvoyé, mais n'est lancé que si l'application est connectée.
         */

        fun fetchProWithFilter(context: Context, webserviceCallbackListener: WebserviceCallbackListener,contextId:String,
                               contactIdNat:String,filter:String,patientIdp:String?,getPhoto:Boolean,patientIdNat:String,
        )  : Call<*> {
            // This function has no @JvmStatic, so Java callers reach it through the Companion
            // object. No DCR token is attached, and no returned token is stored.
            val api = ParticipantsApiClient(ConfigManager.getConfig(), context)
            // Arguments are positional and follow the searchPro signature. After contextId,
            // contactIdNat, filter and the nullable patientIdp come a literal null and a literal
            // true, then getPhoto and patientIdNat.
            val seachProWithFilter:Call<SearchProResponse> = api.api.searchPro(
                contextId,
                contactIdNat,
                filter,
                patientIdp,
                null,
                true,
                getPhoto,
                patientIdNat
            )
            // When offline, onNotConnected runs synchronously, before this function returns its
            // call.
            if (NetworkStateManager.isAppConnected())
            {
                seachProWithFilter.enqueue(object : Callback<SearchProResponse>{
                    override fun onResponse(call: Call<SearchProResponse>, response: Response<SearchProResponse>) {
                      webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<SearchProResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                })
            }else{
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
           // When online, the returned call has already been enqueued, so calling enqueue or
           // execute on it again makes Retrofit throw IllegalStateException, and clone() is needed
           // to resend it.
           return seachProWithFilter
        }


        /**
         * Builds the identity that performs a request. For a patient user, the patient's own id
         * and names are used and the actor is flagged as patient. Otherwise the idNat and names
         * come from the User singleton and the flag is false. User.getInstance() is asserted
         * non-null with !!, so any request built with no user loaded throws NullPointerException
         * before anything is sent.
         */
        private fun getActorData(patientId: String, patientLastName: String, patientFirstName: String): ProfessionnalXDSProxy {
            val actor: ProfessionnalXDSProxy = ProfessionnalXDSProxy()
            // In both branches the first name goes to displayName and the last name to givenName,
            // the same placement getPatientRequestData uses for the patient.
            if (User.getInstance()!!.isPatient()) {
                actor.idNat = patientId
                actor.displayName = patientFirstName
                actor.givenName = patientLastName
                actor.setActorPatient(true)
            } else {
                actor.idNat = User.getInstance()!!.idNat
                actor.displayName = User.getInstance()!!.firstName
                actor.givenName = User.getInstance()!!.lastName
                actor.setActorPatient(false)
            }

            return actor
        }

        /**
         * Builds the patient block for the five post functions, putting the domain in domaine and
         * the national id in idPatient. Each call returns a new PatientXDSProxy, so no two
         * requests share one instance.
         */
        private fun getPatientRequestData(patientId: String, patientDomaine: String, patientLastName: String,
                                          patientFirstName: String): PatientXDSProxy {
            val patient: PatientXDSProxy = PatientXDSProxy()
            patient.domaine = patientDomaine
            patient.idPatient = patientId
            patient.displayName = patientFirstName
            patient.givenName = patientLastName
            return patient
        }
    }
}
