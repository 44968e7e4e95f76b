/*
 * Declares the connexion endpoints as a Retrofit interface. Each method maps to a POST or GET on a
 * path under "connexion/", resolved against the base URL of the Retrofit instance that builds the
 * implementation. Objects marked @Body are serialized by that instance's converter. Each method
 * returns a Call that does nothing until the caller executes or enqueues it, and a Call runs only
 * once, so clone it to repeat a request. Every method that sends a body also fixes Content-Type to
 * application/json.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.AccountCreationResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ConnectedUsersResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.DataWSAuthentification;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.DeviceBeanProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.FindUserResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.LogDelegateRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.LoginDelegateRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.LoginOTTResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ModifierMotDePasseReponse;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RegisterDeviceResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestAuthenticationLoginPassword;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestAuthenticationLongTermToken;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestGetUrlApplication;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestKeepAlive;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestMailPasswordReset;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestModifyPassword;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestResetPassword;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseAuthMode;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseAuthenticationOTT;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseRequestMailPasswordReset;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseResetPassword;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseServiceTicket;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestAuthenticationCPS;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestAuthenticationLoginPasswordOTT;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestProvideOTTCode;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.VerifyDelegateProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.VerifyDelegateRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.VerifyX509CertificateProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.VerifyX509CertificateRequestProxy;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Controller manages all the required REST API for the connexion.
 */
public interface ConnexionApi {

    /**
     * Will send username and password
     * Required / not empty
     * @return Login response
     */
    @POST("connexion/authentication")
    @Headers( { "Content-Type:application/json" })
    public Call<String> isAuthentifie(@Body RequestAuthenticationLoginPassword loginRequest);

    /**
     * Creates an account
     * @return Account creation response
     */
    @POST("connexion/account")
    public Call<AccountCreationResponse> accountCreation();

    /**
     * Gets the available authentication modes
     * @return Authentication modes response
     */
    @POST("connexion/authMode")
    public Call<ResponseAuthMode> getAuthModes();

    /**
     * Sends a POST with no body and no extra headers. The reply is read as a String, so the
     * Retrofit instance needs a converter able to produce String.
     */
    @POST("connexion/prepareLogin")
    public Call<String> prepareLogin();

    /**
     * Posts the request object as JSON and deserializes the reply into VerifyX509CertificateProxy.
     */
    @Headers( { "Content-Type:application/json" })
    @POST("connexion/verifyX509Certificate")
    public Call<VerifyX509CertificateProxy> verifyX509Certificate(@Body VerifyX509CertificateRequestProxy request);

    /**
     * Posts a ResquestProvideOTTCode body as JSON, and the reply is parsed into
     * ResponseAuthenticationOTT.
     */
    @Headers( { "Content-Type:application/json" })
    @POST("connexion/provideOTTCode")
    public Call<ResponseAuthenticationOTT> provideOTTCode(@Body ResquestProvideOTTCode request);

    /**
     * Posts a ResquestAuthenticationLoginPasswordOTT body as JSON, and the reply is parsed into
     * LoginOTTResponseProxy.
     */
    @Headers( { "Content-Type:application/json" })
    @POST("connexion/loginOTT")
    public Call<LoginOTTResponseProxy> loginOTT(@Body ResquestAuthenticationLoginPasswordOTT request);

    /**
     * Retrofit appends the argument as ?service=<value>, URL-encoding it, and leaves the parameter
     * out entirely when the argument is null.
     */
    @GET("connexion/serviceTicket")
    Call<ResponseServiceTicket> getServiceTicketWithService(@Query("service") String service);

    /**
     * Will send an email to change the password
     * Required not empty
     * @return result request resing password request
     */
    @Headers( { "Content-Type:application/json" })
    @POST("connexion/request/email/password/reset")
    public Call<ResponseRequestMailPasswordReset> requestResetPassword(@Body RequestMailPasswordReset loginResetPasswordRequest);


    /**
     * Will reset the password
     * Required / not empty
     * @return Reset password response
     */
    @Headers( { "Content-Type:application/json" })
    @POST("connexion/password/reset")
    public Call<ResponseResetPassword> resetPassword(@Body RequestResetPassword loginResetPasswordRequest);

