/*
 * Displays a participant's details with a two-tab switch bar for information and activities, and
 * acts as the presenter for ParticipantDetailsInteractor. Tab taps go from the switch bar's
 * selection stream into actionsListener as LISTENER events, and showSection moves the bar in the
 * other direction. onFinishInflate must find the bar before subscribing to it. The subscription is
 * held in disposable until the view is detached. updateToolbar configures the shared toolbar for
 * the "participantDetails" module.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.mainTabBar.MainTabBar
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import io.reactivex.subjects.PublishSubject

class ParticipantDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ParticipantDetailsInteractor.ParticipantDetailsPresenter {
    /**
     * Carries tab-switch events to the interactor; the second value of each pair is always null
     * here.
     */
    private val actionsListener = PublishSubject.create<Pair<LISTENER, Any?>>()
    override fun getActionsListener(): PublishSubject<Pair<LISTENER, Any?>> = actionsListener
    val disposable = CompositeDisposable()
    val ACTIVITIES_TAB = 1
    var INFORMATION_TAB = 0
        private set
    lateinit var switchBar: MainTabBar

    enum class LISTENER {
        switchToInformation,
        switchToActivities
    }

    fun initView() {
        // switchBar is lateinit, so calling showSection before inflation finishes throws
        // UninitializedPropertyAccessException.
        switchBar = findViewById(R.id.cl_switch_participantDetails)
        switchBar.setTabNumber(2)
        switchBar.setTitleTab(
            INFORMATION_TAB,
            context.getString(R.string.participants_information_label)
        )
        switchBar.setTitleTab(ACTIVITIES_TAB, context.getString(R.string.participants_activities_label))
        switchBar.setItemSelected(INFORMATION_TAB)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A disposed CompositeDisposable also disposes anything added later, so tab events stop
        // for good once the view is detached.
        disposable.dispose()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // initView must come before initListener, because the listener subscribes to switchBar.
        initView()
        initListener()
        applyConfigView()
    }

    override fun updateToolbar(
        title: String?
    ) {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.participants.toolbars,
            "participantDetails"
        )

        // Non-pro users always get the default title and the argument is ignored; pro users get
        // the argument, or the pro title when it is null.
        var toolbarTitle = resources.getString(R.string.participants_toolbar_details_title)

        if (User.instance.isPro()) {
            toolbarTitle = title ?: resources.getString(R.string.participants_toolbar_details_title_pro)
        }

        ToolbarManager.displayToolbar(
            context,
            ConfigManager.config.features.participants.toolbars,
            "participantDetails",
            toolbarTitle
        )

        // Hide dropdown menu if there is no action inside
        if (ParticipantDetailsInteractor.participantDetailActionlist.isEmpty()) {
            // The menu button is only hidden here and never shown again, so refilling the action
            // list later does not bring it back.
            ToolbarManager.hideButtonById(
                ToolbarManager.BUTTON_ID.btnMenu
            )
        }
    }

    private fun applyConfigView() {
        val iconView = findViewById<View>(R.id.cl_rib_app_icon_view)
        iconView.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
    }

    override fun showSection(section: ParticipantDetailsInteractor.SECTION) {
        manageSwipeView(section)
    }

    private fun manageSwipeView(section: ParticipantDetailsInteractor.SECTION) {
        // Any section other than Information selects the activities tab.
        if (section == ParticipantDetailsInteractor.SECTION.Information) {
            switchBar.setItemSelected(INFORMATION_TAB)
        } else {
            switchBar.setItemSelected(ACTIVITIES_TAB)
        }
    }

    private fun initListener() {
        disposable.add(switchBar.selection()
            .subscribe { i ->
                if (i == INFORMATION_TAB) {
                    actionsListener.onNext(Pair(LISTENER.switchToInformation, null))
                } else if (i == ACTIVITIES_TAB) {
                    actionsListener.onNext(Pair(LISTENER.switchToActivities, null))
                }
            })
    }
}
