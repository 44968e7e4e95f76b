/*
 * Keeps the health data input and builds the screen's view through the builder, holding the router
 * that comes back until the view is removed. The input must be set through instantiateElement or
 * the setter before buildView runs, or the builder gets null. doOnViewRemoved clears the
 * interactor's saved bundle and both fields, so a later buildView starts fresh.
 */
package fr.jaltetra.ideocm.constants.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.constants.`object`.InputConstantsHealthData
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ConstantsHealthDataScreen(private val builder : ConstantsHealthDataBuilder)  : ScreenBase()
{
    private var mInputConstantsHealthData : InputConstantsHealthData? = null
    private var mRouter: ConstantsHealthDataRouter? = null

    fun instantiateElement(inputConstantsHealthData: InputConstantsHealthData? = null)
    {
        mInputConstantsHealthData = inputConstantsHealthData
    }

    override fun buildView(parentView: ViewGroup) : View
    {
        mRouter = builder.build(parentView, mInputConstantsHealthData)
        return mRouter!!.view
    }

    override fun doOnViewRemoved()
    {
        // The interactor's saved bundle can only exist once a view was built, so with no router
        // this step is skipped.
        if (mRouter != null) SaveInstanceManager.getInstance().removeBundle(mRouter!!.interactor)
        mRouter = null
        mInputConstantsHealthData = null
    }

    fun getRouter(): ConstantsHealthDataRouter?
    {
        return mRouter
    }

    fun getInputConstantsHealthData(): InputConstantsHealthData? {
        return mInputConstantsHealthData
    }

    fun setInputConstantsHealthData(inputConstantsHealthData: InputConstantsHealthData?) {
        mInputConstantsHealthData = inputConstantsHealthData
    }
}
