/*
 * Renders the care team form and turns the user's taps and dropdown choices into (action, payload)
 * pairs on one PublishSubject for the interactor to consume. When inflated, it styles each section
 * (role, establishment, contact, notification, comment) and attaches listeners. The interactor
 * drives it back through the presenter methods: it fills the two dropdowns, shows the chosen role
 * and establishment, and toggles sections, pickers and progress bars. The two dropdowns are
 * mirrored by string lists whose index 0 is a "select" placeholder, so a dropdown's selection id
 * maps back to the string at the same index. Many presenter methods post their view changes
 * through HandlerUtils.runOnUiThread.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamForm
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.form_creator.views.FormSelectUniqueView
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import kotlinx.android.synthetic.main.care_team_form_view.view.*

import io.reactivex.subjects.PublishSubject

/**
 * Serves as the form's view and as its presenter: the interactor reads actionsListener and calls
 * the overridden show/hide/init methods.
 */
class CareTeamFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CareTeamFormInteractor.CareTeamFormPresenter {

    /**
     * Payloads emitted by this view: contactChosen and notifTypeChosen carry the chosen string or
     * null for the placeholder, validate carries the comment or null, and roleChoser and
     * establishmentChoser carry null.
     */
    enum class ACTIONS {
        onClick, roleChoser, validate, notifTypeChosen, contactChosen, establishmentChoser
    }

    /**
     * A PublishSubject only delivers events emitted after subscription, so any click or selection
     * made before the interactor subscribes is lost.
     */
    override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()

    /**
     * Mirrors the entries of the notify dropdown, with the placeholder at index 0. It is rebuilt
     * by initNotifTypeSpinner and read by the notify selection listener to turn a selection id
     * back into its string.
     */
    private val notifTypesShown = ArrayList<String>()
    /**
     * Same layout as notifTypesShown, for the contact dropdown.
     */
    private val contactsShown = ArrayList<String>()

    /**
     * Initialisation de la vue et écoute des différents éléments
     */
    override fun onFinishInflate() {
        // The child views must be inflated before the synthetic view references used by initView
        // and initListener can resolve.
        super.onFinishInflate()

        // Styling runs before listeners are attached, so no user action can be emitted while a
        // section is still unstyled.
        initView()
        initListener()
    }

