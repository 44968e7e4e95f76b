/*
 * Android layout that serves as the strict-information presenter. Once inflated, it switches the
 * activity's soft-input mode to pan and calls the config hook. The interactor then calls its
 * presenter methods to apply the white theme, close the progress dialog, hide the scroll
 * container, fill the toolbar and look up the form views by id. initView hands its work to
 * HandlerUtils.runOnUiThread, while updateToolbar and the form getters run on the caller's thread.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation

import android.content.Context
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.views.FormView
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager

class StrictInformationView : ConstraintLayout, StrictInformationInteractor.StrictInformationPresenter {

    // region CONSTRUCTOR
    constructor(context: Context) : this(context, null, 0)
    /**
     * The shorter constructors chain down to this three-argument super call with null attrs and a
     * defStyle of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    // endregion

    // region METHODS LIFECYCLE

    // Called when the view has inflated/created/(had its children added).
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Manage keyboard interraction
        (context as MainActivity).window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        applyConfigView()
    }
    // endregion

    // region METHODS RIB
    override fun initView(index: Int) {
        HandlerUtils.runOnUiThread(Runnable {
            // Background white
            UiThemeManager.applyWhiteBackground(this)

            // Close progress dialog
            UiDisplayerManager.hideProgressDialog()

            // showOrHide(false) is used here to hide the scroll container that wraps the form.
            val viewContainer: ScrollView = findViewById(R.id.sv_container)
            viewContainer.showOrHide(false)
        })
    }

    /**
     * First displays the tlmRecordCreation toolbar with the given title and the strict-information
     * subtitle, then applies the recipientStepSelection toolbar configuration taken from the same
     * config toolbars list, in that order.
     */
    override fun updateToolbar(title: String) {
        //update Toolbar
        ToolbarManager.displayToolbar(
                context,
                ConfigManager.config.features.tlmWorklist.toolbars,
                TLMWorklistManager.ToolbarsId.tlmRecordCreation.name,
                title,
                context.getString(R.string.tlm_strict_information_subtitle)
        )
        ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.config.features.tlmWorklist.toolbars,
                TLMWorklistManager.ToolbarsId.recipientStepSelection.name
        )
    }

    /**
     * Looked up by id on each access rather than cached. Because the property type is non-null, a
     * missing ll_section_container id makes the getter throw.
     */
    override val formContainer: LinearLayout get() {
        return findViewById<LinearLayout>(R.id.ll_section_container)
    }

    override val formView: FormView get() {
        return findViewById(R.id.formView)
    }

    // endregion

    // region METHODS
    fun applyConfigView() {
    }
    // endregion
}
