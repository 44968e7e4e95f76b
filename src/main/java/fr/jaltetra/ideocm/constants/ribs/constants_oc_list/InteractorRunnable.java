/*
 * Wraps one of eleven ConstantsOCListInteractor actions as a Runnable, picked by the type number
 * passed together with the interactor, so a caller can schedule an interactor step without a
 * separate class for each step.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list;

public final class InteractorRunnable implements Runnable {
    public final int type;
    public final ConstantsOCListInteractor interactor;

    public InteractorRunnable(ConstantsOCListInteractor constantsOCListInteractor, int i) {
        this.type = i;
        this.interactor = constantsOCListInteractor;
    }

    // Runs the interactor action selected by type.
    @Override
    public final void run() {
        // Types 0 to 4 call handlers on the interactor itself, types 5 to 7 go to the
        // available-list recycler listener and 8 onward to the connected-list one; any type not
        // matched, including negatives and numbers above 10, ends the connected pull to refresh.
        switch (this.type) {
            case 0:
                ConstantsOCListInteractor.loadDataSourceOnActive(this.interactor);
                return;
            case 1:
                ConstantsOCListInteractor.showEmptyAvailableList(this.interactor);
                return;
            case 2:
                ConstantsOCListInteractor.hideEmptyAvailableList(this.interactor);
                return;
            case 3:
                ConstantsOCListInteractor.showSearchingProgress(this.interactor);
                return;
            case 4:
                ConstantsOCListInteractor.showEmptyConnectedList(this.interactor);
                return;
            // Both listener groups use the same three steps with the same numbering: clear and
            // reload the presenter, reload the data source, end the pull to refresh, that is 5, 6,
            // 7 and 8, 9, default.
            case 5:
                ConstantsOCListInteractor$recyclerViewActionsListenerOCAvailable$1.clearAndReloadPresenter(this.interactor);
                return;
            case 6:
                ConstantsOCListInteractor$recyclerViewActionsListenerOCAvailable$1.reloadDataSource(this.interactor);
                return;
            case 7:
                ConstantsOCListInteractor$recyclerViewActionsListenerOCAvailable$1.endPullToRefresh(this.interactor);
                return;
            case 8:
                ConstantsOCListInteractor$recyclerViewActionsListenerOCConnected$1.clearAndReloadPresenter(this.interactor);
                return;
            case 9:
                ConstantsOCListInteractor$recyclerViewActionsListenerOCConnected$1.reloadDataSource(this.interactor);
                return;
            default:
                ConstantsOCListInteractor$recyclerViewActionsListenerOCConnected$1.endPullToRefresh(this.interactor);
                return;
        }
    }
}
