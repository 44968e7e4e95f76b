package fr.jaltetra.ideocm.visioConference.ribs.visioChat

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.secondaryTabBar.SecondaryTabBar
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager

import io.reactivex.subjects.PublishSubject

class VisioChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), VisioChatInteractor.VisioChatRibPresenter {

    /**
     * Each index must match the tab position in the secondary tab bar. onTabSelection maps the
     * selected position back through these indices.
     */
    enum class TAB(val index: Int) {
        ALL(0),
        RECIPIENTS(1),
    }

    enum class ACTIONS {
        OnClickAll,
        OnClickParticipants,
    }

    override val actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()

    // Construct the dispose boite .
    val disposable = CompositeDisposable()

    private fun initView() {
        // The tab count follows the enum size. Titles are set only for ALL and RECIPIENTS, so a
        // new entry gets a tab with no title.
        findViewById<SecondaryTabBar>(R.id.visio_secondarytabbar).setTabNumber(TAB.values().size)
        findViewById<SecondaryTabBar>(R.id.visio_secondarytabbar).setOptionTabbarWithLine(true)

        // set les menus et la couleur et l'image affichage
        for (i in TAB.values().indices) {
            if (i == TAB.ALL.index) {
                findViewById<SecondaryTabBar>(R.id.visio_secondarytabbar).setTitleTab(
                        i,
                        ConfigManager.config.features.visio.visioChat.firstTabLabel
                )
            } else if (i == TAB.RECIPIENTS.index) {
                findViewById<SecondaryTabBar>(R.id.visio_secondarytabbar).setTitleTab(
                        i,
                        ConfigManager.config.features.visio.visioChat.secondTabLabel
                )
            }
            // Every tab gets the same colour set and has its icon hidden.
            findViewById<SecondaryTabBar>(R.id.visio_secondarytabbar).setSecondaryTabBarColor(
                    i,
                    ColorManager.getColor(context, ColorManager.COLORS.whiteColor),
                    ColorManager.getColor(context, ColorManager.COLORS.textThirdColor),
                    ColorManager.getColor(context, ColorManager.COLORS.whiteColor),
                    ColorManager.getColor(context, ColorManager.COLORS.whiteColor),
            )
            findViewById<SecondaryTabBar>(R.id.visio_secondarytabbar).hideIconTab(i)
        }

        // ALL starts out as the active tab.
        findViewById<SecondaryTabBar>(R.id.visio_secondarytabbar).setItemActivated(TAB.ALL.index)
    }

    private fun initListener() {

        disposable.addAll(findViewById<SecondaryTabBar>(R.id.visio_secondarytabbar).selection().subscribe {
            onTabSelection(it)
        })
    }

    // OVERRIDES
    /////////////////////////////////////////////////////////////////////////////////////////
    override fun onFinishInflate() {
        // Runs after inflation, so the tab bar and the other children can be found by id.
        super.onFinishInflate()
        initView()
        initListener()
        updateToolbar()
        applyConfigView()
    }

    /**
     * Deactivate every tab first, so exactly one tab is left active.
     */
    override fun setSecondaryTabbarSelection(tab: TAB) {
        // deactivate all items
        for (i in TAB.values().indices) {
            findViewById<SecondaryTabBar>(R.id.visio_secondarytabbar).setItemDeactivated(i)
        }
        findViewById<SecondaryTabBar>(R.id.visio_secondarytabbar).setItemActivated(tab.index)
    }

    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.config.features.visio.toolbars,
                VisioConferenceManager.ToolbarsId.visioChat.name,
                resources.getString(R.string.visio_chat_toolbar_title)
        )
    }

    // PRIVATES
    /////////////////////////////////////////////////////////////////////////////////////////
    override fun updateUnreadMessageNb(tab: TAB, value: Int) {
        // Posted to the UI thread because the tab bar is changed.
        HandlerUtils.runOnUiThread {
            updateUnreadNotification(tab, value)
        }
    }

    private fun updateUnreadNotification(tab: TAB, value: Int) {
        findViewById<SecondaryTabBar>(R.id.visio_secondarytabbar).setTabNotificationValue(tab.index, value)
        // The value is always stored, but the badge is shown only when it is above zero.
        findViewById<SecondaryTabBar>(R.id.visio_secondarytabbar).showTabNotification(tab.index, value > 0)
    }

    private fun applyConfigView() {
        val clRibVisioChatView = findViewById<VisioChatView>(R.id.cl_rib_visio_chat_view)
        UiThemeManager.applyWhiteBackground(clRibVisioChatView)
    }

    // CONSUMERS
    ////////////////////////////////////////////////////////////////////////////////////////
    private fun onTabSelection(integer: Int?) {
        // A null position or one outside the two tab indices emits no action.
        when (integer) {
            TAB.ALL.index -> {
                actionsListener.onNext(Pair(ACTIONS.OnClickAll, null))
            }

            TAB.RECIPIENTS.index -> {
                actionsListener.onNext(Pair(ACTIONS.OnClickParticipants, null))
            }
        }
    }

}
