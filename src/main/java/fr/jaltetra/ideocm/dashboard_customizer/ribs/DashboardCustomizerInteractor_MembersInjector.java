/*
 * Writes the interactor's four injected fields: two presenter fields, the input and the root
 * interaction. injectMembers pulls one value from each provider it was built with. The static
 * inject methods let a component assign values it already holds. The component shown uses only the
 * static methods together with a direct write to injectedPresenter.
 */
package fr.jaltetra.ideocm.dashboard_customizer.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DashboardCustomizerInteractor_MembersInjector implements MembersInjector<DashboardCustomizerInteractor> {
  /**
   * The two presenter providers have the same type but feed different fields. Because each get()
   * is called separately, the two fields hold the same object only when both providers share a
   * cached source.
   */
  private final Provider<DashboardCustomizerInteractor.DashboardCustomizationPresenter> injectedPresenterProvider;

  private final Provider<DashboardCustomizerInteractor.DashboardCustomizationPresenter> presenterProvider;

  private final Provider<DashboardCustomizerInput> inputProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public DashboardCustomizerInteractor_MembersInjector(
      Provider<DashboardCustomizerInteractor.DashboardCustomizationPresenter> injectedPresenterProvider,
      Provider<DashboardCustomizerInteractor.DashboardCustomizationPresenter> presenterProvider,
      Provider<DashboardCustomizerInput> inputProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<DashboardCustomizerInteractor> create(
      Provider<DashboardCustomizerInteractor.DashboardCustomizationPresenter> injectedPresenterProvider,
      Provider<DashboardCustomizerInteractor.DashboardCustomizationPresenter> presenterProvider,
      Provider<DashboardCustomizerInput> inputProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new DashboardCustomizerInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(DashboardCustomizerInteractor instance) {
    // Fields are set in this order: injectedPresenter, presenter, input, root interaction. Each
    // provider is called once per injection.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectInput(instance, inputProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerInteractor.presenter")
  public static void injectPresenter(DashboardCustomizerInteractor instance,
      DashboardCustomizerInteractor.DashboardCustomizationPresenter presenter) {
    // Plain field assignment with no null check, so a null presenter is stored as is.
    instance.presenter = presenter;
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerInteractor.input")
  public static void injectInput(DashboardCustomizerInteractor instance,
      DashboardCustomizerInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerInteractor.rootInteraction")
  public static void injectRootInteraction(DashboardCustomizerInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    // Like the other setters, this assigns without any checks. The component shown null-checks the
    // root interaction before calling it.
    instance.rootInteraction = rootInteraction;
  }
}
