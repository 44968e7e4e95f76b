/*
 * Drives an ODS record screen for either a professional or an offer card; input.odsContext picks
 * which one when the interactor becomes active. It builds an OdsRecordProView or an
 * OdsRecordOfferView and fills in names, coordinates, specialties, photo and pro links from the
 * injected ODSRecordInput, which holds either a typed pro object or a raw card map. Nomenclature
 * lookups turn codes into labels. They store the labels in shared OdsRecordManager fields and in a
 * few local fields, and the view-filling steps read those afterwards, so the lookups are started
 * before the views are updated. Back presses, bottom-sheet items and toolbar buttons arrive
 * through Rx subscriptions held in actionsDisposable, which are cleared on resign. Most user
 * choices are passed on to the injected ODSRecordListener.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.views.OdsRecordAccessRolesView
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.PlaceHolderNoMapView
import fr.jaltetra.ideocm.core.urbanisation.cooptation.CooptationManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSWebserviceManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.managers.OdsRecordManager
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsProLinksContainerView
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordContactCoordinateView
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordOfferProList
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordOfferView
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordProView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.managers.RootManager
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread

/**
 * This interactor is used to manage an ODS record from
 * a pro card or an offer card.
 */
class ODSRecordInteractor: Interactor<ODSRecordInteractor.ODSRecordPresenter, ODSRecordRouter>() {

    @Inject
    lateinit var presenter: ODSRecordPresenter
    @Inject
    lateinit var listener: ODSRecordListener
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction
    /**
     * The qualified input carries the card or pro object, the odsContext that picks the record
     * type, optional pro links, and the subModule and simpleView flags that are read throughout
     * this class.
     */
    @Named("input")
    @Inject
    lateinit var input: ODSRecordInput

    //Views
    var odsRecordViewPro: OdsRecordProView? = null
    /**
     * Both views are kept so willResignActive can close their map fragments and later calls can
     * update them; each stays null until its own init path builds it.
     */
    var odsRecordViewOffer: OdsRecordOfferView? = null

    //Disposables
    var actionsDisposable = CompositeDisposable()

    //Specialities/profession
    private var professionLabel: String? = null
    /**
     * Set by getSpecialties to whether at least one specialty label was resolved; the pro views
     * read it to hide or show the specialties block.
     */
    private var presenceSpe = false
    /**
     * Filled in the profession nomenclature callback, from the typed pro first and otherwise from
     * the card's PROFESSION value.
     */
    var professionId: String? = null

    //Others
    private var phoneNumber = ""
    /**
     * phoneNumber and email hold the last value tapped in the contact section; they are set just
     * before callPhone or callMailSendView reads them.
     */
    private var email = ""
    /**
     * Cards shown in the offer's pro list. pushPro searches it by uid, so a uid tapped before the
     * list is filled resolves to nothing.
     */
    var proListGl = listOf<Card>()
    /**
     * Action ids fetched from the listener at init. A non-empty list switches the toolbar to menu
     * type, and the list fills the bottom sheet when the menu button is pressed.
     */
    private var toolbarActions = listOf<String>()
    /**
     * For pro records setSelectButton recomputes this each call; for offers setSelectButtonOffer
     * only ever sets it to true.
     */
    var isCardSelected = false

    /**
     * Routes a tapped coordinate to the matching system action by its type code; codes outside the
     * four handled types are ignored.
     */
    private val contactListener: OdsRecordContactCoordinateView.OdsRecordContactCoordonneesListener =
        object : OdsRecordContactCoordinateView.OdsRecordContactCoordonneesListener{
            override fun getContactCoordonnes(dataType: String, data: String) {
                when (dataType) {
                    // The address is stored first because callMailSendView reads it from the
                    // field, not from a parameter; the phone branch below works the same way.
                    OdsRecordManager.CoordinatesType.Mail.code -> {
                        email = data
                        callMailSendView()
                    }
                    OdsRecordManager.CoordinatesType.Phone.code -> {
                        phoneNumber = data
                        callPhone()
                    }
                    OdsRecordManager.CoordinatesType.Location.code -> {
                        goToLocationMap(data)
                    }
                    OdsRecordManager.CoordinatesType.WebSites.code -> {
                        openWebSite(data)
                    }
                }
            }
        }

    //Offer list selection listener
    private val proListListener: OdsRecordOfferProList.OdsRecordOfferListProListener =
        object : OdsRecordOfferProList.OdsRecordOfferListProListener {
            // Looks up the tapped uid in proListGl and asks the listener to attach a pro record
            // for the first match; if nothing matches, nothing happens.
            override fun pushPro(uid: String) {
                val selectedCard = proListGl.firstOrNull {
                    it.getUid() == uid
                }
                selectedCard?.let {
                    listener.onAttachProRecordRequest(it)
                }
            }
        }

    /**
     * Delegate listeners for the map sections; each is built with this interactor as its argument.
     */
    private val proRecordListener = ProRecordListener(this@ODSRecordInteractor)

    private val offerRecordListener = OfferRecordListener(this@ODSRecordInteractor)

    /**
     * Starts a new thread that requests the offer by uid with fetchPhoto set, and
     * OfferPhotoWsCallback, built around this interactor, receives the result. A missing offer
     * code or an unknown card type is sent as an empty string.
     */
    private fun fetchOfferPhoto(offerCard: OfferCard) {

        thread {

            val wsCallback = OfferPhotoWsCallback(this@ODSRecordInteractor)

            ODSWebserviceManager.fetchOfferByUId(
                context = router.view.context,
                wsCb = wsCallback,
                offerUid = offerCard.offerUniqueCode?:"",
                offerType = ODSManager.getCardType(offerCard.getObjectTypeUid())?:"",
                fetchPhoto = true
            )
        }
    }

