/*
 * Wraps the data summary builder as a stack screen. instantiateElement stores the input. buildView
 * then builds the router from that input and returns the router's view. Removing the view clears
 * the router, so getRouter returns null until the view is built again.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ConstantsDataSummaryScreen(private val builder: ConstantsDataSummaryBuilder): ScreenBase() {

    /**
     * buildView reads this value, so instantiateElement must run first, or lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input : InputConstantsDetailData

    private var router: ConstantsDataSummaryRouter? = null

    fun getRouter(): ConstantsDataSummaryRouter? {
        return this.router
    }

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)

        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }
    fun instantiateElement(input : InputConstantsDetailData) {
        this.input = input
    }
}
