/*
 * Screen-stack entry for the access-conditions RIB: buildView builds the router once from the
 * stored input and reuses its view after that, and doOnViewRemoved drops the interactor's saved
 * bundle and the router.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.edoc.objects.EdocAccessConditionsInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EdocAccessConditionsScreen(private val builder: EdocAccessConditionsBuilder)  : ScreenBase(){

    var router : EdocAccessConditionsRouter? = null
        private set
    
    /**
     * This must be set through instantiateElement before buildView runs, or reading the lateinit
     * property throws.
     */
    lateinit var input : EdocAccessConditionsInput

    override fun buildView(parentView: ViewGroup): View {


        router?.let { return it.view }
        router = builder.build(parentView,input)


        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.interactor?.let {
            SaveInstanceManager.getInstance().removeBundle(it)
        }
        router = null


    }

    fun instantiateElement(input: EdocAccessConditionsInput){
        this.input = input
    }

}
