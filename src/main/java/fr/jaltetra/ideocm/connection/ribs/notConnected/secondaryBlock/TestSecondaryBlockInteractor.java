/*
 * Builds a SecondaryBlockInteractor without Dagger by setting only presenter and config directly,
 * and leaves injectedPresenter unassigned, unlike the Dagger injection paths.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

public class TestSecondaryBlockInteractor {

    private TestSecondaryBlockInteractor() {
        // static utility
    }

    public static SecondaryBlockInteractor create(SecondaryBlockInteractor.SecondaryBlockPresenter presenter, Config config) {
        SecondaryBlockInteractor component = new SecondaryBlockInteractor();

        component.presenter = presenter;
        component.config = config;

        return component;
    }

}
