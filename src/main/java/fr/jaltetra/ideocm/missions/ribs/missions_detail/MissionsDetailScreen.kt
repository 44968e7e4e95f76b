/*
 * Wraps the builder as a stack screen. instantiateElement must store the mission before buildView
 * runs, because buildView reads it to build a router and return that router's view. The router is
 * dropped when the view is removed.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_detail

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class MissionsDetailScreen(private val builder: MissionsDetailBuilder) : ScreenBase() {

    fun instantiateElement(input: MissionObject_CouchBase) {
        this.input = input
    }

    var router: MissionsDetailRouter? = null
        private set

    //region inputs
    lateinit var input: MissionObject_CouchBase
    //endregion
    //region lifecycle
    override fun buildView(parentView: ViewGroup): View {
        // A new router is built each time the view is built.
        router = builder.build(parentView, input)
        return router!!.view
    }
    override fun doOnViewRemoved() {
        router = null
    }
    //endregion
}
