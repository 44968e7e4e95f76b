/*
 * Fills four fields of a DACRequestCreationInteractor from providers: injectedPresenter,
 * presenter, rootInteraction and the input qualified as "input". injectMembers() reads each
 * provider once and assigns the fields in that order. The public static setters let a component
 * set a single field without an instance of this class.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.dac_request.objects.DACRequestCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DACRequestCreationInteractor_MembersInjector implements MembersInjector<DACRequestCreationInteractor> {
  /**
   * Two separate presenter providers back injectedPresenter and presenter; the fields hold the
   * same object only when both providers return it.
   */
  private final Provider<DACRequestCreationInteractor.DACRequestCreationPresenter> injectedPresenterProvider;

  private final Provider<DACRequestCreationInteractor.DACRequestCreationPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<DACRequestCreationInput> inputProvider;

  public DACRequestCreationInteractor_MembersInjector(
      Provider<DACRequestCreationInteractor.DACRequestCreationPresenter> injectedPresenterProvider,
      Provider<DACRequestCreationInteractor.DACRequestCreationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<DACRequestCreationInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<DACRequestCreationInteractor> create(
      Provider<DACRequestCreationInteractor.DACRequestCreationPresenter> injectedPresenterProvider,
      Provider<DACRequestCreationInteractor.DACRequestCreationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<DACRequestCreationInput> inputProvider) {
    return new DACRequestCreationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(DACRequestCreationInteractor instance) {
    // Each get() is called once per injectMembers(), so an unscoped provider gives each
    // interactor, and each repeated injection, a fresh object.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    // Input is assigned last; an exception from an earlier provider leaves the earlier fields set
    // and this one untouched.
    injectInput(instance, inputProvider.get());
  }

  /**
   * The qualifier on this setter records that the bound DACRequestCreationInput must be the one
   * named "input", not an unqualified binding.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation.DACRequestCreationInteractor.input")
  public static void injectInput(DACRequestCreationInteractor instance,
      DACRequestCreationInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation.DACRequestCreationInteractor.presenter")
  public static void injectPresenter(DACRequestCreationInteractor instance,
      DACRequestCreationInteractor.DACRequestCreationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field assignment with no null check; a null from the provider is stored as is.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation.DACRequestCreationInteractor.rootInteraction")
  public static void injectRootInteraction(DACRequestCreationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
