/*
 * Routes the inclusion flow by pushing its two child screens onto the shared ScreenStack: the case
 * list first, then the result screen for the chosen case type. Each attach call first hands its
 * input to the screen through instantiateElement and only then pushes it.
 */
package fr.jaltetra.ideocm.inclusion.ribs

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.inclusion.objects.InclusionCaseListInput
import fr.jaltetra.ideocm.inclusion.objects.InclusionResultInput
import fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist.InclusionCaseListScreen
import fr.jaltetra.ideocm.inclusion.ribs.inclusionresult.InclusionResultScreen

class InclusionRouter internal constructor(
    val parentView: ViewGroup,
    interactor: InclusionInteractor,
    component: InclusionBuilder.Component,
    val screenStack: ScreenStack,
    private val inclusionCaseListScreen: InclusionCaseListScreen,
    private val inclusionResultScreen: InclusionResultScreen
): RouterExtended<InclusionInteractor, InclusionBuilder.Component>(interactor, component) {

    private val disposables = CompositeDisposable()

    /**
     * This push goes through HandlerUtils.runOnUiThread, whereas attachInclusionResult runs on
     * whatever thread calls it.
     */
    fun attachInclusionCaseList(input: InclusionCaseListInput){ HandlerUtils.runOnUiThread {
        inclusionCaseListScreen.instantiateElement(input)
        screenStack.pushScreen(inclusionCaseListScreen)
    }}

    fun attachInclusionResult(input: InclusionResultInput){
        inclusionResultScreen.instantiateElement(input)
        screenStack.pushScreen(inclusionResultScreen)
    }

    override fun willAttach() {
        // Screen lifecycle subscriptions are only registered once
        if(disposables.size() != 0) return

        // Each screen's lifecycle events are forwarded to handleScreenEvents from RouterExtended,
        // together with that screen's router as read when the event arrives.
        disposables.addAll(
            inclusionCaseListScreen.lifecycle()
                .subscribe {
                    val router = inclusionCaseListScreen.getRouter()
                    handleScreenEvents(router, it)
                },
            inclusionResultScreen.lifecycle()
                .subscribe {
                    val router = inclusionResultScreen.getRouter()
                    handleScreenEvents(router, it)
                }
        )
    }

    override fun willDetach() {
    }
}
