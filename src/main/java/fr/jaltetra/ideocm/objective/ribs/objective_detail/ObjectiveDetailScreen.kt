/*
 * Wraps ObjectiveDetailBuilder as a stack screen: instantiateElement stores the objective and
 * patient identifier, buildView later builds the rib from them and keeps its router, and
 * doOnViewRemoved drops that router.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ObjectiveDetailScreen(private val builder: ObjectiveDetailBuilder) :
    ScreenBase() {


    lateinit var input : ObjectiveObject_CouchBase
    lateinit var patientIdp: String
    var router: ObjectiveDetailRouter? = null
        private set

    /**
     * Reading the lateinit fields throws if instantiateElement was not called first.
     */
    override fun buildView(parentView: ViewGroup): View {
        router =  builder.build(parentView, input, patientIdp)
        return router!!.view
    }

    fun instantiateElement(input: ObjectiveObject_CouchBase, patientIdp: String){

        this.input = input
        this.patientIdp = patientIdp
    }


    public override fun doOnViewRemoved() {
        router = null
    }
}
