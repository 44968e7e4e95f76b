/*
 * Shows one case. After inflation it records a screen analytics event and colours its texts and
 * the restriction banner from the colour manager. showData then fills in the title, the
 * description, the optional image, the included services list and the restriction banner from the
 * case. The view serves as the interactor's presenter and exposes a subject that carries user
 * actions to it.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailInteractor.EnrollmentCaseChoiceDetailPresenter
import fr.jaltetra.ideocm.workflow.views.ServiceElementView

import io.reactivex.subjects.PublishSubject

class EnrollmentCaseChoiceDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), EnrollmentCaseChoiceDetailPresenter {

    /**
     * Screen key sent to analytics each time this view finishes inflating.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_CASE_DETAIL.name

    /**
     * A PublishSubject replays nothing, so subscribers get only events emitted after they
     * subscribe; the private setter keeps the subject from being swapped.
     */
    override public var actionsListener= PublishSubject.create<Pair<Any, Any?>>()
        private set

    private fun initListener(){
    }

    /**
     * Runs once the layout's children exist, so the findViewById lookups in initView resolve.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.instance.trackScreen(SCREEN_KEY)

        initView()
        initListener()
    }

    /**
     * Colours only; the texts themselves are set later by showData.
     */
    private fun initView() {
        val colorManager = ColorManager
        findViewById<TextView>(R.id.textView_case_title).setTextColor(colorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        findViewById<TextView>(R.id.textView_case_description).setTextColor(colorManager.getColor(context, ColorManager.COLORS.mainColor))
        findViewById<TextView>(R.id.textView_included_services).setTextColor(colorManager.getColor(context, ColorManager.COLORS.mainColor))
        val color = colorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor)
        // SRC_IN keeps the banner drawable's shape and replaces its colour with the grey, rather
        // than replacing the background.
        findViewById<LinearLayout>(R.id.restricted_case_message).background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        findViewById<TextView>(R.id.textView_case_restriction).setTextColor(colorManager.getColor(context, ColorManager.COLORS.mainColor))

    }

    override fun showData(case: CaseChoiceListInput.Case) {
        findViewById<TextView>(R.id.textView_case_title).setText(case.title)
        findViewById<TextView>(R.id.textView_case_description).setText(case.description)
        // The image is a Base64 string decoded to a bitmap; with no image, the view keeps whatever
        // the layout defines.
        case.image?.let {
            findViewById<ImageView>(R.id.imageview_case_type).setImageBitmap(ImageManager.getBitmapFromB64(it))
        }
        // A null list and an empty list both hide the services heading.
        if (!case.services.isNullOrEmpty()){

            findViewById<TextView>(R.id.textView_included_services).setText(context.resources.getString(R.string.enrollment_case_included_services))
            var element: ServiceElementView
            // One ServiceElementView per service, appended in list order to the container, each
            // carrying the service id as its card id.
            case.services!!.forEach {
                element = ServiceElementView(context)
                element.setServiceName(it.title)
                element.cardId = it.id

                findViewById<LinearLayout>(R.id.included_services_list).addView(element)
            }
        }else{
            // Only the heading is hidden here; the list container keeps the visibility the layout
            // gives it.
            findViewById<TextView>(R.id.textView_included_services).visibility = View.GONE
        }

        // Uses the same flag the interactor uses to hide the master button, so the banner appears
        // exactly when the case cannot be chosen.
        if (case.isRestricted){
            findViewById<TextView>(R.id.textView_case_restriction).setText(context.resources.getString(R.string.enrollment_case_restricted_message))

            findViewById<LinearLayout>(R.id.restricted_case_message).visibility = View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.restricted_case_message).visibility = View.GONE
        }

    }

    enum class ACTIONS
}
