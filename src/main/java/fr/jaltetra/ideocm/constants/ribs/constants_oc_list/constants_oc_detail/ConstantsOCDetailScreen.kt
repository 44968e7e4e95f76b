/*
 * Screen-stack entry for the OC detail. Callers first store the connection flag, OC name and
 * optional provider object with instantiateElement. buildView then passes them to the builder and
 * returns the router's view.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.constants.database.objects.ProviderObject_Couchbase
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ConstantsOCDetailScreen(private val builder: ConstantsOCDetailBuilder) : ScreenBase() {
    var router: ConstantsOCDetailRouter? = null
        private set
    var isConnected: Boolean? = null
    var ocName: String? = null
    var ocId: ProviderObject_Couchbase? = null

    override fun buildView(parentView: ViewGroup): View {
        // Both ocName and isConnected must be set before this runs. The !! throws if the screen is
        // rebuilt after doOnViewRemoved cleared them without instantiateElement being called
        // again.
        router = builder.build(parentView, ocName!!,ocId, isConnected!!)
        return router?.view!!
    }

    override fun doOnViewRemoved() {
        router = null
        ocName = null
        isConnected = null
    }

    fun instantiateElement(isConnected: Boolean, ocName: String, ocID: ProviderObject_Couchbase? = null){

        this.isConnected = isConnected
        this.ocName = ocName
        this.ocId = ocID

    }
}
