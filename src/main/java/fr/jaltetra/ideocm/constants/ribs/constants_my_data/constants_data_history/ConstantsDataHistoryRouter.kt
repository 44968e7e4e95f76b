/*
 * Routes from the data history screen to the new-value screen. attachNewValue loads the chosen
 * measure and its input into the injected ConstantsNewValueScreen, then pushes that screen on the
 * shared ScreenStack. willAttach subscribes to that screen's lifecycle, so each event is passed
 * with the screen's router to handleScreenEvents.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ConstantsDataHistoryRouter(
    view: ConstantsDataHistoryView,
    interactor: ConstantsDataHistoryInteractor,
    component: ConstantsDataHistoryBuilder.Component,
    val screenStack: ScreenStack,
    val newValueScreen: ConstantsNewValueScreen
) :
    ViewRouterExtended<ConstantsDataHistoryView, ConstantsDataHistoryInteractor, ConstantsDataHistoryBuilder.Component>(
        view,
        interactor,
        component

    ) {

    /**
     * Holds the newValueScreen lifecycle subscription added in willAttach.
     */
    val disposables = CompositeDisposable()

    fun attachNewValue(
        input: InputConstantsDetailData,
        measureToModify: MeasureObject_Couchbase
    ) {
        // Sets the screen's data before it is pushed, so the pushed screen already carries this
        // measure.
        newValueScreen.instantiateElement(
            input,
            measureToModify
        )
        screenStack.pushScreen(newValueScreen)
    }

    override fun willAttach() {
        disposables.add(newValueScreen.lifecycle().subscribe { event ->
            handleScreenEvents(newValueScreen.router, event)
        })
    }

    override fun willDetach() {
    }
}
