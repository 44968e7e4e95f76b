/*
 * Sets up an EventsApi service on the proxy mobile server using the notification package's
 * ApiClient, a GenericInterceptor and the timeouts held in the Config. The service is created
 * last.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.event.controller.EventsApi
import com.jaltetra.product.mrd.proxymobile.api.android.notification.ApiClient
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import java.util.concurrent.TimeUnit

class EventsApiClient(config: Config, context: Context) {
    var api: EventsApi;

    init {
        val interceptor = GenericInterceptor(context, true);
        // It is written with its full package name, which resolves to the same notification
        // ApiClient that the import already names.
        val client =
            com.jaltetra.product.mrd.proxymobile.api.android.notification.ApiClient();
        client.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp);
        client.okBuilder.addInterceptor(interceptor);
        client.okBuilder.connectTimeout(
            config.connectionTimeouts.connectTimeout,
            TimeUnit.SECONDS
        );
        client.okBuilder.readTimeout(
            config.connectionTimeouts.downloadTimeout,
            TimeUnit.SECONDS
        );
        // An uploadTimeout of 60 lets a request body take up to 60 seconds to write.
        client.okBuilder.writeTimeout(
            config.connectionTimeouts.uploadTimeout,
            TimeUnit.SECONDS
        );
        api = client.createService(EventsApi::class.java);
    }
}
