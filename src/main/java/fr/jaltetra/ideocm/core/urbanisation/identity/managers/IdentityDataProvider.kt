/*
 * Turns a PatientProxy into a VerificationINSRequestProxy on a background thread, sends it through
 * IdentityWebServiceManager.verifyIns, and reports every outcome through the listener. A missing
 * mandatory field stops the build with MandatoryFieldMissing before any call is made. The returned
 * Call is kept in wsCallsMap so that cancelAllRequests can cancel it, and the callback then
 * reports nothing for a cancelled call.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.VerificationINSResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.InsFourniProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.VerificationINSRequestProxy

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class IdentityDataProvider(val context: Context, val listener: IdentityDataProviderListener) {

	/**
	 * Keyed by request name, so each new verifyInsWS call replaces the "verifyIns" entry and only
	 * the latest call is held for cancellation.
	 */
	private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()

	/**
	 * Both methods have empty default bodies, so an implementer overrides only the ones it needs.
	 */
	interface IdentityDataProviderListener {
		fun onVerifyInsSuccess(contentItem: VerificationINSResponseProxy) {}
		fun onVerifyInsFailure(failType: FailType) {}
	}

	enum class FailType {
		NoNetwork,
		WsFailure,
		DataIsNull,
		MandatoryFieldMissing
	}

	/**
	 * Clearing after cancelling stops the map from holding on to calls that are already cancelled.
	 */
	fun cancelAllRequests() {
		wsCallsMap.forEach { (_, u) -> u.cancel() }
		wsCallsMap.clear()
	}

	fun verifyInsWS(context: Context, patientProxy: PatientProxy) {
		// Checked on the caller's thread, so NoNetwork is reported synchronously, before any
		// worker thread starts.
		if (!NetworkStateManager.isAppConnected()) {
			listener.onVerifyInsFailure(FailType.NoNetwork)
			return
		}
		// Validation failures are reported from this worker thread, so listener code cannot assume
		// it runs on the main thread.
		thread {
			val insFourniProxy = InsFourniProxy()
			patientProxy.identifiantsAlternatifs?.ins?.let { insElement ->
				insElement.oidOrganismeAffectation?.let { oidOrganismeAffectation ->
					insFourniProxy.oid = oidOrganismeAffectation.toString()
				} ?: run {
					Timber.d("DLOG - verifyIns - no value for OID")
					listener.onVerifyInsFailure(FailType.MandatoryFieldMissing)
					return@thread
				}
				// The ?: branch also runs when numeroNir is set but cleNir is null, because the
				// inner let then yields null. For example, "123" and "45" give matriculeIns
				// "12345".
				insElement.numeroNir?.let { numeroNir ->
					insElement.cleNir?.let { cleNir ->
						insFourniProxy.matriculeIns =
							numeroNir + cleNir
					}
				} ?: run {
					Timber.d("DLOG - verifyIns - no value for NIR")
					listener.onVerifyInsFailure(FailType.MandatoryFieldMissing)
					return@thread
				}
			} ?: run {
				Timber.d("DLOG - verifyIns - no value for INS")
				listener.onVerifyInsFailure(FailType.MandatoryFieldMissing)
				return@thread
			}
			val verifyINSRequestProxy = VerificationINSRequestProxy()
			verifyINSRequestProxy.insFourni = insFourniProxy
			// When traitsStrict is null this whole block is skipped, and the request goes out
			// without a name, first names, sex or birth date.
			patientProxy.traitsStrict?.let { traitsIndividuels ->
				traitsIndividuels.nomPrincipal?.let {
					verifyINSRequestProxy.nomNaissance = it
				} ?: run {
					Timber.d("DLOG - verifyIns - no value for last name")
					listener.onVerifyInsFailure(FailType.MandatoryFieldMissing)
					return@thread
				}
				// Collects the primary first name first, then the civil-status other first names
				// in order, and requires at least one of them.
				val autresPrenoms = mutableListOf<String>()
				traitsIndividuels.prenomPrincipal?.let {
					autresPrenoms.add(it)
				}
				traitsIndividuels.premierAutrePrenomEtatCivil?.let {
					autresPrenoms.add(it)
				}
				traitsIndividuels.deuxiemeAutrePrenomEtatCivil?.let {
					autresPrenoms.add(it)
				}
				traitsIndividuels.troisiemeAutrePrenomEtatCivil?.let {
					autresPrenoms.add(it)
				}
				if (autresPrenoms.isNullOrEmpty()) {
					Timber.d("DLOG - verifyIns - no value for first name")
					listener.onVerifyInsFailure(FailType.MandatoryFieldMissing)
					return@thread
				}
				verifyINSRequestProxy.listePrenoms = autresPrenoms
				traitsIndividuels.sexe?.let {
					verifyINSRequestProxy.sexe = it
				} ?: run {
					Timber.d("DLOG - verifyIns - no value for sexe")
					listener.onVerifyInsFailure(FailType.MandatoryFieldMissing)
					return@thread
				}
				traitsIndividuels.dateNaissance?.let {
					verifyINSRequestProxy.dateNaissance = it
				} ?: run {
					Timber.d("DLOG - verifyIns - no value for birth date")
					listener.onVerifyInsFailure(FailType.MandatoryFieldMissing)
					return@thread
				}
			}
			// Birth place is optional, so a missing value does not stop the request.
			patientProxy.traitsEtendus?.let { traitsIndividuelsEtendus ->
				traitsIndividuelsEtendus.codeInseeCommuneNaissance?.let {
					verifyINSRequestProxy.lieuNaissance = it
				} // not a mandatory field
			}
			verifyINSRequestProxy.setAvecDequalificationIdentiteINS(true)
			verifyINSRequestProxy.modeAppel = IdentityWebServiceManager.MANUAL_CALL_MODE
			val wsCallBackListener = object : WebserviceCallbackListener {
				override fun onResponse(call: Call<*>, response: Response<*>) {
					(response.body() as? VerificationINSResponseProxy)?.let {
						listener.onVerifyInsSuccess(it)
					} ?: run {
						listener.onVerifyInsFailure(FailType.DataIsNull)
					}
				}
				override fun onFailure(call: Call<*>, t: Throwable) {
					// Calls cancelled by cancelAllRequests are silent.
					if (call.isCanceled) return
					listener.onVerifyInsFailure(FailType.WsFailure)
				}
			}
			// The call is stored only after every check passes, so cancelAllRequests has nothing
			// to cancel while a request is still being built.
			wsCallsMap["verifyIns"] = IdentityWebServiceManager.verifyIns(
				context,
				wsCallBackListener,
				verifyINSRequestProxy
			)
		}
	}
	
}
