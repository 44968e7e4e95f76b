/*
 * Routes the activities screen, with two kinds of navigation. The first pushes a detail screen
 * onto the shared screen stack for a selected activity. The second builds an event child router
 * and places its view inside the section_activities container. While this router is attached, it
 * also subscribes to the detail screen's lifecycle and passes each event to handleScreenEvents.
 */
package fr.jaltetra.ideocm.activities.ribs

import android.view.ViewGroup
import android.widget.LinearLayout

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.event.objects.EventInput
import fr.jaltetra.ideocm.event.ribs.EventBuilder
import fr.jaltetra.ideocm.event.ribs.EventRouter
import fr.jaltetra.ideocm.event.ribs.EventView
import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase

import mc.gouv.monacosante.patient.R

class ActivitiesRouter (
    view: ActivitiesView,
    interactor: ActivitiesInteractor,
    component: ActivitiesBuilder.Component,
    val screenStack: ScreenStack,
    private val eventBuilder: EventBuilder,
    private val activitiesDetailScreen: ActivitiesDetailScreen
) :
    ViewRouterExtended<ActivitiesView, ActivitiesInteractor, ActivitiesBuilder.Component>(view, interactor, component) {

    /**
     * Holds at most one event child at a time; detachEvent clears it back to null.
     */
    var eventRouter: EventRouter? = null
    val disposables = CompositeDisposable()

    /**
     * A null activity does nothing. Otherwise the activity is stored on the detail screen before
     * the push, so the screen has its input ready when it builds its view.
     */
    fun attachActivitiesDetail(participantActivityObject: ActivityObject_Couchbase?) {
        participantActivityObject?.let {
            activitiesDetailScreen.instantiateElement(it)
            screenStack.pushScreen(activitiesDetailScreen)
        }
    }

    fun attachEvent(eventInput: EventInput){
        // Building the child, attaching it and adding its view all happen on the UI thread.
        // Calling this again replaces the stored reference without detaching the previous child.
        HandlerUtils.runOnUiThread{

            val eventRouter = eventBuilder.build(view as ViewGroup, eventInput)
            this.eventRouter = eventRouter
            attachChild(eventRouter)
            view.findViewById<LinearLayout>(R.id.section_activities)
                .addView(eventRouter.view)
        }

    }

    /**
     * This is a no-op when no event is attached. The container is emptied before detachChild, and
     * the reference is then cleared so a repeat call does nothing.
     */
    fun detachEvent() {
        eventRouter?.let {
            (it.view as EventView).removeAllViews()
            view.findViewById<LinearLayout>(R.id.section_activities).removeAllViews()
            detachChild(it)
            eventRouter = null
        }
    }

    /**
     * Each attach adds a new subscription to disposables. Every lifecycle event is handled with
     * the detail screen's current router.
     */
    override fun willAttach() {
        disposables.add(
            activitiesDetailScreen.lifecycle().subscribe { event ->
                handleScreenEvents(activitiesDetailScreen.router, event)
            }
        )
    }

    /**
     * Detaching this router also tears down any attached event child.
     */
    override fun willDetach() {
        detachEvent()
    }
}
