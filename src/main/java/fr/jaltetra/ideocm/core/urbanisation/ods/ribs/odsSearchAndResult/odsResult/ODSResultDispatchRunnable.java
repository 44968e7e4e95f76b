/*
 * Packs the arguments of one deferred UI call into a Runnable so it can be posted and run later.
 * Each constructor records its target kind in which and stores its arguments in shared, loosely
 * typed fields. run() casts those fields back and calls either ODSResultView.forwardShowCards or
 * WorkListView.showPatientListDeferred with them in their original order. All fields are final, so
 * the call that run() makes is fixed at construction.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;
import com.jaltetra.product.mrd.admin.model.config.imf.Section;

import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener;
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager;
import fr.jaltetra.ideocm.worklist.ribs.WorkListView;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

public final class ODSResultDispatchRunnable implements Runnable {
    // 0 forwards to ODSResultView, any other value to WorkListView.
    public final int which;
    /**
     * Either an ODSResultView or a WorkListView; run() casts it according to which, so the two
     * always have to match.
     */
    public final ConstraintLayout target;
    /**
     * The ODS context for the result view, or the actions listener for the work list.
     */
    public final Object contextOrListener;
    public final boolean flag;
    /**
     * A list for the result view, or a value computer for the work list.
     */
    public final Object listOrComputer;
    /**
     * A second list for the result view, or an array of LinkedHashMap rows for the work list.
     */
    public final Object items;
    public final Section[] sections;
    /**
     * A Boolean for the result view, or a Config for the work list.
     */
    public final Object option;
    public final String label;
    public final Pair callback;

    public ODSResultDispatchRunnable(ODSResultView odsResultView, ODSManager.ODSContext odsContext, boolean flag,
            List list, List list2, Section[] sections, Boolean bool, String label, Pair callback) {
        this.which = 0;
        this.target = odsResultView;
        this.contextOrListener = odsContext;
        this.flag = flag;
        this.listOrComputer = list;
        this.items = list2;
        this.sections = sections;
        this.option = bool;
        this.label = label;
        this.callback = callback;
    }

    public ODSResultDispatchRunnable(WorkListView workListView, String label,
            RecyclerViewActionsListener actionsListener, ValueComputer valueComputer, boolean flag,
            LinkedHashMap[] maps, Section[] sections, Config config, Pair callback) {
        // Only this constructor sets which to 1; run() sends any value other than 0 to the
        // work-list branch.
        this.which = 1;
        this.target = workListView;
        this.label = label;
        this.contextOrListener = actionsListener;
        this.listOrComputer = valueComputer;
        this.flag = flag;
        this.items = maps;
        this.sections = sections;
        this.option = config;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = this.which;
        switch (i) {
            case 0:
                // These casts hold because the first constructor stored exactly these types.
                ODSResultView.forwardShowCards((ODSResultView) target, (ODSManager.ODSContext) contextOrListener, flag,
                        (List) listOrComputer, (List) items, sections, (Boolean) option, label, callback);
                return;
            default:
                // The argument order follows the second constructor's parameters.
                WorkListView.showPatientListDeferred((WorkListView) target, label,
                        (RecyclerViewActionsListener) contextOrListener, (ValueComputer) listOrComputer, flag,
                        (LinkedHashMap[]) items, sections, (Config) option, callback);
                return;
        }
    }
}
