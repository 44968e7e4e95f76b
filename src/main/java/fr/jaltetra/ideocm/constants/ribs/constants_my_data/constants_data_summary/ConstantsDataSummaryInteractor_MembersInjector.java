/*
 * Fills three fields of an already constructed ConstantsDataSummaryInteractor: injectedPresenter
 * and presenter each come from their own provider, and input comes from a provider bound under the
 * name "input". injectMembers sets them in that order. The static injectPresenter and injectInput
 * let a component assign single fields without holding an injector, and the component in this
 * document does just that. Whether the two presenter fields hold the same object depends on the
 * providers passed in.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.constants.object.InputConstantsDetailData;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
        "javax.inject.Named"
})
@DaggerGenerated
public final class ConstantsDataSummaryInteractor_MembersInjector implements MembersInjector<ConstantsDataSummaryInteractor> {
    // Kept apart from presenterProvider, so two unscoped providers would give the interactor two
    // different presenter objects.
    private final Provider<ConstantsDataSummaryInteractor.ConstantsDataSummaryPresenter> injectedPresenterProvider;

    private final Provider<ConstantsDataSummaryInteractor.ConstantsDataSummaryPresenter> presenterProvider;

    private final Provider<InputConstantsDetailData> inputProvider;

    public ConstantsDataSummaryInteractor_MembersInjector(
            Provider<ConstantsDataSummaryInteractor.ConstantsDataSummaryPresenter> injectedPresenterProvider,
            Provider<ConstantsDataSummaryInteractor.ConstantsDataSummaryPresenter> presenterProvider,
            Provider<InputConstantsDetailData> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.inputProvider = inputProvider;
    }

    // Equivalent to the constructor, but returns the instance typed as the MembersInjector
    // interface.
    public static MembersInjector<ConstantsDataSummaryInteractor> create(
            Provider<ConstantsDataSummaryInteractor.ConstantsDataSummaryPresenter> injectedPresenterProvider,
            Provider<ConstantsDataSummaryInteractor.ConstantsDataSummaryPresenter> presenterProvider,
            Provider<InputConstantsDetailData> inputProvider) {
        return new ConstantsDataSummaryInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider);
    }

    @Override
    public void injectMembers(ConstantsDataSummaryInteractor instance) {
        // injectedPresenter has no static setter and is assigned directly, which needs the field
        // to be reachable from this package.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectInput(instance, inputProvider.get());
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary.ConstantsDataSummaryInteractor.presenter")
    public static void injectPresenter(ConstantsDataSummaryInteractor instance,
                                       ConstantsDataSummaryInteractor.ConstantsDataSummaryPresenter presenter) {
        instance.presenter = presenter;
    }

    // The "input" name is the qualifier Dagger uses to pick the InputConstantsDetailData binding
    // for this field.
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary.ConstantsDataSummaryInteractor.input")
    public static void injectInput(ConstantsDataSummaryInteractor instance, InputConstantsDetailData input) {
        instance.input = input;
    }
}
