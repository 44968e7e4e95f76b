/*
 * instantiateElement must run before buildView for its account context to reach the builder; the
 * router exists only from buildView until doOnViewRemoved clears it.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/**
 * Screen that builds and holds the [DataConsentInformationRouter].
 */
class DataConsentInformationScreen(
    private val builder: DataConsentInformationBuilder
) : ScreenBase() {

    var router: DataConsentInformationRouter? = null
        private set

    /**
     * Defaults to CLASSICAL; instantiateElement may replace it with null, which is passed on to
     * the builder as is.
     */
    var contextAccount: UserProfilManager.AccountContext? = UserProfilManager.AccountContext.CLASSICAL

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentViewGroup = parentView, contextAccount = contextAccount)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(data: UserProfilManager.AccountContext?) {
        contextAccount = data
    }
}
