/*
 * Drives the identity results screen. On activation it subscribes to back presses and view actions
 * and refreshes the toolbar. If config and user rights allow, it turns the floating button into a
 * "create identity" button. A per-interactor bundle from `SaveInstanceManager` then decides
 * whether the result list is redrawn. View actions are turned into calls on
 * `input.resultsListener`. `computedValuesManager` supplies the display values that the list
 * template computes for each result. `willResignActive` writes the Resume flag, drops the
 * subscriptions and hides the floating button, which the next `didBecomeActive` reads back.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results

import android.os.Bundle

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientRechercheProxy
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityResultsInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter
import fr.jaltetra.ideocm.root.managers.RootManager

import java.text.DecimalFormat
import java.util.Locale

import javax.inject.Inject
import javax.inject.Named
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class IdentityResultsInteractor :
    Interactor<IdentityResultsInteractor.IdentityResultsPresenter, IdentityResultsRouter>() {

    /**
     * The constant names are used as boolean keys in the bundle kept for this interactor by
     * `SaveInstanceManager`.
     */
    enum class BundleKeys {
        Resume,
        ForceRefresh
    }

    interface IdentityResultsPresenter {
        fun updateToolbar()
        /**
         * Emits (action, payload) pairs. For `ClickOnCard` the payload is expected to be the
         * patient's `idp` as a `String`.
         */
        val actionsListener: PublishSubject<Pair<IdentityResultsView.ACTIONS, Any?>>
        fun showPatientResults(
            patientListProxy: List<PatientRechercheProxy>,
            computedValuesManager: ValueComputer.ReturnComputedValue,
            redirectionButtonLabel: String?
        )
        fun initEndListButton(bottomButtonText: String?)
    }

    @Inject
    lateinit var presenter: IdentityResultsPresenter

    @Inject
    @Named("input")
    lateinit var input: IdentityResultsInput

    @Inject
    lateinit var identityRouting: IdentityRouter.IdentityRoutingInterface

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * This is cleared rather than disposed in `willResignActive`, so the same instance can take
     * new subscriptions on the next activation.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * This is computed in `didBecomeActive` and read again on the Resume path to restore the
     * floating button.
     */
    var activateIdentityCreation = false
    var isViewRemoved = false

    override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Both subscriptions go into one container so that a single `clear()` on resign drops them
        // together.
        actionsDisposable.addAll(
            RootManager.Companion.onBackPressed.subscribe {
                it.defaultBackPressManagement()
            },
            presenter.actionsListener.subscribe {
                manageActions(it.first, it.second)
            }
        )

        presenter.updateToolbar()

        // Creation requires both the input flag and the config flag to be exactly true; a null
        // config value counts as off.
        if (input.isCreationActivated && ConfigManager.config.features.identity.allowIdentityCreation == true) {
            activateIdentityCreation = false
            val creationRightsNeeded = ConfigManager.config.features.identity.creationRightsNeeded

            // A null or empty list of required rights means no rights are needed.
            if (creationRightsNeeded.isNullOrEmpty())
                activateIdentityCreation = true
            else {
                // When rights are required but no rights list is stored for the user, creation
                // stays off without checking individual rights.
                val savedRightList = KeychainHelper.getStringList(router.view.context, "user_rights")
                if (savedRightList.isNullOrEmpty())
                    activateIdentityCreation = false
                else {
                    // Creation is enabled only if the user holds every required right. For
                    // example, if `[A, B]` is needed and only `A` is held, the count is 1, which
                    // is not 2, so creation is off.
                    var rightsCpt = 0
                    for (right in creationRightsNeeded) {
                        if (CoreManager.userHasRight(router.view.context, right))
                            rightsCpt++
                    }
                    activateIdentityCreation = (rightsCpt == creationRightsNeeded.size)
                }
            }

            if(activateIdentityCreation) {
                // The add-contact icon is tinted with the main button text color. Clicks go
                // through `manageActions` exactly as a view action would.
                UiDisplayerManager.changeFloatingButtonIcon(IconManager.generateIconWithColorValue(router.view.context, IconManager.IconCode.AddContact.code,
                    ColorManager.getColor(router.view.context, ColorManager.COLORS.mainButtonTextColor)))
                UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, 0)
                UiDisplayerManager.floatingButton?.setOnClickListener {
                    manageActions(IdentityResultsView.ACTIONS.ClickOnCreationButton, null)
                }
            }
        }

        // `ForceRefresh` is checked before `Resume`, so a bundle with both flags set redraws the
        // list. With no bundle, or neither flag, the list is also drawn.
        val bundle: Bundle? = SaveInstanceManager.instance.getBundle(this)

        if (bundle != null && bundle.getBoolean(BundleKeys.ForceRefresh.name)) {
            Timber.d("DLOG - Identity Results - ForceRefresh")
            // The flag is removed so that later activations redraw only if
            // `requestAForceRefreshWhenOpen` is called again.
            bundle.remove(BundleKeys.ForceRefresh.name)
            initRib()
        } else if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            Timber.d("DLOG - Identity Results - Resume")

            // On Resume the list is not redrawn. Only the floating button, hidden by
            // `willResignActive`, is set up again.
            if(activateIdentityCreation) {
                UiDisplayerManager.changeFloatingButtonIcon(IconManager.generateIconWithColorValue(router.view.context, IconManager.IconCode.AddContact.code,
                    ColorManager.getColor(router.view.context, ColorManager.COLORS.mainButtonTextColor)))
                UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, 0)
                UiDisplayerManager.floatingButton?.setOnClickListener {
                    manageActions(IdentityResultsView.ACTIONS.ClickOnCreationButton, null)
                }
            }

            // This resets the flag so it applies to one activation; the next `willResignActive`
            // sets it again.
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else
            initRib()
    }

    override fun willResignActive() {
        // Unless `isViewRemoved` is true, leaving marks the bundle with Resume, so the next
        // activation keeps the current list.
        if(!isViewRemoved) {
            SaveInstanceManager.instance.getOrCreateBundle(this)
                .putBoolean(BundleKeys.Resume.name, true)
            isViewRemoved = false
        }
        super.willResignActive()

        actionsDisposable.clear()
        UiDisplayerManager.hideFloatingButton()
    }

    /**
     * This sets the flag that makes the next `didBecomeActive` call `initRib`, even when Resume is
     * also set.
     */
    fun requestAForceRefreshWhenOpen() {
        SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.ForceRefresh.name, true)
    }

    private fun initRib() {
        // The end-of-list button is configured before the results are handed to the view, using
        // the same label.
        presenter.initEndListButton(input.redirectionButtonLabel)
        presenter.showPatientResults(
            input.patientProxyList,
            computedValuesManager,
            input.redirectionButtonLabel
        )
    }

    /**
     * `parsingObject` must be a `PatientRechercheProxy`, or the cast throws. Field names are
     * uppercased and compared with `ResultsComputedKeys` constant names. An unknown name, or a
     * result with no patient, returns null.
     */
    private val computedValuesManager = object : ValueComputer.ReturnComputedValue {
        /**
         * Get some values that need to be computed before display
         */
        override fun parseComputedField(fieldName: String, parsingObject: Any): Any? {
            val patientRechercheProxy: PatientRechercheProxy = parsingObject as PatientRechercheProxy
            val patient: PatientProxy? = patientRechercheProxy.patient
            if (patient != null) {
                when (fieldName.uppercase(Locale.getDefault())) {
                    IdentityManager.ResultsComputedKeys.NAME.name -> {
                        return IdentityManager.getPatientName(
                            router.view.context,
                            patient
                        )
                    }
                    IdentityManager.ResultsComputedKeys.MATCHINGLABEL.name -> {
                        return router.view.context.getString(R.string.identity_results_matching_label)
                    }
                    IdentityManager.ResultsComputedKeys.MAINLABELCOLOR.name -> {
                        return ColorManager.getColor(router.view.context, ColorManager.COLORS.textMainColor)
                    }
                    IdentityManager.ResultsComputedKeys.PERCENTAGE.name -> {
                        // The match rate is formatted with one decimal, using the default locale's
                        // separator. For example, 87.5 becomes "87.5 %" (or "87,5 %" in a French
                        // locale), and 100 becomes "100.0 %". A null rate returns null.
                        return patientRechercheProxy.tauxCorrespondance?.let { DecimalFormat("0.0").format(it.toDouble()) + " %" }
                    }
                    IdentityManager.ResultsComputedKeys.IMAGE.name -> {
                        return null
                    }
                    IdentityManager.ResultsComputedKeys.THIRDLABEL.name -> {
                        return IdentityManager.getStateLabel(router.view.context, patient.etatIdentite)
                    }
                    IdentityManager.ResultsComputedKeys.THIRDLABELCOLOR.name -> {
                        return IdentityManager.getStateColor(router.view.context, patient.etatIdentite)
                    }
                }
            }
            return null
        }
    }

    private fun manageActions(action: IdentityResultsView.ACTIONS, value: Any?) {
        when (action) {
            IdentityResultsView.ACTIONS.ClickOnCard -> {
                // The first result whose `idp` equals the payload is chosen. If nothing matches,
                // or the match has no patient, nothing is forwarded.
                val pat: PatientProxy? = input.patientProxyList.find {
                    it.patient?.cleFederatrice?.idp == value as String
                }?.patient
                pat?.let {
                    input.resultsListener.onPatientSelected(it)
                }
            }
            // Redirection and creation clicks carry no payload and are forwarded straight to the
            // listener given in the input.
            IdentityResultsView.ACTIONS.RedirectionButtonClick -> input.resultsListener.onRedirectionRequest()
            IdentityResultsView.ACTIONS.ClickOnCreationButton -> input.resultsListener.onCreationClick()
            else -> {}
        }
    }

    private fun manageToolbarActions(value: String?) {

    }

    private fun manageBottomSheetClick(action: String?, value: Any?) {

    }
}
