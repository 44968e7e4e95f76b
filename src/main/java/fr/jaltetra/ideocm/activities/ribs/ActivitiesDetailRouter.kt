/*
 * Hosts the event child: attachEvent builds it from an EventInput, attaches it and adds its view
 * to the section_activity container, while detachEvent undoes this and willDetach calls it.
 */
package fr.jaltetra.ideocm.activities.ribs

import android.widget.LinearLayout
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.event.objects.EventInput
import fr.jaltetra.ideocm.event.ribs.EventBuilder
import fr.jaltetra.ideocm.event.ribs.EventRouter
import fr.jaltetra.ideocm.event.ribs.EventView
import mc.gouv.monacosante.patient.R

class ActivitiesDetailRouter(
  view: ActivitiesDetailView, interactor: ActivitiesDetailInteractor, component: ActivitiesDetailBuilder.Component,
  private val eventBuilder: EventBuilder
) : ViewRouterExtended<ActivitiesDetailView, ActivitiesDetailInteractor, ActivitiesDetailBuilder.Component>(view, interactor, component) {
  /**
   * Null while no child is attached; detachEvent tests it, so a second call does nothing.
   */
  var eventRouter: EventRouter? = null

  fun attachEvent(eventInput: EventInput) {
    eventRouter = eventBuilder.build(view, eventInput)
    attachChild(eventRouter!!)
    view.findViewById<LinearLayout>(R.id.section_activity).addView(eventRouter!!.view)
  }

  fun detachEvent() {
    if (eventRouter != null) {
      (eventRouter!!.view as EventView).removeAllViews()
      view.findViewById<LinearLayout>(R.id.section_activity).removeAllViews()
      detachChild(eventRouter!!)
      eventRouter = null
    }
  }

  override fun willAttach() {
  }

  override fun willDetach() {
    detachEvent()
  }
}
