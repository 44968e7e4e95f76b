/*
 * Shows the maintenance screen and serves as the interactor's presenter. After inflation it styles
 * the title, message and icon with theme colors. The interactor later fills in the message text
 * and subscribes to actionsListener for actions.
 */
package fr.jaltetra.ideocm.maintenance_mode.ribs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

import io.reactivex.subjects.PublishSubject

class MaintenanceModeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyle: Int= 0)
    : ConstraintLayout(context, attrs, defStyle), MaintenanceModeInteractor.MaintenanceModePresenter{

    /**
     * Created along with the view so the interactor can subscribe in didBecomeActive; a
     * PublishSubject delivers only the events emitted after subscribing.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    private fun initListener() {
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(){
        val viewMaintenanceMsg =findViewById<TextView>(R.id.text_view_maintenance_msg)
        UiThemeManager.applySecondaryColorText(viewMaintenanceMsg)
        val tv_title= findViewById<TextView>(R.id.text_view_maintenance_title)
        UiThemeManager.applyMainTextColorText(tv_title)
        // This runs after the theme call, so the title's final color is
        // titlePresentationTextColor.
        tv_title.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.titlePresentationTextColor))
        tv_title.text = context.getString(R.string.maintenance_mode_tile)
        val iconBackground = ContextCompat.getDrawable(context, R.drawable.ic_maintenance_icon)
        // SRC_IN keeps the icon's shape and fills it with the title color; if getDrawable returns
        // null, the tint is skipped and the background is cleared.
        iconBackground?.colorFilter = PorterDuffColorFilter(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.titlePresentationTextColor
            ), PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.image_view_maintenance_icon).background = iconBackground
    }

    /**
     * Child views exist only once inflation finishes, so the findViewById lookups in initView must
     * run here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun getMaintenanceMessage(message: String?) {
        // A null message is shown as an empty string.
        findViewById<TextView>(R.id.text_view_maintenance_msg).text = message ?: ""
    }

    private fun updateToolbar() {
    }

    enum class ACTIONS{

    }
}
