/*
 * Wraps the progress notes list as a screen stack entry. buildView creates the router on first use
 * and reuses it afterwards. Removing the view clears the interactor's saved bundle and forgets the
 * router. instantiateElement must run before the first buildView, because input changes made later
 * never reach an already built router.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesListInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ProgressNotesListScreen(
    private val builder: ProgressNotesListBuilder
) : ScreenBase() {


    var input: ProgressNotesListInput? = null
    var router: ProgressNotesListRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // Copied to a local so the nullable var can be smart-cast.
        val router = this.router
        if (router != null) {
            return router.view
        } else {
            val router1 = this.builder.build(parentView,  input)
            this.router = router1
            return router1.view
        }
    }

    override fun doOnViewRemoved() {
        val router = this.router
        if(router != null){
            router.interactor?.let {
                SaveInstanceManager.getInstance().removeBundle(it)
            }
        }
        // Nulling the router makes the next buildView rebuild with the current input.
        this.router = null
    }

    fun instantiateElement(input: ProgressNotesListInput?) {
        this.input = input
    }
}
