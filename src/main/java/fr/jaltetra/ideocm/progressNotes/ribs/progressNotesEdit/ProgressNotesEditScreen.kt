/*
 * Wraps the edit RIB as a stack screen. instantiateElement stores the input, and buildView builds
 * the router from that input when the stack shows the screen. doOnViewRemoved drops saved state,
 * the ODS child and both references. instantiateElement must therefore be called before the screen
 * is pushed, or the builder receives whatever input is currently stored, possibly null.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesEditInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ProgressNotesEditScreen(private val builder: ProgressNotesEditBuilder) : ScreenBase() {

    var input: ProgressNotesEditInput? = null
    private var router: ProgressNotesEditRouter? = null

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router?.view ?: parentView
    }

    /**
     * Removes the bundle saved for the interactor and detaches any ODS child. It then clears
     * router and input, so the next display needs a fresh instantiateElement call.
     */
    override fun doOnViewRemoved() {
        router?.interactor?.let {
            SaveInstanceManager.getInstance().removeBundle(it)
        }
        router?.detachOds()
        router = null
        input = null
    }

    fun instantiateElement(input: ProgressNotesEditInput?) {
        this.input = input
    }

    fun getRouter(): ProgressNotesEditRouter? {
        return router
    }
}
