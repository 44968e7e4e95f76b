package fr.jaltetra.ideocm.constants.ribs

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.constants.`object`.InputConstantsHealthData
import fr.jaltetra.ideocm.constants.ribs.constants_all_data.ConstantsAllDataBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_all_data.ConstantsAllDataRouter
import fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardRouter
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.ConstantsMyDataScreen
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueScreen
import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.ConstantsOCListScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.presentation.objects.PresentationInput
import fr.jaltetra.ideocm.presentation.ribs.PresentationScreen

/**
 * Child routers are added as views into this view's layout. The four screens are pushed on the
 * shared screen stack.
 */
class ConstantsHealthDataRouter(
    view: ConstantsHealthDataView,
    interactor: ConstantsHealthDataInteractor,
    component: ConstantsHealthDataBuilder.Component,
    private val screenStack: ScreenStack,
    private val constantsDashboardBuilder: ConstantsDashboardBuilder,
    private val constantsAllDataBuilder: ConstantsAllDataBuilder,
    private val constantsMyDataScreen: ConstantsMyDataScreen,
    private val newValueScreen: ConstantsNewValueScreen,
    private val presentationScreen: PresentationScreen,
    private val constantsOCListScreen: ConstantsOCListScreen
) : ViewRouterExtended<ConstantsHealthDataView, ConstantsHealthDataInteractor, ConstantsHealthDataBuilder.Component>(
    view,
    interactor,
    component
) {

    private var constantsAllDataRouter : ConstantsAllDataRouter? = null
    private var constantsDashboardRouter : ConstantsDashboardRouter? = null

    val disposables = CompositeDisposable()

    fun getScreenStack() = screenStack

    /**
     * Detach first. A second attach overwrites the reference, so the earlier child could no longer
     * be detached through this router.
     */
    fun attachConstantsAllData(constantsConfig : InputConstantsHealthData?) {
        // Requires view to be non-null.
        constantsAllDataRouter = constantsAllDataBuilder.build(view!!, constantsConfig)
        attachChild(constantsAllDataRouter!!)
        this.view.viewLayout().addView(constantsAllDataRouter!!.view)
    }

    fun attachConstantsDashboard() {
        constantsDashboardRouter = constantsDashboardBuilder.build(view!!)
        attachChild(constantsDashboardRouter!!)
        this.view.viewLayout().addView(constantsDashboardRouter!!.view)
    }

    fun attachConstantsMyData(inputConstantsDetailData: InputConstantsDetailData) {
        constantsMyDataScreen.instantiateElement(inputConstantsDetailData)
        screenStack.pushScreen(constantsMyDataScreen)
    }

    fun attachNewValue(inputConstantsDetailData: InputConstantsDetailData) {
        newValueScreen.instantiateElement(inputConstantsDetailData)
        screenStack.pushScreen(newValueScreen)
    }

    fun attachPresentation(presentationInput: PresentationInput) {
        presentationScreen.instantiateElement(presentationInput)
        screenStack.pushScreen(presentationScreen)
    }

    fun attachOCList() {
        constantsOCListScreen.instantiateElement()
        screenStack.pushScreen(constantsOCListScreen)
    }

    /**
     * Does nothing when not attached. The view leaves the layout before the child is detached. The
     * reference is then cleared, so a repeated call does nothing.
     */
    fun detachConstantsAllData() {
        if(constantsAllDataRouter != null) {
            val view = constantsAllDataRouter?.view
            this.view.viewLayout().removeView(view)
            detachChild(constantsAllDataRouter!!)
            constantsAllDataRouter = null
        }
    }

    fun detachConstantsDashboard() {
        if(constantsDashboardRouter != null) {
            val view = constantsDashboardRouter?.view
            this.view.viewLayout().removeView(view)
            detachChild(constantsDashboardRouter!!)
            constantsDashboardRouter = null
        }
    }

    /**
     * popScreen removes whichever screen is on top, not necessarily this one. The same holds for
     * detachNewValue and detachOCList.
     */
    fun detachConstantsMyData() {
        screenStack.popScreen()
    }

    fun detachNewValue() {
        screenStack.popScreen()
    }

    /**
     * Uses removeCurrentRibViewAndScreen, unlike the other screens, which use popScreen.
     */
    fun detachPresentation() {
        screenStack.removeCurrentRibViewAndScreen()
    }

    fun detachOCList() {
        screenStack.popScreen()
    }

    /**
     * Routes each screen's lifecycle events to that screen's router. The subscriptions are kept in
     * disposables.
     */
    override fun willAttach() {
        disposables.add(constantsMyDataScreen.lifecycle().subscribe { event ->
            handleScreenEvents(constantsMyDataScreen.router, event)
        })
        disposables.add(newValueScreen.lifecycle().subscribe { event ->
            handleScreenEvents(newValueScreen.router, event)
        })
        disposables.add(presentationScreen.lifecycle().subscribe { event ->
            handleScreenEvents(presentationScreen.router, event)
        })
        disposables.add(constantsOCListScreen.lifecycle().subscribe { event ->
            handleScreenEvents(constantsOCListScreen.router, event)
        })
    }

    /**
     * Both detach calls do nothing for a child that is not attached.
     */
    override fun willDetach() {
        super.willDetach()
        detachConstantsAllData()
        detachConstantsDashboard()
    }

}
