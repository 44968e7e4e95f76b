/*
 * Builds an EDocsCategoriesInteractor without Dagger by assigning input, presenter,
 * rootInteraction and listener directly; injectedPresenter is left as the no-argument constructor
 * sets it.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import fr.jaltetra.ideocm.edocs.object.EdocCategoriesInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestEDocsCategoriesInteractor {
    /**
     * Private, so the class offers only the static create method.
     */
    private TestEDocsCategoriesInteractor(){}

    static  public EDocsCategoriesInteractor create(EdocCategoriesInput input, EDocsCategoriesInteractor.EDocsCategoriesPresenter presenter, RootManager.RootInteraction rootInteraction, EDocsCategoriesInteractor.EDocsCategoriesListener listener){
        EDocsCategoriesInteractor eDocsCategoriesInteractor = new EDocsCategoriesInteractor();
        eDocsCategoriesInteractor.input = input;
        eDocsCategoriesInteractor.presenter = presenter;
        eDocsCategoriesInteractor.rootInteraction = rootInteraction;
        eDocsCategoriesInteractor.listener = listener;

        return  eDocsCategoriesInteractor;
    }
}
