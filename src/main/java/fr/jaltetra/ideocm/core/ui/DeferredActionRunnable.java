/*
 * Runnable that packs the arguments of one of four deferred calls into untyped fields and casts
 * them back to the target's types in run(). The int kind picks the target: 0 shows a progress-bar
 * dialog through UiDisplayerManager, 1 applies a text banner theme, 2 builds and posts a list
 * cell, and any other value fetches a list through InstantMessagingDetailInteractor. Each
 * constructor sets kind and the field layout together, so the casts in run() only succeed when the
 * stored objects match that kind's layout.
 */
package fr.jaltetra.ideocm.core.ui;

import android.widget.TextView;

import com.jaltetra.product.mrd.admin.model.config.imf.Section;

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor;

import java.util.List;

import kotlin.Pair;

public final class DeferredActionRunnable implements Runnable {

    public final int kind;
    public final int value;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Fixes kind to 0. first holds the companion, and second and third hold the two strings.
     */
    public DeferredActionRunnable(boolean flag, UiDisplayerManager.Companion companion, int value, String firstText, String secondText) {
        this.kind = 0;
        this.first = companion;
        this.value = value;
        this.second = firstText;
        this.third = secondText;
        this.flag = flag;
    }

    /**
     * General form, where the caller picks kind. The stored objects must match the casts of that
     * branch in run(), otherwise run() throws ClassCastException. For kind 1, first and second
     * must be Integer and third a TextView.
     */
    public DeferredActionRunnable(Object first, Object second, Object third, int value, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
        this.flag = flag;
    }

    /**
     * Fixes kind to 2, with the pair, list manager and section in first, second and third.
     */
    public DeferredActionRunnable(boolean flag, Pair data, ListManager listManager, Section section, int value) {
        this.kind = 2;
        this.flag = flag;
        this.first = data;
        this.second = listManager;
        this.third = section;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object first = this.first;
        int value = this.value;
        Object third = this.third;
        boolean flag = this.flag;
        Object second = this.second;
        // The default branch takes any kind other than 0, 1 or 2. For example, kind 7 passed
        // through the general constructor runs the instant-messaging fetch with first as the
        // interactor and second and third as lists.
        switch (this.kind) {
            case 0:
                UiDisplayerManager.Companion.showProgressBarDialogInternal(flag, (UiDisplayerManager.Companion) first, value, (String) second, (String) third);
                break;
            case 1:
                UiThemeManager.Companion.applyTextBanner((TextView) third, (Integer) first, (Integer) second, flag, value);
                break;
            case 2:
                ListManager.buildCellAndPost(flag, (Pair) first, (ListManager) second, (Section) third, value);
                break;
            default:
                InstantMessagingDetailInteractor.fetchUnknownProList((InstantMessagingDetailInteractor) first, (List) second, (List) third, value, flag);
                break;
        }
    }
}
