/*
 * Runnable that stores the arguments of one of two deferred calls in loosely typed fields and
 * casts them back in run(). Kind 0, set by the first constructor, applies a button background
 * theme through UiThemeManager.Companion from a view, a text view and four Integers. Kind 1, set
 * by the second constructor, forwards ODS result sections to ODSResultView with its context, flag,
 * two lists, a text and a pair. Field names follow the second layout, so under kind 0 they hold
 * the text view and the Integers instead.
 */
package fr.jaltetra.ideocm.core.ui;

import android.view.View;
import android.widget.TextView;

import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultView;

import java.io.Serializable;
import java.util.List;

import kotlin.Pair;

public final class OdsResultRunnable implements Runnable {

    public final int kind;
    public final View view;
    public final Object context;
    public final boolean flag;
    public final Object items;
    public final Object otherItems;
    public final Object text;
    /**
     * Declared as Serializable so that it can hold either an Integer or a kotlin Pair, both of
     * which implement it.
     */
    public final Serializable callback;

    /**
     * Kind 0 layout: context holds the text view, and items, otherItems, text and callback hold
     * the four Integers in order.
     */
    public OdsResultRunnable(boolean flag, View view, TextView textView, Integer first, Integer second, Integer third, Integer fourth) {
        this.kind = 0;
        this.flag = flag;
        this.view = view;
        this.context = textView;
        this.items = first;
        this.otherItems = second;
        this.text = third;
        this.callback = fourth;
    }

    /**
     * Kind 1 layout: view holds the result view, and each other field holds the argument of the
     * same name.
     */
    public OdsResultRunnable(ODSResultView resultView, ODSManager.ODSContext odsContext, boolean flag, List items, List otherItems, String text, Pair callback) {
        this.kind = 1;
        this.view = resultView;
        this.context = odsContext;
        this.flag = flag;
        this.items = items;
        this.otherItems = otherItems;
        this.text = text;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object text = this.text;
        int kind = this.kind;
        Serializable callback = this.callback;
        Object otherItems = this.otherItems;
        Object items = this.items;
        Object context = this.context;
        // Only 0 is matched explicitly. The constructors set kind to 0 or 1 only, so the default
        // branch serves the ODS case.
        switch (kind) {
            case 0:
                UiThemeManager.Companion.runApplyButtonBackground(this.flag, this.view, (TextView) context, (Integer) items, (Integer) otherItems, (Integer) text, (Integer) callback);
                break;
            default:
                ODSResultView.forwardShowSections((ODSResultView) this.view, (ODSManager.ODSContext) context, this.flag, (List) items, (List) otherItems, (String) text, (Pair) callback);
                break;
        }
    }
}
