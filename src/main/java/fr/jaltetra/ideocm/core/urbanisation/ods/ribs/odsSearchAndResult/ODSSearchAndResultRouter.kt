/*
 * Routes the search and result child RIBs. Each child is built with this view as its parent,
 * attached to the RIB tree, and its view placed in its own ConstraintLayout container. A nullable
 * field per child holds the current router: it is set on attach and cleared on detach. The result
 * child is built inside HandlerUtils.runOnUiThread, while the search child is built on the calling
 * thread.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultRouter
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class ODSSearchAndResultRouter(
	view: ODSSearchAndResultView,
	interactor: ODSSearchAndResultInteractor,
	component: ODSSearchAndResultBuilder.Component,
	val screenStack: ScreenStack,
	private val odsSearchBuilder: ODSSearchBuilder,
	private val odsResultBuilder: ODSResultBuilder
) :
	ViewRouterExtended<ODSSearchAndResultView, ODSSearchAndResultInteractor, ODSSearchAndResultBuilder.Component>(
		view,
		interactor,
		component
	) {

	override fun willAttach() {

	}

	override fun willDetach() {

	}


	/**
	 * Non-null only between attach and detach; each detach method does nothing when its field is
	 * null.
	 */
	var odsSearchRouter: ODSSearchRouter? = null
	var odsResultRouter: ODSResultRouter? = null

	/**
	 * The RIB tree is updated through attachChild before the child view is added to
	 * container_search.
	 */
	fun attachODSSearch(input: ODSSearchInput) {
		odsSearchRouter = odsSearchBuilder.build(view as ViewGroup, input)

		attachChild(odsSearchRouter!!)
		view.findViewById<ConstraintLayout>(R.id.container_search)
			.addView(odsSearchRouter?.view)
	}

	fun attachODSResult(input: ODSResultInput) {
		// The field is assigned only when this block runs, so a read right after calling this
		// method may still see the old value.
		HandlerUtils.runOnUiThread {
			odsResultRouter = odsResultBuilder.build(view as ViewGroup, input)

			attachChild(odsResultRouter!!)
			view.findViewById<ConstraintLayout>(R.id.container_results)
				.addView(odsResultRouter?.view)
		}
	}

	fun detachODSSearch() {
		// Order matters here: the views are cleared and removed first, then detachChild runs, and
		// finally the field is reset so a later attach starts fresh.
		odsSearchRouter?.let {
			it.view.findViewById<ConstraintLayout>(R.id.container_search).removeAllViews()
			view.findViewById<ConstraintLayout>(R.id.container_search).removeView(it.view)

			detachChild(it)
			odsSearchRouter = null
		}
	}

	fun detachODSResult() {
		// Same teardown order as detachODSSearch, using container_results.
		odsResultRouter?.let {
			it.view.findViewById<ConstraintLayout>(R.id.container_results).removeAllViews()
			view.findViewById<ConstraintLayout>(R.id.container_results).removeView(it.view)

			detachChild(it)
			odsResultRouter = null
		}
	}
}
