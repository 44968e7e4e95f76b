/*
 * A ConstraintLayout that inflates one offer layout and offers setters to fill it: name, icon,
 * specialty, schedule cards, contact coordinates, pro links, custom top and bottom containers, and
 * an embedded Google map. Callers should register listeners through the setListener methods before
 * calling showCoordinate or verifyGoogleMapDisplay, because those calls read the listener fields
 * when they run. The addressList field is the shared state between them: showCoordinate with the
 * Location type fills it, and onMapReady hands it to OdsRecordManager, so addresses must be
 * collected before the map is ready. The map fragment is created only by verifyGoogleMapDisplay,
 * after a delay, and is removed by closeMapFragment or hideCoordonnes.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.UserServicesConsentManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.IconButtonView
import fr.jaltetra.ideocm.core.ui.views.PlaceHolderNoMapView
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSScheduleObject
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.managers.OdsRecordManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import timber.log.Timber
import java.util.Locale

/**
 * custom view for offer of ODS recordList
 */
class OdsRecordOfferView : ConstraintLayout, OnMapReadyCallback {

    enum class LISTENER {
        addressClick
    }

    /**
     * Receives select-button clicks from initListener and is passed to OdsRecordManager in
     * onMapReady; while null, clicks are ignored through the safe call.
     */
    var recordListener: OdsRecordManager.OdsRecordListener? = null
    /**
     * Read on each showCoordinate call and handed to OdsRecordManager.showCoordinate, so it must
     * be set before that call to take effect.
     */
    var coordinateListener: OdsRecordContactCoordinateView.OdsRecordContactCoordonneesListener? = null
    /**
     * In this class it is only stored, by setListenerProList.
     */
    var listenerRecordOfferListPro: OdsRecordOfferProList.OdsRecordOfferListProListener? = null
    /**
     * Null until the delayed block in verifyGoogleMapDisplay creates a fragment; closeMapFragment
     * removes the fragment but leaves this reference set.
     */
    var mapFragment: SupportMapFragment? = null
    var map: GoogleMap? = null
    /**
     * Appended to by every showCoordinate call with the Location type and never cleared here, so
     * calling it twice adds the same addresses twice.
     */
    var addressList: MutableList<String> = mutableListOf()
    /**
     * Null until initOfferPhoto runs; until then updateOfferPhoto does nothing.
     */
    private var offerPhotoView: OdsRecordOfferPhotoView? = null


    //region ######### SYSTEM	######################################################################################### */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    /**
     * All three constructors go through this one, so init runs for both code and XML construction.
     */
    constructor(context: Context, attr: AttributeSet?, defaultStyle: Int) : super(context, attr, defaultStyle) {
        init()
    }


    /**
     * Inflates the layout into this view, then styles it and wires the button. When the view is
     * declared in XML, onFinishInflate runs initView and initListener a second time; they only set
     * colors and replace the click listener, so the result is the same.
     */
    private fun init() {
        inflate(context, R.layout.ods_record_offer_view, this)
        initView()
        initListener()
    }


    /**
     * setOnClickListener replaces any earlier listener, so repeated calls never stack handlers.
     */
    private fun initListener() {
        findViewById<IconButtonView>(R.id.button_select_ods_record).setOnClickListener {
            recordListener?.onSelectButtonClick()
        }
    }

