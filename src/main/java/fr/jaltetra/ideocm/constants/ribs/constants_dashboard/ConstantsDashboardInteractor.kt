package fr.jaltetra.ideocm.constants.ribs.constants_dashboard

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.DashBoardPreferences
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput

import java.util.Comparator

class ConstantsDashboardInteractor :
    Interactor<ConstantsDashboardInteractor.ConstantsOverviewPresenter, ConstantsDashboardRouter>() {

    /**
     * The casts throw ClassCastException on other element types. compareValues puts null labels
     * before non-null ones. All numbered variants order the same way.
     */
    class PreferencesLabelComparator1 <T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int =
            compareValues((o1 as DashBoardPreferences).label, (o2 as DashBoardPreferences).label)
    }

    class PpatLabelComparator1<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int =
            compareValues( (o1 as HealthDataObject_Couchbase).label, (o2 as HealthDataObject_Couchbase).label)

    }

    class PreferencesLabelComparator2 <T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int =
            compareValues((o1 as DashBoardPreferences).label, (o2 as DashBoardPreferences).label)
    }

    class PpatLabelComparator2<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int =
            compareValues( (o1 as HealthDataObject_Couchbase).label, (o2 as HealthDataObject_Couchbase).label)

    }

    class PreferencesLabelComparator3 <T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int =
            compareValues((o1 as DashBoardPreferences).label, (o2 as DashBoardPreferences).label)
    }

    class PpatLabelComparator3<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int =
            compareValues( (o1 as HealthDataObject_Couchbase).label, (o2 as HealthDataObject_Couchbase).label)

    }

    interface ConstantsOverviewPresenter : RibPresenter

    /**
     * Reloads organization data with the kept dashboard ids once the customizer is validated.
     */
    class ManageDashboardPreferencesListener(
        interactor: ConstantsDashboardInteractor
    ) : DashboardCustomizerInput.DashboardCustomizerListener {

        private val interactor = interactor
        override fun onValidation(inDashboardIdList: List<String>, outDashboardIdList: List<String>) {
            val interactorLocal = interactor
            // the button is disabled so that repeated validations are ignored
            if(interactorLocal.presenter.getEnableButton()) {
                interactorLocal.presenter.setEnableButton(false)
                // The spawned thread only posts work back, so getOrganizationId always runs on the
                // UI thread.
                Thread {
                    HandlerUtils.runOnUiThread(
                        Runnable {
                            interactorLocal.getOrganizationId(
                                true,
                                inDashboardIdList
                            )
                        })
                }.start()
            }
        }
    }

    /**
     * Saves the new dashboard order, then confirms it and leaves the customizer screen.
     */
    class ManageDashboardCustomizationListener(
        interactor: ConstantsDashboardInteractor
    ) : DashboardCustomizerInput.DashboardCustomizerListener {

        private val interactor = interactor
        override fun onValidation(inDashboardIdList: List<String>, outDashboardIdList: List<String>) {
            val interactorLocal = interactor
            Thread {
                // Runs on the worker thread. The snackbar and pop happen only after this call
                // returns.
                interactorLocal.manageDashboardOrderChange(
                    Pair(
                        inDashboardIdList,
                        outDashboardIdList
                    )
                )

                // Resource lookup, the snackbar and the screen pop must run on the UI thread.
                HandlerUtils.runOnUiThread(
                    Runnable {
                        val t = (interactorLocal.router.view as ConstantsDashboardView).resources.getString(
                            R.string.change_done)
                        UiDisplayerManager.showSimpleShortSnackBar(
                            t
                        )
                        interactorLocal.router.screenStack.popScreen()

                    })

            }.start()

        }
    }

    /**
     * Only onCantProcess(true) triggers work. It runs the first action with the identifier and
     * health data, so actions must not be empty.
     */
    class PerformActionOnModelListener( interactor: ConstantsDashboardInteractor,
                                        actions : Array<String>, identifiant: Any,
                                        healthData:  HealthDataObject_Couchbase )
        : CoreInterfaces.ActionHandler {

        val identifiant = identifiant
        val interactor = interactor
        val actions = actions
        val healthData = healthData

        override fun onSuccess(p0: Any?) {
        }

        override fun onFailure(p0: Any?) {
        }

        override fun onCantProcess(p0: Boolean) {
            if (p0)
                interactor.manageSpecificRibAction(actions[0], Pair(identifiant, healthData))
        }
    }
}
