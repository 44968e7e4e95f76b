/*
 * Builds the WorklistApi service with the parameters-package ApiClient and a WorklistInterceptor.
 * It uses the mobile proxy URL and the timeouts set in Config.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.parameters.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.controller.WorklistApi

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.WorklistInterceptor

import java.util.concurrent.TimeUnit

class WorkListApiClient(config: Config, context: Context){
    var api: WorklistApi

    init{
        // WorklistInterceptor receives only the context, whereas GenericInterceptor in the other
        // clients also gets a true flag.
        val interceptor = WorklistInterceptor(context)
        val client = ApiClient()
        client.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        client.okBuilder.addInterceptor(interceptor)
        // Each timeout value is converted to Long seconds; for example, a downloadTimeout of 60
        // gives a 60-second read timeout.
        client.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout.toLong(), TimeUnit.SECONDS)
        client.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout.toLong(), TimeUnit.SECONDS)
        client.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout.toLong(), TimeUnit.SECONDS)
        api = client.createService(WorklistApi::class.java)
    }
}
