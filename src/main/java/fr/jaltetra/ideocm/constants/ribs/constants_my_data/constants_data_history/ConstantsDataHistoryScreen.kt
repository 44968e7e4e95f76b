/*
 * Screen-stack entry that builds the data history view on demand. instantiateElement must set
 * input and pagination first, because buildView hands both lateinit fields to the builder, and
 * reading them unset throws. The router built there is kept until doOnViewRemoved clears it, so
 * getRouter returns null while no view exists.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ConstantsDataHistoryScreen(private val builder: ConstantsDataHistoryBuilder) : ScreenBase() {
    private var router: ConstantsDataHistoryRouter? = null
    lateinit var input: InputConstantsDetailData
    lateinit var pagination: String

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(
            parentView,
            input,
            pagination
        )
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun getRouter(): ConstantsDataHistoryRouter? {
        return router
    }

    fun instantiateElement(
        input: InputConstantsDetailData,
        pagination: String,
    ) {
        this.input = input
        this.pagination = pagination
    }
}
