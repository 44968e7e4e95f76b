/*
 * Screen-stack entry for the subject step. instantiateElement stores the input, and buildView then
 * hands it to the builder and keeps the router. When the view is removed, the ODS child is
 * detached and the router is dropped.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject

import android.view.View
import android.view.ViewGroup

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingSubjectInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class InstantMessagingSubjectScreen(
    private val subjectBuilder: InstantMessagingSubjectBuilder
    ) : ScreenBase() {

    lateinit var config: Config
    lateinit var input: InstantMessagingSubjectInput
    var router: InstantMessagingSubjectRouter? = null
        private set

    fun buildView(parentView: ViewGroup, config: Config): View {
        this.config = config
        return buildView(parentView)
    }

    /**
     * input is lateinit, so this throws UninitializedPropertyAccessException unless
     * instantiateElement ran first.
     */
    override fun buildView(parentView: ViewGroup): View {

        val subjectRouter = subjectBuilder.build(parentView , input)
        router = subjectRouter
        return subjectRouter.view
    }

    override fun doOnViewRemoved() {
        router?.detachOds()
        router = null
    }

    fun instantiateElement(input : InstantMessagingSubjectInput) {
        this.input = input
    }
}
