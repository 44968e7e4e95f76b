/*
 * Adapts one RxJava Function to three different mapping calls, chosen by an int mode, with two
 * captured objects passed along with the stream value.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation;

import fr.jaltetra.ideocm.passwordChange.PasswordChangeView;

import io.reactivex.functions.Function;

public final class ViewResultFunction implements Function {
    // selects which view method apply() delegates to
    public final int mode;
    public final Object first;
    public final Object second;

    public ViewResultFunction(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes mode 1 and stores the arguments crosswise: the view goes into first and obj into
     * second, which is the layout the mode 1 branch casts and passes on.
     */
    public ViewResultFunction(Object obj, EDocsCreationView eDocsCreationView) {
        this.mode = 1;
        this.second = obj;
        this.first = eDocsCreationView;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                return EDocsCreationView.mapCreationResult((EDocsCreationView) first, second, obj);
            case 1:
                return EDocsCreationView.buildInfoFromDocument((EDocsCreationView) first, second, obj);
            // Any mode other than 0 or 1 treats first as a String and second as a
            // PasswordChangeView, so the three-argument constructor must be given objects of those
            // types.
            default:
                return PasswordChangeView.checkPassword((String) first, (PasswordChangeView) second, obj);
        }
    }
}
