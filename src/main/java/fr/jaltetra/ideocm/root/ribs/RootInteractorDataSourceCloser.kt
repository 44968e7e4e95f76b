package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import timber.log.Timber

/**
 * Callback notified when the user data sources have been disconnected.
 *
 */
class RootInteractorDataSourceCloser(val mCallback: (Boolean) -> Unit) : CoreInterfaces.ActionHandler {

	/**
	 * Override method to return a failure of the request.
	 *
	 * @param result The result of the request.
	 */
	override fun onFailure(result: Any?) {
		Timber.e("DLOG - error - disconnectAllDataSources - " + result)
		// Failure and success both reach the callback, with false or true, so each outcome
		// produces exactly one answer.
		mCallback(false)
	}

	/**
	 * Override method to return a success of the request.
	 *
	 * @param result The result of the request.
	 */
	override fun onSuccess(result: Any?) {
		Timber.i("DLOG - disconnectUserDatasources - done")
		mCallback(true)
	}
}
