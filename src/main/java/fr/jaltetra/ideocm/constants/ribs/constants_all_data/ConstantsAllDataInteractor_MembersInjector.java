/*
 * Fills four fields of a ConstantsAllDataInteractor from providers: injectedPresenter, presenter,
 * listener and inputConstantsHealthData. injectMembers pulls one value from each provider and
 * writes the fields in that order. The static inject methods set a single field from a value the
 * caller already holds, without an injector instance. The input field's setter carries the Named
 * qualifier input_constants_health_data.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_all_data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.constants.object.InputConstantsHealthData;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class ConstantsAllDataInteractor_MembersInjector implements MembersInjector<ConstantsAllDataInteractor> {
    private final Provider<ConstantsAllDataInteractor.AllDataListener> listenerProvider;

    private final Provider<InputConstantsHealthData> inputConstantsHealthDataProvider;

    private final Provider<ConstantsAllDataInteractor.ConstantsAllDataPresenter> injectedPresenterProvider;

    private final Provider<ConstantsAllDataInteractor.ConstantsAllDataPresenter> presenterProvider;

    /**
     * Two presenter providers are kept apart, one for the directly assigned injectedPresenter and
     * one for presenter; nothing stops a caller from passing the same provider for both.
     */
    public ConstantsAllDataInteractor_MembersInjector(
            Provider<ConstantsAllDataInteractor.ConstantsAllDataPresenter> injectedPresenterProvider,
            Provider<ConstantsAllDataInteractor.ConstantsAllDataPresenter> presenterProvider,
            Provider<ConstantsAllDataInteractor.AllDataListener> listenerProvider,
            Provider<InputConstantsHealthData> inputConstantsHealthDataProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.listenerProvider = listenerProvider;
        this.inputConstantsHealthDataProvider = inputConstantsHealthDataProvider;
    }

    public static MembersInjector<ConstantsAllDataInteractor> create(
            Provider<ConstantsAllDataInteractor.ConstantsAllDataPresenter> injectedPresenterProvider,
            Provider<ConstantsAllDataInteractor.ConstantsAllDataPresenter> presenterProvider,
            Provider<ConstantsAllDataInteractor.AllDataListener> listenerProvider,
            Provider<InputConstantsHealthData> inputConstantsHealthDataProvider) {
        return new ConstantsAllDataInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputConstantsHealthDataProvider);
    }

    @Override
    public void injectMembers(ConstantsAllDataInteractor instance) {
        // injectedPresenter is written directly rather than through a static helper. Each
        // provider's get() is called once per injection, so a provider that does not cache gives
        // every interactor its own values.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectListener(instance, listenerProvider.get());
        injectInputConstantsHealthData(instance, inputConstantsHealthDataProvider.get());
    }

    @Named("input_constants_health_data")
    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_all_data.ConstantsAllDataInteractor.inputConstantsHealthData")
    public static void injectInputConstantsHealthData(ConstantsAllDataInteractor instance,
            InputConstantsHealthData inputConstantsHealthData) {
        // Stored as given, with no null check.
        instance.inputConstantsHealthData = inputConstantsHealthData;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_all_data.ConstantsAllDataInteractor.listener")
    public static void injectListener(ConstantsAllDataInteractor instance,
            ConstantsAllDataInteractor.AllDataListener listener) {
        // A plain field write, callable on its own to set just the listener.
        instance.listener = listener;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_all_data.ConstantsAllDataInteractor.presenter")
    public static void injectPresenter(ConstantsAllDataInteractor instance,
            ConstantsAllDataInteractor.ConstantsAllDataPresenter presenter) {
        // A plain field write with no check; it does not touch injectedPresenter.
        instance.presenter = presenter;
    }
}
