/*
 * Displays the current risk level and, when it has changed, the previous one, and serves as the
 * presenter that its interactor feeds and listens to. After inflation it logs the screen to
 * analytics, colors and styles its child views, hides the previous-level block and wires the
 * modify link. `showData` then fills labels, descriptions and Base64 icons from its input, and
 * takes the explanation text from the current workflow data. A tap on the modify link is pushed
 * through `actionsListener` as `onModifyClick` with a null value.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_change

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

import io.reactivex.subjects.PublishSubject

class RiskLevelChangeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), RiskLevelChangeInteractor.RiskLevelChangePresenter {

    /**
     * Enum constant name sent to `trackScreen` each time the view finishes inflating.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_LEVEL_RISK.name

    enum class ACTIONS {
        onModifyClick
    }

    /**
     * A PublishSubject does not replay, so only subscribers attached before a tap receive that
     * tap.
     */
    override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()

    /**
     * Children exist only after inflation, so every `findViewById` in `initView` and
     * `initListener` must run after `super.onFinishInflate()`.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)

        initView()
        initListener()
    }

    override fun showData(riskLevelData: RiskLevelChangeInput) {

        // Null when there is no current workflow data; both explanation branches below then fall
        // back to an empty string.
        val workflowRiskLevelChangeData =
            WorkflowProcessManager.getCurrentWorkflowData()?.riskLevelChangeData

        // `hasLevelChanged` is nullable and only `true` counts, so null is handled like false; a
        // change with no previous level leaves that block hidden.
        if (riskLevelData.hasLevelChanged == true && riskLevelData.previousRiskLevel != null) {
            val riskLevel = riskLevelData.previousRiskLevel!!
            findViewById<LinearLayout>(R.id.riskLevelChange_previousRisk).visibility =
                View.VISIBLE

            findViewById<TextView>(R.id.textView_previousRiskLevel).text =
                riskLevel.riskLevelLabel ?: ""

            // With no image the ImageView keeps whatever it showed before.
            riskLevel.image?.let {
                findViewById<ImageView>(R.id.imageView_previousIcon).setImageBitmap(
                    ImageManager.getBitmapFromB64(it)
                )
            }
        }

        findViewById<TextView>(R.id.textView_currentRiskLevel).text =
            riskLevelData.currentRiskLevel?.riskLevelLabel ?: ""

        findViewById<TextView>(R.id.textView_main_description).text =
            riskLevelData.currentRiskLevel?.riskLevelDescription ?: ""

        riskLevelData.currentRiskLevel?.image?.let {
            findViewById<ImageView>(R.id.imageView_currentIcon).setImageBitmap(
                ImageManager.getBitmapFromB64(it)
            )
        }

        // Changed: the modify link is hidden and the "changed" explanation is used. Not changed:
        // the title is replaced, the "not changed" explanation is used and the modify link stays
        // visible.
        if (riskLevelData.hasLevelChanged == true) {
            findViewById<TextView>(R.id.textView_modify).visibility = View.GONE

            findViewById<TextView>(R.id.textView_explanation).text =
                workflowRiskLevelChangeData?.hasChangedExplanation ?: ""
        } else {
            findViewById<TextView>(R.id.textView_explanation).text =
                workflowRiskLevelChangeData?.notChangedExplanation ?: ""

            findViewById<TextView>(R.id.textView_title).text =
                context.getString(R.string.workflow_risk_level_change_not_changed_title)
        }
    }

    //----------------------------------------------------------------------------------------------
    // INIT VIEW
    //----------------------------------------------------------------------------------------------

    private fun initView() {
        this.findViewById<TextView>(R.id.textView_title).setTextColor(
            ColorManager.getColor(
                context, ColorManager.COLORS.mainColor
            )
        )
        this.findViewById<TextView>(R.id.textView_previousRiskLevel).setTextColor(
            ColorManager.getColor(
                context, ColorManager.COLORS.mainColor
            )
        )
        this.findViewById<TextView>(R.id.textView_currentRiskLevel).setTextColor(
            ColorManager.getColor(
                context, ColorManager.COLORS.mainColor
            )
        )
        this.findViewById<TextView>(R.id.textView_main_description).setTextColor(
            ColorManager.getColor(
                context, ColorManager.COLORS.mainColor
            )
        )
        this.findViewById<TextView>(R.id.textView_explanation).setTextColor(
            ColorManager.getColor(
                context, ColorManager.COLORS.mainColor
            )
        )
        // The modify text takes the button background color and is upper-cased and underlined, so
        // it looks like a link rather than body text.
        this.findViewById<TextView>(R.id.textView_modify).setTextColor(
            ColorManager.getColor(
                context, ColorManager.COLORS.mainButtonBackgroundColor
            )
        )

        this.findViewById<TextView>(R.id.textView_modify).isAllCaps = true
        UiThemeManager.applyUnderlinedTextView(this.findViewById(R.id.textView_modify))

        // Hidden by default; only `showData` makes it visible, when a changed level has a previous
        // level.
        this.findViewById<LinearLayout>(R.id.riskLevelChange_previousRisk).visibility = View.GONE

        this.findViewById<ImageView>(R.id.imageView_linkIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context, IconManager.IconCode.BottomArrowSelection.code, ColorManager.getColor(
                    context, ColorManager.COLORS.mainColor
                )
            )
        )
    }

    private fun initListener() {
        this.findViewById<TextView>(R.id.textView_modify).setOnClickListener {
            // The payload is always null; the receiver only needs the action type.
            actionsListener.onNext(Pair(ACTIONS.onModifyClick, null))
        }
    }
}
