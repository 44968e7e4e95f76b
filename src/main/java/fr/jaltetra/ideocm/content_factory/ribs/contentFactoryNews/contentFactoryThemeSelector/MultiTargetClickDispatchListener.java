/*
 * Single click listener shared by many unrelated views across the app. The type chosen at
 * construction picks which static handler runs, and the three untyped objects captured at
 * construction are cast to that handler's parameter types, then passed along with the clicked
 * view. Whoever creates an instance must pair the type with objects of matching classes in
 * matching order; a mismatch shows up only as a ClassCastException when the click happens. Values
 * 0 to 17 each have their own case, and any other value, negative ones included, goes to the
 * questionnaire to-do handler.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataValuesProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.NotificationUserNotifParametersProxy;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.views.ChipView;
import fr.jaltetra.ideocm.content_factory.views.ContentGroup;
import fr.jaltetra.ideocm.content_factory.views.FilterSectionView;
import fr.jaltetra.ideocm.content_factory.views.InputContentView;
import fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.list.ViewHolderAddedRecipient;
import fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.listeners.ImageClickListener;
import fr.jaltetra.ideocm.core.common.searchEngine.objects.AddedRecipientViewModel;
import fr.jaltetra.ideocm.core.form_creator.models.FormField;
import fr.jaltetra.ideocm.core.form_creator.views.FormDateFieldView;
import fr.jaltetra.ideocm.core.form_creator.views.FormLocationTextFieldView;
import fr.jaltetra.ideocm.core.ui.horizontalSelector.HorizontalSelector;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderDualSecondaryLabelCard;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderDualSecondaryLabelNotCard;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderImageDescriptionAndButton;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderMultiSecondaryLabelCard;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderMultiSecondaryLabelNotCard;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderPatientRelativeContact;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView;
import fr.jaltetra.ideocm.core.ui.views.CalendarView;
import fr.jaltetra.ideocm.core.ui.views.PersonAndPPCSActionsCardView;
import fr.jaltetra.ideocm.core.ui.views.adapters.CalendarAdapter;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.SettingsListAdapter;
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSActionObject_Couchbase;
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSObject_Couchbase;
import fr.jaltetra.ideocm.remote_monitoring.objects.PreviousQuestionnaireModel;
import fr.jaltetra.ideocm.remote_monitoring.objects.QuestionnaireToDoModel;
import fr.jaltetra.ideocm.remote_monitoring.views.PreviousQuestionnairesSectionView;
import fr.jaltetra.ideocm.remote_monitoring.views.QuestionnairesSectionListener;
import fr.jaltetra.ideocm.remote_monitoring.views.QuestionnairesToDoSectionView;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.Pair;

import io.reactivex.subjects.PublishSubject;

/**
 * Shared click listener: {@code type} selects the handler, the three objects are passed to it in order.
 */
