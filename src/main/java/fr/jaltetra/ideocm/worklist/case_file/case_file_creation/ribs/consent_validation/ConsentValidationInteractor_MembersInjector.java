/*
 * Fills the injectable fields of an already built ConsentValidationInteractor: injectedPresenter,
 * presenter, rootInteraction and input, each from its own provider. injectMembers reads every
 * provider once per call and assigns in a fixed order. The three static inject methods each set a
 * single field, and DaggerConsentValidationBuilder_Component also calls them when it injects
 * without this class. No value is null checked here, so a provider that returns null leaves that
 * field null.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.ConsentValidationInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class ConsentValidationInteractor_MembersInjector implements MembersInjector<ConsentValidationInteractor> {
  // Kept apart from presenterProvider, so injectedPresenter and presenter receive the same object
  // only when both providers return the same instance, as the component's cached presenter
  // provider does.
  private final Provider<ConsentValidationInteractor.ConsentValidationPresenter> injectedPresenterProvider;

  private final Provider<ConsentValidationInteractor.ConsentValidationPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ConsentValidationInput> inputProvider;

  public ConsentValidationInteractor_MembersInjector(
      Provider<ConsentValidationInteractor.ConsentValidationPresenter> injectedPresenterProvider,
      Provider<ConsentValidationInteractor.ConsentValidationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ConsentValidationInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ConsentValidationInteractor> create(
      Provider<ConsentValidationInteractor.ConsentValidationPresenter> injectedPresenterProvider,
      Provider<ConsentValidationInteractor.ConsentValidationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ConsentValidationInput> inputProvider) {
    return new ConsentValidationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ConsentValidationInteractor instance) {
    // injectedPresenter is written directly rather than through a static helper like the other
    // three fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    // The input is assigned last; this method only writes fields and reads none, so the order
    // carries no dependency between them.
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation.ConsentValidationInteractor.presenter")
  public static void injectPresenter(ConsentValidationInteractor instance,
      ConsentValidationInteractor.ConsentValidationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation.ConsentValidationInteractor.rootInteraction")
  public static void injectRootInteraction(ConsentValidationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // Only the ConsentValidationInput bound under the name input can satisfy this field.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation.ConsentValidationInteractor.input")
  public static void injectInput(ConsentValidationInteractor instance,
      ConsentValidationInput input) {
    instance.input = input;
  }
}
