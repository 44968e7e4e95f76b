/*
 * Builds the "my data" router when the screen stack asks for its view, and drops the interactor's
 * saved bundle when the view is removed. instantiateElement must run before buildView, since
 * buildView reads the lateinit input.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ConstantsMyDataScreen(private val builder: ConstantsMyDataBuilder) :ScreenBase()
{

    //region Inits

    lateinit var input: InputConstantsDetailData
    var router: ConstantsMyDataRouter? = null
        private set

    //endregion

    override fun buildView(parentView: ViewGroup): View {
        // Each call builds a new router, interactor and view from the stored input.
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.let {
            // Discarding the saved bundle means a later build of this screen starts again on the
            // summary child.
            SaveInstanceManager.instance.removeBundle(it.interactor)
        }
        router = null
    }

    fun instantiateElement(input: InputConstantsDetailData) {
        this.input = input
    }
}
