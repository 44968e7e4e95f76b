/*
 * Sends the app's user-profile and health-record requests to its web services and reports each
 * outcome through a WebserviceCallbackListener. Every method first asks NetworkStateManager
 * whether the app is connected. When it is not, the method enqueues
 * WebserviceCallbackListener.notConnectedCall on the listener instead of building a request. When
 * connected, it creates a fresh API client from ConfigManager.config and the context, fills one
 * request object and enqueues it with Retrofit, whose callback passes the call and its response or
 * throwable to the listener unchanged. The three record methods share one lookup: they read idNat
 * from the keychain, load that patient from the local database and pick its IDEODCR patient key,
 * whose id feeds both the patient and the actor of the request.
 */
package fr.jaltetra.ideocm.userProfil.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestMailPasswordReset
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseRequestMailPasswordReset
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ModifyContactsRequest
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ChangeRecordStatusRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetCauseListeResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetCausesListRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.PatientXDSProxy
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ProfessionnalXDSProxy
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SearchStatusHistoryRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SearchStatusHistoryResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SetRecordStatusResponse
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfo
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfoRequest
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserMail
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserPhone

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ConnexionApiClient
import fr.jaltetra.ideocm.core.networking.IdentityApiClient
import fr.jaltetra.ideocm.core.networking.ParticipantsApiClient
import fr.jaltetra.ideocm.core.networking.UserInfoApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has no instance members; callers use the companion object's functions directly, and no state is
 * kept from one call to the next.
 */
