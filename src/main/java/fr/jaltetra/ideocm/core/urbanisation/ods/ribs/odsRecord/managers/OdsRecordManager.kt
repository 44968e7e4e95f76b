/*
 * Builds the contact rows of a record screen (mails, phones, web sites, addresses, establishment)
 * and places geocoded addresses on a Google map. showCoordinate takes the data for one
 * CoordinatesType either from the record's card or from its stored coordinate list.
 * createAndShowCoordinate groups the values by type key, labels each group from the companion
 * label maps, and appends one OdsRecordContactDataView to the container. manageGoogleMapFragment
 * starts a background thread that geocodes the address strings; its results come back to the UI
 * thread through a post on the map container. The companion maps are shared mutable state, read at
 * call time, and a null map is replaced by an empty one.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.managers

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.FieldCard
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.views.PlaceHolderNoMapView
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordContactCoordinateView
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordContactDataView
import timber.log.Timber

/**
 * Holds no instance state; everything is reached through the companion object and the nested
 * types.
 */
class OdsRecordManager {
    /**
     * Only goToMap is called here: it receives the address text when exactly one address was
     * geocoded and the map is tapped.
     */
    interface OdsRecordListener {
        fun getActionsListener(action: Pair<*, *>)
        fun onSelectButtonClick()
        fun goToMap(mapAddress:String)
    }

