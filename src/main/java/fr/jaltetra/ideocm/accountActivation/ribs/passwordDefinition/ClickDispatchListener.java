/*
 * Routes a click to one of many handler methods, chosen by a fixed integer. Each listener is built
 * with a target object and an index. When Android calls onClick, the switch picks the static
 * handler for that index, casts the stored target to the type that handler expects, and passes it
 * along with the clicked view. The pair never changes after construction, so one instance always
 * forwards to the same handler with the same target.
 */
package fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition;

import android.view.View;

import fr.jaltetra.ideocm.agenda.ribs.AgendaMyAppointmentsView;
import fr.jaltetra.ideocm.agenda.ribs.calendar.AgendaCalendarView;
import fr.jaltetra.ideocm.billing.ribs.act.TLMBillingActView;
import fr.jaltetra.ideocm.billing.ribs.estabchoice.TLMBillingEstabChoiceView;
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddView;
import fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalView;
import fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor;
import fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardView;
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary.ConstantsDataSummaryView;
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineView;
import fr.jaltetra.ideocm.core.form_creator.views.FormBtnFieldView;
import fr.jaltetra.ideocm.core.form_creator.views.FormChoicePickerFieldView;
import fr.jaltetra.ideocm.core.form_creator.views.FormLocationTextFieldView;
import fr.jaltetra.ideocm.core.form_creator.views.FormTextFieldView;
import fr.jaltetra.ideocm.core.ui.RecyclerViewExtendable.ExpandableContactsSection;
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager;
import fr.jaltetra.ideocm.core.ui.fingerprintUtils.FingerprintDialog;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.EndButtonViewHolder;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ListCustomView;
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.WidgetManager;
import fr.jaltetra.ideocm.core.ui.views.ImageDescriptionAndIconView;
import fr.jaltetra.ideocm.core.ui.views.ServiceCardView;
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord.PHMRecordRibView;
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults.PHMResultsRibInteractor;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record.IdentityRecordView;

public final class ClickDispatchListener implements android.view.View.OnClickListener {
    /**
     * Selects the handler. The values 0 through 28 each have their own case, and any other value,
     * negative or above 28, falls to the default branch. It is public and final, so it is fixed
     * once the constructor returns.
     */
    public final int index;
    /**
     * The object handed to the chosen handler. It is stored untyped and only cast at click time,
     * so a target of the wrong class for its index fails with ClassCastException on the first
     * click, not at construction.
     */
    public final Object target;

    /**
     * Example: new ClickDispatchListener(passwordView, 0) makes every later click call
     * PasswordDefinitionView.onValidationButtonClick(passwordView, clickedView).
     */
    public ClickDispatchListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Each case makes exactly one call and returns, so no two handlers run for the same click.
        // The view argument is the view Android reports as clicked, which is passed separately
        // from the stored target.
        switch (index) {
            case 0:
                PasswordDefinitionView.onValidationButtonClick((PasswordDefinitionView) target, view);
                return;
            case 1:
                AgendaMyAppointmentsView.onSeeMoreClick((AgendaMyAppointmentsView) target, view);
                return;
            case 2:
                AgendaCalendarView.onValidateClicked((AgendaCalendarView) target, view);
                return;
            case 3:
                TLMBillingActView.onValidateClicked((TLMBillingActView) target, view);
                return;
            case 4:
                TLMBillingEstabChoiceView.onValidateClick((TLMBillingEstabChoiceView) target, view);
                return;
            case 5:
                CareTeamAddView.onFloatingButtonClick((CareTeamAddView) target, view);
                return;
            case 6:
                GlobalConsentRemovalView.onRemoveButtonClicked((GlobalConsentRemovalView) target, view);
                return;
            case 7:
                ConstantsHealthDataInteractor.onViewClick((ConstantsHealthDataInteractor) target, view);
                return;
            case 8:
                // Here the target only has to be a View.OnClickListener, not an instance of the
                // class whose static method is called. The same holds for the nested types cast to
                // in cases 13, 16, 18, 22 and 23.
                ConstantsDashboardView.forwardClick((View.OnClickListener) target, view);
                return;
            case 9:
                ConstantsDataSummaryView.onNewValueButtonClicked((ConstantsDataSummaryView) target, view);
                return;
            case 10:
                SearchEngineView.initListenerFromLambda((SearchEngineView) target, view);
                return;
            case 11:
                FormBtnFieldView.onContainerClick((FormBtnFieldView) target, view);
                return;
            case 12:
                FormChoicePickerFieldView.onSelectionViewClick((FormChoicePickerFieldView) target, view);
                return;
            case 13:
                // Cases 13 and 14 both call into FormLocationTextFieldView but expect different
                // targets: 13 takes the icon listener and 14 the view itself. Cases 15 and 16
                // mirror this for FormTextFieldView, in the reverse order.
                FormLocationTextFieldView.onRightIconClicked((FormLocationTextFieldView.IconCLickedListener) target, view);
                return;
            case 14:
                FormLocationTextFieldView.onClearButtonClicked((FormLocationTextFieldView) target, view);
                return;
            case 15:
                FormTextFieldView.onClearButtonClicked((FormTextFieldView) target, view);
                return;
            case 16:
                FormTextFieldView.onRightIconClicked((FormTextFieldView.IconCLickedListener) target, view);
                return;
            case 17:
                ExpandableContactsSection.forwardHeaderClick((ExpandableContactsSection) target, view);
                return;
            case 18:
                UiDisplayerManager.Companion.onDeclineDialogClick((UiDisplayerManager.DialogAnswerListener) target, view);
                return;
            case 19:
                FingerprintDialog.cancelAndDismiss((FingerprintDialog) target, view);
                return;
            case 20:
                // Cases 20 and 24 share the method name handleItemClick but go to different
                // classes, ListManager and WidgetManager, and each needs a target of its own
                // class.
                ListManager.handleItemClick((ListManager) target, view);
                return;
            case 21:
                EndButtonViewHolder.onEndButtonClick((EndButtonViewHolder) target, view);
                return;
            case 22:
                ListCustomView.onTextButtonClick((ListCustomView.TextButton) target, view);
                return;
            case 23:
                ListCustomView.onCustomButtonClick((ListCustomView.CustomButton) target, view);
                return;
            case 24:
                WidgetManager.handleItemClick((WidgetManager) target, view);
                return;
            case 25:
                ImageDescriptionAndIconView.onSelectButtonClick((ImageDescriptionAndIconView) target, view);
                return;
            case 26:
                ServiceCardView.onActivationToggleClick((ServiceCardView) target, view);
                return;
            case 27:
                PHMRecordRibView.onSelectionButtonClickBridge((PHMRecordRibView) target, view);
                return;
            case 28:
                PHMResultsRibInteractor.onFloatingButtonClickBridge((PHMResultsRibInteractor) target, view);
                return;
            // This is the catch-all branch. Any index outside 0 to 28, for example 29 or -1, lands
            // here, so such a listener must be given an IdentityRecordView as its target.
            default:
                IdentityRecordView.runInitListener((IdentityRecordView) target, view);
        }
    }
}
