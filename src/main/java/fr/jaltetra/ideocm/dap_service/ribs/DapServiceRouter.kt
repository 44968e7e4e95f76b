/*
 * Drives navigation in the DAP service flow: four screens are given their input and pushed onto
 * the shared ScreenStack, while consent flows run in a ConsentMasterRouter child that is built on
 * first use. willAttach subscribes to each screen's lifecycle and forwards every event, with that
 * screen's router, to handleScreenEvents. The refresh and back methods reach through the list or
 * detail screen's router to its interactor to reload data, or to drop its saved bundle before
 * popping back. The consent child stays in consentMasterRouter until detachConsentsMaster detaches
 * it and clears the field, so the next consent call builds a new one.
 */
package fr.jaltetra.ideocm.dap_service.ribs

import android.view.ViewGroup

import fr.jaltetra.ideocm.consent.objects.AccountInfoInput
import fr.jaltetra.ideocm.consent.objects.GlobalConsentRemovalInput
import fr.jaltetra.ideocm.consent.ribs.ConsentMasterBuilder
import fr.jaltetra.ideocm.consent.ribs.ConsentMasterRouter
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.dap_service.objects.DapAppointmentInput
import fr.jaltetra.ideocm.dap_service.objects.DapServiceDetailInput
import fr.jaltetra.ideocm.dap_service.objects.DapServiceListConsentInput
import fr.jaltetra.ideocm.dap_service.ribs.dap_appointment.DapAppointmentScreen
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentScreen
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail.DapServiceDetailScreen
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListScreen
import io.reactivex.disposables.CompositeDisposable

class DapServiceRouter(val parentView: ViewGroup,
                       interactor: DapServiceInteractor,
                       component: DapServiceBuilder.Component,
                       val screenStack: ScreenStack,
                       private val dapServiceListScreen: DapServiceListScreen,
                       private val dapServiceDetailScreen: DapServiceDetailScreen,
                       private val dapServiceConsentScreen: DapServiceConsentScreen,
                       private val dapAppointmentScreen: DapAppointmentScreen,
                       private val consentMasterBuilder: ConsentMasterBuilder
) : RouterExtended<DapServiceInteractor, DapServiceBuilder.Component>(interactor, component) {

    /**
     * Holds the four lifecycle subscriptions; willAttach uses a non-zero size to tell that they
     * already exist.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Null until attachAccountConsentInfo or attachGlobalConsentRemoval first runs; while it is
     * non-null, the child is attached to this router.
     */
    var consentMasterRouter: ConsentMasterRouter? = null

    override fun willAttach() {
        // screen lifecycles are only subscribed once
        if (disposables.size() != 0) return

        // Each lambda reads its screen's router when an event arrives, not at subscribe time, so a
        // router created later is still picked up.
        disposables.addAll(dapServiceListScreen.lifecycle().subscribe { event -> handleScreenEvents(dapServiceListScreen.getRouter(), event) },
            dapServiceDetailScreen.lifecycle().subscribe { event -> handleScreenEvents(dapServiceDetailScreen.router, event) },
            dapServiceConsentScreen.lifecycle().subscribe { event -> handleScreenEvents(dapServiceConsentScreen.router, event) },
            dapAppointmentScreen.lifecycle().subscribe { event -> handleScreenEvents(dapAppointmentScreen.router, event) }
        )
    }

    override fun willDetach() {
    }

    fun attachAppointment(input: DapAppointmentInput) {
        // The input is handed to the screen before the push, so the stack receives a screen that
        // already holds it.
        dapAppointmentScreen.instantiateElement(input)
        screenStack.pushScreen(dapAppointmentScreen)
    }

    fun attachConsentScreen(input: DapServiceListConsentInput) {
        dapServiceConsentScreen.instantiateElement(input)
        screenStack.pushScreen(dapServiceConsentScreen)
    }

    fun attachDetailScreen(input: DapServiceDetailInput) {
        dapServiceDetailScreen.instantiateElement(input)
        screenStack.pushScreen(dapServiceDetailScreen)
    }

    fun attachListScreen() {
        dapServiceListScreen.instantiateElement()
        screenStack.pushScreen(dapServiceListScreen)
    }

    fun attachAccountConsentInfo(input: AccountInfoInput) {
        // Building and attaching the child uses parentView, so the whole step is posted to the UI
        // thread, where the null check stops a second call from building another child.
        HandlerUtils.runOnUiThread {
            if (consentMasterRouter == null) {
                consentMasterRouter = consentMasterBuilder.build(parentView)
                attachChild(consentMasterRouter!!)
            }

            // When the child already exists, the request goes to its current interactor instead of
            // to a new child.
            consentMasterRouter?.interactor?.openAccountConsentInformation(input)
        }
    }

    fun attachGlobalConsentRemoval(input: GlobalConsentRemovalInput) {
        HandlerUtils.runOnUiThread {
            if (consentMasterRouter == null) {
                consentMasterRouter = consentMasterBuilder.build(parentView)
                attachChild(consentMasterRouter!!)
            }

            consentMasterRouter?.interactor?.openGlobalConsentRemoval(input)
        }
    }

    fun detachConsentsMaster() {
        // Does nothing when no child is attached.
        consentMasterRouter?.let {
            detachChild(it)
            consentMasterRouter = null
        }
    }

    fun refreshListServices() {
        // While the list screen has no router, the call does nothing.
        dapServiceListScreen.getRouter()?.interactor?.loadPatientServices()
    }

    fun backToList(clearState: Boolean) {
        if (clearState) {
            // backToList(true) removes the interactor's saved bundle and then pops, so the list is
            // shown without its stored state; backToList(false) only pops.
            dapServiceListScreen.getRouter()?.interactor?.let {
                SaveInstanceManager.getInstance().removeBundle(it)
            }
        }
        screenStack.popBackToScreenClass(dapServiceListScreen)
    }

    fun refreshDetailServices() {
        dapServiceDetailScreen.router?.interactor?.loadServices()
    }

    fun backToDetail(clearState: Boolean) {
        if (clearState) {
            // Same rule as backToList, applied to the detail screen's interactor.
            dapServiceDetailScreen.router?.interactor?.let {
                SaveInstanceManager.getInstance().removeBundle(it)
            }
        }
        screenStack.popBackToScreenClass(dapServiceDetailScreen)
    }
}
