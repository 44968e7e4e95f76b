/*
 * Implements the creation rib's presenter on a ConstraintLayout. After inflation it starts the
 * validate button disabled and sets the toolbar from the DAC request config. The interactor then
 * switches the button between disabled and enabled states, each carrying a label. A valid click on
 * the enabled button emits ValidationRequest with that state through actionsListener. The form
 * sections are placed in the container returned by getFormContainer.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.dac_request.managers.DACRequestManager

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class DACRequestCreationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), DACRequestCreationInteractor.DACRequestCreationPresenter {

  /**
   * Emits user actions paired with a payload; for ValidationRequest the payload is the
   * ValidationState the button was last enabled with.
   */
  override val actionsListener: PublishSubject<Pair<ACTIONS, Any>> = PublishSubject.create()


  enum class ACTIONS {
    ValidationRequest
  }


  override fun onFinishInflate() {
    super.onFinishInflate()

    // This runs after inflation so that findViewById can reach the inflated children.
    initView()
    initListener()
  }

  private fun initListener() {
  }

  private fun initView() {

    // The button starts in the disabled style until enableValidationButton is called.
    findViewById<Button>(R.id.button_validate).let {
      UiThemeManager.applyDisableButton(it, false)
    }


    updateToolbar()
  }


  override fun disableValidationButton(state: DACRequestCreationInteractor.ValidationState) {
    val btnValidate = findViewById<Button>(R.id.button_validate)
    // Only the style and the label change here, with the label taken from the state's labelId
    // resource.
    UiThemeManager.applyDisableButton(btnValidate, false)

    btnValidate.text = context.getString(state.labelId)

  }

  override fun enableValidationButton(state: DACRequestCreationInteractor.ValidationState) {
    val btnValidate = findViewById<Button>(R.id.button_validate)
    UiThemeManager.applyDefaultMainButton(btnValidate, false)

    btnValidate.text = context.getString(state.labelId)
    // The listener is replaced on each enable call, so the emitted state is always the latest one
    // passed in, and an action is sent only when ClickManager.isClickValid returns true.
    btnValidate.setOnClickListener {
      if (ClickManager.isClickValid()) {
        actionsListener.onNext(Pair(ACTIONS.ValidationRequest, state))
      }
    }
  }

  override fun getFormContainer(): LinearLayout {
    return findViewById(R.id.ll_section_container)
  }
  override fun updateToolbar() {
    // dacRequest may be null, in which case null toolbars are passed on, and the toolbar entry is
    // looked up by the dacRequestCreation id name.
    val dacRequestModule = ConfigManager.getConfig().features.dacRequest
    ToolbarManager.updateToolbarByRibModule(
        context,
        dacRequestModule?.toolbars,
        DACRequestManager.ToolbarsId.dacRequestCreation.name,
        resources.getString(R.string.dac_request_toolbar_creation_title),
        resources.getString(R.string.dac_request_toolbar_creation_subtitle)
    )
  }


}
