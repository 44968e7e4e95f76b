/*
 * Shows and hides the wound photo list and form screens on a shared ScreenStack. It forwards photo
 * status changes to the list's interactor and patient-code errors to the form's interactor.
 * Lifecycle subscriptions for both screens are set up once, on the first attach. Each forwarding
 * call reaches the interactor through nullable routers, so an update is dropped when a screen has
 * no router.
 */
package fr.jaltetra.ideocm.wound.ribs

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.wound.database.objects.WoundPhotoObject_Couchbase
import fr.jaltetra.ideocm.wound.objects.WoundPhotoFormInput
import fr.jaltetra.ideocm.wound.objects.WoundPhotoListInput
import fr.jaltetra.ideocm.wound.ribs.woundPhotoForm.WoundPhotoFormInteractor
import fr.jaltetra.ideocm.wound.ribs.woundPhotoForm.WoundPhotoFormScreen
import fr.jaltetra.ideocm.wound.ribs.woundPhotoList.WoundPhotoListInteractor
import fr.jaltetra.ideocm.wound.ribs.woundPhotoList.WoundPhotoListScreen

class WoundMasterRouter(val parentView: ViewGroup, interactor: WoundMasterInteractor,
                        component: WoundMasterBuilder.Component, val screenStack: ScreenStack,
                        private val woundPhotoListScreen: WoundPhotoListScreen,
                        private val woundPhotoFormScreen: WoundPhotoFormScreen)
    : RouterExtended<WoundMasterInteractor, WoundMasterBuilder.Component>(interactor, component) {

    /**
     * Nothing in this class clears this set, so a non-empty set means the screen subscriptions
     * already exist.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        if (disposables.size() != 0) { return }
        // Each screen's lifecycle events go to handleScreenEvents together with that screen's own
        // router.
        disposables.addAll(woundPhotoListScreen.lifecycle().subscribe { screenEvent-> handleScreenEvents(woundPhotoListScreen.router, screenEvent) },
            woundPhotoFormScreen.lifecycle().subscribe { screenEvent-> handleScreenEvents(woundPhotoFormScreen.getRouter(), screenEvent) } )
    }
    override fun willDetach() {}


    fun attachWoundPhotoList(input: WoundPhotoListInput) {
        // The screen gets its input before it is pushed, so it is built with the listener and
        // patient data.
        woundPhotoListScreen.instantiateElement(input)
        screenStack.pushScreen(woundPhotoListScreen)

    }

    fun updateEditedPhotoStatus(woundPhoto: WoundPhotoObject_Couchbase) {
        woundPhotoListScreen.router?.interactor?.updateEditedPhotoStatus(woundPhoto)
    }

    fun attachWoundPhotoForm(input: WoundPhotoFormInput) {
        woundPhotoFormScreen.instantiateElement(input)
        screenStack.pushScreen(woundPhotoFormScreen)
    }

    fun detachWoundPhotoFormScreen() {
        // Pops the form screen itself, whatever position it has in the stack.
        screenStack.popScreen(woundPhotoFormScreen)
    }

    /**
     * true shows the patient-code error on the form and false hides it. Nothing happens if the
     * form has no router.
     */
    fun updateErrorWoundPhotoForm(display:Boolean) {
        val woundPhotoFormInteractor = woundPhotoFormScreen.getRouter()?.interactor

        if (woundPhotoFormInteractor != null) {

            woundPhotoFormInteractor.showPatientCodeError(display)
        }
    }

    fun updatePhotoStatus(woundPhoto: WoundPhotoObject_Couchbase) {
        // A failed upload is moved to the Waiting section with its error code; a failed photo
        // without an id is not moved. Photos in any other state are updated where they are.
        if (woundPhoto.uploadState == WoundPhotoObject_Couchbase.UploadState.Failure) {
            woundPhoto.id?.let {
                woundPhotoListScreen.router?.interactor?.movePhotoToSection(WoundPhotoListInteractor.ListSections.Waiting, it, WoundPhotoObject_Couchbase.UploadState.Failure, woundPhoto.errorCode)
            }
        } else {
            woundPhotoListScreen.router?.interactor?.updatePhotoUploadStatus(woundPhoto)
        }
    }

    fun addWoundPhotoToList(woundPhoto: WoundPhotoObject_Couchbase) {
        // The list interactor decides where the new photo goes, based on network state.
        woundPhotoListScreen.router?.interactor?.addNewWoundPhotoDependingOnNetwork(woundPhoto)
    }
}
