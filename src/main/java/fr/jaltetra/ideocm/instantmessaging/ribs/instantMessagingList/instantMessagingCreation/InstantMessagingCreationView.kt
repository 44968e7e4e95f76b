/*
 * The creation RIB's view, which also acts as the interactor's presenter. After inflation it finds
 * the add button in the hosting activity's layout, not inside this view. It styles that button
 * with a plus icon in the main button text color and exposes the button's clicks as an Observable
 * for the interactor.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

import io.reactivex.Observable

import com.jakewharton.rxbinding2.view.RxView

class InstantMessagingCreationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), InstantMessagingCreationInteractor.InstantMessagingCreationPresenter {
    private lateinit var floatingActionButton: FloatingActionButton

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The lookup goes through the activity, so the context must be a RibActivity or the cast
        // throws ClassCastException, and the button must already be in the activity's hierarchy
        // when inflation finishes.
        floatingActionButton = (context as RibActivity).findViewById(
                R.id.fab_add_subject_root
        )
        applyConfigView()
    }
    private fun applyConfigView() {
        // The icon's context, glyph string and color all come from
        // UiDisplayerManager.floatingButton, which must already be set, or each !! throws
        // NullPointerException.
        UiThemeManager.applyFABbackgroundColorAndIcon(
                (context as RibActivity).findViewById<FloatingActionButton>(
                        R.id.fab_add_subject_root
                ),
                IconManager.generateIconWithResColor(
                        UiDisplayerManager.floatingButton!!.context,
                        UiDisplayerManager.floatingButton!!.context.resources.getString(
                                R.string.icon_plus
                        ),
                        ColorManager.getColor(
                                UiDisplayerManager.floatingButton!!.context,
                                ColorManager.COLORS.mainButtonTextColor
                        ),
                        24
                )
        )
    }

    /**
     * RxBinding sets the button's OnClickListener when a subscriber subscribes, replacing any
     * existing listener, and clears it on disposal; each click emits a placeholder object.
     */
    override fun addConversation(): Observable<Any> {
        return RxView.clicks(floatingActionButton)
    }
}
