/*
 * Wraps ODSResultBuilder as a screen-stack entry. The input is stored first; buildView then builds
 * the RIB from it and keeps the router until the view is removed.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ODSResultScreen(private val builder: ODSResultBuilder) : ScreenBase() {
    /**
     * instantiateElement must run before buildView, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: ODSResultInput
    var router: ODSResultRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        return builder.build(parentView, this.input).also { router = it }.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: ODSResultInput) {
        this.input = input
    }
}
