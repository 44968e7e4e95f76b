/*
 * Renders a screen for choosing an enrollment case: a highlighted block for the recommended case
 * and its included services, followed by card lists of the other open cases and the restricted
 * cases. The view implements the interactor's presenter interface, so the interactor pushes data
 * in through showData and receives each user choice as an (action, id) pair through
 * actionsListener. onFinishInflate styles the inflated children and wires the validate button;
 * showData then fills texts, lists and images into those children. Base64 images are decoded on
 * worker threads and applied back on the UI thread.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.subjects.PublishSubject
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.workflow.views.ServiceElementView
import fr.jaltetra.ideocm.workflow.views.SimpleCardView
import kotlin.concurrent.thread

class EnrollmentCaseChoiceListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter {

    /**
     * Emits Pair(action, id). For validateCase the id is the recommended case's id, or null if
     * showData has not yet run. For onCardTap it is the tapped card's cardId.
     */
    override var actionsListener = PublishSubject.create<Pair<ACTIONS, String?>>()

    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_CASE_LIST.name
    /**
     * Set by showData and read by the validate button's click handler each time it is tapped.
     */
    private var recommendedCaseData: CaseChoiceListInput.Case? = null

    enum class ACTIONS {
        validateCase, onCardTap
    }

    /**
     * Runs once the XML children exist, so every findViewById below resolves. Analytics is tracked
     * first, then colors are applied, then the button is wired.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        initView()
        initListener()
    }

    private fun initListener() {
        // recommendedCaseData is read at tap time, so the id sent is whatever showData last
        // stored.
        findViewById<Button>(R.id.button_choice_case).setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.validateCase, recommendedCaseData?.id))
        }
    }

    /**
     * Splits casesList into three groups: the recommended case, open non-recommended cases and
     * restricted non-recommended cases. For example, A (recommended), B (open) and C (restricted)
     * put A in the top block, B in case_list and C in restricted_case_list.
     */
    override fun showData(casesList: List<CaseChoiceListInput.Case>) {
        UiDisplayerManager.showProgressDialog()
        findViewById<TextView>(R.id.textView_main_title).text = context.resources.getString(
            R.string.enrollment_case_main_title
        )

        // first() throws NoSuchElementException when no case is recommended. When several are
        // recommended, only the earliest in the list is shown.
        recommendedCaseData = casesList.filter { it.isRecommended }.first();

        findViewById<TextView>(R.id.textView_case_title).text = recommendedCaseData!!.title
        findViewById<TextView>(R.id.textView_case_description).text =
            recommendedCaseData!!.description

        val recommendedImage = recommendedCaseData!!.image
        if (recommendedImage != null)
            showImageWithOptimization(
                findViewById<ImageView>(R.id.imageView_case), recommendedImage
            )

        val recommendedServices = recommendedCaseData!!.services
        // The services heading text is only set when there is at least one service; otherwise the
        // heading is hidden.
        if (recommendedServices != null && recommendedServices.isNotEmpty()) {
            findViewById<TextView>(R.id.textView_included_services).text = context.resources.getString(
                R.string.enrollment_case_included_services
            )

            for (service in recommendedServices) {
                val item = ServiceElementView(context)
                item.setServiceName(service.title)
                item.cardId = service.id

                // Each service row is appended to the existing children, so the list grows with
                // every call.
                findViewById<LinearLayout>(R.id.included_services_list).addView(item)
            }
        } else {
            findViewById<TextView>(R.id.textView_included_services).visibility = GONE
        }

        // A restricted recommendation hides the validate button, so validateCase cannot be
        // emitted. The block and image are dimmed to half opacity, and the restriction notice is
        // shown.
        if (recommendedCaseData!!.isRestricted) {
            findViewById<Button>(R.id.button_choice_case).visibility = GONE
            findViewById<LinearLayout>(R.id.container_recommended_data).alpha = .5f
            findViewById<ImageView>(R.id.imageView_case).alpha = .5f
            findViewById<TextView>(
                R.id.textView_recommended_case_restricted
            ).visibility = VISIBLE
        }

        // A recommended case is excluded here even when it is open, so it never appears twice.
        val otherCases = casesList.filter { !it.isRestricted && !it.isRecommended }
        if (otherCases.isNotEmpty()) {
            findViewById<TextView>(R.id.textView_other_case).text =
                context.resources.getString(
                    R.string.enrollment_case_list_others
                )

            // Each open case becomes a header-less card whose cardId is the case id, which
            // setCardListener later sends.
            otherCases.forEach { caseElem ->
                val caseCardView = SimpleCardView(context)
                caseCardView.setTitle(caseElem.title)
                caseCardView.cardId = caseElem.id
                caseCardView.showHeader(false)

                if (caseElem.image != null) {
                    showImageWithOptimization(caseCardView, caseElem.image)
                }

                setCardListener(caseCardView)

                findViewById<LinearLayout>(R.id.case_list).addView(caseCardView)
            }
        }

        val restrictedOtherCases = casesList.filter { it.isRestricted && !it.isRecommended }
        // The "others" title is set here too, so the heading appears even when only restricted
        // cases exist.
        if (restrictedOtherCases.isNotEmpty()) {
            findViewById<TextView>(R.id.textView_other_case).text =
                context.resources.getString(
                    R.string.enrollment_case_list_others
                )

            findViewById<TextView>(
                R.id.textView_other_restricted_case
            ).text = context.resources.getString(R.string.enrollment_case_restricted_list_info)

            restrictedOtherCases.forEach { caseElem ->
                val caseCardView = SimpleCardView(context)
                // Restricted cards get explicit title and link colors, whereas open cards keep the
                // card's defaults.
                caseCardView.setTitle(
                    caseElem.title, ColorManager.getColor(
                        context, ColorManager.COLORS.mainColor
                    )
                )
                caseCardView.setLinksColor(
                    ColorManager.getColor(
                        context, ColorManager.COLORS.mainButtonBackgroundColor
                    )
                )
                caseCardView.cardId = caseElem.id
                caseCardView.showHeader(false)

                if (caseElem.image != null) {
                    showImageWithOptimization(caseCardView, caseElem.image)
                }

                // Restricted cards stay tappable and emit onCardTap just like open ones.
                setCardListener(caseCardView)

                findViewById<LinearLayout>(R.id.restricted_case_list).addView(caseCardView)
            }
        }
    }

    // Decodes the base64 image on a worker thread, then sets it back on the UI thread
    private fun showImageWithOptimization(target: ImageView, b64String: String) {
        // post defers the work to the view's message queue. The decode runs on a new thread so it
        // does not block the main thread, and the bitmap is applied via runOnUiThread because view
        // setters must run there.
        target.post {
            thread {
                val decodedImage = ImageManager.getBitmapFromB64(b64String)
                HandlerUtils.runOnUiThread { target.setImageBitmap(decodedImage) }
            }
        }
    }

    /**
     * Same flow as the ImageView overload, but the result goes through the card's setImage.
     */
    private fun showImageWithOptimization(target: SimpleCardView, b64String: String) {
        target.post {
            thread {
                val decodedImage = ImageManager.getBitmapFromB64(b64String)
                HandlerUtils.runOnUiThread { target.setImage(decodedImage) }
            }
        }
    }

    private fun setCardListener(cardView: SimpleCardView) {
        // cardId is read when the click happens, not when the listener is attached.
        cardView.setOnClickListener { actionsListener.onNext(Pair(ACTIONS.onCardTap, cardView.cardId)) }
    }

    /**
     * Applies theme colors from ColorManager to the static texts, the button and the
     * recommendation header. These are styles only; the texts themselves are filled in by
     * showData.
     */
    private fun initView() {
        findViewById<TextView>(R.id.textView_main_title).setTextColor(
            ColorManager.getColor(
                context, ColorManager.COLORS.mainColor
            )
        )
        findViewById<TextView>(R.id.textView_case_title).setTextColor(
            ColorManager.getColor(
                context, ColorManager.COLORS.mainButtonBackgroundColor
            )
        )
        findViewById<TextView>(R.id.textView_case_description).setTextColor(
            ColorManager.getColor(
                context, ColorManager.COLORS.mainColor
            )
        )
        findViewById<TextView>(R.id.textView_included_services).setTextColor(
            ColorManager.getColor(
                context, ColorManager.COLORS.mainColor
            )
        )
        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_choice_case))
        findViewById<TextView>(R.id.textView_other_case).setTextColor(
            ColorManager.getColor(
                context, ColorManager.COLORS.mainButtonBackgroundColor
            )
        )
        findViewById<TextView>(R.id.textView_other_restricted_case).setTextColor(
            ColorManager.getColor(
                context, ColorManager.COLORS.mainColor
            )
        )

        val headTextColor = ColorManager.getColor(
            context, ColorManager.COLORS.mainButtonTextColor
        )
        // mutate() gives this view its own drawable state, so the color filter does not tint other
        // users of round_btn_default.
        val recommendationBlockBackground =
            resources.getDrawable(R.drawable.round_btn_default).mutate()
        // SRC_IN paints mainColor only where the drawable is opaque, which keeps the rounded
        // shape.
        recommendationBlockBackground.setColorFilter(
            ColorManager.getColor(
                context, ColorManager.COLORS.mainColor
            ), PorterDuff.Mode.SRC_IN
        )
        findViewById<LinearLayout>(R.id.recommendation_block).background =
            recommendationBlockBackground

        // The star icon and header text share mainButtonTextColor, which sets them against the
        // mainColor background of the block.
        findViewById<ImageView>(R.id.imageView_header_icon).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context, context.getString(R.string.icon_star), headTextColor
            )
        )
        findViewById<TextView>(R.id.textView_header_text).setTextColor(headTextColor)
    }
}