    /**
     * Fetch the pro links list, display them and set the listener
     */
    private fun fetchProLinksAndShow(proRecordView: OdsRecordProView, links: ODSRecordInput.ProLinks) {
        // Shows the links section under the title from input.proLinks, then wires a tap on a link
        // to a pro record attach request.
        proRecordView.showProLinks(true, input.proLinks?.sectionTitle?:"")
        proRecordView.getProLinksContainer().listener = object : OdsProLinksContainerView.OdsProLinksListener {
            override fun proSelection(card: Card) {
                listener.onAttachProRecordRequest(card)
            }
        }

        //Fetch Pro Links
        if (input.proLinks?.proCards != null) {
            // Cards already cached on the input are shown at once without a request, even when
            // that list is empty. Otherwise they are searched by national ids and cached on
            // success, so a later rebuild skips the search.
            proRecordView.getProLinksContainer().addProCards(input.proLinks?.proCards!!)
        }
        else {
            // This local val shadows the ODSRecordListener field inside this branch only.
            val listener = object : ODSManager.SearchProCardListener {
                override fun onDone(cards: List<Card>?) {
                    // A null list delivered through onDone is shown as the same operation error as
                    // onFailed.
                    if (cards != null){
                        input.proLinks?.proCards = cards
                        proRecordView.getProLinksContainer().addProCards(cards)
                    } else {
                        proRecordView.getProLinksContainer().showLoader(false)
                        proRecordView.getProLinksContainer()
                            .showErrorMessage(
                                proRecordView.getProLinksContainer().context.getString(
                                    R.string.operation_error
                                )
                            )
                    }
                }
                override fun onFailed(error: String) {
                    proRecordView.getProLinksContainer()
                        .showLoader(false)
                    proRecordView.getProLinksContainer()
                        .showErrorMessage(
                            proRecordView.getProLinksContainer().context.getString(
                                R.string.operation_error
                            )
                        )
                }
            }
            // The two trailing false flags are passed by position; their meaning belongs to
            // ODSManager.
            ODSManager.searchProsCardsByIdNat(
                context = router.view.context,
                listener = listener,
                idNatList = links.proLinksIdNat,
                false,
                false
            )
        }
    }

    /**
     * Fetch the pro links list, display them and set the listener
     */
    private fun fetchProLinksForOfferAndShow(view: OdsRecordOfferView, links: ODSRecordInput.ProLinks) {
        // Matches only when there are no ids and the card list is non-null and empty. With a null
        // proCards and no ids, the check fails and a search runs with an empty id list.
        if (links.proLinksIdNat.isEmpty() && links.proCards?.isEmpty() == true){
            view.showProLinksErrorMessage(input.proLinks?.sectionTitle?:"",
                router.view.context.getString(R.string.ods_offer_no_pro_links_msg))
            return
        }
        view.showProLinks(true, input.proLinks?.sectionTitle?:"")
        view.getProLinksContainer().listener = object : OdsProLinksContainerView.OdsProLinksListener {
            override fun proSelection(card: Card) {
                listener.onAttachProRecordRequest(card)
            }
        }

        //Fetch Pro Links
        if (input.proLinks?.proCards != null) {
            // An empty cached list starts a new search here, whereas the pro variant shows an
            // empty cached list as it is.
            if (input.proLinks?.proCards!!.isNotEmpty()){
                view.getProLinksContainer().addProCards(input.proLinks?.proCards!!)
                // proListGl is updated so that pushPro can resolve taps on these cards.
                proListGl = input.proLinks?.proCards!!
            }
            else {
                searchProsCardByIdNat(view, links)
            }
        }
        else {
            searchProsCardByIdNat(view, links)
        }
    }

    /**
     * This function links acronym label and their translation
     */
    private fun getContactMapByType(nomenclatureList: List<NomenclatureProxy>,
                                    typeList: List<String>?): HashMap<String, String> {

        // Maps each code in typeList to its pseudo label; codes missing from the nomenclature, or
        // whose label is null, are left out, and a null typeList gives an empty map. Example:
        // typeList ["A"] with nomenclature code A labelled "Work" gives {A=Work}.
        val mapCoordinate : HashMap<String, String> = HashMap()

        nomenclatureList.forEach { nomenclatureElement ->
            typeList?.firstOrNull { it == nomenclatureElement.getCode() }?.let { data ->
                nomenclatureElement.getPseudoLibelle()?.let { pseudoLibelle ->
                    mapCoordinate[data] = pseudoLibelle
                }
            }
        }

        return mapCoordinate
    }

    /**
     * Turns the listener-based nomenclature fetch into one callback, which receives the list on
     * success and null on failure.
     */
    private fun getNomenclature(nomenclatureType: String, callback: (List<NomenclatureProxy>?) -> Unit){
        ODSManager.getNomenclatureSync(context = router.view.context, listener = object : ODSManager.NomenclatureFecther {
            override fun onSuccess(nomenclatures: List<NomenclatureProxy>) = callback(nomenclatures)
            override fun onFail(errorMessage: String) = callback(null)
        }, nomenclatureType = nomenclatureType)
    }

