/*
 * MembersInjector that fills four fields of a RequestConciliationInteractor: two presenter fields,
 * the root interaction, and the input carrying the @Named("input") qualifier. injectMembers pulls
 * each provider once and assigns the fields in that order. The public static helpers let a
 * component set fields from values it already holds, which is how ComponentImpl injects, without
 * constructing this class.
 */
package fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.conciliation.objects.RequestConciliationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class RequestConciliationInteractor_MembersInjector implements MembersInjector<RequestConciliationInteractor> {
  // injectedPresenter and presenter come from separate providers, so they can differ if bound
  // differently; ComponentImpl supplies the same view for both.
  private final Provider<RequestConciliationInteractor.RequestConciliationPresenter> injectedPresenterProvider;

  private final Provider<RequestConciliationInteractor.RequestConciliationPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<RequestConciliationInput> inputProvider;

  public RequestConciliationInteractor_MembersInjector(
      Provider<RequestConciliationInteractor.RequestConciliationPresenter> injectedPresenterProvider,
      Provider<RequestConciliationInteractor.RequestConciliationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<RequestConciliationInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<RequestConciliationInteractor> create(
      Provider<RequestConciliationInteractor.RequestConciliationPresenter> injectedPresenterProvider,
      Provider<RequestConciliationInteractor.RequestConciliationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<RequestConciliationInput> inputProvider) {
    return new RequestConciliationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(RequestConciliationInteractor instance) {
    // injectedPresenter has no static helper and is assigned inline, so other code that sets it
    // must write the field directly, as ComponentImpl does.
    instance.injectedPresenter = (RequestConciliationInteractor.RequestConciliationPresenter) injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Carries the field's @Named("input") qualifier, so the binding that feeds it must use that same
  // name.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs.RequestConciliationInteractor.input")
  public static void injectInput(RequestConciliationInteractor instance,
      RequestConciliationInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs.RequestConciliationInteractor.presenter")
  public static void injectPresenter(RequestConciliationInteractor instance,
      RequestConciliationInteractor.RequestConciliationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs.RequestConciliationInteractor.rootInteraction")
  public static void injectRootInteraction(RequestConciliationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
