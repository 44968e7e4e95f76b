/*
 * Fills the injected fields of a DapServiceConsentInteractor: injectedPresenter, presenter,
 * rootInteraction and input. injectMembers reads each of its four providers once, in that order,
 * and writes the result into the matching field. The static helpers are also called directly by
 * ComponentImpl, which supplies its own values and does not use this class's providers. Because
 * the two presenter fields have separate providers, they can hold different objects here. The
 * shown component passes the same cached presenter to both.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.dap_service.objects.DapServiceListConsentInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DapServiceConsentInteractor_MembersInjector implements MembersInjector<DapServiceConsentInteractor> {
  // Feeds injectedPresenter, a separate field from presenter, which gets presenterProvider.
  private final Provider<DapServiceConsentInteractor.DapServiceConsentPresenter> injectedPresenterProvider;

  private final Provider<DapServiceConsentInteractor.DapServiceConsentPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<DapServiceListConsentInput> inputProvider;

  public DapServiceConsentInteractor_MembersInjector(
      Provider<DapServiceConsentInteractor.DapServiceConsentPresenter> injectedPresenterProvider,
      Provider<DapServiceConsentInteractor.DapServiceConsentPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<DapServiceListConsentInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<DapServiceConsentInteractor> create(
      Provider<DapServiceConsentInteractor.DapServiceConsentPresenter> injectedPresenterProvider,
      Provider<DapServiceConsentInteractor.DapServiceConsentPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<DapServiceListConsentInput> inputProvider) {
    return new DapServiceConsentInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(DapServiceConsentInteractor instance) {
    // injectedPresenter is assigned in place, with no static helper, unlike the other three
    // fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // Every get() call here happens again on each injectMembers, so providers without caching give
    // a fresh value per injection.
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Records the target field as presenter; the helper overwrites any existing value without
  // checks.
  @InjectedFieldSignature("fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentInteractor.presenter")
  public static void injectPresenter(DapServiceConsentInteractor instance,
      DapServiceConsentInteractor.DapServiceConsentPresenter presenter) {
    instance.presenter = presenter;
  }

  // Accepts null; null checks happen in the caller, as ComponentImpl does with
  // checkNotNullFromComponent.
  @InjectedFieldSignature("fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentInteractor.rootInteraction")
  public static void injectRootInteraction(DapServiceConsentInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named("input") qualifier marks which input binding feeds this field.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentInteractor.input")
  public static void injectInput(DapServiceConsentInteractor instance,
      DapServiceListConsentInput input) {
    instance.input = input;
  }
}
