/*
 * Acts as the presenter view for the add-document RIB but draws no button of its own. After
 * inflation it finds a floating action button in the hosting activity and themes it. It then hands
 * that button's clicks to the interactor as an Observable. The interactor can also move the button
 * and open a bottom sheet listing the configured new-document options.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumContextBottomSheet
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager

import io.reactivex.Observable
import com.jakewharton.rxbinding2.view.RxView

class EDocsAddView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): ConstraintLayout(context, attrs, defStyle), EDocsAddInteractor.EDocsAddPresenter {

    lateinit var fabButton: FloatingActionButton

    /**
     * Reads fabButton, so subscribe only after onFinishInflate has assigned it.
     */
    override fun clickAddButton(): Observable<Any> {
        return RxView.clicks(fabButton)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Assumes the context is a RibActivity and that the activity layout already contains this
        // button when inflation ends, or the cast below fails.
        val rootView = (context as RibActivity).findViewById<View>(R.id.fab_add_subject_root)
        fabButton = (rootView as FloatingActionButton)
        UiThemeManager.applyFABbackgroundColorAndIcon(fabButton, IconManager.generateIconWithResColor(
                context,
                ConfigManager.config.features.eDoc.iconFloatingButton ?: context.getString(R.string.icon_plus),
                ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor),
                24))
    }

    override fun setPaddingBottom() {
        // -2 is WRAP_CONTENT for both sizes. New params pin the button to the bottom end corner of
        // its CoordinatorLayout, with 30-pixel right and bottom margins.
        val params = CoordinatorLayout.LayoutParams(-2, -2)
        params.gravity = Gravity.END or Gravity.BOTTOM
        params.setMargins(10, 10, 30, 30)
        fabButton.layoutParams = params
    }

    override fun showOption(contextAdd: EnumContextBottomSheet) {
        BottomSheetManager.showBottomSheetWithActions(
                context,
                ConfigManager.config.features.eDoc.newDocumentOptions,
                contextAdd
        )
    }
}
