/*
 * Root layout of the screen and the presenter given to the interactor. Once inflation finishes, it
 * finds the child with id lux_activation_webview_container and gives it a white background.
 */
package fr.jaltetra.ideocm.luxWebActivation.ribs

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class LuxActivationWebviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), LuxActivationWebviewInteractor.LuxActivationWebviewPresenter {
    /**
     * Apply config View
     * white background on the container
     */
    private fun applyConfigView() = with(this) {
        // Children exist only after inflation, hence the call from onFinishInflate; the !! throws
        // if the layout lacks that id.
        val webViewContainer = this.findViewById<LuxActivationWebviewView>(R.id.lux_activation_webview_container)!!

        // container config

        UiThemeManager.applyWhiteBackground(webViewContainer)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyConfigView()
    }


}
