/*
 * Shows a participant's professional details inside a ConstraintLayout and acts as the presenter
 * for the activities-detail interactor. Once the layout is inflated, onFinishInflate runs
 * initView, which binds the child views, applies colours and icons, and sets up the toolbar. After
 * that, the interactor fills the fields through showParticipantInfo and showProInfo.
 * optimizeDisplay then hides every section whose value text is still empty. Its result therefore
 * depends on being called after both show methods.
 */
package fr.jaltetra.ideocm.activities.ribs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.Constant
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase
import fr.jaltetra.ideocm.participants.managers.ParticipantsManager

import io.reactivex.subjects.PublishSubject

class ActivitiesDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ActivitiesDetailInteractor.ActivitiesDetailPresenter {

    enum class LISTENER{

    }

    /**
     * A PublishSubject is hot: a subscriber only receives values emitted after it subscribes, and
     * earlier ones are not replayed.
     */
    override val actionsListener: PublishSubject<LISTENER> = PublishSubject.create()

    private lateinit var imageView: CircleImageView
    private lateinit var nameTextView: TextView
    private lateinit var professionTextView: TextView
    private lateinit var specialtyTextView: TextView
    private lateinit var idNumberTextView: TextView
    private lateinit var mandateTypeTextView: TextView
    private lateinit var profileTextView: TextView
    private lateinit var specialtiesSection: LinearLayout
    private lateinit var profileSection: LinearLayout
    private lateinit var numberIdSection: LinearLayout

    /**
     * Every findViewById here needs the inflated children, which is why this runs from
     * onFinishInflate and not from the constructor. Any field read before it runs throws, because
     * the fields are lateinit.
     */
    private fun initView(){
        imageView = findViewById(R.id.civ_participantImage)
        nameTextView = findViewById(R.id.textView_participantName)
        professionTextView = findViewById(R.id.textView_profession)
        specialtyTextView = findViewById(R.id.textView_specialty)
        idNumberTextView = findViewById(R.id.textView_numId)
        mandateTypeTextView = findViewById(R.id.textView_mandate)
        profileTextView = findViewById(R.id.textView_profile)
        specialtiesSection = findViewById(R.id.section_specialties)
        profileSection = findViewById(R.id.section_profile)
        numberIdSection = findViewById(R.id.section_numberId)
        setBackgroundColor(Color.WHITE)
        // This section is only recoloured, so it stays a local and is not kept as a field.
        val sectionActivity: LinearLayout = findViewById(R.id.section_activity)
        sectionActivity.setBackgroundColor(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.greyBackgroundColor
            )
        )
        // All four section icons are generated with this same colour, so they match the label text
        // colour applied further down.
        val textThirdColor = ColorManager.COLORS.textThirdColor
        val iconSpecialties = findViewById<ImageView>(R.id.imageView_specialtiesIcon)
        iconSpecialties
            .setImageDrawable(IconManager.generateIconWithColorValue(
                context,
                "e960",
                ColorManager.getColor(context, textThirdColor)
            )
        )
        val iconMandate = findViewById<ImageView>(R.id.imageView_mandateIcon)
        iconMandate
            .setImageDrawable(IconManager.generateIconWithColorValue(
                context,
                "e943",
                ColorManager.getColor(context, textThirdColor)
            )
        )

        val iconProfile = findViewById<ImageView>(R.id.imageView_profileIcon)
        iconProfile
            .setImageDrawable(IconManager.generateIconWithColorValue(
                context,
                "e974",
                ColorManager.getColor(context, textThirdColor)
            )
        )
        val iconProfession = findViewById<ImageView>(R.id.imageView_professionIcon)
        iconProfession
            .setImageDrawable(IconManager.generateIconWithColorValue(
                context,
                "e988",
                ColorManager.getColor(context, textThirdColor)
            )
        )
        // Labels get the third text colour and value fields get the main text colour; the name
        // view is fetched again by id rather than through nameTextView.
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_professionLabel))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_specialtyLabel))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_numIdLabel))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_mandateLabel))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_profileLabel))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.textView_participantName))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.textView_profession))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.textView_specialty))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.textView_numId))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.textView_mandate))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.textView_profile))
        updateToolbar()
    }

    override fun initViewAndColorTheme(
        subjectId: Int,
        isMassageUser: Boolean,
        registrationStatus: Int,
        button: Int
    ) {

    }

    /**
     * Both toolbar calls read the same activities toolbar list and use the same "activitiesDetail"
     * key, so the configuration they select has to match.
     */
    private fun updateToolbar() {
        val toolbarRibConfiguration: List<Toolbar>  =
            ConfigManager.config.features.activities.toolbars
        ToolbarManager
            .updateToolbarByRibModule(context, toolbarRibConfiguration, "activitiesDetail")

        ToolbarManager.displayToolbar(context, ConfigManager.config.features.activities.toolbars, "activitiesDetail", resources.getString(R.string.activities_toolbar_details_title))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    /**
     * Each check reads the text as it is when this runs, so sections are only hidden correctly if
     * the show methods have already filled them. Sections are only ever set to GONE here and never
     * made visible again.
     */
    override fun optimizeDisplay() {
        if(specialtyTextView.text.isEmpty()){
            specialtiesSection.visibility = GONE
        }

        if(profileTextView.text.isEmpty()){
            profileSection.visibility = GONE
        }

        if(idNumberTextView.text.isEmpty()){
            numberIdSection.visibility = GONE
        }

        // An empty mandate hides the whole section_mandate_profile container by id, not just the
        // text view.
        if(mandateTypeTextView.text.isEmpty()){
            findViewById<LinearLayout>(R.id.section_mandate_profile).visibility = GONE
        }

        if(professionTextView.text.isEmpty()){
            findViewById<LinearLayout>(R.id.section_participant_profession).visibility = GONE
        }
    }

    /**
     * A null mandate code becomes "" before the lookup, so the label lookup always receives a
     * non-null code.
     */
    override fun showParticipantInfo(participant: ParticipantObject_Couchbase) {
        val mandateTypeLabel = ParticipantsManager
            .getMandateLabelByCode(participant.mandateTypeCode ?: "")

        mandateTypeTextView.text = mandateTypeLabel
        profileTextView.text = ParticipantsManager.getRolesStringFromIds(participant)
    }

    /**
     * The photo is only fetched when imageId is set, but it is looked up by nationalId, which must
     * then be non-null or the !! throws. A null bitmap leaves the current image unchanged.
     */
    override fun showProInfo(pro: ProfessionalObject_Couchbase) {
        pro.imageId?.let {
            val thumbnail: Bitmap? = CoreDatabaseReader
                .getProfilePhotoByContactId(pro.nationalId!!)
            if (thumbnail != null) {
                imageView.setImageBitmap(thumbnail)
            }
        }

        // A null identification number leaves the previous text in place, so the number-id section
        // is only hidden if it was never set.
        pro.identificationNumber?.let {
            idNumberTextView.text = it
        }

        nameTextView.text = pro.getFullName(true)

        // professionId maps through PROFESSION_CODE_LABEL to a string resource id. An id missing
        // from the map leaves the profession text unchanged, and optimizeDisplay may then hide
        // that section.
        pro.professionId?.let {
            Constant.PROFESSION_CODE_LABEL[it]?.let { professionCodeResId ->
                professionTextView.text = resources.getString(professionCodeResId)
            }
        }

        // Specialty is always cleared here, so a later optimizeDisplay call always hides the
        // specialties section.
        specialtyTextView.text = ""
    }
}
