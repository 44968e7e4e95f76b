/*
 * Acts as the block's view and as the interactor's presenter, inflated from rib_secondary_block.
 * It exposes clicks on the "know more" text as an observable and writes titles, texts and colours
 * into three TextViews. It can also hide the title and hook texts. Each lookup goes through
 * findViewById, so the layout must contain these ids.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager

import io.reactivex.Observable

import com.jakewharton.rxbinding2.view.RxView

class SecondaryBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    SecondaryBlockInteractor.SecondaryBlockPresenter {

    /**
     * Only true changes anything: both texts become GONE. With false, the current visibility stays
     * as it is.
     */
    override fun displayAccroche(hide: Boolean) {
        if (hide) {
            findViewById<TextView>(R.id.tv_help_secondary_block).visibility = View.GONE
            findViewById<TextView>(R.id.tv_accroche_secondary_block).visibility = View.GONE
        }
    }

    /**
     * Each call wraps the same TextView in a new RxView.clicks observable, which emits once per
     * click.
     */
    override fun knowMore(): Observable<Any> {
        return RxView.clicks(findViewById<View>(R.id.tv_know_more))
    }

    /**
     * Opens the URL with an ACTION_VIEW intent and an empty options Bundle. If no activity can
     * handle the intent, the start call throws.
     */
    fun link(url: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        ContextCompat.startActivity(context, intent, Bundle())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }


    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException otherwise, including on the router's empty fallback. A bad colour
     * therefore stops the update after the earlier texts are already set. The button's colour
     * comes from UiThemeManager.
     */
    fun updateContent(
        title: String,
        accroche: String,
        textKnowMore: String,
        colorMain: String,
        colorAccroche: String,
        colorUnderline: String

    ) {
        findViewById<TextView>(R.id.tv_help_secondary_block).apply {
            text = title
            setTextColor(Color.parseColor(colorMain))
        }
        findViewById<TextView>(R.id.tv_accroche_secondary_block).apply {
            text = accroche
            setTextColor(Color.parseColor(colorAccroche))
        }
        findViewById<TextView>(R.id.tv_know_more).apply {
            text = textKnowMore
            UiThemeManager.applyLinkButtonTextColor(this)
        }
    }
}
