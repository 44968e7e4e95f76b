/*
 * Shows a row with a label and an icon, inflated from row_item_label_and_icon. At construction the
 * label gets the main text color, the icon defaults to a green check-in-circle, and the container
 * gets a grey-tinted rounded background. The public setters later replace the icon, the label text
 * or the label padding, and attach separate click listeners to the icon and the label. The class
 * stores no state of its own beyond its child views.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.ui.UiThemeManager

/**
 * Composant AndroidView permettant d'afficher un label avec une icône.
 * <p>
 * Il fournit un label, une icône (par défaut un cercle coché),
 * ainsi qu'un accesseur pour définir le label
 * de manière dynamique et des événements de clics sur l'icône et le texte.
 * </p>
 */
class ItemLabelAndIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    // region ==================================================================
    //                              LIFE CYCLE
    //
    init {
        // Inflation has to come before initView, which looks up textView_label, imageView_icon and
        // container_main.
        inflate(context, R.layout.row_item_label_and_icon, this)
        initView()
        initListener()
    }
    private fun initListener() {
    }

    private fun initView() {
        UiThemeManager.applyMainTextColorText(findViewById(R.id.textView_label))

                // This default icon uses IconManager's default size, while setIcon always asks for
                // 50.
                findViewById<ImageView>(R.id.imageView_icon).setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        context,
                        IconManager.IconCode.CheckInPleinCircle.code,
                        ColorManager.getColor(
                            context,
                            COLORS.greenColor
                        )
                    )
                )

                val gradientDrawable = context.getDrawable(R.drawable.background_btn_round_grey)

                // mutate gives this view its own drawable state, so the color filter does not tint
                // other users of background_btn_round_grey.
                val backgroundDrawable = gradientDrawable?.mutate()
                backgroundDrawable?.let {
                    val buttonBackgroundColor = ColorManager.getColor(
                        context,
                        COLORS.greyBackgroundColor
                    )
                    // SRC_ATOP paints grey only over the drawable's opaque pixels, so the rounded
                    // shape stays.
                    it.colorFilter = PorterDuffColorFilter(
                        buttonBackgroundColor, PorterDuff.Mode.SRC_ATOP
                    )
                }

                // If getDrawable returned null, the container's background is cleared to null.
                findViewById<LinearLayout>(R.id.container_main).background = backgroundDrawable
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
    //endregion
    // region ==================================================================
    //                              PUBLIC METHODS
    //
    fun setIcon(iconCode: String, color: Int){
        // Always uses size 50 and the given color, and replaces the default green check.
        findViewById<ImageView>(R.id.imageView_icon).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                iconCode,
                color,
                50
            )
        )
    }
    fun setLabel(hint: String) {
        (findViewById(R.id.textView_label) as TextView).text = hint
    }

    /**
     * The arguments are vertical first, while setPadding takes left and top first. For example,
     * setLabelPadding(8, 16) gives 8 dp top and bottom and 16 dp left and right, each converted to
     * px.
     */
    fun setLabelPadding(verticalPadding: Int, horizontalPadding: Int) {
        val verticalPaddingPx = ImageManager.dpToPx(
            findViewById<TextView>(R.id.textView_label).context,
            verticalPadding
        )
        val horizontalPaddingPx = ImageManager.dpToPx(
            findViewById<TextView>(R.id.textView_label).context,
            horizontalPadding
        )
        findViewById<TextView>(R.id.textView_label).setPadding(
            horizontalPaddingPx,
            verticalPaddingPx,
            horizontalPaddingPx,
            verticalPaddingPx
        )
    }

    /**
     * The icon and the label take separate listeners, so a click on one does not fire the other.
     */
    fun setOnIconClickListener(listener: OnClickListener) {
        (findViewById(R.id.imageView_icon) as ImageView).setOnClickListener(listener)
    }

    fun setOnTextClickListener(listener: OnClickListener) {
        (findViewById(R.id.textView_label) as TextView).setOnClickListener(listener)
    }

    //endregion
    // region ==================================================================
    //                              ENUMS
    //
    enum class LISTENER {
    }
    //endregion
}