public final class MultiTargetClickDispatchListener implements View.OnClickListener {
    /**
     * Picks the handler in onClick. Values outside 0 to 17 are treated as the final, default case.
     */
    public final int type;
    /**
     * The expected class depends on type: for example a ChipView for type 0, or a PublishSubject
     * for types 1 and 14.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * No validation happens here. Any type and any objects, null included, are accepted, and class
     * mismatches surface only when onClick casts them.
     */
    public MultiTargetClickDispatchListener(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                // Type 0 is the theme chip of this package: the chip, the owning selector view and
                // the chip's dynamic metadata input.
                ContentFactoryThemeSelectorView.handleThemeChipClick((ChipView) first, (ContentFactoryThemeSelectorView) second, (ContentFactoryManager.Companion.InputDynamicMetadata) third, view);
                return;
            case 1:
                ContentGroup.onClickTopFavor((PublishSubject) first, (InputContentView) second, (ImageView) third, view);
                return;
            case 2:
                FilterSectionView.dispatchFilterClick((FilterSectionView) first, (String) second, (ReturnMetadataValuesProxy) third, view);
                return;
            case 3:
                ViewHolderAddedRecipient.onImageClick((AddedRecipientViewModel) first, (ImageClickListener) second, (ViewHolderAddedRecipient) third, view);
                return;
            case 4:
                // Type 4 passes a raw List, so this cast does not check the element type; the
                // handler receives the elements unchecked.
                FormDateFieldView.onCalendarClick((FormDateFieldView) first, (FormField) second, (List) third, view);
                return;
            case 5:
                FormLocationTextFieldView.onLocalityClearClicked((FormLocationTextFieldView) first, (FormLocationTextFieldView.LocationFieldListener) second, (String) third, view);
                return;
            case 6:
                // Type 6 casts to the raw kotlin.Pair, so neither component of the pair is checked
                // here.
                HorizontalSelector.handleItemClick((HorizontalSelector) first, (Button) second, (Pair) third, view);
                return;
            case 7:
                // Types 7 to 11 share one shape: a GenericListClickListener, a view holder of that
                // case's exact class, and its GenericTypeOfView item. The holder cast must match
                // the case or it throws.
                ViewHolderDualSecondaryLabelCard.dispatchRightImageClick((GenericListClickListener) first, (ViewHolderDualSecondaryLabelCard) second, (GenericTypeOfView) third, view);
                return;
            case 8:
                ViewHolderDualSecondaryLabelNotCard.dispatchRightImageClick((GenericListClickListener) first, (ViewHolderDualSecondaryLabelNotCard) second, (GenericTypeOfView) third, view);
                return;
            case 9:
                ViewHolderImageDescriptionAndButton.onRightImageClicked((GenericListClickListener) first, (ViewHolderImageDescriptionAndButton) second, (GenericTypeOfView) third, view);
                return;
            case 10:
                ViewHolderMultiSecondaryLabelCard.bindClickHandler((GenericListClickListener) first, (ViewHolderMultiSecondaryLabelCard) second, (GenericTypeOfView) third, view);
                return;
            case 11:
                ViewHolderMultiSecondaryLabelNotCard.bindImageClick((GenericListClickListener) first, (ViewHolderMultiSecondaryLabelNotCard) second, (GenericTypeOfView) third, view);
                return;
            case 12:
                // Type 12 differs from types 7 to 11 by passing a String array instead of a
                // GenericTypeOfView.
                ViewHolderPatientRelativeContact.dispatchImageClick((GenericListClickListener) first, (ViewHolderPatientRelativeContact) second, (String[]) third, view);
                return;
            case 13:
                CalendarView.toggleSlotSelection((CalendarView) first, (CalendarView.Slot) second, (Button) third, view);
                return;
            case 14:
                PersonAndPPCSActionsCardView.handleActionClick((PublishSubject) first, (PPCSObject_Couchbase) second, (PPCSActionObject_Couchbase) third, view);
                return;
            case 15:
                CalendarAdapter.handleDayClick((CalendarAdapter) first, (OffsetDateTime) second, (TextView) third, view);
                return;
            case 16:
                // Type 16 casts the third object only to View, so any view subclass is accepted.
                SettingsListAdapter.handleChannelSwitchClick((SettingsListAdapter) first, (NotificationUserNotifParametersProxy) second, (View) third, view);
                return;
            case 17:
                // Type 17 and the default case both take a QuestionnairesSectionListener first.
                // Because the default covers every type not matched above, a wrong type that
                // reaches it has its first object cast as that listener.
                PreviousQuestionnairesSectionView.onQuestionnaireItemClicked((QuestionnairesSectionListener) first, (PreviousQuestionnairesSectionView) second, (PreviousQuestionnaireModel) third, view);
                return;
            default:
                QuestionnairesToDoSectionView.handleQuestionnaireClick((QuestionnairesSectionListener) first, (QuestionnairesToDoSectionView) second, (QuestionnaireToDoModel) third, view);
                return;
        }
    }
}
