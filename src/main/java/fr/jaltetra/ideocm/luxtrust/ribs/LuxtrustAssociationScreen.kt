/*
 * Screen-stack entry that builds the association RIB when its view is requested and drops the
 * router when that view is removed. The flag from `instantiateElements` reaches the builder only
 * if it is set before `buildView` runs.
 */
package fr.jaltetra.ideocm.luxtrust.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class LuxtrustAssociationScreen(private val builder: LuxtrustAssociationBuilder) : ScreenBase() {

    var router: LuxtrustAssociationRouter? = null
        private set
    var isAssociation : Boolean? = null

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, isAssociation)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElements(fromAssociation: Boolean){
        this.isAssociation = fromAssociation
    }
}
