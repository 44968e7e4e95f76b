/*
 * Screen-stack entry for the activity detail: instantiateElement must set input before buildView,
 * which reads the lateinit input to build the router and returns its view; doOnViewRemoved drops
 * the router.
 */
package fr.jaltetra.ideocm.activities.ribs

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ActivitiesDetailScreen(private val builder: ActivitiesDetailBuilder) : ScreenBase() {
  var router: ActivitiesDetailRouter? = null
    private set
  lateinit var input: ActivityObject_Couchbase


  override fun buildView(parentView: ViewGroup): View {
    router = builder.build(parentView, input)
    return router!!.view
  }

  override fun doOnViewRemoved() {
    router = null
  }

  fun instantiateElement(activity: ActivityObject_Couchbase) {
    this.input = activity
  }
}
