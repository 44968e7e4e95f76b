/*
 * Routes the record-content flow by pushing screens onto the shared ScreenStack and attaching
 * child routers, built by the injected builders, under parentView. The waiting and choice-picker
 * screens are single injected instances that get reused. A new list screen is created for each
 * folder opened, so several can sit in the stack. Each screen's lifecycle events go to
 * handleScreenEvents through subscriptions held in disposables; willDetach clears these, and
 * willAttach subscribes again. Child attach and detach, and the pop-back methods, are posted with
 * HandlerUtils.runOnUiThread, so the router fields may still hold their old values right after
 * such a call returns.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.dicom.objects.DicomInput
import fr.jaltetra.ideocm.dicom.ribs.DicomBuilder
import fr.jaltetra.ideocm.dicom.ribs.DicomRouter
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormInput
import fr.jaltetra.ideocm.tlmForm.ribs.TLMFormBuilder
import fr.jaltetra.ideocm.tlmForm.ribs.TLMFormRouter
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationMasterInput
import fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterBuilder
import fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterRouter
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentListInput
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list.TlmRecordContentListBuilder
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list.TlmRecordContentListInteractor
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list.TlmRecordContentListScreen
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen.TlmRecordContentWaitingInteractor
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen.TlmRecordContentWaitingScreen
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistScreen

class TlmRecordContentRouter(
        val parentView: ViewGroup,
        interactor: TlmRecordContentInteractor,
        component: TlmRecordContentBuilder.Component,
        val screenStack: ScreenStack,
        val tlmRecordContentListBuilder: TlmRecordContentListBuilder,
        val waitingScreen: TlmRecordContentWaitingScreen,
        val tlmFormBuilder: TLMFormBuilder,
        val dicomBuilder: DicomBuilder,
        val choicePickerScreen: ChoicePickerScreen,
        private val tlmRecordModificationMasterBuilder: TlmRecordModificationMasterBuilder
) : RouterExtended<TlmRecordContentInteractor, TlmRecordContentBuilder.Component>(interactor, component) {
    /**
     * Holds every screen lifecycle subscription, so that willDetach can end them all at once.
     */
    private val disposables = CompositeDisposable()
    var dicomMasterRouter: DicomRouter? = null
    var tlmFormMasterRouter: TLMFormRouter? = null
    var tlmRecordModificationMasterRouter: TlmRecordModificationMasterRouter? = null

    override fun willAttach() {
        // The size check stops a second attach from subscribing twice. After willDetach clears the
        // set its size is 0 again, so the next attach subscribes once more.
        if (disposables.size() == 0) {
            disposables.addAll(
                    waitingScreen.lifecycle().subscribe { e -> this.handleScreenEvents(waitingScreen.router, e) },
                    choicePickerScreen.lifecycle().subscribe { e -> this.handleScreenEvents(choicePickerScreen.router, e) }
            )
        }
    }

    fun attachChoicePicker(input: ChoicePickerInput) {
        choicePickerScreen.instantiateElement(input)
        screenStack.pushScreen(choicePickerScreen)
    }

    /**
     * A fresh DICOM router is built on every call and stored in the field, which is later read by
     * detachDicom.
     */
    fun attachDicom(dicomInput: DicomInput) {
        HandlerUtils.runOnUiThread {
            dicomMasterRouter = dicomBuilder.build(parentView, dicomInput)
            dicomMasterRouter?.let {
                attachChild(it)
            }
        }
    }

    /**
     * Each call makes a new list screen, for example one per nested folder. Its subscription is
     * added to disposables, and its events are handled on the UI thread.
     */
    fun attachNewRecordListScreen(input: TlmRecordContentListInput) {
        val screen = TlmRecordContentListScreen(tlmRecordContentListBuilder)
        screen.instantiateElement(input)
        screenStack.pushScreen(screen)
        disposables.add(screen.lifecycle().subscribe { e -> HandlerUtils.runOnUiThread { handleScreenEvents(screen.router, e) } })
    }

    /**
     * Only the most recently stacked list screen is updated; if no list screen is in the stack,
     * nothing happens.
     */
    fun addExcludedContentToInputObject(containingFolderPath: String? = null) {
        screenStack.run {
            (getLastScreenInStackByName(TlmRecordContentListScreen::class.java.name) as? TlmRecordContentListScreen)?.let {
                it.router?.interactor?.addExcludedContent(containingFolderPath)
            }
        }
    }

    fun requestRefreshToLastFolder() {
        screenStack.run {
            (getLastScreenInStackByName(TlmRecordContentListScreen::class.java.name) as? TlmRecordContentListScreen)?.let {
                it.router?.interactor?.requestAForceRefreshWhenOpen()
            }
        }
    }

    /**
     * The form router is built and attached only once. Later calls reuse it and only start
     * displaying the given file and form.
     */
    fun attachTlmFormDisplayer(tlmFormInput: TLMFormInput, fileId: String, formName: String) {
        HandlerUtils.runOnUiThread {
            if (tlmFormMasterRouter == null) {
                tlmFormMasterRouter = tlmFormBuilder.build(parentView, tlmFormInput)
                tlmFormMasterRouter?.let {
                    attachChild(it)
                }
            }
            tlmFormMasterRouter?.interactor?.startFormDisplay(fileId, formName)
        }
    }

    fun attachTlmRecordModification(input: TlmRecordModificationMasterInput) {
        HandlerUtils.runOnUiThread {
            tlmRecordModificationMasterRouter = tlmRecordModificationMasterBuilder.build(parentView, input)
            attachChild(tlmRecordModificationMasterRouter!!)
        }
    }

    /**
     * The same waitingScreen instance is reused for every push.
     */
    fun attachWaitingScreen() {
        waitingScreen.instantiateElement(0)
        screenStack.pushScreen(waitingScreen)
    }

    fun backToLastRecordFolder() {
        HandlerUtils.runOnUiThread { screenStack.popBackToScreenClassName(TlmRecordContentListScreen::class.java.name) }
    }

    fun backToWorklist() {
        HandlerUtils.runOnUiThread { screenStack.popBackToScreenClassName(TLMWorklistScreen::class.java.name) }
    }

    /**
     * Each detach is posted to the UI thread separately, so the three child routers are removed in
     * this order.
     */
    fun detachChildren() {
        detachTlmFormMaster()
        detachTlmRecordModification()
        detachDicom()
    }

    fun detachDicom() {
        HandlerUtils.runOnUiThread {
            dicomMasterRouter?.let {
                detachChild(it)
                dicomMasterRouter = null
            }
        }
    }


    /**
     * Pops whatever screen is on top; the caller must make sure that this is the record folder
     * screen.
     */
    fun detachLastRecordFolderScreen() {
        screenStack.popScreen()
    }

    fun detachLastScreen() {
        screenStack.popScreen()
    }

    fun detachTlmFormMaster() {
        HandlerUtils.runOnUiThread {
            tlmFormMasterRouter?.let {
                detachChild(it)
                tlmFormMasterRouter = null
            }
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

    /**
     * Removes the waiting screen by instance rather than popping the top, so screens pushed after
     * it stay in place.
     */
    fun detachWaitingScreen() {
        screenStack.removeScreen(waitingScreen)
    }

    /**
     * Returns null while the waiting screen has no router.
     */
    fun getWaitingScreenInteractor(): TlmRecordContentWaitingInteractor? {
        return waitingScreen.router?.interactor
    }

    /**
     * clear() disposes every subscription but leaves the composite usable and empty, which lets
     * willAttach add the subscriptions again.
     */
    override fun willDetach() {
        disposables.clear()
    }
}
