/*
 * Wraps the chat detail RIB as an entry of the screen stack. Call instantiateElement first to set
 * the input. buildView then builds the router once and returns the same view on later calls. When
 * the view is removed, the interactor's saved bundle is dropped and the router is cleared, so the
 * next buildView builds a fresh RIB.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioChatDetailInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class VisioChatDetailScreen : ScreenBase{

    var router: VisioChatDetailRouter? = null
        private set
    private val builder: VisioChatDetailBuilder
    /**
     * buildView reads this property, so calling buildView before instantiateElement throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: VisioChatDetailInput

    constructor(builder: VisioChatDetailBuilder){
        this.builder=builder
    }

    override fun buildView(parentView: ViewGroup): View {
        if(router!=null) return router!!.view
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.let{
            val element: VisioChatDetailInteractor? = it.interactor
            element?.let { interactor ->
                SaveInstanceManager.getInstance().removeBundle(interactor)
            }
        }
        router = null
    }

    fun instantiateElement(input: VisioChatDetailInput){
        this.input = input
    }
}
