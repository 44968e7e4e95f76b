/*
 * Builds a home screen of five content groups (discovery, news, selection, top news, latest news)
 * and answers the user's taps on it, as an RIB interactor. On activation it subscribes to back
 * presses and presenter actions, then either reloads the five lists from a saved bundle on a
 * worker thread or makes sure types, themes and metadata are loaded before initRib. For each group
 * named in the config, initRib shows a list already held or starts background web calls whose
 * callbacks map results into that group's list and hand it to the presenter. Each finished group
 * flips its flag in listGroupDone, and once all five flags are true the lists are saved to the
 * bundle and the progress bar hidden. The lists, the flags and favorChangeList are shared by
 * worker threads and web callbacks, and every callback checks isAttached before it touches the
 * router or the presenter.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews

import android.os.Bundle
import android.widget.ImageView

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataMetadatasProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy.ContentAppreciationEnum
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy.ContentStatusEnum
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy.TypeEnum
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchPatientContentRequest
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryWebserviceManager
import fr.jaltetra.ideocm.content_factory.objects.FavouritesChangedCallBack
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryList
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryNews
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryThemeSelector
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.IdGroupContentFactory
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread
import kotlin.jvm.JvmField

import retrofit2.Call
import retrofit2.Response
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * Every web call and string lookup below goes through router.view.context, so these methods need
 * an attached router; this is why the threads and callbacks stop early when isAttached is false.
 */
class ContentFactoryNewsInteractor : Interactor<ContentFactoryNewsInteractor.ContentFactoryNewsPresenter, ContentFactoryNewsRouter>() {

    //<editor-fold desc="ViewModel">
    @Inject
    lateinit var presenter: ContentFactoryNewsPresenter

    @Inject
    lateinit var listener : ContentFactoryNewsListener
    //</editor-fold>

    //<editor-fold desc="Manager">
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction
    /**
     * Used to attach the child screens: content detail, filtered list, the dedicated news screen
     * and the theme selector.
     */
    @Inject
    lateinit var contentFactoryInteraction: ContentFactoryManager.ContentFactoryInteraction
    //</editor-fold>

    //<editor-fold desc="Fields">
    @Named("input_content_factory_news")
    @Inject
    @JvmField
    var input: InputContentFactoryNews? = null
    /**
     * First entry of the user's cases list as a Long, set in didBecomeActive; stays null when the
     * user has no case, and is then sent as null in every patient-content search.
     */
    private var caseId: Long? = null
    /**
     * Bundle that SaveInstanceManager keeps for this interactor; an IsEmpty value of false means
     * that setContentInBundle has saved all five lists into it before.
     */
    var bundle: Bundle? = null
    /**
     * Indexes 0 to 4 match DISCOVERY, NEWS, SELECTION, TOPNEWS, LATESTNEWS, and initRib and
     * setGroupReady rely on that order. A true second value means the group is hidden or has
     * finished loading. Pair is immutable, so entries are replaced whole and never edited.
     */
    private var listGroupDone: MutableList<Pair<IdGroupContentFactory, Boolean>> =
        mutableListOf(
            Pair(IdGroupContentFactory.DISCOVERY, false),
            Pair(IdGroupContentFactory.NEWS, false),
            Pair(IdGroupContentFactory.SELECTION, false),
            Pair(IdGroupContentFactory.TOPNEWS, false),
            Pair(IdGroupContentFactory.LATESTNEWS, false))
    /**
     * Ids of the visible groups, in config order, collected by initRib; it is cleared at the start
     * of each initRib run so that a refresh does not add duplicates.
     */
    private var listGroupToInit: MutableList<String> = mutableListOf()
    /**
     * Analytics screen name, sent on every activation.
     */
    val SCREEN_KEY =  KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONTENT_FACTORY_RECENTS.name
    /**
     * Favourite state changed during this screen's life, keyed by content id: true means liked,
     * false means unliked. Entries take precedence over the server's contentAppreciation when a
     * star is toggled, and are passed to the detail screen.
     */
    var favorChangeList: LinkedHashMap<String, Boolean> = LinkedHashMap()

    /**
     * Filled in didBecomeActive and cleared in willResignActive. clear(), unlike dispose(), leaves
     * the container usable, so the next activation can add to it again.
     */
    private val disposables = CompositeDisposable()
    //WS
    private val wsRequestStack = mutableListOf<Call<*>>()
    //<editor-fold desc="Screen data Packages">
    private var listDiscovery: MutableList<InputContentView> = mutableListOf<InputContentView>()
    /**
     * The group lists are replaced by web mapping results, cleared on refresh and saved under the
     * matching BundleKeys. listLastestNews is the exception: it grows by appending the results of
     * up to three separate fetches.
     */
    private var listNews: MutableList<InputContentView> = mutableListOf<InputContentView>()
    private var listSelection: MutableList<InputContentView> = mutableListOf<InputContentView>()
    private var listTopNews: MutableList<InputContentView> = mutableListOf<InputContentView>()
    private var listLastestNews: MutableList<InputContentView> = mutableListOf<InputContentView>()
    //</editor-fold>

    //<editor-fold desc="Specific source Packages">
    var themeReady = false
    var typeReady = false
    /**
     * These three flags are raised by setInputContentViewLatestNews as the results for the first,
     * second and third latest-news content type arrive.
     */
    private var latestOneReady = false
    private var latestTwoReady = false
    private var latestThreeReady = false

    //</editor-fold>
    //</editor-fold>

    //<editor-fold desc="Enums">
    enum class BundleKeys {
        /**
         * Boolean in the saved bundle. didBecomeActive restores from the bundle only when this
         * value is exactly false, so a bundle without the key takes the web path.
         */
        IsEmpty,
        /**
         * Each of the remaining keys names the serialized list of the group with the matching
         * name.
         */
        ContentDiscovery,
        ContentNews,
        ContentSelection,
        ContentTopNews,
        ContentLastestNews
    }
    //</editor-fold>