    /**
     * Loads what an offer record needs: specialty labels for the offer kind, then the label maps
     * for phone, email, address and website types. Each result goes into a shared OdsRecordManager
     * field that updateOfferView and the coordinate views read.
     */
    fun getNomenclatureOffer() {

        // Skipped when the card is neither a liberal nor an institution offer, which leaves
        // specialtiesListLabel as it was. A failed fetch here still stores an empty list, because
        // getSpecialties accepts a null nomenclature.
        getOfferSpecialityNomenclatureType()?.let { type ->
            getNomenclature(type) { specialtiesListNomenclature ->
                OdsRecordManager.specialtiesListLabel =
                    getSpecialties(nomenclatureList = specialtiesListNomenclature,
                        specialitiesListId = getOfferSpecialityListId())
            }
        }

        // Type codes come from the typed pro coordinates when input.pro exists, and otherwise from
        // the card's CONTACTS/TELEPHONES entry.
        getNomenclature(OfferCard.Companion.OfferCardKey.TYPE_TEL_ETAB.name) { nomenclatureList ->

            val phoneTypeList: List<String>? =
                input.pro?.coordinateList?.let { coordinateList ->
                    ODSManager.getCoordinateTypeList(coordinateList, OfferCard.Companion.OfferCardKey.TELEPHONES.name)
                } ?: run {
                    ODSManager.getTypeList(input.card?.getData()?.get(OfferCard.Companion.OfferCardKey.CONTACTS.name)?.getData()?.get(OfferCard.Companion.OfferCardKey.TELEPHONES.name))
                }
            // A failed fetch stores null rather than an empty map.
            OdsRecordManager.proPhoneTypeIdLabelMap = nomenclatureList?.let { getContactMapByType(
                it, phoneTypeList) }
        }

        // Same pattern as for phones, applied to email types.
        getNomenclature(OfferCard.Companion.OfferCardKey.TYPE_EMAIL_ETAB.name) { nomenclatureList ->

            val emailTypeList: List<String>? =
                input.pro?.coordinateList?.let { coordinateList ->
                    ODSManager.getCoordinateTypeList(coordinateList, OfferCard.Companion.OfferCardKey.EMAILS.name)
                } ?: run {
                    ODSManager.getTypeList(input.card?.getData()?.get(OfferCard.Companion.OfferCardKey.CONTACTS.name)?.getData()?.get(OfferCard.Companion.OfferCardKey.EMAILS.name))
                }
            OdsRecordManager.proMailTypeIdLabelMap = nomenclatureList?.let { getContactMapByType(
                it, emailTypeList) }
        }

        // Address types: the typed-pro path reads LOCALITE while the card path reads ADRESSES.
        getNomenclature(OfferCard.Companion.OfferCardKey.TYPE_ADRESSE_ETAB.name) { nomenclatureList ->

            val locationTypeList: List<String>? =
                input.pro?.coordinateList?.let { coordinateList ->
                    ODSManager.getCoordinateTypeList(coordinateList, OfferCard.Companion.OfferCardKey.LOCALITE.name)
                } ?: run {
                    ODSManager.getTypeList(input.card?.getData()?.get(OfferCard.Companion.OfferCardKey.CONTACTS.name)?.getData()?.get(OfferCard.Companion.OfferCardKey.ADRESSES.name))
                }
            OdsRecordManager.proLocationIdLabelMap = nomenclatureList?.let { getContactMapByType(it,
                locationTypeList) }
        }

        // Website types use SITES_INTERNET on both paths; the pro path requests no website lookup.
        getNomenclature(OfferCard.Companion.OfferCardKey.TYPE_SITE_INTERNET.name) { nomenclatureList ->

            val siteTypeList: List<String>? =
                input.pro?.coordinateList?.let { coordinateList ->
                    ODSManager.getCoordinateTypeList(coordinateList, OfferCard.Companion.OfferCardKey.SITES_INTERNET.name)
                } ?: run {
                    ODSManager.getTypeList(input.card?.getData()?.get(OfferCard.Companion.OfferCardKey.CONTACTS.name)?.getData()?.get(OfferCard.Companion.OfferCardKey.SITES_INTERNET.name))
                }
            OdsRecordManager.proSiteIdLabelMap = nomenclatureList?.let { getContactMapByType(it,
                siteTypeList) }
        }
    }

    /**
     * Specialty ids are read from SPECIALITE for liberal offers and from SPECIALITES for
     * institutions; any other card type, or a missing list, gives null.
     */
    private fun getOfferSpecialityListId(): List<String>? {
        val typeSpecialty =
            when (ODSManager.getCardType((input.card?.getObjectTypeUid()))) {
                ODSManager.CardTypes.LIBERAL_OFFER_CARD_ID.name -> OfferCard.Companion.OfferCardKey.SPECIALITE.name
                ODSManager.CardTypes.INSTITUTION_OFFER_CARD_ID.name -> OfferCard.Companion.OfferCardKey.SPECIALITES.name
                else -> null
            }
        val specialtiesListId =
            typeSpecialty?.let {
                input.card?.getData()?.get(
                    it
                )?.getList()?.map { card ->
                    card.getValue()
                }
            }
        return specialtiesListId
    }

    /**
     * Picks the specialty nomenclature type that matches the offer kind; it returns null for other
     * card types, which makes getNomenclatureOffer skip specialties.
     */
    private fun getOfferSpecialityNomenclatureType(): String? {
        return when (ODSManager.getCardType((input.card?.getObjectTypeUid()))) {
            ODSManager.CardTypes.LIBERAL_OFFER_CARD_ID.name -> OfferCard.Companion.OfferCardKey.LIBERAL_OFFER_SPECIALITE.name
            ODSManager.CardTypes.INSTITUTION_OFFER_CARD_ID.name -> OfferCard.Companion.OfferCardKey.ESTABLISHMENT_OFFER_SPECIALITE.name
            else -> null
        }
    }

    /**
     * runBlocking holds the calling thread until the launched fetchProList coroutine completes.
     * Whether onGetProList has run by then depends on fetchProList.
     */
    private fun getProListByWS(idNat: String,
                               uID: String,
                               onGetProList: (List<Card>?) -> Unit)
            = runBlocking {
        launch {
            fetchProList(this@ODSRecordInteractor, idNat, uID, onGetProList)
        }
    }

    /**
     * The typed pro's specialty ids come first; otherwise the values of the card's SPECIALITES
     * list are used.
     */
    private fun getProSpecialitiesId(): List<String>? {
        return input.pro?.specialtiesId ?: input.card
                ?.getData()
                ?.get(PersonCoordinate.Companion.MapKeys.SPECIALITES.name)
                ?.getList()
                ?.map { it.getValue() }
    }

    /**
     * Returns the pseudo label of the first nomenclature entry whose code equals professionId, or
     * null if no entry matches.
     */
    private fun getProfessionLabel(nomenclatureList: List<NomenclatureProxy>,
                                   professionId: String?): String?
            = nomenclatureList.firstOrNull { it.getCode() == professionId }?.getPseudoLibelle()

