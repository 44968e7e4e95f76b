/*
 * Drives the detail screen for one content item from the injected input. On activation it sets the
 * toolbar title and favourite state, hides the nav bar, routes back presses and toolbar buttons,
 * records a READ consumption and starts loading the content for display. Consumption runs through
 * prepareContentConsumption, which may first look up a score in the metadata, and then
 * consumeContent, which calls the webservice and updates the toolbar and snackbar. Display runs
 * setDataContent, then the organisation id fetch, then optional patient and organisation query
 * parameters, then loadWebViewer. The back-press and toolbar subscriptions share one
 * CompositeDisposable, which willResignActive disposes.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataMetadatasProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryWebserviceManager
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebAppInterface
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebViewSettings
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import java.io.InputStream
import java.net.URLEncoder
import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Named

import kotlin.Pair
import kotlin.jvm.JvmField

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

/**
 * The fields below are injected before didBecomeActive runs, and input must be non-null by then,
 * because that method dereferences it with !! before any null-safe access.
 */
class ContentFactoryDetailInteractor :
    Interactor<ContentFactoryDetailInteractor.ContentFactoryDetailPresenter, ContentFactoryDetailRouter>() {

    @Inject
    lateinit var presenter: ContentFactoryDetailPresenter

    @Inject
    lateinit var listener: ContentFactoryDetailListener

    @Inject
    lateinit var contentFactoryInteraction: ContentFactoryManager.ContentFactoryInteraction

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Nullable only for injection. Most paths here use input!!, so a missing input throws rather
     * than being skipped.
     */
    @Inject
    @Named("input_content_factory_detail")
    @JvmField
    var input: InputContentFactoryDetail? = null

    /**
     * Holds only the back-press and toolbar subscriptions made in didBecomeActive; webservice and
     * metadata callbacks are not tracked here.
     */
    private val disposables = CompositeDisposable()

    /**
     * Passed into the WebViewSettings built in setDataContent, so it governs navigation inside the
     * presenter's web view.
     */
    val webViewClient = object : android.webkit.WebViewClient() {
        // Returning true tells the WebView the app handled the URL. URLs passing the endsWith check
        // with ".pdf" go to rootInteraction.openUrl instead of loading inline.
        override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, url: String?): Boolean {
            // The check is case-sensitive and looks only at the string's end, so "doc.PDF" or
            // "doc.pdf?v=1" stays inline.
            return if (url != null && url.endsWith(".pdf")) {
                rootInteraction.openUrl(url,"",null)
                true
            } else {
                false
            }
        }
    }
    /**
     * Empty anonymous implementation that relies on the interface's own members; it is passed to
     * the web view through WebViewSettings.
     */
    val webAppInterface = object :
        fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebAppInterface {}

    interface ContentFactoryDetailPresenter {
        fun onBackpressed(manager: RootInteractor.BackPressManager)
        fun updateToolbar(title: String, isFavourite: Boolean)
        fun showOnlinePdf(stream: InputStream)
        fun setDataContent(
            input: ContentFactoryManager.Companion.ContentDataView,
            webViewSettings: WebViewSettings
        )
    }

    interface ContentFactoryDetailListener {
    }


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        val onToolbarButtonHit = ToolbarManager.toolbarButtonsListener

        // With no explicit favor, the favourite flag comes from the content's appreciation: LIKE
        // gives true, and any other value, including null, gives false.
        if (input!!.favor == null) {
            input?.let {
                if (it.contentObject.contentAppreciation == ConsumeContentProxy.ContentAppreciationEnum.LIKE)
                    presenter.updateToolbar(it.contentObject.description!!, true)
                else presenter.updateToolbar(it.contentObject.description!!, false)
            }
        } else {
            input?.let {
                // In this branch favor is known to be non-null, so its value is used directly as
                // the favourite flag.
                if (it.favor!!) presenter.updateToolbar(it.contentObject.description!!, true)
                else presenter.updateToolbar(it.contentObject.description!!, false)
            }
        }
        rootInteraction.hideNavBar()
        // From here on, every back press is forwarded to the presenter and every toolbar button
        // name goes to handleToolbarButton.
        disposables.addAll(
            RootManager.onBackPressed.subscribe { manageBackPress(it) },
            onToolbarButtonHit.subscribe {
                handleToolbarButton(this, it)
            }
        )

        // Favor.NONE keeps the current appreciation, so this READ call changes neither the toolbar
        // nor the snackbar.
        input?.apply {
            prepareContentConsumption(
                this.contentObject.contentAppreciation,
                ConsumeContentProxy.ContentStatusEnum.READ,
                ContentFactoryManager.Favor.NONE, this.contentObject.contentHasSurvey
            )
            setDataContent(this.contentObject)
        }

    }

    private fun manageBackPress(manager: RootInteractor.BackPressManager) {
        presenter.onBackpressed(manager)
    }

    /**
     * Calls the consume webservice with the content data, and handles the behavior of a favorite event
     */
    fun consumeContent(
        like: ConsumeContentProxy.ContentAppreciationEnum?, status: ConsumeContentProxy.ContentStatusEnum,
        forFavorite: ContentFactoryManager.Favor? = ContentFactoryManager.Favor.NONE, hasSurvey: Boolean? = null,
        score: Int? = null
    ) {
        // True only for LIKE; DISLIKE, NONE and null all give false.
        val favorite = forFavorite == ContentFactoryManager.Favor.LIKE
        // The toolbar is set before the request is sent, only for LIKE or DISLIKE. Other values
        // leave the current favourite state.
        if (forFavorite == ContentFactoryManager.Favor.LIKE || forFavorite == ContentFactoryManager.Favor.DISLIKE)
            presenter.updateToolbar(input!!.contentObject.description!!, favorite)
        (router.view!!.context as MainActivity).runOnUiThread { UiDisplayerManager.showProgressDialog() }
        val localConsumeContentCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                // Only LIKE and DISLIKE give feedback; NONE or null end silently after hiding the
                // dialog.
                when (forFavorite) {
                    ContentFactoryManager.Favor.LIKE -> {
                        val text = router.view.context.getString(R.string.content_favoris_add)
                        UiDisplayerManager.showSimpleShortSnackBar(text)
                        // The same Favor value and content object go to the caller's callback, if
                        // one was supplied, so it can update its own list.
                        input?.contentObject?.let {
                            input?.favouritesChangedCallBack?.contentFavouriteChanged(forFavorite, it)
                        }
                    }
                    ContentFactoryManager.Favor.DISLIKE -> {
                        val text = router.view.context.getString(R.string.content_favoris_delete)
                        UiDisplayerManager.showSimpleShortSnackBar(text)
                        input?.contentObject?.let {
                            input?.favouritesChangedCallBack?.contentFavouriteChanged(forFavorite, it)
                        }
                    }
                    else -> {}
                }

            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t)
                UiDisplayerManager.hideProgressDialog()
                // The optimistic toolbar state set before the request is reversed. A failed LIKE
                // sets the flag to false, and a failed DISLIKE sets it to true.
                val favorite = forFavorite == ContentFactoryManager.Favor.LIKE
                if (forFavorite == ContentFactoryManager.Favor.LIKE || forFavorite == ContentFactoryManager.Favor.DISLIKE)
                    presenter.updateToolbar(input!!.contentObject.description!!, !favorite)
            }
        }

        // The status sent is READ, and like, the content type, hasSurvey and score are passed
        // through as given.
        ContentFactoryWebserviceManager.consumePatientContent(
            localConsumeContentCallback, router.view.context,
            input!!.contentObject.idContent!!, input!!.contentObject.uid,
            ConsumeContentProxy.ContentStatusEnum.READ, like,
            input!!.contentObject.typeContent!!, hasSurvey, score
        )

    }

    /**
     * Handle top toolbar behaviors from user interaction
     *
     * @param interactor the interactor bearer of callbacks and behavior
     * @param s the name of pressed toolbar-button
     */
    private fun handleToolbarButton(interactor: ContentFactoryDetailInteractor, s: String?) {
        // Any other button name is ignored. The favourite-in button sends DISLIKE and the
        // favourite-out button sends LIKE, both through consumeContent.
        if (s == ToolbarManager.BUTTON_ID.btnFavoriteIn.name) {
            interactor.consumeContent(
                ConsumeContentProxy.ContentAppreciationEnum.DISLIKE,
                ConsumeContentProxy.ContentStatusEnum.READ, ContentFactoryManager.Favor.DISLIKE
            )
        }
        if (s == ToolbarManager.BUTTON_ID.btnFavoriteOut.name) {
            // Analytics fire only when adding. The label is the second value of the first
            // contentType entry, or null when the list is null or empty.
            AnalyticsManager.instance.trackEvent(
                KeyConfigAnalitycs.Companion.KEYEVENT.HOMEPAGE_CONTENT.name,
                null,
                interactor.input?.contentObject?.contentType?.takeIf { it.isNotEmpty() }
                    ?.let { i -> (i[0] as Pair<*, *>).second as String? },
                "contenu_detail"
            )
            // Toolbar actions call consumeContent directly, skipping the metadata lookup, so no
            // score is sent with them.
            interactor.consumeContent(
                ConsumeContentProxy.ContentAppreciationEnum.LIKE,
                ConsumeContentProxy.ContentStatusEnum.READ, ContentFactoryManager.Favor.LIKE
            )
        }
    }

    fun prepareContentConsumption(
        like: ConsumeContentProxy.ContentAppreciationEnum?, status: ConsumeContentProxy.ContentStatusEnum,
        forFavorite: ContentFactoryManager.Favor? = ContentFactoryManager.Favor.NONE, hasSurvey: Boolean? = null
    ) {
        // The content's score label, matched against metadata values to find a numeric uid.
        val scoreValueMr: String? = input?.contentObject?.contentAssociatedScore
        val callBackGet = object : ContentFactoryManager.GetMetadata {
            // A failed metadata lookup still records the consumption, just without a score.
            override fun onFail(t: Throwable) {
                consumeContent(like, status, forFavorite, hasSurvey, null)
            }

            // Only entries whose id equals SCORE_ID are scanned. Score is the uid of a value whose
            // text equals scoreValueMr, and the last match wins. For example, values ("A", uid
            // "3") and ("B", uid "7") with label "B" give 7, and no match gives null.
            override fun onSuccess(metadataList: List<ReturnMetadataMetadatasProxy>) {
                var score: Int? = null
                metadataList.forEach { meta ->
                    when (meta.id == ContentFactoryManager.SCORE_ID.toInt()) {
                        true -> {
                            meta.values?.forEach { metaValue ->
                                if (metaValue.value == scoreValueMr) {
                                    score = metaValue.uid?.toInt()
                                }
                            }
                        }
                        else -> {

                        }
                    }
                }

                consumeContent(like, status, forFavorite, hasSurvey, score)

            }

        }
        // Limits the metadata request to the score entry.
        val filterIndex = ArrayList<String>()
        filterIndex.add(ContentFactoryManager.SCORE_ID)
        // With no associated score, the network lookup is skipped and the call goes straight to
        // consumeContent.
        if (input?.contentObject?.contentAssociatedScore == null) {
            consumeContent(like, status, forFavorite, hasSurvey, null)
        } else {
            ContentFactoryManager.getMetadata(
                router.view.context,
                callBackGet,
                filterIndex
            )
        }

    }

    fun loadWebViewer(
        content: ContentFactoryManager.Companion.ContentDataView,
        webViewSettings: WebViewSettings
    ) {

        val detailUrl = content.detailUrl
        // A PDF detail URL is handed to rootInteraction.openUrl, the same route the web view
        // client uses, and is never given to the presenter.
        if (if (detailUrl != null) detailUrl.endsWith(".pdf") else false) {
            rootInteraction.openUrl(content.detailUrl ?: "","",null)
        } else {
            presenter.setDataContent(content, webViewSettings)
        }

    }

    fun setDataContent(content: ContentFactoryManager.Companion.ContentDataView) {
        // An empty string is used when the config has no user agent.
        val userAgent = ConfigManager.getConfig().appData?.userAgent?:""
        val webAppInterface : WebAppInterface = webAppInterface
        val webViewClient = webViewClient
        val webViewSettings = WebViewSettings(userAgent, webAppInterface, "", webViewClient,true, true,true,true,true)
        // contentForm refers to the same object as content, so setting detailUrl below also
        // changes the input's content object and the URL later passed under either name.
        var contentForm = content
        CoreManager.getOrganizationIdUserPatient(router.view.context, object : CoreManager.CoreIdFetcher {
            // If the organisation id can't be fetched, the content is shown with its URL
            // unchanged.
            override fun onFail() {
                loadWebViewer(content, webViewSettings)
            }

            override fun onDone(id: String) {
                // The patient key for the IDEOCM domain decides whether parameters are added; with
                // no key the URL is left as it is.
                val localPatientKeyIdeoCM =
                        CoreDatabaseReader.getPatientKeyByDomain(User.instance.idNat, WebserviceDomain.IDEOCM)
                // recuperation identifiant patient
                if (localPatientKeyIdeoCM != null) {
                    val patientIdNat = User.instance.idNat
                    // The HL7 id and organisation id are URL-encoded as UTF-8 before being
                    // appended.
                    val hl7IdFromPatientIdSecond: String =
                            IdUtil.getHl7IdFromPatientIdSecond(localPatientKeyIdeoCM.keyId, localPatientKeyIdeoCM.domainValue)
                    val hashTemp = localPatientKeyIdeoCM.keyId
                    //Ajout du patient_id et de l'organization_id à l'url si necessaire
                    var detailUrlTmp = "&patient_id=" + URLEncoder.encode(hl7IdFromPatientIdSecond, "utf-8") +
                            "&organisation_id=" + URLEncoder.encode(id, "utf-8")
                    // A null detailUrl gets no parameters. The contains check
                    // against "&patient_id" guards the append, so the parameters are only added
                    // when that check is false.
                    if (contentForm.detailUrl?.contains("&patient_id") == false) {
                        // For example, "page?x=1" becomes
                        // "page?x=1&patient_id=…&organisation_id=…". A second pass leaves it
                        // unchanged, because it now contains "&patient_id".
                        contentForm.detailUrl = content.detailUrl + detailUrlTmp
                    }

                    loadWebViewer(contentForm, webViewSettings) } else {
                    loadWebViewer(content, webViewSettings)
                }
            }

        })
    }

    /**
     * Disposing stops back-press and toolbar handling once the screen is no longer active.
     */
    override fun willResignActive() {
        super.willResignActive()
        disposables.dispose()
    }
}