    //<editor-fold desc="Listener SubClass">
    interface ContentFactoryNewsPresenter {
        /**
         * Stream of (action, payload) pairs from the view. The payload type depends on the action
         * and is cast in manageActions.
         */
        val actionsListener: PublishSubject<Pair<ContentFactoryNewsView.ACTIONS, Any?>>
        fun showProgressBar()
        fun endPullToRefreshLoader()
        fun hideProgressBar()
        fun reinitialisationOfView()
        fun showEmptyMessage(show:Boolean)
        /**
         * Each init call receives the whole current list for its group, not a delta. Latest news,
         * for example, is sent again with one, two, then three results as its sub-fetches come
         * back.
         */
        fun initGroupContentDiscorvery( list: List<InputContentView>)
        fun initGroupContentNews( list: List<InputContentView>)
        fun initGroupContentSelection( list: List<InputContentView>)
        fun initGroupContentTopNews( list: List<InputContentView>)
        fun initGroupContentLatestNews( list: List<InputContentView>)

    }

    interface ContentFactoryNewsListener {
    }
    //</editor-fold>

    //<editor-fold desc="Listener SubClass Implementation">
    private val favoritesCallBack = object : FavouritesChangedCallBack {
        // Called back by the detail screen. The content can appear in several groups, so its
        // favourite state is updated in all five lists, and the bundle is then rewritten so that a
        // later restore shows the new state.
        override fun contentFavouriteChanged(
            appreciationStatus: ContentFactoryManager.Favor,
            contentObject: ContentFactoryManager.Companion.ContentDataView
        ) {
            ContentFactoryManager.setFavouriteStatusInList(listDiscovery,contentObject,appreciationStatus)
            ContentFactoryManager.setFavouriteStatusInList(listNews,contentObject,appreciationStatus)
            ContentFactoryManager.setFavouriteStatusInList(listSelection,contentObject,appreciationStatus)
            ContentFactoryManager.setFavouriteStatusInList(listTopNews,contentObject,appreciationStatus)
            ContentFactoryManager.setFavouriteStatusInList(listLastestNews,contentObject,appreciationStatus)
            setContentInBundle()
        }
    }
    //</editor-fold>

