/*
 * Drives the theme list screen. When active, it subscribes to view actions and the root back-press
 * stream, then shows the input's themes. A card click carries a theme uid. The interactor saves
 * the list's scroll position, logs an analytics event for the current step and attaches the detail
 * RIB. The detail's listener forwards a chosen theme to the input listener. On back, it detaches
 * the detail and restores the view and scroll position. Subscriptions are held together and
 * disposed when the interactor resigns.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail.EnrollmentThemeChoiceDetailInteractor
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail.EnrollmentThemeDetailInput

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class EnrollmentThemeChoiceListInteractor :
    Interactor<EnrollmentThemeChoiceListInteractor.EnrollmentThemeChoiceListPresenter, EnrollmentThemeChoiceListRouter>() {

    @Inject
    lateinit var presenter: EnrollmentThemeChoiceListPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction

    @Inject @field:Named("input")
    lateinit var input: ThemeListInput

    /**
     * Holds the subscriptions made in `didBecomeActive`. They are disposed in `willResignActive`.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Implemented by the view, bound in the builder's module.
     */
    interface EnrollmentThemeChoiceListPresenter {
        val actionsListener: PublishSubject<Pair<EnrollmentThemeChoiceListView.ACTIONS, Any>>
        fun showThemeList(themes: List<ThemeListInput.Theme>)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.apply {
            this.addAll(
                RootManager.onBackPressed.subscribe {
                    // back press is not handled by this screen
                },
                presenter.actionsListener.subscribe { (action, payload) -> manageActions(action, payload) }
            )
        }

        // Subscriptions are set up first because a `PublishSubject` does not replay actions
        // emitted before a subscriber exists.
        presenter.showThemeList(input.themeList)

    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
        Timber.d("DLOG - theme list resignActive")
    }

    private fun manageActions(actions: EnrollmentThemeChoiceListView.ACTIONS, payload: Any?) {
        when (actions) {
            EnrollmentThemeChoiceListView.ACTIONS.CardClick -> {
                // The position is read before the detail is attached, while it still reflects the
                // list.
                val scrollPosition = masterInteraction.getScrollviewPosition()

                // keep the list position so it can be restored when leaving the detail
                SaveInstanceManager.getInstance().getOrCreateBundle(this)
                    .putInt(BundleKeys.scrollPosition.name, scrollPosition)


                // Bridges the detail RIB back to this screen. Choices go straight to the list's
                // own listener, while back returns control to the list.
                val detailListener = object : EnrollmentThemeChoiceDetailInteractor.ThemeChoiceDetailListener {
                    override fun onThemeChoice(theme: ThemeListInput.Theme) {
                        input.listener.onThemeChoice(theme)
                    }

                    override fun onBackClick() {
                        router.detachThemeDetail()
                        manageBackOnView()
                    }

                }

                // The payload must be the theme uid as a String, or the cast throws. An unknown
                // uid yields null and attaches nothing, though the scroll position is already
                // saved.
                val themeUid = payload as String
                val currentTheme: ThemeListInput.Theme? = input.themeList.firstOrNull { it.uid == themeUid }
                // ThemeList and SubThemeList steps log different event keys with the step name and
                // theme title. Other steps log no event but still open the detail.
                currentTheme?.let { theme ->

                    if (WorkflowProcessManager.currentStep == WorkflowProcessManager.Steps.ThemeList) {
                        AnalyticsManager.getInstance().trackEvent(keyEvent = KeyConfigAnalitycs.Companion.KEYEVENT.THEME_MORE_DETAIL.name, action = WorkflowProcessManager.currentStep.name, name = theme.title)
                    }
                    if (WorkflowProcessManager.currentStep == WorkflowProcessManager.Steps.SubThemeList) {
                        AnalyticsManager.getInstance().trackEvent(keyEvent = KeyConfigAnalitycs.Companion.KEYEVENT.SUB_THEMES_MORE_DETAIL.name, action = WorkflowProcessManager.currentStep.name, name = theme.title)
                    }

                    val detailInput =
                        EnrollmentThemeDetailInput(detailListener, theme)

                    router.attachThemeDetail(detailInput)
                }

            }

            else -> Unit
        }
    }

    private fun manageToolbarActions(action: String) {

    }

    private fun manageBottomSheetClick(action: String, payload: Any) {

    }


    /**
     * Entry names are used as keys in the saved-instance bundle.
     */
    enum class BundleKeys() {
        scrollPosition
    }

    /**
     * Runs only when `getBundle` returns a bundle for this interactor. The view is rebuilt for the
     * step first, then scrolled to the saved position, so the scroll applies to the restored
     * content.
     */
    fun manageBackOnView() {
        SaveInstanceManager.getInstance().getBundle(this)?.getInt(
            BundleKeys.scrollPosition.name
        )?.let {
            masterInteraction.manageViewByStep(input.context)
            masterInteraction.scrollToPosition(it)
        }
    }

}
