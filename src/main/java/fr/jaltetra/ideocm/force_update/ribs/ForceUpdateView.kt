/*
 * Force-update screen view, inflated from the layout and acting as the interactor's presenter.
 * After inflation it styles the title, message, button and icon through the theme and color
 * managers. It also sets the fixed title and button texts and attaches the click listener. Button
 * clicks are published on actionsListener as the update action. The interactor sets the message
 * text and gets the URL back through the presenter methods.
 */
package fr.jaltetra.ideocm.force_update.ribs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class ForceUpdateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), ForceUpdateInteractor.ForceUpdatePresenter {

    /**
     * A hot subject, so clicks made before the interactor subscribes are dropped.
     */
    override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()


    enum class ACTIONS{LauchUpdate}

    /**
     * The lookup needs the inflated children, which is why this is called from onFinishInflate.
     */
    private fun initListener(){
        findViewById<Button>(R.id.button_Launch_Update)
            .setOnClickListener { actionsListener.onNext(Pair(ACTIONS.LauchUpdate, "")) }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView() {
        UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.text_view_update_msg))
        val textViewUpdateTitle = findViewById<TextView>(R.id.text_view_update_title)
            UiThemeManager.applyMainTextColorText(textViewUpdateTitle)
        val button = findViewById<Button>(R.id.button_Launch_Update)
            UiThemeManager.applyDefaultMainButton(button, true)
            // This runs after applyMainTextColorText and overrides it, so the title ends up in the
            // title presentation color.
            textViewUpdateTitle.setTextColor(
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.titlePresentationTextColor
                )
            )
        var drawable = ContextCompat.getDrawable(context, R.drawable.ic_update_icon)
        // SRC_IN tints the icon's opaque pixels with the title color and keeps its shape. If the
        // drawable is missing, the image view's background is set to null.
        drawable?.setColorFilter(PorterDuffColorFilter(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.titlePresentationTextColor
            ), PorterDuff.Mode.SRC_IN))
            findViewById<ImageView>(R.id.image_view_update_icon).background = drawable


        findViewById<Button>(R.id.button_Launch_Update).text = context.getString(R.string.force_update_button_maj)
        findViewById<TextView>(R.id.text_view_update_title).text = context.getString(R.string.force_update_title)
    }

    /**
     * Child views exist only once inflation finishes, so every findViewById lookup happens from
     * here rather than in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
        initListener()
    }

    private fun updateToolbar() {
    }


    override fun getUpdateMessage(msg: String?) {
        // A null message is shown as empty text instead of the word "null".
        findViewById<TextView>(R.id.text_view_update_msg).text = msg ?: ""
    }

    /**
     * Hands the URL back unchanged, or an empty string when it is null.
     */
    override fun getUpdateUrl(url: String?): String {
        return url ?: ""
    }
}
