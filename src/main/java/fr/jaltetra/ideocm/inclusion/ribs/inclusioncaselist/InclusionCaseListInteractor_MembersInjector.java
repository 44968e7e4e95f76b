/*
 * Fills the injectable fields of an InclusionCaseListInteractor. Two fields hold the presenter,
 * and the others hold the root interaction and the input. injectMembers pulls one value from each
 * of four providers and writes them in a fixed order. The static helpers set single fields, so
 * other code can inject without building an instance of this class, and the component in this
 * package does just that.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.inclusion.objects.InclusionCaseListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InclusionCaseListInteractor_MembersInjector implements MembersInjector<InclusionCaseListInteractor> {
  // The two presenter providers are separate parameters, so they may differ; the component feeds
  // both from one cached provider.
  private final Provider<InclusionCaseListInteractor.InclusionCaseListPresenter> injectedPresenterProvider;

  private final Provider<InclusionCaseListInteractor.InclusionCaseListPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<InclusionCaseListInput> inputProvider;

  public InclusionCaseListInteractor_MembersInjector(
      Provider<InclusionCaseListInteractor.InclusionCaseListPresenter> injectedPresenterProvider,
      Provider<InclusionCaseListInteractor.InclusionCaseListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InclusionCaseListInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<InclusionCaseListInteractor> create(
      Provider<InclusionCaseListInteractor.InclusionCaseListPresenter> injectedPresenterProvider,
      Provider<InclusionCaseListInteractor.InclusionCaseListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InclusionCaseListInput> inputProvider) {
    return new InclusionCaseListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(InclusionCaseListInteractor instance) {
    // This field has no static helper, so it is assigned inline here and in the component's
    // injection method.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    // Each provider is called once per injectMembers call, so a provider that builds fresh objects
    // gives every interactor its own.
    injectInput(instance, inputProvider.get());
  }

  // This helper writes the presenter field directly, so callers must pass a non-null presenter
  // themselves; it performs no check.
  @InjectedFieldSignature("fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist.InclusionCaseListInteractor.presenter")
  public static void injectPresenter(InclusionCaseListInteractor instance,
      InclusionCaseListInteractor.InclusionCaseListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist.InclusionCaseListInteractor.rootInteraction")
  public static void injectRootInteraction(InclusionCaseListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named("input") qualifier means the input bound under that name is the one that lands in
  // the interactor's input field.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist.InclusionCaseListInteractor.input")
  public static void injectInput(InclusionCaseListInteractor instance, InclusionCaseListInput input) {
    instance.input = input;
  }
}
