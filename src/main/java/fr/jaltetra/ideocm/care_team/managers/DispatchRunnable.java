/*
 * Carries five untyped arguments and an int selector. On run() it casts the arguments to the types
 * expected by one of thirteen static target methods across several features and calls that method.
 * Every case passes the arguments in constructor order, first to fifth, so whoever creates the
 * runnable must put each value in the slot its target expects. All fields are final, so one
 * instance can be posted to a thread or handler and run more than once with identical arguments.
 */
package fr.jaltetra.ideocm.care_team.managers;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import kotlin.jvm.internal.Ref;

import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase;
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListRouter;
import fr.jaltetra.ideocm.constants.managers.ConstantsManager$Companion$fetchAndStoreMeasuresByConstantId$1$wsCb$1;
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary.ConstantsDataSummaryInteractor;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesView;
import fr.jaltetra.ideocm.content_factory.views.FilterSectionView;
import fr.jaltetra.ideocm.core.ActionEnum;
import fr.jaltetra.ideocm.core.ListType;
import fr.jaltetra.ideocm.core.form_creator.models.FormField;
import fr.jaltetra.ideocm.core.ui.UiThemeManager;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor;
import fr.jaltetra.ideocm.core.utils.CoreInterfaces;
import fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation.DACRequestCreationRouter;
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase;
import fr.jaltetra.ideocm.edocs.managers.EDocsActionManager;
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase;
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor;
import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditInteractor$managePersonSelection$PersonSelectionListener$1;
import fr.jaltetra.ideocm.tlmRecordMessaging.ribs.TLMRecordMessagingRouter;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/** Runs one of several deferred actions, chosen by {@code selector}, with up to five captured arguments. */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the target: 0 through 11 map to explicit cases, and every other value, including
     * negatives, falls to the default branch.
     */
    public final int selector;
    /**
     * Declaration order differs from argument order; the constructor, not the order of the fields,
     * decides which slot each value fills.
     */
    public final Object third;
    public final Object second;
    public final Object first;
    public final Object fourth;
    public final Object fifth;

    /**
     * The selector comes last. For example, new DispatchRunnable(a, b, c, d, e, 3) calls
     * ConstantsDataSummaryInteractor.forwardChartDataShown with a as the interactor, b and c as
     * lists, and d and e as OffsetDateTimes.
     */
    public DispatchRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
       int selector = this.selector;
       Object fifth = this.fifth;
       Object fourth = this.fourth;
       Object third = this.third;
       Object second = this.second;
       Object first = this.first;
       // Each cast happens just before its call; a null passes any cast, while a non-null value of
       // the wrong type throws ClassCastException and the target is not called.
       switch (selector) {
          case 0:
             CareTeamManager$Companion$deleteMemberByWs$wsCallback$1.deleteMemberInBackground((MemberObject_Couchbase) first, (Map) second, (Map) third, (Context) fourth, (CoreInterfaces.ActionHandler) fifth);
             return;
          case 1:
             CareTeamListRouter.runAttachOds((CareTeamListRouter) first, (ODSMasterInteractor.SearchResultListener) second, (String) third, (ODSMasterInteractor.ODSRecordCustomListener) fourth, (List) fifth);
             return;
          case 2:
             // Ref.IntRef is Kotlin's mutable int holder, so the target can change a counter that
             // the creator of this runnable also sees.
             ConstantsManager$Companion$fetchAndStoreMeasuresByConstantId$1$wsCb$1.processResponseInThread((Response) first, (String) second, (Ref.IntRef) third, (List) fourth, (CoreInterfaces.ActionHandler) fifth);
             return;
          case 3:
             ConstantsDataSummaryInteractor.forwardChartDataShown((ConstantsDataSummaryInteractor) first, (List) second, (List) third, (OffsetDateTime) fourth, (OffsetDateTime) fifth);
             return;
          case 4:
             ContentFactoryCategoriesView.showFilterSectionOnUi((ContentFactoryCategoriesView) first, (FilterSectionView.FilterSectionListener) second, (String) third, (String) fourth, (List) fifth);
             return;
          case 5:
             // The Integer and Boolean arguments are only cast here, not unboxed; whether null is
             // accepted is up to the target.
             UiThemeManager.Companion.runApplyDefaultCheckedTextView((Integer) first, (CheckedTextView) second, (Integer) third, (Integer) fourth, (Boolean) fifth);
             return;
          case 6:
             UiThemeManager.Companion.runApplyDefaultRadioButtonColor((Integer) first, (AppCompatRadioButton) second, (Integer) third, (Integer) fourth, (Boolean) fifth);
             return;
          case 7:
             // Same shape as case 1 except that the fifth argument is a String instead of a List,
             // so swapping selectors 1 and 7 with a non-null fifth value fails at the cast.
             DACRequestCreationRouter.attachOdsChild((DACRequestCreationRouter) first, (ODSMasterInteractor.SearchResultListener) second, (String) third, (ODSMasterInteractor.ODSRecordCustomListener) fourth, (String) fifth);
             return;
          case 8:
             // The fourth argument must be a byte array; any other array type fails the cast.
             EDocsActionManager.Companion.saveAndShareDocument((DocumentObject_Couchbase) first, (String) second, (View) third, (byte[]) fourth, (ActionEnum) fifth);
             return;
          case 9:
             ObjectiveDetailInteractor.forwardChartDataShown((ObjectiveDetailInteractor) first, (List) second, (List) third, (OffsetDateTime) fourth, (OffsetDateTime) fifth);
             return;
          case 10:
             // All four trailing arguments are Kotlin ObjectRef holders, so the target can read or
             // replace values shared with the code that built the runnable.
             ProgressNotesContentInteractor.runSetTextInformation((ProgressNotesContentInteractor) first, (Ref.ObjectRef) second, (Ref.ObjectRef) third, (Ref.ObjectRef) fourth, (Ref.ObjectRef) fifth);
             return;
          case 11:
             ProgressNotesEditInteractor.launchPersonSelection((ProgressNotesEditInteractor) first, (List) second, (List) third, (FormField) fourth, (ProgressNotesEditInteractor$managePersonSelection$PersonSelectionListener$1) fifth);
             return;
          // Catches every unmatched selector, so an out-of-range value runs the messaging target
          // instead of doing nothing; here the router arrives in the fifth slot, not the first.
          default:
             TLMRecordMessagingRouter.runAttachInstantMessagingDetail((DiscussionObject_Couchbase) first, (ListType) second, (InstantMessagingCreationInteractor.DataCreationBis) third, (ChatMessage) fourth, (TLMRecordMessagingRouter) fifth);
             return;
       }
    }
}
