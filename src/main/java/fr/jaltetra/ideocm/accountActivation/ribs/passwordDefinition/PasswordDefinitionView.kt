/*
 * Runs the password-definition screen as a view that also acts as its presenter. Two text watchers
 * track whether each password field has text and restyle the validation button, and a click is
 * forwarded on actionsListener. Error display is driven from outside through setErrorVisibility,
 * and the container layout shifts with keyboard visibility events from MainActivity.
 * onFinishInflate must finish before the fields or listeners are used, because it binds the views
 * that the watchers and the button styling rely on.
 */
package fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputLayout

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.ViewManager
import fr.jaltetra.ideocm.core.ui.dpToPx
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import io.reactivex.subjects.PublishSubject

/**
 * Inflated from XML, so its setup happens in onFinishInflate and not in the constructor.
 */
class PasswordDefinitionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PasswordDefinitionInteractor.PasswordDefinitionPresenter {

    /**
     * Bound in initView; reading these before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passwordDefinitionEditText: EditText
    lateinit var passwordConfirmationEditText: EditText
    private lateinit var validationButton: Button
    /**
     * Set only by the text watchers; updateButton needs both to be true to give the button its
     * active style.
     */
    var passswordDefinitionIsFilled = false
    var passwordConfirmationIsFilled = false
    /**
     * Holds the keyboard-visibility subscription so it can be dropped in onViewRemoved.
     */
    val disposable = CompositeDisposable()
    private lateinit var descriptionTextView: TextView


    // listener de clique
    override val actionsListener = PublishSubject.create<LISTENER>()
    /**
     * ValidationButton is the only event emitted on actionsListener.
     */
    enum class LISTENER { ValidationButton }

    /**
     * Applies the initial theme. The button starts with the disabled style because both fields are
     * empty at inflation.
     */
    private fun applyConfigView(){
        // titre
        findViewById<TextView>(R.id.tv_title_password_definition).apply {
            UiThemeManager.applyMainTextColorText(this)
        }

        // description
        findViewById<TextView>(R.id.tv_description_password_definition).apply {
            UiThemeManager.applyThirdTextColorText(this)
        }

        // definition du mot de passe
        findViewById<TextInputLayout>(R.id.textInputLayout_passwordDefinition).apply {
            UiThemeManager.applyDefaultTextInputColors(this)
        }
        findViewById<EditText>(R.id.et_password_1).apply {
            UiThemeManager.applyDefaultEditTextColor(this)
        }
        // confirmation du mot de passe
        findViewById<TextInputLayout>(R.id.textInputLayout_passwordConfirmation).apply {
            UiThemeManager.applyDefaultTextInputColors(this)
        }

        findViewById<EditText>(R.id.et_password_2).apply {
            UiThemeManager.applyDefaultEditTextColor(this)
        }

        // texte d'erreur
        findViewById<TextView>(R.id.tv_error_password_definition).apply {
            UiThemeManager.applyDefaultErrorInfo(this)
        }

        // button de validation
        findViewById<Button>(R.id.btn_password_definition).apply {
            UiThemeManager.applyDisableButton(this)
        }
    }
    /**
     * Restores the normal colors on both inputs. setErrorVisibility calls it whenever the error is
     * hidden.
     */
    private fun applyDefaultErrorColor(){
        // definition du mot de passe
        findViewById<TextInputLayout>(R.id.textInputLayout_passwordDefinition).apply {
            UiThemeManager.applyDefaultTextInputColors(this)
        }
        findViewById<EditText>(R.id.et_password_1).apply {
            UiThemeManager.applyDefaultEditTextColor(this)
        }
        // confirmation du mot de passe
        findViewById<TextInputLayout>(R.id.textInputLayout_passwordConfirmation).apply {
            UiThemeManager.applyDefaultTextInputColors(this)
        }
        findViewById<EditText>(R.id.et_password_2).apply {
            UiThemeManager.applyDefaultEditTextColor(this)
        }
    }
    /**
     * Tints the same four inputs with errorColor so both fields look invalid together, even when
     * only one caused the error.
     */
    private fun applyInputErrorColor(){
        // definition du mot de passe
        findViewById<TextInputLayout>(R.id.textInputLayout_passwordDefinition).apply {
            UiThemeManager.applyDefaultTextInputColors(this,ColorManager.getColor(context, ColorManager.COLORS.errorColor))
        }
        findViewById<EditText>(R.id.et_password_1).apply {
            UiThemeManager.applyDefaultEditTextColor(this,ColorManager.getColor(context, ColorManager.COLORS.errorColor))
        }
        // confirmation du mot de passe
        findViewById<TextInputLayout>(R.id.textInputLayout_passwordConfirmation).apply {
            UiThemeManager.applyDefaultTextInputColors(this,ColorManager.getColor(context, ColorManager.COLORS.errorColor))
        }
        findViewById<EditText>(R.id.et_password_2).apply {
            UiThemeManager.applyDefaultEditTextColor(this,ColorManager.getColor(context, ColorManager.COLORS.errorColor))
        }
    }
    private fun initListener() {
        passwordDefinitionEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each edit recomputes the flag from the current text, refreshes the button and hides
            // any error. A mismatch message shown after a click therefore disappears as soon as
            // either field changes.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                passswordDefinitionIsFilled = !s.isNullOrEmpty()
                updateButton()
                setErrorVisibility(false,null)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        passwordConfirmationEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                passwordConfirmationIsFilled = !s.isNullOrEmpty()
                updateButton()
                setErrorVisibility(false,null)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Each click emits one ValidationButton event; the flags are not checked here.
        validationButton.setOnClickListener{ actionsListener.onNext(LISTENER.ValidationButton) }
    }