    //<editor-fold desc="Lifecycle">
    override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Both subscriptions are held in disposables and released together in willResignActive.
        disposables.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() }
            //Presenter
            ,presenter.actionsListener.subscribe { manageActions(it.first, it.second) }
        )
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        // Runs on its own thread in parallel with the loading below. Its onResponse is empty, so
        // nothing here waits on its result.
        getPatientThemesUsingPlan()
        rootInteraction.showNavBar()
        // The progress bar stays up until a group finishes loading, or until initRibFromBundle
        // hides it on the restore path.
        presenter.showProgressBar()
        // isNullOrEmpty guards the index: with no cases, caseId keeps its previous value, null on
        // a first activation.
        if(!User.getInstance().casesIdList.isNullOrEmpty())
            caseId = User.getInstance().casesIdList[0].toLong()
        bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this)
        if (bundle != null) {
            // Restore path: the serialized lists are read off the main thread, and
            // initRibFromBundle then posts the presenter calls to the UI thread. Any other value
            // (true or missing) reloads everything from the web services.
            if(bundle!![BundleKeys.IsEmpty.name] == false)
            {
                thread {
                    getContentInBundle()
                    initRibFromBundle()
                }
            } else {
                initModuleFromWsData()
            }
        } else {
            initModuleFromWsData()
        }



    }


    override fun willResignActive() {
        super.willResignActive()
        disposables.clear()
    }
    //</editor-fold>




    //<editor-fold desc="Init Module on open Data">
    /**
     * <p>
     * Get all data necessary for this feature in a new thread
     * </p>
     */
    private fun initModuleFromWsData() {
        // The whole setup runs on a worker thread. By the time the cached types and themes are
        // read, the interactor may already be detached, hence the check right after.
        thread {
            val typeList = ContentFactoryManager.getAllTypes()
            val thList = ContentFactoryManager.getTheme()
            Timber.d("D2LOG - ContentFactoryNewsInteractor - initModuleFromWsData - att?:${isAttached()} - size:${disposables.size()}")
            if (!isAttached()) {
                return@thread
            }

            // With no case ids known yet, the cases are fetched and stored first.
            // InitModuleCallback receives the type and theme lists to carry on from there.
            if (User.getInstance().casesIdList.isEmpty()) {
                val callback = InitModuleCallback(this, typeList, thList)
                RootManager.getAndStorePatientCasesIdByWs(router.view.context,callback,User.getInstance().idNat)
            }
            else {
                // initRib needs both types and themes: discovery looks its type up by uid and
                // selection reads user themes. When either is empty, metadata is fetched first,
                // and initRib runs from its success callback.
                if (typeList.isNotEmpty() && thList.isNotEmpty()) {
                    initRib()
                }
                else {
                    getContentForTypeAndThemeWS()
                }
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Web Services">
    private fun fetchContentWS(
        context: IdGroupContentFactory,
        displayMetadata: Int? = null,
        limit: Int? = null,
        query: String? = null,
        random: String? = null,
        component: String? = null,
        metadataArrayId: String? = null,
        metadataValueId: String? = null
    ) {
        // Starts one getAllContent call for a group on a new thread. The callback listener is
        // tagged with the group context so the result can be routed to the right list. Example:
        // discovery asks for displayMetadata 1, limit 1, random "1", filtered by metadata array
        // TYPE_ID with the discovery type's id.
        thread {
            Timber.d("D2LOG - ContentFactoryNewsInteractor - fetchContentWS start - att?:${isAttached()} ")
            if (!isAttached()) {
                return@thread
            }
            val webserviceCallbackListener = ContentFactoryNewsWsCallbackListener(this, context)
            val call = ContentFactoryWebserviceManager.getAllContent(
                webserviceCallbackListener,
                router.view.context,
                component,
                null,
                ContentFactoryManager.getFields(),
                null,
                null,
                null,
                null,
                limit,
                query,
                random,
                displayMetadata,
                null,
                null,
                metadataArrayId,
                metadataValueId)
            // Several fetch threads can add calls at the same moment, so the list is only changed
            // under its own lock; a null call is not stored.
            call?.let { call ->
                synchronized(wsRequestStack) {
                    wsRequestStack.add(call)
                }
            }
        }

    }

    /**
     * News loads in two steps. First the patient's contents with status NOT_READ or REPORT are
     * searched, up to limit, and their ids collected. If there are fewer than limit, READ contents
     * top the list up; then the full content is fetched by id. Example: limit 4 and 3 unread ids
     * give a READ search for 1 more; 4 unread ids go straight to getOnlyAllContent.
     */
    private fun fetchContentsWsPhmThenCF(
        displayMetadata: Int? = null,
        limit: Int,
        query: String? = null,
        random: String? = null
                                        ) {
        thread {

            val webserviceCallbackListenerSearchStatus = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    if (!isAttached()) {
                        return
                    }
                    val responseBody = response.body() as SearchContentResponseProxy
                    val listIdContents = mutableListOf<String>()
                    // Items without an idContent are skipped, so listIdContents can be shorter
                    // than the number of items returned.
                    responseBody.contentProxy?.forEach { content ->
                        content.idContent?.let { listIdContents.add(it) }
                    }
                    if (listIdContents.size < limit) {
                        manageFetchPatientContent(responseBody, listIdContents, limit, query, random, displayMetadata, limit - listIdContents.size)
                    } else {
                        getOnlyAllContent(responseBody, listIdContents, limit, query, random, displayMetadata)
                    }
                }

                // On failure, NEWS is still marked finished so the loaders stop and the all-done
                // check in setGroupReady can complete.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.e(t)
                    dataLoadingFinished(IdGroupContentFactory.NEWS.name)
                }
            }

            ContentFactoryWebserviceManager.searchPatientContent(
                webserviceCallbackListenerSearchStatus,
                router.view.context,
                User.getInstance().domainFromIdNat,
                caseId,
                User.getInstance().idFromIdNat,
                null,
                mutableListOf(
                    SearchPatientContentRequest.ContentStatusListEnum.NOT_READ.name,
                    SearchPatientContentRequest.ContentStatusListEnum.REPORT.name),
                null,
                null,
                true,
                null,
                null,
                limit,
                contentTypeList = mutableListOf(SearchPatientContentRequest.ContentTypeListEnum.CONTENT_FACTORY))
            // This runs after the search has been issued, so it only warns the user that no case
            // id was found; it does not stop the request.
            if (caseId == null) {
                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.user_cases_is_empty))
                Timber.d("DLOG : error - ContentFactoryNewsInteractor - fetchContentsWsPhmThenCF - User.getInstance().casesIdList.isEmpty()")
            }

        }
    }

    /**
     * Loads every metadata entry, stores it with setMetadata and then runs initRib. On failure
     * only the progress bar is hidden, and no group is fetched.
     */
    internal fun getContentForTypeAndThemeWS() {
        val completion = object: ContentFactoryManager.GetMetadata{
            override fun onSuccess(metadataList: List<ReturnMetadataMetadatasProxy>) {
                ContentFactoryManager.setMetadata(metadataList)
                initRib()
            }

            override fun onFail(t: Throwable) {
                presenter.hideProgressBar()
            }

        }
        ContentFactoryManager.getMetadata(router.view.context,completion, ContentFactoryManager.getAllMetadatas())
    }

    /**
     * Second step for discovery, selection, top news and latest news. With the content response
     * for a group and the ids it holds, it searches the patient's status for those ids, then maps
     * content and status together into that group's list. NEWS is not routed here because it has
     * its own chain.
     */
    internal fun manageSearchPatientContent (responseBodyGetAllContent : ReturnContentFactoryProxy,context: IdGroupContentFactory, listIdContent:List<String>) {
        //CALLBACK
        val callback = object: WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>){
                Timber.d("D2LOG - ContentFactoryNewsInteractor - manageSearchPatientContent - att?:${isAttached()} ");
                if (!isAttached()) {
                    return
                }
                // The group is marked finished before the mapping runs, using context.name. For
                // the three latest-news contexts that name is passed to setGroupReady as it
                // stands.
                dataLoadingFinished(context.name)

                val dataStatusContent = response.body() as  SearchContentResponseProxy
                when(context) {
                    IdGroupContentFactory.DISCOVERY -> setInputContentViewDiscovery(responseBodyGetAllContent,dataStatusContent)
                    IdGroupContentFactory.SELECTION -> setInputContentViewSelection(responseBodyGetAllContent, dataStatusContent)
                    IdGroupContentFactory.TOPNEWS -> setInputContentViewTopNews(responseBodyGetAllContent,dataStatusContent)
                    IdGroupContentFactory.LATEST_NEWS_ONE, IdGroupContentFactory.LATEST_NEWS_TWO,  IdGroupContentFactory.LATEST_NEWS_THREE  -> setInputContentViewLatestNews(responseBodyGetAllContent,dataStatusContent,context)
                    else -> {}
                }
            }


            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t);
                dataLoadingFinished(context.name)
            }
        }
        //WS
        ContentFactoryWebserviceManager.searchPatientContent(
            callback,
            router.view.context,
            User.getInstance().domainFromIdNat,
            caseId,
            User.getInstance().idFromIdNat,
            null,
            null,
            listIdContent)
        // Unlike the other searches, this check reads the user's case list directly instead of
        // caseId, and it only shows a warning after the request has been sent.
        if (User.getInstance().casesIdList.isEmpty()) {
            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.user_cases_is_empty))
            Timber.d("DLOG : error - ContentFactoryNewsInteractor - fetchContentsWsPhmThenCF - User.getInstance().casesIdList.isEmpty()")
        }
    }


    /**
     * Sends a consume request with the given appreciation and status for one content. On success
     * it records the new state in favorChangeList, swaps the star icon between filled and empty,
     * and shows a snackbar; a NONE or null favour changes nothing.
     */
    private fun favorContentWS(cae: ContentAppreciationEnum, idContent : String, uid: String? = null,  te : TypeEnum,  cse: ContentStatusEnum, forFavorite: ContentFactoryManager.Favor? = ContentFactoryManager.Favor.NONE, viewFavor: ImageView){
        val callback = object: WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>){
                Timber.d("D2LOG - ContentFactoryNewsInteractor - favorContentWS - att?:${isAttached()} ")
                if (!isAttached()) {
                    return
                }
                when(forFavorite) {
                    ContentFactoryManager.Favor.LIKE -> {
                        favorChangeList[idContent] = true
                        viewFavor.setImageDrawable(IconManager.generateIconWithColorValue(viewFavor.context,viewFavor.context.getString(R.string.icon_star),ColorManager.getColor(viewFavor.context,
                            ColorManager.COLORS.topRighIconContentFactoryColor)))
                        UiDisplayerManager.showSimpleShortSnackBar(((router.view) as ContentFactoryNewsView).context.getString(R.string.content_favoris_add))
                    }
                    ContentFactoryManager.Favor.DISLIKE -> {
                        favorChangeList[idContent] = false
                        viewFavor.setImageDrawable(IconManager.generateIconWithColorValue(viewFavor.context,viewFavor.context.getString(R.string.icon_star_empty),ColorManager.getColor(viewFavor.context,
                            ColorManager.COLORS.topRighIconContentFactoryColor)))
                        UiDisplayerManager.showSimpleShortSnackBar(((router.view) as ContentFactoryNewsView).context.getString(R.string.content_favoris_delete))
                    }
                    ContentFactoryManager.Favor.NONE, null -> {}
                }
            }


            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t);
            }
        }

        ContentFactoryWebserviceManager.consumePatientContent(
            callback,
            router.view.context,
            idContent,
            uid,
            cse,
            cae,
            te)
    }
    //</editor-fold>

    //<editor-fold desc="Data">
    internal fun dataLoadingFinished(typeContext:String) {
        // Both loaders are hidden as soon as any one group finishes, even while others are still
        // pending; setGroupReady hides the progress bar again once all five are done.
        presenter.hideProgressBar()
        presenter.endPullToRefreshLoader()
        setGroupReady(typeContext)
    }
    //</editor-fold>

    //<editor-fold desc="Group">
    //<editor-fold desc="Setter">
    fun setInputContentViewDiscovery(data: ReturnContentFactoryProxy,dataStatusContent: SearchContentResponseProxy) {
        // When contents is null, the previous list is kept, but the presenter is still called with
        // it so the group gets drawn.
        data.contents?.let {
            listDiscovery = ContentFactoryManager.setContentDIinContentDataView(it, dataStatusContent.contentProxy, true, false)
        }

        presenter.initGroupContentDiscorvery(listDiscovery)


    }

    fun setInputContentViewNews(data: ReturnContentFactoryProxy,dataStatusContent: SearchContentResponseProxy) {
        data.contents?.let {
            // Newest first by date before mapping.
            listNews = ContentFactoryManager.setContentDIinContentDataView(it.sortedWith(ContentDateComparator()), dataStatusContent.contentProxy, true, false)
        }
        presenter.initGroupContentNews(listNews)
    }


    fun setInputContentViewSelection(data: ReturnContentFactoryProxy,dataStatusContent: SearchContentResponseProxy) {
        data.contents?.let {
            listSelection =  ContentFactoryManager.setContentDIinContentDataView(it, dataStatusContent.contentProxy, true, false)
        }
        presenter.initGroupContentSelection(listSelection)
    }


    fun setInputContentViewTopNews(data: ReturnContentFactoryProxy,dataStatusContent: SearchContentResponseProxy) {
        data.contents?.let {
            listTopNews = ContentFactoryManager.setContentDIinContentDataView(it,dataStatusContent.contentProxy, true, false)

        }
        presenter.initGroupContentTopNews(listTopNews)
    }

    /**
     * Each latest-news sub-result is appended, not assigned, so the order follows the order in
     * which responses arrive rather than ONE, TWO, THREE. Refresh clears the list first so that a
     * reload does not duplicate items. With three types at limit 1, the list holds up to 3 items
     * after 3 redraws.
     */
    fun setInputContentViewLatestNews(data: ReturnContentFactoryProxy,dataStatusContent: SearchContentResponseProxy,context:IdGroupContentFactory) {
        data.contents?.let  {
            when(context) {
                IdGroupContentFactory.LATEST_NEWS_ONE -> {
                    listLastestNews = (listLastestNews + ContentFactoryManager.setContentDIinContentDataView(it,dataStatusContent.contentProxy, true, false)) as MutableList<InputContentView>
                    latestOneReady = true
                    manageLastestNewsData()

                }
                IdGroupContentFactory.LATEST_NEWS_TWO -> {
                    listLastestNews = (listLastestNews + ContentFactoryManager.setContentDIinContentDataView(it,dataStatusContent.contentProxy, true, false)) as MutableList<InputContentView>
                    latestTwoReady = true
                    manageLastestNewsData()

                }
                IdGroupContentFactory.LATEST_NEWS_THREE -> {
                    listLastestNews = (listLastestNews + ContentFactoryManager.setContentDIinContentDataView(it,dataStatusContent.contentProxy, true, false)) as MutableList<InputContentView>
                    latestThreeReady = true
                    manageLastestNewsData()

                }
                else -> {}
            }
        }
    }


    /**
     * Sends the latest-news list built so far, which may be partial.
     */
    private fun manageLastestNewsData() {
        presenter.initGroupContentLatestNews(listLastestNews)
    }

    /**
     * Last step of the news chain: it fetches the full content for the collected ids, up to limit,
     * and pairs it with the earlier search response, which holds each item's patient status, in
     * setInputContentViewNews.
     */
    fun getOnlyAllContent(responseBodySearchContent: SearchContentResponseProxy, listIdContents: List<String>,limit:Int,query:String? = null, random: String? = null, displayMetadata: Int? = null) {
        //CALLBACK
        val callback = object: WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>){
                Timber.d("D2LOG - ContentFactoryNewsInteractor - getOnlyAllContent - att?:${isAttached()} ");
                if (!isAttached()) {
                    return
                }
                val responseBody = response.body() as  ReturnContentFactoryProxy
                setInputContentViewNews(responseBody,responseBodySearchContent)

            }


            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t);
                dataLoadingFinished(IdGroupContentFactory.NEWS.name)
            }
        }
        //WS
        ContentFactoryWebserviceManager.getAllContent(
            callback,
            router.view.context,
            null,
            listIdContents,
            ContentFactoryManager.getFields(),
            null,
            null,
            null,
            null,
            limit,
            query,
            random,
            displayMetadata
        )
    }

    /**
     * Tops the news up with READ contents, asking for at most numberTofetch, which is the number
     * of slots still free. Returned items are appended both to the first search response and to
     * the id list, so the final mapping sees the statuses of unread and read items together.
     */
    fun manageFetchPatientContent(responseBody: SearchContentResponseProxy, listIdContents: MutableList<String>, limit: Int, query: String?, random: String?, displayMetadata: Int?, numberTofetch: Int?) {
        //CALLBACK
        val callback = object: WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>){
                Timber.d("D2LOG - ContentFactoryNewsInteractor - manageFectchPatientContent - att?:${isAttached()} ")
                if (!isAttached()) {
                    return
                }
                val dataStatusContent = response.body() as SearchContentResponseProxy
                if (dataStatusContent.contentProxy != null) {
                    dataStatusContent.contentProxy?.forEach { content ->
                        responseBody.addContentProxyItem(content)
                        content.idContent?.let { listIdContents.add(it) }
                    }
                }
                // With no id at all, no content call is made and the current listNews is drawn as
                // it is, which is empty on a first load.
                if (listIdContents.size > 0) {
                    getOnlyAllContent(responseBody, listIdContents, limit, query, random, displayMetadata)
                } else {
                    presenter.initGroupContentNews(listNews)
                }
            }


            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t)
                dataLoadingFinished(IdGroupContentFactory.NEWS.name)
            }
        }
        //WS
        ContentFactoryWebserviceManager.searchPatientContent(
            callback,
            router.view.context,
            User.getInstance().domainFromIdNat,
            caseId,
            User.getInstance().idFromIdNat,
            null,
            mutableListOf(SearchPatientContentRequest.ContentStatusListEnum.READ.name),
            null,
            true,
            false,
            true,
            null,
            numberTofetch)
        if (caseId == null) {
            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.user_cases_is_empty))
            Timber.d("DLOG : error - ContentFactoryNewsInteractor - fetchContentsWsPhmThenCF - User.getInstance().casesIdList.isEmpty()")
        }
    }

    //</editor-fold>

    //<editor-fold desc="Manage Data">
    private fun getContentInBundle() {
        // Each list is replaced only when its key yields a value; a missing entry leaves that list
        // as it was. The casts assume the lists were saved by setContentInBundle.
        var bundlethis = SaveInstanceManager.getInstance().getSerializableListFromBundle(this, BundleKeys.ContentDiscovery.name)
        bundlethis?.let{
            listDiscovery.clear()
            listDiscovery.addAll(it as List<InputContentView>)
        }
        bundlethis = SaveInstanceManager.getInstance().getSerializableListFromBundle(this, BundleKeys.ContentNews.name)
        bundlethis?.let {
            listNews.clear()
            listNews.addAll(it as List<InputContentView>)
        }
        bundlethis = SaveInstanceManager.getInstance().getSerializableListFromBundle(this, BundleKeys.ContentSelection.name)
        bundlethis?.let{
            listSelection.clear()
            listSelection.addAll(it as List<InputContentView>)
        }
        bundlethis = SaveInstanceManager.getInstance().getSerializableListFromBundle(this, BundleKeys.ContentTopNews.name)
        bundlethis?.let{
            listTopNews.clear()
            listTopNews.addAll(it as List<InputContentView>)
        }
        bundlethis = SaveInstanceManager.getInstance().getSerializableListFromBundle(this, BundleKeys.ContentLastestNews.name)
        bundlethis?.let{
            listLastestNews.clear()
            listLastestNews.addAll(it as List<InputContentView>)
        }
    }

    /**
     * The flag is set before the lists are written. When bundle is null, the flag is skipped but
     * the lists are still handed to SaveInstanceManager.
     */
    private fun setContentInBundle() {
        bundle?.putBoolean(BundleKeys.IsEmpty.name, false)
        SaveInstanceManager.getInstance().putSerializableListInBundle(this, BundleKeys.ContentDiscovery.name, listDiscovery)
        SaveInstanceManager.getInstance().putSerializableListInBundle(this, BundleKeys.ContentNews.name, listNews)
        SaveInstanceManager.getInstance().putSerializableListInBundle(this, BundleKeys.ContentSelection.name, listSelection)
        SaveInstanceManager.getInstance().putSerializableListInBundle(this, BundleKeys.ContentTopNews.name, listTopNews)
        SaveInstanceManager.getInstance().putSerializableListInBundle(this, BundleKeys.ContentLastestNews.name, listLastestNews)
    }

    /**
     * Requests the user plan for all case ids on a separate thread and only logs failures.
     */
    private fun getPatientThemesUsingPlan() {
        Thread {
            val wsCb = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.e(t)
                }
            }
            ContentFactoryWebserviceManager.getUserPlan(router.view.context,
                wsCb,
                User.getInstance().casesIdList)
        }.start()
    }

    /**
     * Walks the config's news groups in config order. A hidden group is marked done at once. A
     * visible group with a list already held is redrawn without a web call. A visible group with
     * an empty list is marked pending and its fetch is started. Ids that match no group are
     * ignored.
     */
    fun initRib() {
        Timber.d("D2LOG - ContentFactoryNewsInteractor - initRib - att?:${isAttached()} ");
        if (!isAttached()) {
            return
        }
        listGroupToInit.clear()
        //initialise view
        ConfigManager.getConfig().features.contentFactory.listGroupNews?.forEach { it ->
            when (it.id) {
                IdGroupContentFactory.DISCOVERY.name -> {
                    if(it.visibility) {
                        if(listDiscovery.isNotEmpty()) {
                            listGroupDone[0] = Pair(IdGroupContentFactory.DISCOVERY, false)
                            listGroupToInit.add(it.id)
                            presenter.initGroupContentDiscorvery(listDiscovery)
                        }
                        else {
                            listGroupDone[0] = Pair(IdGroupContentFactory.DISCOVERY, false)
                            listGroupToInit.add(it.id)
                            val discoveryComponentUID = ConfigManager.getConfig().features.contentFactory.discoveryComponentUID
                            // When no type has the configured discovery uid, the metadata value
                            // sent is an empty string rather than null.
                            val type = ContentFactoryManager.getAllTypes().firstOrNull { inputType -> inputType.uid == discoveryComponentUID }
                            fetchContentWS(
                                IdGroupContentFactory.DISCOVERY,
                                1,
                                1,
                                null,
                                "1",
                                null,
                                ContentFactoryManager.TYPE_ID,
                                type?.id ?: "")
                        }
                    }
                    else {
                        listGroupDone[0] = Pair(IdGroupContentFactory.DISCOVERY, true)
                    }
                }
                IdGroupContentFactory.NEWS.name -> {
                    if(it.visibility) {
                        if(listNews.isEmpty()) {
                            listGroupDone[1] = Pair(IdGroupContentFactory.NEWS, false)
                            listGroupToInit.add(it.id)

                            val idTag = ContentFactoryManager.getThemeUserLabels().joinToString(",")
                            // displayMetadata is 1, and the limit is the configured
                            // maxNumberTopNews, or 4 when it is not set.
                            fetchContentsWsPhmThenCF(1, ConfigManager.getConfig().features.contentFactory.maxNumberTopNews ?: 4, null,null)
                        }
                        else {
                            listGroupDone[1] = Pair(IdGroupContentFactory.NEWS, false)
                            listGroupToInit.add(it.id)
                            presenter.initGroupContentNews(listNews)
                        }
                    }
                    else {
                        listGroupDone[1] = Pair(IdGroupContentFactory.NEWS, true)
                    }
                }
                IdGroupContentFactory.SELECTION.name -> {
                    if(it.visibility) {
                        if(listSelection.isNotEmpty()) {
                            listGroupDone[2] = Pair(IdGroupContentFactory.SELECTION, false)
                            listGroupToInit.add(it.id)
                            presenter.initGroupContentSelection(listSelection)
                        }
                        else {
                            listGroupDone[2] = Pair(IdGroupContentFactory.SELECTION, false)
                            listGroupToInit.add(it.id)
                            // The selection filter comes from a keychain list. When its first
                            // entry is the empty string, or when the list is empty, all user
                            // themes are used; otherwise the stored ids are used as they stand.
                            val listThemeOurselection: List<ContentFactoryManager.Companion.InputDynamicMetadata> =  ContentFactoryManager.getThemeOutOfUser()

                            val listIdThemeSelectionString = KeychainHelper.getStringList(router.view.context, "theme_our_selection")
                                val listInId: String? = if(listIdThemeSelectionString.isNotEmpty()){
                                    if(listIdThemeSelectionString[0] == ""){
                                       listThemeOurselection.map { it.dataId }.joinToString(",")
                                    }
                                    else {
                                        listThemeOurselection.filter{listIdThemeSelectionString.contains(it.dataId)}.map{it.dataId}
                                        listIdThemeSelectionString.joinToString(",")
                                    }
                                }
                                else {
                                    // All the user themes, comma separated
                                    var ids: String? = null
                                    for (theme in listThemeOurselection) {
                                        ids = if (ids.isNullOrEmpty()) theme.dataId else "$ids,${theme.dataId}"
                                    }
                                    ids
                                }




                            // Builds one THEME_ID per selected id so that the array and value
                            // lists line up pairwise. Example: listInId "12,40" gives
                            // "THEME_ID,THEME_ID" (the constant's value, repeated); a null
                            // listInId stays null.
                            val listInTheme = listInId?.split(",")?.map { ContentFactoryManager.THEME_ID }?.joinToString(",")
                            fetchContentWS(IdGroupContentFactory.SELECTION,
                                1,
                                5,
                                null,
                                null,
                                null,
                                listInTheme,
                                listInId)
                        }
                    }
                    else {
                        listGroupDone[2] = Pair(IdGroupContentFactory.SELECTION, true)
                    }
                }
                IdGroupContentFactory.TOPNEWS.name -> {
                    if(it.visibility) {
                        if(listTopNews.isNotEmpty()) {
                            listGroupDone[3] = Pair(IdGroupContentFactory.TOPNEWS, false)
                            listGroupToInit.add(it.id)
                            presenter.initGroupContentTopNews(listTopNews)
                        }
                        else {
                            listGroupDone[3] = Pair(IdGroupContentFactory.TOPNEWS, false)
                            listGroupToInit.add(it.id)
                            // Top news is fetched by component uid; when the config has none, the
                            // literal fallback string is sent as the component.
                            fetchContentWS(IdGroupContentFactory.TOPNEWS,1, 1,null,"1",ConfigManager.getConfig().features.contentFactory.recipesComponentUID ?: "not in config",null,null)

                        }
                    }
                    else {
                        listGroupDone[3] = Pair(IdGroupContentFactory.TOPNEWS, true)
                    }
                }
                IdGroupContentFactory.LATESTNEWS.name -> {
                    if(it.visibility) {
                        if(listLastestNews.isNotEmpty()) {
                            listGroupDone[4] = Pair(IdGroupContentFactory.LATESTNEWS, false)
                            listGroupToInit.add(it.id)
                            presenter.initGroupContentLatestNews(listLastestNews)
                        }
                        else {
                            listGroupDone[4] = Pair(IdGroupContentFactory.LATESTNEWS, false)
                            listGroupToInit.add(it.id)
                            // Only content types flagged inFindAlso take part, and only the first
                            // three of them. Each one gets its own limit-1 random fetch under
                            // LATEST_NEWS_ONE, TWO or THREE.
                            val list = ConfigManager.getConfig().features.contentFactory.contentTypes?.filter { it.inFindAlso == true }
                            // The elvis operator binds tighter than >=, so a null list counts as
                            // size 0. Example: 2 matching types start the ONE and TWO fetches
                            // only.
                            if (list?.size ?: 0 >= 1) {
                                fetchContentWS(IdGroupContentFactory.LATEST_NEWS_ONE,1,1,null,"1",null,ContentFactoryManager.TYPE_ID,list?.get(0)?.id?.toString())
                            }
                            if (list?.size ?: 0 >= 2) {
                                fetchContentWS(IdGroupContentFactory.LATEST_NEWS_TWO,1,1, null,"1",null,ContentFactoryManager.TYPE_ID,list?.get(1)?.id?.toString())
                            }
                            if (list?.size ?: 0 >= 3) {
                                fetchContentWS(IdGroupContentFactory.LATEST_NEWS_THREE,1,1,null,"1",null,ContentFactoryManager.TYPE_ID,list?.get(2)?.id?.toString())
                            }
                        }
                    }
                    else {
                        listGroupDone[4] = Pair(IdGroupContentFactory.LATESTNEWS, true)
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Redraws all five groups from the restored lists on the UI thread and hides the progress bar.
     * listGroupDone is left as it is, and no web call is made.
     */
    private fun initRibFromBundle() {
        HandlerUtils.runOnUiThread {
            presenter.initGroupContentDiscorvery(listDiscovery)
            presenter.initGroupContentNews(listNews)
            presenter.initGroupContentSelection(listSelection)
            presenter.initGroupContentTopNews(listTopNews)
            presenter.initGroupContentLatestNews(listLastestNews)
            presenter.hideProgressBar()
        }
    }

    /**
     * Marks the named group done, then checks all five flags. Example: names arrive for DISCOVERY,
     * NEWS, SELECTION and TOPNEWS while LATESTNEWS is still false; the check stops at that entry.
     * Only when every flag is true are the lists saved and the progress bar hidden. A name that
     * matches none of the five changes no flag but still runs the check.
     */
    private fun setGroupReady(typeContext: String) {
        if (typeContext == IdGroupContentFactory.DISCOVERY.name) {
            listGroupDone[0] = Pair(IdGroupContentFactory.DISCOVERY, true)
        }
        else if (typeContext == IdGroupContentFactory.NEWS.name) {
            listGroupDone[1] = Pair(IdGroupContentFactory.NEWS, true)
        }
        else if (typeContext == IdGroupContentFactory.SELECTION.name) {
            listGroupDone[2] = Pair(IdGroupContentFactory.SELECTION, true)
        }
        else if (typeContext == IdGroupContentFactory.TOPNEWS.name) {
            listGroupDone[3] = Pair(IdGroupContentFactory.TOPNEWS, true)
        }
        else if (typeContext == IdGroupContentFactory.LATESTNEWS.name) {
            listGroupDone[4] = Pair(IdGroupContentFactory.LATESTNEWS, true)
        }

        // This return leaves setGroupReady itself, not just the loop, at the first group still
        // pending.
        listGroupDone.forEach {
            if (!it.second) {
                return
            }
        }
        //If all data are added to the view
        setContentInBundle()
        presenter.hideProgressBar()
    }
    //</editor-fold>

    //</editor-fold>

    private fun manageActions(action: ContentFactoryNewsView.ACTIONS, data: Any?){

            // Each payload is cast to the type its action carries: a group name for
            // onFinishGroupView, an InputContentView for content clicks, and a (content, star
            // view) pair for the favourite clicks listed here.
            when(action) {
                ContentFactoryNewsView.ACTIONS.onFinishGroupView -> {
                    setGroupReady(data as String);
                }
                ContentFactoryNewsView.ACTIONS.onClickContentDiscovery, ContentFactoryNewsView.ACTIONS.onClickContentNews, ContentFactoryNewsView.ACTIONS.onClickContentSelection, ContentFactoryNewsView.ACTIONS.onClickContentTopNews, ContentFactoryNewsView.ACTIONS.onClickContentLatestNews -> {
                    handleOnClickContent(data as InputContentView)
                }
                ContentFactoryNewsView.ACTIONS.onClickContentNewsFavor, ContentFactoryNewsView.ACTIONS.onClickContentSelectionFavor, ContentFactoryNewsView.ACTIONS.onClickContentTopNewsFavor -> {
                    handleOnClickContentFavor(data as Pair<InputContentView, ImageView>)
                }
                ContentFactoryNewsView.ACTIONS.onClickOptionDiscovery -> {
                    handleOnClickOptionDiscovery()
                }
                ContentFactoryNewsView.ACTIONS.onClickOptionNews -> {
                    handleOnClickOptionNews()
                }
                ContentFactoryNewsView.ACTIONS.onClickOptionSelection -> {
                    handleOnClickOptionSelection()
                }
                ContentFactoryNewsView.ACTIONS.onClickOptionTopNews -> {
                    handleOnClickOptionTopNews()
                }
                ContentFactoryNewsView.ACTIONS.onRefreshContent -> {
                    handleOnClickRefresh()
                }
                else -> {}
            }

    }

    //<editor-fold desc="Action section Content">
    private fun handleOnClickContent(data:InputContentView){
        // Null unless the favourite was toggled on this screen; the detail screen then relies on
        // the content's own state.
        val favor = favorChangeList[data.content.idContent]
        contentFactoryInteraction.attachContentFactoryDetail(InputContentFactoryDetail(data.content, favoritesCallBack,favor))
    }

    /**
     * Works out the opposite of the current state. A local toggle in favorChangeList wins over the
     * server's contentAppreciation. Example: server LIKE and no local entry gives DISLIKE; a local
     * true gives DISLIKE; a local false gives LIKE.
     */
    private fun handleOnClickContentFavor(data:Pair<InputContentView,ImageView>){
        val favor = favorChangeList[data.first.content.idContent]
        var cae:ContentAppreciationEnum
        var forFavor: ContentFactoryManager.Favor
        if (favor == null) {
            if (data.first.content.contentAppreciation == ContentAppreciationEnum.LIKE) {
                cae = ContentAppreciationEnum.DISLIKE
                forFavor = ContentFactoryManager.Favor.DISLIKE
            }
            else {
                cae = ContentAppreciationEnum.LIKE
                forFavor = ContentFactoryManager.Favor.LIKE
            }
        }
        else if (favor == true) {
            cae = ContentAppreciationEnum.DISLIKE
            forFavor = ContentFactoryManager.Favor.DISLIKE
        } else {
            cae = ContentAppreciationEnum.LIKE
            forFavor = ContentFactoryManager.Favor.LIKE

        }
        val callback = FavorActionCallback(cae, this, forFavor, data)
        // The icon and favorChangeList are updated before the request is sent. A failure
        // restores the previous icon.
        manageSetFavouritesView(forFavor, data.first.content.idContent!!,data.second)
        // idContent and typeContent are asserted non-null here, so a content missing either throws
        // before any request is made.
        ContentFactoryManager.favorContentWS(router.view.context, cae, data.first.content.idContent!!,data.first.content.uid,data.first.content.typeContent!!, data.first.content.contentStatus, forFavor, data.second, callback)

    }

    /**
     * Records the new state in favorChangeList and swaps the star between filled and empty in the
     * given view; NONE or null leaves both unchanged.
     */
    fun manageSetFavouritesView(favor:ContentFactoryManager.Favor?,idContent:String, viewFavor: ImageView) {
        when(favor) {
            ContentFactoryManager.Favor.LIKE -> {
                favorChangeList[idContent] = true
                viewFavor.setImageDrawable(IconManager.generateIconWithColorValue(viewFavor.context,viewFavor.context.getString(R.string.icon_star),ColorManager.getColor(viewFavor.context,
                    ColorManager.COLORS.topRighIconContentFactoryColor)))
            }
            ContentFactoryManager.Favor.DISLIKE -> {
                favorChangeList[idContent] = false
                viewFavor.setImageDrawable(IconManager.generateIconWithColorValue(viewFavor.context,viewFavor.context.getString(R.string.icon_star_empty),ColorManager.getColor(viewFavor.context,
                    ColorManager.COLORS.topRighIconContentFactoryColor)))
            }
            ContentFactoryManager.Favor.NONE, null -> {}
        }

    }
    //</editor-fold>

    //<editor-fold desc="Action Section Option">
    //<editor-fold desc="Discovery">
    private fun handleOnClickOptionDiscovery() {
        // Opens the type list filtered on the configured discovery component, or shows an error
        // snackbar when no loaded type has that uid.
        val listTypeCatalog = ContentFactoryManager.getAllTypes()
        val typeToSend = listTypeCatalog.firstOrNull { it.uid == ConfigManager.getConfig().features.contentFactory.discoveryComponentUID }
        if(typeToSend != null) {
            contentFactoryInteraction.attachContentFactoryList(InputContentFactoryList(ContentFactoryManager.CONTEXTLIST.TYPE,
                typeToSend, null))
        }
        else {
            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.operation_error))

        }
    }
    //</editor-fold>

    //<editor-fold desc="News">
    private fun handleOnClickOptionNews() {
        contentFactoryInteraction.attachContentFactoryDedicated()
    }
    //</editor-fold>

    //<editor-fold desc="Selection News">
    private fun handleOnClickOptionSelection() {

        // After the user confirms a theme choice, the saved bundle is dropped and the selection
        // list emptied, so the next initRib run fetches selection again with the new keychain
        // themes instead of redrawing the old list.
        val callback = object : ContentFactoryManager.ContentFactoryThemeSelectorListener {
            override fun onChoiceValidation() {
                SaveInstanceManager.getInstance().removeBundle(this@ContentFactoryNewsInteractor)
                listSelection.clear()
                contentFactoryInteraction.detachContentFactoryThemeSelector()
            }
        }
        contentFactoryInteraction.attachContentFactoryThemeSelector(InputContentFactoryThemeSelector(
            ContentFactoryManager.getThemeOutOfUser(),
            callback))
    }
    //</editor-fold>

    //<editor-fold desc="Top News">
    private fun handleOnClickOptionTopNews() {
        // Unlike initRib, which uses the config's recipesComponentUID, this lookup matches the
        // CONFIG_RECIPE_UID constant.
        val listTypeCatalog = ContentFactoryManager.getAllTypes()
        val typeToSend = listTypeCatalog.firstOrNull { it.uid == ContentFactoryManager.CONFIG_RECIPE_UID }
        if(typeToSend != null) {
            contentFactoryInteraction.attachContentFactoryList(InputContentFactoryList(ContentFactoryManager.CONTEXTLIST.TYPE,
                typeToSend, null))
        }
        else {
            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.operation_error))
        }
    }
    //</editor-fold>
    //</editor-fold>

    //<editor-fold desc="Action Section Refresh">
    private fun handleOnClickRefresh() {
        // Clearing every list makes initRib fetch each visible group again, and stops the
        // latest-news appends from stacking on old items.
        listDiscovery.clear()
        listLastestNews.clear()
        listNews.clear()
        listSelection.clear()
        listTopNews.clear()
        presenter.endPullToRefreshLoader()
        presenter.showProgressBar()
        presenter.reinitialisationOfView()
        initRib()
    }
    //</editor-fold>

}
