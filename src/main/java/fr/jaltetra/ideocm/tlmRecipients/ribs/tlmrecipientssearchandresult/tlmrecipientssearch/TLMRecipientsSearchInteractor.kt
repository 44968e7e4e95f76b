/*
 * Runs a recipients search screen whose form is either a professional-recipient form or an offer
 * form, chosen by TLMRecipientsManager.recipientsContext. Search button clicks from the presenter
 * become paged requests to a TLMRecipientsDataProvider, whose listener turns results into cards
 * and groups and hands them to input.listener. Each handled page moves currentPaginationStep
 * forward until the last page is reached. The form listener fills select fields on demand into the
 * shared establishment and speciality maps. A Resume flag saved in willResignActive tells the next
 * didBecomeActive to keep the existing form and provider instead of building new ones.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch

import android.content.Context
import android.location.Location
import android.widget.LinearLayout
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.BroadcastList
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.EtablissementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Offer
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Recipient
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SpecialiteProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SubscribedOffer
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormManager.AttachmentFieldData
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormManager.GenericFormCreatorListener
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.LocationManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ListCustomView
import fr.jaltetra.ideocm.core.urbanisation.ods.api_ban.BanApi
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager.NomenclatureFecther
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.CardV2
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsDataProvider
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsDataProvider.FailType
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsDataProvider.TLMRecipientsDataProviderListener
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsSearchFormManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsSearchOfferFormConstants
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsSearchProFormConstants
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchInput
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber
import retrofit2.Call
import io.reactivex.subjects.PublishSubject

/**
 * Interactor that owns the search form state and the paging state, and reports every result,
 * loader change and message through input.listener.
 */
class TLMRecipientsSearchInteractor : Interactor<TLMRecipientsSearchInteractor.TLMRecipientsSearchPresenter, TLMRecipientsSearchRouter>() {

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var presenter: TLMRecipientsSearchPresenter

    /**
     * Supplies the listener that receives search results, loader visibility, description messages
     * and page-reduction requests.
     */
    @Inject
    @Named("input") lateinit var input: TLMRecipientsSearchInput

    /**
     * Each stored call is cancelled and the map emptied in willResignActive.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()
    /**
     * Returned for every field by onCommentMaxSizeRequest, whatever the field id.
     */
    private val COMMENT_SECTION_MAX_SIZE = 550

    /**
     * Index of the next page to request. It is 0 after resetPaginationData and goes up by one
     * after each successful page is handled. Pro searches send it as a page number, while offer
     * searches multiply it by searchPaginationSize to get an offset (size 20, step 2 gives offset
     * 40).
     */
    var currentPaginationStep = 0
    /**
     * Set to false once the last page has been handled, and fetchNextData does nothing while it
     * stays false.
     */
    private var isPaginationPossible = true

    /**
     * Maps establishment id, as text, to establishment name, and is pushed whole into the
     * establishment select field.
     */
    var establishmentMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Receives pro specialities keyed by id and offer nomenclatures keyed by code. Both sources
     * write into this same map and nothing here clears it, so each push sends every entry gathered
     * so far.
     */
    var specialityMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Maps a key to a pair of the raw source object and its display object. Recipients are keyed
     * by card uid ("" when null), groups by id, and broadcast members by idnat with Unit as the
     * second value. A repeated key overwrites the earlier entry.
     */
    var searchData: MutableMap<String, Pair<Any, Any>> = mutableMapOf()

    /**
     * Key of the flag stored in the SaveInstanceManager bundle to mark that a resume is coming.
     */
    enum class BundleKeys { Resume }

    companion object

    private var dataProvider: TLMRecipientsDataProvider? = null

    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The actions stream must emit pairs whose first value is a TLMRecipientsSearchView.ACTIONS,
     * because didBecomeActive casts it.
     */
    interface TLMRecipientsSearchPresenter {
        val formContainer: LinearLayout
        fun getActionsListener(): PublishSubject<Pair<Any, Any?>>
        fun showFieldsErrorMsg(show: Boolean)
        fun showReduceButton(show: Boolean)
    }

