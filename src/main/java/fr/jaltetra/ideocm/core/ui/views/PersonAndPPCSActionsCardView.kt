/*
 * Builds a card with a person header and a vertical list of PPCS action rows. createPatientCard
 * fills the header from a PPCS object, and setPhotoIcon supplies the gender icon and a solid
 * background. populateActionList rebuilds the list with one PPCSActionView per action. Each row
 * click is sent as an action key paired with its PPCSActionDetailInput on a PublishSubject the
 * caller supplies and observes. The exposed view properties look up their child on each access
 * instead of caching it.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSActionObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsActionsManager
import fr.jaltetra.ideocm.ppcsActions.objects.PPCSActionDetailInput
import io.reactivex.subjects.PublishSubject

class PersonAndPPCSActionsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    enum class LISTENER {

    }

    init {
        View.inflate(context, R.layout.row_person_and_ppcs_actions_card, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
        initListener()
    }

    private fun initListener() {
    }

    private fun initView() {

    }

    /**
     * Each getter runs findViewById on every access, so the lookup always returns the current
     * child view.
     */
    val actionIconImageView: ImageView
        get() = findViewById(R.id.imageView_action_icon)

    val mainLabelTextView: TextView
        get() = findViewById(R.id.textView_main_info)

    /**
     * The view is looked up as a CircleImageView but exposed with the plain ImageView type.
     */
    val photoImageView: ImageView
        get() = findViewById<CircleImageView>(R.id.imageView_person_photo)

    val secondLabelTextView: TextView
        get() = findViewById(R.id.textView_second_info)

    fun createPatientCard(
        patient: PPCSObject_Couchbase
    ) {

        // The label is built by OrganizationManager from the person form of the PPCS object.
        mainLabelTextView.text =
            OrganizationManager.getInstance().getPatientLabel(context, patient.toPersonObject())

        mainLabelTextView.textSize = 16f
        mainLabelTextView.setTextColor(ColorManager.getColor(context, COLORS.blackColor))

        // The second label is hidden, but its 12sp size is still set so it shows at that size if a
        // caller makes it visible.
        secondLabelTextView.visibility = GONE

        secondLabelTextView.textSize = 12f

        val photoIcon: Drawable? = IconManager.getIconByGender(context, patient.gender)
        // Color.parseColor throws IllegalArgumentException if the gender colour string cannot be
        // parsed.
        setPhotoIcon(
            photoIcon,
            Color.parseColor(IconManager.getBackgroundColorByGender(context, patient.gender))
        )

        // Each call replaces the card background with the card drawable.
        background = ResourcesCompat.getDrawable(resources, R.drawable.background_card_view, null)

    }

    fun populateActionList(ppcsObject: PPCSObject_Couchbase, ppcsActions: List<PPCSActionObject_Couchbase>, actionsListener: PublishSubject<Pair<Any, Any?>>) {


        val linearLayoutPPCSActions: LinearLayout =
            findViewById(R.id.linearLayout_ppcs_actions)
        // The list is rebuilt from scratch on each call, in the order of ppcsActions; an empty
        // list leaves the container empty.
        linearLayoutPPCSActions.removeAllViews()

        for (ppcsActionObjectCouchbase in ppcsActions) {

            val ppcsActionView = PPCSActionView(context)
            ppcsActionView.setPPCSAction(ppcsActionObjectCouchbase)

            val constraintLayoutPPCSAction: ConstraintLayout = ppcsActionView.findViewById(
                R.id.constraintLayout_ppcs_action
            )
            constraintLayoutPPCSAction.setBackgroundColor(
                ColorManager.getColor(
                    context,
                    COLORS.greyBackgroundColor
                )
            )
            // The listener captures this loop's action, so each row reports its own action
            // together with the shared ppcsObject.
            ppcsActionView.setOnClickListener {

                // onNext runs synchronously on the thread that handles the click, and only
                // subscribers attached at that moment receive the Pair.
                actionsListener.onNext(
                    Pair(
                        PPCSActionsActionsManager.Actions.actionOpenPPCSActionsDetail,
                        PPCSActionDetailInput(ppcsObject, ppcsActionObjectCouchbase)
                    )
                )
            }

            linearLayoutPPCSActions.addView(ppcsActionView)
        }
    }

    fun setActionIcon(drawable: Drawable, listener: OnClickListener? = null) {
        actionIconImageView.setImageDrawable(drawable)

        // A null listener leaves any listener already set on the icon in place.
        if (listener != null) {
            setOnActionIconClickListener(listener)
        }
    }

    fun setOnActionIconClickListener(listener: OnClickListener) {
        actionIconImageView.setOnClickListener(listener)
    }

    /**
     * Set the photo icon
     * @param icon The icon to set
     * @param backgroundColor The background color of the photo
     */
    fun setPhotoIcon(icon: Drawable?, backgroundColor: Int?) {

        // A null icon keeps whatever image is already shown.
        if (icon != null) {
            val imageView = findViewById<ImageView>(R.id.imageView_photo_icon)
            imageView.setImageDrawable(icon)
        }

        if (backgroundColor != null) {

            // A 24x24 bitmap filled with one colour acts as a solid swatch behind the photo icon.
            val bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(backgroundColor)

            // This targets the background view by its own id, not the view behind the
            // photoImageView property.
            val photoImageView = findViewById<CircleImageView>(R.id.imageView_photo_icon_background)

            photoImageView.setImageBitmap(bitmap)
        }
    }

}
