/*
 * Root layout of rib_block that also serves as BlockPresenter. Once XML inflation ends, it hides
 * the toolbar, sets the title and message texts, and tints the title and icon. The tint comes from
 * the theme color or from the configured color string.
 */
package fr.jaltetra.ideocm.block.ribs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import kotlin.jvm.JvmOverloads

class BlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BlockInteractor.BlockPresenter {

    private fun initListener() {
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView() {
        // These lookups work only after children exist, which is why initView runs from
        // onFinishInflate.
        UiThemeManager.applySecondaryColorText(findViewById(R.id.text_view_block_msg))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.text_view_block_title))

        ToolbarManager.Companion.hideToolbar(context)
        val titlePresentationTextColor = ColorManager.COLORS.titlePresentationTextColor
        // The enum entry's name is the key looked up in the color configuration.
        val titlePresentationTextColorName = ColorManager.Companion.getConfigColor(titlePresentationTextColor.name)

        findViewById<TextView>(R.id.text_view_block_title).text = context.getString(R.string.block_title)
        findViewById<TextView>(R.id.text_view_block_msg).text = context.getString(R.string.block_msg)

        // Resources.getDrawable(int) is the deprecated form, hence the lint suppression above.
        val image = resources.getDrawable(R.drawable.ic_block_icon)
        // A fully transparent configured color means no override: fall back to the theme color
        if(titlePresentationTextColorName == "#00000000") {
            // Theme color resolved by ColorManager from the context; both title and icon get it.
            findViewById<TextView>(R.id.text_view_block_title).setTextColor(ColorManager.getColor(context, titlePresentationTextColor))
            image.setColorFilter(ColorManager.getColor(context, titlePresentationTextColor), PorterDuff.Mode.SRC_IN)
        }else{
            // Color.parseColor throws IllegalArgumentException if the configured string is not a
            // valid color.
            findViewById<TextView>(R.id.text_view_block_title).setTextColor(Color.parseColor(ColorManager.Companion.getConfigColor(titlePresentationTextColor.name)))
            image.setColorFilter(Color.parseColor(ColorManager.Companion.getConfigColor(titlePresentationTextColor.name)), PorterDuff.Mode.SRC_IN)
        }
        // The tinted drawable is set as the view's background, not its image source.
        findViewById<ImageView>(R.id.image_view_block_icon).background = image

    }
        private fun updateToolbar(){
        }

    /**
     * Called only after inflation from XML, so a BlockView created directly in code never runs
     * initView or initListener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }
    enum class ACTIONS
}