    /**
     * Callbacks through which the generic form asks for fields, validation, select data and other
     * locations.
     */
    val formListener: GenericFormCreatorListener = object : GenericFormCreatorListener {

        // Acts only for the offer locality field. It builds an address from the patient's number,
        // street, city and postal code, with null parts left empty, and trim removes only the
        // outer spaces. Example: number null, street "A", city "B" and postal code null give " A B
        // " and then "A B", with the space between them kept.
        override fun onOtherLocationPossibilityRequest(fieldId: String) {
            if (fieldId == TLMRecipientsSearchOfferFormConstants.Fields.FIELD_LOCALITY.name) {
                input.listener.getPatientData()?.also { patient ->
                    // Suppression des valeur nulles
                val address = "${patient.traitsEtendus?.adresse?.numero ?: ""} ${patient.traitsEtendus?.adresse?.rue ?: ""} ${patient.traitsEtendus?.adresse?.ville ?: ""} ${patient.traitsEtendus?.adresse?.codePostal ?: ""}".trim()
                    // The address is geocoded asynchronously, and a lookup that finds no Location
                    // leaves the field unchanged.
                    LocationManager.getInstance().getLocationByLocationName(context, object : LocationManager.LocationListener {
                        override fun onLocationByNameFound(address: String, location: Location?) {
                            location?.also {
                                TLMRecipientsSearchFormManager.injectOtherLocationIntoField(fieldId, context.getString(R.string.tlm_recipients_search_form_patient_locality), it)
                            }
                        }
                    }, address)
                }
            }
        }

        override fun onFormValidation(valid: Boolean) {}

        // Validation is delegated to the form manager with the current context.
        override fun isFieldDataValid(fieldId: String, data: Any): Boolean {
            return TLMRecipientsSearchFormManager.manageFieldValidation(context, fieldId, data)
        }

        override fun onFieldCondition(fieldId: String) {}

        // The section argument is ignored, so every field of the current recipients context is
        // returned.
        override fun onFieldsBySectionRequest(section: GenericFormConstants.Section): List<GenericFormConstants.Field> {
            return TLMRecipientsSearchFormManager.getAllFieldsByTLMRecipientsContext(context, TLMRecipientsManager.recipientsContext)
        }

        override fun onGetFieldById(fieldId: String): GenericFormConstants.Field {
            return TLMRecipientsSearchFormManager.getFieldById(context, fieldId, TLMRecipientsManager.recipientsContext)
        }

        override fun onCommentMaxSizeRequest(fieldId: String): Int {
            return COMMENT_SECTION_MAX_SIZE
        }

        override fun onAttachmentInfoRequest(fieldId: String): AttachmentFieldData? {
            return null
        }

        // Establishment and speciality options come from dataProvider, so nothing is requested
        // before initRib has created it. Offer specialities come from the ODS nomenclature, and
        // only when the config maps the offer-speciality key. Other field ids are ignored.
        override fun onSelectDataNeeded(fieldId: String) {
            if (fieldId == TLMRecipientsSearchProFormConstants.Fields.FIELD_ESTABLISHMENT.name) {
                dataProvider?.getEstablishments()
            } else if (fieldId == TLMRecipientsSearchProFormConstants.Fields.FIELD_SPECIALITY.name) {
                dataProvider?.getSpecialities()
            } else if (fieldId == TLMRecipientsSearchOfferFormConstants.Fields.FIELD_SPECIALITY_OFFER.name) {
                ConfigManager.config.features.ods.nomenclaturesMap?.get(OfferCard.Companion.OfferCardKey.ESTABLISHMENT_OFFER_SPECIALITE.name)?.also {
                    ODSManager.getNomenclature(context, getNomenclatureListener, it)
                }
            }
        }
    }

    /**
     * On success, only nomenclatures that have both a pseudoLibelle and a code are kept, keyed by
     * code. A failure is only logged, so the select field keeps its previous data.
     */
    val getNomenclatureListener: NomenclatureFecther = object : NomenclatureFecther {
        override fun onFail(msg: String) {
            Timber.d("DLOG - getNomenclatureListener - onFail - $msg")
        }

        override fun onSuccess(nomenclatureList: List<NomenclatureProxy>) {
            nomenclatureList.forEach { nomenclature ->
                val nomenclatureName = nomenclature.pseudoLibelle
                if (nomenclatureName != null && nomenclature.code != null) {
                    specialityMap[nomenclature.code!!] = nomenclatureName
                }
            }
            TLMRecipientsSearchFormManager.genericFormManager?.updateSelectData(context, TLMRecipientsSearchOfferFormConstants.Fields.FIELD_SPECIALITY_OFFER.name, specialityMap)
        }
    }