    /**
     * Loads the labels for the pro record: profession, specialties, and the phone, email and
     * address types. The results land in professionLabel, presenceSpe and OdsRecordManager fields,
     * which the pro view updates read.
     */
    fun getProfessionalNomenclature() {

        //Fetch profession label
        getNomenclature(PersonCoordinate.Companion.MapKeys.PROFESSION.name) { nomenclatureList ->
            professionId =
                input.pro?.professionId ?:
                input.card?.getData()?.get(PersonCoordinate.Companion.MapKeys.PROFESSION.name)?.getValue()
            // professionId is set even when the fetch fails; only the label stays null in that
            // case.
            professionLabel = nomenclatureList?.let { getProfessionLabel(it, professionId) }
        }

        //Fetch specialties labels
        getNomenclature(PersonCoordinate.Companion.MapKeys.SPECIALITES.name) { nomenclatureList ->

           OdsRecordManager.specialtiesListLabel = nomenclatureList?.let { getSpecialties(nomenclatureList = it, specialitiesListId = getProSpecialitiesId()) }
        }

        // Phone types for pros; the pro path requests no website type lookup, unlike the offer
        // path.
        getNomenclature(PersonCoordinate.Companion.MapKeys.TYPE_TEL_PRO.name) { nomenclatureList ->
            val phoneTypeList: List<String>? =
                input.pro?.coordinateList?.let { coordinateList ->
                    ODSManager.getCoordinateTypeList(coordinateList, PersonCoordinate.Companion.MapKeys.TELEPHONES.name)
                } ?: run {
                    ODSManager.getTypeList(input.card?.getData()?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)?.getData()?.get(PersonCoordinate.Companion.MapKeys.TELEPHONES.name))
                }
            OdsRecordManager.proPhoneTypeIdLabelMap = nomenclatureList?.let {
                getContactMapByType(
                    it, phoneTypeList
                )
            }
        }

