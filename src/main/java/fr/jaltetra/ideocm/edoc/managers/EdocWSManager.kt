/*
 * Builds the documents-service requests for the eDoc screens from the signed-in User and the given
 * patient data, and forwards each Retrofit outcome unchanged to a WebserviceCallbackListener. Each
 * function reads ConfigManager.config and User.instance at call time and fills the request models
 * field by field. It then enqueues the call and relays onResponse and onFailure without inspecting
 * them, which leaves body checks and cancellation handling to the listener. In the rights and
 * token requests, the patient part is derived the same way: the DCR domain key and idp are joined
 * with a semicolon and split back into domaine and idPatient.
 */
package fr.jaltetra.ideocm.edoc.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetAccessModeRequest
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetAccessModeResponse
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetPatientTokenRequest
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRightsRequest
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.HabilitationXDSProxy
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.PatientXDSProxy
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ProfessionnalXDSProxy
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ReponseGetDroit
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.TokenResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.DocumentsApiClient
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every function builds a fresh client, enqueues the request and returns at once. Only
 * fetchAccessMode and fetchUserRights hand the Call back, so that the caller can cancel it; the
 * result arrives only through the listener.
 */
class EdocWSManager {


    companion object {

        fun fetchAccessMode(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            proIdNat: String,
            patientIdHl7: String
        ): Call<*> {
            // The client is built from the config current at this call, so a change to
            // ConfigManager.config applies to the next request.
            val documentsApiClient = DocumentsApiClient(ConfigManager.config, context)

            val getAccessModeRequest = GetAccessModeRequest()
            // The professional is sent by idNat and the patient only by the HL7 identifier; no
            // other patient data goes into this request.
            getAccessModeRequest.idNat = proIdNat
            getAccessModeRequest.identifiantPatient = patientIdHl7

            val call: Call<GetAccessModeResponse> =
                documentsApiClient.api.getEhrAccessMode(getAccessModeRequest)
            call.enqueue(object : Callback<com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetAccessModeResponse> {
                override fun onResponse(
                    call: Call<GetAccessModeResponse>,
                    response: Response<GetAccessModeResponse>
                ) {
                    webserviceCallbackListener.onResponse(call, response)
                }

                override fun onFailure(call: Call<GetAccessModeResponse>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)

                }
            })
            // Returned after enqueue, so calling cancel on it reaches the request that is already
            // in flight.
            return call
        }

        fun fetchUserRights(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            patientProxy: PatientProxy,
        ): Call<*> {
            val documentsApiClient = DocumentsApiClient(ConfigManager.config, context)

            // The isPatient flag of this user decides both setActorPatient and which idNat the
            // actor sends below.
            val user = User.instance

            val getRightsRequest = GetRightsRequest()

            val actor = ProfessionnalXDSProxy()
            actor.displayName = user.lastName
            actor.givenName = user.firstName
            actor.setActorPatient(user.isPatient())

            val patient = PatientXDSProxy()
            // Joined as cleDomaine;idp and split at the first semicolon. With cleDomaine "D" and
            // idp "7", domaine becomes "7" and idPatient becomes "D". With no cleDomaineDCR, the
            // string is empty. Both fields then get that empty string, because substringAfter and
            // substringBefore return the whole input when the separator is missing.
            val patientDomain =
                patientProxy.cleDomaineDCR?.let { "${it.cleDomaine};${it.idp}" } ?: ""
            patient.domaine =
                patientDomain.substringAfter(";")

            patient.idPatient =
                patientDomain.substringBefore(";")

            patient.displayName =
                StringManager.capitalizeString(patientProxy.traitsStrict?.prenomUsage)

            patient.givenName =
                StringManager.capitalizeString(patientProxy.traitsStrict?.nom1)

            // A patient user is identified by the idPatient set from the split above, so this
            // branch must stay after that assignment; any other user sends their own idNat.
            if (user.isPatient())
                actor.idNat = patient.idPatient
            else
                actor.idNat = user.idNat

            getRightsRequest.actor = actor
            getRightsRequest.patient = patient

            val call: Call<ReponseGetDroit> = documentsApiClient.api.getClasseTypeDocumentAssociatedDroit(getRightsRequest)
            call.enqueue(object : Callback<com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ReponseGetDroit> {
                override fun onResponse(
                    call: Call<ReponseGetDroit>,
                    response: Response<ReponseGetDroit>
                ) {
                    webserviceCallbackListener.onResponse(call, response)
                }

                override fun onFailure(call: Call<ReponseGetDroit>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)

                }
            })
            return call
        }

        fun getPatientToken(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            patientData: PatientProxy,
            accessType: EdocWorklistManager.AccessMode,
            accessReason: String
        ) {
            val documentsApiClient = DocumentsApiClient(ConfigManager.config, context)
            val getPatientTokenRequest = GetPatientTokenRequest()

            val actor = ProfessionnalXDSProxy()
            val patient = PatientXDSProxy()
            val habilitation = HabilitationXDSProxy()

            // Here the actor always carries the signed-in user's own idNat, whatever isPatient
            // says, unlike in fetchUserRights.
            actor.idNat = User.instance.idNat
            actor.displayName = User.instance.lastName
            actor.givenName = User.instance.firstName

            // Same semicolon join and split as in fetchUserRights, but the names are copied as
            // they are, without capitalizeString.
            val patientDomain =
                patientData.cleDomaineDCR?.let { "${it.cleDomaine};${it.idp}" } ?: ""
            patient.domaine = patientDomain.substringAfter(";")
            patient.idPatient = patientDomain.substringBefore(";")
            patient.displayName = patientData.traitsStrict?.prenomUsage
            patient.givenName = patientData.traitsStrict?.nom1

            // PEC maps to self authorization and EMERGENCY to emergency access; the reason string
            // is sent unchanged with either mode.
            when (accessType) {
                EdocWorklistManager.AccessMode.PEC -> {
                    habilitation.accessType =
                        HabilitationXDSProxy.AccessTypeEnum.SELF_AUTHORIZATION
                }
                EdocWorklistManager.AccessMode.EMERGENCY -> {
                    habilitation.accessType =
                        HabilitationXDSProxy.AccessTypeEnum.EMERGENCY_ACCESS
                }
            }
            habilitation.accessReason = accessReason


            getPatientTokenRequest.actor = actor
            getPatientTokenRequest.patient = patient
            getPatientTokenRequest.habilitation = habilitation

            val call: Call<TokenResponse> =
                documentsApiClient.api.getPatientToken(getPatientTokenRequest)
            call.enqueue(object :
                Callback<com.jaltetra.product.mrd.proxymobile.api.android.documents.model.TokenResponse> {
                override fun onResponse(
                    call: Call<TokenResponse>,
                    response: Response<TokenResponse>
                ) {
                    webserviceCallbackListener.onResponse(call, response)
                }

                override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)

                }
            })
        }


    }


}
