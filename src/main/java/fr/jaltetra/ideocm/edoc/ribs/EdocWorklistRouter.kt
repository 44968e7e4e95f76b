/*
 * Routes the Edoc worklist to its two children in different ways. The access-conditions screen is
 * pushed onto and popped from the shared ScreenStack. The patient search-and-results router is
 * built lazily and attached as a RIB child. Attaching and detaching that child run through
 * HandlerUtils.runOnUiThread, and its nullable field is set on attach and cleared on detach.
 * willAttach subscribes once to the access-conditions screen lifecycle and forwards each event
 * with that screen's router.
 */
package fr.jaltetra.ideocm.edoc.ribs

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.edoc.objects.EdocAccessConditionsInput
import fr.jaltetra.ideocm.edoc.objects.EdocPatientSearchAndResultsInput
import fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions.EdocAccessConditionsScreen
import fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults.EdocPatientSearchAndResultsBuilder
import fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults.EdocPatientSearchAndResultsRouter

import timber.log.Timber

class EdocWorklistRouter(
    view: EdocWorklistView,
    interactor: EdocWorklistInteractor,
    component: EdocWorklistBuilder.Component,
    val screenStack : ScreenStack,
    private val edocAccessConditionsScreen: EdocAccessConditionsScreen,
    private val edocPatientSearchAndResultBuilder: EdocPatientSearchAndResultsBuilder
) : ViewRouterExtended<EdocWorklistView, EdocWorklistInteractor, EdocWorklistBuilder.Component>(view, interactor, component) {

    /**
     * Non-null only while the search child is attached. It is the guard against building and
     * attaching the child twice.
     */
    private var edocPatientSearchAndResultRouter : EdocPatientSearchAndResultsRouter? = null
    private val disposables = CompositeDisposable()

    override fun willDetach() {

    }

    override fun willAttach() {

        // willDetach does not clear disposables, so this check prevents a second lifecycle
        // subscription on re-attach. Without it, every event would be handled twice.
        if (disposables.size() != 0)
            return

        val disposable1 = edocAccessConditionsScreen.lifecycle().subscribe {
            handleScreenEvents(edocAccessConditionsScreen.router, it)
        }
        disposables.add(disposable1)

    }

    fun attachEdocAccessConditions(input: EdocAccessConditionsInput) {
        // The screen receives its input before it is pushed, so it already holds that input when
        // the stack shows it.
        edocAccessConditionsScreen.instantiateElement(input)
        screenStack.pushScreen(edocAccessConditionsScreen)
    }

    fun attachEdocPatientSearchAndResults(input: EdocPatientSearchAndResultsInput) {

        // The null check, the build and the attach all run together in one block on the UI thread.
        HandlerUtils.runOnUiThread {
            if (edocPatientSearchAndResultRouter == null){
                edocPatientSearchAndResultRouter = edocPatientSearchAndResultBuilder.build(input)
                if (edocPatientSearchAndResultRouter != null) {
                    // The child is attached only when build returned a router. Otherwise the field
                    // stays null and the next call retries.
                    attachChild(edocPatientSearchAndResultRouter!!)
                }
                else
                    Timber.e("DLOG - EdocWorklistRouter - attachEdocPatientSearchAndResults - edocPatientSearchAndResultRouter null")
            }
        }
    }

    fun detachAllChild() {

        HandlerUtils.runOnUiThread { detachEdocPatientSearchAndResults() }
    }

    fun detachEdocAccessConditions() {
        screenStack.popScreen(edocAccessConditionsScreen)
    }

    fun detachEdocPatientSearchAndResults() {
        HandlerUtils.runOnUiThread {
            if (edocPatientSearchAndResultRouter != null) {
                // Grandchildren are detached first, then the child itself. Clearing the field lets
                // a later attach build a fresh router.
                edocPatientSearchAndResultRouter!!.detachAllChild()
                detachChild(edocPatientSearchAndResultRouter!!)
                edocPatientSearchAndResultRouter = null
            }
        }
    }

    fun popBackToEdocWorklist() {
        // The target is identified by EdocWorklistScreen's fully qualified class name rather than
        // by an instance.
        screenStack.popBackToScreenClassName(EdocWorklistScreen::class.java.name)
    }
}
