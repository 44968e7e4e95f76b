/*
 * Routes the form detail screen to three child flows, an ODS search, a billing master and a record
 * modification master, each built into this router's view and attached as a child. Every attach
 * and detach does its work inside a block passed to HandlerUtils.runOnUiThread, so the nullable
 * router fields change inside those blocks rather than at call time. Each child field is set on
 * attach and reset to null on detach, which lets a later attach or detach tell whether that child
 * is present. TLMFormDetailScreen calls detachOds when its view is removed, which also pops the
 * screen stack back to that screen.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import android.view.ViewGroup

import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.OdsForm

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.billing.objects.TLMBillingMasterInput
import fr.jaltetra.ideocm.billing.ribs.TLMBillingMasterBuilder
import fr.jaltetra.ideocm.billing.ribs.TLMBillingMasterRouter
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationMasterInput
import fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterBuilder
import fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterRouter

class TLMFormDetailRouter(
    view: TLMFormDetailView,
    interactor: TLMFormDetailInteractor,
    component: TLMFormDetailBuilder.Component,
    val screenStack: ScreenStack,
    private val odsMasterBuilder: ODSMasterBuilder,
    private val tlmRecordModificationMasterBuilder: TlmRecordModificationMasterBuilder,
    private val tlmBillingMasterBuilder: TLMBillingMasterBuilder,
): ViewRouterExtended<TLMFormDetailView, TLMFormDetailInteractor, TLMFormDetailBuilder.Component>(view, interactor, component) {

    private val disposables = CompositeDisposable()

    var odsMasterRouter: ODSMasterRouter? = null
    fun attachOds(listener: ODSMasterInteractor.SearchResultListener, osdForm: OdsForm, odsRecordCustomListener: ODSMasterInteractor.ODSRecordCustomListener?) {
        HandlerUtils.runOnUiThread {
            // The ODS child is built and attached only once; later calls reuse it and just reopen
            // its search with the new listener and form.
            if (odsMasterRouter == null){
                odsMasterRouter = odsMasterBuilder.build(view as ViewGroup)
                attachChild(odsMasterRouter!!)
            }
            odsMasterRouter?.interactor?.openSearchAndResult(listener, osdForm, odsRecordCustomListener)
        }
    }

    fun detachOds() {
        HandlerUtils.runOnUiThread {
            odsMasterRouter?.let {
                detachChild(it)
                odsMasterRouter = null
            }
            // The stack pop runs even when no ODS child was attached, so calling detachOds always
            // returns the stack to this screen.
            screenStack.popBackToScreenClassName(TLMFormDetailScreen::class.java.name)
        }
    }

    /**
     * Does the same stack pop as detachOds but leaves any attached child routers in place.
     */
    fun backToThisScreen() {
        HandlerUtils.runOnUiThread {
            screenStack.popBackToScreenClassName(TLMFormDetailScreen::class.java.name)

        }
    }


    var tlmBillingMasterRouter: TLMBillingMasterRouter? = null
    fun attachTLMBillingMaster(input: TLMBillingMasterInput) {
        HandlerUtils.runOnUiThread {
            // Unlike attachOds, a new billing router is built on every call, and the field keeps
            // only the latest one, which is the one detachTLMBillingMaster removes.
            tlmBillingMasterRouter = tlmBillingMasterBuilder.build(view as ViewGroup, input)
            tlmBillingMasterRouter?.let {
                attachChild(it)
            }
        }
    }

    fun detachTLMBillingMaster() {
        HandlerUtils.runOnUiThread {
            tlmBillingMasterRouter?.let {
                detachChild(it)
                tlmBillingMasterRouter = null
            }
        }
    }


    var tlmRecordModificationMasterRouter: TlmRecordModificationMasterRouter? = null
    fun attachTlmRecordModification(input: TlmRecordModificationMasterInput) {
        HandlerUtils.runOnUiThread {
            tlmRecordModificationMasterRouter = tlmRecordModificationMasterBuilder.build(view as ViewGroup, input)
            // The non-null assertion holds because the field was assigned from build just above,
            // inside the same block.
            attachChild(tlmRecordModificationMasterRouter!!)
        }
    }

    fun detachTlmRecordModification() {
        HandlerUtils.runOnUiThread {
            tlmRecordModificationMasterRouter?.let {
                detachChild(it)
                tlmRecordModificationMasterRouter = null
            }
        }
    }

    // -------------------------------------------------------------------------
    // Listen for rib life cycle events
    // -------------------------------------------------------------------------
    public override fun willDetach() {
        // do on dispose or closeRib
    }

    /**
     * Clearing on attach drops any subscriptions still held in the composite from an earlier
     * attachment.
     */
    public override fun willAttach() {
        disposables.clear() // dispose all observable
    }
}
