/*
 * Drives a paginated list screen of content-factory items. On activation it reads the list context
 * from the injected input, then either restores a saved bundle or fetches fresh data, and hands
 * the resulting InputContentView list to the presenter. Most loads take two steps: one webservice
 * call returns content ids or content bodies, and a patient-content search adds per-user data such
 * as appreciation; updateListDependingOnContext merges the two. Filters chosen in choice pickers
 * are kept in preselectFilterIdMap, mapOfRecipesFilter and the shared companion list
 * dynamicMetadataFiltersPairs, and are turned into request parameters. State is written to the
 * bundle on resign and whenever filters change, while nbPage and nbPaginationInCall track the next
 * page or id slice to request.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryContentsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnCookingRecipeMultiProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnCookingRecipeMultiValuesProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataMetadatasProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataValuesProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ContenuMetadonneeProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchPatientContentRequest
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager.CONTEXTLIST
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager.Companion.ContentDataView
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager.Companion.InputDynamicMetadata
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager.Companion.InputType
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager.CookingRecipeFilters
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager.CookingRecipeType
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryWebserviceManager
import fr.jaltetra.ideocm.content_factory.objects.FavouritesChangedCallBack
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryList
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import kotlin.concurrent.thread
import kotlin.jvm.JvmField
import io.reactivex.subjects.PublishSubject
import retrofit2.Call
import retrofit2.Response
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Named

/**
 * RIB interactor. Its presenter emits view actions that manageActions dispatches, and its router
 * hosts child screens such as the choice picker.
 */
class ContentFactoryListInteractor : Interactor<ContentFactoryListInteractor.ContentFactoryListPresenter, ContentFactoryListRouter>() {

    /**
     * Injected screen input. Its context selects the fetch, toolbar title, filter tab and filter
     * picker, and its data is cast to InputType or InputDynamicMetadata according to that context.
     * A null input matches no context branch, so nothing is loaded.
     */
    @Inject
    @JvmField
    @Named("input_content_factory_list")
    var input: InputContentFactoryList? = null

    @Inject
    lateinit var presenter: ContentFactoryListPresenter

    @Inject
    lateinit var listener: ContentFactoryListListener

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var contentFactoryInteraction: ContentFactoryManager.ContentFactoryInteraction

    /**
     * Per-interactor bundle taken from SaveInstanceManager in didBecomeActive. Until then it is
     * null, so the bundle?. writes in setContentInBundle are skipped.
     */
    var bundle: Bundle? = null
    /**
     * Holds the back-press, view-action and toolbar subscriptions made in didBecomeActive; all are
     * disposed together in willResignActive.
     */
    private val disposables = CompositeDisposable()
    /**
     * Scroll position that initialisationList restores. It is read from the presenter in
     * willResignActive and saved under PositionList.
     */
    private var positionList = 0
    /**
     * First entry of the user's case list, set in didBecomeActive. It stays null when the user has
     * no cases, and every patient-content search then shows the user_cases_is_empty snackbar.
     */
    private var caseId: Long? = null
    /**
     * Page size. The default of 21 is replaced by the configured pagination value when one exists,
     * both at activation and on each pagination trigger. It also caps the first id slice:
     * subList(0, min(size, nbContentSearch)).
     */
    private var nbContentSearch: Int = 21
    /**
     * Page number sent to getAllContent. It is incremented for FAVOURITES, TYPE and
     * DYNAMIC_METADATA pagination and reset to 1 on pull-to-refresh.
     */
    private var nbPage: Int = 1
    /**
     * Number of id-list slices already requested for MOST_READ, DISCOVERY and MY_CONTENTS. Slice n
     * covers ids from n*nbContentSearch up to (n+1)*nbContentSearch. It is reset to 1 on refresh
     * and saved under NbPaginationInCall.
     */
    private var nbPaginationInCall: Int = 1

    /**
     * Names under which state is saved in the bundle. The constant names are the keys, so renaming
     * one orphans values saved under the old name.
     */
    enum class BundleKeys {
        PositionList,
        ContentToShow,
        /**
         * setContentInBundle writes it as false, and didBecomeActive restores from the bundle only
         * when this key reads false.
         */
        IsFactoryEmpty,
        ListTypeFilterId,
        MapOfRecipesFilter,
        ListIdMostViewed,
        ListIdUne,
        ListIdFavorisContent,
        ListIdDedicatedContent,
        NbPaginationInCall
    }

    /**
     * Items currently displayed. rememberType and the TYPE/FAVOURITES branches replace it whole,
     * pagination appends to it, and favourite changes edit its items in place.
     */
    private var listContentView: MutableList<InputContentView> =
        ArrayList()
    /**
     * Selected filters, keyed by id. For MY_CONTENTS the value is the type label; for cooking
     * recipes the key and value are both the recipe label. A non-empty map turns on the filter
     * indicator, and for recipes it feeds both the search string and CookingRecipeFilters.
     */
    var preselectFilterIdMap: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Content ids ranked by consumeNumber, highest first, from searchContentConsumeRanking.
     * MOST_READ requests and paginates by slices of this list.
     */
    val listIdMostViewedSaved: MutableList<String> = ArrayList()
    /**
     * Ids returned by the patient-content search in the DISCOVERY context. The first request and
     * later pagination take slices of it.
     */
    val listIdUne: MutableList<String> = ArrayList()
    /**
     * Ids of liked content-factory items whose id is longer than four characters, collected by
     * searchFavouriteContentWS. The whole list is sent on every FAVOURITES request, and nbPage
     * picks the page.
     */
    val listIdFavorisContent: MutableList<String> = ArrayList()
    /**
     * Ids returned by the patient-content search in the MY_CONTENTS context, sliced the same way
     * as listIdUne.
     */
    val listIdDedicatedContentSaved: MutableList<String> = ArrayList()
    private val listIdDedicatedContentShown: MutableList<String> = ArrayList()

    /**
     * Recipe filter values per component key, as (numeric id, label) pairs, filled by
     * getFilterRecipe. They build the recipe picker and map selected labels back to ids in
     * getStringListFromCookingRecipeReturns.
     */
    var mapOfRecipesFilter: LinkedHashMap<String, List<Pair<Int, String>>> = LinkedHashMap()

    /**
     * Patient-content search result kept from the FAVOURITES load. FAVOURITES pagination passes it
     * to getContentWS, so no new search is made per page.
     */
    var favorisResponsePHM: SearchContentResponseProxy = SearchContentResponseProxy()

    /**
     * Given to the detail screen. When a favourite is toggled there, every list item with that id
     * gets the new appreciation and the whole list is saved again, so a restored list shows the
     * change. Favor values other than LIKE and DISLIKE change no item but still trigger the save.
     */
    private val favoritesCallBack = object : FavouritesChangedCallBack {
        override fun contentFavouriteChanged(appreciationStatus: ContentFactoryManager.Favor, contentObject: ContentDataView) {
            for (i in 0 until listContentView.size) {
                if (listContentView[i].content.idContent == contentObject.idContent) {
                    when (appreciationStatus) {
                        ContentFactoryManager.Favor.LIKE -> {
                            listContentView[i].content.contentAppreciation = ConsumeContentProxy.ContentAppreciationEnum.LIKE
                        }
                        ContentFactoryManager.Favor.DISLIKE -> {
                            listContentView[i].content.contentAppreciation = ConsumeContentProxy.ContentAppreciationEnum.DISLIKE
                        }
                        else -> {
                        }
                    }
                }
            }
            SaveInstanceManager.instance.putSerializableListInBundle(this@ContentFactoryListInteractor, BundleKeys.ContentToShow.name, listContentView)
        }
    }

    /**
     * Shared by every instance in the process, so the selected dynamic metadata filters outlive
     * this interactor. They are replaced when a metadata picker is validated and emptied by
     * clearTempData.
     */
    companion object {

        /**
         * Selected dynamic filters as (metadata id as text, chosen value) pairs. The value's id is
         * what the metadata requests send.
         */
        val dynamicMetadataFiltersPairs: MutableList<Pair<String, ReturnMetadataValuesProxy>> = mutableListOf()

        fun clearTempData() {
            dynamicMetadataFiltersPairs.clear()
        }

        /**
         * Value ids of the selected filters, with a missing id mapped to an empty string. The
         * metadata picker uses them to pre-check items.
         */
        fun getAllDynamicFiltersId(): List<String> {
            return dynamicMetadataFiltersPairs.map {
                it.second.id ?: ""
            }
        }

        /**
         * Metadata ids in the same order, one per selected value, so a metadata with two selected
         * values appears twice.
         */
        fun getAllDynamicFiltersMetadataIds(): List<String> {
            return dynamicMetadataFiltersPairs.map {
                it.first
            }
        }
    }

