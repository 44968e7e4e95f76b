/*
 * Routes the person selection RIB's ODS search. attachOds builds an ODS child inside this view on
 * the UI thread and asks it to open search and result with the given listeners. detachOds removes
 * that child again. odsMasterRouter holds the single child between these calls.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection

import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import io.reactivex.disposables.CompositeDisposable

class ProgressNotesPersonSelectionRouter (
    view: ProgressNotesPersonSelectionView,
    interactor: ProgressNotesPersonSelectionInteractor,
    component: ProgressNotesPersonSelectionBuilder.Component,
    val screenStack: ScreenStack,
    val odsMasterBuilder: ODSMasterBuilder
)
    : ViewRouterExtended<ProgressNotesPersonSelectionView, ProgressNotesPersonSelectionInteractor, ProgressNotesPersonSelectionBuilder.Component>(view, interactor, component) {

    var odsMasterRouter: ODSMasterRouter? = null
    val disposables = CompositeDisposable()

    fun attachOds(listener: ODSMasterInteractor.SearchResultListener, formId: String, customListener: ODSMasterInteractor.ODSRecordCustomListener?) {
        // The whole block is posted through HandlerUtils to the UI thread, where attaching the
        // child and building its view take place. The null check and the assignment both happen
        // inside the posted block.
        HandlerUtils.runOnUiThread {
            // Reuse the ODS child if it is already attached
            if(odsMasterRouter == null){
                odsMasterRouter = odsMasterBuilder.build(view as ViewGroup)
                attachChild(odsMasterRouter!!)
            }
            // When an existing child is reused, openSearchAndResult is simply called again with
            // the new listener, form id and custom listener. This overload takes no navigateNext
            // argument.
            odsMasterRouter?.let {
                (it.interactor as ODSMasterInteractor).openSearchAndResult(listener, formId, customListener)
            }
        }
    }

    /**
     * Runs on the calling thread, unlike attachOds. It does nothing when no child is attached.
     */
    fun detachOds() {
        odsMasterRouter?.let {
            detachChild(it)
            odsMasterRouter = null
        }
    }

    override fun willDetach() {
    }
}