    /**
     * Will send the long term token
     * Required / not empty
     * @return Login response
     */

    @Headers( { "Content-Type:application/json" })
    @POST("connexion/authenticationLongTerm")
    public Call<DataWSAuthentification> isAuthentifieLongTerm(@Body RequestAuthenticationLongTermToken loginRequest);

    /**
     * Will check if the user is valid
     * Requires /not empty
     * @return authentication response
     */
    @Headers( { "Content-Type:application/json" })
    @POST("connexion/isValideAuthentication")
    public Call<DataWSAuthentification> isValideAuthentication(@Body RequestAuthenticationLoginPassword requestAuthentification);

    /**
     * Defined the trust of the current device
     * Requires /not empty
     * @return register device response
     */
    @Headers( { "Content-Type:application/json" })
    @POST("connexion/registerDevice")
    public Call<RegisterDeviceResponse> registerDevice(@Body DeviceBeanProxy device);

    /**
     * Log out user
     * @return true if log out success
     */
    @POST("connexion/logout")
    public Call<Boolean> logout();

    /**
     * Will call to perform a keep alive
     * Required / not empty
     * @return A bool if the keep alive success
     */
    @Headers( { "Content-Type:application/json" })
    @POST("connexion/keepAlive")
    public Call<Boolean> keepAlive(@Body RequestKeepAlive requestKeepAlive);

    /**
     * Posts RequestGetUrlApplication as JSON but reads the reply as a plain String, so any parsing
     * of it is left to the caller.
     */
    @Headers( { "Content-Type:application/json" })
    @POST("connexion/getApplications")
    public Call<String> getUrlApplicationSSO(@Body RequestGetUrlApplication model);

    /**
     * Posts the RequestModifyPassword body, and the reply maps to ModifierMotDePasseReponse.
     */
    @Headers( { "Content-Type:application/json" })
    @POST("connexion/password/modify")
    public Call<ModifierMotDePasseReponse> modifyPassword(@Body RequestModifyPassword modifierMotDePasse);

    /**
     * loginDelegate and loginDelegateSAML share the DataWSAuthentification reply type. They take
     * different body types, LogDelegateRequest here and LoginDelegateRequest below, and post to
     * different paths.
     */
    @Headers( { "Content-Type:application/json" })
    @POST("connexion/loginDelegate")
    public Call<DataWSAuthentification> loginDelegate(@Body LogDelegateRequest logDelegate);

    @Headers( { "Content-Type:application/json" })
    @POST("connexion/loginDelegateSAML")
    public Call<DataWSAuthentification> loginDelegateSAML(@Body LoginDelegateRequest logDelegate);

    /**
     * A GET with no parameters and no body. The reply is parsed into ConnectedUsersResponse, whose
     * userList stays null when the key is absent from the JSON.
     */
    @GET("connexion/users/connected")
    public Call<ConnectedUsersResponse> getConnectedUsers();

    /**
     * Posts VerifyDelegateRequest as JSON to the SAML verification path, and the reply maps to
     * VerifyDelegateProxy.
     */
    @Headers( { "Content-Type:application/json" })
    @POST("connexion/verifyDelegateSAML")
    public Call<VerifyDelegateProxy> verifyDelegateSAML(@Body VerifyDelegateRequest verifyDelegate);

    /**
     * Retrofit substitutes the argument into {userId}, URL-encoding it. It throws
     * IllegalArgumentException when the request is built if the argument is null.
     */
    @GET("connexion/findUser/{userId}")
    public Call<FindUserResponseProxy> findUser(@Path("userId") String model);

    /**
     * Posts ResquestAuthenticationCPS as JSON. As with several other methods here, the reply maps
     * to DataWSAuthentification.
     */
    @Headers( { "Content-Type:application/json" })
    @POST("connexion/isAuthenticationCPSValid")
    public Call<DataWSAuthentification> isAuthenticationCPSValid(@Body ResquestAuthenticationCPS ressources);
}
