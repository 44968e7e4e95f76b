/*
 * Fills the injectable fields of a WoundPhotoListInteractor from four providers. injectMembers
 * sets injectedPresenter, presenter, rootInteraction and input in that order, pulling each value
 * from its own provider at call time. The static inject methods assign a single field each.
 * DaggerWoundPhotoListBuilder_Component calls these static methods directly instead of creating an
 * instance of this class. The input value is qualified with the name "input" to match how it is
 * bound.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.wound.objects.WoundPhotoListInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WoundPhotoListInteractor_MembersInjector implements MembersInjector<WoundPhotoListInteractor> {
  /**
   * Separate from presenterProvider, so the two presenter fields can receive different instances
   * unless both providers return the same one.
   */
  private final Provider<WoundPhotoListInteractor.WoundPhotoListPresenter> injectedPresenterProvider;

  private final Provider<WoundPhotoListInteractor.WoundPhotoListPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<WoundPhotoListInput> inputProvider;

  public WoundPhotoListInteractor_MembersInjector(
      Provider<WoundPhotoListInteractor.WoundPhotoListPresenter> injectedPresenterProvider,
      Provider<WoundPhotoListInteractor.WoundPhotoListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WoundPhotoListInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<WoundPhotoListInteractor> create(
      Provider<WoundPhotoListInteractor.WoundPhotoListPresenter> injectedPresenterProvider,
      Provider<WoundPhotoListInteractor.WoundPhotoListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WoundPhotoListInput> inputProvider) {
    return new WoundPhotoListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  /**
   * Assigns injectedPresenter directly, with no static helper. The other three fields go through
   * the static methods below.
   */
  @Override
  public void injectMembers(WoundPhotoListInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.wound.ribs.woundPhotoList.WoundPhotoListInteractor.presenter")
  public static void injectPresenter(WoundPhotoListInteractor instance,
      WoundPhotoListInteractor.WoundPhotoListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.wound.ribs.woundPhotoList.WoundPhotoListInteractor.rootInteraction")
  public static void injectRootInteraction(WoundPhotoListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.wound.ribs.woundPhotoList.WoundPhotoListInteractor.input")
  public static void injectInput(WoundPhotoListInteractor instance, WoundPhotoListInput input) {
    instance.input = input;
  }
}
