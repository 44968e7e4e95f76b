/*
 * Routes an RxJava emission to one of two static interactor handlers chosen by type: 0 treats the
 * value as a RootInteractor.BackPressManager for the list back press, while any other type treats
 * it as a String from a toolbar button click.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

public final class InteractorConsumer implements Consumer {
    public final int type;
    public final ConstantsOCListInteractor interactor;
    public InteractorConsumer(ConstantsOCListInteractor constantsOCListInteractor, int type) {
        this.type = type;
        this.interactor = constantsOCListInteractor;
    }
    @Override public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ConstantsOCListInteractor.onBackPressedOnList(this.interactor, (RootInteractor.BackPressManager) obj);
                break;
            default:
                ConstantsOCListInteractor.onToolbarButtonClicked(this.interactor, (String) obj);
                break; }
    }
}
