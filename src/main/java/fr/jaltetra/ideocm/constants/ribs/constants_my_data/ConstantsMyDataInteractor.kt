/*
 * Runs the "my data" screen: when it becomes active it hides the navigation bar, listens for back
 * presses and view actions, shows the constant's label as title and attaches either the summary or
 * the history child. The choice of child comes from a saved bundle kept by SaveInstanceManager
 * under this interactor, whose flag the router writes on each switch. View actions arrive as pairs
 * of a LISTENER value and a payload and are mapped onto the router's attach methods. Subscriptions
 * are collected in one CompositeDisposable that is disposed when the interactor resigns.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryInteractor
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.mainTabBar.MainTabBar
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class ConstantsMyDataInteractor :
    Interactor<ConstantsMyDataInteractor.ConstantsMyDataPresenter, ConstantsMyDataRouter>() {

    //region Inject

    @Inject
    @field:Named("input")
    lateinit var input: InputConstantsDetailData

    @Inject
    lateinit var presenter: ConstantsMyDataPresenter

    @Inject
    lateinit var navBar: RootManager.RootInteraction

    /**
     * Holds the back-press and view-action subscriptions made in didBecomeActive.
     */
    var actionsDisposable = CompositeDisposable()

    //endregion

    //region Overridden

    interface ConstantsMyDataPresenter {
        fun showToolbarTitle(title: String?, patientWorklist: PatientWorklist?)
        val mainTabbar: MainTabBar
        val actionsListener: PublishSubject<Pair<ConstantsMyDataView.LISTENER, Any?>>
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        val bundle = SaveInstanceManager.instance.getBundle(this)

        // Restores the tab that was shown when the state was saved
        val history = bundle?.getBoolean(ConstantsMyDataInteractor.BundleKeys.isHistoryAttached.name, false) ?: false

        // Subscriptions are added before a child is attached, so actions emitted by the view from
        // then on reach manageActions.
        navBar.hideNavBar()
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.actionsListener.subscribe {
                manageActions(it.first, it.second)
            }
        )

        // Nothing is attached when the input has no constant id; the title is shown only when the
        // database returns data for that id.
        input?.constantId?.let { _constantId ->
            ConstantsDatabaseReaderManager.getHealthDataById(_constantId)?.let {
                presenter.showToolbarTitle(
                    it.label,
                    input.patientWorklist
                )
            }
            // Example: a bundle holding isHistoryAttached = true selects tab index 1 and attaches
            // history; a missing bundle or false attaches summary.
            if (history){
                presenter.mainTabbar.setItemSelected(1)
                router.attachHistory(input)
            }else {
                router.attachSummary(input)
            }
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // Ends both subscriptions so back presses and view actions stop reaching this interactor
        // once it resigns.
        actionsDisposable.dispose()
    }

    //endregion

    //region Listener

    private fun manageActions(listener: ConstantsMyDataView.LISTENER, value: Any?)
    {
        // Only the two switch actions are handled; the payload is not used, and any other LISTENER
        // value does nothing.
        when (listener) {
            ConstantsMyDataView.LISTENER.switchToHistory ->{
                router.attachHistory(input)
            }
            ConstantsMyDataView.LISTENER.switchToSummary ->{
                router.attachSummary(input)
            }else -> {}
        }
    }

    private fun manageToolbarActions(value: String)
    {
    }

    inner class HistoryListener: ConstantsDataHistoryInteractor.ConstantsDataHistoryListener{
        override fun getLastValue(lastValue: String?) {

        }

    }

    //endregion

    //region BundleKeys

    enum class BundleKeys{
        /**
         * The key's name string is the bundle key: the router writes it, didBecomeActive reads it.
         */
        isHistoryAttached,
    }

    //endregion
}
