/*
 * Fills the four injectable fields of a WoundPhotoFormInteractor. On the instance path, the
 * constructor or create() stores one Provider per field, and injectMembers reads each once and
 * writes injectedPresenter, presenter, rootInteraction and input in that order. The static inject
 * methods each write one field, so a component can assign values without building this injector,
 * as ComponentImpl does. No value is checked for null here.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoForm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.wound.objects.WoundPhotoFormInput;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Records the javax.inject.Named qualifier used on the input field.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WoundPhotoFormInteractor_MembersInjector implements MembersInjector<WoundPhotoFormInteractor> {
  private final Provider<WoundPhotoFormInteractor.WoundPhotoFormPresenter> injectedPresenterProvider;

  private final Provider<WoundPhotoFormInteractor.WoundPhotoFormPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<WoundPhotoFormInput> inputProvider;

  public WoundPhotoFormInteractor_MembersInjector(
      Provider<WoundPhotoFormInteractor.WoundPhotoFormPresenter> injectedPresenterProvider,
      Provider<WoundPhotoFormInteractor.WoundPhotoFormPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WoundPhotoFormInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<WoundPhotoFormInteractor> create(
      Provider<WoundPhotoFormInteractor.WoundPhotoFormPresenter> injectedPresenterProvider,
      Provider<WoundPhotoFormInteractor.WoundPhotoFormPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WoundPhotoFormInput> inputProvider) {
    return new WoundPhotoFormInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(WoundPhotoFormInteractor instance) {
    // injectedPresenter is assigned directly because no static helper exists for it.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // The presenter comes from a separate provider, so the two presenter fields hold the same
    // object only when both providers return it.
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * The annotation ties this helper to the presenter field it writes.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.wound.ribs.woundPhotoForm.WoundPhotoFormInteractor.presenter")
  public static void injectPresenter(WoundPhotoFormInteractor instance,
      WoundPhotoFormInteractor.WoundPhotoFormPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.wound.ribs.woundPhotoForm.WoundPhotoFormInteractor.rootInteraction")
  public static void injectRootInteraction(WoundPhotoFormInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The Named("input") qualifier selects which WoundPhotoFormInput binding feeds this field.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.wound.ribs.woundPhotoForm.WoundPhotoFormInteractor.input")
  public static void injectInput(WoundPhotoFormInteractor instance, WoundPhotoFormInput input) {
    instance.input = input;
  }
}
