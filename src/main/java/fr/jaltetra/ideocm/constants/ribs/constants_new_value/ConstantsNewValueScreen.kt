/*
 * Holds the data for one constants-new-value screen and turns it into a view on demand. It keeps
 * the router that it builds until the view is removed.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_new_value

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ConstantsNewValueScreen(private val builder: ConstantsNewValueBuilder) : ScreenBase() {
    /**
     * Must be set through instantiateElement before buildView runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: InputConstantsDetailData
    var measureToModify: MeasureObject_Couchbase? = null
    var router: ConstantsNewValueRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // Keeps the router so callers can reach it while the view is shown.
        return builder.build(parentView, this.input, measureToModify).also { router = it }.view
    }

    override fun doOnViewRemoved() {
        // Drops the router once the view is gone, so it is not held after removal.
        router = null
    }

    fun instantiateElement(
        constantId: InputConstantsDetailData,
        measureToModify: MeasureObject_Couchbase? = null
    ) {
        this.input = constantId
        this.measureToModify = measureToModify
    }
}
