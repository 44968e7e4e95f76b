/*
 * Wraps the preferences builder as a screen-stack entry. The caller stores the input with
 * instantiateElement, buildView creates the router on first use and reuses it afterwards, and
 * doOnViewRemoved clears the saved bundle and the router so a later build starts afresh.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.userProfil.`object`.TlmUserPreferencesInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TlmUserPreferencesScreen(private val builder: TlmUserPreferencesBuilder) : ScreenBase(){

    lateinit var input: TlmUserPreferencesInput
    var router: TlmUserPreferencesRouter? = null
        private set

    fun instantiateElement(tlmUserPreferencesInput: TlmUserPreferencesInput) {
        input = tlmUserPreferencesInput
    }

    /**
     * input is lateinit, so calling this before instantiateElement throws on the first build.
     */
    override fun buildView(parentView: ViewGroup): View {
        // Reusing the router keeps the same view and interactor, so the switch states survive a
        // repeated buildView.
        if (router != null) {
            router?.let { return it.view }
        }

        //Création de la view
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // Drops the saved bundle of the interactor before releasing the router
        router?.let {
            it.interactor?.let { interactor ->
                SaveInstanceManager.instance.removeBundle(interactor)
            }
        }
        // The bundle was removed just before, so the next interactor finds no Resume flag and
        // initialises from input.
        router = null
    }

}