        // Email types, following the same order of sources as the phone lookup above.
        getNomenclature(PersonCoordinate.Companion.MapKeys.TYPE_EMAIL_PRO.name) { nomenclatureList ->

            val emailTypeList: List<String>? =
                input.pro?.coordinateList?.let { coordinateList ->
                    ODSManager.getCoordinateTypeList(coordinateList, PersonCoordinate.Companion.MapKeys.EMAILS.name)
                } ?: run {
                    ODSManager.getTypeList(input.card?.getData()?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)?.getData()?.get(PersonCoordinate.Companion.MapKeys.EMAILS.name))
                }
            OdsRecordManager.proMailTypeIdLabelMap = nomenclatureList?.let {
                getContactMapByType(
                    it, emailTypeList
                )
            }
        }

        // As on the offer path, the typed pro reads LOCALITE while the card reads ADRESSES.
        getNomenclature(PersonCoordinate.Companion.MapKeys.TYPE_ADRESSE_PRO.name) { nomenclatureList ->

            val locationTypeList: List<String>? =
                input.pro?.coordinateList?.let { coordinateList ->
                    ODSManager.getCoordinateTypeList(coordinateList, PersonCoordinate.Companion.MapKeys.LOCALITE.name)
                } ?: run {
                    ODSManager.getTypeList(input.card?.getData()?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)?.getData()?.get(PersonCoordinate.Companion.MapKeys.ADRESSES.name))
                }
            OdsRecordManager.proLocationIdLabelMap = nomenclatureList?.let {
                getContactMapByType(
                    it, locationTypeList
                )
            }
        }
    }

    /**
     * Keeps the order of specialitiesListId and drops ids that have no matching code or label.
     * Example: ids [s1, s2] with only s2 known as "Cardiology" gives ["Cardiology"] and sets
     * presenceSpe to true.
     */
    private fun getSpecialties(nomenclatureList: List<NomenclatureProxy>?,
                               specialitiesListId: List<String>?): List<String> {

        val listLabelSpecialties = ArrayList<String>()

        specialitiesListId?.forEach { specialtyId ->
            nomenclatureList?.firstOrNull { it.getCode() == specialtyId }?.let {
                it.getPseudoLibelle()?.let { specLabel ->
                    listLabelSpecialties.add(specLabel)
                }
            }
        }
        // presenceSpe reflects the most recent call, whichever record type made it.
        presenceSpe = listLabelSpecialties.isNotEmpty()


        return listLabelSpecialties
    }

    /**
     * Opens the location text as a geo URI search query, with the intent limited to a single maps
     * app package.
     */
    fun goToLocationMap(location: String){
        val mapIntent = Intent(Intent.ACTION_VIEW)
        mapIntent.data = Uri.parse("geo:0,0?q=$location")
        mapIntent.setPackage("com.google.android.apps.maps")
        router.view.context.startActivity(mapIntent)
    }

    /**
     * Offer path: shows progress, sets the toolbar mode, then, for an OfferCard, titles the
     * toolbar, loads nomenclatures and builds the view. Any other card type only hides progress
     * and logs.
     */
    private fun initOfferRecord(){

        presenter.showProgressBar(true)

        toolbarActions = listener.onToolbarActionRequest()
        if (toolbarActions.isNotEmpty()){
            presenter.setToolbarWithMenuType()
        }
        (input.card as? OfferCard)?.let { offerCard ->
            offerCard.getDataCardName()?.let {
                showToolbar(it)
            }
            //Fetch nomenclatures
            runBlocking {
                // runBlocking waits for this Default-dispatcher child, so the nomenclature
                // requests have been issued before initOfferView runs. Their labels are in place
                // by then only if ODSManager delivers the callbacks before returning.
                withContext(Dispatchers.Default) {
                    launch {
                        getNomenclatureOffer()
                    }
                }
            }
            initOfferView(offerCard)
        } ?: kotlin.run {
            presenter.showProgressBar(false)
            Timber.i("DLOG : Offer card is init with wrong objet (not OfferCard Object)")
        }
    }

    /**
     * Builds the offer view. When no pro links came with the input, it first fetches the offer's
     * pro list for the current user's national id.
     */
    private fun initOfferView(card: OfferCard) {
        val offerView = OdsRecordOfferView(router.view.context)
        odsRecordViewOffer = offerView

        // The callback captures proList; updateOfferView receives whatever value it holds once
        // getProListByWS has returned.
        var proList: List<Card>? = null

        if (input.proLinks == null){
            input.card?.let { ODSManager.getUidOffer(it) }?.let { uID ->
                getProListByWS(User.getInstance().idNat, uID) { cardList ->
                    proList = cardList
                }
            }
        }

       // updateOfferView returns the instance it was given, so the field keeps pointing at the
       // view being filled.
       odsRecordViewOffer = updateOfferView(offerView, card, proList)
        odsRecordViewOffer?.let {
            presenter.shownOfferRecord(it)
        } ?: kotlin.run {
            Timber.i("DLOG : Error when creating offer view ")
        }

        // Progress is hidden after the view has been handed to the presenter, not after the
        // UI-thread block or the photo request has finished.
        presenter.showProgressBar(false)
    }

    /**
     * Pro path: builds the pro view and fills name and RPPS at once, then loads nomenclatures,
     * then fills the rest from either the typed pro object or the raw card.
     */
    private fun initProRecord(){

        presenter.showProgressBar(true)

        toolbarActions = listener.onToolbarActionRequest()
        if (toolbarActions.isNotEmpty()) {
            presenter.setToolbarWithMenuType()
        }
        val detailRecordView = OdsRecordProView(router.view.context)
        odsRecordViewPro = detailRecordView

        //For pro and offer pro

        //Init data
        var specialtyName = ""
        var rpps = ""
        // Name and RPPS come from the typed pro when there is one; otherwise they come from the
        // card's TRAITS_STRICTS and IDENTIFIANTS/RPPS entries, and a missing RPPS becomes an empty
        // string.
        input.pro?.let { pro ->
            specialtyName = pro.getFullNameAndBirthNameWithLastNameFirst()
            rpps = pro.coordinateList
                ?.firstOrNull { it.type == PersonCoordinate.Companion.MapKeys.RPPS.name }
                ?.value
                ?: ""
        } ?: kotlin.run {
            specialtyName =
                ODSManager.getLiteralName(
                    input.card?.getData()?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name)
                )
            rpps = input.card
                ?.getData()
                ?.get(PersonCoordinate.Companion.MapKeys.IDENTIFIANTS.name)
                ?.getData()
                ?.get(PersonCoordinate.Companion.MapKeys.RPPS.name)
                ?.getValue() ?: ""
        }
        detailRecordView.setTextRpps(rpps)
        // When a subModule is set, the toolbar title is not updated here.
        if (input.subModule == null)
            showToolbar(specialtyName)
        detailRecordView.setTextName(specialtyName)

        //Fetch nomenclatures
        runBlocking {
            // As on the offer path, the nomenclature requests are issued before the views are
            // filled; the labels are ready only if ODSManager answers before returning.
            withContext(Dispatchers.Default) {
                launch {
                    getProfessionalNomenclature()
                }
            }
        }


        //For pro record
        if (input.pro != null) {
            // input.pro decides between filling from the object and filling from the card; both
            // return the instance they were given.
            odsRecordViewPro = updateProRecordViewWithObject(view = detailRecordView)
        }
        //For offer pro
        else {
            odsRecordViewPro = updateProRecordViewWithCard(view = detailRecordView)
        }

        odsRecordViewPro?.let {
            presenter.shownProRecord(it)
        }
        presenter.showProgressBar(false)
    }

    private fun manageActions(listener: OdsRecordProView.LISTENER, data: Any?) {}

    /**
     * simpleView takes priority over subModule, which takes priority over the plain back request.
     */
    private fun manageBackPress(){
        if (input.simpleView) {
            listener.onBackRequestProList()
        } else if (input.subModule != null) {
            input.subModule?.listener?.manageBackPress()
        } else {
            listener.onBackRequest()
        }
    }

    /**
     * The menu button opens a bottom sheet with toolbarActions; every action, the menu button
     * included, is then passed to the listener together with the input.
     */
    private fun manageToolbarActions(action: String){
        if (action == ToolbarManager.BUTTON_ID.btnMenu.name){
            BottomSheetManager.showBottomSheetWithActions(context = router.view.context, toolbarActions.toTypedArray())
        }

        //Notify the listener
        listener.onToolbarButtonClick(action, input)
    }

    /**
     * Offer variant of the pro link search: on success it also caches the cards on the input and
     * in proListGl, so pushPro can resolve taps.
     */
    private fun searchProsCardByIdNat(proRecordFromOfferView: OdsRecordOfferView,
                                      links: ODSRecordInput.ProLinks) {
        val listener = object : ODSManager.SearchProCardListener {
            override fun onDone(cards: List<Card>?) {
                if (cards != null){
                    input.proLinks?.proCards = cards
                    proListGl = cards
                    proRecordFromOfferView.getProLinksContainer().addProCards(cards)
                } else {
                    proRecordFromOfferView.getProLinksContainer().showLoader(false)
                    proRecordFromOfferView.getProLinksContainer()
                        .showErrorMessage(
                            proRecordFromOfferView.getProLinksContainer().context.getString(
                                R.string.operation_error
                            )
                        )
                }
            }
            override fun onFailed(error: String) {
                proRecordFromOfferView.getProLinksContainer()
                    .showLoader(false)
                proRecordFromOfferView.getProLinksContainer()
                    .showErrorMessage(
                        proRecordFromOfferView.getProLinksContainer().context.getString(
                            R.string.operation_error
                        )
                    )
            }
        }
        ODSManager.searchProsCardsByIdNat(
            context = router.view.context,
            listener = listener,
            idNatList = links.proLinksIdNat,
            false,
            false
        )
    }

    /**
     * Selection comes from ODSManager.selectedCards matched by uid. The listener's title pair
     * gives the first title when unselected and the second when selected.
     */
    private fun setSelectButton() {
        isCardSelected = ODSManager.selectedCards.firstOrNull {
            it.getUid() == input.card?.getUid() } != null
        val buttonTitles = listener.onButtonTitleRequest()
        when (isCardSelected){
            true -> odsRecordViewPro?.setSelectButton(true, buttonTitles.second)
            else ->  odsRecordViewPro?.setSelectButton(false, buttonTitles.first)
        }
    }

    /**
     * The offer variant compares cards with equals rather than by uid, and it never resets
     * isCardSelected to false. forEach returns Unit, so the also block runs after the whole scan.
     */
    private fun setSelectButtonOffer(card: OfferCard)
            = ODSManager.selectedCards.forEach {
        when (card == it){
            true -> isCardSelected = true
            else ->  null
        }
    }.also {
        val buttonTitles = listener.onButtonTitleRequest()
        when (isCardSelected){
            true -> odsRecordViewOffer?.setSelectButton(true, buttonTitles.second)
            else ->  odsRecordViewOffer?.setSelectButton(false, buttonTitles.first)
        }
    }

    /**
     * Updates the presenter's toolbar title and tells the listener which name was shown.
     */
    private fun showToolbar(name: String){
        presenter.updateToolbar(name)
        listener.onToolbarShown(name, input)
    }

    /**
     * All view work runs inside HandlerUtils.runOnUiThread; the method returns the view instance
     * whenever that block actually runs.
     */
    private fun updateOfferView(offerView: OdsRecordOfferView,
                                offerCard: OfferCard,
                                proList: List<Card>?): OdsRecordOfferView {

        // A null proList leaves proListGl unchanged.
        if (proList != null)
            proListGl = proList

        HandlerUtils.runOnUiThread {
            (input.card as? OfferCard)?.let {
                input.proLinks?.let { links ->
                    fetchProLinksForOfferAndShow(offerView, links)
                }
                offerCard.getDataCardName()?.let {
                    offerView.setOfferName(offerName = it)
                    showToolbar(it)
                }
                // Selection state is set before the listeners are attached, so the button shows
                // its title from the start.
                setSelectButtonOffer(offerCard)
                offerView.setPMR(ODSManager.isPMRAccessible(offerCard))
                offerView.setListenerCoordinate(contactListener)
                offerView.setListenerProMap(offerRecordListener)
                offerView.setListenerProList(proListListener)

                // The flags are in the order phone, mail, location, sites; each is true when the
                // card holds no data of that kind.
                val coordinateNullAction = arrayListOf(
                    ODSManager.getPhoneDataFromCard(
                        offerCard.getData()
                            ?.get(
                                OfferCard.Companion.OfferCardKey.CONTACTS.name
                            )
                            ?.getData()
                            ?.get(
                                OfferCard.Companion.OfferCardKey.TELEPHONES.name
                            )
                    ).isEmpty(),
                    ODSManager.getMailDataFromCard(
                        offerCard.getData()
                            ?.get(
                                OfferCard.Companion.OfferCardKey.CONTACTS.name
                            )
                            ?.getData()
                            ?.get(
                                OfferCard.Companion.OfferCardKey.EMAILS.name
                            )
                    ).isEmpty(),
                    ODSManager.getLocationDataFromCard(
                        offerCard.getData()
                            ?.get(
                                OfferCard.Companion.OfferCardKey.CONTACTS.name
                            )
                            ?.getData()
                            ?.get(
                                OfferCard.Companion.OfferCardKey.ADRESSES.name
                            )
                    ).isEmpty(),
                    ODSManager.getSitesDataFromCard(
                        offerCard.getData()
                            ?.get(
                                OfferCard.Companion.OfferCardKey.CONTACTS.name
                            )
                            ?.getData()
                            ?.get(
                                OfferCard.Companion.OfferCardKey.SITES_INTERNET.name
                            )
                    ).isEmpty()
                )

                //If there is no coordinate we don't show coordinate section
                if (coordinateNullAction == arrayListOf(true,true,true,true)){
                    // Reached only when all four flags are true; the map area then shows the
                    // no-coordinate placeholder instead.
                    offerView.hideCoordonnes()
                    offerView.showMapSectionPlaceHolder(PlaceHolderNoMapView.PlaceHolderText.NoCoordinate)
                }

                else {
                    // showCoordinate both renders a coordinate type from the input and returns its
                    // entries; location goes first so its result can drive the map display.
                    val locationList: List<OdsRecordContactCoordinateView.ContactCoordinate>? =
                        offerView.showCoordinate(
                            OdsRecordManager.CoordinatesType.Location,
                            input
                        )

                    val isLocationEmpty = locationList.isNullOrEmpty()


                    // This second check uses the lists the view returned rather than the raw card
                    // data checked above.
                    val condition = arrayListOf(
                        offerView.showCoordinate(
                            OdsRecordManager.CoordinatesType.Phone,
                            input
                        )
                            .isNullOrEmpty(),
                        offerView.showCoordinate(
                            OdsRecordManager.CoordinatesType.Mail,
                            input
                        )
                            .isNullOrEmpty(),
                        isLocationEmpty,
                        offerView.showCoordinate(
                            OdsRecordManager.CoordinatesType.WebSites,
                            input
                        )
                            .isNullOrEmpty()
                    )

                    //If all coordinate lists are empty we hide the entire section
                    if (condition == arrayListOf(true, true, true, true))
                        // The section is only hidden here; no branch shows it explicitly.
                        offerView.showContactSection(false)

                    //Show google map element when coordinate section is active
                    offerView.verifyGoogleMapDisplay(!isLocationEmpty)
                }

                offerView.setTopCustomView(listener.onTopCustomViewsRequest())
                listener.onBottomCustomViewRequest(input)?.let { bottomView ->
                    offerView.setBottomCustomView(bottomView)
                }
                // Specialties are joined with "/", so ["A", "B"] becomes "A/B"; a null or empty
                // list leaves the field untouched.
                OdsRecordManager.specialtiesListLabel?.let { specialties ->
                    if (specialties.size > 0) {
                        offerView.setTextSpecialty(specialties.joinToString("/"))
                    }

                }
                // The schedule is built from the whole card data map of input.card.
                offerView.setSchedule(ODSManager.getScheduleGarde(router.view.context, input.card?.getData()))
                // The select button is hidden only when the listener refuses it; the default
                // answer is true.
                if (!listener.onActiveSelectButton(input)) {
                    offerView.showSelectButton(false)
                }
               // The photo placeholder is set before fetchOfferPhoto starts its background
               // request.
               offerView.initOfferPhoto()
                odsRecordViewOffer = offerView
                fetchOfferPhoto(offerCard)
            }
        }
        return offerView
    }

    /**
     * Fills a pro view from the raw card: links, profession, select button, listeners, base64
     * photo, coordinates, bottom view and specialties, all inside the UI-thread block.
     */
    private fun updateProRecordViewWithCard(view: OdsRecordProView): OdsRecordProView {
        HandlerUtils.runOnUiThread {
            input.proLinks?.let { links ->
                fetchProLinksAndShow(view, links)
            }

            // Reads professionLabel as the profession nomenclature callback left it; it is null if
            // that callback has not run yet or failed.
            view.setTextJob(professionLabel)

            setSelectButton()
            view.setListenerCoordonnee(contactListener)
            view.setListenerProMap(proRecordListener)
            // A blank photo string is skipped, which leaves the view's default image.
            input.card
                ?.getData()
                ?.get(PersonCoordinate.Companion.MapKeys.PHOTO.name)
                ?.getValue()
                ?.let { photo ->
                    if (photo.isNotBlank()) {
                        view.setImage(
                            ImageManager.getBitmapFromB64(
                                content = photo
                            )
                        )
                    }
                }

            val phoneList = ODSManager.getPhoneDataFromCard(input.card
                ?.getData()
                ?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)
                ?.getData()
                ?.get(PersonCoordinate.Companion.MapKeys.TELEPHONES.name))

            val mailList = ODSManager.getMailDataFromCard(input.card
                ?.getData()
                ?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)
                ?.getData()
                ?.get(PersonCoordinate.Companion.MapKeys.EMAILS.name))

            val locationList = ODSManager.getLocationDataFromCard(input.card
                ?.getData()
                ?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)
                ?.getData()
                ?.get(PersonCoordinate.Companion.MapKeys.ADRESSES.name))

            val etablissementName = input.establishmentName

            //If there is at least one coordinate we show coordinate section
            if (phoneList.isEmpty() && mailList.isEmpty() && locationList.isEmpty() && etablissementName.isNullOrEmpty())
                // Hidden only when phones, mails, locations and the establishment name are all
                // empty; websites are not considered for pro records.
                view.hideCoordonnes(true)

            else {
                // Each coordinate type is rendered from the input independently; only the location
                // result drives the map display.
                view.showCoordinate(coordinateType = OdsRecordManager.CoordinatesType.Phone,
                    input = input)
                view.showCoordinate(coordinateType = OdsRecordManager.CoordinatesType.Mail,
                    input = input)
                view.showCoordinate(coordinateType = OdsRecordManager.CoordinatesType.Establishment,
                    input = input)
                val location = view.showCoordinate(coordinateType = OdsRecordManager.CoordinatesType.Location,
                    input = input)


                //Show google map element when coordinate section is active
                view.verifyGoogleMapDisplay(location.isNullOrEmpty().not())
            }

            view.setTopCustomViews(listener.onTopCustomViewsRequest())
            // With no bottom view from the listener, a pro user gets an access-roles view built
            // from the CooptationManager data for this card's national id, if that data exists.
            listener.onBottomCustomViewRequest(input)?.let { customView ->
                view.setBottomCustomView(customView)
            } ?: run {
                if (User.getInstance().isPro())
                    input.card?.let { card ->
                        ODSManager.getProIdNatByCard(card)?.let { idNat ->
                            CooptationManager.instance.proVerifiedMap[idNat]?.let { data ->
                                //Bottom view init
                                val accessRolesView = OdsRecordAccessRolesView(router.view.context)
                                accessRolesView.setAccessData(false, data)
                                accessRolesView.setRoleData(null)
                                view.setBottomCustomView(accessRolesView)
                            }
                        }
                    }
            }

            // The button is hidden when the listener disables it, and also when it is enabled but
            // input.simpleView is set.
            if (listener.onActiveSelectButton(input)){
                if (input.simpleView) view.showSelectButton(false)
            }
            else view.showSelectButton(false)

            // presenceSpe and specialtiesListLabel hold the shared results of the most recent
            // getSpecialties run.
            view.hideSpecialties(!presenceSpe)
            OdsRecordManager.specialtiesListLabel?.let { view.addSpecialities(it) }
        }


        return view
    }

    /**
     * Fills a pro view from the typed pro object. Unlike the card path, it also shows comment and
     * structure views from the listener, and it has no pro links and no access-roles fallback.
     */
    private fun updateProRecordViewWithObject(view: OdsRecordProView): OdsRecordProView {

        HandlerUtils.runOnUiThread {
            view.setTextJob(professionLabel)
            view.setListenerCoordonnee(contactListener)
            view.setListenerProMap(proRecordListener)
            // The photo is looked up by the pro's national id; no lookup happens when that id is
            // null.
            val photo: ProfilePhotoObject? = input
                .pro
                ?.nationalId?.let {
                    ODSManager.getPhotoById(
                        it
                    )
                }
            photo?.let {
                // If decoding throws, the unknown-user photo from the database is used instead.
                // Null image bytes, or a decode that yields null, leave the outer let through the
                // labelled return and skip setImage.
                try {
                    view.setImage(
                        photo.image?.let { bitmap ->
                            BitmapFactory.decodeByteArray(
                                bitmap,
                                0,
                                bitmap.size
                            )
                        }?:return@let null
                    )
                }
                catch(e:Exception){
                    val photoByIdNat: Bitmap? = CoreDatabaseReader.getProfilePhotoByContactId(
                        CoreDatabaseReader.PHOTO_ID.unknown_user.name
                    )
                    photoByIdNat?.let {
                        view.setImage(it)
                    }
                }
            }

            // Hidden only when the coordinate list exists and is empty; a null list still goes on
            // to showCoordinate.
            if (input.pro?.coordinateList?.isEmpty() == true) {
                view.hideCoordonnes(true)
            } else {
                view.showCoordinate(
                    coordinateType = OdsRecordManager.CoordinatesType.Phone,
                    input = input
                )
                view.showCoordinate(
                    coordinateType = OdsRecordManager.CoordinatesType.Mail,
                    input = input
                )
                view.showCoordinate(
                    coordinateType = OdsRecordManager.CoordinatesType.Establishment,
                    input = input
                )
                val location = view.showCoordinate(
                    coordinateType = OdsRecordManager.CoordinatesType.Location,
                    input = input
                )

                //Show google map element when coordinate section is active
                view.verifyGoogleMapDisplay(location.isNullOrEmpty().not())
            }

            // Same select-button rule as the card path: hidden when the listener refuses, or when
            // it accepts and simpleView is set.
            if (listener.onActiveSelectButton(input)){
                if (input.simpleView) view.showSelectButton(false)
            }
            else view.showSelectButton(false)

            // The comment and structure views are optional; null from the listener adds nothing.
            listener.onCommentViewRequest()?.let { comment ->
                view.showComment(comment)
            }

            listener.onStructureViewRequest()?.let { etablissementView ->
                view.showEstablishment(etablissementView)
            }

            view.setTopCustomViews(listener.onTopCustomViewsRequest())
            listener.onBottomCustomViewRequest(input)?.let { customView ->
                view.setBottomCustomView(customView)
            }

            view.hideSpecialties(!presenceSpe)
            OdsRecordManager.specialtiesListLabel?.let { view.addSpecialities(it) }
        }

        return view
    }

    /**
     * These three calls cast the router view's context to Activity; a context of any other kind
     * throws ClassCastException.
     */
    fun callMailSendView() {
        SystemInteractionManager.openEmailApp(router.view.context as Activity, email)
    }

    fun callPhone() {
        SystemInteractionManager.openDialPhoneNumber(router.view.context as Activity, phoneNumber)
    }

    fun openWebSite(url: String) {
        SystemInteractionManager.openWebSite(router.view.context as Activity, url)
    }

    /**
     * The subscriptions are made first, then the record type is built from input.odsContext; any
     * other context builds no view.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe {
                manageBackPress()
            },
            BottomSheetManager.bottomSheetItemListener.subscribe {
                // Bottom-sheet items are pairs whose first element is cast to String as the action
                // id; a first element of any other type throws.
                listener.onActionClick(it.first as String)
            },
            //Toolbar actions
            ToolbarManager.toolbarButtonsListener.subscribe { action ->
                manageToolbarActions(action)
            }
        )

        when (input.odsContext) {
            ODSManager.ODSContext.PRO -> {
                initProRecord()
            }
            ODSManager.ODSContext.OFFER -> {
                initOfferRecord()
            }
            else -> {
            }
        }
    }

    /**
     * clear keeps the CompositeDisposable usable, unlike dispose, so a later didBecomeActive can
     * add new subscriptions; map fragments are closed and the presenter's view cleared after that.
     */
    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.clear()
        odsRecordViewOffer?.closeMapFragment()
        odsRecordViewPro?.closeMapFragment()
        presenter.clearRecordView()
    }

    /**
     * Swaps the offer view's bottom view. A null argument, or no offer view yet, leaves it
     * unchanged.
     */
    fun replaceBottomCustomView(v: View?){
        v?.let {
            odsRecordViewOffer?.clearBottomCustomView()
            odsRecordViewOffer?.setBottomCustomView(it)
        }
    }

    /**
     * Has an effect only after the offer path has built its view.
     */
    fun showOrHideSelectButtonOffer(isShow: Boolean){
        odsRecordViewOffer?.showSelectButton(isShow)
    }


    /**
     * Listener called by childrens
     */
    interface ODSRecordListener {

        fun onBackRequestProList()
        fun onBackRequest()
        fun onSelection(card: Card)
        fun onDeselection(card: Card)

        /**
         * The defaulted members let implementers override only what they need. The defaults give
         * no custom views, no toolbar actions, an active select button and empty button titles.
         */
        fun onTopCustomViewsRequest(): List<View> = emptyList()
        fun onBottomCustomViewRequest(recordInput: ODSRecordInput): View? = null
        fun onCommentViewRequest(): View? = null
        fun onStructureViewRequest(): View? = null
        fun onActionClick(actionId: String) {}
        /**
         * Called with the chosen card for taps on pro links and on the offer's pro list.
         */
        fun onAttachProRecordRequest(card: Card)
        fun onToolbarActionRequest(): List<String> = emptyList()
        fun onToolbarButtonClick(btnId: String, recordInput: ODSRecordInput) {}

        fun onToolbarShown(name: String?, recordInput: ODSRecordInput) {}

        fun onActiveSelectButton(recordInput: ODSRecordInput): Boolean = true
        /**
         * The pair is read as (unselected title, selected title) by both select-button setters.
         */
        fun onButtonTitleRequest(): Pair<String, String>
            = Pair("", "")

        fun onSelectionClickRequest(
            card: Card?,
            group: OdsGroup?,
            isNewStateSelected: Boolean
        ): Boolean = true
    }

    /**
     * Presenter used to manage views
     */
    interface ODSRecordPresenter {

        /**
         * Receives the record's display name from showToolbar.
         */
        fun updateToolbar(matriculeAdelia: String?)
        fun setToolbarWithMenuType()
        fun shownProRecord(odsRecordProView: OdsRecordProView)
        fun shownOfferRecord(odsRecordProView: OdsRecordOfferView)
        fun clearRecordView()
        /**
         * Shown at the start of each init path and hidden at its end, or in the branch for an
         * offer input that is not an OfferCard.
         */
        fun showProgressBar(isVisible: Boolean)
    }
}
