/*
 * Shows a healthcare professional's record card: a gradient header with photo, name, job and RPPS
 * number, speciality chips, contact coordinates, an optional Google map and host-supplied custom
 * views. The host fills it through the setters, most of which run their view changes inside
 * HandlerUtils.runOnUiThread. Coordinate rows and map handling are delegated to OdsRecordManager.
 * Addresses gathered by showCoordinate for the Location type are kept in addressList and read
 * later in onMapReady. verifyGoogleMapDisplay either shows a placeholder or attaches a
 * SupportMapFragment whose getMapAsync calls back into onMapReady, so Location coordinates should
 * be shown before the map is requested.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.chip.ChipGroup

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.UserServicesConsentManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.chipGroup.chip.ChipView
import fr.jaltetra.ideocm.core.ui.views.IconButtonView
import fr.jaltetra.ideocm.core.ui.views.PlaceHolderNoMapView
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.managers.OdsRecordManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import timber.log.Timber

/**
 * Implements OnMapReadyCallback so that it can be passed straight to getMapAsync in
 * verifyGoogleMapDisplay.
 */
class OdsRecordProView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), OnMapReadyCallback {

    /**
     * Receives select-button clicks and is handed to OdsRecordManager when the map is ready, so it
     * should be set before the map loads.
     */
    var recordListener: OdsRecordManager.OdsRecordListener? = null
    /**
     * Holds the GoogleMap only after onMapReady has run and stays null until then.
     */
    var map: GoogleMap? = null

    /**
     * Inflating the layout into this view must come first, because initView and initListener look
     * up its children by id.
     */
    init {
        View.inflate(context, R.layout.ods_record_pro_view, this)
        initView()
        initListener()
    }


    /**
     * Repeats the setup when the view comes from an XML layout; setOnClickListener replaces the
     * listener set during init rather than adding a second one.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Created and attached only in the delayed block of verifyGoogleMapDisplay, and removed by
     * closeMapFragment, which does not reset this reference.
     */
    private var mapFragment: SupportMapFragment? = null

    override fun onMapReady(googleMap: GoogleMap) {
        HandlerUtils.runOnUiThread {
            try {
                Timber.d("DLOG onMapReady")

                this.map = googleMap

                // Passes the addresses collected so far by showCoordinate, so any Location
                // coordinates added after this point do not reach the map.
                OdsRecordManager.manageGoogleMapFragment(context,
                    findViewById(R.id.section_map),
                    this.map, mapFragment, addressList, recordListener)

                // The loader is hidden only after the manager call returns normally; if that call
                // throws, the exception is only logged and the loader stays visible.
                findViewById<ProgressBar>(R.id.loader_maps)?.visibility = View.GONE

            } catch (e: Exception) {
                Timber.d("DLOG error - onMapReady")
            }
        }
    }

    fun setListenerProMap(listener: OdsRecordManager.OdsRecordListener){
        this.recordListener = listener
    }

    private var coordinateListener: OdsRecordContactCoordinateView.OdsRecordContactCoordonneesListener? = null




    private fun initListener() {

        // The click only forwards to recordListener, so it does nothing while no listener is set.
        findViewById<IconButtonView>(R.id.button_select_ods_record).setOnClickListener {
            this.recordListener?.onSelectButtonClick()
        }
    }

