/*
 * Adapts the all-data unit to the screen stack. instantiateElement stores the health-data input,
 * buildView builds the router with it and returns its view, and removing the view drops the
 * router. The input must be set before buildView, because later changes do not reach a router that
 * is already built.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_all_data

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.`object`.InputConstantsHealthData

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ConstantsAllDataScreen (private val builder: ConstantsAllDataBuilder) : ScreenBase() {

    var router: ConstantsAllDataRouter? = null
        private set

    var inputConstantsHealthData: InputConstantsHealthData? = null

    lateinit var dataList: MutableList<HealthDataObject_Couchbase>

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, inputConstantsHealthData)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        this.router = null
    }

    fun instantiateElement(inputConstantsHealthData: InputConstantsHealthData?) {
        this.inputConstantsHealthData = inputConstantsHealthData
    }
}
