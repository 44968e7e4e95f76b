/*
 * Receives the result of a WebView JavaScript evaluation, casts it to String and passes it to the
 * web app interface's back-press result handler.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.ribs;

import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        WebContentViewerInteractor$webAppJsInterface$1.handleBackPressResult((String) obj);
    }
}