    /**
     * Gère les évènements de clique
     */
    fun initListener() {
        spinner_care_team_contact.setSelectListener(object :
            FormSelectUniqueView.SelectListener {
            override fun onSelection(fieldId: String, selectionId: String) {
                // selectionId is the position string built in initDropDownSelectField. For
                // example, contactList ["A","B"] gives contactsShown [placeholder,"A","B"], so id
                // "2" emits "B". Id "0" is the placeholder, so a null payload is emitted and the
                // placeholder colours are applied.
                if (selectionId.toInt() == 0) {
                    actionsListener.onNext(Pair(ACTIONS.contactChosen, null))
                    spinner_care_team_contact.spinner?.editText?.let {
                        UiThemeManager.applyDefaultEditTextColor(
                            it,
                            ColorManager.getColor(
                                it.context,
                                ColorManager.COLORS.spinnerBackgroundColor
                            ),
                            ColorManager.getColor(it.context, ColorManager.COLORS.textThirdColor)
                        )
                    }
                } else {
                    actionsListener.onNext(
                        Pair(
                            ACTIONS.contactChosen,
                            contactsShown.get(selectionId.toInt())
                        )
                    )
                    // A real choice restores the default edit text colours, undoing the
                    // placeholder colours applied in the branch above.
                    spinner_care_team_contact.spinner?.editText?.let {
                        UiThemeManager.applyDefaultEditTextColor(it)
                    }
                }
            }

        })

        spinner_care_team_notify.setSelectListener(object :
            FormSelectUniqueView.SelectListener {
            override fun onSelection(fieldId: String, selectionId: String) {
                // Mirrors the contact listener: id "0" is the placeholder and emits null, and any
                // other id indexes notifTypesShown.
                if (selectionId.toInt() == 0) {
                    actionsListener.onNext(Pair(ACTIONS.notifTypeChosen, null))
                    spinner_care_team_notify.spinner?.editText?.let {
                        UiThemeManager.applyDefaultEditTextColor(
                            it,
                            ColorManager.getColor(
                                it.context,
                                ColorManager.COLORS.spinnerBackgroundColor
                            ),
                            ColorManager.getColor(it.context, ColorManager.COLORS.textThirdColor)
                        )
                    }
                } else {
                    actionsListener.onNext(
                        Pair(
                            ACTIONS.notifTypeChosen,
                            notifTypesShown.get(selectionId.toInt())
                        )
                    )
                    spinner_care_team_notify.spinner?.editText?.let {
                        UiThemeManager.applyDefaultEditTextColor(it)
                    }
                }
            }

        })

        // Only reports the tap, with no payload. The displayed role changes only when
        // showSelectedRole is called.
        simpleSelectionView_role.setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.roleChoser, null))
        }

        simpleSelectionView_establishment.setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.establishmentChoser, null))
        }

        // The payload is the raw text, so a comment made only of spaces is not empty and is sent
        // as typed.
        button_validate_care_team_form.setOnClickListener {
            // An empty comment is sent as null
            val comment = et_careTeamFormComment.text.toString()
            actionsListener.onNext(Pair(ACTIONS.validate, if (comment.isEmpty()) null else comment))
        }
    }


    /**
     * Chargement des éléments dans la vue
     */
    fun initView() {
        // The validate button starts in its enabled style. The interactor can disable it later
        // through enableButton(false).
        enableButton(true)

        initRolesSection()

        initEstablishmentSection()

        initContactSection()

        initNotificationSection()

        initCommentSection()
    }

    private fun initContactSection() {
        UiThemeManager.applyTextBanner(textView_coordinates_banner_contact)
        UiThemeManager.applyDefaultDropDownStyle(
            spinner_care_team_contact,
            CareTeamManager.FormField.Contact.name
        )
        UiThemeManager.applyDefaultProgressBarColor(progressBar_contact)
    }

    private fun initNotificationSection() {
        UiThemeManager.applyTextBanner(textView_coordinates_banner_notify)
        UiThemeManager.applyDefaultDropDownStyle(
            spinner_care_team_notify,
            CareTeamManager.FormField.Notification.name
        )
        UiThemeManager.applyDefaultProgressBarColor(progressBar_notifType)
    }

    private fun initCommentSection() {
        UiThemeManager.applyTextBanner(tv_careTeamFormCommentBanner)

        UiThemeManager.applyStrokeBackground(
            et_careTeamFormComment,
            ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)
        )

        // The hint, hint colour and length filter are posted to the UI thread. The LengthFilter
        // limits typed or pasted text to 500 characters, and it also trims text passed to setText,
        // including text from showComment.
        HandlerUtils.runOnUiThread {
            et_careTeamFormComment.hint =
                context.resources.getString(R.string.care_team_form_comment_hint_text)
            et_careTeamFormComment.setHintTextColor(
                ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)
            )
            et_careTeamFormComment.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
        }
    }

    private fun initEstablishmentSection() {
        UiThemeManager.applyTextBanner(tv_establishment_banner)
        UiThemeManager.applyDefaultSimpleTextRightIconView(
            simpleSelectionView_establishment,
            ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
        )
        UiThemeManager.applyDefaultProgressBarColor(progressBar_establishment)
        UiThemeManager.applyThirdTextColorText(tv_noEstablishment)
        HandlerUtils.runOnUiThread {
            // Zeroes the label padding of the establishment picker so its label sits flush. This
            // step is posted like the other view mutations.
            simpleSelectionView_establishment.setLabelPadding(0, 0)
            tv_noEstablishment.text =
                context.resources.getString(R.string.care_team_form_no_establishment)
        }
    }

    private fun initRolesSection() {
        UiThemeManager.applyTextBanner(textView_partForm_roleLabel)
        UiThemeManager.applyDefaultSimpleTextRightIconView(
            simpleSelectionView_role,
            ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
        )
        UiThemeManager.applyDefaultProgressBarColor(progressBar_role)
        // Zeroes the label padding of the role picker in the same way as the establishment picker.
        HandlerUtils.runOnUiThread {
            simpleSelectionView_role.setLabelPadding(0, 0)
        }
    }

    /**
     * Initialisation du spinner de type de notifications
     */
    override fun initNotifTypeSpinner(notifTypeList: List<String>, selection: Int?) {

        // The list is cleared and the placeholder is added first, so repeated calls don't stack
        // entries and a list of n types becomes n+1 dropdown items.
        notifTypesShown.clear()
        notifTypesShown.add(resources.getString(R.string.care_team_form_select))
        for (notifType in notifTypeList) {
            notifTypesShown.add(notifType)
        }

        // selection is a position in notifTypesShown, not in notifTypeList, because the
        // placeholder shifts everything by one. To preselect notifTypeList[0], pass 1, and pass
        // null for the placeholder.
        initDropDownSelectField(spinner_care_team_notify, notifTypesShown, selection)
    }

    /**
     * Initialisation du spinner de contacts
     */
    override fun initSpinnerContact(contactList: List<String>, selection: Int?) {

        // Same rebuild as the notification list: the placeholder goes at index 0, then the
        // contacts in order.
        contactsShown.clear()
        contactsShown.add(resources.getString(R.string.care_team_form_select))
        for (contactType in contactList) {
            contactsShown.add(contactType)
        }

        // selection indexes contactsShown, so it is offset by one from contactList.
        initDropDownSelectField(spinner_care_team_contact, contactsShown, selection)
    }

    override fun updateToolbarByContext(formContext: InputCareTeamForm.FormContext) {

        // Both branches use the same toolbar id from the care team config. Only the title string
        // differs between modification and addition.
        if (formContext == InputCareTeamForm.FormContext.modification) {
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.config.features.careTeam.toolbars,
                CareTeamManager.ToolbarsId.careTeamAddProForm.name,
                resources.getString(R.string.care_team_form_toolbar_modification)
            )
        } else {
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.config.features.careTeam.toolbars,
                CareTeamManager.ToolbarsId.careTeamAddProForm.name,
                resources.getString(R.string.care_team_form_toolbar_addition)
            )
        }

    }

    /**
     * Mise à jour du statut d'activation du bouton de validation
     */
    override fun enableButton(isEnable: Boolean) {
        // Only changes the button's styling. The click listener stays attached, so validate can
        // still be emitted when the button looks disabled.
        if (isEnable) {
            UiThemeManager.applyDefaultMainButton(button_validate_care_team_form, false)
        } else {
            UiThemeManager.applyDisableButton(button_validate_care_team_form, false)
        }
    }

    /**
     * Mise à jour du rôle sélectionné
     */
    override fun showSelectedRole(roles: String) {

        // An empty string clears the label and shows the role hint with the neutral divider
        // colour. A non-empty one shows the roles with the main colours.
        if (roles.isNotEmpty()) {
            simpleSelectionView_role.labelTextView.setText(roles)
            simpleSelectionView_role.labelTextView.setTextColor(
                ColorManager.getColor(context, ColorManager.COLORS.textMainColor)
            )
            simpleSelectionView_role.dividerView.setColorFilter(
                ColorManager.getColor(context, ColorManager.COLORS.mainColor)
            )
        } else {
            simpleSelectionView_role.labelTextView.setText("")
            simpleSelectionView_role.labelTextView.setHint(
                context.getString(
                    R.string.participants_role_libelle
                )
            )
            simpleSelectionView_role.labelTextView.setHintTextColor(
                ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)
            )
            simpleSelectionView_role.dividerView.setColorFilter(
                ColorManager.getColor(context, ColorManager.COLORS.spinnerBackgroundColor)
            )
        }

        // Runs after either branch, so the label text colour always ends as the main colour. In
        // the empty case, the hint colour set above governs what is shown.
        simpleSelectionView_role.labelTextView.setTextColor(
            ColorManager.getColor(context, ColorManager.COLORS.textMainColor)
        )
    }

    /**
     * Initialisation du drop down
     */
    private fun initDropDownSelectField(
        view: FormSelectUniqueView,
        values: List<String>,
        initDataIndex: Int?
    ) {

        // The item list is built inside the posted block, so the values list is read when the
        // block runs, not when the method is called.
        HandlerUtils.runOnUiThread {
            // Each item is identified by its position in the list
            val list = ArrayList<ListeValeurItem>()
            values.forEachIndexed { index, value ->
                list.add(ListeValeurItem(value, index.toString()))
            }
            // Existing data is cleared before the new items are added, so reinitialising replaces
            // the dropdown contents instead of appending to them.
            view.spinnerData.clear()
            view.addNewData(list)
            // A null index selects position 0, the placeholder.
            if (initDataIndex == null) {
                view.spinner?.setSelection(0)
            } else {
                view.spinner?.setSelection(initDataIndex)
            }
        }
    }

    /**
     * Mise à jour du commentaire
     */
    override fun showComment(comment: String) {
        // Replaces any text already typed. Text longer than 500 characters is cut by the filter
        // set in initCommentSection.
        HandlerUtils.runOnUiThread {
            et_careTeamFormComment.setText(comment)
        }
    }

    /**
     * Montre les champs de choix de préférences
     */
    override fun showPreferencesZones(isVisible: Boolean) {
        // The contact and notification containers always share the same visibility. GONE also
        // removes the space they take in the layout.
        HandlerUtils.runOnUiThread {
            if (isVisible) {
                container_contact.visibility = View.VISIBLE
                container_notify.visibility = View.VISIBLE
            } else {
                container_contact.visibility = View.GONE
                container_notify.visibility = View.GONE
            }
        }
    }

    /**
     * Barre de chargement de contact en cours de dowload
     */
    override fun showContactProgressBar(isVisible: Boolean) {
        // Shows or hides only the contact spinner's progress bar. The spinner itself is left as it
        // is.
        HandlerUtils.runOnUiThread {
            if (isVisible) {
                progressBar_contact.visibility = View.VISIBLE
            } else {
                progressBar_contact.visibility = View.GONE
            }
        }
    }

    /**
     * Barre de chargement de type de notification en cours de dowload
     */
    override fun showNotifTypeProgressBar(isVisible: Boolean) {
        HandlerUtils.runOnUiThread {
            if (isVisible) {
                progressBar_notifType.visibility = View.VISIBLE
            } else {
                progressBar_notifType.visibility = View.GONE
            }
        }
    }


    /**
     * Mise à jour du texte bouton de validation
     */
    override fun showModificationButton() {
        // Unlike most setters here, this change is not posted through runOnUiThread, so it must be
        // called from the UI thread.
        button_validate_care_team_form.text =
            resources.getString(R.string.care_team_pro_modify_button)
    }

    /**
     * The comment, establishment and role sections are only hidden by this view. No method here
     * makes them visible again.
     */
    override fun hideCommentSection() {
        HandlerUtils.runOnUiThread {
            container_comment.visibility = View.GONE
        }
    }

    override fun hideEstablishmentSection() {
        HandlerUtils.runOnUiThread {
            container_establishment.visibility = View.GONE
        }
    }

    override fun hideRoleSection() {
        HandlerUtils.runOnUiThread {
            container_role.visibility = View.GONE
        }
    }

    /**
     * Toggles only the picker, not container_role, so the role banner and progress bar stay
     * visible.
     */
    override fun showRolePicker(isVisible: Boolean) {
        HandlerUtils.runOnUiThread {
            simpleSelectionView_role.showOrHide(isVisible)
        }
    }

    /**
     * Like showRolePicker, this leaves container_establishment and its banner in place.
     */
    override fun showEstablishmentPicker(isVisible: Boolean) {
        HandlerUtils.runOnUiThread {
            simpleSelectionView_establishment.showOrHide(isVisible)
        }
    }

    override fun showSelectedEstablishment(item: String?) {
        HandlerUtils.runOnUiThread {
            // Null and empty are treated the same: the label is cleared and the establishment hint
            // is shown with the neutral divider colour.
            if (item.isNullOrEmpty()) {
                simpleSelectionView_establishment.labelTextView.setText("")
                simpleSelectionView_establishment.labelTextView.setHint(
                    context.getString(R.string.care_team_partForm_title_choice_establishment_text_button)
                )
                simpleSelectionView_establishment.labelTextView.setHintTextColor(
                    ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)
                )
                simpleSelectionView_establishment.dividerView.setColorFilter(
                    ColorManager.getColor(context, ColorManager.COLORS.spinnerBackgroundColor)
                )
            } else {
                // A name is shown with the main text and divider colours, as for a selected role.
                simpleSelectionView_establishment.labelTextView.setText(item)
                simpleSelectionView_establishment.labelTextView.setTextColor(
                    ColorManager.getColor(context, ColorManager.COLORS.textMainColor)
                )
                simpleSelectionView_establishment.dividerView.setColorFilter(
                    ColorManager.getColor(context, ColorManager.COLORS.mainColor)
                )
            }
        }
    }

    /**
     * Toggles the "no establishment" message on its own. Hiding the picker is a separate call to
     * showEstablishmentPicker.
     */
    override fun showNoEstablishmentText(isVisible: Boolean) {
        HandlerUtils.runOnUiThread {
            tv_noEstablishment.showOrHide(isVisible)
        }
    }

    /**
     * Shows or hides only the establishment progress bar, posted to the UI thread like the other
     * visibility toggles.
     */
    override fun showEstablishmentProgressBar(isVisible: Boolean) {
        HandlerUtils.runOnUiThread {
            progressBar_establishment.showOrHide(isVisible)
        }
    }

    /**
     * Shows or hides only the role progress bar. The role picker's own visibility is set by
     * showRolePicker.
     */
    override fun showRoleProgressBar(isVisible: Boolean) {
        HandlerUtils.runOnUiThread {
            progressBar_role.showOrHide(isVisible)
        }
    }

}
