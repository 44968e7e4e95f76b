/*
 * Moves from the missions list to the creation or detail screen by giving that screen its input
 * and pushing it on the shared ScreenStack. Before attaching, it subscribes to both screens'
 * lifecycle events and hands each event, with that screen's router, to handleScreenEvents.
 */
package fr.jaltetra.ideocm.missions.ribs

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase
import fr.jaltetra.ideocm.missions.objects.MissionCreationInput
import fr.jaltetra.ideocm.missions.ribs.missions_creation.MissionsCreationScreen
import fr.jaltetra.ideocm.missions.ribs.missions_detail.MissionsDetailScreen

class MissionsListRouter(view: MissionsListView,
                         interactor: MissionsListInteractor,
                         component: MissionsListBuilder.Component,
                         val screenStack: ScreenStack,
                         val missionsDetailScreen: MissionsDetailScreen,
                         val missionsCreationScreen: MissionsCreationScreen)
    : ViewRouterExtended<MissionsListView, MissionsListInteractor, MissionsListBuilder.Component>(view, interactor, component) {


    private val disposables = CompositeDisposable()

    /**
     * The case ids and patient are wrapped in a MissionCreationInput and handed to the creation
     * screen before it is pushed, so the screen has its input when shown.
     */
    fun attachMissionsCreation(casesIdList: MutableList<String>, patientIdp: String) {
        missionsCreationScreen.instantiateElement(MissionCreationInput(casesIdList, patientIdp))

        screenStack.pushScreen(missionsCreationScreen)
    }

    /**
     * The selected mission object is given to the detail screen before the push.
     */
    fun attachMissionsDetail(mission: MissionObject_CouchBase){
        missionsDetailScreen.instantiateElement(mission)

        screenStack.pushScreen(missionsDetailScreen)
    }



    /**
     * Subscriptions are made here, once per attach, and kept in disposables.
     */
    override fun willAttach() {

        // Add disposables to missions screen
        disposables.add(missionsDetailScreen.lifecycle().subscribe { event -> handleScreenEvents(missionsDetailScreen.router, event) })

        // Add disposables to missions creation screen
        disposables.add(missionsCreationScreen.lifecycle().subscribe { event -> handleScreenEvents(missionsCreationScreen.router, event) })
    }

}