class UserProfilWebServiceManagers {
    companion object {

        /**
         * Sends the edited mail and phone to the user-info service. The mail replaces the
         * authentication, notification and main addresses but leaves the personal address as it
         * is.
         */
        fun updateDirectory(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            data: ProfilEditorView.DataPersonnalInformation
        ) {
            if (NetworkStateManager.isAppConnected()) {
                // A new client is created on every call from the current ConfigManager.config and
                // the given context.
                val client = UserInfoApiClient(ConfigManager.config, context)

                val mail = ModifyUserMail()
                mail.mailAdress = data.mail
                mail.setReplaceAuthenticationMail(true)
                mail.setReplaceNotificationMail(true)
                mail.setReplaceMainMail(true)
                mail.setReplacePersonnalMail(false)

                val request = ModifyUserInfoRequest()
                request.mail = mail
                // smsOtt receives data.phone even when it is empty, while the phone block below is
                // attached only for a non-empty number.
                request.smsOtt = data.phone

                // Only an exact empty string skips the phone block; a string of spaces still
                // passes. When attached, the number replaces the authentication and mobile phones
                // and leaves the emergency and main phones unchanged.
                if (data.phone != "") {
                    val phone = ModifyUserPhone()
                    phone.phoneNumber = data.phone
                    phone.setReplaceAuthenticationPhone(true)
                    phone.setReplaceEmergencyPhone(false)
                    phone.setReplaceMobilePhone(true)
                    phone.setReplaceMainPhone(false)
                    request.phone = phone
                }

                // enqueue sends the request asynchronously, and the callback forwards the Retrofit
                // call with its response or throwable untouched, so checking the HTTP status and
                // reading the body are left to the listener.
                client.api.modifyUserInfo(request).enqueue(object : Callback<ModifyUserInfo> {
                    override fun onFailure(call: Call<ModifyUserInfo>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<ModifyUserInfo>,
                        response: Response<ModifyUserInfo>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                // Offline path: no client or request is built, and the listener is given the
                // not-connected call instead, so callers receive every outcome through the same
                // listener whether or not the app is connected.
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Asks the participants service for the status history of the signed-in patient's record,
         * identified through the patient's IDEODCR key.
         */
        fun searchStatusHistory(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val client = ParticipantsApiClient(ConfigManager.config, context)

                // The double-bang asserts on the keychain value, the patient, its key list, each
                // key and the key id throw NullPointerException when any of them is missing,
                // before anything is sent, and the listener is not called in that case.
                val idNat = KeychainHelper.getStringValue(context, "idNat")!!

                // getPatientById is keyed by the idNat value just read from the keychain; its
                // first and last names also fill the display fields below.
                val patient: PatientObject_Couchbase =
                    CoreDatabaseReader.getPatientById(idNat)!!

                var idPatient: String = ""
                // The loop does not stop at the first match, so when several keys have type
                // IDEODCR, the id of the last such key in the list is the one used.
                for (patientId in patient.patientKeyIdList!!) {
                    val patientKey: PatientKeyObject? =
                        CoreDatabaseReader.getPatientKeyById(patientId)
                    if (patientKey!!.type == WebserviceDomain.IDEODCR.name) {
                        idPatient = patientKey.id!!
                    }
                }

                // When no key has type IDEODCR, idPatient stays empty, nothing is sent and the
                // listener receives no callback at all.
                if (idPatient != "") {
                    val request = SearchStatusHistoryRequest()

                    val patientXDSProxy = PatientXDSProxy()
                    // The id is split on the first "@": the part before it is the domaine and the
                    // part after it is idPatient. Without an "@", both substringBefore and substringAfter
                    // return the whole string, so idPatient and domaine get the same value.
                    patientXDSProxy.idPatient = idPatient.substringAfter("@")
                    patientXDSProxy.displayName = patient.lastName
                    patientXDSProxy.givenName = patient.firstName
                    patientXDSProxy.domaine = idPatient.substringBefore("@")

                    // The actor is built from the same patient data as the patient block and
                    // flagged as a patient, so the request names the patient as the one acting on
                    // its own record. For example, an id "DOM@123" gives domaine "DOM", and both
                    // idPatient and the actor's idNat become "123".
                    val actorXDSProxy = ProfessionnalXDSProxy()
                    actorXDSProxy.idNat = idPatient.substringAfter("@")
                    actorXDSProxy.displayName = patient.lastName
                    actorXDSProxy.givenName = patient.firstName
                    actorXDSProxy.setActorPatient(true)

                    request.patient = patientXDSProxy
                    request.actor = actorXDSProxy

                    client.api.searchStatusHistory(request).enqueue(object : Callback<SearchStatusHistoryResponse> {
                        override fun onFailure(
                            call: Call<SearchStatusHistoryResponse>,
                            t: Throwable
                        ) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: Call<SearchStatusHistoryResponse>,
                            response: Response<SearchStatusHistoryResponse>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
                }
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Fetches the list of causes from the participants service for the same patient and actor
         * that searchStatusHistory builds.
         */
        fun getCauseListWS(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val client = ParticipantsApiClient(ConfigManager.config, context)

                val idNat = KeychainHelper.getStringValue(context, "idNat")!!

                val patient: PatientObject_Couchbase =
                    CoreDatabaseReader.getPatientById(idNat)!!

                var idPatient: String = ""
                // Same key lookup as in searchStatusHistory: the last IDEODCR key wins, and a
                // missing value at any double-bang throws before a request exists.
                for (patientId in patient.patientKeyIdList!!) {
                    val patientKey: PatientKeyObject? =
                        CoreDatabaseReader.getPatientKeyById(patientId)
                    if (patientKey!!.type == WebserviceDomain.IDEODCR.name) {
                        idPatient = patientKey.id!!
                    }
                }

                // An empty idPatient again means that no request is sent and no callback is made.
                if (idPatient != "") {
                    val request = GetCausesListRequest()
                    // Narrows the returned list to the causes flagged as usable.
                    request.usableCausesOnly = true

                    val patientXDSProxy = PatientXDSProxy()
                    patientXDSProxy.idPatient = idPatient.substringAfter("@")
                    patientXDSProxy.displayName = patient.lastName
                    patientXDSProxy.givenName = patient.firstName
                    patientXDSProxy.domaine = idPatient.substringBefore("@")

                    val actorXDSProxy = ProfessionnalXDSProxy()
                    actorXDSProxy.idNat = idPatient.substringAfter("@")
                    actorXDSProxy.displayName = patient.lastName
                    actorXDSProxy.givenName = patient.firstName
                    actorXDSProxy.setActorPatient(true)

                    request.patient = patientXDSProxy
                    request.actor = actorXDSProxy

                    client.api.getCausesList(request).enqueue(object : Callback<GetCauseListeResponse> {
                        override fun onFailure(
                            call: Call<GetCauseListeResponse>,
                            t: Throwable
                        ) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: Call<GetCauseListeResponse>,
                            response: Response<GetCauseListeResponse>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
                }
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Sends a record status change for the patient's IDEODCR record, with the caller's motif
         * and cause passed through unchanged.
         */
        fun closeCaseHealthDataWS(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            motif: String,
            cause: String
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val client = ParticipantsApiClient(ConfigManager.config, context)

                val idNat = KeychainHelper.getStringValue(context, "idNat")!!

                val patient: PatientObject_Couchbase =
                    CoreDatabaseReader.getPatientById(idNat)!!

                var idPatient: String = ""
                for (patientId in patient.patientKeyIdList!!) {
                    val patientKey: PatientKeyObject? =
                        CoreDatabaseReader.getPatientKeyById(patientId)
                    if (patientKey!!.type == WebserviceDomain.IDEODCR.name) {
                        idPatient = patientKey.id!!
                    }
                }

                if (idPatient != "") {
                    val request = ChangeRecordStatusRequest()
                    // The status is always "D" and no presence password is asked for; only motif
                    // and cause vary between calls.
                    request.status = "D"
                    request.presencePassword = ChangeRecordStatusRequest.PresencePasswordEnum.NONE

                    val patientXDSProxy = PatientXDSProxy()
                    patientXDSProxy.idPatient = idPatient.substringAfter("@")
                    patientXDSProxy.displayName = patient.lastName
                    patientXDSProxy.givenName = patient.firstName
                    patientXDSProxy.domaine = idPatient.substringBefore("@")

                    val actorXDSProxy = ProfessionnalXDSProxy()
                    actorXDSProxy.idNat = idPatient.substringAfter("@")
                    actorXDSProxy.displayName = patient.lastName
                    actorXDSProxy.givenName = patient.firstName
                    actorXDSProxy.setActorPatient(true)

                    request.patient = patientXDSProxy
                    request.actor = actorXDSProxy
                    request.motif = motif
                    request.cause = cause

                    // The listener gets the SetRecordStatusResponse as Retrofit delivers it, so
                    // reading the result of the status change is up to the listener.
                    client.api.setRecordStatus(request).enqueue(object : Callback<SetRecordStatusResponse> {
                        override fun onFailure(
                            call: Call<SetRecordStatusResponse>,
                            t: Throwable
                        ) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: Call<SetRecordStatusResponse>,
                            response: Response<SetRecordStatusResponse>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
                }
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Sends the edited mail and phone to the identity service as contact data, identified by
         * the stored login and by the id and domain that User.instance derives from idNat.
         */
        fun updateIdentity(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            data: ProfilEditorView.DataPersonnalInformation
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val client = IdentityApiClient(ConfigManager.config, context)

                // Throws NullPointerException when no user_login is stored, before any request is
                // built.
                val user_login = KeychainHelper.getStringValue(context, "user_login")!!

                val request = ModifyContactsRequest()
                request.idUser = user_login
                // pid and domaine are read from User.instance rather than from the keychain,
                // unlike idUser just above.
                request.pid = User.instance.idFromIdNat
                request.domaine = User.instance.domainFromIdNat
                request.email = data.mail
                // Unlike updateDirectory, the phone is sent as it is, even when empty, since there
                // is no check here.
                request.cellPhone = data.phone

                client.api.modifyContacts(request).enqueue(object : Callback<PatientProxy> {
                    override fun onFailure(call: Call<PatientProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<PatientProxy>,
                        response: Response<PatientProxy>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Sends only the photo string through the same modifyUserInfo endpoint that
         * updateDirectory uses; every other field of the request is left unset.
         */
        fun updatePhotoInfoWs(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            photo: String
            ) {
                if (NetworkStateManager.isAppConnected()) {
                    val client = UserInfoApiClient(ConfigManager.config, context)

                    val request = ModifyUserInfoRequest()
                    request.photo = photo

                    // The result arrives as ModifyUserInfo, the same type updateDirectory
                    // receives, so a listener shared by both sees the same response type.
                    client.api.modifyUserInfo(request).enqueue(object : Callback<ModifyUserInfo> {
                        override fun onFailure(call: Call<ModifyUserInfo>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: Call<ModifyUserInfo>,
                            response: Response<ModifyUserInfo>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
                } else {
                    WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                }
            }

            /**
             * Asks the connexion service to send a password reset mail for the given login and
             * address. Context comes first here, unlike in the other methods, so callers passing
             * arguments by position must keep this order.
             */
            fun sendRequestPasswordByWs(
                context: Context,
                webserviceCallbackListener: WebserviceCallbackListener,
                login: String,
                email: String
            ) {
                // Reads nothing from the keychain or the local database; login and email come only
                // from the caller.
                if (NetworkStateManager.isAppConnected()) {
                    val client = ConnexionApiClient(ConfigManager.config, context)

                    val request = RequestMailPasswordReset()
                    request.login = login
                    request.mail = email

                    // As elsewhere, the callback forwards both outcomes unchanged, so the listener
                    // decides what a failed or refused reset request means.
                    client.api.requestResetPassword(request).enqueue(
                        object : Callback<ResponseRequestMailPasswordReset> {
                            override fun onFailure(
                                call: Call<ResponseRequestMailPasswordReset>,
                                t: Throwable
                            ) {
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(
                                call: Call<ResponseRequestMailPasswordReset>,
                                response: Response<ResponseRequestMailPasswordReset>
                            ) {
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })
                } else {
                    WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                }
            }   
        }
    }
