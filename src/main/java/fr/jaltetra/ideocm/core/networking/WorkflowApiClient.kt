/*
 * Builds the WorkflowCamundaApi service from the workflowCamunda package's ApiClient. It adds a
 * WorkflowInterceptor and the Config timeouts, and points the service at the mobile proxy URL.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.controller.WorkflowCamundaApi

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.WorkflowInterceptor

import java.util.concurrent.TimeUnit

/**
 * Server parameters are read from ConfigManager during init, so they are looked up once when the
 * client is built, not on each request.
 */
class WorkflowApiClient(config: Config, context: Context) {
    var api: WorkflowCamundaApi

    init{
        val interceptor = WorkflowInterceptor(context)
        val client = ApiClient()
        client.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        client.okBuilder.addInterceptor(interceptor)
        // The write timeout comes from uploadTimeout and the read timeout from downloadTimeout,
        // both counted in seconds.
        client.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout.toLong(), TimeUnit.SECONDS)
        client.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout.toLong(), TimeUnit.SECONDS)
        client.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout.toLong(), TimeUnit.SECONDS)
        api = client.createService(WorkflowCamundaApi::class.java)
    }
}
