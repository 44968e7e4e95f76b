package fr.jaltetra.ideocm.core.networking

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.forms.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.forms.controller.FormApi

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor

import java.util.concurrent.TimeUnit

/**
 * Class representing the Api client for Covotem form management.
 * From the API client factor, the API controller is built with the appropriate interceptors
 * injected.
 *
 * @constructor Creates the api client using the [context] of the activity in the current scope.
 * @property api The API interface to use in your app to call a specific end point.
 */
class FormCovotemApiClient(config: Config, context: Context) {

    var api: FormApi

    /**
     * The client is built once, here. The proxy URL and timeouts are read at this point, so later
     * changes to ConfigManager or config need a new instance.
     */
    init {
        val genericInterceptor = GenericInterceptor(context, shouldAddAppInfos = true)

        val client = ApiClient().apply {
            this.adapterBuilder.baseUrl(ConfigManager.serverParameters.urlProxyMobileApp)
            this.okBuilder.addInterceptor(genericInterceptor)
            // All three timeouts are in seconds: connect uses connectTimeout, read uses
            // downloadTimeout and write uses uploadTimeout. OkHttp treats 0 as no timeout and
            // throws on a negative value.
            this.okBuilder.connectTimeout(
                config.connectionTimeouts.connectTimeout,
                TimeUnit.SECONDS
            )
            this.okBuilder.readTimeout(
                config.connectionTimeouts.downloadTimeout,
                TimeUnit.SECONDS
            )
            this.okBuilder.writeTimeout(
                config.connectionTimeouts.uploadTimeout,
                TimeUnit.SECONDS
            )
        }

        api = client.createService(FormApi::class.java)
    }

    /**
     * Represents the different errors that can be sent to the error manager.
     * @property code The error code associated to the corresponding error.
     */
    enum class ErrorCodes(val code: String) {
        /**
         * Each code is the message key handed to the error manager, so the string values must stay
         * as they are.
         */
        GenerateAndAddPdf("error.generateAndAddPDF.addOrGenerate"),
        SendFormXDSExchangeMode("error.xds.sendFormXDS.recordInExchangeMode"),
        SendFormXDS("error.xds.sendFormXDS.sendingDocument"),
        SendFormXDSCovalia("error.ws.covalia.sendFormXDS"),
    }
}
