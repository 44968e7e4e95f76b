/*
 * Custom ConstraintLayout that acts as the inclusion-result presenter: the interactor calls
 * showLoader, showResultBySuccess and updateToolbar, and the view sends finish-button clicks back
 * through actionsListener. After inflation the finish button is hidden, and a result reveals it
 * together with the status icon and the message, each chosen by the success flag. Every visual
 * update except updateToolbar is wrapped in HandlerUtils.runOnUiThread.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusionresult

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.inclusion.managers.InclusionManager

import io.reactivex.subjects.PublishSubject

class InclusionResultView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), InclusionResultInteractor.InclusionResultPresenter {

    enum class ACTIONS {
        OnInclusionFinishClick,
    }

    /**
     * PublishSubject does not replay, so a click emitted before the interactor subscribes is lost;
     * the payload is null for OnInclusionFinishClick.
     */
    override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()

    private fun initListener() {
        this.findViewById<Button>(R.id.btn_finishInclusion).setOnClickListener {
            this.actionsListener.onNext(Pair(ACTIONS.OnInclusionFinishClick, null))
        }
    }

    private fun initView(){
        UiThemeManager.applyMainTextColorText(this.findViewById(R.id.tv_caseTypeInformation ))
        UiThemeManager.applyDefaultMainButton(this.findViewById(R.id.btn_finishInclusion))
        UiThemeManager.applyDefaultProgressBarColor(this.findViewById<ProgressBar>(R.id.progress_caseType))

        // The button stays hidden until manageButton reveals it with a result, so there is nothing
        // to click while the inclusion is pending.
        val pgsBar : Button= this.findViewById(R.id.btn_finishInclusion)
        showOrHide(pgsBar, false)
    }
    private fun manageButton(success : Boolean){
        // launch the action on ui thread
        HandlerUtils.runOnUiThread {
            val pgsBar : Button= findViewById(R.id.btn_finishInclusion)
            showOrHide(pgsBar, true)

            // Both branches enable the button and only the label differs, so a failed inclusion is
            // also closed through the same OnInclusionFinishClick action.
            if (success) {
                findViewById<Button>(R.id.btn_finishInclusion).text =
                    context.getString(R.string.inclusion_btn_success)
                findViewById<Button>(R.id.btn_finishInclusion).isEnabled = true
            } else {
                findViewById<Button>(R.id.btn_finishInclusion).text =
                    context.getString(R.string.inclusion_btn_failed)
                findViewById<Button>(R.id.btn_finishInclusion).isEnabled = true
            }
        }
    }

    /**
     * Picks the success or failure string, with the patient name as its format argument, then
     * hands the text to InclusionManager so the name is shown in bold.
     */
    private fun manageTextResult(success : Boolean){
        // launch the action on ui thread
        HandlerUtils.runOnUiThread {
            val tvInformation : TextView = findViewById(R.id.tv_caseTypeInformation)
            showOrHide(tvInformation, true)

            if (success) {
                val textToDisplay = context.getString(
                    R.string.inclusion_text_success, InclusionManager.getPatientName(context))

                findViewById<TextView>(R.id.tv_caseTypeInformation).text =
                    InclusionManager.getMessageWithPatientNameBold(
                        context = context,
                        text = textToDisplay)
            } else {
                val textToDisplay = context.getString(
                    R.string.inclusion_text_failed, InclusionManager.getPatientName(context))

                findViewById<TextView>(R.id.tv_caseTypeInformation).text =
                    InclusionManager.getMessageWithPatientNameBold(
                        context = context,
                        text = textToDisplay)
            }
        }
    }

    /**
     * On success shows a check icon in checkColor, on failure a cross inside a circle in
     * errorColor; IconManager generates both as drawables.
     */
    private fun showIconResultBySuccess(success : Boolean){
        // launch the action on ui thread
        HandlerUtils.runOnUiThread {
            val imageView = findViewById<ImageView>(R.id.iv_caseTypeStatus)
            showOrHide(imageView, true)

            if(success) {
                findViewById<ImageView>(R.id.iv_caseTypeStatus).setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        context = context,
                        iconValue = IconManager.IconCode.CheckInPleinCircle.code,
                        iconColor = ColorManager.getColor(
                            context = context,
                            colorName = ColorManager.COLORS.checkColor)
                    )
                )
            }else{
                findViewById<ImageView>(R.id.iv_caseTypeStatus).setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        context = context,
                        iconValue = IconManager.IconCode.CrossInsideCircle.code,
                        iconColor = ColorManager.getColor(
                            context = context,
                            colorName = ColorManager.COLORS.errorColor)
                    )
                )
            }
        }
    }

    /**
     * Runs after the children are inflated, so the findViewById calls in initView and initListener
     * can find the child views.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        this.initView()
        this.initListener()
    }

    /**
     * Toggles only the progress bar and leaves the result widgets as they are.
     */
    public override fun showLoader(show : Boolean) {
        // launch the action on ui thread
        HandlerUtils.runOnUiThread {
            val progressBar = findViewById<ProgressBar>(R.id.progress_caseType)
            showOrHide(progressBar, show)
        }
    }

    /**
     * Each helper wraps its own work in HandlerUtils.runOnUiThread, so the icon, button and text
     * are updated in separate tasks, in this call order.
     */
    public override fun showResultBySuccess(success : Boolean) {
        // result icon
        showIconResultBySuccess(success)

        // button change
        manageButton(success)

        manageTextResult(success)
    }

    /**
     * Runs on the caller's thread, unlike the other presenter methods; the title embeds
     * caseTypeLabel through a format string and the subtitle is fixed.
     */
    override fun updateToolbar(caseTypeLabel: String) {
        val title = context.getString(R.string.inclusion_result_toolbar_tilte, caseTypeLabel)

        // Build the subtitile
        val subTitle = context.getString(R.string.inclusion_result_toolbar_subtilte)

        // The toolbar settings are looked up in the inclusion feature config by the
        // inclusionResult enum name.
        ToolbarManager.updateToolbarByRibModule(
            context = context,
            moduleToolbars = ConfigManager.config.features.inclusion.toolbars,
            toolbarId = InclusionManager.ToolbarsId.inclusionResult.name,
            title = title,
            subtitle = subTitle)
    }
}
