/*
 * Adapts the record content list RIB to the screen stack. The first time a view is requested, the
 * screen builds its router from the stored input, and it reuses that router afterwards. When the
 * view is removed, it drops the router along with its saved bundle.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentListInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TlmRecordContentListScreen(
    private val builder: TlmRecordContentListBuilder,
): ScreenBase() {
    var router: TlmRecordContentListRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router?.let {
            return it.view
        }

        val newRouter = builder.build(parentView, input)
        router = newRouter
        return newRouter.view
    }

    override fun doOnViewRemoved() {
        router?.takeIf { it.interactor != null }?.interactor?.let {
            SaveInstanceManager.getInstance().removeBundle(it, input.currentRecordDepth.toString())
        }
        router = null
    }

    /**
     * instantiateElement must run before buildView or doOnViewRemoved reads this property,
     * otherwise the access throws UninitializedPropertyAccessException.
     */
    lateinit var input: TlmRecordContentListInput

    fun instantiateElement(input: TlmRecordContentListInput) {
        this.input = input
    }
}
