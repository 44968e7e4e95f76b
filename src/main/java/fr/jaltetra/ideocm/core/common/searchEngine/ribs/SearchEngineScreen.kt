/*
 * Wraps the search engine RIB as a stack screen. A config and listener are stored first,
 * buildView() turns them into a router and returns its view, and removal clears all three.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.ribs

import android.view.View
import android.view.ViewGroup

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class SearchEngineScreen(private val builder: SearchEngineBuilder) : ScreenBase() {

    var router: SearchEngineRouter? = null
    var config: Config? = null
    var searchEngineBehaviourListener: SearchEngineBehaviourListener? = null


    fun instantiateElement(config: Config, searchEngineBehaviourListener: SearchEngineBehaviourListener){
        this.config = config
        this.searchEngineBehaviourListener = searchEngineBehaviourListener
    }

    override fun buildView(parentView: ViewGroup): View {
        // If either field was not set beforehand, the !! operator throws NullPointerException.
        router = builder.build(parentView, config!!, searchEngineBehaviourListener!!)
        return router!!.view
    }

    /**
     * This overload sets only the config, so the listener must already have been set through
     * instantiateElement().
     */
    fun buildView(parentView: ViewGroup, config: Config): View {
        this.config = config
        return buildView(parentView)
    }

    override fun doOnViewRemoved() {
        // After removal, instantiateElement() must run again before the next buildView().
        router = null
        config = null
        searchEngineBehaviourListener = null
    }
}