    /**
     * Receives the data provider's responses. Every failure handler maps WsFailure to a localized
     * retry message and shows any other FailType by its raw enum name.
     */
    private val tlmRecipientsDataProviderListener = object : TLMRecipientsDataProviderListener {

        override fun onGetLastOffersSuccess(offerList: List<Offer>) {

        }

        override fun onGetLastOffersFailure(failType: FailType) {
            val msg = when (failType) {
                FailType.WsFailure -> context.resources.getString(R.string.error_please_try_later)
                else -> failType.name
            }
            input.listener.updateDescriptionText(msg)
        }

        // Recipients whose card conversion returns null are left out of cardList and searchData.
        // Broadcast members are stored in searchData even when their group conversion fails. The
        // step is incremented before it is compared, so with lastPaginationStep 3 paging stops
        // after the third handled page, and with 1 it stops after the first.
        override fun onSearchProRecipientsSuccess(
            recipientsList: List<Recipient>,
            broadcastList: List<BroadcastList>,
            isPagination: Boolean,
            lastPaginationStep: Int
        ) {
            val cardList = arrayListOf<Card>()
            val groupList = arrayListOf<OdsGroup>()
            recipientsList.forEach { recipient ->
                TLMRecipientsManager.convertRecipientToCardV2(context, recipient)?.also { card ->
                    searchData[card.uid ?: ""] = Pair(recipient, card)
                    cardList += card
                }
            }
            broadcastList.forEach { broadcast ->
                TLMRecipientsManager.convertBroadcastListToODSGroup(broadcast)?.also { group ->
                    searchData[group.id] = Pair(broadcast, group)
                    groupList += group
                }
                broadcast.recipientsList?.forEach { recipient ->
                    searchData[recipient.idnat ?: ""] = Pair(recipient, Unit)
                }
            }
            input.listener.onProResults(cardList, groupList, isPagination)
            if (cardList.isEmpty() && groupList.isEmpty()) {
            }
            currentPaginationStep++
            if (lastPaginationStep == currentPaginationStep) {
                isPaginationPossible = false
            }
        }

        // Hides the loader before showing the message, so the screen does not stay in a loading
        // state.
        override fun onSearchProRecipientsFailure(failType: FailType) {
            val msg = when (failType) {
                FailType.WsFailure -> context.resources.getString(R.string.error_please_try_later)
                else -> failType.name
            }
            input.listener.onShowLoader(false)
            input.listener.updateDescriptionText(msg)
        }

        // When the page has no private offers, it is displayed at once with a null state map.
        // Otherwise a second, dedicated provider fetches the subscription states first, and only
        // its success displays the page. On its failure nothing is displayed and
        // currentPaginationStep does not advance, because the step is only moved forward in
        // prepareOffersForDisplay.
        override fun onSearchOffersSuccess(offerList: List<Offer>, totalResults: Long?, isPagination: Boolean) {
            // On check les offres privées pour récupérer les status d'abonnements
            val privateOfferList = offerList.filter { offer -> offer.eligibility == Offer.EligibilityEnum.PRIVATE }
            if (privateOfferList.isEmpty()) {
                prepareOffersForDisplay(offerList, null, totalResults, isPagination)
            } else {
                val privateOffersDataProvider = TLMRecipientsDataProvider(context, object : TLMRecipientsDataProviderListener {

                    override fun onGetPrivateOffersSuccess(subscribedOfferList: List<SubscribedOffer>) {
                        // On créé la list de mapping entre le unique code de l'offre et son état d'abonnement
                        val privateOffersStateMap = mutableMapOf<String, String>()
                        privateOfferList.forEach { offer ->
                            val subscribedOfferData = subscribedOfferList.find {
                                it.uniqueCode == offer.uniqueCode
                            }

                            // Offers with no subscription record default to
                            // UNSUBSCRIBE_WITHOUT_NOTIFICATION. OWNER replaces any state when the
                            // current user's idNat is among the offer's recipients, so an owned
                            // offer with a SUBSCRIBE record still ends up as OWNER.
                            var value: String = subscribedOfferData?.state?.value ?: OfferCard.Companion.OfferStateEnum.UNSUBSCRIBE_WITHOUT_NOTIFICATION.name
                            offer.recipient?.find { User.getInstance().idNat == it.idnat }?.also {
                                value = OfferCard.Companion.OfferStateEnum.OWNER.name
                            }

                            // Offers without a unique code share the "" key, so only the last such
                            // offer's state is kept.
                            privateOffersStateMap[offer.uniqueCode ?: ""] = value
                        }
                        prepareOffersForDisplay(offerList, privateOffersStateMap, totalResults, isPagination)
                    }

                    override fun onGetPrivateOffersFailure(failType: FailType) {
                        val msg = when (failType) {
                            FailType.WsFailure -> context.resources.getString(R.string.error_please_try_later)
                            else -> failType.name
                        }
                        input.listener.onShowLoader(false)
                        input.listener.updateDescriptionText(msg)
                    }
                })
                // The request is sent with one code per private offer, using "" when the code is
                // null.
                privateOffersDataProvider.searchPrivateOffersState(privateOfferList.map { it.uniqueCode ?: "" })
            }
        }

        override fun onSearchOffersFailure(failType: FailType) {
            val msg = when (failType) {
                FailType.WsFailure -> context.resources.getString(R.string.error_please_try_later)
                else -> failType.name
            }
            input.listener.onShowLoader(false)
            input.listener.updateDescriptionText(msg)
        }

        // Items missing an id or a name are skipped. Ids become text keys for the select map, and
        // a later load overwrites names that share an id.
        override fun onGetEstablishmentsSuccess(contentItem: List<EtablissementProxy>) {
            contentItem.forEach { item ->
                if (item.id != null && item.nom != null) {
                    establishmentMap[item.id.toString()] = item.nom!!
                }
            }
            TLMRecipientsSearchFormManager.genericFormManager?.updateSelectData(context, TLMRecipientsSearchProFormConstants.Fields.FIELD_ESTABLISHMENT.name, establishmentMap)
        }

        override fun onGetEstablishmentsFailure(failType: FailType) {
            val msg = when (failType) {
                FailType.WsFailure -> context.resources.getString(R.string.error_please_try_later)
                else -> failType.name
            }
            input.listener.updateDescriptionText(msg)
        }

        // Same as the establishment handler, but the entries go into specialityMap, which is
        // shared with the offer nomenclatures.
        override fun onGetSpecialitiesSuccess(contentItem: List<SpecialiteProxy>) {
            contentItem.forEach { item ->

                if (item.id != null && item.nom != null) {
                    specialityMap[item.id.toString()] = item.nom!!
                }
            }
            TLMRecipientsSearchFormManager.genericFormManager?.updateSelectData(context, TLMRecipientsSearchProFormConstants.Fields.FIELD_SPECIALITY.name, specialityMap)
        }

        override fun onGetSpecialitiesFailure(failType: FailType) {
            val msg = when (failType) {
                FailType.WsFailure -> context.resources.getString(R.string.error_please_try_later)
                else -> failType.name
            }
            input.listener.updateDescriptionText(msg)
        }
    }