    /**
     * Order matters. The filter tab is set first. The page size and caseId are set before the init
     * methods start any request. The filter indicator is computed last, after a bundle restore may
     * have refilled preselectFilterIdMap.
     */
    override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // While active, back presses, view actions and toolbar buttons are routed here; of the
        // toolbar buttons only btnSearch is handled.
        disposables.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.actionsListener.subscribe { manageActions(it.first, it.second) },
            ToolbarManager.toolbarButtonsListener.subscribe {
                if (it == ToolbarManager.BUTTON_ID.btnSearch.name) {
                    contentFactoryInteraction.attachContentFactorySearch()
                }
            }
        )

        initFilterTabBar(input?.context, input?.data)

        // A configured pagination value overrides the page size; without one the current value, 21
        // by default, stays.
        nbContentSearch = ConfigManager.config.features.contentFactory.pagination?.toInt() ?: nbContentSearch

        // Only the first case id is used, for every patient-content search.
        if (User.instance.casesIdList.isNotEmpty()) {
            caseId = User.instance.casesIdList[0].toLong()
        }

        bundle = SaveInstanceManager.instance.getOrCreateBundle(this)
        // The bundle is restored only when it explicitly holds IsFactoryEmpty=false. A new bundle
        // lacks the key, get returns null, and the list is fetched from the network.
        if (bundle != null && bundle?.get(BundleKeys.IsFactoryEmpty.name) == false) {
            manageInitRibWithBundle()
        } else {
            manageInitRibWithoutBundle()
        }

        // The indicator is on when either local selections or dynamic metadata filters exist. The
        // dynamic filters live in the companion object, so selections made on another list screen
        // also turn it on.
        if (preselectFilterIdMap.isEmpty() && dynamicMetadataFiltersPairs.isEmpty()) {
            presenter.setFilterActivated(false)
        } else {
            presenter.setFilterActivated(true)
        }

        rootInteraction.hideNavBar()
    }

    /**
     * The scroll position is read before subscriptions are disposed, then all state is saved so
     * manageInitRibWithBundle can rebuild the screen later.
     */
    override fun willResignActive() {
        super.willResignActive()

        positionList = presenter.scrollPosition
        disposables.dispose()
        setContentInBundle()
    }

    /**
     * Clears displayed items, saved id lists, scroll position and preselected filters. It leaves
     * the pagination counters, mapOfRecipesFilter and the companion dynamic filters alone. Callers
     * then call setContentInBundle, so a later restore finds an empty list and refetches with the
     * new filters.
     */
    fun clearAllData() {
        positionList = 0
        listContentView.clear()
        listIdMostViewedSaved.clear()
        listIdUne.clear()
        listIdFavorisContent.clear()
        listIdDedicatedContentSaved.clear()
        preselectFilterIdMap.clear()
    }

    // Update the toolbar according to the list type
    fun updateToolbar() {
        // DISCOVERY, and a TYPE whose uid is the configured discovery component, both take the
        // nameGroup of the configured group whose id is DISCOVERY, or an empty title. Input data
        // is cast with as, so TYPE needs InputType data and DYNAMIC_METADATA needs
        // InputDynamicMetadata.
        when (input?.context) {
            CONTEXTLIST.MOST_READ -> {
                presenter.updateToolbar(router.view.context.getString(R.string.content_most_view_title))
            }

            CONTEXTLIST.FAVOURITES -> {
                presenter.updateToolbar(router.view.context.getString(R.string.content_favoris_title))
            }

            CONTEXTLIST.DISCOVERY -> {
                val topNews = ConfigManager.config.features.contentFactory.listGroupNews?.find { it.id == input?.context?.name }?.nameGroup
                    ?: ""
                presenter.updateToolbar(topNews)
            }

            CONTEXTLIST.TYPE -> {
                // Theme filter
                if ((input?.data as InputType).uid == ConfigManager.config.features.contentFactory.discoveryComponentUID) {
                    val types = ConfigManager.config.features.contentFactory.listGroupNews?.find { it.id == CONTEXTLIST.DISCOVERY.name }?.nameGroup ?: ""
                    presenter.updateToolbar(types)

                } else {
                    // others filter
                    presenter.updateToolbar((input?.data as InputType).text)
                }
            }

            CONTEXTLIST.DYNAMIC_METADATA -> {
                presenter.updateToolbar((input?.data as InputDynamicMetadata).dataLabel)
            }

            CONTEXTLIST.MY_CONTENTS -> {
                presenter.updateToolbar(router.view.context.getString(R.string.content_dedicated_content_title))
            }

            else -> {// nothing to do
            }
        }
    }

    /**
     * Used for DISCOVERY and MY_CONTENTS. A patient-content search on a worker thread yields ids,
     * which are stored in listIdUne or listIdDedicatedContentSaved. manageGetAllContent then
     * fetches content for the first slice of those ids, and updateListDependingOnContext builds
     * the list. A null body or no ids shows the empty state; a failure stops all loaders and shows
     * the empty text.
     */
    private fun fetchPatientContentsWsPhmThenCF(contextlist: CONTEXTLIST) {
        presenter.showProgressBar()
        thread {
            val webserviceCallbackListenerSearchStatus = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val searchResponse = response.body() as? SearchContentResponseProxy
                    if (searchResponse == null) {
                        handleEmptyList(contextlist)
                        return
                    }
                    // Entries without an id are dropped, and a null content list gives no ids.
                    val listId = searchResponse.contentProxy?.mapNotNull { it.idContent } ?: emptyList()
                    // The ids replace the saved list rather than extend it, so a refresh restarts
                    // pagination from a fresh list.
                    when (contextlist) {
                        CONTEXTLIST.DISCOVERY -> {
                            listIdUne.clear()
                            listIdUne.addAll(listId)
                        }
                        CONTEXTLIST.MY_CONTENTS -> {
                            listIdDedicatedContentSaved.clear()
                            listIdDedicatedContentSaved.addAll(listId)
                        }
                        else -> {
                        }
                    }
                    if (listId.isEmpty()) {
                        handleEmptyList(contextlist)
                    } else {
                        manageGetAllContent(searchResponse, contextlist, null)
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    presenter.endPullToRefreshLoader()
                    presenter.loadPagination(false)
                    presenter.hideProgressBar()
                    presenter.showEmptyListText("", contextlist.name)
                }
            }
            ContentFactoryWebserviceManager.searchPatientContent(
                webserviceCallbackListenerSearchStatus,
                router.view.context,
                User.instance.domainFromIdNat,
                caseId,
                User.instance.idFromIdNat,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null
            )
            if (caseId == null) {
                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.user_cases_is_empty))
                presenter.hideProgressBar()
            }
        }
    }

    /**
     * Shows the filter tab when the configuration lists metadata filters for this context.
     * Category contexts match the entry whose metadataId equals the context name, TYPE matches the
     * content type whose id equals the data id (recipe types always get the tab), and
     * DYNAMIC_METADATA matches the data's metadataId. In the category and dynamic branches, when
     * no entry matches, the tab is left as it was.
     */
    private fun initFilterTabBar(contextlist: CONTEXTLIST?, data: Any?) {
        when (contextlist) {
            CONTEXTLIST.MOST_READ,
            CONTEXTLIST.FAVOURITES,
            CONTEXTLIST.DISCOVERY,
            CONTEXTLIST.TOPNEWS -> {
                val metadataFilter = ConfigManager.config.features.contentFactory.categoriesMetadataFilters?.find {
                    it.metadataId == contextlist.name
                }
                if (metadataFilter != null) {
                    if (!metadataFilter.metadataFilters.isNullOrEmpty()) {
                        presenter.showFilterTab(true)
                        return
                    } else {
                        presenter.showFilterTab(false)
                    }
                }
            }
            CONTEXTLIST.TYPE -> {
                if (data is InputType) {
                    presenter.showFilterTab(false) // reset
                    if (data.uid == ContentFactoryManager.CONFIG_RECIPE_UID) {
                        // cooking recipes always have filters
                        presenter.showFilterTab(true)
                        return
                    }
                    val metadataList = ConfigManager.config.features.contentFactory.contentTypes?.find {
                        it.id.toString() == data.id
                    }
                    // A content type with no match counts as having no filters, so the tab stays
                    // hidden after the reset.
                    if (!metadataList?.metadataFilters.isNullOrEmpty()) {
                        presenter.showFilterTab(true)
                        return
                    }
                }
            }
            CONTEXTLIST.DYNAMIC_METADATA -> {
                if (data is InputDynamicMetadata) {
                    val metadataFilter = ConfigManager.config.features.contentFactory.categoriesMetadataFilters?.find {
                        it.metadataId == data.metadataId
                    }
                    if (metadataFilter != null) {
                        if (!metadataFilter.metadataFilters.isNullOrEmpty()) {
                            presenter.showFilterTab(true)
                            return
                        } else {
                            presenter.showFilterTab(false)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Rebuilds the displayed list from listContentView on the UI thread; it is called from network
     * callbacks and after a bundle restore. The list reference is taken first, so if
     * listContentView is later reassigned, this call still shows the list it captured.
     */
    private fun initialisationList() {

        presenter.clearList()

        val listToInit = listContentView
        (router.view.context as Activity).runOnUiThread {
            if (listToInit.isNotEmpty()) {
                // Show the list if not empty
                router.view.findViewById<RecyclerView>(
                    R.id.rv_content_factory_list
                ).post {
                    // Content, scroll position and loader state are applied together in a single
                    // runnable posted to the RecyclerView.
                    presenter.setListContent(listToInit)
                    presenter.scrollToPosition(positionList)
                    presenter.hideProgressBar()
                    presenter.endPullToRefreshLoader()
                }
            } else {
                // Show empty state if the list is empty
                val data = input?.data
                // The empty text carries the type text or the dynamic metadata label when the data
                // has one, otherwise an empty label.
                if (data is InputType) {
                    presenter.showEmptyListText(
                        (input?.data as InputType).text,
                        input?.context?.name ?: ""
                    )
                } else if (data is InputDynamicMetadata) {
                    presenter.showEmptyListText(
                        (input?.data as InputDynamicMetadata).dataLabel,
                        input?.context?.name ?: ""
                    )
                } else {
                    presenter.showEmptyListText("", input?.context?.name ?: "")
                }
            }
        }
    }

    /**
     * The payload is cast according to the action. OnClickContent must carry an InputContentView,
     * and OnClickContentFavoris a Pair of the item and its star ImageView.
     */
    private fun manageActions(actions: ContentFactoryListView.ACTIONS, o: Any?) {
        when (actions) {
            ContentFactoryListView.ACTIONS.OnClickContent -> handleOnClickContent(o as InputContentView)
            ContentFactoryListView.ACTIONS.OnClickFilter -> handleOnClickFilter()
            ContentFactoryListView.ACTIONS.OnRefreshContent -> handlePullToRefresh()
            ContentFactoryListView.ACTIONS.OnClickContentFavoris -> handleOnClickContentFavor(o as Pair<InputContentView, ImageView>)
            ContentFactoryListView.ACTIONS.OnTriggerPagination -> handlePagination()
            else -> {
            }
        }
    }

    /**
     * handleEmptyList passes input.data as o, so the type check and the cast on input.data agree.
     * Any other payload shows no message.
     */
    private fun manageEmptyListMessage(s: String, o: Any?) {
        when (o) {
            is InputType -> presenter.showEmptyListText(
                (input?.data as InputType).text,
                s
            )

            is InputDynamicMetadata -> presenter.showEmptyListText(
                (input?.data as InputDynamicMetadata).dataLabel,
                s
            )

            else -> {
            }
        }
    }

    // All bundle values and updates
    private fun manageInitRibWithBundle() {
        // Update Toolbar
        updateToolbar()
        presenter.showProgressBar()

        // filters ids
        (bundle?.get(BundleKeys.ListTypeFilterId.name) as LinkedHashMap<String, String>?)?.let {
            preselectFilterIdMap = it
        }

        // cooking recipes map
        (bundle?.get(BundleKeys.MapOfRecipesFilter.name) as LinkedHashMap<String, List<Pair<Int, String>>>?)?.let {
            mapOfRecipesFilter = it
        }

        // Get list of content to show with the listId
        (SaveInstanceManager.instance.getSerializableListFromBundle(this, BundleKeys.ListIdMostViewed.name))?.let {
            // The saved id lists are appended back in their stored order, so id-list pagination
            // continues over the same ranking.
            listIdMostViewedSaved.addAll(it as Collection<String>)
        }
        (SaveInstanceManager.instance.getSerializableListFromBundle(this, BundleKeys.ListIdUne.name))?.let {
            listIdUne.addAll(it as Collection<String>)
        }
        (SaveInstanceManager.instance.getSerializableListFromBundle(this, BundleKeys.ListIdFavorisContent.name))?.let {
            listIdFavorisContent.addAll(it as Collection<String>)
        }
        (SaveInstanceManager.instance.getSerializableListFromBundle(this, BundleKeys.ListIdDedicatedContent.name))?.let {
            listIdDedicatedContentSaved.addAll(it as Collection<String>)
        }

        // Get list of content to show
        val newListContentToShow: List<Serializable>? = SaveInstanceManager.instance.getSerializableListFromBundle(this, BundleKeys.ContentToShow.name)
        // Get position of store list
        positionList = bundle?.getInt(BundleKeys.PositionList.name) ?: 0

        // Only a non-empty saved list replaces the current items.
        newListContentToShow?.let {
            if (it.isNotEmpty()) {
                listContentView.clear()
                listContentView.addAll(it as Collection<InputContentView>)
            }
        }
        // Restores the slice counter so id-list pagination continues after the last slice
        // requested; a missing key gives 0.
        nbPaginationInCall = bundle?.getInt(BundleKeys.NbPaginationInCall.name) ?: 0
        // regenerate list
        if (listContentView.isEmpty()) { // if bundle has no list, then fetch new data
            manageInitRibWithoutBundle()
        } else {
            initialisationList()
        }
    }

    /**
     * Starts the first network load for the input context. MOST_READ ranks content by consumption,
     * FAVOURITES starts from liked items, DISCOVERY and MY_CONTENTS start from a patient-content
     * search, and TYPE and DYNAMIC_METADATA query content directly. Any other context, or a null
     * input, loads nothing.
     */
    private fun manageInitRibWithoutBundle() {
        // Update Toolbar
        updateToolbar()

        input?.context?.let {
            when (it) {
                CONTEXTLIST.MOST_READ -> {
                    searchMostViewedContentWS(it.name)
                }

                CONTEXTLIST.FAVOURITES -> {
                    searchFavouriteContentWS(it.name)
                }

                CONTEXTLIST.DISCOVERY -> {
                    fetchPatientContentsWsPhmThenCF(it)
                }

                CONTEXTLIST.TYPE -> {
                    // cooking recipe uid
                    if (input?.data is InputType) {
                        // For the recipe type, the recipe filter lists are requested alongside the
                        // content request. Their response only fills mapOfRecipesFilter for the
                        // picker and does not affect the displayed list.
                        if ((input?.data as InputType).uid == (ContentFactoryManager.CONFIG_RECIPE_UID ?: "")) {
                            getFilterRecipe()
                        }
                    }
                    // retrieve content for TYPE context
                    getContentWS(it)
                }
                CONTEXTLIST.DYNAMIC_METADATA -> {
                    getContentWS(it)
                }

                CONTEXTLIST.MY_CONTENTS -> {
                    fetchPatientContentsWsPhmThenCF(it)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Opens a multi-choice picker of metadata values. s is the config lookup key: a metadataId for
     * category and dynamic contexts, a content-type id for TYPE. ContentFactoryManager.getMetadata
     * resolves the configured filters into metadata, and validating the picker replaces
     * dynamicMetadataFiltersPairs. The progress dialog opened here is hidden on each path: no
     * filters, success and failure.
     */
    private fun manageMetadataFilters(s: String, contextList: CONTEXTLIST) {
        // Taps that ClickManager rejects as too quick open nothing.
        if (!ClickManager.isClickValid()) return

        UiDisplayerManager.showProgressDialog() // dismissed in the metadata listener onSuccess or onFail
        val rawFilterList = when (contextList) {
            CONTEXTLIST.MOST_READ,
            CONTEXTLIST.FAVOURITES,
            CONTEXTLIST.DISCOVERY,
            CONTEXTLIST.TOPNEWS,
            CONTEXTLIST.DYNAMIC_METADATA -> {
                ConfigManager.config.features.contentFactory.categoriesMetadataFilters?.find {
                    it.metadataId == s
                }?.metadataFilters ?: emptyList()
            }
            CONTEXTLIST.TYPE -> {
                ConfigManager.config.features.contentFactory.contentTypes?.find {
                    it.id?.toString() == s
                }?.metadataFilters ?: emptyList()
            }
            else -> emptyList()
        }
        if (rawFilterList.isNotEmpty()) {
            val metadataListener = object : ContentFactoryManager.GetMetadata {
                override fun onSuccess(metadataList: List<ReturnMetadataMetadatasProxy>) {
                    val listMetadataSorted = ArrayList<ChoiceItem>()
                    metadataList.forEach { metadata ->
                        val dataList = mutableListOf<Pair<String, String>>()
                        // Values are shown in ascending sort order, and the !! means every value
                        // must have a non-null sort.
                        metadata.values?.sortedWith { first, second -> first.sort!!
                            .compareTo(second.sort!!) }?.forEach {
                            // Each choice is (value id, value text), with nulls replaced by empty
                            // strings. Each metadata gives one ChoiceItem titled with its name.
                            dataList.add(Pair(it.id ?: "", it.value ?: ""))
                        }
                        listMetadataSorted.add(ChoiceItem(metadata.name ?: "", dataList))
                    }

                    val choicePickerListener = object : ChoicePickerInput.ChoicePickerListener {
                        override fun onChoiceValidation(choicesIdSelected: List<String>) {
                            // Selected ids are matched against the values of every metadata, so a
                            // value id found under two metadata yields one pair for each. The
                            // pair's first element is that metadata's id as text.
                            val selectedPairs = mutableListOf<Pair<String, ReturnMetadataValuesProxy>>()
                            metadataList.forEach { metadata ->
                                metadata.values?.filter { choicesIdSelected.contains(it.id ?: "") }?.forEach {
                                    selectedPairs.add(Pair(metadata.id?.toString() ?: "", it))
                                }
                            }
                            // The shared filter list is replaced first. Local data is then cleared
                            // and saved, so the list is rebuilt with the new filters.
                            dynamicMetadataFiltersPairs.clear()
                            dynamicMetadataFiltersPairs.addAll(selectedPairs)
                            clearAllData() // Be careful ! We clean interactors data
                            setContentInBundle()
                            router.detachChoicePicker()
                        }

                        override fun onBackPressed() {
                            router.screenStack.popScreen()
                        }

                        // Clear drops the shared dynamic filters as well as the local selections,
                        // and the picker stays attached.
                        override fun onClearPressed() {
                            clearTempData()
                            clearAllData()
                            setContentInBundle()
                        }

                        override fun onClick(choicesIdSelected: String) {
                        }
                    }
                    val choicePickerInput = ChoicePickerInput(
                        choicePickerListener,
                        ChoicePickerInput.ChoiceType.UnlimitedChoice,
                        true,
                        router.view.resources.getString(R.string.filter),
                        listMetadataSorted,
                        router.view.resources.getString(R.string.show),
                        listMetadataSorted.size != 1,
                        getAllDynamicFiltersId() // mark selected items
                    )
                    // The progress dialog is hidden only after the picker is attached.
                    router.attachChoicePicker(choicePickerInput)
                    UiDisplayerManager.hideProgressDialog()
                }

                override fun onFail(t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                }
            }
            ContentFactoryManager.getMetadata(
                router.view.context,
                metadataListener,
                rawFilterList
            )
        } else {
            UiDisplayerManager.hideProgressDialog()
        }
    }

    /**
     * Builds two comma-joined query values, metadata ids and the matching value ids, in the same
     * order. Example: DYNAMIC_METADATA with data (metadataId 7, dataId 12) and one selected pair
     * (3, value id 40) gives ("7,3", "12,40"). For DISCOVERY, TOPNEWS and TYPE the type id comes
     * first. It returns null when the data type does not fit the context.
     */
    private fun getFilterMetadataListsByContext(): Pair<String, String>? {
        val context = input?.context
        val data = input?.data
        val metadataIds = ArrayList<String>()
        val dataIds = ArrayList<String>()
        return when (context) {
            CONTEXTLIST.MOST_READ,
            CONTEXTLIST.FAVOURITES -> {
                dynamicMetadataFiltersPairs.forEach {
                    metadataIds.add(it.first)
                    dataIds.add(it.second.id ?: "")
                }
                Pair(metadataIds.joinToString(","), dataIds.joinToString(","))
            }
            CONTEXTLIST.DISCOVERY,
            CONTEXTLIST.TOPNEWS,
            CONTEXTLIST.TYPE -> {
                if (data is InputType) {
                    metadataIds.add(ContentFactoryManager.TYPE_ID)
                    dataIds.add(data.id)
                    // Non-recipe types add the dynamic filters after the type. The recipe branch
                    // sends only the type, since recipe filtering goes through
                    // CookingRecipeFilters and the search string.
                    if (data.uid != (ContentFactoryManager.CONFIG_RECIPE_UID ?: "")) {
                        dynamicMetadataFiltersPairs.forEach {
                            metadataIds.add(it.first)
                            dataIds.add(it.second.id ?: "")
                        }
                        Pair(metadataIds.joinToString(","), dataIds.joinToString(","))
                    } else {
                        if (dataIds.isEmpty()) null
                        else Pair(metadataIds.joinToString(","), dataIds.joinToString(","))
                    }
                } else null
            }
            CONTEXTLIST.DYNAMIC_METADATA -> {
                if (data is InputDynamicMetadata) {
                    metadataIds.add(data.metadataId)
                    dataIds.add(data.dataId)
                    dynamicMetadataFiltersPairs.forEach {
                        metadataIds.add(it.first)
                        dataIds.add(it.second.id ?: "")
                    }
                    Pair(metadataIds.joinToString(","), dataIds.joinToString(","))
                } else null
            }
            else -> null
        }
    }

    /**
     * Applies only to the recipe TYPE with at least one selection. For each recipe component, the
     * selected labels become comma-joined numeric ids. Example: if the diet entry holds (3, "A")
     * and (5, "B") and only "B" is selected, crecipe_diet_ids is "5". A component missing from the
     * map gives null; a component with no selected label gives an empty join.
     */
    private fun getFilterSpecificCookingRecipeByContext(inputContext: CONTEXTLIST): CookingRecipeFilters? {
        if (preselectFilterIdMap.isEmpty()) {
            return null
        }
        return when (inputContext) {
            CONTEXTLIST.TYPE -> {
                // In the TYPE context the data is cast to InputType, so TYPE inputs must carry
                // InputType.
                if ((input?.data as InputType).uid == (ContentFactoryManager.CONFIG_RECIPE_UID ?: "")) {
                    var recipesFilters = CookingRecipeFilters()
                    recipesFilters.crecipe_diet_ids =
                        getStringListFromCookingRecipeReturns(mapOfRecipesFilter[ContentFactoryManager.getCookingRecipeTypeName(CookingRecipeType.diet.name)])?.joinToString(",")
                    recipesFilters.crecipe_dish_type_ids =
                        getStringListFromCookingRecipeReturns(mapOfRecipesFilter[ContentFactoryManager.getCookingRecipeTypeName(CookingRecipeType.dish_type.name)])?.joinToString(
                            ","
                        )
                    recipesFilters.crecipe_nutritional_characteristics_ids =
                        getStringListFromCookingRecipeReturns(mapOfRecipesFilter[ContentFactoryManager.getCookingRecipeTypeName(CookingRecipeType.nutritional_characteristics.name)])?.joinToString(
                            ","
                        )
                    recipesFilters.crecipe_seasonality_ids =
                        getStringListFromCookingRecipeReturns(mapOfRecipesFilter[ContentFactoryManager.getCookingRecipeTypeName(CookingRecipeType.seasonality.name)])?.joinToString(
                            ","
                        )
                    recipesFilters.crecipe_pathology_ids =
                        getStringListFromCookingRecipeReturns(mapOfRecipesFilter[ContentFactoryManager.getCookingRecipeTypeName(CookingRecipeType.pathology.name)])?.joinToString(
                            ","
                        )
                    recipesFilters
                } else null
            }
            else -> null
        }
    }

    /**
     * Keeps the ids whose label is a selected key, in list order. A null or empty input returns
     * null rather than an empty list.
     */
    private fun getStringListFromCookingRecipeReturns(list: List<Pair<Int, String>>?): List<String>? {
        val cookingRecipeIdList = ArrayList<String>()
        if (list.isNullOrEmpty()) return null
        for (e in list) {
            // only retrieve selected items
            if (preselectFilterIdMap.containsKey(e.second)) {
                cookingRecipeIdList.add(e.first.toString())
            }
        }
        return cookingRecipeIdList
    }

    /**
     * Fetches the recipe filter components and stores each component's values as (id, label) pairs
     * in mapOfRecipesFilter. Components without a name, and values missing an id or a label, are
     * skipped. Existing keys are overwritten, and keys absent from the response are kept.
     */
    private fun getFilterRecipe() {
        val handler = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                val recipeResponse = response.body() as ReturnCookingRecipeMultiProxy
                val map = LinkedHashMap<String, List<ReturnCookingRecipeMultiValuesProxy>?>()
                recipeResponse.list?.forEach {
                    if (it.component != null) {
                        map[it.component!!] = it.values
                    }
                }
                // toSortedMap orders components by key, so on a first fill the LinkedHashMap, and
                // then the picker groups, follow that order.
                val sortedMap = map.toSortedMap()
                for ((key, values) in sortedMap) {
                    val recipeValues = ArrayList<Pair<Int, String>>()
                    values?.forEach { n ->
                        if (n.id != null && n.label != null) {
                            recipeValues.add(Pair(n.id!!, n.label!!))
                        }
                    }
                    mapOfRecipesFilter[key] = recipeValues
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                presenter.hideProgressBar()
            }
        }
        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.fetching_in_progress))
        ContentFactoryWebserviceManager.getCookingRecipe(handler, router.view.context)
    }

    /**
     * First step of MOST_READ. Content is ranked by consumeNumber, highest first, the ids are
     * appended to listIdMostViewedSaved, and the first page of at most nbContentSearch ids is
     * requested. Example: 30 ranked ids with page size 21 request subList(0, 21); 10 ids request
     * all 10.
     */
    private fun searchMostViewedContentWS(context: String) {

        val handler = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                presenter.hideProgressBar()
                (response.body() as List<ContenuMetadonneeProxy>).sortedByDescending { it.consumeNumber }.forEach {
                    it.id?.let { i -> listIdMostViewedSaved.add(i) }
                }
                val index = if (nbContentSearch > listIdMostViewedSaved.size) {
                    listIdMostViewedSaved.size
                } else {
                    nbContentSearch
                }
                getContentWS(CONTEXTLIST.MOST_READ, listIdMostViewedSaved.subList(0, index))
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.endPullToRefreshLoader()
                presenter.loadPagination(false)
                presenter.hideProgressBar()
                presenter.showEmptyListText("", context)
            }
        }
        presenter.showProgressBar()
        ContentFactoryWebserviceManager.searchContentConsumeRanking(handler, router.view.context)
    }

    /**
     * FAVOURITES takes three calls. A patient-content search for liked items collects ids. A
     * second search limited to those ids gives per-user data, kept in favorisResponsePHM.
     * getContentWS then fetches the content with that data, so it makes no further search. An
     * unsuccessful or empty first response, or no qualifying ids, shows the empty state.
     */
    private fun searchFavouriteContentWS(context: String) {
        val handler = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let { body ->
                        val favouritesResponse = body as SearchContentResponseProxy
                        // save id favorites
                        if (!favouritesResponse.contentProxy.isNullOrEmpty()) {
                            favouritesResponse.contentProxy?.forEach {
                                // Only content-factory items with an id longer than four
                                // characters are kept; the !! means each liked item must carry an
                                // id.
                                if ((it.idContent?.length!! > 4) &&
                                        it.contentType == ContentProxy.ContentTypeEnum.CONTENT_FACTORY) {
                                    listIdFavorisContent.add(it.idContent!!)
                                }
                            }
                        }
                        val handlerDedicated = object : WebserviceCallbackListener {
                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                val searchResponse = response.body() as? SearchContentResponseProxy
                                // valueOf turns the context name back into its enum constant, so
                                // context must be a CONTEXTLIST name.
                                if (searchResponse == null || listIdFavorisContent.isEmpty()) {
                                    handleEmptyList(CONTEXTLIST.valueOf(context))
                                    return
                                }
                                favorisResponsePHM = searchResponse
                                getContentWS(CONTEXTLIST.valueOf(context), listIdFavorisContent, null, searchResponse)
                            }

                            override fun onFailure(call: Call<*>, t: Throwable) {
                                presenter.endPullToRefreshLoader()
                                presenter.loadPagination(false)
                                presenter.hideProgressBar()
                                presenter.showEmptyListText("", context)
                            }
                        }
                        ContentFactoryWebserviceManager.searchPatientContent(
                                handlerDedicated,
                                router.view.context,
                                User.instance.domainFromIdNat,
                                caseId,
                                User.instance.idFromIdNat,
                                null,
                                null,
                                listIdFavorisContent
                        )
                        if (caseId == null) {
                            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.user_cases_is_empty))
                            presenter.hideProgressBar()
                        }
                    }
                } else {
                    handleEmptyList(CONTEXTLIST.valueOf(context))
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.endPullToRefreshLoader()
                presenter.loadPagination(false)
                presenter.hideProgressBar()
                presenter.showEmptyListText("", context)
            }
        }
        presenter.showProgressBar()
        ContentFactoryWebserviceManager.searchPatientContent(
                handler,
                router.view.context,
                User.instance.domainFromIdNat,
                caseId,
                User.instance.idFromIdNat,
                SearchPatientContentRequest.ContentAppreciationEnum.LIKE
        )
        // The snackbar is shown after the request has already been issued with a null case id.
        if (caseId == null) {
            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.user_cases_is_empty))
        }
    }

    /**
     * Central content fetch. getAllContent is called with nbContentSearch, nbPage, listId when
     * given, and recipe and metadata filters built from the current selections. With no search
     * result supplied, the returned ids are sorted by GetContentWsDescendingComparator and a
     * patient-content search for them runs before updateListDependingOnContext builds the list; a
     * supplied result is reused directly. Pagination contexts show the pagination loader instead
     * of the full-screen progress bar.
     */
    fun getContentWS(inputContext: CONTEXTLIST, listId: List<String>? = null, s: String? = null, responseSearchContent: SearchContentResponseProxy? = null) {
        val handler = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                val responseBody = response.body() as ReturnContentFactoryProxy
                val contents = responseBody.contents
                if (contents.isNullOrEmpty()) {
                    handleEmptyList(inputContext)
                } else {
                    if (inputContext == CONTEXTLIST.ON_PAGINATION) {
                        contents.removeAt(0)
                    }
                    val idList: ArrayList<String> = arrayListOf()
                    if (responseSearchContent == null) {
                        val handler = object : WebserviceCallbackListener {
                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                // A missing or non-matching body becomes an empty search result,
                                // so the list is still built, just without per-user data.
                                val searchResponse = response.body() as? SearchContentResponseProxy ?: SearchContentResponseProxy()
                                presenter.hideProgressBar()
                                updateListDependingOnContext(inputContext.name, responseBody, searchResponse, listId)
                            }

                            override fun onFailure(call: Call<*>, t: Throwable) {
                                presenter.hideProgressBar()
                                presenter.endPullToRefreshLoader()
                                presenter.loadPagination(false)
                                presenter.showEmptyListText("", inputContext.name)
                            }
                        }

                        contents.sortedWith(GetContentWsDescendingComparator()).forEach {
                            if (it.idContent != null) {
                                idList.add(it.idContent!!)
                            }
                        }

                        if (caseId == null) {
                            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.user_cases_is_empty))
                            presenter.hideProgressBar()
                        }
                        ContentFactoryWebserviceManager.searchPatientContent(
                                handler,
                                router.view.context,
                                User.instance.domainFromIdNat,
                                caseId,
                                User.instance.idFromIdNat,
                                null,
                                null,
                                idList
                        )
                    } else {
                        presenter.hideProgressBar()
                        updateListDependingOnContext(inputContext.name, responseBody, responseSearchContent, listId)
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.hideProgressBar()
                presenter.endPullToRefreshLoader()
                presenter.loadPagination(false)
                presenter.hideProgressBar()
                presenter.showEmptyListText("", inputContext.name)
            }
        }

        if (inputContext == CONTEXTLIST.ON_PAGINATION || inputContext == CONTEXTLIST.ON_PAGINATION_MOST_VIEW) {
            presenter.loadPagination(true)
        } else {
            presenter.showProgressBar()
        }
        val cookingRecipeFilters = getFilterSpecificCookingRecipeByContext(inputContext = inputContext)
        // For the recipe type, the selected recipe labels are appended to s as one comma-joined
        // string. Example: s null with selections "A" and "B" sends "A,B"; with no selections s is
        // sent unchanged. This branch reads input.data as InputType.
        val newS: String? = if ((input?.context == CONTEXTLIST.TYPE) && ((input?.data as InputType).uid == ContentFactoryManager.CONFIG_RECIPE_UID)) {
            val stringRecipeIdList = preselectFilterIdMap.map { it.key }
            if (stringRecipeIdList.isNotEmpty()) {
                (s ?: "") + stringRecipeIdList.joinToString(",")
            } else {
                s
            }
        } else {
            s
        }
        ContentFactoryWebserviceManager.getAllContent(
                handler,
                router.view.context,
                null,
                listId,
                ContentFactoryManager.getFields(),
                cookingRecipeFilters?.crecipe_diet_ids,
                cookingRecipeFilters?.crecipe_dish_type_ids,
                cookingRecipeFilters?.crecipe_nutritional_characteristics_ids,
                cookingRecipeFilters?.crecipe_seasonality_ids,
                null,
                newS,
                null,
                1,
                nbContentSearch,
                nbPage,
                getFilterMetadataListsByContext()?.first,
                getFilterMetadataListsByContext()?.second
        )
    }

    /**
     * Hides the progress bar and shows the context's empty message. For pagination contexts it
     * only stops the pagination and refresh loaders, so items already shown stay visible.
     */
    fun handleEmptyList(context: CONTEXTLIST) {
        presenter.hideProgressBar()
        when (context) {
            CONTEXTLIST.MOST_READ,
            CONTEXTLIST.FAVOURITES,
            CONTEXTLIST.DISCOVERY,
            CONTEXTLIST.MY_CONTENTS -> {
                presenter.showEmptyListText("", context.name)
            }
            CONTEXTLIST.TYPE,
            CONTEXTLIST.DYNAMIC_METADATA -> {
                manageEmptyListMessage(context.name, input?.data)
            }
            CONTEXTLIST.ON_PAGINATION,
            CONTEXTLIST.ON_PAGINATION_MOST_VIEW -> {
                presenter.loadPagination(false)
                presenter.endPullToRefreshLoader()
            }
            else -> {
                // not applicable
            }
        }
    }

    /**
     * While a page is loading, a pull only stops the refresh spinner. Otherwise it resets the
     * paging counters and displayed items, stops the spinner at once, and reloads the first page
     * for the context behind the progress bar. Saved id lists are cleared here only for MOST_READ
     * and FAVOURITES, because DISCOVERY and MY_CONTENTS replace theirs when results arrive.
     */
    private fun handlePullToRefresh() {
        if (!presenter.isLoadPagination) {
            nbPage = 1
            nbPaginationInCall = 1
            listContentView.clear()
            presenter.endPullToRefreshLoader()
            when (input?.context) {
                CONTEXTLIST.MOST_READ -> {
                    listIdMostViewedSaved.clear()
                    searchMostViewedContentWS(CONTEXTLIST.MOST_READ.name)
                }

                CONTEXTLIST.FAVOURITES -> {
                    listIdFavorisContent.clear()
                    searchFavouriteContentWS(CONTEXTLIST.FAVOURITES.name)
                }

                CONTEXTLIST.DISCOVERY -> {
                    fetchPatientContentsWsPhmThenCF(CONTEXTLIST.DISCOVERY)
                }

                CONTEXTLIST.TYPE -> {
                    getContentWS(CONTEXTLIST.TYPE)
                }

                CONTEXTLIST.DYNAMIC_METADATA -> {
                    getContentWS(CONTEXTLIST.DYNAMIC_METADATA)
                }

                CONTEXTLIST.MY_CONTENTS -> {
                    fetchPatientContentsWsPhmThenCF(CONTEXTLIST.MY_CONTENTS)
                }

                else -> {
                }
            }
        } else {
            presenter.endPullToRefreshLoader()
        }
    }

    /**
     * Save new position and bundle
     */
    fun setContentInBundle() {
        // Marks the bundle as filled even when the saved list is empty. In that case
        // manageInitRibWithBundle finds no items and refetches.
        bundle?.putBoolean(BundleKeys.IsFactoryEmpty.name, false)
        bundle?.putInt(BundleKeys.PositionList.name, positionList)
        SaveInstanceManager.instance.apply {
            putSerializableListInBundle(this@ContentFactoryListInteractor, BundleKeys.ContentToShow.name, listContentView)
            putSerializableListInBundle(this@ContentFactoryListInteractor, BundleKeys.ListIdMostViewed.name, listIdMostViewedSaved)
            putSerializableListInBundle(this@ContentFactoryListInteractor, BundleKeys.ListIdUne.name, listIdUne)
            putSerializableListInBundle(this@ContentFactoryListInteractor, BundleKeys.ListIdFavorisContent.name, listIdFavorisContent)
            putSerializableListInBundle(this@ContentFactoryListInteractor, BundleKeys.ListIdDedicatedContent.name, listIdDedicatedContentSaved)
        }
        bundle?.putSerializable(BundleKeys.ListTypeFilterId.name, preselectFilterIdMap)
        bundle?.putSerializable(BundleKeys.MapOfRecipesFilter.name, mapOfRecipesFilter)
        bundle?.putInt(BundleKeys.NbPaginationInCall.name, nbPaginationInCall)
    }

    /**
     * Opens the detail screen with favoritesCallBack, so a favourite toggled there shows up in
     * this list.
     */
    private fun handleOnClickContent(view: InputContentView) {
        contentFactoryInteraction.attachContentFactoryDetail(InputContentFactoryDetail(view.content, favoritesCallBack))
    }

    /**
     * Toggles the favourite: LIKE becomes DISLIKE, and any other appreciation becomes LIKE. The
     * star icon and list state change before the request is sent. ContentFavorActionHandler
     * receives this interactor and the clicked pair to handle the response. The content must carry
     * an id and a content type, as both use !!.
     */
    private fun handleOnClickContentFavor(k: Pair<InputContentView, ImageView>) {

        var favorisStatus: ConsumeContentProxy.ContentAppreciationEnum
        var favor: ContentFactoryManager.Favor
        if (k.first.content.contentAppreciation == ConsumeContentProxy.ContentAppreciationEnum.LIKE) {
            favorisStatus = ConsumeContentProxy.ContentAppreciationEnum.DISLIKE
            favor = ContentFactoryManager.Favor.DISLIKE
        } else {
            favorisStatus = ConsumeContentProxy.ContentAppreciationEnum.LIKE
            favor = ContentFactoryManager.Favor.LIKE
        }

        val handler = ContentFavorActionHandler(favorisStatus, this, favor, k)

        val content = k.first
        val idContent = content.content.idContent!!
        val view = k.second
        manageSetFavouritesView(favor, idContent, view)

        ContentFactoryManager.favorContentWS(
                router.view.context,
                favorisStatus,
                content.content.idContent!!,
                content.content.uid,
                content.content.typeContent!!,
                content.content.contentStatus,
                favor,
                view,
                handler)
    }

    /**
     * Sets the filled or empty star and writes the appreciation onto every listed item with this
     * id. A null or other Favor changes nothing.
     */
    fun manageSetFavouritesView(favor: ContentFactoryManager.Favor?, idContent: String, viewFavor: ImageView) {
        when (favor) {
            ContentFactoryManager.Favor.LIKE -> {
                viewFavor.setImageDrawable(
                        IconManager.generateIconWithColorValue(
                                viewFavor.context,
                                viewFavor.context.getString(R.string.icon_star),
                                ColorManager.getColor(viewFavor.context, ColorManager.COLORS.topRighIconContentFactoryColor)
                        )
                )
                listContentView.forEachIndexed { index, inputContentView ->
                    if (inputContentView.content.idContent == idContent) {
                        listContentView[index].content.contentAppreciation = ConsumeContentProxy.ContentAppreciationEnum.LIKE
                    }
                }
            }
            ContentFactoryManager.Favor.DISLIKE -> {
                viewFavor.setImageDrawable(
                        IconManager.generateIconWithColorValue(
                                viewFavor.context,
                                viewFavor.context.getString(R.string.icon_star_empty),
                                ColorManager.getColor(viewFavor.context, ColorManager.COLORS.topRighIconContentFactoryColor)
                        )
                )
                listContentView.forEachIndexed { index, inputContentView ->
                    if (inputContentView.content.idContent == idContent) {
                        listContentView[index].content.contentAppreciation = ConsumeContentProxy.ContentAppreciationEnum.DISLIKE
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Filter click handler
     */
    private fun handleOnClickFilter() {
        // Picks the picker for the context. Category contexts use metadata filters keyed by the
        // context name, and DYNAMIC_METADATA by its metadataId. TYPE uses the recipe picker for
        // the recipe uid and metadata filters keyed by type id otherwise. MY_CONTENTS uses the
        // content type list.
        val context = input?.context
        when (context) {

            CONTEXTLIST.MOST_READ,
            CONTEXTLIST.FAVOURITES,
            CONTEXTLIST.DISCOVERY,
            CONTEXTLIST.TOPNEWS -> {
                manageMetadataFilters(context.name, context)
            }

            CONTEXTLIST.TYPE -> {
                val data = input?.data
                if (data is InputType) {
                    // Cooking recipes filter
                    if (data.uid == (ContentFactoryManager.CONFIG_RECIPE_UID ?: "")) {
                        routeToFilterListByRecipe(mapOfRecipesFilter)
                    } else {
                        // Other cases
                        manageMetadataFilters(
                                data.id,
                                context
                        )
                    }
                }
            }

            CONTEXTLIST.DYNAMIC_METADATA -> {
                val data = input?.data
                if (data is InputDynamicMetadata) {
                    manageMetadataFilters(
                            data.metadataId,
                            context
                    )
                }
            }

            CONTEXTLIST.MY_CONTENTS -> {
                goFilterListByType()
            }

            else -> {
            }
        }
    }

    /*
    * Show the content type filter picker
    * */
    private fun goFilterListByType() {

        val listFilter = object : ChoicePickerInput.ChoicePickerListener {
            override fun onChoiceValidation(choicesIdSelected: List<String>) {
                // The previous selection is cleared first, so deselected types drop out.
                clearAllData() // Be careful ! We clean interactors data
                choicesIdSelected.forEach { selectedId ->
                    val typeFiltersForId = ContentFactoryManager.getAllTypes().filter {
                        it.id == selectedId
                    }
                    // A selected id is stored with its label only when exactly one type has that
                    // id.
                    if (typeFiltersForId.size == 1) {
                        preselectFilterIdMap[selectedId] = typeFiltersForId.first().text
                    }
                }
                setContentInBundle()
                router.detachChoicePicker()
            }

            override fun onBackPressed() {
                router.screenStack.popScreen()
            }

            override fun onClearPressed() {
                clearAllData()
                setContentInBundle()
            }

            override fun onClick(choicesIdSelected: String) {
            }
        }

        // Choices are (type id, label) pairs sorted by id, in one untitled group, with current
        // selections pre-checked.
        val listToLoad = ContentFactoryManager.getAllTypes().map { Pair(it.id, it.text) }.sortedBy { it.first }
        val choiceItem = ChoiceItem(null, listToLoad)
        val choicePickerInput = ChoicePickerInput(
                listFilter,
                ChoicePickerInput.ChoiceType.UnlimitedChoice,
                true,
                router.view.resources.getString(R.string.filter),
                listOf(choiceItem),
                router.view.resources.getString(R.string.show),
                choiceItem.listItem.size != 1,
                preselectFilterIdMap.keys.toMutableList()
        )
        router.attachChoicePicker(choicePickerInput)
    }

    /**
     * Builds one choice group per recipe component. A group is titled with the configured
     * component label when exactly one config entry matches the key, otherwise with the raw key;
     * any exception during that lookup also falls back to the key. Each choice uses its label as
     * both id and text, which is why preselectFilterIdMap maps labels to themselves.
     */
    private fun routeToFilterListByRecipe(map: LinkedHashMap<String, List<Pair<Int, String>>>) {
        val listFilter = object : ChoicePickerInput.ChoicePickerListener {
            override fun onChoiceValidation(choicesIdSelected: List<String>) {
                clearAllData() // Be careful ! We clean interactors data
                choicesIdSelected.forEach { selectedId ->
                    preselectFilterIdMap[selectedId] = selectedId
                }
                setContentInBundle()
                router.detachChoicePicker()
            }

            override fun onBackPressed() {
                router.screenStack.popScreen()
            }

            override fun onClearPressed() {
                clearAllData()
                setContentInBundle()
            }

            override fun onClick(choicesIdSelected: String) {
            }
        }
        val listChoice: MutableList<ChoiceItem> = mutableListOf()
        val listToLoad = mutableListOf<Pair<String, String>>()
        map.entries.forEach { mapEntry ->
            mapEntry.value.forEach {
                // listToLoad is reused for each entry; toList copies it before clear, so each
                // group keeps its own values.
                listToLoad.add(Pair(it.second, it.second))
            }
            val newMapEntryKey = try {
                val components = ConfigManager.config.features.contentFactory.cookingRecipeComponents?.filter {
                    it.id == mapEntry.key
                }
                if (components != null && components.size == 1) components.first().label else mapEntry.key
            } catch (e: Exception) {
                mapEntry.key
            }
            listChoice.add(ChoiceItem(newMapEntryKey, listToLoad.toList()))
            listToLoad.clear()
        }
        val newListFilter = ChoicePickerInput(
                listFilter,
                ChoicePickerInput.ChoiceType.UnlimitedChoice,
                true,
                router.view.resources.getString(R.string.filter),
                listChoice,
                router.view.resources.getString(R.string.show),
                true,
                preselectFilterIdMap.keys.toMutableList()
        )
        router.attachChoicePicker(newListFilter)
    }

    /**
     * Re-reads the page size, shows the pagination loader, then moves to the next page for the
     * context. MOST_READ, DISCOVERY and MY_CONTENTS request the next slice of saved ids.
     * FAVOURITES, TYPE and DYNAMIC_METADATA increment nbPage and request the next server page,
     * with FAVOURITES reusing favorisResponsePHM so no patient-content search is repeated.
     */
    private fun handlePagination() {
        nbContentSearch = ConfigManager.config.features.contentFactory.pagination?.toInt() ?: nbContentSearch
        presenter.loadPagination(true)

        when (input?.context) {
            CONTEXTLIST.MOST_READ -> {
                managePaginationByIdList(listIdMostViewedSaved)
            }

            CONTEXTLIST.FAVOURITES -> {
                nbPage += 1
                getContentWS(CONTEXTLIST.ON_PAGINATION, listId = listIdFavorisContent, responseSearchContent = favorisResponsePHM)
            }

            CONTEXTLIST.DISCOVERY -> {
                managePaginationByIdList(listIdUne)
            }

            CONTEXTLIST.TYPE -> {
                nbPage += 1
                getContentWS(CONTEXTLIST.ON_PAGINATION)
            }

            CONTEXTLIST.DYNAMIC_METADATA -> {
                nbPage += 1
                getContentWS(CONTEXTLIST.ON_PAGINATION)
            }

            CONTEXTLIST.MY_CONTENTS -> {
                managePaginationByIdList(listIdDedicatedContentSaved)
            }

            else -> {
            }
        }
    }

    private fun managePaginationByIdList(list: List<String>) {
        // A request is sent only while ids remain past the current slice. With nbContentSearch 21
        // and nbPaginationInCall 1, this needs more than 21 ids and requests subList(21, 42),
        // capped at the list size. With 30 ids that is subList(21, 30). With 21 ids or fewer,
        // nothing is requested and only the loader is hidden.
        if ((nbPaginationInCall * nbContentSearch) < list.size) {
            var indexMin = (nbPaginationInCall) * nbContentSearch
            var indexMax = (nbPaginationInCall) * nbContentSearch + nbContentSearch
            if (indexMax > list.size) {
                indexMax = list.size
            }
            getContentWS(CONTEXTLIST.ON_PAGINATION, listId = list.subList(indexMin, indexMax))
            nbPaginationInCall++
        } else {
            router.view.postDelayed({ presenter.loadPagination(false) }, 500L)
        }
    }

    /**
     * View-side contract. actionsListener streams (action, payload) pairs that manageActions
     * consumes, scrollPosition is read on resign, and isLoadPagination blocks pull-to-refresh
     * while a page loads.
     */
    interface ContentFactoryListPresenter {
        val actionsListener: PublishSubject<Pair<ContentFactoryListView.ACTIONS, Any?>>
        val scrollPosition: Int
        val isLoadPagination: Boolean
        fun showProgressBar()
        fun hideProgressBar()
        fun setListContent(list: List<InputContentView>)
        fun scrollToPosition(position: Int)
        fun clearList()
        /**
         * true is passed when a page request starts and false when loading ends or nothing
         * remains.
         */
        fun loadPagination(position: Boolean)
        fun endPullToRefreshLoader()
        fun updateToolbar(title: String)
        fun setFilterActivated(activated: Boolean)
        fun showEmptyListText(s: String, context: String)
        fun showFilterTab(showFilterTab: Boolean)
    }

    /**
     * Injected as listener; declares no members.
     */
    interface ContentFactoryListListener

    /**
     * Sends only the new page to the presenter, whereas initialisationList clears the view and
     * sends the full list.
     */
    private fun updateList(list: List<InputContentView>) {
        presenter.loadPagination(false)
        presenter.setListContent(list)
    }

    /**
     * Update the list according to the context
     * */
    fun updateListDependingOnContext(context: String, responseBodyCF: ReturnContentFactoryProxy, responseBody: SearchContentResponseProxy, initialList: List<String>? = null) {
        // Merges content bodies with per-user search data through
        // ContentFactoryManager.setContentDIinContentDataView. Pagination contexts append the
        // converted page. MOST_READ reorders items to follow the ranked ids. The remaining
        // contexts replace listContentView and redraw through initialisationList. A context name
        // that matches no branch changes nothing.
        when {
            context == CONTEXTLIST.ON_PAGINATION.name -> {
                // Each page is ordered by UpdateListDateComparator before conversion.
                val responseBodyCFSorted = responseBodyCF.contents?.sortedWith(UpdateListDateComparator())
                responseBodyCFSorted?.let { sorted ->
                    val listContentNews = ContentFactoryManager.setContentDIinContentDataView(sorted, responseBody.contentProxy, true, true)
                    listContentView.addAll(listContentNews)
                    updateList(listContentNews)
                }
            }
            context == CONTEXTLIST.ON_PAGINATION_MOST_VIEW.name -> {
                val list = mutableListOf<ReturnContentFactoryContentsProxy>()
                // Collects returned items whose id sits at ranking positions
                // nbPaginationInCall*nbContentSearch through that plus nbContentSearch, both ends
                // included. Example: counter 1 and page size 21 cover positions 21 through 42.
                for (i in nbContentSearch * nbPaginationInCall..(nbPaginationInCall * nbContentSearch) + nbContentSearch) {
                    responseBodyCF.contents?.forEach {
                        if (listIdMostViewedSaved[i] == it.idContent) {
                            list.add(it)
                        }
                    }
                }
                val listContentNews = ContentFactoryManager.setContentDIinContentDataView(list, responseBody.contentProxy, true, true)
                listContentView.addAll(listContentNews)
                updateList(listContentNews)
            }
            context == CONTEXTLIST.MOST_READ.name -> {
                val responseBodySorted = mutableListOf<ReturnContentFactoryContentsProxy>()
                // initialList is the requested id slice. Each id keeps the returned item with that
                // id only when exactly one item matches; ids with no match or several matches are
                // dropped.
                val responseBodyForEach =
                        if (context == CONTEXTLIST.MOST_READ.name || context == CONTEXTLIST.ON_PAGINATION_MOST_VIEW.name) {
                            if (initialList.isNullOrEmpty()) {
                                responseBodyCF.contents
                            } else {
                                val matchedContents = mutableListOf<ReturnContentFactoryContentsProxy>()
                                initialList.forEach { initial ->
                                    responseBodyCF.contents?.filter { it.idContent == initial }?.let {
                                        if (it.size == 1) {
                                            matchedContents.add(it.first())
                                        }
                                    }
                                }
                                matchedContents
                            }
                        } else {
                            responseBodyCF.contents
                        }
                // Walking the full ranking puts items in order of consumption, highest first,
                // whatever order the server used. Example: ranking [c, a, b] and response [a, b,
                // c] give [c, a, b].
                for (i in listIdMostViewedSaved.indices) {
                    // create id list
                    responseBodyForEach?.forEach {
                        if (listIdMostViewedSaved[i] == it.idContent) {
                            responseBodySorted.add(it)
                        }
                    }
                }
                rememberType(responseBodySorted, responseBody.contentProxy)
                initialisationList()
            }

            context == CONTEXTLIST.FAVOURITES.name -> {
                responseBodyCF.contents?.let {
                    // FAVOURITES calls the conversion with a fifth true argument, unlike the other
                    // contexts.
                    listContentView = ContentFactoryManager.setContentDIinContentDataView(it, responseBody.contentProxy, true, true, true)
                    initialisationList()
                }
            }

            context == CONTEXTLIST.DYNAMIC_METADATA.name -> {
                responseBodyCF.contents?.let {
                    rememberType(it, responseBody.contentProxy)
                    initialisationList()
                }
            }
            context == CONTEXTLIST.TYPE.name -> {
                responseBodyCF.contents?.let {
                    listContentView = ContentFactoryManager.setContentDIinContentDataView(it, responseBody.contentProxy, true, true)
                    initialisationList()
                }
            }
            context == CONTEXTLIST.DISCOVERY.name -> {
                responseBodyCF.contents?.let {
                    rememberType(it, responseBody.contentProxy)
                    initialisationList()
                }
            }
            context == CONTEXTLIST.MY_CONTENTS.name -> {
                responseBodyCF.contents?.let {
                    rememberType(it, responseBody.contentProxy)
                    initialisationList()
                }
            }
        }
    }

    /**
     * Replaces listContentView with the converted items; each caller then calls initialisationList
     * to show them.
     */
    private fun rememberType(contents: List<ReturnContentFactoryContentsProxy>, contentsProxy: List<ContentProxy>?) {
        listContentView = ContentFactoryManager.setContentDIinContentDataView(
                contents,
                contentsProxy,
                true,
                true
        )
    }

    /**
     * Second step of DISCOVERY and MY_CONTENTS. Content is requested for the first slice of saved
     * ids, at most nbContentSearch of them, and the body is passed with the earlier search result
     * to updateListDependingOnContext. Other contexts issue no request. Example: 8 ids with page
     * size 21 send all 8; 50 ids send the first 21, and managePaginationByIdList later requests
     * slices from index 21.
     */
    fun manageGetAllContent(responseBodyFavor: SearchContentResponseProxy, context: CONTEXTLIST, s: String?) {

        val handler = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val responseBody = response.body() as ReturnContentFactoryProxy
                if (responseBody.contents.isNullOrEmpty()) {
                    handleEmptyList(context)
                } else {
                    updateListDependingOnContext(
                            context.name,
                            responseBody,
                            responseBodyFavor
                    )
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.hideProgressBar()
                presenter.endPullToRefreshLoader()
                presenter.showEmptyListText((""), context.name)
            }
        }

        // Always null here, since only the TYPE context yields recipe filters.
        val cookingRecipeFilters = getFilterSpecificCookingRecipeByContext(inputContext = context)

        when (context) {
            CONTEXTLIST.DISCOVERY,
            CONTEXTLIST.MY_CONTENTS -> {
                // The saved id list for the context caps the slice. DISCOVERY reads listIdUne and
                // MY_CONTENTS reads listIdDedicatedContentSaved, both filled by
                // fetchPatientContentsWsPhmThenCF before this call.
                val indexMax = if (nbContentSearch > (if (context == CONTEXTLIST.DISCOVERY) listIdUne else listIdDedicatedContentSaved).size) {
                    (if (context == CONTEXTLIST.DISCOVERY) listIdUne else listIdDedicatedContentSaved).size
                } else {
                    nbContentSearch
                }
                ContentFactoryWebserviceManager.getAllContent(
                        handler,
                        router.view.context,
                        null,
                        (if (context == CONTEXTLIST.DISCOVERY) listIdUne else listIdDedicatedContentSaved).subList(0, indexMax),
                        ContentFactoryManager.getFields(),
                        cookingRecipeFilters?.crecipe_diet_ids,
                        cookingRecipeFilters?.crecipe_dish_type_ids,
                        cookingRecipeFilters?.crecipe_nutritional_characteristics_ids,
                        cookingRecipeFilters?.crecipe_seasonality_ids,
                        null,
                        s,
                        null,
                        1,
                        nbContentSearch,
                        nbPage,
                        getFilterMetadataListsByContext()?.first,
                        getFilterMetadataListsByContext()?.second
                )
            }
            else -> {
            }
        }
    }
}
