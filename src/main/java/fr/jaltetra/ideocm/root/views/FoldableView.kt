/*
 * Wraps views in an expandable card: a main container that is always shown, and a hidden container
 * that a toggle icon opens and closes. The init block inflates the layout before initView and
 * initListener, because both use its child views. The card starts collapsed. Callers fill the two
 * containers with setVisibleView and setHiddenView, and they can tag the card with a string id
 * that is read back through cardKey or getCardId.
 */
package fr.jaltetra.ideocm.root.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager

import kotlinx.android.synthetic.main.view_foldable.view.*

import kotlin.jvm.JvmOverloads

class FoldableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    companion object {
        const val MODIFY_ICON_SIZE = 50
    }

    /**
     * This is kept apart from the integer View id: setId(String?) is an overload, so setId(Int)
     * still sets the platform id.
     */
    private var id:String?=null

    fun setId(value: String?) {
        id = value
    }

    /**
     * Returns "" for an unset id, where cardKey returns null.
     */
    fun getCardId():String {
        return id ?: ""
    }

    fun setCardId(value: String) {
        id = value
    }

    val cardKey: String?
        get() = id

    init {
        inflate(context, R.layout.view_foldable, this)

        initView()
        initListener()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    private fun initListener() {

        // Toggles from the hidden container's current visibility, so the icon and the container
        // change together on each click.
        imageview_button_icon.setOnClickListener {
            if(container_hidden_view.visibility == View.VISIBLE){
                setIconButton(false)
                showHiddenView(false)
            } else {
                setIconButton(true)
                showHiddenView(true)

            }
        }

    }

    private fun initView() {
        imageview_button_icon.setImageDrawable(IconManager.generateIconWithColorValue(context,"e901",ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor),MODIFY_ICON_SIZE))

        showHiddenView(false)
    }


    /**
     * A false flag gives GONE, which removes the container from layout instead of leaving empty
     * space.
     */
    private fun showHiddenView(flag:Boolean) {
        container_hidden_view.visibility = View.GONE

        if(flag) {
            container_hidden_view.visibility = View.VISIBLE
        }
    }

    fun setHiddenView(view: View) {
        container_hidden_view.addView(view)
    }

    /**
     * true is passed when the card opens and false when it closes; false draws the same icon as
     * initView, and both use the main button background color at MODIFY_ICON_SIZE.
     */
    fun setIconButton(flag:Boolean) {
        if(flag) {
            imageview_button_icon.setImageDrawable(IconManager.generateIconWithColorValue(context,"e90d",ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor),MODIFY_ICON_SIZE))
        } else {
            imageview_button_icon.setImageDrawable(IconManager.generateIconWithColorValue(context,"e901",ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor),MODIFY_ICON_SIZE))
        }
    }

    fun setVisibleView(view: View) {
        // Uses full width and wrapped height, so the visible child spans the card.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        container_main_view.addView(view, layoutParams)
    }

}
