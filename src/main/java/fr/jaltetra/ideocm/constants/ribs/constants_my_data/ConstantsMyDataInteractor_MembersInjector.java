/*
 * Fills the injectable fields of a ConstantsMyDataInteractor: the injected presenter, the
 * presenter, the nav bar and the named input. injectMembers reads each provider once and writes
 * the fields in a fixed order. It sets the first field directly and the other three through static
 * setters. The component in this package also calls those setters itself, bypassing injectMembers.
 * Nothing here checks for null, so whatever the providers return is stored as is.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.constants.object.InputConstantsDetailData;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class ConstantsMyDataInteractor_MembersInjector implements MembersInjector<ConstantsMyDataInteractor> {
    /**
     * Two separate presenter providers feed two fields. They may return different objects unless
     * both wrap the same cached source, as the component arranges.
     */
    private final Provider<ConstantsMyDataInteractor.ConstantsMyDataPresenter> injectedPresenterProvider;

    private final Provider<ConstantsMyDataInteractor.ConstantsMyDataPresenter> presenterProvider;

    private final Provider<RootManager.RootInteraction> navBarProvider;

    private final Provider<InputConstantsDetailData> inputProvider;

    public ConstantsMyDataInteractor_MembersInjector(
            Provider<ConstantsMyDataInteractor.ConstantsMyDataPresenter> injectedPresenterProvider,
            Provider<ConstantsMyDataInteractor.ConstantsMyDataPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> navBarProvider, Provider<InputConstantsDetailData> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.navBarProvider = navBarProvider;
        this.inputProvider = inputProvider;
    }

    public static MembersInjector<ConstantsMyDataInteractor> create(
            Provider<ConstantsMyDataInteractor.ConstantsMyDataPresenter> injectedPresenterProvider,
            Provider<ConstantsMyDataInteractor.ConstantsMyDataPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> navBarProvider, Provider<InputConstantsDetailData> inputProvider) {
        return new ConstantsMyDataInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, navBarProvider, inputProvider);
    }

    @Override
    public void injectMembers(ConstantsMyDataInteractor instance) {
        // injectedPresenter has no static setter, so it is assigned directly; the field must
        // therefore be visible from this package.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectNavBar(instance, navBarProvider.get());
        injectInput(instance, inputProvider.get());
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_my_data.ConstantsMyDataInteractor.presenter")
    public static void injectPresenter(ConstantsMyDataInteractor instance,
                                       ConstantsMyDataInteractor.ConstantsMyDataPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_my_data.ConstantsMyDataInteractor.navBar")
    public static void injectNavBar(ConstantsMyDataInteractor instance,
                                    RootManager.RootInteraction navBar) {
        instance.navBar = navBar;
    }

    /**
     * The Named("input") qualifier selects which InputConstantsDetailData binding feeds the input
     * field; the component passes the input given to its builder.
     */
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_my_data.ConstantsMyDataInteractor.input")
    public static void injectInput(ConstantsMyDataInteractor instance, InputConstantsDetailData input) {
        instance.input = input;
    }
}
