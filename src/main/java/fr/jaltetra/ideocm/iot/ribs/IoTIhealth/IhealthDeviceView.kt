/*
 * Drives the screen for connecting an iHealth device of type TENSIOMETRE_NEO or BALANCE_LINA and
 * starting a measure, as the presenter that IhealthDeviceInteractor calls. Once inflated, it hides
 * the host activity's root logo, shows the activity's app bar and applies theme colors to its own
 * widgets. The interactor then switches it between a connecting state and a connected state, sets
 * the title, help and toolbar texts for the device type, and subscribes to launchMeasure for
 * clicks on the measure button.
 */
package fr.jaltetra.ideocm.iot.ribs.IoTIhealth

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.AppBarLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.Observable

import kotlin.jvm.JvmOverloads

import com.jakewharton.rxbinding2.view.RxView

class IhealthDeviceView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), IhealthDeviceInteractor.IhealthDevicePresenter {

  override fun onFinishInflate() {
    // The cast means this view must be inflated inside a RibActivity, or a ClassCastException is
    // thrown. The lookups in applyConfigView run here because they need the children, which exist
    // only once inflation has finished.
    super.onFinishInflate()
    (context as RibActivity).let {
      // masque logo root
      it.findViewById<ImageView>(mc.gouv.monacosante.patient.R.id.iv_icone_root).visibility = GONE
      // affiche appbarlayout
      it.findViewById<AppBarLayout>(mc.gouv.monacosante.patient.R.id.appbarlayout).visibility = VISIBLE
    }
    applyConfigView()
  }

  /**
   * Both handled types get the same title and differ only in help text. Any other type leaves both
   * texts as the layout or an earlier call set them.
   */
  override fun initLibelleView(typeDevice: EnumIhealthDevice) {
    when (typeDevice) {
      EnumIhealthDevice.TENSIOMETRE_NEO -> {
        findViewById<TextView>(R.id.tv_ihealth_title).text =
          context.getString(R.string.ihealth_title_connexion)
        findViewById<TextView>(R.id.bp_connection_help).text =
          context.getString(R.string.bp_help_text)
      }
      EnumIhealthDevice.BALANCE_LINA -> {
        findViewById<TextView>(R.id.tv_ihealth_title).text =
          context.getString(R.string.ihealth_title_connexion)
        findViewById<TextView>(R.id.bp_connection_help).text =
          context.getString(R.string.sl_help_text)
      }
      else -> {
        // NOTHING TO DO
      }
    }
  }

  override fun showProgressBarConnectingDevice(show: Boolean) {
    if (show) {
      // affiche barre progression
      findViewById<ProgressBar>(R.id.bp_connection_progress).visibility = VISIBLE
    } else {
      findViewById<ProgressBar>(R.id.bp_connection_progress).visibility = GONE
    }
  }

  override fun showProgressBarMeasure(show: Boolean) {
  }

  override fun updateTitleText(libelle: String) {
    findViewById<TextView>(R.id.tv_ihealth_title).text =
      libelle
  }

  /**
   * True gives the start label and false the stop label. The button and its click stream stay the
   * same.
   */
  override fun updateTextMeasure(canStart: Boolean) {
    if (canStart) {
      findViewById<Button>(R.id.bu_start_measure).text = (context.getString(R.string.bp_connected_start_measure))
    } else {
      findViewById<Button>(R.id.bu_start_measure).text = (context.getString(R.string.bp_connected_stop_measure))
    }
  }

  override fun hideMeasureButton() {
    findViewById<Button>(R.id.bu_start_measure).visibility = GONE
  }

  /**
   * The progress bar is shown as soon as this is called, before any click. The returned stream
   * emits once for each click on the measure button after subscription.
   */
  override fun launchMeasure(): Observable<Any> {
    findViewById<ProgressBar>(R.id.bp_connection_progress).visibility = VISIBLE
    return RxView.clicks(findViewById<Button>(R.id.bu_start_measure))
  }

  /**
   * The two branches set opposite visibilities for the help text, progress bar and button, so
   * calling with false after true brings the measure button back. Only the false branch changes
   * the title, replacing any title set by initLibelleView or updateTitleText with the connected
   * title.
   */
  override fun showConnectingView(connecting: Boolean) {
    if (connecting) {
      // affiche barre progression et help
      findViewById<TextView>(R.id.bp_connection_help).let {
        it.visibility = VISIBLE
      }
      findViewById<ProgressBar>(R.id.bp_connection_progress).let {
        it.visibility = VISIBLE
      }
      findViewById<Button>(R.id.bu_start_measure).visibility = GONE
    } else {
      findViewById<TextView>(R.id.tv_ihealth_title).text = context.getString(R.string.bp_connected_title)
      // masque barre progression et help
      findViewById<TextView>(R.id.bp_connection_help).let {
        it.visibility = GONE
      }
      findViewById<ProgressBar>(R.id.bp_connection_progress).let {
        it.visibility = GONE
      }
      // affiche boutons acquisition données
      findViewById<Button>(R.id.bu_start_measure).visibility = VISIBLE
    }
  }

  /**
   * Types other than the two handled ones get an empty label. The toolbar is displayed first and
   * then updated under the same "ihealthDevice" key. Both calls receive null toolbars when the
   * config has no survey feature.
   */
  override fun updateToolbar(config: Config, typeDevice: EnumIhealthDevice) {
    // libellé affiché dans la toolbar de l'écran
    val toolbarLibelle = when (typeDevice) {
      EnumIhealthDevice.TENSIOMETRE_NEO -> {
        context.getString(R.string.ihealth_toolbar_title_tension)
      }
      EnumIhealthDevice.BALANCE_LINA -> {
        context.getString(R.string.ihealth_toolbar_title_balance)
      }
      else -> {
        ""
      }
    }
    ToolbarManager.displayToolbar(
      context,
      config.features.survey?.toolbars,
      "ihealthDevice",
      toolbarLibelle
    )
    ToolbarManager.updateToolbarByRibModule(
      context,
      config.features.survey?.toolbars,
      "ihealthDevice"
    )
  }

  /**
   * Each of these ids must exist in the inflated layout with the widget type requested here.
   */
  private fun applyConfigView() {
    findViewById<TextView>(R.id.tv_ihealth_title).let(UiThemeManager::applyMainTextColorText)
    findViewById<TextView>(R.id.bp_connection_help).let(UiThemeManager::applySecondaryColorText)
    findViewById<ProgressBar>(R.id.bp_connection_progress).let { UiThemeManager.applyDefaultProgressBarColor(it) }
    findViewById<Button>(R.id.bu_start_measure).let { UiThemeManager.applyDefaultMainButton(it) }
    findViewById<IhealthDeviceView>(R.id.rl_ihealth_device).let(UiThemeManager::applyWhiteBackground)
  }
}
