/*
 * Task-based ProxyClient built on GoogleApi for the AuthProxy API. Both constructors bind it to an
 * Activity or a Context and use AuthProxyOptions.zza when the options are null. Each request wraps
 * a remote call in a TaskApiCall, tags it with a method key, and submits it through b.
 */
package auth.proxy;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.auth.api.proxy.ProxyClient;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.TaskApiCall;

import dispatch.IndexedCall;
import com.google.android.gms.tasks.Task;

public final class ProxyClientImpl extends GoogleApi implements ProxyClient {

    public ProxyClientImpl(Activity activity, AuthProxyOptions proxyOptions) {
        super(activity, AuthProxy.API, proxyOptions != null ? proxyOptions : AuthProxyOptions.zza, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    public ProxyClientImpl(Context context, AuthProxyOptions proxyOptions) {
        super(context, AuthProxy.API, proxyOptions != null ? proxyOptions : AuthProxyOptions.zza, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task performProxyRequest(ProxyRequest proxyRequest) {
        // AuthRemoteCall with index 0 does the call; it is submitted through b with first argument
        // 1 and method key 1518.
        return b(1, TaskApiCall.builder().run(new AuthRemoteCall(0, this, proxyRequest)).setMethodKey(1518).build());
    }

    @Override
    public final Task getSpatulaHeader() {
        // IndexedCall with index 19 does the call; first argument 0 and method key 1520 set it
        // apart from performProxyRequest.
        return b(0, TaskApiCall.builder().run(new IndexedCall(this, 19)).setMethodKey(1520).build());
    }
}
