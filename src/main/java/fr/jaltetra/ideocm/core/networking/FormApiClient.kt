/*
 * Builds a QuestionnaireApi service on the proxy mobile server. A FormInterceptor is added, the
 * connect, read and write timeouts are copied from the Config in seconds, and the service is
 * created from the configured client.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.controller.QuestionnaireApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.FormInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class FormApiClient(config: Config, context: Context) {
    /**
     * This non-null var must be assigned by the init block, so once construction finishes it holds
     * the service built below.
     */
    var api: QuestionnaireApi;

    init {
        val interceptor = FormInterceptor(context);
        val client =
            com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.ApiClient();
        // The URL is looked up in ConfigManager at construction time, so a client built before the
        // server parameters change keeps the old address.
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
        api = client.createService(QuestionnaireApi::class.java);
    }
}
