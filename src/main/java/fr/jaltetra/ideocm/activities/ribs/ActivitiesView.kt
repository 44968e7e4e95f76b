/*
 * Renders the activities screen as a ConstraintLayout that also acts as the presenter for
 * ActivitiesInteractor. Once inflation finishes it colours the root background and the empty-list
 * label. After that the interactor drives it through the presenter calls: toolbar text goes to
 * ToolbarManager with the activities toolbar config, and the tab bar height becomes bottom
 * padding.
 */
package fr.jaltetra.ideocm.activities.ribs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.activities.objects.ActivitiesInput
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import io.reactivex.subjects.PublishSubject

class ActivitiesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle), ActivitiesInteractor.ActivitiesPresenter {
    /**
     * PublishSubject replays nothing, so a subscriber only receives events emitted after it
     * subscribes.
     */
    override val actionsListener: PublishSubject<ActivitiesView.LISTENER> = PublishSubject.create()

    enum class LISTENER{}


    /**
     * Child views exist only after inflation completes, so the findViewById lookups in
     * applyConfigView must run here and not in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        applyConfigView()
    }

    private fun initView() {

    }

    private fun applyConfigView() {
        findViewById<ActivitiesView>(R.id.cl_rib_participantsList_view).setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))

        val tvListEmpty = findViewById<TextView>(R.id.tv_list_empty)
        UiThemeManager.applySecondaryColorText(tvListEmpty)
    }

    override fun initViewAndColorTheme(idCellView: Int, finishWithLoader: Boolean, idCellSubview: Int, idListTheme: Int) {
    }

    override fun showActivities(activitiess: ActivitiesInput) {
    }

    override fun updateToolbar(title: String, subtitle: String?) {
        ToolbarManager.updateToolbarByRibModule(
            context = context,
            moduleToolbars = ConfigManager.config.features.activities.toolbars,
            toolbarId = "activitiesList",
            title = title,
            subtitle = subtitle
        )
    }

    override fun manageTabbarHeight(height: Int) {
        // Bottom padding equal to the tab bar height keeps the section's last content above the
        // tab bar.
        findViewById<LinearLayout>(R.id.section_activities).setPadding(0, 0, 0, height)
    }
}
