/*
 * Drives a screen of content tied to the user's first case, split into an unread section, a
 * to-fill section and a paged other section, and keeps it up to date through pull-to-refresh,
 * pagination, favourites and metadata filters. On activation it either rebuilds the sections from
 * the saved bundle or starts four patient-content searches. Each search answer feeds
 * manageGetAllContent, whose reply rememberType stores in one section field, and every arrival
 * calls initialisationList to redraw. The chosen metadata filters live in a companion list shared
 * by every instance and are sent with each content request. willResignActive writes the merged
 * list and the section sizes back to the bundle for the next activation.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated

import android.widget.ImageView
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryContentsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataMetadatasProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataValuesProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchPatientContentRequest
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryWebserviceManager
import fr.jaltetra.ideocm.content_factory.objects.FavouritesChangedCallBack
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDedicated
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail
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
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.LetUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import retrofit2.Response
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * RIB interactor whose presenter actions, toolbar clicks and back presses are subscribed in
 * didBecomeActive and released in willResignActive. The lateinit fields below are read there
 * without checks, so they must be injected before activation.
 */
class ContentFactoryDedicatedInteractor :
    Interactor<ContentFactoryDedicatedInteractor.ContentFactoryDedicatedPresenter,
            ContentFactoryDedicatedRouter>() {

    @Inject
    @Named("input_content_factory_dedicated")
    @JvmField
    var input: InputContentFactoryDedicated? = null

    /**
     * Opens the search screen from the toolbar and the detail screen when an item is clicked.
     */
    @Inject
    lateinit var contentFactoryInteraction: ContentFactoryManager.ContentFactoryInteraction

    /**
     * Used only to hide the navigation bar on activation.
     */
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var listener: ContentFactoryDedicatedListener

    /**
     * Receives every UI update; its actionsListener emits the (action, data) pairs that
     * manageActions dispatches.
     */
    @Inject
    lateinit var presenter: ContentFactoryDedicatedPresenter

    /*******************************
     * VARS
     ******************************/
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Merged list of all sections in display order: unread, then to-fill, then others. It is what
     * gets saved to the bundle, and favourite changes update its entries in place.
     */
    private var listContentView: MutableList<InputContentView> =
        mutableListOf()

    /**
     * Set from the user's first case before each search; when the user has no cases it keeps its
     * previous value, which is null on first use.
     */
    private var caseId: Long? = null
    /**
     * Distinct content ids gathered from all four searches. Its size can raise the limit asked of
     * getAllContent, and only clearAllData empties it.
     */
    private var listIdDedicatedContentSaved: MutableList<String> = mutableListOf()


    /**
     * Each of these four section lists stays null until its request has answered. Null means not
     * loaded yet; an empty list means loaded with nothing in it.
     */
    private var unreadListContent: List<InputContentView>? = null
    private var unsendSurveyListContent: List<InputContentView>? = null
    private var othersFactoryContent: List<InputContentView>? = null
    private var otherUnreadSurveyContent: List<InputContentView>? = null
    /**
     * Factory content and unread surveys merged, with items already in the first two sections
     * removed; pagination slices its pages out of this list.
     */
    private var otherListContent: MutableList<InputContentView>? = null

    /**
     * Number of otherListContent items the presenter already shows; pagination stops once this
     * reaches the list size.
     */
    private var otherListShowedSize: Int = 0

    /**
     * Page number passed to getAllContent; it stays 1 in this class.
     */
    private var nbPage = 1
    /**
     * Page size for the other section and lower bound for the getAllContent limit; replaced by the
     * configured pagination value when one is set.
     */
    private var nbContentSearch = 21
    /**
     * Index in otherListContent where the next page starts.
     */
    private var paginationStart = 0

    /**
     * Names of entries in this interactor's saved bundle; FilterHasChanged, ContentToShow,
     * IsFactoryEmpty, UnreadSize and UnsendSize are the ones read or written in this class.
     */
    enum class BundleKeys {
        FilterHasChanged,
        PositionList,
        ContentToShow,
        IsFactoryEmpty,
        ListTypeFilterId,
        ListIdDedicatedContent,
        UnreadSize,
        UnsendSize,
    }

    /*******************************
     * LIFECYCLE
     ******************************/
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Subscriptions are added on every activation, and willResignActive clears them, so they
        // do not pile up across activations.
        disposables.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.actionsListener.subscribe {
                // The first element is cast to ACTIONS, so any other type emitted there throws a
                // ClassCastException.
                manageActions(it.first as ContentFactoryDedicatedView.ACTIONS, it.second)
            },
            ToolbarManager.toolbarButtonsListener.subscribe { buttonId ->
                if (buttonId == ToolbarManager.BUTTON_ID.btnSearch.name) {
                    // Only the search button is handled; other toolbar button ids are ignored.
                    contentFactoryInteraction.attachContentFactorySearch()
                }
            },
        )

        // Shows or hides the filter tab from configuration before any content loads.
        this.initFilterTabBar()

        rootInteraction.hideNavBar()

        presenter.updateToolbar()

        // Must run before the init below, because fillOtherList and manageGetAllContent read this
        // page size.
        nbContentSearch = ConfigManager.config.features.contentFactory.pagination ?: nbContentSearch

        val bundle = SaveInstanceManager.instance.getOrCreateBundle(this)
        // A validated filter choice sets this flag. It is reset first so the forced refetch
        // happens once and not on every later activation.
        if (bundle.getBoolean(BundleKeys.FilterHasChanged.name)) {
            bundle.putBoolean(BundleKeys.FilterHasChanged.name, false)
            manageInitRibWithoutBundle()
        } else if (bundle[BundleKeys.IsFactoryEmpty.name] == false) {
            manageInitRibWithBundle()
        } else {
            manageInitRibWithoutBundle()
        }

        // Reads the companion filter list, so the filter state shown reflects choices made by any
        // instance.
        if (dynamicMetadataFiltersPairs.isEmpty()) {
            presenter.setFilterActivated(false)
        } else {
            presenter.setFilterActivated(true)
        }
    }

    /**
     * Clearing the ids means ids from an earlier filter no longer raise the getAllContent limit.
     */
    fun clearAllData() {
        listIdDedicatedContentSaved.clear()
    }

    override fun willResignActive() {
        super.willResignActive()
        // Unlike dispose, clear keeps the container usable for the subscriptions added on the next
        // activation.
        disposables.clear()
        // Saves the merged list and the section sizes so the next activation can skip the network.
        setContentInBundle()
    }

    /*******************************
     * PRIVATE METHODS
     ******************************/
    // Init
    private fun manageInitRibWithBundle() {
        // Unchecked cast: the stored list is assumed to hold InputContentView items.
        val bundleListContent: List<InputContentView>? =
            SaveInstanceManager.instance.getSerializableListFromBundle(
                this,
                BundleKeys.ContentToShow.name
            ) as List<InputContentView>?

        if (bundleListContent != null && bundleListContent.isNotEmpty()) {
            listContentView.clear()
            listContentView.addAll(bundleListContent)
        }

        // Falls back to a fetch when nothing usable was saved, such as a null or empty stored
        // list.
        if (listContentView.isEmpty()) {
            manageInitRibWithoutBundle()
        } else {
            // The saved list holds the unread, to-fill and other sections in that order.
            val bundle = SaveInstanceManager.instance.getBundle(this)
            // Both sizes default to 0 when the bundle is missing, which puts the whole list in the
            // others section.
            val unreadSize = bundle?.getInt(BundleKeys.UnreadSize.name) ?: 0
            val unsendSize = bundle?.getInt(BundleKeys.UnsendSize.name) ?: 0
            // Example: sizes 2 and 3 on a list of 10 give unread items 0-1, to-fill items 2-4 and
            // others 5-9. Unread surveys were already folded into the saved others, so their
            // section starts empty.
            unreadListContent = listContentView.take(unreadSize)
            unsendSurveyListContent = listContentView.drop(unreadSize).take(unsendSize)
            othersFactoryContent = listContentView.drop(unreadSize + unsendSize)
            otherUnreadSurveyContent = listOf()
            // All four section fields are set just above, so initialisationList gets every section
            // at once.
            initialisationList()
        }
    }

    private fun manageInitRibWithoutBundle() {
        fetchDedicatedContents()
    }

    /**
     * Redraws the whole screen from the four section fields. The presenter list is cleared first
     * on every call, before the fields are checked.
     */
    fun initialisationList() {
        presenter.clearList()

        // Each of the four section responses leads here, so the screen is cleared and redrawn as
        // the sections come in. An empty section stores an empty list and then calls this as
        // well.
        LetUtil.safeLet(
            unreadListContent,
            unsendSurveyListContent,
            othersFactoryContent,
            otherUnreadSurveyContent
        ) { unread, unsend, others, unread_survey ->
            if (unread.isEmpty() &&
                unsend.isEmpty() &&
                others.isEmpty() &&
                unread_survey.isEmpty()
            ) {
                // The empty-state view is shown only when all four sections are present and all
                // are empty.
                presenter.showEmptyList(true)
                presenter.endPullToRefreshLoader()
                presenter.hideProgressBar()
            } else {
                // Unread and to-fill lists go to the presenter whole; only the other section is
                // paged.
                presenter.initUnreadList(unread)
                presenter.initUnsendSurveyList(unsend)
                // Factory content goes first and unread surveys after it, and that order survives
                // the filtering below.
                otherListContent = mutableListOf<InputContentView>().apply { addAll(others) }
                otherListContent?.addAll(unread_survey)

                // Drops items whose uid is already in the unread or to-fill sections, then toSet
                // removes equal items while keeping first-seen order. Example: others [A,B],
                // surveys [B,C] and unread [A] give [B,C].
                otherListContent = otherListContent?.filter { other ->
                    unread.none { it.content.uid == other.content.uid } &&
                            unsend.none { it.content.uid == other.content.uid }
                }?.toSet()?.toMutableList()
                // Rebuilt in the same section order that manageInitRibWithBundle relies on when it
                // splits the saved list by size.
                listContentView.clear()
                listContentView.addAll(unread + unsend + otherListContent.orEmpty())

                // Sends only the first page of the other section; handlePagination adds the rest.
                fillOtherList()
                presenter.endPullToRefreshLoader()
                presenter.hideProgressBar()
            }
        }
    }

    // API REQUEST
    private fun fetchDedicatedContents() {
        // Each request fills only its own section field, so the result does not depend on the
        // order in which the answers come back.
        fetchUnreadContent()
        fetchContentToFill()
        fetchAllOthersFactoryContent()
        fetchOthersNotReadSurveyContent()
    }

    /**
     * Unread section: searches the case's content with status NOT_READ or REPORT, then loads the
     * full content for the ids found.
     */
    private fun fetchUnreadContent() {
        val callBackWs = object : WebserviceCallbackListener {
            override fun onResponse() {
                super.onResponse()
            }

            override fun onResponse(call: Call<*>, response: Response<*>) {
                // A body that is null or of another type is handled as in onFailure.
                val body = response.body() as? SearchContentResponseProxy ?: return onFailure(call, Throwable(response.message()))
                // A null content list ends with the empty view and a message and leaves
                // unreadListContent unset.
                body.contentProxy?.let {
                    // Ids are collected before the second request, because manageGetAllContent
                    // sizes its limit from this list.
                    it.forEach { content ->
                        content.idContent?.let { idContent ->
                            listIdDedicatedContentSaved.add(idContent)
                        }
                        // Deduplicated after each id, so ids also returned by the other three
                        // searches count only once.
                        listIdDedicatedContentSaved = listIdDedicatedContentSaved.distinct().toMutableList()
                    }

                    // An empty result skips the second request and marks the section as loaded but
                    // empty.
                    if (it.isEmpty()) {
                        unreadListContent = listOf()
                        initialisationList()
                    } else {
                        manageGetAllContent(body, null, ContentSectionType.ToRead)
                    }
                } ?: run {
                    presenter.hideProgressBar()
                    presenter.showEmptyList(true)
                    UiDisplayerManager.showSimpleLongSnackBar(
                        router.view.context.getString(
                            R.string.content_missing_content_dedicated_content
                        )
                    )
                }
            }

            // Marks no section as loaded; it only stops the loaders and shows the empty view.
            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.hideProgressBar()
                presenter.endPullToRefreshLoader()
                presenter.showEmptyList(true)
            }
        }

        // Repeated in each fetch. With no cases a message is shown, but the search still goes out
        // with the current caseId.
        val userCases = User.instance.casesIdList
        if (userCases.isNotEmpty()) {
            caseId = User.instance.casesIdList[0].toLong()
        } else {
            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.user_cases_is_empty))
        }

        presenter.showProgressBar()

        // This section covers content that is NOT_READ or REPORT.
        ContentFactoryWebserviceManager.searchPatientContent(
            webserviceCallbackListener = callBackWs,
            context = router.view.context,
            domaine = User.instance.domainFromIdNat,
            idParcours = caseId,
            idPatient = User.instance.idFromIdNat,
            contentStatus = listOf(
                ConsumeContentProxy.ContentStatusEnum.NOT_READ.value,
                ConsumeContentProxy.ContentStatusEnum.REPORT.value
            ),
        )
    }

    /**
     * To-fill section: READ content whose survey answer is NON_REPONDU.
     */
    private fun fetchContentToFill() {
        val callBackWs = object : WebserviceCallbackListener {
            override fun onResponse() {
                super.onResponse()
            }

            override fun onResponse(call: Call<*>, response: Response<*>) {
                val body = response.body() as? SearchContentResponseProxy ?: return onFailure(call, Throwable(response.message()))
                // Same flow as the unread fetch, except that the result lands in
                // unsendSurveyListContent.
                body.contentProxy?.let {
                    it.forEach { content ->
                        content.idContent?.let { idContent ->
                            listIdDedicatedContentSaved.add(idContent)
                        }
                        listIdDedicatedContentSaved = listIdDedicatedContentSaved.distinct().toMutableList()
                    }

                    if (it.isEmpty()) {
                        unsendSurveyListContent = listOf()
                        initialisationList()
                    } else {
                        manageGetAllContent(body, null, ContentSectionType.ToFill)
                    }
                } ?: run {
                    presenter.hideProgressBar()
                    presenter.showEmptyList(true)
                    UiDisplayerManager.showSimpleLongSnackBar(
                        router.view.context.getString(
                            R.string.content_missing_content_dedicated_content
                        )
                    )
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.hideProgressBar()
                presenter.endPullToRefreshLoader()
                presenter.showEmptyList(true)
            }
        }

        val userCases = User.instance.casesIdList
        if (userCases.isNotEmpty()) {
            caseId = User.instance.casesIdList[0].toLong()
        } else {
            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.user_cases_is_empty))
        }

        presenter.showProgressBar()

        ContentFactoryWebserviceManager.searchPatientContent(
            webserviceCallbackListener = callBackWs,
            context = router.view.context,
            domaine = User.instance.domainFromIdNat,
            idParcours = caseId,
            idPatient = User.instance.idFromIdNat,
            contentStatus = listOf(ConsumeContentProxy.ContentStatusEnum.READ.value),
            surveyResponse = SearchPatientContentRequest.ReponseQuestionnaireEnum.NON_REPONDU
        )
    }

    // Get read contents coming from the content factory
    private fun fetchAllOthersFactoryContent() {
        val callBackWs = object : WebserviceCallbackListener {
            override fun onResponse() {
                super.onResponse()
            }

            override fun onResponse(call: Call<*>, response: Response<*>) {
                val body = response.body() as? SearchContentResponseProxy ?: return onFailure(call, Throwable(response.message()))
                // The result lands in othersFactoryContent, which initialisationList merges into
                // the paged other section.
                body.contentProxy?.let {
                    it.forEach { content ->
                        content.idContent?.let { idContent ->
                            listIdDedicatedContentSaved.add(idContent)
                        }
                        listIdDedicatedContentSaved = listIdDedicatedContentSaved.distinct().toMutableList()
                    }

                    if (it.isEmpty()) {
                        othersFactoryContent = listOf()
                        initialisationList()
                    } else {
                        manageGetAllContent(body, null, ContentSectionType.OtherFromFactory)
                    }
                } ?: run {
                    presenter.hideProgressBar()
                    presenter.showEmptyList(true)
                    UiDisplayerManager.showSimpleLongSnackBar(
                        router.view.context.getString(
                            R.string.content_missing_content_dedicated_content
                        )
                    )
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.hideProgressBar()
                presenter.endPullToRefreshLoader()
                presenter.showEmptyList(true)
            }
        }

        val userCases = User.instance.casesIdList
        if (userCases.isNotEmpty()) {
            caseId = User.instance.casesIdList[0].toLong()
        } else {
            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.user_cases_is_empty))
        }

        presenter.showProgressBar()

        // READ status, limited to the CONTENT_FACTORY content type.
        ContentFactoryWebserviceManager.searchPatientContent(
            webserviceCallbackListener = callBackWs,
            context = router.view.context,
            domaine = User.instance.domainFromIdNat,
            idParcours = caseId,
            idPatient = User.instance.idFromIdNat,
            contentStatus = listOf(ConsumeContentProxy.ContentStatusEnum.READ.value),
            contentTypeList = listOf(SearchPatientContentRequest.ContentTypeListEnum.CONTENT_FACTORY),
        )
    }

    /**
     * Unread questionnaires: NOT_READ status with the QUESTIONNAIRE content type. They are shown
     * inside the other section, not as a list of their own.
     */
    private fun fetchOthersNotReadSurveyContent() {
        val callBackWs = object : WebserviceCallbackListener {
            override fun onResponse() {
                super.onResponse()
            }

            override fun onResponse(call: Call<*>, response: Response<*>) {
                val body = response.body() as? SearchContentResponseProxy ?: return onFailure(call, Throwable(response.message()))
                // The result lands in otherUnreadSurveyContent; items whose uid also appears in
                // the unread or to-fill sections are removed later.
                body.contentProxy?.let {
                    it.forEach { content ->
                        content.idContent?.let { idContent ->
                            listIdDedicatedContentSaved.add(idContent)
                        }
                        listIdDedicatedContentSaved = listIdDedicatedContentSaved.distinct().toMutableList()
                    }

                    if (it.isEmpty()) {
                        otherUnreadSurveyContent = listOf()
                        initialisationList()
                    } else {
                        manageGetAllContent(body, null, ContentSectionType.OtherSurveyUnread)
                    }
                } ?: run {
                    presenter.hideProgressBar()
                    presenter.showEmptyList(true)
                    UiDisplayerManager.showSimpleLongSnackBar(
                        router.view.context.getString(
                            R.string.content_missing_content_dedicated_content
                        )
                    )
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.hideProgressBar()
                presenter.endPullToRefreshLoader()
                presenter.showEmptyList(true)
            }
        }

        val userCases = User.instance.casesIdList
        if (userCases.isNotEmpty()) {
            caseId = User.instance.casesIdList[0].toLong()
        } else {
            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.user_cases_is_empty))
        }

        presenter.showProgressBar()

        ContentFactoryWebserviceManager.searchPatientContent(
            webserviceCallbackListener = callBackWs,
            context = router.view.context,
            domaine = User.instance.domainFromIdNat,
            idParcours = caseId,
            idPatient = User.instance.idFromIdNat,
            contentStatus = listOf(ConsumeContentProxy.ContentStatusEnum.NOT_READ.value),
            contentTypeList = listOf(SearchPatientContentRequest.ContentTypeListEnum.QUESTIONNAIRE),
        )
    }

    // Get content attached to the previous search
    fun manageGetAllContent(
        responseBodyFavor: SearchContentResponseProxy,
        tags: String?,
        sectionType: ContentSectionType
    ) {
        // The section type is captured so the reply is stored in the section whose search produced
        // the ids.
        val callBackWs = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // An unsuccessful response is handled as in onFailure.
                if (response.isSuccessful) {
                    // A successful response with a null body does nothing and leaves the section
                    // unset; a body of another type makes the cast throw.
                    response.body()?.let { body ->
                        (body as ReturnContentFactoryProxy).let { responseBodyCF ->
                            updateListDependingOnContext(
                                responseBodyCF = responseBodyCF,
                                responseBody = responseBodyFavor,
                                sectionType = sectionType
                            )
                        }
                    }
                } else {
                    onFailure(call, Throwable(response.message()))
                }
            }

            override fun onResponse() {
                super.onResponse()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.hideProgressBar()
                presenter.endPullToRefreshLoader()
                presenter.showEmptyList(true)
            }
        }

        // Distinct non-null ids from the search; null when the search body had no content list.
        val contentIdlist = responseBodyFavor.contentProxy?.let {
            it.mapNotNull { it.idContent }.distinct()
        }

        // The limit is the larger of the page size and the number of ids gathered so far from all
        // sections. Example: page size 21 with 30 ids gives 30; with 12 ids it gives 21.
        val limit = if (nbContentSearch > listIdDedicatedContentSaved.size) {
            nbContentSearch
        } else {
            listIdDedicatedContentSaved.size
        }

        // Filter keys and value ids come from the companion filter list, so every section request
        // applies the same filter.
        ContentFactoryWebserviceManager.getAllContent(
            callBackWs,
            router.view.context,
            null,
            contentIdlist,
            ContentFactoryManager.getFields(),
            null,
            null,
            null,
            null,
            null,
            tags,
            null,
            1,
            limit,
            nbPage,
            getFilterMetadataListsDedicated().first,
            getFilterMetadataListsDedicated().second
        )
    }

    /**
     * Section fields return to null so the redraw reflects only the new answers, and the page
     * counters restart at the first page.
     */
    private fun handlePullToRefresh() {
        listContentView.clear()
        unreadListContent = null
        unsendSurveyListContent = null
        othersFactoryContent = null
        otherUnreadSurveyContent = null
        otherListContent = null
        otherListShowedSize = 0
        paginationStart = 0
        fetchDedicatedContents()
        // Not tied to the answers; initialisationList and the failure callbacks also stop this
        // loader.
        presenter.endPullToRefreshLoader()
    }

    /**
     * Adds the next page of otherListContent. Example: 50 items, page size 21 and a first page
     * already shown by fillOtherList; the next calls add items 21-41, then 42-49. After that, 50
     * shown equals the size and only the loader is stopped.
     */
    private fun handlePagination() {
        // Copied to a local so the null check holds for the whole block.
        val listOthers = otherListContent
        if (listOthers != null) {
            // if nb of showed items > total items result => STOP pagination
            if (otherListShowedSize < listOthers.size) {
                // The last page is cut at the list end so subList stays in range.
                val paginatedList = if (listOthers.size < paginationStart + nbContentSearch) {
                    listOthers.subList(paginationStart, listOthers.size)
                } else {
                    listOthers.subList(paginationStart, paginationStart + nbContentSearch)
                }
                paginationStart += nbContentSearch
                presenter.addOtherContent(paginatedList)
                otherListShowedSize += paginatedList.size
                // The pagination loader is stopped in both branches.
                presenter.loadPagination(false)
            } else {
                presenter.loadPagination(false)
            }
        }
    }

    // Metadata filters
    private fun manageMetadataFilters() {
        // Returns at once when ClickManager rejects the click, before any dialog or request.
        if (!ClickManager.isClickValid()) {
            return
        }
        UiDisplayerManager.showProgressDialog()

        // The filterable metadata come from the MY_CONTENTS entry of the configured category
        // filters. With no entry or no filters, no picker opens and the dialog is simply hidden.
        val metadataToShowList = ConfigManager.config.features.contentFactory.categoriesMetadataFilters
            ?.find { it.metadataId == ContentFactoryManager.CONTEXTLIST.MY_CONTENTS.name }
            ?.metadataFilters ?: listOf()

        if (metadataToShowList.isNotEmpty()) {
            val callBackManager = object : ContentFactoryManager.GetMetadata {
                override fun onSuccess(metadataList: List<ReturnMetadataMetadatasProxy>) {
                    // One choice group per metadata, each holding (value id, value text) pairs
                    // sorted by text; null ids or texts become empty strings.
                    val listItemChoicePicker = arrayListOf<ChoiceItem>()

                    metadataList.forEach {
                        val metadaValuesList = mutableListOf<Pair<String, String>>()
                        it.values?.sortedBy { metadataValue -> metadataValue.value }
                            ?.forEach { metadataValue ->
                                metadaValuesList.add(Pair(metadataValue.id.orEmpty(), metadataValue.value.orEmpty()))
                            }
                        listItemChoicePicker.add(ChoiceItem(it.name.orEmpty(), metadaValuesList))
                    }

                    val callbackVal = object : ChoicePickerInput.ChoicePickerListener {
                        override fun onBackPressed() {
                            // Back only pops the picker screen and leaves the filters unchanged.
                            router.screenStack.popScreen()
                        }

                        // Replaces the whole filter list with the chosen value ids; ids that
                        // getMetadataByIdFromList cannot resolve are skipped.
                        override fun onChoiceValidation(choicesIdSelected: List<String>) {
                            clearAllData()
                            dynamicMetadataFiltersPairs.clear()
                            choicesIdSelected.forEach { id ->
                                val metadata =
                                    ContentFactoryManager.getMetadataByIdFromList(metadataList, id)
                                metadata?.let { dynamicMetadataFiltersPairs.add(it) }
                            }
                            // The flag makes the next didBecomeActive refetch instead of restoring
                            // the saved list, which was built with the old filters.
                            SaveInstanceManager.instance.getOrCreateBundle(this@ContentFactoryDedicatedInteractor).putBoolean(BundleKeys.FilterHasChanged.name, true)
                            router.detachChoicePicker()
                        }

                        // Clears the gathered ids and saves the current content; the companion
                        // filter list is left as it is.
                        override fun onClearPressed() {
                            clearAllData()
                            setContentInBundle()
                        }

                        override fun onClick(choicesIdSelected: String) {}
                    }

                    // The clear button is offered only when there is more than one metadata group,
                    // and the current filter value ids are preselected.
                    val choicePickerInput = ChoicePickerInput(
                        choiceListener = callbackVal,
                        choiceType = ChoicePickerInput.ChoiceType.UnlimitedChoice,
                        authorizeNoSelection = true,
                        toolbarTitle = router.view.resources.getString(
                            R.string.filter
                        ),
                        choiceList = listItemChoicePicker,
                        validateButtonText = router.view.resources.getString(
                            R.string.show
                        ),
                        handleClearButton = listItemChoicePicker.size != 1,
                        preselectedItemIdList = allDynamicFiltersId
                    )

                    router.attachChoicePicker(choicePickerInput)

                    UiDisplayerManager.hideProgressDialog()
                }

                // A failure only hides the dialog; no picker is shown.
                override fun onFail(throwable: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                }
            }

            ContentFactoryManager.getMetadata(router.view.context, callBackManager, metadataToShowList)
        } else {
            UiDisplayerManager.hideProgressDialog()
        }
    }

    // Copy content data input
    private fun getInputContentView(
        listContent: List<ReturnContentFactoryContentsProxy>,
        listContentsPHM: List<ContentProxy>?
    ): List<InputContentView> {
        // Builds the view models from the content-factory items and the patient search entries
        // together.
        return ContentFactoryManager.setContentDIinContentDataView(
            listDIContent = listContent,
            listContentStatus = listContentsPHM,
            iconTopRight = true,
            allowMultipliedContent = true
        )
    }

    // Content favourites
    private val favoritesCallBack = object : FavouritesChangedCallBack {
        // Called from the detail screen. It applies the new appreciation to every entry of
        // listContentView with the same idContent, so the saved list reflects it; other Favor
        // values change nothing.
        override fun contentFavouriteChanged(
            appreciationStatus: ContentFactoryManager.Favor,
            contentObject: ContentFactoryManager.Companion.ContentDataView
        ) {
            for (i in listContentView.indices) {
                if (listContentView[i].content.idContent == contentObject.idContent) {
                    when (appreciationStatus) {
                        ContentFactoryManager.Favor.LIKE -> {
                            listContentView[i].content.contentAppreciation =
                                ConsumeContentProxy.ContentAppreciationEnum.LIKE
                        }
                        ContentFactoryManager.Favor.DISLIKE -> {
                            listContentView[i].content.contentAppreciation =
                                ConsumeContentProxy.ContentAppreciationEnum.DISLIKE
                        }
                        else -> {
                            // nothing
                        }
                    }
                }
            }
        }
    }

    // View actions
    private fun handleOnClickContent(contentToSHow: InputContentView) {
        // The detail screen receives favoritesCallBack so that changes made there reach
        // listContentView.
        contentFactoryInteraction.attachContentFactoryDetail(
            InputContentFactoryDetail(
                contentObject = contentToSHow.content,
                favouritesChangedCallBack = favoritesCallBack
            )
        )
    }

    /**
     * Toggle: LIKE becomes DISLIKE, and DISLIKE or no appreciation becomes LIKE. The view is
     * updated before the request is sent. idContent and typeContent are force-unwrapped, so
     * content missing either one throws.
     */
    private fun handleOnClickContentFavor(actionEnum: Pair<InputContentView, ImageView>) {
        // Set favor
        val newAction =
            if (actionEnum.first.content.contentAppreciation == ConsumeContentProxy.ContentAppreciationEnum.LIKE) {
                ConsumeContentProxy.ContentAppreciationEnum.DISLIKE
            } else {
                ConsumeContentProxy.ContentAppreciationEnum.LIKE
            }

        // The same choice expressed in the Favor type used by the view and the request.
        val newFavorStatus = if (newAction == ConsumeContentProxy.ContentAppreciationEnum.LIKE) {
            ContentFactoryManager.Favor.LIKE
        } else {
            ContentFactoryManager.Favor.DISLIKE
        }

        val callBack = object : CoreInterfaces.ActionHandler {
            override fun onCantProcess(isEnable: Boolean) {
                super.onCantProcess(isEnable)
            }

            override fun onSuccess(responseBody: Any?) {
                if (newAction == ConsumeContentProxy.ContentAppreciationEnum.LIKE) {
                    UiDisplayerManager.showSimpleShortSnackBar(
                        router.view.context.getString(
                            R.string.content_favoris_add
                        )
                    )
                } else {
                    UiDisplayerManager.showSimpleShortSnackBar(
                        router.view.context.getString(
                            R.string.content_favoris_delete
                        )
                    )
                }
            }

            // The view was changed before the request, so a failure sets it back to the opposite
            // status.
            override fun onFailure(responseBody: Any?) {
                // revert previous view action
                val revertedFavorStatus =
                    if (newFavorStatus == ContentFactoryManager.Favor.LIKE) {
                        ContentFactoryManager.Favor.DISLIKE
                    } else {
                        ContentFactoryManager.Favor.LIKE
                    }

                manageSetFavouritesView(
                    revertedFavorStatus,
                    actionEnum.first.content.idContent!!,
                    actionEnum.second
                )
            }
        }

        // View action
        manageSetFavouritesView(newFavorStatus, actionEnum.first.content.idContent!!, actionEnum.second)

        // WS action
        ContentFactoryManager.favorContentWS(
            context = router.view.context,
            cae = newAction,
            idContent = actionEnum.first.content.idContent!!,
            score = actionEnum.first.content.uid,
            contentType = actionEnum.first.content.typeContent!!,
            status = actionEnum.first.content.contentStatus,
            favor = newFavorStatus,
            viewFavor = actionEnum.second,
            callback = callBack
        )
    }

    /*******************************
     * FILTERS DEDICATED CONTENTS
     ******************************/
    private fun handleOnClickFilter() {
        manageMetadataFilters()
    }

    /**
     * Builds the two comma-joined strings sent with getAllContent: metadata ids, and value ids in
     * the same order. Example: filters (m1, value a) and (m2, value b) give ("m1,m2", "a,b").
     */
    private fun getFilterMetadataListsDedicated(): Pair<String, String> {
        val listKeys = mutableListOf<String>()
        val listValues = mutableListOf<String>()

        if (dynamicMetadataFiltersPairs.isNotEmpty()) {
            dynamicMetadataFiltersPairs.forEach {
                listKeys.add(it.first)
                // Every second element must be a ReturnMetadataValuesProxy; any other type makes
                // this cast throw.
                listValues.add((it.second as ReturnMetadataValuesProxy).id.orEmpty())
            }
        }

        return Pair(
            listKeys.joinToString(","),
            listValues.joinToString(",")
        )
    }

    /*******************************
     * PRIVATE METHODS
     ******************************/
    // Sending list to [ContentFactoryDedicatedPresenter]
    private fun fillOtherList() {
        // First page of the other section, with at most nbContentSearch items. Example: 50 items
        // and page size 21 show items 0-20 and set the next start to 21. With 15 items the list is
        // shown whole, and pagination stops because shown equals size.
        otherListContent?.let {
            if (it.size > nbContentSearch) {
                val paginatedList = it.subList(0, nbContentSearch)
                paginationStart = nbContentSearch
                presenter.initOtherList(paginatedList)
                otherListShowedSize = paginatedList.size
            } else {
                presenter.initOtherList(it)
                otherListShowedSize = it.size
            }
        }
    }

    // Sorting fetched content category by category according to user status
    fun updateListDependingOnContext(
        responseBodyCF: ReturnContentFactoryProxy,
        responseBody: SearchContentResponseProxy,
        sectionType: ContentSectionType
    ) {
        // A reply without contents leaves the section field as it was, but the redraw still runs.
        responseBodyCF.contents?.let { list ->
            rememberType(list, responseBody.contentProxy, sectionType)
        }
        initialisationList()
    }

    private fun rememberType(
        list: List<ReturnContentFactoryContentsProxy>,
        listContentsPHM: List<ContentProxy>?,
        typeEnum: ContentSectionType
    ) {
        // Each section type writes exactly one of the four section fields.
        when (typeEnum) {
            ContentSectionType.ToRead -> {
                unreadListContent = getInputContentView(list, listContentsPHM)
            }
            ContentSectionType.ToFill -> {
                unsendSurveyListContent = getInputContentView(list, listContentsPHM)
            }
            ContentSectionType.OtherFromFactory -> {
                othersFactoryContent = getInputContentView(list, listContentsPHM)
            }
            ContentSectionType.OtherSurveyUnread -> {
                otherUnreadSurveyContent = getInputContentView(list, listContentsPHM)
            }
        }
    }


    // Manage main actions
    @Suppress("UNCHECKED_CAST")
    private fun manageActions(actions: ContentFactoryDedicatedView.ACTIONS, data: Any?) {
        // data is cast according to the action, so a payload of the wrong type throws.
        when (actions) {
            ContentFactoryDedicatedView.ACTIONS.OnRefreshContent -> {
                handlePullToRefresh()
            }
            ContentFactoryDedicatedView.ACTIONS.OnClickContent -> {
                handleOnClickContent(data as InputContentView)
            }
            ContentFactoryDedicatedView.ACTIONS.OnClickContentFavoris -> {
                handleOnClickContentFavor(data as Pair<InputContentView, ImageView>)
            }
            ContentFactoryDedicatedView.ACTIONS.OnTriggerPagination -> {
                handlePagination()
            }
            // Filters
            ContentFactoryDedicatedView.ACTIONS.OnClickFilter -> {
                handleOnClickFilter()
            }
            else -> {
                // nothing
            }
        }
    }

    /**
     * Sets the star icon, filled for LIKE and empty for DISLIKE, and gives every matching entry of
     * listContentView the same appreciation; a null status changes nothing.
     */
    fun manageSetFavouritesView(
        favorStatus: ContentFactoryManager.Favor?,
        idContent: String,
        viewFavor: ImageView
    ) {
        when (favorStatus) {
            ContentFactoryManager.Favor.LIKE -> {
                viewFavor.setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        viewFavor.context,
                        viewFavor.context.getString(R.string.icon_star),
                        ColorManager.getColor(viewFavor.context, ColorManager.COLORS.topRighIconContentFactoryColor)
                    )
                )
                // Set appreciationStatus in local
                for (i in listContentView.indices) {
                    if (listContentView[i].content.idContent == idContent) {
                        listContentView[i].content.contentAppreciation = ConsumeContentProxy.ContentAppreciationEnum.LIKE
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
                // Set appreciationStatus in local
                for (i in listContentView.indices) {
                    if (listContentView[i].content.idContent == idContent) {
                        listContentView[i].content.contentAppreciation = ConsumeContentProxy.ContentAppreciationEnum.DISLIKE
                    }
                }
            }
            else -> {
                // nothing
            }
        }
    }

    /*******************************
     * COMMON METHODS
     ******************************/
    fun setContentInBundle() {
        // Saves the merged list; the two sizes stored below let a restore split it back into
        // sections.
        SaveInstanceManager.instance.putSerializableListInBundle(
            this,
            BundleKeys.ContentToShow.name,
            listContentView
        )
        // getBundle may return null, in which case these entries are not written.
        SaveInstanceManager.instance.getBundle(this)?.putBoolean(
            BundleKeys.IsFactoryEmpty.name,
            listContentView.isEmpty()
        )
        // Null sections count as 0, which on restore moves their share of the list into the others
        // section.
        SaveInstanceManager.instance.getBundle(this)?.putInt(BundleKeys.UnreadSize.name, unreadListContent?.size ?: 0)
        SaveInstanceManager.instance.getBundle(this)?.putInt(BundleKeys.UnsendSize.name, unsendSurveyListContent?.size ?: 0)
    }

    /*******************************
     * ENUM | IMPLEMENTATION
     ******************************/
    enum class ContentSectionType {
        /**
         * Names which of the four section fields a getAllContent reply fills.
         */
        ToRead,
        ToFill,
        OtherFromFactory,
        OtherSurveyUnread
    }

    /*******************************
     * PRESENTER//ROUTER//LISTENER
     ******************************/
    interface ContentFactoryDedicatedPresenter {
        /**
         * Emits (action, data) pairs whose first element is expected to be a
         * ContentFactoryDedicatedView.ACTIONS.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        /**
         * Called with false once a page request has been handled.
         */
        fun loadPagination(loadPagination: Boolean)
        fun initUnreadList(list: List<InputContentView>?)
        fun initUnsendSurveyList(list: List<InputContentView>?)
        fun initOtherList(list: List<InputContentView>?)
        fun clearList()
        /**
         * Appends a page to the other section after initOtherList has set the first page.
         */
        fun addOtherContent(otherList: List<InputContentView>)
        fun showEmptyList(show: Boolean)
        fun endPullToRefreshLoader()
        fun showProgressBar()
        fun hideProgressBar()
        fun setFilterActivated(activated: Boolean)
        fun showFilterTab(show: Boolean)
        fun updateToolbar()
    }

    interface ContentFactoryDedicatedListener

    /*******************************
     * FILTER TAB BAR
     ******************************/
    private fun initFilterTabBar() {
        // Without a MY_CONTENTS entry the tab is left as the presenter already has it.
        val metadataFilter = ConfigManager.config.features.contentFactory.categoriesMetadataFilters
            ?.find { it.metadataId == ContentFactoryManager.CONTEXTLIST.MY_CONTENTS.name }

        if (metadataFilter != null) {
            if (!metadataFilter.metadataFilters.isNullOrEmpty()) {
                presenter.showFilterTab(true)
            } else {
                presenter.showFilterTab(false)
            }
        }
    }

    /**
     * Filter state kept in the companion, so it outlives this interactor and is shared by all its
     * instances; each pair holds a metadata id and a ReturnMetadataValuesProxy.
     */
    companion object {
        // Manage static variable
        // Filters dedicated contents
        private val dynamicMetadataFiltersPairs = mutableListOf<Pair<String, Any>>()

        /**
         * Empties the shared filter list, so the next activation reports the filter as inactive.
         */
        fun clearTempData() {
            dynamicMetadataFiltersPairs.clear()
        }

        /**
         * Value ids of the chosen filters, used to preselect them in the picker.
         */
        val allDynamicFiltersId get() = dynamicMetadataFiltersPairs.map { it.second as ReturnMetadataValuesProxy }.map { it.id.orEmpty() }
        /**
         * Metadata ids of the chosen filters, in the same order as allDynamicFiltersId.
         */
        val allDynamicFiltersMetadataIds get() = dynamicMetadataFiltersPairs.map { it.first }
    }
}
