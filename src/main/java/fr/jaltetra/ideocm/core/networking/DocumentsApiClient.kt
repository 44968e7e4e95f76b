/*
 * Provides a DocumentsApi service bound to the proxy mobile server. Requests pass through an
 * EdocInterceptor, the timeouts come from the Config in seconds, and the service is created only
 * once the builders are configured.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.documents.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.documents.controller.DocumentsApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.EdocInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class DocumentsApiClient(config: Config, context: Context) {
    /**
     * It is declared as a var and assigned once in init, so every constructed instance holds a
     * ready service, though callers may replace it afterwards with another DocumentsApi.
     */
    var api: DocumentsApi;

    init {
        val interceptor = EdocInterceptor(context);
        val client = ApiClient();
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
        client.okBuilder.writeTimeout(
            config.connectionTimeouts.uploadTimeout,
            TimeUnit.SECONDS
        );
        api = client.createService(DocumentsApi::class.java);
    }
}
