/*
 * Renders a participant's detail screen and reports user actions back to its interactor. After
 * inflation it binds and styles the child views. The interactor then fills them through
 * showParticipantInfo, showActionButton and showActionInfoText, and each section left without text
 * is hidden. Taps on contact fields, the map and the action button are pushed onto actionsListener
 * as pairs of an event kind and an optional text. When the feature flag allows it, a
 * SupportMapFragment from the host activity is asked for its map. onMapReady checks the user's
 * consent, geocodes the address text off the main thread and posts the marker setup back to it.
 * The fragment is removed again in onViewRemoved or closeMapFragment.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info

import android.content.Context
import android.location.Geocoder
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.UserServicesConsentManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase
import fr.jaltetra.ideocm.participants.managers.ParticipantsManager
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput.ACTION_CONTEXT

import io.reactivex.subjects.PublishSubject

/**
 * Acts as the interactor's presenter, so all content reaches it through the overridden methods. As
 * the OnMapReadyCallback, it receives the map requested in initView.
 */
class ParticipantInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle),
    ParticipantInfoInteractor.ParticipantInfoPresenter,
    OnMapReadyCallback {

    lateinit var imageView: CircleImageView
    lateinit var nameTextView: TextView
    lateinit var professionTextView: TextView
    lateinit var idNumberTextView: TextView
    lateinit var specialtyTextView: TextView
    lateinit var mandateTypeTextView: TextView
    lateinit var profileTextView: TextView
    lateinit var phoneTextView: TextView
    lateinit var emailTextView: TextView
    lateinit var addressTextView: TextView
    lateinit var specialtiesSection: LinearLayout
    lateinit var profileSection: LinearLayout
    lateinit var phoneSection: LinearLayout
    lateinit var emailSection: LinearLayout
    lateinit var addressSection : LinearLayout
    lateinit var numberIdSection : LinearLayout
    lateinit var mapSection: LinearLayout
    lateinit var actionButton : Button
    lateinit var noMapTextView : TextView
    /**
     * Assigned only in onMapReady when the user consented to the maps service, so it stays null
     * otherwise.
     */
    var map : GoogleMap? = null

    /**
     * PublishSubject only delivers to current subscribers, so clicks made before the interactor
     * subscribes are dropped. The second element is the tapped field's text, or null for action
     * button events.
     */
    override val actionsListener: PublishSubject<Pair<LISTENER, CharSequence?>> = PublishSubject.create()
    /**
     * Null until initView or closeMapFragment looks the fragment up in the host activity. Once
     * looked up, it is reused instead of being searched for again.
     */
    var mapFragment: SupportMapFragment? = null

    /**
     * Event kinds carried as the first element of actionsListener pairs. The map section, the
     * address section and a map tap all share addressClick.
     */
    enum class LISTENER {
        emailClick,
        phoneClick,
        addressClick,
        addParticipant,
        optionBlockParticipant
    }


    /**
     * Children can only be found after inflation. initView must run before initListener, because
     * the listeners use the lateinit sections that initView assigns.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Each listener reads its TextView's text at click time, so it emits whatever text was
     * displayed last, not the text present when the listener was registered.
     */
    private fun initListener(){
        emailSection.setOnClickListener {
            actionsListener.onNext(Pair(LISTENER.emailClick, emailTextView.text))
        }
        phoneSection.setOnClickListener {
            actionsListener.onNext(Pair(LISTENER.phoneClick, phoneTextView.text))
        }
        addressSection.setOnClickListener {
            actionsListener.onNext(Pair(LISTENER.addressClick, addressTextView.text))
        }
        // The map section emits the same addressClick event with the address text as the address
        // row, so both lead to the same handling.
        mapSection.setOnClickListener {
            actionsListener.onNext(Pair(LISTENER.addressClick, addressTextView.text))
        }
    }

    /**
     * Looks up every child view, applies theme colours and hides the action widgets. It then
     * prepares the map fragment if the configuration enables it.
     */
    private fun initView() {
        imageView = findViewById(R.id.civ_participantImage)
        nameTextView = findViewById(R.id.textView_participantName)
        professionTextView = findViewById(R.id.textView_profession)
        idNumberTextView = findViewById(R.id.textView_numId)
        specialtyTextView = findViewById(R.id.textView_specialty)
        mandateTypeTextView = findViewById(R.id.textView_mandate)
        profileTextView = findViewById(R.id.textView_profile)
        phoneTextView = findViewById(R.id.textView_phone)
        emailTextView = findViewById(R.id.textView_email)
        addressTextView = findViewById(R.id.textView_address)
        specialtiesSection = findViewById(R.id.section_specialties)
        profileSection = findViewById(R.id.section_profile)
        phoneSection = findViewById(R.id.section_phone)
        emailSection = findViewById(R.id.section_email)
        mapSection = findViewById(R.id.section_map)
        addressSection = findViewById(R.id.section_address)
        numberIdSection = findViewById(R.id.section_numberId)
        this.noMapTextView = findViewById(R.id.textView_no_map)
        actionButton = findViewById(R.id.button_participant_action)
        val dynamicSubTitle : TextView = findViewById(R.id.textView_coordinatesBanner)
        UiThemeManager.applyTextBanner(dynamicSubTitle)

        // Each section icon is generated with the third text colour so it matches the tone of the
        // labels styled below.
        findViewById<ImageView>(R.id.imageView_specialtiesIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(context, IconManager.IconCode.Quiz.code,ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)))
        findViewById<ImageView>(R.id.imageView_mandateIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(context, "e943",ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)))
        findViewById<ImageView>(R.id.imageView_addressIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(context, IconManager.IconCode.EnteringBuilding.code,ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)))
        findViewById<ImageView>(R.id.imageView_mailIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(context, "e947",ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)))
        findViewById<ImageView>(R.id.imageView_phoneIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(context, "e956",ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)))
        findViewById<ImageView>(R.id.imageView_profileIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(context, "e974",ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)))
        findViewById<ImageView>(R.id.imageView_professionIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(context, "e988",ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)))

        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_professionLabel))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_specialtyLabel))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_numIdLabel))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_mandateLabel))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_profileLabel))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_phoneLabel))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_emailLabel))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_addresslLabel))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_actionInfo))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_no_map))
        // Utilise la couleur principal du theme
        UiThemeManager.applyMainTextColorText(nameTextView)
        UiThemeManager.applyMainTextColorText(professionTextView)
        UiThemeManager.applyMainTextColorText(specialtyTextView)
        UiThemeManager.applyMainTextColorText(idNumberTextView)
        UiThemeManager.applyMainTextColorText(mandateTypeTextView)
        UiThemeManager.applyMainTextColorText(profileTextView)

        // Utilise la couleur mainColor du theme
        phoneTextView.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        emailTextView.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        addressTextView.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))

        // Par defaut, le bouton d'action et le textview info est caché, il s'affiche uniquement sur action (ajout ou bloquage d'un participant)
        actionButton.visibility = View.GONE
        findViewById<TextView>(R.id.textView_actionInfo).visibility = View.GONE

        // Preparation fragment de la map
        if(ConfigManager.getConfig().features.participants.showAddressAndMapInfo != false){
            if (mapFragment == null) {
                // This requires the context to be a FragmentActivity whose layout holds a
                // SupportMapFragment with id participant_map; otherwise the casts throw.
                // getMapAsync later calls onMapReady on this view. The fragment's view, if already
                // created, is hidden until geocoding finds a location.
                mapFragment = (context as FragmentActivity)
                    .supportFragmentManager
                    .findFragmentById(R.id.participant_map) as SupportMapFragment
                // Register callbacks with the map fragment
                mapFragment?.getMapAsync(this)
                // Initially hide the map fragment
                mapFragment?.view?.visibility = View.GONE
            }
        }
    }

    /**
     * Hides each section whose text is empty, so it must run after the texts are set. It never
     * sets anything back to visible, so a later call with fuller data does not restore sections
     * that are already hidden.
     */
    private fun optimizeDisplay(){
        if(specialtyTextView.text.isEmpty()){
            specialtiesSection.visibility = View.GONE
        }
        if(profileTextView.text.isEmpty()){
            profileSection.visibility = View.GONE

        }
        if(phoneTextView.text.isEmpty()){
            phoneSection.visibility = View.GONE
        }
        if(emailTextView.text.isEmpty()){
            emailSection.visibility = View.GONE
        }
        // With no address there is nothing to geocode or open, so both the address row and the map
        // are hidden.
        if(addressTextView.text.isEmpty()){
            mapSection.visibility = View.GONE
            addressSection.visibility = View.GONE
        }
        if(idNumberTextView.text.isEmpty()){
            numberIdSection.visibility = View.GONE
        }
        if(mandateTypeTextView.text.isEmpty()){
            findViewById<LinearLayout>(R.id.section_participant_mandate).visibility = View.GONE

        }
        if(professionTextView.text.isEmpty()){
            findViewById<LinearLayout>(R.id.section_participant_profession).visibility = View.GONE
        }
        // The coordinates banner heads the address, email and phone rows, so it is hidden only
        // when all three are empty. For example, a phone number alone keeps it shown.
        if(addressTextView.text.isEmpty() && emailTextView.text.isEmpty() && phoneTextView.text.isEmpty()){
            findViewById<TextView>(R.id.textView_coordinatesBanner).visibility = View.GONE

        }


    }

    /**
     * Each field is set only when its source value is non-null. When a value is missing, the view
     * keeps its previous content, which is what lets optimizeDisplay hide an empty section.
     */
    private fun showProInfo(professional: ProfessionalObject_Couchbase) {
        professional.imageId?.let {
            // A photo is shown only when the record has an image id and the reader returns a
            // bitmap for it.
            CoreDatabaseReader.getProfilePhotoByContactId(it)?.let {
                photo -> imageView.setImageBitmap(photo)
            }
        }
       professional.identificationNumber?.let {
           idNumberTextView.text = it
       }

        nameTextView.text = professional.getFullName(true)

        professional.professionId?.let {
            // The stored profession id is turned into a label by looking it up in the nomenclature
            // under the PROFESSION key.
            val professionLabel = ODSManager.getValueFromNomenclature(PersonCoordinate.Companion.MapKeys.PROFESSION.name, it)
            professionTextView.text = professionLabel
        }
    }

    /**
     * hideAllButtons runs before manageToolbarButtonsDisplay, so the back arrow without text is
     * the only toolbar button left showing.
     */
    override fun updateToolbar(title : String){
        ToolbarManager.displayToolbar(context, null, null, title)
        ToolbarManager.hideAllButtons()
        ToolbarManager.manageToolbarButtonsDisplay(context, ToolbarManager.BUTTON_ID.btnArrowBackWithoutText.name)

    }


    /**
     * The professional's details are optional and filled in first. The mandate and role rows come
     * from the participant itself. optimizeDisplay runs last so it sees every text that was set.
     */
    override fun showParticipantInfo(context : ACTION_CONTEXT, participant: ParticipantObject_Couchbase, professionalObject: ProfessionalObject_Couchbase?) {
        professionalObject?.let {
            showProInfo(it)
        }
        // A missing mandate code is looked up as an empty string instead of null.
        mandateTypeTextView.text = ParticipantsManager.getMandateLabelByCode(participant.mandateTypeCode ?: "")
        profileTextView.text =  ParticipantsManager.getRolesStringFromIds(participant)

        // The mandate and profile block is shown only when the screen is opened to read
        // information, not when adding or blocking.
        if(context != ACTION_CONTEXT.readInfo){
            findViewById<LinearLayout>(R.id.section_mandate_profile).visibility = View.GONE


        }
        optimizeDisplay()
    }

    /**
     * The action context picks the button label and a default handler that emits on
     * actionsListener. A non-null listener then overrides that handler. The button becomes visible
     * only if some click listener is registered, so any other context without a listener leaves it
     * hidden unless an earlier call already set one.
     */
    override fun showActionButton(actionContext: ACTION_CONTEXT, listener: View.OnClickListener?){
        when(actionContext){
            ACTION_CONTEXT.addParticipant -> {
                actionButton.text =  resources.getString(R.string.participants_button_add)
                actionButton.setOnClickListener {
                    actionsListener.onNext(Pair(LISTENER.addParticipant, null))
                }
            }
            ACTION_CONTEXT.blockParticipant -> {
                actionButton.text =  resources.getString(R.string.participants_button_block)
                actionButton.setOnClickListener {
                    actionsListener.onNext(Pair(LISTENER.optionBlockParticipant, null))
                }
            }
            else -> {}
        }
        listener?.let{
            // The given listener replaces the handler set for the context
            actionButton.setOnClickListener(it)
        }
        if(actionButton.hasOnClickListeners()){
            UiThemeManager.applyDefaultMainButton(actionButton)

            actionButton.visibility = View.VISIBLE
            // post defers the work until after layout, so the button height is measured. The
            // height is added to the map section's current bottom padding, for example 16 + 48 =
            // 64, so the button does not cover the map. Each call adds the height again.
            // setPadding also sets the left, top and right padding to 0.
            actionButton.post {
                val mapSection = findViewById<LinearLayout>(R.id.section_map)
                val padding = mapSection.paddingBottom
                val buttonHeight = actionButton.height
                mapSection.setPadding(0,0,0, buttonHeight + padding)
            }
        }
    }

    /**
     * Reveals the info text and, after layout, adds its height to the map section's bottom
     * padding. This is the same way showActionButton does it, and the two amounts add up when both
     * are shown.
     */
    override fun showActionInfoText() {
        findViewById<TextView>(R.id.textView_actionInfo).visibility = View.VISIBLE
        findViewById<TextView>(R.id.textView_actionInfo).post {
            val mapSection = findViewById<LinearLayout>(R.id.section_map)
            val padding = mapSection.paddingBottom
            val infoHeight = findViewById<TextView>(R.id.textView_actionInfo).height
            mapSection.setPadding(0,0,0, infoHeight + padding)
        }
    }

    /**
     * Without the maps consent, the map stays hidden and the no-map text is shown instead. With
     * consent, the address is geocoded on a separate thread because the lookup can block. Every
     * view and map change is posted back to the view's thread.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val showMap : Boolean = UserServicesConsentManager.getServicesConsentByNameSaved(
            context, UserServicesConsentManager.Services.Maps.id)

        if(showMap){
            map = googleMap
        noMapTextView.visibility = View.GONE
        // The address text is read once here on the main thread. Later changes to the TextView do
        // not affect this lookup.
        val addressText = addressTextView.text.toString()
        val geocoder = Geocoder(context)
        val geocodeAddress = Thread {
            try {
                // At most one match is requested, and only the first result is used to place the
                // marker.
                val addressList = geocoder.getFromLocationName(addressText, 1)
                // The map and the fragment view are touched only inside post, because the
                // geocoding thread cannot update views directly.
                post {
                if (!addressList.isNullOrEmpty()) {
                    mapFragment?.view?.visibility = View.VISIBLE
                    val location = LatLng(addressList[0].latitude, addressList[0].longitude)
                    val marker = MarkerOptions().position(location)
                    googleMap.addMarker(marker)
                    // The camera is centred on the marker at zoom level 15.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
                    val uiSettings = googleMap.uiSettings
                    uiSettings.isScrollGesturesEnabled = false
                    // Disabling all gestures also covers scrolling, so the map works as a fixed
                    // preview. Its tap forwards to the same addressClick event as the address row.
                    uiSettings.setAllGesturesEnabled(false)
                    googleMap.setOnMapClickListener {
                        actionsListener.onNext(Pair(LISTENER.addressClick, addressTextView.text))
                    }
                }else{
                    mapFragment?.view?.visibility = View.GONE
                }
                }
            }catch (e: Exception){
                // Any geocoding failure only shows a short snackbar. The map view keeps the hidden
                // state set in initView.
                post { UiDisplayerManager.showSimpleShortSnackBar("Map Location error") }


            }
        }

        // With an empty address the thread is never started, so the map stays hidden and only the
        // map field is set.
        if(addressText.isNotEmpty()){
            // start() executes the geocoding on a new thread; view and map updates are posted back
            geocodeAddress.start()
        }
        }else{

            mapFragment?.view?.visibility = View.GONE
            noMapTextView.visibility = View.VISIBLE

        }
    }

    /**
     * ViewGroup calls this each time a child view is removed from this layout. Each call removes
     * the participant_map fragment from the activity's fragment manager if one is still
     * registered.
     */
    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        val fragment = (context as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.participant_map)
        if (fragment != null) {
            (context as AppCompatActivity).supportFragmentManager.commit {
                remove(fragment)
            }
        }
    }

    /**
     * Looks the fragment up first when initView did not, which requires it to be present;
     * otherwise the cast throws. The removal is committed through the activity's fragment manager.
     * The mapFragment field still holds the removed fragment afterwards.
     */
    override fun closeMapFragment(){
        if (mapFragment == null) {
            mapFragment = (context as FragmentActivity).supportFragmentManager.findFragmentById(R.id.participant_map) as SupportMapFragment
        }
        mapFragment?.let {
            val supportFragmentManager =  (context as FragmentActivity).supportFragmentManager

            supportFragmentManager.commit {
                remove(it)
            }
        }
    }
}
