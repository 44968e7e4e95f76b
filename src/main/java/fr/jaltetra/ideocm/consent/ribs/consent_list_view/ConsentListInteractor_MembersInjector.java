/*
 * Fills the injectable fields of a ConsentListInteractor that already exists. injectMembers reads
 * each of the four providers once and writes injectedPresenter directly, then presenter,
 * rootInteraction and input through the public static inject helpers. The helpers let other code
 * set one field from a value it already holds. DaggerConsentListBuilder_Component uses them with
 * its memoized presenter, its parent's root interaction and its builder input instead of calling
 * injectMembers. Calling injectMembers twice replaces all four fields with fresh provider results.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_list_view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConsentListInteractor_MembersInjector implements MembersInjector<ConsentListInteractor> {
  // Two separate providers back the two presenter fields, so both fields hold the same object only
  // if both providers return it.
  private final Provider<ConsentListInteractor.ConsentListPresenter> injectedPresenterProvider;

  private final Provider<ConsentListInteractor.ConsentListPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ConsentListInput> inputProvider;

  public ConsentListInteractor_MembersInjector(
      Provider<ConsentListInteractor.ConsentListPresenter> injectedPresenterProvider,
      Provider<ConsentListInteractor.ConsentListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ConsentListInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ConsentListInteractor> create(
      Provider<ConsentListInteractor.ConsentListPresenter> injectedPresenterProvider,
      Provider<ConsentListInteractor.ConsentListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ConsentListInput> inputProvider) {
    return new ConsentListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ConsentListInteractor instance) {
    // injectedPresenter has no static helper, so it is the only field written inline.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInteractor.presenter")
  public static void injectPresenter(ConsentListInteractor instance,
      ConsentListInteractor.ConsentListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInteractor.rootInteraction")
  public static void injectRootInteraction(ConsentListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named qualifier means input comes from the binding called "input", not from an unqualified
  // ConsentListInput.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInteractor.input")
  public static void injectInput(ConsentListInteractor instance, ConsentListInput input) {
    instance.input = input;
  }
}
