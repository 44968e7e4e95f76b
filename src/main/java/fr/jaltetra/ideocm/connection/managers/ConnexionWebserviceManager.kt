/*
 * Sends authentication, enrollment, password-reset, user-search and service-ticket requests to
 * remote webservices and hands each outcome to a caller-supplied WebserviceCallbackListener. Each
 * function first checks NetworkStateManager.isAppConnected(). If the device is offline, it reports
 * onNotConnected with WebserviceCallbackListener.notConnectedCall and makes no request. If online,
 * it builds a new API client from ConfigManager.getConfig() and the context, assembles the request
 * body, and enqueues the Retrofit call asynchronously. The Retrofit onResponse and onFailure
 * results are relayed to the listener unchanged. No state is kept between calls, and every
 * function returns before its result arrives, so callers must react only inside the listener.
 */
package fr.jaltetra.ideocm.connection.managers

import android.content.Context
import android.util.Base64

import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestAuthenticationLoginPassword
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestMailPasswordReset
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestAuthenticationLoginPasswordOTT
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestProvideOTTCode
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.DataWSAuthentification
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.LoginOTTResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseAuthMode
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseAuthenticationOTT
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseRequestMailPasswordReset
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseServiceTicket
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.AccountCreationRequest
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.AccountCreationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.CheckOTPCodeRequest
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.CheckOTPCodeResponse
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountRequest
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountResponse
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.FindProfessionnelsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PersonneFilterProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.SearchUserRequest

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ConnexionApiClient
import fr.jaltetra.ideocm.core.networking.EnrollmentApiClient
import fr.jaltetra.ideocm.core.networking.UserAccountApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import timber.log.Timber

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has no instance members. Every operation lives in the companion object and is called on the
 * class itself.
 */
class ConnexionWebserviceManager{

