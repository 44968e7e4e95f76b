/*
 * Screen-stack entry that builds the LuxtrustConnexion RIB when its view is needed and drops the
 * router once that view is removed.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia.luxtrustConnexion

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class LuxtrustConnexionScreen (
    private val builder: LuxtrustConnexionBuilder
) : ScreenBase()
{
    /**
     * Null until buildView runs and again after removal; each build replaces it with a new router.
     */
    var router: LuxtrustConnexionRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View
    {
        // A new view, interactor and router are created on every call.
        val router = builder.build(parentView)
        this.router = router
        return router.view
    }
    override fun doOnViewRemoved()
    {
        router = null
    }
}
