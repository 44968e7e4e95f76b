/*
 * Runs a content search screen inside a shared search engine component, which it drives by pushing
 * (EnumActionInSearchEngine, value) commands through handleCallbackListener. When it becomes
 * active it hides the nav bar and attaches an anonymous SearchEngineBehaviourListener. With no
 * query, that listener shows saved history strings; with a query, it calls the content web
 * service, groups the results two per row with fillContentList and asks the engine to refill. Row
 * actions open a detail screen or toggle a favourite, and each confirmed toggle is recorded in
 * favorChangeList so later clicks know the latest state. The companion's currentSearch is shared
 * by all instances and is cleared whenever the screen closes.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch

import android.view.View
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy.ContentAppreciationEnum
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy.ContentAppreciationEnum.DISLIKE
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy.ContentAppreciationEnum.LIKE
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy.ContentStatusEnum
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy.TypeEnum
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager.Companion.ContentDataView
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryWebserviceManager
import fr.jaltetra.ideocm.content_factory.objects.FavouritesChangedCallBack
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactorySearch
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineHistoManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField

/**
 * Interactor whose real work is done by the listener object it hands to the search engine in
 * didBecomeActive; the fill and favourite helpers below are called from that listener.
 */
class ContentFactorySearchInteractor: Interactor<ContentFactorySearchInteractor.ContentFactorySearchPresenter, ContentFactorySearchRouter>() {

    @Inject
    lateinit var searchEngine: SearchEngineManager.SearchEngineInteraction
    @Inject
    lateinit var contentFactoryInteraction: ContentFactoryManager.ContentFactoryInteraction
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction
    @Inject
    lateinit var listener: ContentFactorySearchListener
    @Inject
    lateinit var presenter: ContentFactorySearchPresenter
    @Inject
    @field:Named("input_content_factory_search")
    @JvmField
    var input: InputContentFactorySearch? = null

    /**
     * Keyed by idContent: true after a like succeeded and false after an unlike succeeded. A
     * missing key means no toggle was confirmed in this instance, so handleClickFavor falls back
     * to the content's own appreciation.
     */
    var favorChangeList: LinkedHashMap<String, Boolean> = linkedMapOf()

    /**
     * Companion values are static, so currentSearch outlives this interactor and is replayed by
     * the next onFirstLoad unless backPressed or onSearchViewClosing reset it.
     */
    companion object {
        //Contains current search
        var currentSearch: String = ""

        var launchSearchEngine: Boolean = true
    }

    /**
     * Disposed in willResignActive.
     */
    private val disposables = CompositeDisposable()

    interface ContentFactorySearchPresenter {}
    /**
     * Implemented by the parent; detachSearchEngine is called from onSearchViewClosing.
     */
    interface ContentFactorySearchListener {
        fun attachSearchEngine(subject: SearchEngineBehaviourListener)
        fun detachSearchEngine()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        rootInteraction.hideNavBar()
        // handleCallbackListener is lateinit and nothing in this class assigns it, so it must be
        // set before any callback that emits on it runs.
        searchEngine.attachSearchEngine(searchEngineBeahviourListener)
    }

    override fun willResignActive() {
        super.willResignActive()
        disposables.dispose()
    }


