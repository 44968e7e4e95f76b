/*
 * Shows a patient or contact record as titled sections, each a banner over label and value rows:
 * identity state, relatives, personal information, address, coordinates, extra information,
 * cautions and confidentiality. The layout is inflated in the constructor. onFinishInflate then
 * gathers the rows into lists, colors them and hides the sections that appear only when filled;
 * setters that read these lists need that step first. The address, coordinate and information
 * setters write text, then decide each row's visibility from the text the TextView now holds, and
 * show a banner only when one of its rows has content. createRecordByContactDb and
 * createRecordByPatientDb pull values out of a coordinate list and feed them through these
 * setters, and the phone, mobile and email rows open the dialer or a mail app when tapped.
 */
package fr.jaltetra.ideocm.core.record.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.EntourageProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfidentialiteProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ContactObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.utils.IsoCountryUtils
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesManager

import java.time.OffsetDateTime

class PatientRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    enum class LISTENER

    /**
     * The row lists below are assigned only in initView, which onFinishInflate calls; reading one
     * before that throws UninitializedPropertyAccessException. setAddress also scans the address
     * fields to decide whether its banner shows.
     */
    private lateinit var ADDRESS_FIELDS_LIST: List<TextView>
    private lateinit var ADDRESS_LABELS_LIST: List<TextView>
    /**
     * Holds the phone, mobile and email values in that order; setCoordinates scans them to decide
     * whether its banner shows.
     */
    private lateinit var COORDINATES_FIELDS_LIST: List<TextView>
    private lateinit var COORDINATES_LABELS_LIST: List<TextView>
    private lateinit var PERSONAL_INFORMATION_FIELDS_LIST: List<TextView>
    private lateinit var PERSONAL_INFORMATION_LABELS_LIST: List<TextView>
    /**
     * Caution and confidentiality rows have no label lists, so setLabelsColor colors no labels for
     * these two sections.
     */
    private lateinit var CAUTIONS_FIELDS_LIST: List<TextView>
    private lateinit var CONFIDENTIALITY_FIELDS_LIST: List<TextView>
    /**
     * setSurroundInformation hides both surround lists together before it shows the entries of a
     * new relative.
     */
    private lateinit var SURROUND_LABELS_LIST: List<TextView>
    private lateinit var SURROUND_FIELDS_LIST: List<TextView>

    init {
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so every findViewById in the class searches them, and they already exist
        // when onFinishInflate runs.
        View.inflate(context, R.layout.view_patient_record_view, this)
    }

    /**
     * Dials whatever text the phone row holds at tap time. context is cast to Activity, so the
     * view must be hosted by an Activity context, or the cast throws ClassCastException.
     */
    private fun onPhoneNumberClicked(clickedView: View) {
        SystemInteractionManager.openDialPhoneNumber(
            context as Activity,
            findViewById<TextView>(R.id.tv_coordinatePhone).text.toString()
        )
    }

    /**
     * Works like the phone handler, reading the mobile row instead.
     */
    private fun onMobileNumberClicked(clickedView: View) {
        SystemInteractionManager.openDialPhoneNumber(
            context as Activity,
            findViewById<TextView>(R.id.tv_coordinatesMobile).text.toString()
        )
    }

    /**
     * Opens a mail app addressed to the current text of the email row, under the same Activity
     * cast.
     */
    private fun onEmailAddressClicked(clickedView: View) {
        SystemInteractionManager.openEmailApp(
            context as Activity,
            findViewById<TextView>(R.id.tv_coordinatesEmail).text.toString()
        )
    }

    /**
     * The safe calls skip a row whose id the inflated layout lacks instead of throwing.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_coordinatePhone)?.setOnClickListener { onPhoneNumberClicked(it) }
        findViewById<TextView>(R.id.tv_coordinatesMobile)?.setOnClickListener { onMobileNumberClicked(it) }
        findViewById<TextView>(R.id.tv_coordinatesEmail)?.setOnClickListener { onEmailAddressClicked(it) }
    }

    /**
     * Runs once from onFinishInflate: it gathers the rows, styles the banners and colors, and sets
     * the starting visibility of each section.
     */
    private fun initView() {
        SURROUND_LABELS_LIST = listOf(
            findViewById(R.id.tv_assignmentLabel),
            findViewById(R.id.tv_linkLabel),
            findViewById(R.id.tv_roleLabel),
            findViewById(R.id.tv_contactByLabel),
            findViewById(R.id.tv_commentLabel)
        )
        SURROUND_FIELDS_LIST = listOf(
            findViewById(R.id.tv_assignment),
            findViewById(R.id.tv_link),
            findViewById(R.id.tv_role),
            findViewById(R.id.tv_contactBy),
            findViewById(R.id.tv_comment)
        )
        PERSONAL_INFORMATION_FIELDS_LIST = listOf(
            findViewById(R.id.tv_birthName),
            findViewById(R.id.tv_usedName),
            findViewById(R.id.tv_firstName),
            findViewById(R.id.tv_usedFirstName),
            findViewById(R.id.tv_gender),
            findViewById(R.id.tv_birthDate)
        )
        PERSONAL_INFORMATION_LABELS_LIST = listOf(
            findViewById(R.id.tv_birthNameLabel),
            findViewById(R.id.tv_usedNameLabel),
            findViewById(R.id.tv_firstNameLabel),
            findViewById(R.id.tv_usedFirstNameLabel),
            findViewById(R.id.tv_genderLabel),
            findViewById(R.id.tv_birthDateLabel)
        )
        ADDRESS_FIELDS_LIST = listOf(
            findViewById(R.id.tv_addressStreetNumber),
            findViewById(R.id.tv_addressStreetVame),
            findViewById(R.id.tv_addressCp),
            findViewById(R.id.tv_addressCity),
            findViewById(R.id.tv_addressCountry)
        )
        ADDRESS_LABELS_LIST = listOf(
            findViewById(R.id.tv_addressStreetNumberLabel),
            findViewById(R.id.tv_addressStreetNameLabel),
            findViewById(R.id.tv_addressCpLabel),
            findViewById(R.id.tv_addressCityLabel),
            findViewById(R.id.tv_addressCountryLabel)
        )
        COORDINATES_FIELDS_LIST = listOf(
            findViewById(R.id.tv_coordinatePhone),
            findViewById(R.id.tv_coordinatesMobile),
            findViewById(R.id.tv_coordinatesEmail)
        )
        COORDINATES_LABELS_LIST = listOf(
            findViewById(R.id.tv_coordinatesPhoneLabel),
            findViewById(R.id.tv_coordinatesMobileLabel),
            findViewById(R.id.tv_coordinatesEmailLabel)
        )
        CAUTIONS_FIELDS_LIST = listOf(findViewById(R.id.tv_dubiousIdentity), findViewById(R.id.tv_usurpedIdentity))
        CONFIDENTIALITY_FIELDS_LIST = listOf(findViewById(R.id.tv_fictionalIdentity))

        UiThemeManager.applyTextBanner(findViewById(R.id.tv_stateBanner))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_surroundBanner))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_addressBanner))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_personalInformationBanner))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_coordinatesBanner))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_informationBanner))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_cautionBanner))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_confidentialityBanner))

        // Labels get the secondary text color and values the main one; both calls need every list
        // above to be assigned already.
        setLabelsColor(ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor))
        setFieldsColor(ColorManager.getColor(context, ColorManager.COLORS.textMainColor))
        // Color phone, email, phone mobile
        val mainColor = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
        // setFieldsColor has just colored these three rows; painting them with the main color
        // afterwards is what makes them differ, and swapping the order would leave them in the
        // field color.
        findViewById<TextView>(R.id.tv_coordinatePhone)?.setTextColor(mainColor)
        findViewById<TextView>(R.id.tv_coordinatesMobile)?.setTextColor(mainColor)
        findViewById<TextView>(R.id.tv_coordinatesEmail)?.setTextColor(mainColor)

        // The identity progress bar is tinted, then hidden until showIdentityProgressBar is
        // called.
        val pb_identityState = findViewById<ProgressBar>(R.id.pb_identityState)
        UiThemeManager.applyDefaultProgressBarColor(pb_identityState)
        findViewById<ProgressBar>(R.id.pb_identityState).visibility = View.GONE

        // Relatives, cautions, identity state and confidentiality start hidden, and only
        // setSurroundInformation, setCautions and the state setters bring them back. Address,
        // coordinates, personal information and extra information keep the layout's own visibility
        // until their setters run.
        SURROUND_LABELS_LIST.forEach { it.visibility = View.GONE }
        SURROUND_FIELDS_LIST.forEach { it.visibility = View.GONE }
        findViewById<TextView>(R.id.tv_surroundBanner).visibility = View.GONE

        CAUTIONS_FIELDS_LIST.forEach { it.visibility = View.GONE }
        findViewById<TextView>(R.id.tv_cautionBanner).visibility = View.GONE

        findViewById<LinearLayout>(R.id.ll_identityState).visibility = View.GONE
        findViewById<TextView>(R.id.tv_stateBanner).visibility = View.GONE

        CONFIDENTIALITY_FIELDS_LIST.forEach { it.visibility = View.GONE }
        findViewById<TextView>(R.id.tv_confidentialityBanner).visibility = View.GONE

    }

    /**
     * Applies one color to the value rows of all six lists, including the caution and
     * confidentiality rows.
     */
    private fun setFieldsColor(colorInt: Int) {
        ADDRESS_FIELDS_LIST.forEach { view ->
            view.setTextColor(colorInt)
        }

        COORDINATES_FIELDS_LIST.forEach { view ->
            view.setTextColor(colorInt)
        }

        SURROUND_FIELDS_LIST.forEach { view ->
            view.setTextColor(colorInt)
        }

        PERSONAL_INFORMATION_FIELDS_LIST.forEach { view ->
            view.setTextColor(colorInt)
        }

        CAUTIONS_FIELDS_LIST.forEach { view ->
            view.setTextColor(colorInt)
        }
        CONFIDENTIALITY_FIELDS_LIST.forEach { view ->
            view.setTextColor(colorInt)
        }
    }

    /**
     * Applies one color to the labels of the four sections that have label lists.
     */
    private fun setLabelsColor(colorInt: Int) {
        ADDRESS_LABELS_LIST.forEach { view ->
            view.setTextColor(colorInt)
        }
        COORDINATES_LABELS_LIST.forEach { view ->
            view.setTextColor(colorInt)
        }

        SURROUND_LABELS_LIST.forEach { view ->
            view.setTextColor(colorInt)
        }

        PERSONAL_INFORMATION_LABELS_LIST.forEach { view ->
            view.setTextColor(colorInt)
        }
    }

    /**
     * The framework calls this after the view is inflated from XML, so initView and initListener
     * run only on that path; a view built in code without inflation skips them, and its row lists
     * stay unassigned.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Street name, city and country pass through StringManager.capitalizeEachWordsInString, while
     * the postal code is written as given. Each row is then shown or hidden from the text it now
     * holds. Example: streetName "rue x", cp null and city "paris" leave the postal code row
     * hidden and show the street, city and banner.
     */
    fun setAddress(
        streetNumber: String?, streetName: String?, cp: String?,
        city: String?,
        country: String?
    ) {
        // The banner is hidden first and shown again by the loop at the end, so an address with no
        // content leaves it hidden.
        findViewById<TextView>(R.id.tv_addressBanner).visibility = View.GONE
        // A non-null street number, even "", replaces the text. A null one hides the pair but
        // leaves any earlier text, and the check further down then decides visibility from that
        // old text.
        if (streetNumber != null) {
            findViewById<TextView>(R.id.tv_addressStreetNumber)?.text = streetNumber
        } else {
            findViewById<TextView>(R.id.tv_addressStreetNumber)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_addressStreetNumberLabel)?.visibility = View.GONE
        }
        // A null or empty value clears the text. The visibility checks below
        // read the TextView text, not the arguments.
        if (streetName.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.tv_addressStreetVame)?.text =
                StringManager.capitalizeEachWordsInString(streetName)
        } else {
            findViewById<TextView>(R.id.tv_addressStreetVame)?.text = ""
        }
        if (cp.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.tv_addressCp)?.text = cp
        } else {
            findViewById<TextView>(R.id.tv_addressCp)?.text = ""
        }
        if (city.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.tv_addressCity)?.text = StringManager.capitalizeEachWordsInString(city)
        } else {
            findViewById<TextView>(R.id.tv_addressCity)?.text = ""
        }
        if (country.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.tv_addressCountry)?.text = StringManager.capitalizeEachWordsInString(country)
        } else {
            findViewById<TextView>(R.id.tv_addressCountry)?.text = ""
        }
        if (findViewById<TextView>(R.id.tv_addressStreetNumber).text.isEmpty()) {
            setViewsToGone(
                listOf(
                    findViewById<TextView>(R.id.tv_addressStreetNumber),
                    findViewById<TextView>(R.id.tv_addressStreetNumberLabel)
                )
            )
        } else {
            setViewsToVisible(
                listOf(
                    findViewById<TextView>(R.id.tv_addressStreetNumber),
                    findViewById<TextView>(R.id.tv_addressStreetNumberLabel)
                )
            )
        }
        if (findViewById<TextView>(R.id.tv_addressStreetVame).text.isEmpty()) {
            setViewsToGone(
                listOf(
                    findViewById<TextView>(R.id.tv_addressStreetVame),
                    findViewById<TextView>(R.id.tv_addressStreetNameLabel)
                )
            )
        } else {
            setViewsToVisible(
                listOf(
                    findViewById<TextView>(R.id.tv_addressStreetVame),
                    findViewById<TextView>(R.id.tv_addressStreetNameLabel)
                )
            )
        }
        // Unlike the other rows, the city row treats text made only of spaces as empty.
        if (findViewById<TextView>(R.id.tv_addressCity).text.toString().replace(" ", "").isEmpty()) {
            setViewsToGone(
                listOf(
                    findViewById<TextView>(R.id.tv_addressCity),
                    findViewById<TextView>(R.id.tv_addressCityLabel)
                )
            )
        } else {
            setViewsToVisible(
                listOf(
                    findViewById<TextView>(R.id.tv_addressCity),
                    findViewById<TextView>(R.id.tv_addressCityLabel)
                )
            )
        }
        if (findViewById<TextView>(R.id.tv_addressCp).text.toString().isEmpty()) {
            setViewsToGone(
                listOf(
                    findViewById<TextView>(R.id.tv_addressCp),
                    findViewById<TextView>(R.id.tv_addressCpLabel)
                )
            )
        } else {
            setViewsToVisible(
                listOf(
                    findViewById<TextView>(R.id.tv_addressCp),
                    findViewById<TextView>(R.id.tv_addressCpLabel)
                )
            )
        }
        if (findViewById<TextView>(R.id.tv_addressCountry).text.isEmpty()) {
            setViewsToGone(
                listOf(
                    findViewById<TextView>(R.id.tv_addressCountry),
                    findViewById<TextView>(R.id.tv_addressCountryLabel)
                )
            )
        } else {
            setViewsToVisible(
                listOf(
                    findViewById<TextView>(R.id.tv_addressCountry),
                    findViewById<TextView>(R.id.tv_addressCountryLabel)
                )
            )
        }

        // The loop reads text, not visibility, and strips spaces first, so a field holding only
        // spaces does not show the banner.
        for (view in ADDRESS_FIELDS_LIST) {
            if (view.text.toString().replace(" ", "").isNotEmpty()) {
                findViewById<TextView>(R.id.tv_addressBanner).visibility = View.VISIBLE
                break
            }
        }
    }

    /**
     * Sets only the banner's text; setAddress decides whether the banner shows.
     */
    fun setAddressBannerTitle(title: String) {
        findViewById<TextView>(R.id.tv_addressBanner).text = title
    }

    /**
     * A null proxy changes nothing and leaves these sections as they were. Each flag is a nullable
     * Boolean, so the comparison with true treats null as false.
     */
    fun setCautions(confidentialiteProxy: ConfidentialiteProxy?) {
        confidentialiteProxy?.let {
            findViewById<TextView>(R.id.tv_dubiousIdentity).showOrHide(it.isDoute == true)
            findViewById<TextView>(R.id.tv_usurpedIdentity).showOrHide(it.isUsurpation == true)
            // The caution banner gets true when either the doubt flag or the usurpation flag is
            // true, matching the two rows above.
            findViewById<TextView>(R.id.tv_cautionBanner).showOrHide(it.isDoute == true || it.isUsurpation == true)

            // The fictional flag alone drives both the confidentiality banner and its single row.
            findViewById<TextView>(R.id.tv_confidentialityBanner).showOrHide(it.isFictif == true)
            findViewById<TextView>(R.id.tv_fictionalIdentity).showOrHide(it.isFictif == true)
        }
    }

    /**
     * Only non-null arguments replace text, so null keeps the previous value while "" clears it.
     * Unlike setAddress, spaces are not stripped, so a value made of spaces keeps its row and the
     * banner visible.
     */
    fun setCoordinates(phone: String?, mobile: String?, mail: String?) {
        findViewById<TextView>(R.id.tv_coordinatesBanner).visibility = View.GONE
        if (phone != null) {
            findViewById<TextView>(R.id.tv_coordinatePhone)?.text = phone
        }
        if (mobile != null) {
            findViewById<TextView>(R.id.tv_coordinatesMobile)?.text = mobile
        }
        if (mail != null) {
            findViewById<TextView>(R.id.tv_coordinatesEmail)?.text = mail
        }

        if (findViewById<TextView>(R.id.tv_coordinatePhone).text.isEmpty()) {
            setViewsToGone(
                listOf(
                    findViewById<TextView>(R.id.tv_coordinatePhone),
                    findViewById<TextView>(R.id.tv_coordinatesPhoneLabel)
                )
            )
        } else {
            setViewsToVisible(
                listOf(
                    findViewById<TextView>(R.id.tv_coordinatePhone),
                    findViewById<TextView>(R.id.tv_coordinatesPhoneLabel)
                )
            )
        }

        if (findViewById<TextView>(R.id.tv_coordinatesMobile).text.isEmpty()) {
            setViewsToGone(
                listOf(
                    findViewById<TextView>(R.id.tv_coordinatesMobile),
                    findViewById<TextView>(R.id.tv_coordinatesMobileLabel)
                )
            )
        } else {
            setViewsToVisible(
                listOf(
                    findViewById<TextView>(R.id.tv_coordinatesMobile),
                    findViewById<TextView>(R.id.tv_coordinatesMobileLabel)
                )
            )
        }

        if (findViewById<TextView>(R.id.tv_coordinatesEmail).text.isEmpty()) {
            setViewsToGone(
                listOf(
                    findViewById<TextView>(R.id.tv_coordinatesEmail),
                    findViewById<TextView>(R.id.tv_coordinatesEmailLabel)
                )
            )
        } else {
            setViewsToVisible(
                listOf(
                    findViewById<TextView>(R.id.tv_coordinatesEmail),
                    findViewById<TextView>(R.id.tv_coordinatesEmailLabel)
                )
            )
        }

        // The banner shows as soon as one field holds any text. A hidden field here always has
        // empty text, since each row was hidden only when empty.
        for (view in COORDINATES_FIELDS_LIST) {
            if (view.text.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_coordinatesBanner).visibility = View.VISIBLE
                break
            }
        }
    }

    /**
     * Null keeps the earlier text and "" clears it; the text row and its container ll_information
     * are hidden or shown together.
     */
    fun setInformation(information: String?) {
        if (information != null) {
            findViewById<TextView>(R.id.tv_moreInformations)?.text = information
        }
        if (findViewById<TextView>(R.id.tv_moreInformations).text.isNullOrEmpty()) {
            setViewsToGone(listOf(findViewById<TextView>(R.id.tv_moreInformations), findViewById<LinearLayout>(R.id.ll_information)))
        } else {
            setViewsToVisible(listOf(findViewById<TextView>(R.id.tv_moreInformations), findViewById<LinearLayout>(R.id.ll_information)))
        }
    }

    /**
     * Every argument defaults to null, so a call that names only some of them hides all the other
     * pairs. isRecord picks which strings label the used-name and first-name rows.
     */
    fun setPersonalInformation(
        birthName: String? = null, usedName: String? = null, firstName: String? = null,
        usedFirstName: String? = null, gender: String? = null, birthDate: OffsetDateTime? = null,
        isRecord: Boolean = false
    ) {

        if (isRecord) {
            findViewById<TextView>(R.id.tv_usedNameLabel).text = context.getString(R.string.record_name)
            findViewById<TextView>(R.id.tv_firstNameLabel).text = context.getString(R.string.record_firstName)
        } else {
            findViewById<TextView>(R.id.tv_usedNameLabel).text = context.getString(R.string.record_used_name)
            findViewById<TextView>(R.id.tv_firstNameLabel).text = context.getString(R.string.record_firstFirstName)
        }

        // A pair with no value is hidden; a pair with a value is made visible again, even if an
        // earlier call hid it.
        if (birthName.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.tv_birthName)?.text = birthName
            setViewsToVisible(listOf(findViewById<TextView>(R.id.tv_birthName), findViewById<TextView>(R.id.tv_birthNameLabel)))
        } else {
            findViewById<TextView>(R.id.tv_birthName).visibility = View.GONE
            findViewById<TextView>(R.id.tv_birthNameLabel).visibility = View.GONE
        }
        if (usedName.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.tv_usedName)?.text = usedName
            setViewsToVisible(listOf(findViewById<TextView>(R.id.tv_usedName), findViewById<TextView>(R.id.tv_usedNameLabel)))
        } else {
            findViewById<TextView>(R.id.tv_usedName).visibility = View.GONE
            findViewById<TextView>(R.id.tv_usedNameLabel).visibility = View.GONE
        }
        if (firstName.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.tv_firstName)?.text = firstName
            setViewsToVisible(listOf(findViewById<TextView>(R.id.tv_firstName), findViewById<TextView>(R.id.tv_firstNameLabel)))
        } else {
            findViewById<TextView>(R.id.tv_firstName).visibility = View.GONE
            findViewById<TextView>(R.id.tv_firstNameLabel).visibility = View.GONE
        }
        if (usedFirstName.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.tv_usedFirstName)?.text = usedFirstName
            setViewsToVisible(listOf(findViewById<TextView>(R.id.tv_usedFirstName), findViewById<TextView>(R.id.tv_usedFirstNameLabel)))
        } else {
            findViewById<TextView>(R.id.tv_usedFirstName).visibility = View.GONE
            findViewById<TextView>(R.id.tv_usedFirstNameLabel).visibility = View.GONE
        }
        // The gender argument is an id resolved through CoreDatabaseReader. If no label comes
        // back, the row gets null text, which shows as empty, yet the pair is still made visible.
        if (gender.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.tv_gender)?.text = CoreDatabaseReader.getGenderById(gender)?.label
            setViewsToVisible(listOf(findViewById<TextView>(R.id.tv_gender), findViewById<TextView>(R.id.tv_genderLabel)))
        } else {
            findViewById<TextView>(R.id.tv_genderLabel).visibility = View.GONE
            findViewById<TextView>(R.id.tv_gender).visibility = View.GONE
        }
        // The row is filled from a string resource with two arguments: the date formatted by
        // DateUtil and the age computed from it, turned into a string.
        if (birthDate != null) {
            findViewById<TextView>(R.id.tv_birthDate)?.text =
                context.getString(
                    R.string.record_patient_birth_date,
                    DateUtil.getSimpleStringDate(birthDate), DateUtil.getAgeWithOffSetDateTime(birthDate).toString()
                )
            setViewsToVisible(listOf(findViewById<TextView>(R.id.tv_birthDate), findViewById<TextView>(R.id.tv_birthDateLabel)))
        } else {
            findViewById<TextView>(R.id.tv_birthDate).visibility = View.GONE
            findViewById<TextView>(R.id.tv_birthDateLabel).visibility = View.GONE
        }
    }

    /**
     * Only the banner text changes here; the state setters control its visibility. The write is
     * handed to HandlerUtils.runOnUiThread.
     */
    fun setStateBannerText(value: String) {
        HandlerUtils.runOnUiThread {
            findViewById<TextView>(R.id.tv_stateBanner).text = value
        }
    }

    /**
     * A state matching none of the four known keys, null included, keeps the main text color,
     * while IdentityManager supplies the label. The banner and the state container are made
     * visible in the same block, after the color is applied.
     */
    fun setStateFromIdentity(state: String?) {
        HandlerUtils.runOnUiThread {
            findViewById<TextView>(R.id.tv_state).text =
                IdentityManager.getIdentityRecordStateLabel(context, state)
            var color = ColorManager.getColor(context, ColorManager.COLORS.textMainColor)

            if (state == IdentityManager.IdentityStateKeys.Validate.key) {
                color = ColorManager.getColor(context, ColorManager.COLORS.identityValidateColor)
            } else if (state == IdentityManager.IdentityStateKeys.Temporary.key) {
                color = ColorManager.getColor(context, ColorManager.COLORS.identityTemporaryColor)
            } else if (state == IdentityManager.IdentityStateKeys.Duplicate.key) {
                color = ColorManager.getColor(context, ColorManager.COLORS.identityDuplicateColor)
            } else if (state == IdentityManager.IdentityStateKeys.Disabled.key) {
                color = ColorManager.getColor(context, ColorManager.COLORS.identityDisableColor)
            }

            UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.tv_state), null, color)
            findViewById<TextView>(R.id.tv_stateBanner).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_identityState).visibility = View.VISIBLE
        }
    }

    /**
     * Shows the identity state as valid or temporary.
     */
    fun setStateFromInsWS(isValid: Boolean) {
        // Unlike setStateFromIdentity, this writes to the views directly without
        // HandlerUtils.runOnUiThread, so callers must already be on the UI thread.
        var color: Int
        if (isValid) {
            findViewById<TextView>(R.id.tv_state).text = context.getString(R.string.record_patient_state_valid)
            color = ColorManager.getColor(context, ColorManager.COLORS.identityValidateColor)
        } else {
            findViewById<TextView>(R.id.tv_state).text =
                context.getString(R.string.record_patient_state_temporary)
            color = ColorManager.getColor(context, ColorManager.COLORS.identityTemporaryColor)
        }
        UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.tv_state), null, color)
        findViewById<TextView>(R.id.tv_stateBanner).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_identityState).visibility = View.VISIBLE
    }

    /**
     * Each filled entry of the relative turns on its label and value rows and sets isFirstVisible.
     * At the end, that flag decides whether the banner shows.
     */
    fun setSurroundInformation(relativeContact: RelativeContactObject_Couchbase) {
        var isFirstVisible = false
        // All entries are hidden first, then each one with a value is made visible, so a row
        // shown for an earlier contact is hidden if the next contact lacks that value.
        setViewsToGone(SURROUND_LABELS_LIST + SURROUND_FIELDS_LIST)
        if (relativeContact.trustedPerson == true) {
            findViewById<TextView>(R.id.tv_assignment).text = context.getString(R.string.patient_relatives_list_person_trust)
            findViewById<TextView>(R.id.tv_assignment).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_assignmentLabel).visibility = View.VISIBLE
            isFirstVisible = true
        }

        // The link code is looked up among the pairs returned by getLinkLabel. The first pair
        // whose first equals the code supplies the label, and a code with no matching pair is
        // shown as is.
        if (!relativeContact.link.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_link).text =
                (PatientRelativesManager.getLinkLabel(context).firstOrNull { it.first == relativeContact.link })?.second
                    ?: relativeContact.link
            findViewById<TextView>(R.id.tv_link).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_linkLabel).visibility = View.VISIBLE
            isFirstVisible = true
        }

        // Only the first role is shown. Its string goes through RoleEnum.valueOf, which throws
        // IllegalArgumentException when no constant has exactly that name.
        if (!relativeContact.role.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_role).text = PatientRelativesManager.getRoleStringByEnum(
                context,
                EntourageProxy.RoleEnum.valueOf(relativeContact.role?.first() ?: "")
            )
            findViewById<TextView>(R.id.tv_role).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_roleLabel).visibility = View.VISIBLE
            isFirstVisible = true
        }
        // A null preference skips the row. A preference whose resolved string is blank also leaves
        // the row hidden by the reset above.
        relativeContact.preferenceContact?.let { preferenceContact ->
            PatientRelativesManager.getFavoriteContactStringByEnum(
                context,
                EntourageProxy.PreferenceContactEnum.fromValue(preferenceContact)
            ).let {
                if (it.isNotBlank()) {
                    findViewById<TextView>(R.id.tv_contactBy).text = it
                    findViewById<TextView>(R.id.tv_contactBy).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_contactByLabel).visibility = View.VISIBLE
                    isFirstVisible = true
                }
            }
        }
        // isNullOrBlank keeps a comment made only of whitespace hidden.
        if (!relativeContact.commentary.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_comment).text = relativeContact.commentary
            findViewById<TextView>(R.id.tv_comment).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_commentLabel).visibility = View.VISIBLE
            isFirstVisible = true
        }
        if (!isFirstVisible) {
            findViewById<TextView>(R.id.tv_surroundBanner).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_surroundBanner).visibility = View.VISIBLE
        }
    }

    /**
     * The progress bar and the state text swap places, so the text is hidden while the bar shows;
     * hideIdentityProgressBar reverses both.
     */
    fun showIdentityProgressBar() {
        findViewById<ProgressBar>(R.id.pb_identityState).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_state).visibility = View.GONE
    }

    fun hideIdentityProgressBar() {
        findViewById<ProgressBar>(R.id.pb_identityState).visibility = View.GONE
        findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
    }

    /**
     * Views are appended to ll_containerCustomViews in list order. Views from earlier calls are
     * not removed, so repeated calls add children, and a view already in the container is moved to
     * its end.
     */
    fun showRecordStateView(customViewList: List<View>) {
        HandlerUtils.runOnUiThread {
            for (view in customViewList) {
                // A view can only have one parent: detach it before adding it to the container
                (view.parent as? ViewGroup)?.removeView(view)
                findViewById<LinearLayout>(R.id.ll_containerCustomViews).addView(view)
            }
        }
    }

    private fun setViewsToGone(list: List<View>) {
        for (view in list) {
            view.visibility = View.GONE
        }
    }

    private fun setViewsToVisible(list: List<View>) {
        for (view in list) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Create record by contact db.
     *
     * @param contact the contact
     */
    fun createRecordByContactDb(contact: ContactObject_Couchbase) {
        // The contact's last name fills the used-name row. Birth name and used first name are
        // null, so those two pairs are hidden, and isRecord switches the name labels to the record
        // strings.
        setPersonalInformation(
            null,
            contact.lastName,
            contact.firstName,
            null,
            contact.gender,
            contact.birthDate,
            isRecord = true
        )
        setAddressBannerTitle(resources.getString(R.string.record_patient_banner_address))
        // Only the first coordinate of each type is used. A missing type or a null list yields "",
        // which setAddress writes as empty text, so the row is hidden.
        val adresse = contact.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.ADRESSE.name }?.value ?: ""
        val location = contact.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.CODE_POSTAL.name }?.value ?: ""
        val city = contact.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.LOCALITE.name }?.value ?: ""
        val pays = contact.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.COUNTRY.name }?.value
        // The stored country is an ISO code converted to a label. When no label is returned, "" is
        // passed on and the country row is hidden.
        val paysIso1 = IsoCountryUtils.getCountryLabelByIso(pays)
        // The street number is "", which setAddress writes as empty text, so that row is hidden
        // for every record built here.
        setAddress(streetNumber = "", streetName = adresse, cp = location, city = city, country = paysIso1 ?: "")
        // Coordinate types are compared with the names of PersonCoordinate MapKeys constants, so a
        // stored type must match a constant's name exactly. A missing value becomes "", which
        // clears a row left over from an earlier record instead of keeping it.
        val phoneNumber =
            contact.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.TYPE_TEL_PATIENT.name }?.value ?: ""
        val mobileNumber =
            contact.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.TYPE_TEL_PATIENT_MOBILE.name }?.value ?: ""
        val email = contact.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.EMAILS.name }?.value ?: ""
        setCoordinates(phone = phoneNumber, mobile = mobileNumber, mail = email)
        // The complementary information entry goes to setInformation; when it is absent, "" hides
        // the block.
        val information =
            contact.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.COMPLEMENTARY_INFO.name }?.value ?: ""
        setInformation(information = information)
    }

    /**
     * Create record from patient db.
     *
     * @param patient the patient
     */
    fun createRecordByPatientDb(patient: PatientObject_Couchbase) {
        // This does the same work as createRecordByContactDb except that setInformation is given
        // no text, so the information block is cleared and hidden.
        setPersonalInformation(
            null,
            patient.lastName,
            patient.firstName,
            null,
            patient.gender,
            patient.birthDate,
            isRecord = true
        )
        setAddressBannerTitle(resources.getString(R.string.record_patient_banner_address))
        val adresse = patient.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.ADRESSE.name }?.value ?: ""
        val location = patient.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.CODE_POSTAL.name }?.value ?: ""
        val city = patient.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.LOCALITE.name }?.value ?: ""
        val pays = patient.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.COUNTRY.name }?.value
        // pays is null when no country entry exists and is passed to getCountryLabelByIso
        // unchanged; only a null result is replaced by "", which hides the country row.
        val paysIso1 = IsoCountryUtils.getCountryLabelByIso(pays)
        setAddress(streetNumber = "", streetName = adresse, cp = location, city = city, country = paysIso1 ?: "")
        val phoneNumber =
            patient.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.TYPE_TEL_PATIENT.name }?.value ?: ""
        val mobileNumber =
            patient.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.TYPE_TEL_PATIENT_MOBILE.name }?.value ?: ""
        val email = patient.coordinateList?.find { it.type == PersonCoordinate.Companion.MapKeys.EMAILS.name }?.value ?: ""
        setCoordinates(phone = phoneNumber, mobile = mobileNumber, mail = email)
        // Passing "" rather than null clears any information text left on this view by an earlier
        // createRecordByContactDb call.
        setInformation(information = "")
    }

}
