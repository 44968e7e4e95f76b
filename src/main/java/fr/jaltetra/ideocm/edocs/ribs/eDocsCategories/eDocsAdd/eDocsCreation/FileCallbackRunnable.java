/*
 * Wraps a call to one of two static file handlers so it can run later as a Runnable; the
 * interactor and the file captured at construction are passed to the handler unchanged.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation;

import java.io.File;

public final class FileCallbackRunnable implements Runnable {
    // selects which file handler run() calls
    public final int mode;
    public final EDocsCreationInteractor interactor;
    public final File file;


    public FileCallbackRunnable(EDocsCreationInteractor eDocsCreationInteractor, File file, int i) {
        this.mode = i;
        this.interactor = eDocsCreationInteractor;
        this.file = file;
    }

    @Override
    public final void run() {
        int i = this.mode;
        File file = this.file;
        EDocsCreationInteractor eDocsCreationInteractor = this.interactor;
        // Mode 0 goes to handleFile, and every other value, negative ones included, falls through
        // to handleFileDefault.
        switch (i) {
            case 0:
                EDocsCreationInteractor$manageTakePicture$fileResponseListener$1.handleFile(eDocsCreationInteractor, file);
                return;
            default:
                EDocsCreationInteractor$manageTakePicture$fileResponseListener$1.handleFileDefault(eDocsCreationInteractor, file);
                return;
        }
    }
}