    companion object {
        /**
         * Keyed by the type key of a coordinate group; a key with no entry gives that group a null
         * label.
         */
        var proPhoneTypeIdLabelMap: HashMap<String, String>? = HashMap()
        var proMailTypeIdLabelMap: HashMap<String, String>? = HashMap()
        var proLocationIdLabelMap: HashMap<String, String>? = HashMap()
        var proSiteIdLabelMap: HashMap<String, String>? = HashMap()
        var specialtiesListLabel: List<String>? = ArrayList()

        const val OFFER = "OFFER"
        const val PRO = "PRO"

        const val RECORD_MENU_TOOLBAR_ID: String = "odsRecordWithMenu"
        const val RECORD_DEFAULT_TOOLBAR_ID: String = "odsRecord"

        /**
         * Icon codes passed as the row icon to OdsRecordContactDataView.setContactsData, one per
         * coordinate type.
         */
        const val PHONE_ICON = "e956"
        const val WEBSITE_ICON = "e953"
        const val LOCATION_ICON = "e9c0"
        const val MAIL_ICON = "e947"

        /**
         * Returns the ContactCoordinate entries it created, and adds a row to the container only
         * when there is at least one group to show.
         */
        private fun createAndShowCoordinate(context: Context,
                                            coordinateListener: OdsRecordContactCoordinateView.OdsRecordContactCoordonneesListener?,
                                            coordinatesContainer: LinearLayout,
                         coordinateType: CoordinatesType,
                          coordinateDataFromCard: List<FieldCard>?,
                          coordinateDataFromDb: List<PersonCoordinate>?,
                          coordinateIcon: String,
                          coordinateTitle: String,
                          coordinateTypeIdLabelMap: Map<String, String>):
                List<OdsRecordContactCoordinateView.ContactCoordinate> {
            // nothing to show: no row is added
            if (coordinateDataFromCard.isNullOrEmpty() && coordinateDataFromDb.isNullOrEmpty()) {
                return emptyList()
            }
            val coordinatesData = getCoordinateDataToDisplay(
                coordinateDataFromCard,
                coordinateDataFromDb,
                coordinateType
            )
            // The grouped map can still be empty when the inputs are not, for example when no
            // stored coordinate has a name equal to the type code, or every Location card fails
            // isAddressValid.
            if (coordinatesData.isEmpty()) return emptyList()
            val linkedCoordinateToBeLoaded = ArrayList<OdsRecordContactCoordinateView.ContactCoordinate>()
            // One ContactCoordinate per type key, carrying every value for that key, in the
            // insertion order of the LinkedHashMap.
            coordinatesData.forEach {
                linkedCoordinateToBeLoaded.add(
                    OdsRecordContactCoordinateView.ContactCoordinate(
                        coordinateListener,
                        coordinateType,
                        coordinateTypeIdLabelMap[it.key],
                        it.value
                    )
                )
            }
            val rowView = OdsRecordContactDataView(context)
            rowView.setContactsData(
                coordinateIcon,
                coordinateTitle,
                linkedCoordinateToBeLoaded
            )
            coordinatesContainer.addView(rowView)

            return linkedCoordinateToBeLoaded
        }

        /**
         * Adds a single row with no listener and no type label, and passes the text colour
         * explicitly.
         */
        private fun createAndShowEstablishment(context: Context,
                                            coordinatesContainer: LinearLayout,
                                            establishmentName: String
                                            ) {
            val rowView = OdsRecordContactDataView(context)
            val linkedTrial = OdsRecordContactCoordinateView.ContactCoordinate(
                null,
                CoordinatesType.Establishment,
                null,
                listOf(establishmentName)
            )

            rowView.setContactsData(
                IconManager.IconCode.EnteringBuilding.code,
                context.getString(R.string.record_coordinates_establishment),
                mutableListOf(linkedTrial), ColorManager.COLORS.textMainColor
            )
            coordinatesContainer.addView(rowView)

        }

        /**
         * Card data takes precedence: stored data is used only when the card list is null or
         * empty, so a card with one phone hides three stored phones entirely.
         */
        private fun getCoordinateDataToDisplay(
            coordinateDataFromCard: List<FieldCard>?,
            coordinateDataFromDb: List<PersonCoordinate>?,
            coordinateType: CoordinatesType
        ): Map<String, MutableList<String>> {
            return if (!coordinateDataFromCard.isNullOrEmpty()) {
                getCoordinatesByTypeFromCard(coordinateType, coordinateDataFromCard)
            } else {
                if (!coordinateDataFromDb.isNullOrEmpty()) {
                    getCoordinateByTypeFromPersonCoordinates(coordinateType, coordinateDataFromDb)
                } else emptyMap()
            }
        }

        /**
         * Keeps only entries whose name equals the type code, e.g. "TELEPHONES" for Phone, and
         * groups their values by type; a null type or value becomes "", so untyped entries share
         * one group.
         */
        private fun getCoordinateByTypeFromPersonCoordinates(coordinateType: CoordinatesType,  personCoordinates: List<PersonCoordinate>): Map<String, MutableList<String>> {
            val coordinatesByType = LinkedHashMap<String, MutableList<String>>()
            personCoordinates.forEach {
                 if (it.name == coordinateType.code) {
                     val key = it.type ?: ""
                     val value = it.value ?: ""
                     val values = coordinatesByType[key]
                     if (values == null) {
                         coordinatesByType[key] = mutableListOf(value)
                     } else {
                         values.add(value)
                     }
                 }
            }
            return coordinatesByType
        }

        /**
         * Builds the type-to-values map from card entries; the key comes from the TYPE field and
         * the value field depends on the coordinate type.
         */
        private fun getCoordinatesByTypeFromCard(coordinateType: CoordinatesType, data: List<FieldCard>): Map<String, MutableList<String>> {
            val coordinateList = LinkedHashMap<String, MutableList<String>>()
            data.forEach { card ->
                var key: String = if (coordinateType == CoordinatesType.Mail) {
                    // the last non-null type of the list, or the single type value
                    var typeKey = ""
                    // The run branch executes only when the data, its TYPE entry or its list is
                    // null; a present but empty list leaves the key as "". A null single value
                    // becomes the string "null" through toString.
                    card.data?.get(PersonCoordinate.Companion.MapKeys.TYPE.name)
                    ?.list?.forEach { typeValue ->
                        typeValue.value?.let { typeKey = it }
                    }   ?: run {
                        typeKey = card.data?.get(PersonCoordinate.Companion.MapKeys.TYPE.name)?.value.toString()
                    }
                    typeKey
                } else {
                    // For the other types a missing TYPE value also yields the key "null", so
                    // those entries are grouped together.
                    card.data?.get(PersonCoordinate.Companion.MapKeys.TYPE.name)?.value.toString()
                }
                val value: String? =  when (coordinateType) {
                    CoordinatesType.Mail -> {
                        card.data?.get(PersonCoordinate.Companion.MapKeys.ADRESSE.name)?.value ?: ""
                    }
                    CoordinatesType.Phone -> {
                        card.data?.get(PersonCoordinate.Companion.MapKeys.NUMERO.name)?.value ?: ""
                    }
                    CoordinatesType.WebSites -> {
                        card.data?.get(PersonCoordinate.Companion.MapKeys.SITE.name)?.value ?: ""
                    }
                    // Joins the parts as NUMERO, a space, VOIE, a comma and two spaces,
                    // CODE_POSTAL, two spaces, LOCALITE, with missing parts as empty text: "3",
                    // "Main St", "1000", "Town" gives "3 Main St,  1000  Town".
                    CoordinatesType.Location -> {
                        if(isAddressValid(card.data)) {
                            (card.data?.get(PersonCoordinate.Companion.MapKeys.NUMERO.name)?.value
                                ?: "") + " " + (card.data?.get(PersonCoordinate.Companion.MapKeys.VOIE.name)?.value
                                ?: "" ) + ",  " + (card.data?.get(PersonCoordinate.Companion.MapKeys.CODE_POSTAL.name)?.value
                                ?: "") + "  " + (card.data?.get(PersonCoordinate.Companion.MapKeys.LOCALITE.name)?.value
                                ?: "")
                        } else null
                    }
                    // Returns at once with what has been collected so far, which is empty on the
                    // first card.
                    CoordinatesType.Establishment -> {
                        return coordinateList
                    }
                }
                // A null value (an invalid Location) adds nothing, not even an empty group for its
                // key.
                if (coordinateList[key] == null && value != null) {
                    coordinateList[key] = mutableListOf(value)
                } else {
                    if (value != null) coordinateList[key]?.add(value)
                }
            }
            return coordinateList
        }

        /**
         * True as soon as any one of the four keys is present, even if its value is null; a card
         * with only LOCALITE "Town" passes and gives " ,    Town".
         */
        private fun isAddressValid(map: Map<String, FieldCard>?
        ):Boolean
        {   var address = false
            listOf(
                PersonCoordinate.Companion.MapKeys.NUMERO,
                PersonCoordinate.Companion.MapKeys.VOIE,
                PersonCoordinate.Companion.MapKeys.CODE_POSTAL,
                PersonCoordinate.Companion.MapKeys.LOCALITE
            ).forEach {cr ->
                map?.get(cr.name)?.let {
                    address = true
                }
            }
            return address
        }



        /**
         * Runs on the background thread started by manageGoogleMapFragment; getFromLocationName
         * blocks and is asked for at most one result per address.
         */
        private fun geocodeAddressesToMap(
            addressList:List<String>,
            geoCoder:Geocoder,
            mapAddresses:MutableList<Pair<String, Address>>,
            mapFragment: SupportMapFragment?,
            googleMap:GoogleMap,
            context: Context,
            mapBlock: LinearLayout,
            odsRecordTrialListener: OdsRecordListener?
        ) {
                addressList.forEach {
                    try {
                        val addressLocations =
                            geoCoder.getFromLocationName(it, 1)
                        // An empty result list makes get(0) throw, which the catch below turns
                        // into a skipped address, as for any geocoder failure.
                        addressLocations?.get(0)?.let { address ->
                            mapAddresses.add(Pair(it, address))
                        }
                    } catch (e: Exception) {
                        // an address that cannot be geocoded is skipped
                    }
                }
            // GoogleMap and view changes are made inside this post, on the UI thread, after all
            // addresses have been geocoded.
            mapBlock.post {
            try {
                if (mapAddresses.isNotEmpty()) {
                    mapFragment?.let {
                        it.view?.let { mapView ->
                            mapView.visibility = View.VISIBLE
                        }
                    }
                    // The bounds grow to include every marker, so the camera below frames them
                    // all.
                    val swAndToLatLng = LatLngBounds.Builder()
                    mapAddresses.forEach {
                        val latitude: Double = (it.second.latitude)
                        val longitude: Double = (it.second.longitude)
                        val latLng = LatLng(latitude, longitude)
                        val markerOption = MarkerOptions()
                        markerOption.position(latLng)
                        markerOption.title(it.first)
                        googleMap.addMarker(markerOption)
                        swAndToLatLng.include(latLng)
                    }

                    // With several markers there is no single address to hand over, so no click
                    // listener is set.
                    if (mapAddresses.size == 1) {
                        googleMap.setOnMapClickListener {
                            odsRecordTrialListener?.goToMap(mapAddresses[0].first)
                        }
                    }
                    // Zero padding, so the outermost markers sit on the map edges; any exception
                    // in this block hides the fragment view and is logged instead.
                    googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(swAndToLatLng.build(), 0)
                    )
                    googleMap.uiSettings.isMapToolbarEnabled = false
                    googleMap.uiSettings.isMyLocationButtonEnabled = false


                } else {
                    // No address could be geocoded, so the map fragment is hidden and the
                    // container gets the NoValidCoordinate placeholder.
                    showMapPlaceHolder(
                        context,
                        PlaceHolderNoMapView.PlaceHolderText.NoValidCoordinate,
                        mapFragment,
                        mapBlock
                    )

                }
            }

            catch (e: Exception) {
                mapFragment?.let {
                    it.view?.let { mapView ->
                        mapView.visibility = View.GONE
                    }
                }
                Timber.d("DLOG - pro record view map error :"+e)
            }
            }
        }

