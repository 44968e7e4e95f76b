package fr.jaltetra.ideocm.visioConference.ribs.visioChat

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class VisioChatScreen(private val builder: VisioChatBuilder) : ScreenBase() {

    var router: VisioChatRouter? = null
        private set

    /**
     * Reuses the existing router's view, so a rebuilt screen keeps its state. A router is built
     * only when none exists.
     */
    override fun buildView(parentView: ViewGroup): View {
        return if (router != null) {
            router?.view!!
        } else {
            router = builder.build(parentView)
            router?.view!!
        }
    }

    /**
     * Drops the saved bundle and the router, so the next buildView builds anew.
     */
    override fun doOnViewRemoved() {
        router?.interactor?.let { interactor ->
            SaveInstanceManager.instance.removeBundle(interactor)
        }
        router = null
    }
}
