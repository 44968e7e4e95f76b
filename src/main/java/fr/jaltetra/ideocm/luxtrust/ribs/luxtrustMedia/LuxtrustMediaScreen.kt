/*
 * Screen-stack entry that builds the LuxtrustMedia RIB on demand and keeps its router only while
 * the view is shown.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class LuxtrustMediaScreen (
    private val builder: LuxtrustMediaBuilder
) : ScreenBase()
{
    /**
     * Null before buildView and after removal; each buildView replaces it with a new router.
     */
    var router: LuxtrustMediaRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View
    {
        // Every call builds a new view, interactor and router.
        val router = builder.build(parentView)
        this.router = router
        return router.view
    }
    override fun doOnViewRemoved()
    {
        router = null
    }
}
