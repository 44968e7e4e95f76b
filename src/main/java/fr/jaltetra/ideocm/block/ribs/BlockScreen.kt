/*
 * Adapts the block RIB to the screen stack. Each buildView builds a new router through
 * BlockBuilder and returns its view, and the screen keeps that router only until the view is
 * removed.
 */
package fr.jaltetra.ideocm.block.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class BlockScreen(private val builder: BlockBuilder): ScreenBase(){
    /**
     * Null before the first buildView and after doOnViewRemoved; only this class can set it.
     */
    var router: BlockRouter? = null
        private set
    override fun buildView(parentView: ViewGroup): View {
        val router = builder.build(parentView)
        this.router = router
        return router.view
    }
    override fun doOnViewRemoved() {
        router = null
    }
    fun instantiateElement() {
    }
}
