/*
 * Packs the arguments of one of two static UI calls into a Runnable so the call can run later, for
 * example when posted to a view. Each constructor fixes kind and stores its arguments in the
 * shared untyped fields. run() casts them back and dispatches on kind.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.jaltetra.ideocm.core.objects.PatientWorklist;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener;
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager;
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts.TLMRecipientsShortcutsView;

import java.util.List;
import java.util.Map;

/**
 * Runnable that performs one of two deferred list UI calls, selected by {@code kind}.
 */
public final class DeferredListAction implements Runnable {
    public final int kind;
    public final ConstraintLayout target;
    /**
     * The generic fields change meaning with kind. For kind 0, third holds the worklist and items
     * the status list; for kind 1, items holds the favorites list and third holds the search
     * results list.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final List items;

    /**
     * Both target views go into the ConstraintLayout field, so run() must cast target back to the
     * view type that matches kind.
     */
    public DeferredListAction(CareTeamGroupProListView target, RecyclerViewActionsListener actionsListener, Map actionMap, PatientWorklist worklistRef, boolean isLandscape, List careTeamGroupProStatusList) {
        this.kind = 0;
        this.target = target;
        this.first = actionsListener;
        this.second = actionMap;
        this.third = worklistRef;
        this.flag = isLandscape;
        this.items = careTeamGroupProStatusList;
    }

    public DeferredListAction(TLMRecipientsShortcutsView target, String editableHint, TLMRecipientsManager.SearchContext searchContext, boolean isDark, List prosFavorites, List prorecipientsSearchResultBacks) {
        this.kind = 1;
        this.target = target;
        this.first = editableHint;
        this.second = searchContext;
        this.flag = isDark;
        this.items = prosFavorites;
        this.third = prorecipientsSearchResultBacks;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CareTeamGroupProListView.showProsInGroupListOnUi((CareTeamGroupProListView) target,
                        (RecyclerViewActionsListener) first,
                        (Map) second,
                        (PatientWorklist) third, flag, items);
                break;
            // Any kind other than 0 takes this branch; only the two constructors set the final
            // kind field, so here it is always 1.
            default:
                TLMRecipientsShortcutsView.dispatchShowMixedCards((TLMRecipientsShortcutsView) target,
                        (String) first,
                        (TLMRecipientsManager.SearchContext) second, flag, items, (List) third);
                break;
        }
    }
}