    /**
     * Read from the router's view on each access, so it is only usable while the router is
     * attached.
     */
    private val context: Context
        get() = router.view.context

    /**
     * A new subscription to the actions stream is added on each activation and cleared in
     * willResignActive. If the bundle carries Resume=true, the flag is reset and initRib is
     * skipped, which keeps the existing form, provider and paging state. Otherwise a fresh
     * provider and form are created.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.add(presenter.getActionsListener().subscribe {
            // The cast throws if the presenter emits a first value that is not an ACTIONS.
            manageActions(it.first as TLMRecipientsSearchView.ACTIONS, it.second)
        })

        val bundle = SaveInstanceManager.instance.getBundle(this)
        val isResumeState = bundle?.getBoolean(BundleKeys.Resume.name)
        if (isResumeState == true) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    /**
     * The provider is created before the form, so that form callbacks such as onSelectDataNeeded
     * find it set when they run.
     */
    private fun initRib() {
        dataProvider = TLMRecipientsDataProvider(context, tlmRecipientsDataProviderListener)
        initForm()
    }

    /**
     * Any action other than SearchButton and ReduceButton is ignored.
     */
    private fun manageActions(actions: TLMRecipientsSearchView.ACTIONS, data: Any?) {
        when (actions) {
            TLMRecipientsSearchView.ACTIONS.SearchButton -> {
                // Example: with a configured minimum of 2 and one filled entry, the error message
                // is shown and no request is made.
                if (getCorrectFieldsNb() < ConfigManager.config.features.tlmRecipients.minimumSearchFieldsRequired) {
                    presenter.showFieldsErrorMsg(true)
                } else {
                    presenter.showFieldsErrorMsg(false)
                    runFirstResearchForRecipients()
                }
            }
            TLMRecipientsSearchView.ACTIONS.ReduceButton -> {
                input.listener.reducePage()
            }
            else -> {}
        }
    }

