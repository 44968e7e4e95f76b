/*
 * Creates a PhotoApi service client whose calls pass through a WoundPhotoInterceptor. It takes its
 * timeouts from the Config and uses the proxy mobile app URL from the server parameters as base
 * URL; callers use the api field.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.photo.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.photo.controller.PhotoApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.WoundPhotoInterceptor
import java.util.concurrent.TimeUnit

class PhotoApiClient(config: Config, context: Context){
    var api: PhotoApi

    init {
        val interceptor = WoundPhotoInterceptor(context)

        val apiClient = ApiClient()
        apiClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiClient.okBuilder.addInterceptor(interceptor)
        // Each Config value is read as seconds: a connectTimeout of 10 means a 10-second connect
        // limit, while downloadTimeout and uploadTimeout set the read and write limits.
        apiClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        api = apiClient.createService<PhotoApi>(PhotoApi::class.java)
    }

}
