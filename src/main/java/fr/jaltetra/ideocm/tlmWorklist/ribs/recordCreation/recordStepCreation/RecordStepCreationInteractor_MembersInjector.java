/*
 * Fills the injected fields of a RecordStepCreationInteractor from four Dagger providers.
 * injectMembers resolves each provider once per call and writes injectedPresenter, input,
 * presenter and listener, in that order. The public static inject methods each set one field, so
 * other code can set a field without building this injector. create() is a static alternative to
 * the constructor.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.tlmWorklist.objects.RecordStepCreationInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class RecordStepCreationInteractor_MembersInjector implements MembersInjector<RecordStepCreationInteractor> {
    // Feeds the injectedPresenter field. presenterProvider feeds the separate presenter field, so
    // the two fields can hold different instances if the providers differ.
    private final Provider<RecordStepCreationInteractor.RecordStepCreationPresenter> injectedPresenterProvider;

    // Must match the binding qualified @Named("input"), as recorded on injectInput.
    private final Provider<RecordStepCreationInput> inputProvider;

    private final Provider<RecordStepCreationInteractor.RecordStepCreationPresenter> presenterProvider;

    private final Provider<RecordStepCreationInteractor.RecordStepCreationListener> listenerProvider;

    public RecordStepCreationInteractor_MembersInjector(Provider<RecordStepCreationInteractor.RecordStepCreationPresenter> injectedPresenterProvider,
            Provider<RecordStepCreationInput> inputProvider, Provider<RecordStepCreationInteractor.RecordStepCreationPresenter> presenterProvider,
            Provider<RecordStepCreationInteractor.RecordStepCreationListener> listenerProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.inputProvider = inputProvider;
        this.presenterProvider = presenterProvider;
        this.listenerProvider = listenerProvider;
    }

    public static MembersInjector<RecordStepCreationInteractor> create(
            Provider<RecordStepCreationInteractor.RecordStepCreationPresenter> injectedPresenterProvider, Provider<RecordStepCreationInput> inputProvider,
            Provider<RecordStepCreationInteractor.RecordStepCreationPresenter> presenterProvider,
            Provider<RecordStepCreationInteractor.RecordStepCreationListener> listenerProvider) {
        return new RecordStepCreationInteractor_MembersInjector(injectedPresenterProvider, inputProvider, presenterProvider,
                listenerProvider);
    }

    @Override
    public void injectMembers(RecordStepCreationInteractor instance) {
        // Every provider is called on each injectMembers call, so injecting the same interactor
        // twice replaces all four fields with freshly resolved values.
        instance.injectedPresenter = (RecordStepCreationInteractor.RecordStepCreationPresenter) injectedPresenterProvider.get();
        // Each remaining field goes through its static helper, which is a plain assignment with no
        // null check, so a null from a provider is stored as is.
        injectInput(instance, inputProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectListener(instance, listenerProvider.get());
    }

    // Sets only input. The annotations record the target field and its @Named("input") qualifier;
    // they do not change the assignment.
    @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationInteractor.input")
    @Named("input")
    public static void injectInput(RecordStepCreationInteractor instance, RecordStepCreationInput input) {
        instance.input = input;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationInteractor.presenter")
    public static void injectPresenter(RecordStepCreationInteractor instance, RecordStepCreationInteractor.RecordStepCreationPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationInteractor.listener")
    public static void injectListener(RecordStepCreationInteractor instance, RecordStepCreationInteractor.RecordStepCreationListener listener) {
        instance.listener = listener;
    }
}