        /**
         * Returns the created entries for Mail, Phone, WebSites and Location (empty when nothing
         * was shown), and always null for Establishment.
         */
        fun showCoordinate(context: Context,
                           coordinateListener: OdsRecordContactCoordinateView.OdsRecordContactCoordonneesListener?,
                           coordinatesContainer: LinearLayout,
                           type: CoordinatesType,
                           recordInput: ODSRecordInput
        ): List<OdsRecordContactCoordinateView.ContactCoordinate>? {
            return when (type) {
                CoordinatesType.Mail -> {
                    // The card path goes CONTACTS, then that card's own data, then EMAILS, and
                    // hands the result to ODSManager for conversion into a FieldCard list.
                    val mailDataFromCard =  recordInput.card?.let {
                        ODSManager.getMailDataFromCard(it.data?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)?.data?.get(PersonCoordinate.Companion.MapKeys.EMAILS.name))
                    }
                    // The whole stored coordinate list is passed; filtering by type code happens
                    // in getCoordinateByTypeFromPersonCoordinates.
                    val mailDataFromDb = recordInput.pro?.coordinateList
                    val mailTitle = context.getString(R.string.record_coordinates_email)
                    createAndShowCoordinate(context, coordinateListener, coordinatesContainer, type,mailDataFromCard,mailDataFromDb,
                        MAIL_ICON,  mailTitle, proMailTypeIdLabelMap ?: HashMap())
                }
                CoordinatesType.Phone -> {
                    val phoneDataFromCard =  recordInput.card?.let {
                        ODSManager.getPhoneDataFromCard(it.data?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)?.data?.get(PersonCoordinate.Companion.MapKeys.TELEPHONES.name))
                    }
                    val phoneDataFromDb = recordInput.pro?.coordinateList
                    val phoneTitle = context.getString(R.string.record_coordinates_phone)
                    createAndShowCoordinate(context, coordinateListener, coordinatesContainer, type,phoneDataFromCard,phoneDataFromDb,
                        PHONE_ICON,  phoneTitle, proPhoneTypeIdLabelMap ?: HashMap())
                }
                CoordinatesType.WebSites -> {
                    val sitesInterDataFromCard =  recordInput.card?.let {
                        ODSManager.getSitesDataFromCard(it.data?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)?.data?.get(PersonCoordinate.Companion.MapKeys.SITES_INTERNET.name))
                    }
                    val sitesDataFromDb = recordInput.pro?.coordinateList
                    val sitesTitle = context.getString(R.string.record_web_site)
                    createAndShowCoordinate(context, coordinateListener, coordinatesContainer, type,sitesInterDataFromCard,sitesDataFromDb,
                        WEBSITE_ICON,  sitesTitle, proSiteIdLabelMap ?: HashMap())
                }
                CoordinatesType.Location -> {
                    // Same path as for mails, through the ADRESSES entry; the resulting rows only
                    // list the addresses, map placement is done by manageGoogleMapFragment.
                    val locationDataFromCard =  recordInput.card?.let {
                        ODSManager.getLocationDataFromCard(it.data?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)?.data?.get(PersonCoordinate.Companion.MapKeys.ADRESSES.name))
                    }
                    val locationDataFromDb = recordInput.pro?.coordinateList
                    val addressTitle = context.getString(R.string.record_address)
                    createAndShowCoordinate(context, coordinateListener, coordinatesContainer, type,locationDataFromCard,locationDataFromDb,
                        LOCATION_ICON, addressTitle, proLocationIdLabelMap ?: HashMap())
                }
                CoordinatesType.Establishment -> {
                    val establishmentName =  recordInput.establishmentName
                    // No row is added when the name is null or empty.
                    if (!establishmentName.isNullOrEmpty()) {
                       createAndShowEstablishment(context, coordinatesContainer, establishmentName)
                    }
                    null
                }
            }
        }



        /**
         * Hides the fragment view, then replaces every child of the container with one placeholder
         * view sized by placeHolderHeight.
         */
        fun showMapPlaceHolder(context:Context,
                               textType:PlaceHolderNoMapView.PlaceHolderText,
                               mapFragment: SupportMapFragment?,
                               mapContainer:LinearLayout,
                               placeHolderHeight: PlaceHolderNoMapView.PlaceHolderHeight =PlaceHolderNoMapView.PlaceHolderHeight.Default) {
            mapFragment?.view?.visibility = View.GONE
            val placeHolderView = PlaceHolderNoMapView(context)
            placeHolderView.setPlaceHolderImageHeight(placeHolderHeight)
            placeHolderView.setTextType(textType)
            mapContainer.removeAllViews()
            mapContainer.addView(placeHolderView)
        }

        /**
         * Does nothing when googleMap is null or the address list is empty; no placeholder is
         * shown in that case.
         */
        fun manageGoogleMapFragment(
            context:Context,
            mapContainer:LinearLayout,
            googleMap: GoogleMap?,
            mapFragment:SupportMapFragment?,
            addressList:List<String>,
            odsRecordListener:OdsRecordListener?
        ) {
            //Geocode to transform a street address or other description of a location into a (latitude, longitude) coordinate. The process of geocoding returns one location at a time.
            googleMap?.let {
                // Shared with the background thread, which fills it and then reads it again inside
                // the posted block.
                var mapAddresses = ArrayList<Pair<String, Address>>()
                if (addressList.isNotEmpty()) {
                    val geoCoder =  Geocoder(context)
                    // The thread only starts if the fragment and its view exist; otherwise no
                    // geocoding happens and the map stays as it was.
                    val currentThread =  Thread(Runnable {
                        geocodeAddressesToMap(
                            addressList,
                            geoCoder,
                            mapAddresses,
                            mapFragment, it, context, mapContainer, odsRecordListener
                        ) })
                    // the geocoding runs once the map view has been laid out
                    mapFragment?.view?.post { currentThread.start() }
                }
            }

        }
    }

    /**
     * code is matched against PersonCoordinate.name when filtering stored coordinates by type.
     */
    enum class CoordinatesType(val code:String)
    {
        Mail("EMAILS"),
        Phone("TELEPHONES"),
        Location("LOCALITE"),
        WebSites("SITES_INTERNET"),
        /**
         * Its row comes from the record's establishment name rather than from coordinates, so card
         * grouping stops as soon as it sees this type.
         */
        Establishment("ESTABLISHMENT"),
    }
}
