/*
 * Drives the theme selector: when active, it hides the navigation bar, sends global back presses
 * to default handling and feeds the input's themes to the view. It listens to the view's action
 * stream. A validated subset of themes is stored as a list of ids under one key, while choosing
 * all clears that key. Either way, the input's contentFactoryListener is then notified. The
 * injected fields must be set before didBecomeActive, and both subscriptions share one composite
 * that is disposed when the interactor resigns.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager.Companion.InputDynamicMetadata
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager.ContentFactoryInteraction
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryThemeSelector
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.managers.RootManager.RootInteraction
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField
import io.reactivex.subjects.PublishSubject

class ContentFactoryThemeSelectorInteractor : Interactor<ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorPresenter, ContentFactoryThemeSelectorRouter>() {

    @Inject
    lateinit var presenter: ContentFactoryThemeSelectorPresenter

    @Inject
    lateinit var rootInteraction: RootInteraction

    @Inject
    lateinit var listener: ContentFactoryThemeSelectorListener

    @Inject
    lateinit var contentFactoryInteraction: ContentFactoryInteraction

    @Inject
    @Named("input_content_factory_theme_selector")
    @JvmField
    var input: InputContentFactoryThemeSelector? = null

    private val disposables = CompositeDisposable()
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The navigation bar is hidden on activation and nothing in this class shows it again.
        rootInteraction.hideNavBar()
        disposables.addAll(RootManager.onBackPressed.subscribe(::handleDefaultBackPress),
            presenter.actionsListener.subscribe(::onActionEvent),
        )
        // Themes reach the view only when both the input and its list are non-null; otherwise the
        // view receives nothing.
        input?.listDynamicMetadata?.let { presenter.addTheme(it) }

    }

    override fun willResignActive() {
        super.willResignActive()
        // Ends both the back-press and the action subscriptions together.
        disposables.dispose()
    }

    /**
     * The pair's first element is cast to ACTIONS and the second is passed on untyped for
     * manageActions to interpret.
     */
    private fun onActionEvent(event: Pair<*, *>) {
        this.manageActions(
            event.first as ContentFactoryThemeSelectorView.ACTIONS,
            event.second
        )
    }

    private fun handleDefaultBackPress(manager: RootInteractor.BackPressManager) {
        manager.defaultBackPressManagement()

    }


    /**
     * Clearing the key gives the same stored state as validating every theme in
     * handleOnClickFilterChoice.
     */
    private fun handleAllFilterChoice() {
        KeychainHelper.removeValue(
            router.view.context,
            "theme_our_selection"
        )
        input?.contentFactoryListener?.onChoiceValidation()
    }

    private fun handleOnClickFilterChoice(listMetaData: List<InputDynamicMetadata>) {
        // The ids are collected before the key is cleared, then written back only for a partial
        // choice.
        val newListIds = listMetaData.map { it.dataId }
        KeychainHelper.removeValue(
            router.view.context,
            "theme_our_selection"
        )
        // The full selection is stored as "no selection"
        if (!(input?.listDynamicMetadata != null && listMetaData.size == input?.listDynamicMetadata?.size)) {
            // Reached when the input list is null or the sizes differ. With 5 input themes and 3
            // chosen, the 3 ids are stored; with 5 chosen, the key stays removed. Only sizes are
            // compared, not ids.
            KeychainHelper.setStringList(
                router.view.context,
                newListIds,
                "theme_our_selection"
            )
        }
        input?.contentFactoryListener?.onChoiceValidation()
    }

    @Suppress("UNCHECKED_CAST")
    private fun manageActions(actions: ContentFactoryThemeSelectorView.ACTIONS, o: Any?) {
        // For OnClickValidChoiceFilter, the payload must be a non-null list, or the cast throws.
        // Any other action value is ignored.
        when (actions) {
            ContentFactoryThemeSelectorView.ACTIONS.OnClickValidChoiceFilter -> {
                handleOnClickFilterChoice(o as List<InputDynamicMetadata>)
            }
            ContentFactoryThemeSelectorView.ACTIONS.OnClickValidAllFilter -> {
                handleAllFilterChoice()
            }
            else -> {}
        }
    }

    /**
     * Implemented by the view through the builder's binding. Being a PublishSubject,
     * actionsListener delivers only events emitted after didBecomeActive subscribes.
     */
    interface ContentFactoryThemeSelectorPresenter {
        fun addTheme(list: List<InputDynamicMetadata>)
        val actionsListener: PublishSubject<Pair<ContentFactoryThemeSelectorView.ACTIONS, List<InputDynamicMetadata>>>
    }

    interface ContentFactoryThemeSelectorListener

}
