/*
 * Builds a SecondaryMenuInteractor by hand, writing the same fields the members injector writes,
 * without Dagger or a component.
 */
package fr.jaltetra.ideocm.secondaryMenu.ribs;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;
import com.jaltetra.product.mrd.admin.model.config.imf.Section;
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.secondaryMenu.objects.SecondaryMenuInput;

import java.util.List;

public class TestSecondaryMenuInteractor {
    /**
     * The constructor is private, so create is the only entry point.
     */
    private TestSecondaryMenuInteractor(){}

    /**
     * Arguments are stored without checks, so nulls pass straight through. injectedPresenter is
     * not set, so it keeps whatever value the no-argument constructor leaves.
     */
    public static SecondaryMenuInteractor create(SecondaryMenuInteractor.SecondaryMenuPresenter presenter, Config config, List<RubricsSubElement> orderedListRubrics, List<Section> listRubricSection, RootManager.NavigationMenuListener navigationMenuListener, SecondaryMenuInput input, SecondaryMenuInteractor.SecondaryMenuListener listener) {
        SecondaryMenuInteractor interactor = new SecondaryMenuInteractor();
        interactor.presenter = presenter;
        interactor.config = config;
        interactor.orderedListRubrics = orderedListRubrics;
        interactor.listRubricSection = listRubricSection;
        interactor.navigationMenuListener = navigationMenuListener;
        interactor.input = input;
        interactor.listener = listener;
        return interactor;
    }
}