    /**
     * Holds no fields, so concurrent calls share nothing here beyond what the API client classes
     * themselves share.
     */
    companion object {
        /**
         * Sends the login/password request to isValideAuthentication on the connection API and
         * relays the DataWSAuthentification result. The request object is passed through
         * unchanged.
         */
        fun checkIfAuthenticationIsValidByWs(webserviceCallbackListener: WebserviceCallbackListener, requestAuthenticationLoginPassword: RequestAuthenticationLoginPassword, context: Context) {
            // The connectivity check comes before any client is built, so offline calls cost no
            // client setup and never reach Retrofit.
            if (NetworkStateManager.isAppConnected()) {
                ConnexionApiClient(
                    ConfigManager.getConfig(),
                    context
                ).api
                    .isValideAuthentication(requestAuthenticationLoginPassword)
                    .enqueue(object : Callback<DataWSAuthentification> {
                        // Retrofit calls onResponse for any HTTP reply, including error status
                        // codes, so the listener must check the response itself; only transport
                        // errors or exceptions go to onFailure.
                        override fun onResponse(
                            call: Call<DataWSAuthentification?>,
                            response: Response<DataWSAuthentification?>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(call: Call<DataWSAuthentification?>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                // Offline branch: the listener receives a shared placeholder call object, not the
                // call that would have been made.
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }


        /**
         * Looks up users by a single national identifier, wrapped in a filter nested inside a
         * professionals search request.
         */
        fun searchUserByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            numNat: String?,
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val api = UserAccountApiClient(
                    ConfigManager.getConfig(),
                    context
                )
                // The outer SearchUserRequest is the only object sent; the inner objects reach the
                // server only through the nesting below.
                val searchUserRequest = SearchUserRequest()

                val findProfessionnelRequestProxy = FindProfessionnelsRequestProxy()
                val personneFilterProxy = PersonneFilterProxy()
                // numNat is nullable and is added without a null check, so a null value is handed
                // to the filter as is.
                personneFilterProxy.addIdNatItem(numNat)


                // The nesting order is filter into proxy, then proxy into request. Skipping either
                // setter would send the request without the identifier.
                findProfessionnelRequestProxy.setPersonneFilter(personneFilterProxy)
                searchUserRequest.setFindProfessionnelsRequestProxy(findProfessionnelRequestProxy)

                // The reply is typed as a list of person records and is relayed to the listener
                // without inspection.
                api.api.searchUsers(
                    searchUserRequest
                ).enqueue(object : Callback<List<InformationsPersonneProxy>>{
                    override fun onResponse(
                        call: Call<List<InformationsPersonneProxy>?>,
                        response: Response<List<InformationsPersonneProxy>?>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(
                        call: Call<List<InformationsPersonneProxy>?>,
                        t: Throwable
                    ) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                })

            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Call the dedicated Webservice to create an account
         * @param matricule: Matricule = NumNat
         * @param password: password.
         * @param mail: optional
         * @param phone: optional
         * @param createDsp: if null or false, don't create dsp, else dsp is generated
         */
        fun accountCreation(activationCode: String?, matricule: String?, password: String?, mail: String?, phone: String?, webserviceCallbackListener: WebserviceCallbackListener, context: Context, createDsp: Boolean? = false) {
            // Builds an account creation request from the given fields and sends it through the
            // enrollment API client.
            if (NetworkStateManager.isAppConnected()) {
                val api = EnrollmentApiClient(
                    ConfigManager.getConfig(),
                    context
                )

                val accountCreationRequest = AccountCreationRequest()
                // A phone number starting with "+" has every "+" turned into "00", so
                // "+33612345678" is sent as "0033612345678". Numbers without "+" are sent
                // unchanged.
                phone?.let{
                    if (phone.startsWith("+") ) {
                        accountCreationRequest.setTelephone(phone.replace("+", "00"))
                    }else{
                        accountCreationRequest.setTelephone(phone)
                    }
                } ?: run {
                    // A null phone still reaches setTelephone, so the field is set explicitly to
                    // null rather than skipped.
                    accountCreationRequest.setTelephone(phone)
                }
                accountCreationRequest.setMatricule(matricule)
                accountCreationRequest.setPassword(password)
                accountCreationRequest.setEmail(mail)
                // createDsp defaults to false but is nullable, and a null value is passed through
                // unchanged.
                accountCreationRequest.createDsp(createDsp)
                // The activation code is nullable and is forwarded without validation, like the
                // other fields.
                accountCreationRequest.setActivationCode(activationCode)

                api.api.accountCreation(accountCreationRequest
                ).enqueue(object : Callback<AccountCreationResponse> {
                    override fun onResponse(
                        call: Call<AccountCreationResponse?>,
                        response: Response<AccountCreationResponse?>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<AccountCreationResponse?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }


        /**
         * Starts a one-time-token login. The request may be null and is handed to loginOTT without
         * a check.
         */
        fun strongAuthRequestLoginOTT(webserviceCallbackListener: WebserviceCallbackListener, resquestAuthenticationLoginPasswordOTT: ResquestAuthenticationLoginPasswordOTT?, context: Context) {
            if (NetworkStateManager.isAppConnected()) {
                ConnexionApiClient(
                    ConfigManager.getConfig(),
                    context
                ).api
                    .loginOTT(resquestAuthenticationLoginPasswordOTT)
                    .enqueue(object : Callback<LoginOTTResponseProxy> {
                        override fun onResponse(
                            call: Call<LoginOTTResponseProxy?>,
                            response: Response<LoginOTTResponseProxy?>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(call: Call<LoginOTTResponseProxy?>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Submits the one-time-token code for verification and relays the
         * ResponseAuthenticationOTT result.
         */
        fun validateAuthOTT(webserviceCallbackListener: WebserviceCallbackListener, requestData: ResquestProvideOTTCode, context: Context) {
            if (NetworkStateManager.isAppConnected()) {
                ConnexionApiClient(
                    ConfigManager.getConfig(),
                    context
                ).api
                    .provideOTTCode(requestData)
                    .enqueue(object : Callback<ResponseAuthenticationOTT> {
                        override fun onResponse(
                            call: Call<ResponseAuthenticationOTT?>,
                            response: Response<ResponseAuthenticationOTT?>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(call: Call<ResponseAuthenticationOTT?>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Like accountCreation, this builds an enrollment request, but it adds an OTP mode and
         * uses separate setters for mail and phone.
         */
        fun generatePatientAccount(context: Context, webserviceCallbackListener: WebserviceCallbackListener, codeActivation: String?, matricule: String?, password: String?, email: String?, phone: String?, authMode: String?) {
            if (NetworkStateManager.isAppConnected()) {
                val api = EnrollmentApiClient(
                    ConfigManager.getConfig(),
                    context
                )
                // The request is filled field by field; any null argument is set as null, not
                // omitted.
                val request = GeneratePatientAccountRequest()
                request.setMatricule(matricule)
                request.setPassword(password)
                request.setMail(email)
                request.otpMode(authMode)
                request.setActivationCode(codeActivation)
                // The phone normalization here is an expression: a null phone makes startsWith
                // yield null, which is not equal to true, so null is passed through.
                // "+32470000000" becomes "0032470000000".
                request.setPhone(
                    if (phone?.startsWith("+") == true) {
                        phone.replace("+", "00")
                    } else {
                        phone
                    }
                )

                api.api.generatePatientAccount(request)
                    .enqueue(object : Callback<GeneratePatientAccountResponse> {
                        // The callback here declares non-null Call and Response types, unlike the
                        // nullable types in the other functions. Both paths still forward directly
                        // to the listener.
                        override fun onFailure(
                            call: Call<GeneratePatientAccountResponse>,
                            t: Throwable
                        ) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: Call<GeneratePatientAccountResponse>,
                            response: Response<GeneratePatientAccountResponse>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })

            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Asks the server to start a password reset for the given login and email. The body is
         * built inline with apply.
         */
        fun sendRequestResetPasswordByEmail(webserviceCallbackListener: WebserviceCallbackListener, login: String, email: String, context: Context) {
            if (NetworkStateManager.isAppConnected()) {
                ConnexionApiClient(
                    ConfigManager.getConfig(),
                    context
                ).api
                    .requestResetPassword(RequestMailPasswordReset().apply {
                        // Both setters run before the call is created, so the request always
                        // carries both values.
                        setLogin(login)
                        setMail(email)
                    })
                    .enqueue(object : Callback<ResponseRequestMailPasswordReset> {
                        override fun onResponse(
                            call: Call<ResponseRequestMailPasswordReset?>,
                            response: Response<ResponseRequestMailPasswordReset?>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(
                            call: Call<ResponseRequestMailPasswordReset?>,
                            t: Throwable
                        ) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Takes no request body. authModes is Kotlin property syntax for the API's getter, which
         * returns the Call to enqueue.
         */
        fun fetchAuthModeByWs(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            if (NetworkStateManager.isAppConnected()) {
                ConnexionApiClient(
                    ConfigManager.getConfig(),
                    context
                ).api
                    .authModes
                    .enqueue(object : Callback<ResponseAuthMode> {
                        override fun onResponse(
                            call: Call<ResponseAuthMode?>,
                            response: Response<ResponseAuthMode?>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(call: Call<ResponseAuthMode?>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Get Service Ticket (ST) 3rd part service.
         */
        fun getServiceTicketPortal(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            url: String,
        ) {
            // Connectivity is checked before the URL, so an offline call with an empty URL still
            // receives onNotConnected.
            if (NetworkStateManager.isAppConnected()) {
                // An empty URL only writes a debug log and returns. The listener gets no callback
                // at all, so a caller waiting on it will not be notified.
                if (url.isEmpty()) {
                    Timber.d("DLOG - error - getServiceTicketPortal - url isEmpty")
                    return
                }
                // The URL is encoded as UTF-8 bytes, then as Base64. NO_WRAP keeps the result on
                // one line with no inserted line breaks.
                val ticketData = url.toByteArray(Charsets.UTF_8)
                // Only '/' is replaced below; '+' and '=' stay in the value. For example, "???"
                // encodes to "Pz8/" and is sent as "Pz8_".
                val base64Id = Base64.encodeToString(ticketData, Base64.NO_WRAP)
                // Replace base64 char '/' by '_'
                val base64IdNoDelimiter = base64Id.replace("/", "_")

                // The transformed identifier, not the raw URL, is passed to
                // getServiceTicketWithService.
                ConnexionApiClient(
                    ConfigManager.getConfig(),
                    context
                ).api
                    .getServiceTicketWithService(base64IdNoDelimiter)
                    .enqueue(object : Callback<ResponseServiceTicket> {
                        override fun onResponse(
                            call: Call<ResponseServiceTicket>,
                            response: Response<ResponseServiceTicket>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(call: Call<ResponseServiceTicket>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Invoke portal OTP code check
         * @param otpData: OTP code
         * @param transactionID: transaction id of the OTP request
         */
        fun checkPortalOtpCode(context: Context, webserviceCallbackListener: WebserviceCallbackListener, otpData: String?, transactionID: String?) {
            // Checks an OTP code against its transaction. Both values are nullable and are set
            // without validation.
            if (NetworkStateManager.isAppConnected()) {
                val request = CheckOTPCodeRequest().apply {
                    setOtpCode(otpData)
                    setTransactionId(transactionID)
                }
                // Unlike the other OTP/OTT functions, this goes through the enrollment client
                // rather than the connection client.
                EnrollmentApiClient(
                    ConfigManager.getConfig(),
                    context
                ).api
                    .checkOTPCode(request)
                    .enqueue(object : Callback<CheckOTPCodeResponse> {
                        override fun onFailure(call: Call<CheckOTPCodeResponse>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        // onResponse uses nullable types while onFailure here uses non-null ones;
                        // both relay straight to the listener.
                        override fun onResponse(call: Call<CheckOTPCodeResponse?>, response: Response<CheckOTPCodeResponse?>) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }
    }
}
