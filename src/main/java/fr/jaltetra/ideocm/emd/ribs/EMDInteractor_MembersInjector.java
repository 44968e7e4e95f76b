/*
 * Assigns an EMDInteractor's presenter, root interaction and qualified input from three providers,
 * always in that order. The static inject methods set one field each. DaggerEMDBuilder_Component
 * calls them directly with its own values instead of constructing this injector.
 */
package fr.jaltetra.ideocm.emd.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.emd.objects.InputEMD;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class EMDInteractor_MembersInjector implements MembersInjector<EMDInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<InputEMD> inputProvider;

  /**
   * The providers are kept unresolved until injectMembers, so construction has no side effects on
   * the graph.
   */
  public EMDInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<InputEMD> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  @Override
  public void injectMembers(EMDInteractor instance) {
    // One get() call per provider per injection. Injecting two interactors may yield shared or
    // separate objects depending on each provider's scope.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  public static MembersInjector<EMDInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<InputEMD> inputProvider) {
    return new EMDInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.emd.ribs.EMDInteractor.rootInteraction")
  public static void injectRootInteraction(EMDInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.emd.ribs.EMDInteractor.input")
  public static void injectInput(EMDInteractor instance, InputEMD input) {
    instance.input = input;
  }
}
