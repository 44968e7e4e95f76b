/*
 * Fills the injectable fields of a PresentationInteractor: two presenter fields and the input.
 * injectMembers pulls one value from each provider and assigns them in the order
 * injectedPresenter, presenter, input. The static helpers each set a single field, and
 * DaggerPresentationBuilder_Component calls them directly, bypassing the provider fields.
 * Assignments write the interactor's fields directly, so those fields must stay non-private and in
 * this package.
 */
package fr.jaltetra.ideocm.presentation.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.presentation.objects.PresentationInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresentationInteractor_MembersInjector implements MembersInjector<PresentationInteractor> {
  // Kept separate from presenterProvider even though both yield a PresentationPresenter; a caller
  // may pass the same provider for both, as the component's equivalent code does with its single
  // memoized presenter.
  private final Provider<PresentationInteractor.PresentationPresenter> injectedPresenterProvider;

  private final Provider<PresentationInteractor.PresentationPresenter> presenterProvider;

  private final Provider<PresentationInput> inputProvider;

  public PresentationInteractor_MembersInjector(
      Provider<PresentationInteractor.PresentationPresenter> injectedPresenterProvider,
      Provider<PresentationInteractor.PresentationPresenter> presenterProvider,
      Provider<PresentationInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<PresentationInteractor> create(
      Provider<PresentationInteractor.PresentationPresenter> injectedPresenterProvider,
      Provider<PresentationInteractor.PresentationPresenter> presenterProvider,
      Provider<PresentationInput> inputProvider) {
    return new PresentationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider);
  }

  @Override
  public void injectMembers(PresentationInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The Named qualifier records that the input binding is the one named presentationInput.
  @InjectedFieldSignature("fr.jaltetra.ideocm.presentation.ribs.PresentationInteractor.input")
  @Named("presentationInput")
  public static void injectInput(PresentationInteractor instance, PresentationInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.presentation.ribs.PresentationInteractor.presenter")
  public static void injectPresenter(PresentationInteractor instance,
      PresentationInteractor.PresentationPresenter presenter) {
    instance.presenter = presenter;
  }
}
