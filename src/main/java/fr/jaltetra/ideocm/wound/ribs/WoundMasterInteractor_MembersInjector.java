/*
 * Fills the injectedPresenter, rootInteraction and input fields of a WoundMasterInteractor from
 * three providers. injectMembers resolves each provider once per call and writes the fields in
 * that order. ComponentImpl also calls the two static setters directly, skipping an instance of
 * this class and supplying the values itself.
 */
package fr.jaltetra.ideocm.wound.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.wound.objects.WoundMasterInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class WoundMasterInteractor_MembersInjector implements MembersInjector<WoundMasterInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<WoundMasterInput> inputProvider;

  public WoundMasterInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<WoundMasterInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Returns a new injector on each call, holding the given providers.
   */
  public static MembersInjector<WoundMasterInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<WoundMasterInput> inputProvider) {
    return new WoundMasterInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(WoundMasterInteractor instance) {
    // injectedPresenter is assigned directly, while the other two fields go through the static
    // helpers that ComponentImpl reuses.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.wound.ribs.WoundMasterInteractor.rootInteraction")
  public static void injectRootInteraction(WoundMasterInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    // Overwrites any previous value without a null check.
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The Named qualifier "input" marks which binding feeds this field; ComponentImpl passes the
   * builder's input straight in.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.wound.ribs.WoundMasterInteractor.input")
  public static void injectInput(WoundMasterInteractor instance, WoundMasterInput input) {
    instance.input = input;
  }
}
