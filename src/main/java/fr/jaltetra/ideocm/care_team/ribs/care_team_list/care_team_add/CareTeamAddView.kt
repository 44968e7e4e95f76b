/*
 * Root layout of the care-team-add RIB, acting as the interactor's presenter. After inflation it
 * finds the floating button in the hosting activity rather than in this layout. It then wires the
 * button's clicks to actionsListener, themes the button's icon and refreshes the toolbar.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.subjects.PublishSubject

class CareTeamAddView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CareTeamAddInteractor.CareTeamAddPresenter {

    lateinit var floatingButton: FloatingActionButton

    /**
     * Each event pairs an action with an optional payload. A PublishSubject delivers an event only
     * to subscribers present when it fires.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This throws if the context is not a RibActivity or if the activity lacks this button id.
        floatingButton = (context as RibActivity).findViewById(R.id.fab_add_subject_root)
        initListener()
        applyConfigView()
        updateToolbar()
    }

    private fun updateToolbar() {
        // The toolbar is chosen by the "careTeamAdd" key from the care-team toolbars in the
        // configuration.
        ToolbarManager.updateToolbarByRibModule(context,
            ConfigManager.config.features.careTeam.toolbars,
            "careTeamAdd",
            null)
    }

    fun applyConfigView() {
        UiThemeManager.applyFABbackgroundColorAndIcon(
            floatingButton,
            IconManager.generateIconWithResColor(
                context,
                IconManager.IconCode.AddContact.code,
                ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)
            )
        )
    }

    fun initListener() {
        floatingButton.setOnClickListener{
            // A click emits (buttonClick, null), because this action has no payload.
            actionsListener.onNext(Pair(ACTIONS.buttonClick, null))
        }
    }

    enum class ACTIONS { buttonClick }
}