    /**
     * Counts the entries in the form data map, or returns 0 when no form manager exists.
     */
    private fun getCorrectFieldsNb(): Int {
        val data = TLMRecipientsSearchFormManager.genericFormManager?.formDataHolder?.getMap()
        return data?.count() ?: 0
    }

    /**
     * When connected, the PRO context builds the pro form and every other context builds the offer
     * form, and both then hide the loader. When offline, only the OFFER context shows its offline
     * text, while PRO leaves the screen unchanged.
     */
    private fun initForm() {
        if (NetworkStateManager.isAppConnected()) {
            if (TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.PRO) {
                TLMRecipientsSearchFormManager.generateDefaultProForm(presenter.formContainer, formListener)
                input.listener.onShowLoader(false)
            } else {
                TLMRecipientsSearchFormManager.generateDefaultOfferForm(presenter.formContainer, formListener)
                input.listener.onShowLoader(false)
            }
        } else if (TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.OFFER) {
            input.listener.showOfflineDescription()
        }
    }

    /**
     * Requests the next page from the current step using the same form data. It is ignored after
     * the last page.
     */
    fun fetchNextData() {
        if (!isPaginationPossible) {
            return
        }

        dispatchSearchProcess()
    }

    /**
     * A new search starts again from page 0 and re-enables paging before dispatching.
     */
    private fun runFirstResearchForRecipients() {
        resetPaginationData()
        dispatchSearchProcess()
    }

    private fun resetPaginationData() {
        isPaginationPossible = true
        currentPaginationStep = 0
    }

    /**
     * Returns without any request when no form data exists. The reduce button is hidden before
     * each request.
     */
    private fun dispatchSearchProcess() {
        val map = TLMRecipientsSearchFormManager.genericFormManager?.formDataHolder?.getMap() ?: return

        presenter.showReduceButton(false)

        when (TLMRecipientsManager.recipientsContext) {
            TLMRecipientsManager.SearchContext.PRO -> {
                searchProWithFilter(map)
            }
            TLMRecipientsManager.SearchContext.OFFER -> {
                searchOfferWithFilter(map)
            }
            else -> {}
        }
    }

