/*
 * Wraps the user profile builder as a stack screen, building its router from the stored input when
 * a view is needed and dropping that router once the view is removed.
 */
package fr.jaltetra.ideocm.userProfil.ribs

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.userProfil.`object`.UserProfilInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class UserProfilScreen(
    builder: UserProfilBuilder
)  : ScreenBase() {

    var router : UserProfilRouter? = null
        private set
    var input: UserProfilInput? = null
    private val builder = builder
    override fun buildView(parentView: ViewGroup): View {
        // Reads the input set earlier by instantiateElement, which is null when none was given.
        router = builder.build(parentView,input)
        return router!!.view
    }

    fun instantiateElement(input: UserProfilInput?=null) {
        this.input = input
    }
    override fun doOnViewRemoved() {
        router = null
    }
}