    /**
     * init style of view
     */
    private fun initView() {
        findViewById<TextView>(R.id.textview_offer_name).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.titlePresentationTextColor))
        findViewById<TextView>(R.id.textView_specialty_name).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textMainColor))
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.textview_contact_banner_ods_record))
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.textview_information_banner_ods_record))
        // Safe call: the lookup returns null if the layout has no loader_maps view, and styling is
        // then skipped.
        findViewById<ProgressBar>(R.id.loader_maps)?.let {
            UiThemeManager.applyDefaultProgressBarColor(it)
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Called through getMapAsync(this) in verifyGoogleMapDisplay. The manager receives the map,
     * the fragment and the addresses gathered so far by showCoordinate, so addresses added after
     * this point do not reach the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        OdsRecordManager.manageGoogleMapFragment(context, findViewById(R.id.section_map_offer), map, mapFragment, addressList, recordListener)
        findViewById<ProgressBar>(R.id.loader_maps)?.visibility = View.GONE
    }
    //endregion ######### SYSTEM	############################################################################### */

    //region ######### PUBLIC	FUN	################################################################################ */

    /**
     * add custom view to bottom container
     * @param viewBottom : view to add
     */
    fun setBottomCustomView(viewBottom: View) {
        // Adds the view and makes the container visible in one UI-thread block; earlier children
        // are kept, so views accumulate until clearBottomCustomView.
        HandlerUtils.runOnUiThread {
            findViewById<LinearLayout>(R.id.ll_bottomCustomContainer).addView(viewBottom)
            findViewById<LinearLayout>(R.id.ll_bottomCustomContainer).showOrHide(true)
        }
    }

    /**
     * clear bottom custom view container
     */
    fun clearBottomCustomView() {
        HandlerUtils.runOnUiThread {
            // Removes children and requests a layout pass. The container keeps the
            // visibility that setBottomCustomView gave it.
            findViewById<LinearLayout>(R.id.ll_bottomCustomContainer).removeAllViews()
        }
    }

    /**
     * customize gravity of bottom customs view container
     * @param vertical :  vertical gravity
     * @param horizontal : horizontal gravity
     */
    fun setBottomCustomViewGravity(vertical: Int, horizontal: Int) {
        HandlerUtils.runOnUiThread {
            findViewById<LinearLayout>(R.id.ll_bottomCustomContainer).setVerticalGravity(vertical)
            findViewById<LinearLayout>(R.id.ll_bottomCustomContainer).setHorizontalGravity(horizontal)
        }
    }


    /**
     * modify style of button
     * @param selected : true= button is selected
     * @param text : name of button
     */
    fun setSelectButton(selected: Boolean, text: String) {
        // The same 30/10 padding is applied in both branches; only the icon and the color differ:
        // a check icon on checkColor when selected, no icon on the main button background
        // otherwise.
        val paddingH = 30
        val paddingV = 10
        if (selected) {
            findViewById<IconButtonView>(R.id.button_select_ods_record).applyMainButtonStyle(IconManager.IconCode.CheckInPleinCircle.code, null, text, ColorManager.getColor(context, ColorManager.COLORS.checkColor))
            findViewById<IconButtonView>(R.id.button_select_ods_record).setPadding(paddingH, paddingV)
        } else {
            findViewById<IconButtonView>(R.id.button_select_ods_record).applyMainButtonStyle(null, null, text, ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
            findViewById<IconButtonView>(R.id.button_select_ods_record).setPadding(paddingH, paddingV)
        }
    }

    /**
     * show or hide select button
     */
    fun showSelectButton(show: Boolean) {
        if (show) findViewById<IconButtonView>(R.id.button_select_ods_record).visibility = View.VISIBLE
        else findViewById<IconButtonView>(R.id.button_select_ods_record).visibility = View.GONE
    }

    /**
     * init offer photo view
     */
    fun initOfferPhoto() {
        // Appended to container_information after whatever is already there, so its place relative
        // to the schedule cards depends on whether setSchedule ran first. Calling it twice adds
        // two photo views, and offerPhotoView then points to the second one.
        HandlerUtils.runOnUiThread {
            offerPhotoView = OdsRecordOfferPhotoView(context)
            findViewById<LinearLayout>(R.id.container_information).addView(offerPhotoView)
        }
    }

    /**
     * Sets the title and error text only; the container's visibility is left to showProLinks.
     */
    fun showProLinksErrorMessage(title: String, message: String) {
        findViewById<OdsProLinksContainerView>(R.id.proLinksFromOfferContainer).showTitle(title)
        findViewById<OdsProLinksContainerView>(R.id.proLinksFromOfferContainer).showErrorMessage(message)
    }

    /**
     * A null title keeps the title that was shown before.
     */
    fun showProLinks(show: Boolean, title: String?) {
        showView(findViewById<OdsProLinksContainerView>(R.id.proLinksFromOfferContainer), show)
        if (title != null) {
            findViewById<OdsProLinksContainerView>(R.id.proLinksFromOfferContainer).showTitle(title)
        }
    }

    //endregion ######### PUBLIC	FUN	################################################################################ */


    //region ######### LISTENER	################################################################################### */

    fun setListenerProList(listener: OdsRecordOfferProList.OdsRecordOfferListProListener) {
        listenerRecordOfferListPro = listener
    }

    fun setListenerProMap(recordListener: OdsRecordManager.OdsRecordListener) {
        this.recordListener = recordListener
    }

    fun setListenerCoordinate(coordinateListener: OdsRecordContactCoordinateView.OdsRecordContactCoordonneesListener) {
        this.coordinateListener = coordinateListener
    }

    //endregion ######### LISTENER	################################################################################### */


    fun showSpecView(show: Boolean) {
        if (show) {
            findViewById<LinearLayout>(R.id.ll_topCustomContainer).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_topCustomContainer).visibility = View.GONE
        }
    }

    /**
     * Sets the background, while setPMR sets the image drawable of the same ImageView, so a PMR
     * icon is drawn on top of this background.
     */
    fun setIconOffer(icon: Int) {
        findViewById<ImageView>(R.id.imageview_offer_icone).background = context.resources.getDrawable(icon)
    }

    /**
     * Passing false leaves any PMR icon already set in place.
     */
    fun setPMR(isPMRCompliant: Boolean) {
        if (isPMRCompliant) {
            findViewById<ImageView>(R.id.imageview_offer_icone).setImageDrawable(IconManager.generateIconWithColorValue(context, IconManager.IconCode.PMRImage.code, ColorManager.getColor(context, ColorManager.COLORS.mainColor)))
        }
    }

    fun setOfferName(offerName: String) {
        findViewById<TextView>(R.id.textview_offer_name).text = offerName
    }

    fun setTextSpecialty(text: String) {
        findViewById<TextView>(R.id.textView_specialty_name).text = text
    }

    /**
     * Only hides the text; passing true does not make it visible again.
     */
    fun showTextSpecialty(show: Boolean) {
        if (!show) {
            findViewById<TextView>(R.id.textView_specialty_name).visibility = View.GONE
        }
    }


    /**
     * A null or empty map hides the information banner and adds nothing. Otherwise each map entry
     * becomes one card titled with its key, holding one bold date row per schedule. For example,
     * two entries with three schedules each give two cards and six rows. A null scheduleList gives
     * a card with no rows. Cards are appended and never cleared, so a second call adds duplicates.
     */
    fun setSchedule(scheduleModels: MutableMap<String, ODSScheduleObject>?) {
        if (scheduleModels.isNullOrEmpty()) {
            findViewById<TextView>(R.id.textview_information_banner_ods_record).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.textview_information_banner_ods_record).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textview_information_banner_ods_record).text = context.getString(R.string.ods_offer_view_info_banner).uppercase(Locale.getDefault())
            for ((title, scheduleModel) in scheduleModels) {
                val cardView = OdsRecordDatesCardView(context)
                cardView.setIcon(IconManager.IconCode.Clock.code)
                cardView.setTitle(title)

                val listscheduleModel = mutableListOf<OdsRecordOpeningDatesView>()
                for (schedule in  scheduleModel.scheduleList ?: listOf()) {
                    val datesView = OdsRecordOpeningDatesView(context)
                    datesView.setDatesView(schedule.getDate())
                    datesView.setDatesViewBold(true)
                    datesView.setHoursView(schedule.getTime())
                    listscheduleModel.add(datesView)
                }
                cardView.initDataAndView(listscheduleModel)
                findViewById<LinearLayout>(R.id.container_information).addView(cardView)
            }
        }
    }

    /**
     * Existing children of the top container are kept. An empty list hides the container, but a
     * non-empty list does not show it; only showSpecView(true) does that.
     */
    fun setTopCustomView(viewsList: List<View>) {
        var viewExist = false
        viewsList.forEach {
            //check if custom view have parent

            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
            findViewById<LinearLayout>(R.id.ll_topCustomContainer).addView(it)
            viewExist = true
        }
        if (!viewExist) {
            showSpecView(false)
        }
    }


    /**
     * The manager builds the contact rows in container_contact and returns the coordinates, null
     * included, and this method returns them unchanged. For the Location type, each coordinate's
     * address strings are also copied into addressList for the map; two coordinates with one and
     * two addresses add three strings.
     */
    fun showCoordinate(type: OdsRecordManager.CoordinatesType, recordDto: ODSRecordInput): List<OdsRecordContactCoordinateView.ContactCoordinate>? {
        val coordinateList = OdsRecordManager.showCoordinate(context, coordinateListener, findViewById(R.id.container_contact), type, recordDto)
        if (type == OdsRecordManager.CoordinatesType.Location && coordinateList != null) {
            for (coord in coordinateList) {
                coord.dataList?.let {
                    it.forEach { address ->
                        addressList.add(address)
                    }
                }
            }
        }
        return coordinateList
    }


    /**
     * Checks run in order: missing geolocation data shows the NoCoordinate placeholder, and a
     * missing saved Maps consent shows NoConsent. Only if both pass is the map scheduled.
     * Handler() binds to the calling thread's Looper, so this method must be called from a thread
     * that has one, normally the main thread.
     */
    fun verifyGoogleMapDisplay(geolocationDataExist: Boolean) {
        if (!geolocationDataExist) {
            showMapSectionPlaceHolder(PlaceHolderNoMapView.PlaceHolderText.NoCoordinate)
            return
        }
        if (!UserServicesConsentManager.getServicesConsentByNameSaved(context, UserServicesConsentManager.Services.Maps.id)) {
            showMapSectionPlaceHolder(PlaceHolderNoMapView.PlaceHolderText.NoConsent)
            return
        }
        // map fragment is attached with a delay, only if the view is still displayed
        Handler().postDelayed({
            // isShown is false when this view or an ancestor is hidden or detached; skipping then
            // avoids committing a fragment for a screen that is gone.
            if (!isShown) {
                return@postDelayed
            }
            // Each run creates a fresh fragment that replaces the previous one in
            // container_mapFragment. A context that is not a FragmentActivity, or a commit after
            // the activity saved its state, throws, and the exception is only logged.
            try {
                val fragment = SupportMapFragment()
                mapFragment = fragment
                (context as FragmentActivity).supportFragmentManager.beginTransaction()
                    .replace(findViewById<FrameLayout>(R.id.container_mapFragment).id, fragment)
                    .commit()
                // getMapAsync must be called on the main thread; the map then arrives in
                // onMapReady.
                HandlerUtils.runOnUiThread {
                    mapFragment?.getMapAsync(this)
                }
            } catch (ex: Exception) {
                Timber.d("DLOG - error mapFragment - ${ex.message}")
            }
        }, 1000L)
    }


    /**
     * Makes the map section visible before the manager fills it with a medium-height placeholder;
     * mapFragment is passed as it stands, possibly null.
     */
    fun showMapSectionPlaceHolder(noCoordinate: PlaceHolderNoMapView.PlaceHolderText) {
        findViewById<LinearLayout>(R.id.section_map_offer).showOrHide(true)
        OdsRecordManager.showMapPlaceHolder(context, noCoordinate, mapFragment, findViewById(R.id.section_map_offer), PlaceHolderNoMapView.PlaceHolderHeight.Medium)
    }

    /**
     * Hides the contact banner, removes the map fragment, then hides the whole map section.
     */
    fun hideCoordonnes() {
        findViewById<TextView>(R.id.textview_contact_banner_ods_record).visibility = View.GONE
        closeMapFragment()
        findViewById<LinearLayout>(R.id.section_map_offer).visibility = View.GONE
    }





    /**
     * The safe call skips everything if the layout has no section_map_offer.
     */
    fun hideMap(hidden: Boolean) {
        findViewById<LinearLayout>(R.id.section_map_offer)?.apply {
            if (hidden) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }

    }

    fun updateOfferPhoto(url: String?) {
        offerPhotoView?.setPhoto(url)
    }

    fun showContactSection(show:Boolean){
        findViewById<LinearLayout>(R.id.ll_contact).showOrHide(show)
    }
    //endregion ######### PUBLIC FUN ################################################################################### */

    //region ######### PRIVATE	FUN	################################################################################ */

    fun closeMapFragment() {
        try {
            mapFragment?.apply {
                (this@OdsRecordOfferView.context as FragmentActivity).supportFragmentManager.beginTransaction().remove(this).commit()
            }
        } catch (ex: Exception) {
            Timber.d("DLOG error - closeMapFragment")
        }
    }

    /**
     * Visibility is changed inside a UI-thread block, so callers on other threads can use it.
     */
    private fun showView(view: View, show: Boolean) {
        HandlerUtils.runOnUiThread {
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    //endregion ######### PRIVATE FUN ################################################################################### */

    //region ######### GETTER	#################################################################################### */
    fun getProLinksContainer(): OdsProLinksContainerView {
        return findViewById(R.id.proLinksFromOfferContainer)
    }
    //endregion ######### GETTER	#################################################################################### */

}
