/*
 * Fills the injectable fields of an existing ConstantsHealthDataInteractor from five providers.
 * injectMembers reads each provider once and writes the value into the matching field. The static
 * inject methods each set one field and can also be called on their own. The providers are fixed
 * at construction, and the interactor must already exist before injectMembers is called.
 */
package fr.jaltetra.ideocm.constants.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.constants.object.InputConstantsHealthData;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Declares that javax.inject.Named is used as a qualifier. It is needed by the
 * inputConstantsHealthData binding, which is selected by the name input_constants_health_data.
 */
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class ConstantsHealthDataInteractor_MembersInjector implements MembersInjector<ConstantsHealthDataInteractor> {
    // Both this provider and presenterProvider supply a ConstantsHealthDataPresenter. This one
    // fills injectedPresenter, and the other fills presenter, so the two fields can receive
    // different instances if the providers are bound differently.
    private final Provider<ConstantsHealthDataInteractor.ConstantsHealthDataPresenter> injectedPresenterProvider;
    private final Provider<ConstantsHealthDataInteractor.ConstantsHealthDataPresenter> presenterProvider;
    private final Provider<InputConstantsHealthData> inputConstantsHealthDataProvider;
    private final Provider<ConstantsHealthDataInteractor.HealthDataListener> listenerProvider;
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    // The parameter order here is injectedPresenter, presenter, rootInteraction, listener, input
    // data. create() passes its arguments in the same order, and swapping the two presenter
    // providers would still compile because they share a type.
    public ConstantsHealthDataInteractor_MembersInjector(Provider<ConstantsHealthDataInteractor.ConstantsHealthDataPresenter> injectedPresenterProvider, Provider<ConstantsHealthDataInteractor.ConstantsHealthDataPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<ConstantsHealthDataInteractor.HealthDataListener> listenerProvider, Provider<InputConstantsHealthData> inputConstantsHealthDataProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.listenerProvider = listenerProvider;
        this.inputConstantsHealthDataProvider = inputConstantsHealthDataProvider;
    }

    public static MembersInjector<ConstantsHealthDataInteractor> create(Provider<ConstantsHealthDataInteractor.ConstantsHealthDataPresenter> injectedPresenterProvider, Provider<ConstantsHealthDataInteractor.ConstantsHealthDataPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<ConstantsHealthDataInteractor.HealthDataListener> listenerProvider, Provider<InputConstantsHealthData> inputConstantsHealthDataProvider) {
        return new ConstantsHealthDataInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, listenerProvider, inputConstantsHealthDataProvider);
    }

    // Writes the fields in a fixed order: injectedPresenter, presenter, rootInteraction, listener,
    // then inputConstantsHealthData. Each provider's get() is called exactly once per
    // injectMembers call. Calling injectMembers twice asks every provider again and overwrites the
    // fields.
    public void injectMembers(ConstantsHealthDataInteractor constantsHealthDataInteractor) {
        // This field is assigned inline, while the other four go through their static inject
        // methods. The cast restates the type the provider already declares.
        constantsHealthDataInteractor.injectedPresenter = (ConstantsHealthDataInteractor.ConstantsHealthDataPresenter) this.injectedPresenterProvider.get();
        injectPresenter(constantsHealthDataInteractor, this.presenterProvider.get());
        injectRootInteraction(constantsHealthDataInteractor, this.rootInteractionProvider.get());
        injectListener(constantsHealthDataInteractor, this.listenerProvider.get());
        injectInputConstantsHealthData(constantsHealthDataInteractor, this.inputConstantsHealthDataProvider.get());
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor.presenter")
    public static void injectPresenter(ConstantsHealthDataInteractor constantsHealthDataInteractor, ConstantsHealthDataInteractor.ConstantsHealthDataPresenter constantsHealthDataPresenter) {
        constantsHealthDataInteractor.presenter = constantsHealthDataPresenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor.rootInteraction")
    public static void injectRootInteraction(ConstantsHealthDataInteractor constantsHealthDataInteractor, RootManager.RootInteraction rootInteraction) {
        constantsHealthDataInteractor.rootInteraction = rootInteraction;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor.listener")
    public static void injectListener(ConstantsHealthDataInteractor constantsHealthDataInteractor, ConstantsHealthDataInteractor.HealthDataListener healthDataListener) {
        constantsHealthDataInteractor.listener = healthDataListener;
    }

    @Named("input_constants_health_data")
    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor.inputConstantsHealthData")
    public static void injectInputConstantsHealthData(ConstantsHealthDataInteractor constantsHealthDataInteractor, InputConstantsHealthData inputConstantsHealthData) {
        constantsHealthDataInteractor.inputConstantsHealthData = inputConstantsHealthData;
    }
}
