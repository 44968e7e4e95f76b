/*
 * Defers building one list view for a given Section: type 0 passes the section to
 * instantiateAvailableListView, any other type to instantiateConnectedListView, both as static
 * calls on ConstantsOCListInteractor with the stored interactor.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list;

import com.jaltetra.product.mrd.admin.model.config.imf.Section;

public final class SectionRunnable implements Runnable {
    public final int type;
    public final ConstantsOCListInteractor interactor;
    public final Section section;

    public SectionRunnable(ConstantsOCListInteractor constantsOCListInteractor, Section section, int i) {
        this.type = i;
        this.interactor = constantsOCListInteractor;
        this.section = section;
    }

    @Override
    public final void run() {
        // Negative types also fall to the connected branch, since only 0 is matched.
        switch (this.type) {
            case 0:
                ConstantsOCListInteractor.instantiateAvailableListView(this.interactor, this.section);
                return;
            default:
                ConstantsOCListInteractor.instantiateConnectedListView(this.interactor, this.section);
                return;
        }
    }
}
