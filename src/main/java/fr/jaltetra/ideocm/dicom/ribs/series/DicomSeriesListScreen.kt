/*
 * Adapts the builder to the screen stack. instantiateElement must set the input before buildView,
 * which builds the router once and then returns the same view on later calls. When the view is
 * removed, the interactor's saved bundle is discarded, which loses its Resume flag, and the router
 * is forgotten so the next build starts afresh.
 */
package fr.jaltetra.ideocm.dicom.ribs.series

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.dicom.objects.DicomSeriesInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class DicomSeriesListScreen(private val builder: DicomSeriesListBuilder) : ScreenBase() {

    var router: DicomSeriesListRouter? = null
        private set
    /**
     * Calling buildView before instantiateElement sets this throws, since the builder needs the
     * input.
     */
    lateinit var input: DicomSeriesInput

    override fun buildView(parentView: ViewGroup): View {
        router?.let { return it.view }
        val subView = builder.build(parentView, this.input)
        this.router = subView
        return subView.view
    }

    override fun doOnViewRemoved() {
        this.router?.interactor?.let {
            SaveInstanceManager.instance.removeBundle(it)
        }
        this.router = null
    }

    fun instantiateElement(input: DicomSeriesInput) {
        this.input = input
    }
}
