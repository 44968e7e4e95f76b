/*
 * Loads the remote configuration and moves the root interactor to its next step. On a successful
 * response with a body, it works on the IO dispatcher and compares the MD5 of the raw config with
 * the stored hash. On a match with a non-empty cached translation, it reuses the cache. Otherwise
 * it translates the config, stores it, and then continues. On failure it retries every 10 seconds
 * until a remote config has been initialised once, and after that it falls back to the cached
 * translation.
 */
package fr.jaltetra.ideocm.root.ribs

import android.os.Handler
import android.view.Gravity
import android.widget.Toast
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.toMD5
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Classe de callback.
 *
 */
class RootInteractorWebserviceCallbackListener(private val mInteractor: RootInteractor) : WebserviceCallbackListener {

	companion object {

		/**
		 * Retry config.
		 *
		 */
		fun retryConfigProxy(interactor: RootInteractor) {
			interactor.getConfigProxy()
		}

	}

	/**
	 * Quand la demande est successful
	 *
	 * @param call       Le call objet.
	 * @param retrofitResponse La response du serveur.
	 */
	override fun onResponse(call: Call<*>, retrofitResponse: Response<*>) {

		// A successful response with no body falls to the else branch and is handled like a failed
		// request.
		if (retrofitResponse.isSuccessful && retrofitResponse.body() != null) {

			CoroutineScope(Dispatchers.IO).launch {

				// The body is taken as the raw configuration text; it is kept for both the hash
				// check and the stored copy.
				val config = retrofitResponse.body() as String

				val configMd5 = config.toMD5()
				val configMd5Local = KeychainHelper.getStringValue(mInteractor.context, "raw_config_md5_hash")

				val file = SystemInteractionManager.readFileContentInternalStorage(mInteractor.context, "translated_config_json")

				// A matching hash alone is not enough: a missing or empty translated file forces a
				// new translation.
				if (configMd5 == configMd5Local && file !== null && !file.isEmpty()) {

					Timber.i("DLOG - config are the same")
					RootInteractor.goNextStep(mInteractor, file)

				} else {

					Timber.i("DLOG - config are different")

					val translationListener = object : ConfigManager.TranslationListener {

						override fun onTranslationFinished(translatedConfig: String) {

							// The translated file is written before its hash is stored, so the
							// cache check above only matches once the translation has been saved.
							SystemInteractionManager.createOrUpdateFile(mInteractor.context, "translated_config_json", translatedConfig, false)
							KeychainHelper.setStringValue(mInteractor.context, configMd5, "raw_config_md5_hash")
							SystemInteractionManager.createOrUpdateFile(mInteractor.router.view.context, "config_json", config, false)
							// This flag decides, in onFailure, between retrying and falling back
							// to the cached config.
							KeychainHelper.setBooleanValue(mInteractor.router.view.context, true, "remote_config_has_been_init")

							RootInteractor.goNextStep(mInteractor, translatedConfig)
						}
					}

					// translate the localized attributes of the new config before storing it
					ConfigManager.replaceLocalizedAttributes(mInteractor.router.view.context, config, callback = translationListener)
				}
			}

		} else {

			Timber.d("%s", retrofitResponse.code())
			// An error status or an empty body is reported as a failure, for example "HTTP 500".
			onFailure(call, Throwable("HTTP ${retrofitResponse.code()}"))
		}
	}

	/**
	 * Quand la demande a échoué.
	 *
	 * @param call Le call objet.
	 * @param t    Le throwable.
	 */
	override fun onFailure(call: Call<*>, t: Throwable) {

		Timber.e("onfailure : $t ${call.request()}")

		// The flag is false when no remote config was ever stored, so there is no cache to fall
		// back on.
		if (!KeychainHelper.getBooleanValue(mInteractor.router.view.context, "remote_config_has_been_init")) {

			// The $time placeholder is filled with 10, matching the 10000 ms delay below.
			val message = mInteractor.router.view.resources.getString(R.string.new_connection_try_in_x_seconds).replace("\$time", "10")

			if (MainActivity.app_is_foreground == true) {

				Toast.makeText(mInteractor.router.view.context, message, Toast.LENGTH_LONG).apply {
					setGravity(Gravity.TOP, 0, 50)

					// The toast shows only in the foreground and while connected, but the retry is
					// scheduled in every case.
					if (NetworkStateManager.isAppConnected() == true) {
						show()
					}
				}
			}

			Handler().postDelayed({ retryConfigProxy(mInteractor) }, 10000)

		} else {

			CoroutineScope(Dispatchers.IO).launch {

				val file = SystemInteractionManager.readFileContentInternalStorage(mInteractor.context, "translated_config_json")
				// With no cached file, nothing further happens here.
				if (file !== null) {

					RootInteractor.goNextStep(mInteractor, file)
				}
			}
		}
	}

}
