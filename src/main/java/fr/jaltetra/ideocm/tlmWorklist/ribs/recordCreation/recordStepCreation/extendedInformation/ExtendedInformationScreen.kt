/*
 * Wraps the extended-information step as a stack screen. `instantiateElement` must run before
 * `buildView`, or reading the lateinit `input` throws. The router is dropped when the view is
 * removed, and `getRouter` then returns null.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ExtendedInformationScreen(private val builder: ExtendedInformationBuilder): ScreenBase() {

    private var router: ExtendedInformationRouter? = null

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    lateinit var input: RecordCreationData

    fun instantiateElement(input: RecordCreationData) {
        this@ExtendedInformationScreen.input = input
    }

    fun getRouter() = router

}
