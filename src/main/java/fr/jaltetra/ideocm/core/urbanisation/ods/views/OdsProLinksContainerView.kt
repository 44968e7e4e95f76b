/*
 * A LinearLayout that shows a title banner, a progress bar, a hidden error label and a list of
 * professional cards. Callers set the title, then either report an error or pass the cards, and
 * each card becomes a PersonCardView. Both paths end by hiding the loader. Text and card updates
 * are wrapped in HandlerUtils.runOnUiThread. A tap on a card is passed to the listener field,
 * which is read at tap time.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.PersonCardView
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class OdsProLinksContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    init {
        // Inflating into this view attaches the layout as its children, so every later
        // findViewById in this class looks up those children.
        inflate(context, R.layout.view_ods_pro_links_container, this)
        initView()
        initListener()
    }

    private fun initListener() {

    }

    private fun initView() {
        UiThemeManager.applyDefaultProgressBarColor(findViewById(R.id.progressBar))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_title))
        // The error label starts hidden, and only showErrorMessage makes it visible again.
        findViewById<TextView>(R.id.tv_error).setVisibility(View.GONE)
    }

    fun showLoader(show: Boolean) {
        findViewById<View>(R.id.progressBar).showOrHide(show)
    }

    fun showTitle(title: String) {
        HandlerUtils.runOnUiThread {
            findViewById<TextView>(R.id.tv_title).setText(title)
        }
    }

    fun showErrorMessage(message: String) {
        HandlerUtils.runOnUiThread {
            findViewById<TextView>(R.id.tv_error).setText(message)
            findViewById<TextView>(R.id.tv_error).setVisibility(View.VISIBLE)
        }
        // The loader is hidden whether or not an error is shown, so an error also ends the loading
        // state.
        showLoader(false)
    }

    /**
     * Cards are appended to the container and never cleared, so calling this twice with the same
     * list shows every card twice.
     */
    fun addProCards(cards: List<Card>) {
        HandlerUtils.runOnUiThread {
            cards.forEach { card ->
                val cardView = PersonCardView(context)
                cardView.createProCardByOdsCard(card)
                cardView.setActionIcon(IconManager.IconCode.RightArrowSelection, ColorManager.COLORS.mainButtonBackgroundColor)
                cardView.setOnClickListener {
                    // The listener is read when the tap happens, so it can be assigned after the
                    // cards are added; while it is null, a tap does nothing.
                    listener?.proSelection(card)
                }
                findViewById<LinearLayout>(R.id.ll_proLinksContainer).addView(cardView)
            }
        }
        // Hiding the loader here ends the loading state once the cards have been handed over.
        showLoader(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * This is the single receiver for card taps, and it is shared by all cards in the container.
     */
    var listener: OdsProLinksListener? = null

    interface OdsProLinksListener {
        fun proSelection(card: Card)
    }
}
