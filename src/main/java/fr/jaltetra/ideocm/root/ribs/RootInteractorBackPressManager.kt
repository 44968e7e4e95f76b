package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistScreen
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistScreen
import fr.jaltetra.ideocm.worklist.ribs.WorkListScreen
import timber.log.Timber

/**
 * Back press manager for specific operations
 *
 */
class RootInteractorBackPressManager(val mRootInteractor: RootInteractor) : RootInteractor.BackPressManager {

	/**
	 * Back to EDOC Worklist
	 */
	override fun backToEdocWorklist() {
		// Unlike the other returns, master ribs stay attached and no progress dialog is shown.
		mRootInteractor.router.screenStack.popBackToScreenClassName(EdocWorklistScreen::class.java.name)
		mRootInteractor.presenter.showWorklistNavBar(false)
	}

	/**
	 * Back to TLM Worklist
	 */
	override fun backToTLMWorklist() {
		// Master ribs are detached before the stack is popped to the TLM work list.
		mRootInteractor.detachAllMasterRibs()
		mRootInteractor.router.screenStack.popBackToScreenClassName(TLMWorklistScreen::class.java.name)
		mRootInteractor.presenter.showWorklistNavBar(false)
	}

	/**
	 * Goes back to the worklist, showing a progress dialog
	 * and detaching all master ribs.
	 *
	 */
	override fun backToWorklist() {

		// The dialog is shown before detaching and popping; it is not dismissed here.
		UiDisplayerManager.showProgressDialog()

		mRootInteractor.detachAllMasterRibs()
		mRootInteractor.router.screenStack.popBackToScreenClassName(WorkListScreen::class.java.name)
		mRootInteractor.presenter.showWorklistNavBar(false)
	}

	/**
	 * Default back press handling, delegated to the interactor.
	 *
	 */
	override fun defaultBackPressManagement() {
		mRootInteractor.doDefaultBackPressManagement()
		Timber.d("DLOG - defaultBackPressManagement")
	}

}
