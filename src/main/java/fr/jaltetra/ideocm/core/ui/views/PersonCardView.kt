/*
 * Fills a reusable card row with a person's name, a second line, a photo with a colored badge, and
 * an action icon, taken from one of five data sources: a stored patient, a patient proxy, a
 * contact proxy, a stored professional or an ODS card. The layout is inflated into this
 * LinearLayout at construction, and every child view is found by id again on each access. All fill
 * methods except createContactCard post their work through HandlerUtils.runOnUiThread. The patient
 * proxy variant hides the photo and second line and stretches the label, and no method here
 * restores those changes on a reused card.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.objects.setTextColor
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class PersonCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * Each getter runs findViewById on every read, so these work only after the init block has
     * inflated the layout, and nothing is cached.
     */
    val dividerView: ImageView get() = this.findViewById<ImageView>(R.id.imageView_divider)
    val mainLabelTextView: TextView get() = this.findViewById<TextView>(R.id.textView_main_info)
    val secondLabelTextView: TextView get() = this.findViewById<TextView>(R.id.textView_second_info)
    /**
     * The lookup is typed as CircleImageView, so a layout whose view of this id has another class
     * fails with ClassCastException on first access.
     */
    val photoImageView: ImageView get() = this.findViewById<CircleImageView>(R.id.imageView_person_photo)
    val actionIconImageView: ImageView get() = this.findViewById<ImageView>(R.id.imageView_action_icon)

    init {
        // Passing this as the root attaches the row's children directly to this view, which is
        // what every later findViewById relies on.
        inflate(context, R.layout.row_person_card, this)
    }

    /**
     * Android calls this only when the card itself is inflated from XML, not when it is built in
     * code; both init helpers are currently empty.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initView() {

    }

    /**
     * The two arguments are independent: a null icon or a null color leaves that layer as it was,
     * so a badge can be recolored without changing its icon.
     */
    fun setPhotoIcon(icon: Drawable?, backgroundColor: Int?) {
        icon?.let {
            this.findViewById<ImageView>(R.id.imageView_photo_icon)
                .setImageDrawable(it)
        }
        backgroundColor?.let {

            // The bitmap holds one flat color, so its 24 by 24 size does not change what is shown
            // once the image view scales it.
            val bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
            /* Fill the bitmap with the background color. */
            bitmap.eraseColor(it)

            val imageView = this.findViewById<CircleImageView>(R.id.imageView_photo_icon_background)
            imageView.setImageBitmap(bitmap)
        }
    }

    private fun initListener() {

    }

    /**
     * Replaces any listener set earlier on the action icon.
     */
    fun setOnActionIconClickListener(listener: OnClickListener) {
        this.findViewById<ImageView>(R.id.imageView_action_icon)
            .setOnClickListener(listener)
    }

    /**
     * A null listener keeps whatever click listener the icon already has rather than clearing it.
     */
    fun setActionIcon(drawable: Drawable, listener: OnClickListener? = null) {
        this.findViewById<ImageView>(R.id.imageView_action_icon)
            .setImageDrawable(drawable)

        listener?.let {
            this.setOnActionIconClickListener(listener)
        }
    }

    /**
     * Only the drawable changes here; any listener set earlier stays attached.
     */
    fun setActionIcon(iconCode: IconManager.IconCode, iconColor: ColorManager.COLORS) {
        val drawable = IconManager.generateIconWithColorValue(
            this.context,
            iconCode.code,
            ColorManager.getColor(this.context, iconColor)
        )

        val imageView = this.findViewById<ImageView>(R.id.imageView_action_icon)
        imageView.setImageDrawable(drawable)
    }

    enum class LISTENER {

    }


    /**
     * The photo is set only when the database returns one, so a reused card keeps its previous
     * bitmap otherwise. The badge color string goes through Color.parseColor, which throws
     * IllegalArgumentException if the string is not a valid color.
     */
    fun createPatientCard(patient: PatientObject_Couchbase) {
        HandlerUtils.runOnUiThread {
            mainLabelTextView.text =
                patient.getFullName(true, false, true, true, this.context)
            secondLabelTextView.text = this.resources
                .getString(R.string.born_the) + " " + DateUtil.getSmartDateExpression(patient.birthDate, false)

            val contactPhoto = CoreDatabaseReader.getProfilePhotoByContactId(patient.federatorId)
            contactPhoto?.let {
                this.photoImageView.setImageBitmap(it)
            }

            val icon = IconManager.getIconByGender(context, patient.gender)
            setPhotoIcon(icon, Color.parseColor(IconManager.getBackgroundColorByGender(context, patient.gender)))
        }
    }

    fun createPatientCard(patient: PatientProxy) {
        HandlerUtils.runOnUiThread {

            // Null strict traits are passed through the safe calls as null, so the date and names
            // may all be null here.
            val offsetDateTime =
                FixedDateManager.getOffsetDateTimeFromFixedDate(patient.getTraitsStrict()?.getFixedDateNaissance())

            val nomNaissance =
                StringManager.capitalizeString(patient.getTraitsStrict()?.getNom1())

            val nomUsage =
                StringManager.capitalizeString(patient.getTraitsStrict()?.getNom1())

            val prenomUsage =
                StringManager.capitalizeString(patient.getTraitsStrict()?.getPrenomUsage())

            // A temporary stored patient object is built only so OrganizationManager can format
            // the label the same way it does for stored patients.
            val patientObject_Couchbase =
                PatientObject_Couchbase(prenomUsage, nomNaissance, nomUsage, offsetDateTime, patient.getTraitsStrict()?.getSexe(), patient.getTraitsStrict()?.getNom2(), patient.getTraitsStrict()?.getPrenomOfficiel())

            mainLabelTextView.text = OrganizationManager.getInstance()
                .getPatientLabel(this.context, patientObject_Couchbase)

            mainLabelTextView.setTextColor(ColorManager.COLORS.textMainColor)

            // Only the label is shown for this card
            this.findViewById<ConstraintLayout>(R.id.cl_photo_container).visibility = View.GONE
            this.findViewById<TextView>(R.id.textView_second_info).visibility = View.GONE

            // Converts the default_margin dimension to whole pixels for the label's start margin.
            val variableMarginStart: Number? = this.context
                ?.resources
                ?.getDimensionPixelSize(R.dimen.default_margin)

            val l = this.findViewById<TextView>(R.id.textView_main_info)
            // Because this class extends LinearLayout, LayoutParams here is
            // LinearLayout.LayoutParams, so the label's parent must be a LinearLayout or the cast
            // throws.
            val layoutParams = l.layoutParams as LayoutParams

            if (variableMarginStart != null) {
                layoutParams.marginStart = variableMarginStart.toInt()
                // A height of -1 is MATCH_PARENT, which, together with the CENTER_VERTICAL gravity
                // set below, centers the single label vertically in the row.
                layoutParams.height = -1
                l.layoutParams = layoutParams
            }

            this.findViewById<TextView>(R.id.textView_main_info).gravity = Gravity.CENTER_VERTICAL

            // The enclosing name section is also set to full height, otherwise the stretched label
            // would be limited by its parent's wrapped height.
            val ll_name_section = this.findViewById<LinearLayout>(R.id.ll_name_section)
            val layoutParams_ll_name_section = ll_name_section.layoutParams as LayoutParams
            layoutParams_ll_name_section.height = -1
            ll_name_section.layoutParams = layoutParams_ll_name_section

            this.findViewById<ImageView>(R.id.imageView_divider).showOrHide(false)
        }
    }

    /**
     * Unlike the other fill methods, this one is not posted to the UI thread, so callers must
     * already be on it. The label is "nom prenom", with the last name first.
     */
    fun createContactCard(contact: ContactHorsAnnuaireProxy) {
        val offsetDateTime =
            FixedDateManager.getOffsetDateTimeFromFixedDate(contact.getDateNaissance())
        val nom =
            StringManager.capitalizeString(contact.getNom())
        val prenom =
            StringManager.capitalizeString(contact.getPrenom())

        mainLabelTextView.text = "$nom $prenom"
        // A missing or unconvertible birth date shows the birthdate_unknown text instead of the
        // born_the prefix.
        offsetDateTime?.let {
            secondLabelTextView.text = this.resources
                .getString(R.string.born_the) + " " + DateUtil.getSmartDateExpression(it, false)
        } ?: run {
            secondLabelTextView.text = context.getString(R.string.birthdate_unknown)
        }

        // The badge is a clock icon in checkColor on a white background, and the photo view is
        // left untouched.
        val icon = IconManager.generateIconWithColorValue(
            this.context,
            IconManager.IconCode.Clock.code,
            ColorManager.getColor(this.context, ColorManager.COLORS.checkColor)
        )
        setPhotoIcon(icon, ColorManager.getColor(this.context, ColorManager.COLORS.whiteColor))
    }

    /**
     * A supplied profilePhoto always wins: if its image is null, nothing is shown, and there is no
     * fallback to the database lookup by nationalId.
     */
    fun createProCard(professional: ProfessionalObject_Couchbase, profilePhoto : ProfilePhotoObject_Couchbase? = null) {
        HandlerUtils.runOnUiThread {
            mainLabelTextView.text = professional.getFullName(true)
            // Without a professionId, the second line is empty; otherwise it shows the PROFESSION
            // nomenclature value for that id.
            secondLabelTextView.text = professional.professionId?.let {
                ODSManager.getValueFromNomenclature(PersonCoordinate.Companion.MapKeys.PROFESSION.name, it)
            } ?: run {
                ""
            }

            if (profilePhoto != null) {
                profilePhoto.image?.let {
                    val bitmap = ImageManager.createBitmapFromByteArray(it)
                    this.photoImageView.setImageBitmap(bitmap)
                }
            } else {
                val contactPhoto = CoreDatabaseReader.getProfilePhotoByContactId(professional.nationalId)
                contactPhoto?.let {
                    this.photoImageView.setImageBitmap(it)
                }
            }

            // The badge is set even when professionId is null, in which case the icon manager
            // receives the null code.
            val icon = IconManager.getIconByProfessionalCode(this.context, professional.professionId)
            setPhotoIcon(
                icon,
                Color.parseColor(
                    IconManager.getBackgroundColorByProfessionalCode(this.context, professional.professionId)
                )
            )
        }
    }

    fun createProCardByOdsCard(card: Card) {
        HandlerUtils.runOnUiThread {
            mainLabelTextView.text =
                ODSManager.getLiteralName(card.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name))

            // The default is a single space, not an empty string, and is kept when the
            // nomenclature is not loaded or no entry matches the code.
            var professionLabel = " "

            // The badge is set only inside this block, so a card filled before the PROFESSION
            // nomenclature is loaded keeps its previous badge.
            ODSManager.nomenclatureMap[PersonCoordinate.Companion.MapKeys.PROFESSION.name]?.let { professions ->

                val professionNumericalObject = card.data?.get(PersonCoordinate.Companion.MapKeys.PROFESSION.name)
                val professionCode = professionNumericalObject?.getValue()

                val icon = IconManager.getIconByProfessionalCode(this.context, professionCode)
                setPhotoIcon(
                    icon,
                    Color.parseColor(
                        IconManager.getBackgroundColorByProfessionalCode(this.context, professionCode)
                    )
                )

                // For example, with code "10" and no nomenclature entry whose code is "10", the
                // label falls back to " ".
                professionLabel = professions.firstOrNull { it.code == professionCode }?.pseudoLibelle ?: " "
            }

            secondLabelTextView.text = professionLabel

            // ODS cards always show the generic unknown_user photo rather than one stored for that
            // person.
            val contactPhoto = CoreDatabaseReader.getProfilePhotoByContactId(
                CoreDatabaseReader.PHOTO_ID.unknown_user.name
            )
            contactPhoto?.let {
                this.photoImageView.setImageBitmap(it)
            }
        }
    }

}
