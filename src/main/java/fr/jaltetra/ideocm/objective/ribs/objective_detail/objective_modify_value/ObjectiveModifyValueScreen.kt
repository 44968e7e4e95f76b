/*
 * Screen-stack entry for the modify-value RIB. instantiateElement must store input and patientIdp
 * before buildView runs, because buildView reads these lateinit fields, asks the builder for a
 * router and returns its view. The router reference is dropped when the view is removed.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ObjectiveModifyValueScreen(private val builder: ObjectiveModifyValueBuilder) : ScreenBase() {
    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: ObjectiveObject_CouchBase, patientIdp: String) {
        this.input = input
        this.patientIdp = patientIdp
    }

    var router: ObjectiveModifyValueRouter? = null
        private set
    lateinit var input:ObjectiveObject_CouchBase
    lateinit var patientIdp: String

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input, patientIdp)
        return router!!.view
    }




}
