package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.inclusion.objects.InclusionInput

/**
 * Inclusion listener
 *
 */
class RootInteractorWorkListInclusionListener(

	/** Inclusion input whose listener receives the results */
	private val mContentInput: InclusionInput,

	/** Root interactor */
	private val mRootInteractor: RootInteractor

	) : InclusionInput.InclusionListener {

	/**
	 * Callback when closing the Inclusion.
	 *
	 */
	override fun onClosed() {
		// Closing detaches the inclusion without notifying the input's listener.
		mRootInteractor.router.detachInclusion()
	}

	/**
	 * Callback when inclusion process is a success.
	 *
	 * @param inclusionNumId The number of the inclusion.
	 * @param startTimestamp The start date of inclusion.
	 */
	override fun onProcessSuccess(inclusionNumId: String?, startTimestamp: Long) {
		// Results go unchanged to the listener of the input that opened the inclusion, null id
		// included.
		mContentInput.listener.onProcessSuccess(inclusionNumId, startTimestamp)
	}

	/**
	 * Callback when inclusion process has failed.
	 *
	 */
	override fun onProcessFailed() {
		mContentInput.listener.onProcessFailed()
	}

}