    private fun initView() {

        // Starts with the pro links and the bottom custom container hidden; showProLinks and
        // setBottomCustomView reveal them later.
        showProLinks(false, null)

        showOrHide(findViewById<LinearLayout>(R.id.ll_bottomCustomContainer), false)

        // White text is used because the name and job sit on the gradient header set below.
        findViewById<TextView>(R.id.text_name_form_ods).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        findViewById<TextView>(R.id.text_job_form_ods).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        findViewById<TextView>(R.id.coordonne_banner_ods_record).setText(R.string.coordinate)
        findViewById<TextView>(R.id.speciality_banner_ods_record).setText(R.string.specialities_label)

        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.speciality_banner_ods_record), null, null, true, 0)
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.coordonne_banner_ods_record), null, null, true, 0)

        findViewById<LinearLayout>(R.id.ll_odsRecordProViewHeader).background = this.linearGradientDrawable()

        findViewById<ProgressBar>(R.id.loader_maps)?.also {
            UiThemeManager.applyDefaultProgressBarColor(progressBar = it)
        }
    }

    private fun linearGradientDrawable() : GradientDrawable {

        val gradient = GradientDrawable().apply {
            // Both colours come from config strings through Color.parseColor, which throws
            // IllegalArgumentException for a string it cannot parse.
            colors = intArrayOf(Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.leftGradientBackgroundColor.name)),
                Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.rightGradientBackgroundColor.name)))
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }

        return gradient
    }

    /**
     * Acts only when hide is true: it hides the banner and map section and removes the map
     * fragment. Passing false leaves everything as it is and does not re-show them.
     */
    fun hideCoordonnes( hide: Boolean ){
        HandlerUtils.runOnUiThread {
            hide.takeIf { it }?.also {
                findViewById<TextView>(R.id.coordonne_banner_ods_record).visibility = View.GONE

                findViewById<LinearLayout>(R.id.section_map).visibility = View.GONE
                closeMapFragment()
            }
        }
    }

    /**
     * Unlike hideCoordonnes, false explicitly makes the banner and chip group visible again.
     */
    fun hideSpecialties(hide: Boolean) {

        HandlerUtils.runOnUiThread {
            hide.takeIf { it }?.also {
                findViewById<TextView>(R.id.speciality_banner_ods_record).visibility = View.GONE
                findViewById<ChipGroup>(R.id.chipgroup_specialities_ods).visibility = View.GONE
            } ?: run {
                findViewById<TextView>(R.id.speciality_banner_ods_record).visibility = View.VISIBLE
                findViewById<ChipGroup>(R.id.chipgroup_specialities_ods).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs directly on the calling thread rather than through HandlerUtils, so it should be called
     * from the UI thread.
     */
    fun hideMap( hide: Boolean ){
        hide.takeIf { it }?.also {
            findViewById<LinearLayout>(R.id.section_map).visibility = View.GONE
            closeMapFragment()
        } ?: run {
            findViewById<LinearLayout>(R.id.section_map).visibility = View.VISIBLE
        }
    }

    /**
     * Addresses taken from Location coordinates. Entries are only appended and never cleared here,
     * so calling showCoordinate twice with the same input stores each address twice.
     */
    private val addressList: MutableList<String> = mutableListOf()

    /**
     * Builds the coordinate rows through OdsRecordManager and returns its result unchanged. The
     * coordinate listener is read at call time, so setListenerCoordonnee must come first.
     */
    fun showCoordinate(coordinateType: OdsRecordManager.CoordinatesType,
                        input: ODSRecordInput
    ): List<OdsRecordContactCoordinateView.ContactCoordinate>?{

        val datalist = OdsRecordManager.showCoordinate(
            context = context,
            coordinateListener = coordinateListener,
            coordinatesContainer = findViewById<LinearLayout>(R.id.container_contact),
            type = coordinateType,
            recordInput = input
        )

        // Only the Location type feeds the map. For example, two results whose dataList values are
        // ["1 rue A", "2 rue B"] and null add two addresses, and the null list is skipped.
        if(coordinateType == OdsRecordManager.CoordinatesType.Location){
            datalist?.forEach { ds ->
                ds.dataList?.let { dataList ->
                    dataList.forEach {
                        addressList.add(it)
                    }
                }
            }
        }
        return datalist
    }

    /**
     * The bitmap is set as given, with no scaling or recycling here.
     */
    fun setImage(image: Bitmap){
        HandlerUtils.runOnUiThread {
            findViewById<CircleImageView>(R.id.civ_profil_form_ods).setImageBitmap(image)
        }
    }

    fun setTextName(name: String) {
        HandlerUtils.runOnUiThread {
            findViewById<TextView>(R.id.text_name_form_ods).text = name
        }
    }

    /**
     * A null or empty job hides the line entirely instead of showing a blank text.
     */
    fun setTextJob(job: String?) {
        HandlerUtils.runOnUiThread {
            if (job.isNullOrEmpty()){
                findViewById<TextView>(R.id.text_job_form_ods).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.text_job_form_ods).also {
                    it.text = job
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * An empty RPPS still shows the line, using the no-RPPS string; otherwise the value is
     * formatted into ods_record_rpps.
     */
    fun setTextRpps(rpps: String) {
        HandlerUtils.runOnUiThread {
            findViewById<TextView>(R.id.text_rpps_form_ods).also {
                it.visibility = View.VISIBLE
                it.text = if (rpps.isEmpty()) context.resources.getString(R.string.ods_record_no_rpps) else context.resources.getString(R.string.ods_record_rpps, rpps)
            }
        }
    }

    /**
     * Appends one text-only chip per speciality without clearing earlier chips, so repeated calls
     * accumulate. Each chip is added through a nested HandlerUtils.runOnUiThread call.
     */
    fun addSpecialities(listSpecialities: List<String>) {
        HandlerUtils.runOnUiThread {

            listSpecialities.forEach { speciality ->

            val chip = ChipView(context, null, textOnly = speciality)
            chip.setColorText(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))

            HandlerUtils.runOnUiThread {
                findViewById<ChipGroup>(R.id.chipgroup_specialities_ods).addView(chip)
                }
            }

        }
    }

    /**
     * The selected state shows the check icon on checkColor; the unselected state has no icon and
     * uses the main button colour. Both states apply the same padding.
     */
    fun setSelectButton(isSelected: Boolean, text: String) {
        HandlerUtils.runOnUiThread {
            findViewById<IconButtonView>(R.id.button_select_ods_record).also {
                if (isSelected) {
                    it.applyMainButtonStyle(IconManager.IconCode.CheckInPleinCircle.code, null, text, ColorManager.getColor(context, ColorManager.COLORS.checkColor))
                    it.setPadding(30, 10)
                } else {
                    it.applyMainButtonStyle(null, null, text, ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
                    it.setPadding(30, 10)
                }
            }
        }
    }

    fun showSelectButton(show: Boolean) {
        HandlerUtils.runOnUiThread {
           showOrHide(findViewById<IconButtonView>(R.id.button_select_ods_record), show)
        }
    }

    /**
     * The cast needs a FragmentActivity context; a failing cast or transaction is caught and only
     * logged.
     */
    fun closeMapFragment() {
        HandlerUtils.runOnUiThread {
            try {
                mapFragment?.let {
                    (context as FragmentActivity).supportFragmentManager.beginTransaction().remove(it).commit()
                }
            } catch (e: Exception) {
                Timber.d("DLOG error - closeMapFragment")
            }
        }
    }

    /**
     * Three outcomes: an invalid address shows the NoCoordinate placeholder, missing Maps consent
     * shows the NoConsent placeholder, and otherwise the fragment is attached after a delay.
     */
    fun verifyGoogleMapDisplay(validAdresse: Boolean) {

        if (!validAdresse) {
            OdsRecordManager.showMapPlaceHolder(
                context = context,
                textType = PlaceHolderNoMapView.PlaceHolderText.NoCoordinate,
                mapFragment = mapFragment,
                mapContainer = findViewById(R.id.section_map)
            )
            return
        } else {
            if (UserServicesConsentManager.getServicesConsentByNameSaved(context,  UserServicesConsentManager.Services.Maps.id)) {

                // The map fragment is attached after a delay, and only if the view is visible by then
                Handler().postDelayed({

                    // Skips attaching the fragment if the view is not on screen after the
                    // one-second delay, for example when it was hidden in the meantime.
                    if (this.isShown) {

                        try {
                             // A new fragment replaces whatever occupies container_mapFragment, so
                             // a repeated call swaps the map instead of stacking a second one.
                             mapFragment =  SupportMapFragment()

                            (context as FragmentActivity).supportFragmentManager.beginTransaction()
                                 .replace(findViewById<FrameLayout>(R.id.container_mapFragment).id, mapFragment!!)
                                 .commit()

                            HandlerUtils.runOnUiThread {
                                 // getMapAsync leads to onMapReady on this view, which completes
                                 // the map setup.
                                 this.mapFragment?.getMapAsync(this)
                             }
                        } catch (e: Exception) {
                            Timber.d("DLOG - error mapFragment - ${e.message}")
                        }
                    }
                }, 1000)
            } else {
                OdsRecordManager.showMapPlaceHolder(
                    context = context,
                    textType = PlaceHolderNoMapView.PlaceHolderText.NoConsent,
                    mapFragment = mapFragment,
                    mapContainer = findViewById(R.id.section_map)
                )
                return
            }
        }
    }

    /**
     * Must be set before showCoordinate, which hands this listener to the coordinate rows it
     * creates.
     */
    fun setListenerCoordonnee(listener: OdsRecordContactCoordinateView.OdsRecordContactCoordonneesListener){
        coordinateListener = listener
    }

    /**
     * A null title leaves any existing title unchanged; only the visibility is always applied.
     */
    fun showProLinks(show: Boolean, title: String?) {
        HandlerUtils.runOnUiThread {
            findViewById<OdsProLinksContainerView>(R.id.proLinksContainer).also {
               showView(it, show)
                title?.apply { findViewById<OdsProLinksContainerView>(R.id.proLinksContainer).showTitle(title = this) }
            }
        }
    }

    /**
     * Gives callers direct access to the container so they can fill it with links.
     */
    fun getProLinksContainer(): OdsProLinksContainerView {
        return findViewById(R.id.proLinksContainer)
    }

    private fun showView(view: View, show: Boolean) {
        HandlerUtils.runOnUiThread {
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * The local name bottomLayout refers to the top container.
     */
    fun showTopCustomView(show: Boolean) {
        HandlerUtils.runOnUiThread {
            findViewById<LinearLayout>(R.id.ll_topCustomContainer).also { bottomLayout ->
                if (show)  bottomLayout.visibility = View.VISIBLE else bottomLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Each view is removed from its current parent first, because addView throws
     * IllegalStateException for a view that already has a parent. An empty list leaves isMove
     * false and hides the top container.
     */
    fun setTopCustomViews(viewList: List<View>) {
        HandlerUtils.runOnUiThread {
            var isMove = false
            viewList.forEach { view ->
                (view.parent as ViewGroup?)?.also {
                    it.removeView(view)
                }
                findViewById<LinearLayout>(R.id.ll_topCustomContainer).also {
                    it.addView(view)
                    isMove = true
                }
            }
            this.showTopCustomView(isMove)
        }
    }

    /**
     * Each call appends another view and makes the container visible; earlier views are kept.
     */
    fun setBottomCustomView(view: View) = HandlerUtils.runOnUiThread {
            findViewById<LinearLayout>(R.id.ll_bottomCustomContainer).also { bottomContainer ->
                bottomContainer.addView(view)
                showOrHide(bottomContainer, true)
            }
    }

    /**
     * Repeated calls append further views to the establishment container rather than replacing the
     * previous ones.
     */
    fun showEstablishment(view: View) = HandlerUtils.runOnUiThread{
            findViewById<LinearLayout>(R.id.ll_establishmentContainer).also {
                it.visibility = View.VISIBLE
                it.addView(view)
            }
    }

    /**
     * Works like showEstablishment, but for the comment container.
     */
    fun showComment(view: View) = HandlerUtils.runOnUiThread{
            findViewById<LinearLayout>(R.id.ll_commentContainer).also {
                it.visibility = View.VISIBLE
                it.addView(view)
            }
    }

    enum class LISTENER {
        addressClick
    }

    /**
     * Strips spaces, dots and hyphens, so "06 12.34-56" becomes "06123456". If nothing is left,
     * for example with " - ", the original string is returned unchanged.
     */
    fun managePhoneString(phone: String): String {

        var cleanPhone = ""
        phone.forEach { char ->
            if (char != ' ' && char != '.' && char != '-') {
                cleanPhone += char
            }
        }

        if (cleanPhone.isEmpty()) {
            cleanPhone = phone
        }

        return cleanPhone
    }
}
