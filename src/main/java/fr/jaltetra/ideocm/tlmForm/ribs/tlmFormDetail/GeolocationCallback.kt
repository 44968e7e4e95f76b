/*
 * Wraps a form action callback: on success, the data must be a JavaScript string, which is run in
 * the interactor's web view before success is reported; any other data reports failure.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor.FormActionCallback

class GeolocationCallback(private val interactor: TLMFormDetailInteractor, private val callback: FormActionCallback) : FormActionCallback {
	override fun onFail() {
		callback.onFail()
	}

	override fun onSuccess(data: Any?) {
		val js = data as? String
		if (js != null) {
			interactor.webview.evaluateJavascript(js) { callback.onSuccess() }
		} else {
			callback.onFail()
		}
	}
}
