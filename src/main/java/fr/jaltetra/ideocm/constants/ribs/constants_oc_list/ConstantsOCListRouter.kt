/*
 * Routes the constants list to its detail child by preparing a detail screen and pushing it onto
 * the shared screen stack. While attached, it forwards each detail screen lifecycle event, paired
 * with that screen's current router, to handleScreenEvents.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list

import fr.jaltetra.ideocm.constants.database.objects.ProviderObject_Couchbase
import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import io.reactivex.disposables.CompositeDisposable

/**
 * Adds and removes children.
 */
class ConstantsOCListRouter(
    view: ConstantsOCListView,
    interactor: ConstantsOCListInteractor,
    component: ConstantsOCListBuilder.Component,
    val screenStack: ScreenStack,
    private val constantsOCDetailScreen: ConstantsOCDetailScreen
) :
    ViewRouterExtended<ConstantsOCListView, ConstantsOCListInteractor, ConstantsOCListBuilder.Component>(
        view,
        interactor,
        component
    ) {


    /**
     * Holds the detail-screen lifecycle subscription made in willAttach.
     */
    val disposables = CompositeDisposable()

    fun attachConstantsOCDetail(
        isConnected: Boolean, ocName: String,
        couchbase: ProviderObject_Couchbase? = null
    ) {

        // Inputs are set on the screen before it is pushed, so they are in place when the stack
        // builds its view.
        constantsOCDetailScreen.instantiateElement(
            isConnected,
            ocName,
            couchbase
        )
        screenStack.pushScreen(constantsOCDetailScreen)
    }


    override fun willAttach() {
        // The detail router is read when each event arrives rather than captured at subscription
        // time.
        disposables.add(constantsOCDetailScreen.lifecycle().subscribe { event ->
            val router = constantsOCDetailScreen.router
            handleScreenEvents(router,
                event)
        })
    }

    override fun willDetach() {
        super.willDetach()
    }

}