    /**
     * All search engine callbacks land here; they share listData and sectionList, which the engine
     * reads when it receives launchFillMethod.
     */
    private var searchEngineBeahviourListener = object : SearchEngineBehaviourListener {

        override lateinit var handleCallbackListener: PublishSubject<Pair<Any, Any?>>
        // Assigned only in a search response; favoritesCallBack reads it, so a search must have
        // answered before a favourite change comes back from the detail screen.
        lateinit var listContent: List<InputContentView>
        lateinit var listContentHisto: List<String>
        var mapContent: LinkedHashMap<Any, Any> = linkedMapOf()

        override var sectionList: Array<Section>? = null
        override var isSearchPerson: Boolean? = null
        // Backs listToFill; holds either one history map (string to string) or one map of content
        // rows, never both.
        var listData = mutableListOf<LinkedHashMap<Any, Any>>()


        // Returning null means no selected items list is shown.
        override val listSelectedToFill: List<Any>?
            get() = null

        override val listToFill: List<LinkedHashMap<Any, Any>>
            get() = listData

        // Clearing currentSearch makes the next opening show history instead of replaying the
        // query.
        override fun backPressed() {
            super.backPressed()
            currentSearch = ""
            contentFactoryInteraction.detachContentFactorySearch()
        }

        override fun handleBottomSheetAction(actionInfo: Pair<Any, Any?>, view: View) {

        }

        override fun hideLoading() {
            super.hideLoading()
        }

        override fun onCloseElementInSelectedList(index: Int) {
            super.onCloseElementInSelectedList(index)
        }

        // Configures the bar, hint, title and empty message before any data, then always ends with
        // launchFillMethod.
        override fun onFirstLoad() {
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideDivider, true))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showSearchBar, null))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showValidationButton, false))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.defineQueryHint, router.view.resources.getString(R.string.search_engine_search_content)))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarTitle, router.view.context.getString(R.string.search_engine_search_content)))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarSubtitle, ""))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, router.view.resources.getString(R.string.content_informations_content_search)))

            // onSearch is asynchronous, so the launchFillMethod sent below fires before results
            // arrive; the response sends its own launchFillMethod to show them.
            if (currentSearch.isNotEmpty()) {
                // if a search is ongoing, we are searching in WS
                onSearch(currentSearch)
            } else {
                // otherwise we are displaying sections available and user's histo
                sectionList = ConfigManager.getConfig().features.contentFactory.contentFactorySearchEngineHistorySections.toTypedArray()
                // Same preference key as in onTextZoneEmpty; both must match for the history to be
                // shared.
                listContentHisto = SearchEngineHistoManager.getHistoFromSharedPreference("histo_search_content_factory", router.view.context).toMutableList()
                listData.clear()
                listData.addAll(fillHistoContentList(listContentHisto))
            }
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
        }

        override fun onPaginationTriggered() {
            super.onPaginationTriggered()
        }

        // Handed to the detail screen so a favourite change made there updates the matching item
        // in listContent.
        private val favoritesCallBack = object : FavouritesChangedCallBack {
            override fun contentFavouriteChanged(appreciationStatus: ContentFactoryManager.Favor, contentObject: ContentDataView) {
                ContentFactoryManager.setFavouriteStatusInList(listContent, contentObject, appreciationStatus)
            }
        }

        // Always requests the first page (last argument 1) with the typed filter and
        // ContentFactoryManager.getFields().
        override fun onSearch(filter: String) {
            ContentFactoryWebserviceManager.getAllContent(object : WebserviceCallbackListener {
                override fun onResponse() {
                    super.onResponse()
                }

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val resultListContent = response.body() as ReturnContentFactoryProxy
                    val listContentList = resultListContent.contents
                    listContent = ContentFactoryManager.setContentDIinContentDataView(listContentList!!, listOf(), iconTopRight = true, allowMultipliedContent = true)

                    // A query is kept for replay only when it found something, so an empty search
                    // is not restored on reopening.
                    if (listContent.size > 0) {
                        currentSearch = filter
                    }

                    // Replaces the previous results entirely, since listData is cleared and given
                    // this single rows map.
                    mapContent = fillContentList(listContent)

                    listData.clear()
                    listData.add(mapContent)
                    // Switches from the history sections to the list sections so the engine lays
                    // out content rows.
                    sectionList = ConfigManager.getConfig().features.contentFactory.contentFactoryListSections.toTypedArray()

                    /** Handle List responses  */
                    handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, router.view.resources.getString(R.string.content_no_content)))
                    handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    // Only logs; listData and sectionList keep what was shown before.
                    Timber.d(t)
                }
            }, router.view.context, null, null, ContentFactoryManager.getFields(), null, null,
                    null, null, null, filter, null, 1)
        }

        override fun onSearchButtonClick() {
            super.onSearchButtonClick()
        }

        // The engine is told to finish before the parent detaches it, then the query is cleared
        // and the screen detached.
        override fun onSearchViewClosing() {
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine, null))
            listener.detachSearchEngine()
            currentSearch = ""
            contentFactoryInteraction.detachContentFactorySearch()
        }

        override fun onSelectionDone() {
            super.onSelectionDone()
        }

        // Mirrors the history branch of onFirstLoad, but also restores the prompt message a search
        // may have replaced. currentSearch is not cleared here.
        override fun onTextZoneEmpty() {
            sectionList = ConfigManager.getConfig().features.contentFactory.contentFactorySearchEngineHistorySections.toTypedArray()
            listContentHisto = SearchEngineHistoManager.getHistoFromSharedPreference("histo_search_content_factory", router.view.context).toMutableList()
            listData.clear()
            listData.addAll(fillHistoContentList(listContentHisto))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, router.view.resources.getString(R.string.content_informations_content_search)))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))

        }


        // Only a single action is handled. identifiant is read as a row Pair when it is one, and
        // otherwise as an empty Pair, so errors from valueOf and the inner casts are caught and
        // logged.
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // Calls with zero or several actions are ignored.
            if (actions.size == 1) {
                val identifiantContent: Pair<*, *> = identifiant as? Pair<*, *> ?: Pair(null, null)
                try {
                    // valueOf throws IllegalArgumentException for a name outside ActionEnum; the
                    // catch below logs it.
                    val actionToPerform = ActionEnum.valueOf(actions.first())

                    when (actionToPerform) {
                        ActionEnum.clickFirstContent -> {
                            // The ContentDataView casts match the key type fillContentList builds.
                            // The last state recorded in favorChangeList is passed to the detail
                            // screen so it opens with the latest favourite.
                            val actualFavor: Boolean? = favorChangeList[(identifiantContent.first as ContentDataView).idContent]
                            contentFactoryInteraction.attachContentFactoryDetail(InputContentFactoryDetail(identifiantContent.first as ContentDataView, favoritesCallBack, actualFavor))
                        }

                        // On a row with one item, second is null and the cast throws, which ends
                        // up in the catch.
                        ActionEnum.clickSecondContent -> {
                            val actualFavor: Boolean? = favorChangeList[(identifiantContent.second as ContentDataView).idContent]
                            contentFactoryInteraction.attachContentFactoryDetail(InputContentFactoryDetail(identifiantContent.second as ContentDataView, favoritesCallBack, actualFavor))
                        }

                        // Content without idContent is skipped because favorContentWS needs a
                        // non-null id.
                        ActionEnum.clickFirstFavor -> {
                            val actualFavor: Boolean? = favorChangeList[(identifiantContent.first as ContentDataView).idContent]
                            if ((identifiantContent.first as ContentDataView).idContent != null)
                                handleClickFavor(identifiantContent.first as ContentDataView, actualFavor)
                        }

                        ActionEnum.clickSecondFavor -> {
                            val actualFavor: Boolean? = favorChangeList[(identifiantContent.second as ContentDataView).idContent]
                            if ((identifiantContent.second as ContentDataView).idContent != null)
                                handleClickFavor(identifiantContent.second as ContentDataView, actualFavor)
                        }

                        // Both enum spellings are handled alike. identifiant is passed as is,
                        // which for a history row is the option string.
                        ActionEnum.optionPerformAction, ActionEnum.optionPerfomAction -> {
                            // when the user click an histo option directly define search query
                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setQueryInSearchView, identifiant))
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    // Only the message is logged, so the exception type and stack are lost.
                    Timber.e(e.message)
                }
            }
        }

         override fun resetButtonCalled(text: String?) {
         }

        // value is uppercased before lookup, e.g. "content_search_left_text" becomes
        // CONTENT_SEARCH_LEFT_TEXT. parsedData is the row Pair of InputContentView values; a name
        // outside EnumComputedFields throws here uncaught.
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            val contentData = parsedData as Pair<*, *>
            val computedField = EnumComputedFields.valueOf(value.toUpperCase(Locale.getDefault()))

            when (computedField) {
                EnumComputedFields.HISTO_SECTION -> {
                    return ""
                }

                EnumComputedFields.HISTO_IS_FAVOR -> {
                    // 1 when the left content is liked, 0 otherwise.
                    return  if((contentData.first as InputContentView).content.contentAppreciation == ContentAppreciationEnum.LIKE) 1 else 0
                }

                EnumComputedFields.HISTO_ELEMENT_RANK -> {
                    return ""
                }
                EnumComputedFields.CONTENT_SEARCH_LEFT_TEXT -> {
                    return (contentData.first as InputContentView).content.description
                }
                EnumComputedFields.CONTENT_SEARCH_LEFT_IMAGE -> {
                    return (contentData.first as InputContentView).content.imageUrl
                }
                EnumComputedFields.CONTENT_SEARCH_LEFT_FAVOR -> {
                    // The second element of the first theme pair, or null when there is no theme.
                    return (contentData.first as InputContentView).content.contentTheme?.firstOrNull()?.second
                }
                EnumComputedFields.CONTENT_SEARCH_LEFT_ICON -> {
                    return (contentData.first as InputContentView).content.themeIcon
                }
                EnumComputedFields.CONTENT_SEARCH_RIGHT_ICON -> {
                    // Right-side fields return null when the row holds a single item.
                    return if (contentData.second != null) (contentData.second!! as InputContentView).content.themeIcon else null
                }
                EnumComputedFields.CONTENT_SEARCH_RIGHT_IMAGE -> {
                    return  if (contentData.second != null) (contentData.second!! as InputContentView).content.imageUrl else null
                }
                EnumComputedFields.CONTENT_SEARCH_RIGHT_TEXT -> {
                    return  if (contentData.second != null) (contentData.second!! as InputContentView).content.description else null
                }
                EnumComputedFields.CONTENT_SEARCH_RIGHT_RANK -> {
                    return  ""
                }
                EnumComputedFields.CONTENT_SEARCH_RIGHT_FAVOR -> {
                    return  (contentData.second as InputContentView?)?.content?.contentTheme?.firstOrNull()?.second
                }
                EnumComputedFields.CONTENT_SEARCH_RIGHT_IS_FAVOR -> {
                    // 2 marks a missing right item, so it is not confused with 0 (not liked) or 1
                    // (liked).
                    return  if (contentData.second != null) {
                        if((contentData.second!! as InputContentView).content.contentAppreciation == ContentAppreciationEnum.LIKE) 1 else 0
                    } else 2
                }
                else -> return null
            }
        }


    }

    /**
     * Builds one row per two contents. For 5 items, ind takes 0, 2 and 4; at 4 the test 5 > 4
     * holds, so the last row is (item4, null). Keys are pairs of ContentDataView and values are
     * pairs of InputContentView. Equal key pairs overwrite each other, keeping the first insertion
     * position.
     */
    fun fillContentList(listContent: List<InputContentView>): LinkedHashMap<Any, Any> {
        val _mapContent: LinkedHashMap<Any, Any> = linkedMapOf()
        _mapContent.clear()
        if (listContent.isNotEmpty()) {
            for (ind in listContent.indices step 2) {
                // True only when ind is the last index, i.e. the list has an odd size.
                if (ind + 1 > listContent.size.minus(1)) _mapContent[Pair(listContent[ind].content, null)] = Pair(listContent[ind], null)
                else _mapContent[Pair(listContent[ind].content, listContent[ind + 1].content)] = Pair(listContent[ind], listContent[ind + 1])
            }
        }
        return _mapContent
    }

    /**
     * Each history string maps to itself, so duplicates collapse into one entry. The result always
     * holds exactly one map, which is empty when there is no history.
     */
    fun fillHistoContentList(listContentHisto: List<String>): MutableList<LinkedHashMap<Any, Any>> {
        val _mapHisto: LinkedHashMap<Any, Any> = linkedMapOf()
        _mapHisto.clear()
        if(listContentHisto.isNotEmpty()){
            for (option in listContentHisto) _mapHisto[option] = option
        }

        val listData: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
        listData.clear()
        listData.add(_mapHisto)

        return listData
    }

    /**
     * Sends the appreciation for one content. Only a successful response updates favorChangeList
     * and shows a snackbar, and a favor of NONE records nothing.
     */
    private fun favorContentWS(appreciation: ContentAppreciationEnum, status: ContentStatusEnum, idContent: String,  uid: String? = null,
                               type: TypeEnum, favor: ContentFactoryManager.Favor = ContentFactoryManager.Favor.NONE) {
        ContentFactoryWebserviceManager.consumePatientContent(object : WebserviceCallbackListener {
            override fun onResponse() {
                super.onResponse()
            }

            override fun onResponse(call: Call<*>, response: Response<*>) {
                when(favor) {
                    ContentFactoryManager.Favor.LIKE -> {
                        favorChangeList[idContent] = true
                        val title = router.view.context.getString(R.string.content_favoris_add)
                        UiDisplayerManager.showSimpleShortSnackBar(title)
                    }

                    ContentFactoryManager.Favor.DISLIKE -> {
                        favorChangeList[idContent] = false
                        val title = router.view.context.getString(R.string.content_favoris_delete)
                        UiDisplayerManager.showSimpleShortSnackBar(title)
                    }

                    else -> {}
                }
            }

            // On failure nothing is recorded, so the next click computes the same direction again.
            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t)
            }

        }, router.view.context, idContent, uid, status, appreciation, type)
    }

    /**
     * Toggles the favourite. For example, content that loaded as LIKE with no entry sends DISLIKE;
     * on success the entry becomes false, so the next click sends LIKE. The content's own
     * contentAppreciation is not changed here, so once an entry exists it alone decides the
     * direction. idContent and typeContent must be non-null, since they are forced with !!.
     */
    fun handleClickFavor(content: ContentDataView, actualFavor: Boolean?) {
        // If actualFavor is null, unlike when the content is already liked and like otherwise
        if (actualFavor == null) {
            if (content.contentAppreciation == LIKE) {
                favorContentWS(DISLIKE, content.contentStatus, content.idContent!!, content.uid, content.typeContent!!, ContentFactoryManager.Favor.DISLIKE)
            } else {
                favorContentWS(LIKE, content.contentStatus, content.idContent!!, content.uid, content.typeContent!!, ContentFactoryManager.Favor.LIKE)
            }

        } else if (actualFavor == true) {
            favorContentWS(DISLIKE, content.contentStatus, content.idContent!!, content.uid, content.typeContent!!, ContentFactoryManager.Favor.DISLIKE)
        } else {
            favorContentWS(LIKE, content.contentStatus, content.idContent!!, content.uid, content.typeContent!!, ContentFactoryManager.Favor.LIKE)
        }
    }


}
