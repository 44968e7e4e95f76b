/*
 * Runs the conciliation flow for the current user. checkConciliation stores the caller's listener,
 * shows a progress dialog that cannot be cancelled and asks ConciliationManager on a background
 * thread whether conciliation is possible; if it is, the HL7 identifier is saved on User and the
 * request-conciliation child is attached, otherwise onNoConciliation is reported. Accepting the
 * request looks up the configured organization and fetches its consents, then either swaps in the
 * consent-conciliation child or goes straight to modifying user info and creating the record.
 * Refusing stores a timestamp in the keychain. Every outcome is reported through
 * checkConciliationListener.
 */
package fr.jaltetra.ideocm.conciliation

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.evenue.model.ContactInfo
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.Presenter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.conciliation.managers.ConciliationManager
import fr.jaltetra.ideocm.conciliation.objects.ConsentConciliationInput
import fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs.RequestConciliationInteractor
import fr.jaltetra.ideocm.consent.manager.ConsentsWsManager
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject

import kotlin.concurrent.thread

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class ConciliationInteractor : Interactor<Presenter, ConciliationRouter>() {
    /**
     * The three outcomes the caller of checkConciliation can receive; exactly one is meant to end
     * each run, though failures on different threads decide which.
     */
    interface CheckConciliationListener {
        fun onConciliationDone()
        fun onNoConciliation()
        fun onConciliationRefused()
    }

    /**
     * Assigned by checkConciliation; every outcome is delivered with a safe call, so while it is
     * null the results are silently dropped.
     */
    var checkConciliationListener: CheckConciliationListener? = null

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * A CompositeDisposable that has been disposed will immediately dispose anything added to it
     * afterwards.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Callbacks for the request-conciliation step that checkConciliation attaches when the service
     * says conciliation is possible.
     */
    val requestConciliationListener: RequestConciliationInteractor.RequestConciliationListener =
        object : RequestConciliationInteractor.RequestConciliationListener {
            override fun onAccepted() {
                val organizationId = ConfigManager.config.features.evenue.organizationId
                // An empty organization id skips all network work and finishes without consents.
                if (organizationId.isNotEmpty()) {
                    // searchOrganizationByIdSync blocks, so it runs on a new thread rather than
                    // the caller's.
                    kotlin.concurrent.thread {
                        // fetch organization in order to fetch consent

                        try {
                            val response = ConciliationManager.searchOrganizationByIdSync(
                                context,
                                organizationId
                            )
                            if (response.isSuccessful) {
                                val searchOrganizationResponse =
                                    response.body()
                                val maybeOrganization =
                                    searchOrganizationResponse?.organisation?.firstOrNull()
                                if (maybeOrganization != null) {
                                    val fetchConsentsListener = object : WebserviceCallbackListener {
                                        override fun onResponse(
                                            call: Call<*>,
                                            response: Response<*>
                                        ) {

                                            val consents =
                                                response.body() as? List<ConsentementProxy>
                                            // A null body, or one that is not a List, finishes the
                                            // flow without consents instead of showing the consent
                                            // screen.
                                            if (consents == null) {
                                                modifyUserInfoAndCreateRecordByPatient()
                                                return
                                            }
                                            // The request screen is detached before the consent
                                            // screen is attached, so the consent screen replaces
                                            // it rather than stacking on top of it.
                                            router.detachRequestConciliation()
                                            router.attachConsentConciliation(
                                                consents
                                            )
                                        }

                                        override fun onFailure(call: Call<*>, t: Throwable) {
                                            Timber.e(
                                                "DLOG:: fetchConsentWithCaseTypeId - fails - ${t.message}"
                                            )
                                            modifyUserInfoAndCreateRecordByPatient()
                                        }
                                    }
                                    // The organization's consentementRecordPHM value selects which
                                    // consents are fetched; the two middle arguments are passed as
                                    // null.
                                    ConsentsWsManager.fetchConsentWithCaseTypeId(
                                        context,
                                        fetchConsentsListener,
                                        null,
                                        null,
                                        maybeOrganization.consentementRecordPHM
                                    )
                                } else {
                                    Timber.d("DLOG:: conciliationAccepted - next without consent - $organizationId not in orga list")
                                    modifyUserInfoAndCreateRecordByPatient()
                                }
                            } else {
                                Timber.d("DLOG:: conciliationAccepted - next without consent - search failed")
                                modifyUserInfoAndCreateRecordByPatient()
                            }
                        } catch (e: Exception) {
                            Timber.e("DLOG:: ConciliationManager.searchOrganizationByIdSync - fails - $e")
                            checkConciliationListener?.onNoConciliation()
                        }
                    }
                } else {
                    Timber.e("DLOG:: conciliationAccepted - next without consent - noOrga")
                    modifyUserInfoAndCreateRecordByPatient()
                }
            }

            // The refusal time is stored under "last_conciliation_demand_date" before the caller
            // is told.
            override fun onRefused() {
                KeychainHelper.setLongValue(
                    context,
                    DateUtil.getTimestamp(),
                    "last_conciliation_demand_date"
                )
                checkConciliationListener?.onConciliationRefused()
            }
        }

    /**
     * runBlocking holds the calling thread until both IO calls return, so onConciliationDone fires
     * on the caller's thread and only after modifyUserInfoSync and then createRecordByPatient have
     * finished, in that order. With no consents given, the record is created with an empty list.
     */
    private fun modifyUserInfoAndCreateRecordByPatient(
        consents: List<Map<String, Any>> = emptyList()
    ) {
        Timber.d("DLOG - 5.2 ConsentConciliationListener - onOk")
        UiDisplayerManager.showProgressDialog(cancelable = false)
        runBlocking {
            withContext(Dispatchers.IO) {
                // 1 - try to modify userInfo
                ConciliationManager.modifyUserInfoSync(context)
                // 2 - try to createRecordByPatient with consent data
                createRecordByPatient(consents)
            }
        }

        Timber.d("DLOG - 5.2 ConsentConciliationListener - onOk - done - ${Thread.currentThread()}")
        checkConciliationListener?.onConciliationDone()
    }

    /**
     * Path taken when the consent screen confirms; the chosen consents arrive as a list of maps
     * and are passed on to the record creation.
     */
    val consentConciliationListener =
        object : ConsentConciliationInput.ConsentConciliationListener {
            override fun onOk(consents: List<Map<String, Any>>) {
                modifyUserInfoAndCreateRecordByPatient(consents)
            }
        }

    /**
     * Does nothing when the organization id is null; otherwise the id and consents go to
     * createRecordByPatientSync on the current thread.
     */
    internal fun createRecordByPatient(consents: List<Map<String, Any>>) {
        ConfigManager.config.features.evenue.organizationId?.let { orgId ->
            ConciliationManager.createRecordByPatientSync(context, orgId, consents)
        }
    }

    /**
     * Read from the router's parent view on each access, so it is only usable while the router
     * exists.
     */
    private val context: Context
        get() = router.parentView.context

    /**
     * Sets the listener before starting the thread, so the callbacks can report through it.
     */
    fun checkConciliation(listener: CheckConciliationListener) {
        UiDisplayerManager.showProgressDialog(
            context.getString(R.string.conciliation_dialog_check_in_progress),
            cancelable = false
        )
        this.checkConciliationListener = listener
        kotlin.concurrent.thread {
            Timber.d("DLOG - 5.2 checkConciliation - ${Thread.currentThread()}")
            val webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    // Each callback does its work on a further new thread, after hiding the
                    // progress dialog.
                    kotlin.concurrent.thread {
                        val contactInfo = response.body() as ContactInfo
                        // A null flag counts as not possible, because only an explicit true passes
                        // the == true check.
                        if (contactInfo.isConciliateIsPossible == true) {
                            Timber.d("DLOG - 5.2 checkConciliation - conciliation possible - ${contactInfo.identifiantHl7} - ${Thread.currentThread()}")
                            // The string template turns a null identifier into the text "null".
                            User.instance.identifiantH17 = "${contactInfo.identifiantHl7}"
                            router.attachRequestConciliation(
                                contactInfo
                            )
                        } else {
                            Timber.d("DLOG - 5.2 checkConciliation - conciliation no possible - ${Thread.currentThread()}")
                            checkConciliationListener?.onNoConciliation()
                        }
                    }
                }

                // A failed check is reported the same way as a check where conciliation is not
                // possible.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()

                    kotlin.concurrent.thread {
                        Timber.d("DLOG - 5.2 checkConciliation - Failure ${t.message} - ${Thread.currentThread()}")
                        checkConciliationListener?.onNoConciliation()
                    }
                }
            }
            ConciliationManager.checkConciliation(
                router.parentView.context,
                webserviceCallbackListener
            )
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Dropping any held subscriptions when the interactor becomes active.
        actionsDisposable.clear()
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    private fun manageBottomSheetClick(uniciteRat: String, data: Any?) {
        UiDisplayerManager.showSimpleShortSnackBar("TODO manage $uniciteRat option")
    }

    private fun manageToolbarActions(actionUnicite: String) {
    }
}
