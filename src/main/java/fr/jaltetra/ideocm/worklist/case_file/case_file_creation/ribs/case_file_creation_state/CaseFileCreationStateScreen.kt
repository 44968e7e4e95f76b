/*
 * Adapts the CaseFileCreationState RIB to the screen stack. instantiateElement stores the input,
 * buildView builds the RIB from it and keeps the router, and doOnViewRemoved drops the router.
 * instantiateElement must run before buildView, or reading the lateinit input throws
 * UninitializedPropertyAccessException.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.CaseFileCreationStateInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class CaseFileCreationStateScreen(
    private val builder: CaseFileCreationStateBuilder): ScreenBase() {
    private var router: CaseFileCreationStateRouter? = null
    lateinit var input: CaseFileCreationStateInput

    /**
     * Returns null before buildView and after doOnViewRemoved.
     */
    fun getRouter(): CaseFileCreationStateRouter? {
        return router
    }

    override fun buildView(parentView: ViewGroup): View {
        // Each call builds a new router and interactor from the current input.
        val router = builder.build(parentView, input)
        this.router = router
        return router.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: CaseFileCreationStateInput) {
        this.input = input
    }
}
