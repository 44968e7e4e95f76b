/*
 * Routes the case pro list: it pushes the group pro list screen onto the shared screen stack and
 * attaches an ODS master child for a professional. Both public attach methods post work to the UI
 * thread through HandlerUtils and delegate to static companion helpers. willAttach subscribes to
 * the group list screen's lifecycle and forwards each event to handleScreenEvents together with
 * that screen's router.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamGroupProList
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListScreen
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import kotlin.jvm.JvmStatic

class CareTeamCaseProListRouter(
	view: CareTeamCaseProListView,
	interactor: CareTeamCaseProListInteractor,
	component: CareTeamCaseProListBuilder.Component,
	val screenstack: ScreenStack,
	private val odsMasterBuilder: ODSMasterBuilder,
	private val careTeamGroupProListScreen: CareTeamGroupProListScreen
) :
	ViewRouterExtended<CareTeamCaseProListView, CareTeamCaseProListInteractor, CareTeamCaseProListBuilder.Component>(
		view,
		interactor,
		component
	) {

	/**
	 * Holds the lifecycle subscription. In willAttach its size doubles as a flag showing the
	 * subscription already exists.
	 */
	val disposables = CompositeDisposable()


	fun attachGroupProList(input: InputCareTeamGroupProList) = HandlerUtils.runOnUiThread {
		runAttachGroupProList(this, input)
	}

	fun attachOdsPro(
		pro: ProfessionalObject_Couchbase,
		odsRecordListener: ODSMasterInteractor.ODSRecordCustomListener
	) =
		HandlerUtils.runOnUiThread {
			runAttachOdsPro(this, odsRecordListener, pro)
		}


	override fun willAttach() {
		// Subscribe only once to the group list screen lifecycle
		if (disposables.size() != 0) return
		// Because willDetach leaves disposables untouched, a reattach returns early above instead
		// of adding a second subscription.
		disposables.add(careTeamGroupProListScreen.lifecycle().subscribe { event -> handleGroupProListEvent(this, event) })
	}

	override fun willDetach() {
	}

	companion object {

		@JvmStatic
		private fun runAttachGroupProList(router: CareTeamCaseProListRouter, input: InputCareTeamGroupProList) {
			// The input is set before the push, so the screen already holds it when the stack
			// pushes it.
			router.careTeamGroupProListScreen.instantiateElement(input)
			router.screenstack.pushScreen(router.careTeamGroupProListScreen)
		}


		@JvmStatic
		private fun runAttachOdsPro(
			router: CareTeamCaseProListRouter,
			odsRecordListener: ODSMasterInteractor.ODSRecordCustomListener,
			pro: ProfessionalObject_Couchbase
		) {
			// The ODS router is built with this router's view as its parent view and is attached
			// as a child before the record is opened.
			val routerOds = router.odsMasterBuilder.build(router.view)
			//Add the ODS as a child
			router.attachChild(routerOds)

			(routerOds.interactor as ODSMasterInteractor).openRecord(
				ODSManager.ODSContext.PRO,
				odsRecordListener,
				pro
			)
		}


		@JvmStatic
		private fun handleGroupProListEvent(router: CareTeamCaseProListRouter, event: ScreenEvent) {
			router.handleScreenEvents(router.careTeamGroupProListScreen.router, event)
		}


	}
}
