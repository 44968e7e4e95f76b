/*
 * Serves as the add interactor's presenter without drawing anything of its own. showAddButton
 * styles the activity's floating button with a plus icon in the main button text colour, attaches
 * the click listener and asks UiDisplayerManager to show it.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class EDemandeAddView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), EDemandeAddInteractor.EDemandeAddPresenter {

    /**
     * The button is the activity's floating button, not a child of this view, so the context must
     * be a RibActivity whose layout contains fab_add_subject_root.
     */
    override fun showAddButton(listener: OnClickListener) {
        val fabButton = (context as RibActivity).findViewById<View>(R.id.fab_add_subject_root) as FloatingActionButton
        // The icon is generated from the icon_plus string resource at size 24.
        UiThemeManager.applyFABbackgroundColorAndIcon(fabButton, IconManager.generateIconWithResColor(
            context,
            context.getString(R.string.icon_plus),
            ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor),
            24))
        // setOnClickListener replaces any listener set earlier on this shared button, so the last
        // caller owns its clicks.
        fabButton.setOnClickListener(listener)
        UiDisplayerManager.showFloatingButton()
    }
}