    /**
     * Must run before initListener, which attaches watchers and a click listener to these fields.
     */
    private fun initView() {
        passwordDefinitionEditText = findViewById(mc.gouv.monacosante.patient.R.id.et_password_1)
        passwordConfirmationEditText = findViewById(mc.gouv.monacosante.patient.R.id.et_password_2)
        validationButton = findViewById(mc.gouv.monacosante.patient.R.id.btn_password_definition)
        descriptionTextView = findViewById(mc.gouv.monacosante.patient.R.id.tv_description_password_definition)
    }

    /**
     * With the keyboard hidden, zero offsets and a bias of 0.5 place the container back in the
     * vertical middle.
     */
    private fun manageHidenKeyBoad() {
        findViewById<ConstraintLayout>(R.id.cl_container_password_definition).also {
            ViewManager.manageVerticalBiasConstraintSet(this, it, 0, 0, 0.5F)
        }
    }
    /**
     * With the keyboard shown, a bias of 0.0 moves the container to the top, and 80 dp is
     * converted to pixels for the first offset.
     */
    private fun manageShownKeyBoard() {
        findViewById<ConstraintLayout>(R.id.cl_container_password_definition).also {
            ViewManager.manageVerticalBiasConstraintSet(
                this, it, dpToPx(80.0F),
                0, 0.0F
            )
        }
    }

    /**
     * For example, typing only in the first field leaves passwordConfirmationIsFilled false, so
     * the disabled style stays.
     */
    private fun updateButton(){
        if (passswordDefinitionIsFilled && passwordConfirmationIsFilled){
            UiThemeManager.applyDefaultMainButton(validationButton)
        } else {
            UiThemeManager.applyDisableButton(validationButton)
        }
    }

    /**
     * Shows the toolbar entry keyed "passwordDefinition" with the back-label title and no logo or
     * subtitle, then updates that same entry.
     */
    private fun updateToolbar(){
        ToolbarManager.displayToolbar(
            context,
            ConfigManager.config.features.accountActivation.toolbars,
            "passwordDefinition",
            logo = null,
            title = context.getString(R.string.toolbar_retour),
            subtitle = null
        )
        ToolbarManager.updateToolbarByRibModule(context,ConfigManager.config.features.accountActivation.toolbars,"passwordDefinition")
    }

    /**
     * Order matters: views are bound before listeners use them. The cast requires this view to
     * live in a MainActivity context, otherwise it throws ClassCastException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
        applyConfigView()
        disposable.add((context as MainActivity).toggleKeyBoardListener.subscribe { isVisible ->
            if (isVisible) {
                manageShownKeyBoard()
            } else {
                manageHidenKeyBoad()
            }
        })
        updateToolbar()
    }

    /**
     * Called for any child removal, not only when the screen leaves. After dispose, the
     * CompositeDisposable disposes anything added to it later.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        disposable.dispose()
    }

    /**
     * errorType only chooses the message; null keeps the previous text. isVisibleDispose decides
     * visibility and colors. For example, (true, PasswordNotIdentical) sets the mismatch text,
     * shows it and tints both inputs, while the watchers' (false, null) hides it and restores the
     * default colors.
     */
    override fun setErrorVisibility(isVisibleDispose: Boolean, errorType: ErrorCase?) {
        when(errorType){
            ErrorCase.PasswordNotIdentical -> {
                findViewById<TextView>(R.id.tv_error_password_definition).apply {
                    text = context.getString(R.string.password_definition_password_no_identical)
                }
            }
            ErrorCase.WrongPasswordFormat -> {
                findViewById<TextView>(R.id.tv_error_password_definition).apply {
                   text = context.getString(R.string.password_definition_wrong_password_format)
                }
            }
            else -> {}
        }
        if (isVisibleDispose) {
            findViewById<TextView>(R.id.tv_error_password_definition).apply {
                visibility = View.VISIBLE
            }
            applyInputErrorColor()
        } else {
            findViewById<TextView>(R.id.tv_error_password_definition).apply {
                visibility = View.GONE
            }
            applyDefaultErrorColor()
        }
    }

    /**
     * Each case maps to one string resource in setErrorVisibility.
     */
    companion object {
        enum class ErrorCase{
            PasswordNotIdentical,
            WrongPasswordFormat
        }
    }
}
