package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormDetailInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TLMFormDetailScreen(
    private val builder: TLMFormDetailBuilder
) : ScreenBase() {

    /**
     * Attachment feature
     * RIB are attached by input element --> must be provided when screen is instantiate !
     *
     */
    lateinit var input : TLMFormDetailInput

    /**
     * build element based on the router
     */
    var router: TLMFormDetailRouter? = null
        private set

    /**
     * Instantiate the screen with any need material !
     */
    fun instantiateElement(input: TLMFormDetailInput) {
        this.input = input
    }

    // -------------------------------------------------------------------------
    // build view elements
    // -------------------------------------------------------------------------
    /**
     * build view for the screen
     */
    public override fun buildView(parentView: ViewGroup): View {

        // The view is reused while a router exists, so the builder runs only once until
        // doOnViewRemoved resets the router.
        router?.let {
            return it.view
        }
        // instantiateElement must have been called first; otherwise the lateinit input throws
        // here.
        router = builder.build(parentView, input)
        return router!!.view
    }

    /**
     * to perform any cleas on element unmounted
     */
    public override fun doOnViewRemoved() {
        // remove attached element
        router?.detachOds()

        // This drops the saved state registered for this interactor before the router is released.
        router?.interactor?.let {
            SaveInstanceManager.getInstance().removeBundle(it)
        }
        router = null
    }



}
