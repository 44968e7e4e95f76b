/*
 * Stores the secondary menu's inputs until the screen stack asks for a view, then passes them to
 * the builder, which returns the router whose view is shown. instantiateElement must run before
 * buildView, because buildView force-unwraps the config, both lists and the listener and throws if
 * any is still null. Removing the view drops the router and the data, so instantiateElement must
 * be called again before the next build.
 */
package fr.jaltetra.ideocm.secondaryMenu.ribs

import android.view.View
import android.view.ViewGroup

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement

import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.secondaryMenu.objects.SecondaryMenuInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class SecondaryMenuScreen(private val builder: SecondaryMenuBuilder) : ScreenBase() {


    var config: Config? = null
    private var orderedListRubrics: List<RubricsSubElement>?=null
    private var listRubricSection: List<Section>?=null
    private var input: SecondaryMenuInput?=null
    private var navigationMenuListener: RootManager.NavigationMenuListener?=null
    var router: SecondaryMenuRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {

        router = builder.build(parentView, config!!, orderedListRubrics!! as MutableList<RubricsSubElement>, listRubricSection!! as MutableList<Section>, navigationMenuListener!!,input)

        return router!!.view
    }

    override fun doOnViewRemoved() {
        // The listener and input are not cleared here, but the null config alone makes a later
        // buildView throw.
        router = null
        config = null
        orderedListRubrics = null
        listRubricSection = null
    }

    /**
     * Only stores references, and input may be null.
     */
    fun instantiateElement(config: Config, orderedListRubrics: List<RubricsSubElement>, listRubricSection: List<Section>, navigationMenuListener: RootManager.NavigationMenuListener, input:SecondaryMenuInput?) {
        this.config = config
        this.orderedListRubrics = orderedListRubrics
        this.listRubricSection = listRubricSection
        this.navigationMenuListener = navigationMenuListener
        this.input = input
    }
}
