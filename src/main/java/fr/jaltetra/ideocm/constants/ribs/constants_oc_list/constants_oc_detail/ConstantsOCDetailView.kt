/*
 * Android layout for the OC detail screen that also serves as the interactor's presenter. Once
 * inflated, it records a screen view in analytics, themes both description texts and the connect
 * button, and applies the toolbar settings from config. initialisationView then looks up the named
 * OC in the configured list. It fills the toolbar title, description, image and button label from
 * that entry, using the connection state to choose the texts. Connect-button taps reach the
 * interactor as an Observable from clickOnConnectionButton.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import mc.gouv.monacosante.patient.R.id as PatientViewIds
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import io.reactivex.Observable
import com.jakewharton.rxbinding2.view.RxView

class ConstantsOCDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ConstantsOCDetailInteractor.ConstantsOCDetailPresenter {

    /**
     * Analytics screen key, taken from the name of the enum constant.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONSTANTE_OC_DETAIL.name

    private fun initView(){

        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_description_oc_detail))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_description_oc_detail_connection))

        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_oc_connect))

        updateToolbar()

    }

    private fun updateToolbar(){

        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.constantes.toolbars, "OCDetail")

    }

    /**
     * Each emission is one tap on the connect button, whose label initialisationView sets.
     */
    override fun clickOnConnectionButton(): Observable<Any> {
        return RxView.clicks(findViewById<View>(PatientViewIds.button_oc_connect))
    }

    override fun initialisationView(connected: Boolean, nameOC: String) {

        // Every configured OC whose id equals nameOC is applied. With no match, the view keeps its
        // inflated defaults; with duplicate ids, the last match wins.
        for (_object in ConfigManager.config.features.constantes.OCInfo.objectAvailable){

            if (_object.id == nameOC){

                ToolbarManager.displayToolbar(context, ConfigManager.config.features.constantes.toolbars, "OCDetail", _object.name)
                findViewById<TextView>(R.id.tv_description_oc_detail).text = _object.description
                // Looks up a drawable by the configured image name. getIdentifier returns 0 when
                // no such resource exists, and in that case the current image stays.
                val resourceID = resources.getIdentifier(_object.image, "drawable", context.packageName)

                if (resourceID != 0){
                    val drawable = ContextCompat.getDrawable(context, resourceID)
                    findViewById<ImageView>(R.id.iv_oc_detail).setImageDrawable(drawable)
                }

                // When connected, the button shows the disconnect string. Otherwise it shows the
                // connect string, a space, then the OC name.
                if (connected){
                    findViewById<TextView>(R.id.tv_description_oc_detail_connection).text = ConfigManager.config.features.constantes.OCInfo.textConnected
                    findViewById<Button>(R.id.button_oc_connect).text = context.getString(R.string.constante_oc_button_disconnect)
                }else{
                    findViewById<TextView>(R.id.tv_description_oc_detail_connection).text = ConfigManager.config.features.constantes.OCInfo.textNotConnected
                    findViewById<Button>(R.id.button_oc_connect).text = String.format("%s %s", context.getString(R.string.constante_oc_button_connect), _object.name)
                }

            }

        }

    }

    /**
     * Runs once the XML children exist, so the findViewById calls in initView can resolve them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        //Analytics
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)


        initView()

    }
}
