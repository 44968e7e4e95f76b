/*
 * Wraps the dashboard builder as a stack screen. buildView builds a new router and returns its
 * view, and removing the view clears the router, so router is non-null only while a view exists.
 * instantiateElement just stores the list.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_dashboard

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ConstantsDashboardScreen(private val builder: ConstantsDashboardBuilder) : ScreenBase()

{
    var router: ConstantsDashboardRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    lateinit var dataList : List<HealthDataObject_Couchbase>

    fun instantiateElement(dataList: List<HealthDataObject_Couchbase>){
        this.dataList= dataList
    }

}
