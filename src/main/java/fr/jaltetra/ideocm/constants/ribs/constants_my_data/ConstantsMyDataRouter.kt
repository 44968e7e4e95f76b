/*
 * Swaps the screen's content between a history child and a summary child, both built from the same
 * input data. Each attach method first detaches the other child, then builds the new one, attaches
 * it to the RIB tree and appends its view to the section_constantsMyData_child container. The
 * nullable router fields track which child is live, and the detach methods clear them. Every
 * switch records in the interactor's saved bundle whether history is shown, which the interactor
 * reads on its next activation.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data

import android.widget.LinearLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryRouter
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryView
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary.ConstantsDataSummaryBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary.ConstantsDataSummaryRouter
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary.ConstantsDataSummaryView
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ConstantsMyDataRouter (view                : ConstantsMyDataView,
                             interactor          : ConstantsMyDataInteractor,
                             component           : ConstantsMyDataBuilder.Component,
                             val historyBuilder: ConstantsDataHistoryBuilder,
                             val summaryBuilder: ConstantsDataSummaryBuilder,
                             val screenStack : ScreenStack
) :
    ViewRouterExtended<ConstantsMyDataView, ConstantsMyDataInteractor, ConstantsMyDataBuilder.Component>(view, interactor, component) {


    //region Inits

    var historyRouter: ConstantsDataHistoryRouter? = null
    /**
     * Non-null only while the summary child is attached; historyRouter plays the same role for
     * history.
     */
    var summaryRouter: ConstantsDataSummaryRouter? = null

    //endregion

    fun attachHistory(inputConstantsDetailData: InputConstantsDetailData) {
        // Clears the container first, so the history view is the only content after this call.
        detachSummary()

        historyRouter = historyBuilder.build(view, inputConstantsDetailData, "20")
        attachChild(historyRouter!!)
        getView().findViewById<LinearLayout>(R.id.section_constantsMyData_child).addView(historyRouter!!.view)

        // Recorded after the attach so a later didBecomeActive restores the history tab.
        SaveInstanceManager.instance.getOrCreateBundle(interactor).putBoolean(ConstantsMyDataInteractor.BundleKeys.isHistoryAttached.name, true)

    }

    fun attachSummary(inputConstantsDetailData: InputConstantsDetailData)
    {
        // The flag is cleared before the swap; the bundle is created if the interactor has none
        // yet.
        SaveInstanceManager.instance.getOrCreateBundle(interactor).putBoolean(ConstantsMyDataInteractor.BundleKeys.isHistoryAttached.name, false)
        detachHistory()

        summaryRouter = summaryBuilder.build(view, inputConstantsDetailData)
        attachChild(summaryRouter!!)
        getView().findViewById<LinearLayout>(R.id.section_constantsMyData_child).addView(summaryRouter!!.view)
    }

    /**
     * Calling it when no history child is attached does nothing, because the field is null.
     */
    fun detachHistory(){
        historyRouter?.let {
            (it.view as ConstantsDataHistoryView).removeAllViews()
            // Empties the whole container, not only the history view, so any other view in it is
            // removed too.
            getView().findViewById<LinearLayout>(R.id.section_constantsMyData_child).removeAllViews()
            detachChild(it)
            // Cleared so a repeated call does nothing and attachHistory builds a new child next
            // time.
            historyRouter = null
        }
    }

    fun detachSummary(){
        summaryRouter?.let {
            (it.view as ConstantsDataSummaryView).removeAllViews()
            getView().findViewById<LinearLayout>(R.id.section_constantsMyData_child).removeAllViews()
            detachChild(it)
            summaryRouter = null
        }
    }

    //region Overridden
    override fun willAttach() { }

    /**
     * Detaches whichever child is still attached when this router leaves its parent.
     */
    override fun willDetach() {
        detachHistory()
        detachSummary()
    }

    //endregion
}