    /**
     * When locality is the only map entry (for example {LOCALITY: city}, size 1), a snackbar is
     * shown and no request is sent. Non-string name or speciality values are treated as null.
     */
    private fun searchOfferWithFilter(map: Map<String, Any?>) {
        val locality = map[TLMRecipientsSearchOfferFormConstants.Fields.FIELD_LOCALITY.name]
        val offerName = map[TLMRecipientsSearchOfferFormConstants.Fields.FIELD_OFFER_NAME.name]
        val specialityOffer = map[TLMRecipientsSearchOfferFormConstants.Fields.FIELD_SPECIALITY_OFFER.name]

        // Si uniquement le champ localisation a été complété.
        if (locality != null && map.size == 1) {
            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.tlm_recipients_search_locality_only_fields))
        } else {
            val name = offerName as? String
            val nomenclature = specialityOffer as? String

            // Only a Location or a BanApi.CityData yields coordinates. Any other locality value
            // still creates a filter, with null latitude and longitude, because the filter only
            // checks that locality is non-null.
            val location = when (locality) {
                is Location -> locality
                is BanApi.CityData -> locality.location
                else -> null
            }


            val locationFilter = if (locality != null) {
                TLMRecipientsManager.LocationFilter(location?.latitude, location?.longitude, ConfigManager.config.features.tlmRecipients.locationRadius)
            } else {
                null
            }

            // The offset is the step times the page size, and the limit is one page.
            dataProvider?.searchOffers(name, nomenclature, locationFilter, (TLMRecipientsManager.searchPaginationSize * currentPaginationStep), TLMRecipientsManager.searchPaginationSize)
            input.listener.onSearching()
        }
    }

    /**
     * The establishment and speciality values are parsed with toInt, which throws on text that is
     * not numeric. The step is passed as a page number, not as an offset. onSearching is called
     * even when no provider exists.
     */
    private fun searchProWithFilter(map: Map<String, Any?>) {
        dataProvider?.also { provider ->
            val name = map[TLMRecipientsSearchProFormConstants.Fields.FIELD_PRO_NAME.name] as? String
            val establishmentId = (map[TLMRecipientsSearchProFormConstants.Fields.FIELD_ESTABLISHMENT.name] as? String)?.toInt()
            val specialityId = (map[TLMRecipientsSearchProFormConstants.Fields.FIELD_SPECIALITY.name] as? String)?.toInt()

            provider.searchRecipients(name, establishmentId, specialityId, TLMRecipientsManager.requestType, currentPaginationStep,  TLMRecipientsManager.searchPaginationSize)
        }
        input.listener.onSearching()
    }

    /**
     * Offers without a unique code, and offers whose card conversion returns null, are skipped.
     * Paging stops when step × page size reaches totalResults, and a null total counts as 0, so it
     * stops at once. Example: size 20 and total 45 give 40 < 45 after page 2, so paging continues,
     * then 60 ≥ 45 after page 3, so it stops.
     */
    private fun prepareOffersForDisplay(offerList: List<Offer>, privateOffersStateMap: Map<String, String?>?, totalResults: Long?, isPagination: Boolean) {
        val offerCardList = arrayListOf<OfferCard>()
        val localFullOfferData = mutableMapOf<String, List<String>>()
        val allOfferRecipients = mutableMapOf<String, List<CardV2>>()

        offerList.forEach { offer ->
            val uniqueCode = offer.uniqueCode ?: return@forEach // Continue foreach

            TLMRecipientsManager.convertOfferToOfferCard(context, offer, privateOffersStateMap?.get(uniqueCode))?.also {
                val offerUid = it.uid

                // A click on the card's custom view forwards the clicked data together with this
                // offer card to the parent listener.
                val customViewListener = object : ListCustomView.CustomViewListener {
                    override fun onClickListener(data: String?) {
                        input.listener.onOfferSubscriptionActionRequest(data, it)
                    }
                }
                it.customView?.listener = customViewListener

                offerCardList += it

                // On receuille les data des canaux
                val recipients = offer.recipient
                // Recipient maps are filled only when the card has a uid and the offer has
                // recipients.
                if (offerUid != null && recipients != null) {
                    var recipientList = arrayListOf<String>()
                    var showableRecipientList = arrayListOf<CardV2>()
                    // A recipient whose card conversion fails still adds its idnat, so the two
                    // lists for one offer can differ in length.
                    recipients.forEach {
                        TLMRecipientsManager.convertRecipientToCardV2(context, it)?.also {
                            showableRecipientList += it
                        }
                        it.idnat?.also {
                            recipientList += it
                        }
                    }

                    // Dans la liste de correspondance offre => liste des identifiant nat des canaux
                    localFullOfferData[offerUid] = recipientList

                    // Dans la liste de correspondance offre => liste des données des canaux
                    allOfferRecipients[offerUid] = showableRecipientList
                }
            }
        }

        input.listener.onOfferResults(offerCardList, localFullOfferData, allOfferRecipients, isPagination)

        currentPaginationStep++
        if (currentPaginationStep * (TLMRecipientsManager.searchPaginationSize) >= (totalResults ?: 0)) {
            isPaginationPossible = false
        }
    }

    /**
     * Lets the parent show or hide the reduce button through the presenter.
     */
    fun showReduceButton(show: Boolean) {
        presenter.showReduceButton(show)
    }

    /**
     * Stores Resume=true so the next activation keeps the current state, and cancels the stored
     * calls. clear() disposes the action subscriptions but leaves the composite usable for the
     * next didBecomeActive.
     */
    override fun willResignActive() {
        val bundleRef = SaveInstanceManager.instance.getOrCreateBundle(this)
        bundleRef.putBoolean(BundleKeys.Resume.name, true)

        wsCallsMap.forEach { entry -> entry.value.cancel() }
        wsCallsMap.clear()

        actionsDisposable.clear()

        super.willResignActive()
    }
    
}
