/*
 * Drives the content-categories screen. On activation it subscribes to back presses and view
 * actions. Then, on a worker thread, it either fetches type and theme metadata when a list cached
 * in ContentFactoryManager is empty, or pushes the cached lists to the presenter, and afterwards
 * requests the metadata filters named in the app config. Type and theme updates reach the
 * presenter on the UI thread through the view's Activity. User actions arrive as
 * action-and-payload pairs, and each one attaches a content list or dedicated-content child
 * through contentFactoryInteraction.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories

import android.app.Activity

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataMetadatasProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataValuesProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryCategories
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryList
import fr.jaltetra.ideocm.content_factory.views.FilterSectionView
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread
import kotlin.jvm.JvmField
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * RIB pour l'écran principal de la gestion de l'affichage des catégories de contenu (filtre par thèmes, types et filtres
 * sur métadonnées)
 *
 */
class ContentFactoryCategoriesInteractor :
    Interactor<ContentFactoryCategoriesInteractor.ContentFactoryCategoriesPresenter, ContentFactoryCategoriesRouter>() {

    /**
     * Implemented by the view: types and themes are handed over as whole lists, and each filter
     * section gets a title, its metadata id as a string and its values already sorted.
     */
    interface ContentFactoryCategoriesPresenter {
        fun showProgressBarType()
        fun hideProgressBarType()
        fun addType(listTypes: List<ContentFactoryManager.Companion.InputType>)
        fun addTheme(listThemes: List<ContentFactoryManager.Companion.InputDynamicMetadata>)
        fun showDynamicFiltersLoader(boolean: Boolean)
        fun showFilterSection(
            listener: FilterSectionView.FilterSectionListener,
            name: String,
            metadataList: String,
            themeList: List<ReturnMetadataValuesProxy>
        )

        /**
         * Stream of view events, each pairing an action with an optional payload that
         * manageActions casts according to the action.
         */
        val actionsListener: PublishSubject<Pair<ContentFactoryCategoriesView.ACTIONS, Any?>>

    }

    interface ContentFactoryCategoriesListener

    @field:[Inject Named("input_content_factory_categories")]
    @JvmField
    var input: InputContentFactoryCategories? = null

    @Inject
    lateinit var contentFactoryInteraction: ContentFactoryManager.ContentFactoryInteraction

    @Inject
    lateinit var listener: ContentFactoryCategoriesListener

    @Inject
    lateinit var presenter: ContentFactoryCategoriesPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONTENT_FACTORY_MENU.name

    private val disposables = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Both subscriptions live until willResignActive clears them, so a later activation
        // subscribes afresh instead of stacking a second set of handlers.
        disposables.addAll(
            RootManager.onBackPressed
                .subscribe { backPressManager -> backPressManager.defaultBackPressManagement() },
            presenter.actionsListener.subscribe { manageActions(it.first, it.second) }
        )

        AnalyticsManager.instance.trackScreen(SCREEN_KEY)

        rootInteraction.showNavBar()
        presenter.showProgressBarType()

        // Code below runs off the UI thread, which is why initType, initTheme and the listener
        // callbacks post back with runOnUiThread. manageMetadataFilters is called on this same
        // thread whichever branch ran.
        thread {
            // A fetch is needed if either cached list is empty: 5 types but 0 themes still
            // triggers the web-service call, and the progress bar stays up until
            // ThemeMetadataListener answers.
            if (ContentFactoryManager.getAllTypes().isEmpty() ||
                ContentFactoryManager.getTheme().isEmpty()
            ) {
                // demande les types et thèmes avant de monter la vue
                getContentForTypeAndThemeWS()
            } else {
                initTheme()
                initType()
            }

            manageMetadataFilters()
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // clear() disposes the current subscriptions but keeps the container usable, which the
        // next didBecomeActive relies on.
        disposables.clear()
    }

    /**
     * Casts the view context to Activity, so the view must be hosted by an Activity context. It
     * also hides the type progress bar once the list is shown.
     */
    fun initType() {
        (router.view.context as Activity).runOnUiThread {
            presenter.addType(ContentFactoryManager.getAllTypes())
            presenter.hideProgressBarType()
        }
    }

    /**
     * Requests every metadata known to ContentFactoryManager. ThemeMetadataListener stores the
     * result and then calls initType and initTheme.
     */
    private fun getContentForTypeAndThemeWS() {
        val listener = ThemeMetadataListener(this)
        ContentFactoryManager.getMetadata(
            router.view.context,
            listener,
            ContentFactoryManager.getAllMetadatas()
        )
    }

    /**
     * Themes are sorted by dataLabel before display, so labels "Sport", "Actu" come out as "Actu",
     * "Sport". The cached list itself is not reordered, because sortedWith returns a new list.
     */
    fun initTheme() {
        (router.view.context as Activity).runOnUiThread {
            presenter.addTheme(ContentFactoryManager.getTheme().sortedWith { o1, o2 ->
                compareValues(
                    o1.dataLabel,
                    o2.dataLabel
                )
            })
        }
    }

    /**
     * Casts metaData to the type the action expects: an InputType for content-type clicks and an
     * InputDynamicMetadata for theme clicks. A mismatched payload throws ClassCastException. The
     * other three handled actions ignore metaData, and unlisted actions do nothing.
     */
    fun manageActions(action: ContentFactoryCategoriesView.ACTIONS, metaData: Any?) {
        when (action) {
            ContentFactoryCategoriesView.ACTIONS.onClickContentType -> {
                handleOnClickType(metaData as ContentFactoryManager.Companion.InputType)
            }

            ContentFactoryCategoriesView.ACTIONS.onClickContentTheme -> {
                handleOnClickTheme(metaData as ContentFactoryManager.Companion.InputDynamicMetadata)
            }

            ContentFactoryCategoriesView.ACTIONS.onClickFavoris -> {
                handleOnClickFavoris()
            }

            ContentFactoryCategoriesView.ACTIONS.onClickDedicatedContent -> {
                handleOnClickDedicatedContent()
            }

            ContentFactoryCategoriesView.ACTIONS.onClickMostView -> {
                handleOnClickMostView()
            }

            else -> return
        }
    }

    private fun handleOnClickType(input: ContentFactoryManager.Companion.InputType) {
        contentFactoryInteraction.attachContentFactoryList(
            InputContentFactoryList(
                ContentFactoryManager.CONTEXTLIST.TYPE,
                input
            )
        )
    }

    private fun handleOnClickTheme(input: ContentFactoryManager.Companion.InputDynamicMetadata) {
        contentFactoryInteraction.attachContentFactoryList(
            InputContentFactoryList(
                ContentFactoryManager.CONTEXTLIST.DYNAMIC_METADATA,
                input
            )
        )
    }

    /**
     * Favourites and most-read lists need no selection, so only the list context is passed.
     */
    private fun handleOnClickFavoris() {
        contentFactoryInteraction.attachContentFactoryList(
            InputContentFactoryList(
                ContentFactoryManager.CONTEXTLIST.FAVOURITES
            )
        )
    }

    private fun handleOnClickMostView() {
        contentFactoryInteraction.attachContentFactoryList(
            InputContentFactoryList(
                ContentFactoryManager.CONTEXTLIST.MOST_READ
            )
        )
    }

    private fun handleOnClickDedicatedContent() {
        ContentFactoryManager.getThemeUserLabels()
        contentFactoryInteraction.attachContentFactoryDedicated(null)
    }

    /**
     * Filters come from config. A null filter list skips both the loader and the request. Ids that
     * do not parse as integers are dropped, so ["12", "abc"] becomes ["12"], and an empty result
     * is still sent as a request.
     */
    private fun manageMetadataFilters() {
        // TODO Quand onr evient sur l'ecran deja charger, NE PAS RECHARGER
        val metadataIdList =
            ConfigManager.config.features.contentFactory.categoriesMetadataFilters?.map { it.metadataId }
        metadataIdList?.filter { it.toIntOrNull() != null }?.let {
            presenter.showDynamicFiltersLoader(true)

            ContentFactoryManager.getMetadata(
                router.view.context,
                object : ContentFactoryManager.GetMetadata {
                    // Builds one section per returned metadata, all sharing one click listener. A
                    // missing id becomes an empty string and missing values an empty list, while
                    // present values are ordered by ValueComparator.
                    override fun onSuccess(metadataList: List<ReturnMetadataMetadatasProxy>) {
                        presenter.showDynamicFiltersLoader(false)
                        val filterSectionViewListener =
                            FilterSectionClickListener(interactor = this@ContentFactoryCategoriesInteractor)

                        metadataList.forEach { metadata ->
                            presenter.showFilterSection(
                                filterSectionViewListener,
                                router.view.context.getString(
                                    R.string.content_factory_explore_by,
                                    metadata.name
                                ),
                                metadata.id?.toString() ?: "",
                                metadata.values?.sortedWith(ValueComparator()) ?: listOf()
                            )
                        }
                    }

                    // On failure only the loader is hidden, and no sections are added.
                    override fun onFail(t: Throwable) {
                        presenter.showDynamicFiltersLoader(false)
                    }

                },
                metadataIds = it
            )
        }
    }
}
