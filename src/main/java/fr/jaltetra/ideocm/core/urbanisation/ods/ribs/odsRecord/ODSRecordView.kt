/*
 * Shows the record screen for the interactor. It switches between a progress spinner and the
 * record layout, appends pro and offer cards to one linear container, clears that container, and
 * refreshes the toolbar from the configured ODS toolbars, keyed by toolbarId. Most presenter calls
 * are posted through HandlerUtils.runOnUiThread, so the interactor can call them off the UI
 * thread; updateToolbar and setToolbarWithMenuType run on the caller's thread.
 * setToolbarWithMenuType only changes the key, so it must be called before updateToolbar to have
 * any effect.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordContactCoordinateView
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordOfferView
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordProView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import timber.log.Timber

class ODSRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ODSRecordInteractor.ODSRecordPresenter {
    /**
     * Looked up in the ODS toolbar config; setToolbarWithMenuType changes it to
     * "odsRecordWithMenu".
     */
    var toolbarId = "odsRecord"

    var coordinateListener: OdsRecordContactCoordinateView.OdsRecordContactCoordonneesListener? = null

    private fun initListener() {

    }

    private fun initView() {
        // Called from onFinishInflate, so the spinner from the inflated layout can be found at
        // this point.
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progress_circular_rib_ods_record))
    }

    override fun clearRecordView() {
        // Any exception here is logged at debug level and dropped, so callers never see a failure
        // from clearing.
        try {
            HandlerUtils.runOnUiThread { clearRecordViewRunnable() }
        } catch (e: Exception) {
            Timber.d("DLOG - clearRecordView")
        }
    }

    private fun clearRecordViewRunnable() {
        // The ?. skips the removal when the container is not found.
        findViewById<LinearLayout>(R.id.container_ods_record)?.removeAllViews()
    }


    public override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun setToolbarWithMenuType() {
        toolbarId = "odsRecordWithMenu"
    }

    override fun showProgressBar(show: Boolean) {
        HandlerUtils.runOnUiThread { setProgressBarVisible(show) }
    }

    override fun shownOfferRecord(card: OdsRecordOfferView) {
        HandlerUtils.runOnUiThread { addOfferRecordView(card) }
    }

    override fun shownProRecord(card: OdsRecordProView) {
        HandlerUtils.runOnUiThread { addProRecordView(card) }
    }

    override fun updateToolbar(title: String?) {
        // Passes the context, the configured ODS toolbars, the current toolbarId and the title to
        // ToolbarManager; a null title is passed on as is.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.ods.toolbars, toolbarId, title)
    }

    private fun setProgressBarVisible(visible: Boolean) {
        // The spinner and the record layout are never visible together: true shows the spinner and
        // hides the layout, and false does the reverse.
        if (visible) {
            findViewById<ProgressBar>(R.id.progress_circular_rib_ods_record).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.constraint_record_ods).visibility = View.GONE
        } else {
            findViewById<ProgressBar>(R.id.progress_circular_rib_ods_record).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.constraint_record_ods).visibility = View.VISIBLE
        }
    }

    private fun addProRecordView(card: OdsRecordProView) {
        // Cards are added to the end of the container, so pro and offer cards appear in the order
        // the interactor shows them.
        findViewById<LinearLayout>(R.id.container_ods_record).addView(card)
    }

    private fun addOfferRecordView(card: OdsRecordOfferView) {
        findViewById<LinearLayout>(R.id.container_ods_record).addView(card)
    }


    companion object {
        const val SELECT_BUTTON_HOR_PADDING = 30
        const val SELECT_BUTTON_VERTICAL_PADDING = 10
    }

    enum class ACTIONS
}
