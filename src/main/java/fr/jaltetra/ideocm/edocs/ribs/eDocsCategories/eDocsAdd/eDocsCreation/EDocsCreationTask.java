/*
 * A Runnable that calls one of two static interactor methods, passing the context-creation value
 * and the interactor captured at construction.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation;

import fr.jaltetra.ideocm.core.EnumContextCreation;

public final class EDocsCreationTask implements Runnable {
    // Selects which interactor callback this instance runs
    public final int id;
    public final EnumContextCreation contextCreation;
    public final EDocsCreationInteractor interactor;

    public EDocsCreationTask(EnumContextCreation enumContextCreation, EDocsCreationInteractor eDocsCreationInteractor, int i) {
        this.id = i;
        this.contextCreation = enumContextCreation;
        this.interactor = eDocsCreationInteractor;
    }

    @Override
    public final void run() {
        // id 0 runs showErrorFromCreation, and any other value, such as 1 or -1, runs
        // showLoaderFromCreation.
        switch (this.id) {
            case 0:
                EDocsCreationInteractor.showErrorFromCreation(this.contextCreation, this.interactor);
                return;
            default:
                EDocsCreationInteractor.showLoaderFromCreation(this.contextCreation, this.interactor);
                return;
        }
    }
}
