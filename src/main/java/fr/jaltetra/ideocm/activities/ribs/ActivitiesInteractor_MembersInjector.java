/*
 * Injects the fields of an already constructed ActivitiesInteractor. injectMembers reads four
 * providers and assigns injectedPresenter, presenter, rootInteraction and input in that order. The
 * static helpers set presenter, rootInteraction or input alone, so a caller holding a ready value
 * can skip the provider. The object holds only the providers given at construction.
 */
package fr.jaltetra.ideocm.activities.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.activities.objects.ActivitiesInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ActivitiesInteractor_MembersInjector implements MembersInjector<ActivitiesInteractor> {
  /**
   * This provider and the next have the same presenter type but feed different fields, and each is
   * read once per injectMembers call.
   */
  private final Provider<ActivitiesInteractor.ActivitiesPresenter> injectedPresenterProvider;

  private final Provider<ActivitiesInteractor.ActivitiesPresenter> presenterProvider;

  /**
   * Supplies the RootManager.RootInteraction that ends up in the interactor's rootInteraction
   * field.
   */
  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ActivitiesInput> inputProvider;

  public ActivitiesInteractor_MembersInjector(
      Provider<ActivitiesInteractor.ActivitiesPresenter> injectedPresenterProvider,
      Provider<ActivitiesInteractor.ActivitiesPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<ActivitiesInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ActivitiesInteractor> create(
      Provider<ActivitiesInteractor.ActivitiesPresenter> injectedPresenterProvider,
      Provider<ActivitiesInteractor.ActivitiesPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<ActivitiesInput> inputProvider) {
    return new ActivitiesInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ActivitiesInteractor instance) {
    // Set by direct field access rather than through a helper, and before any other field.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    // Assigned last, so if an earlier provider throws, input stays unset on the instance.
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.activities.ribs.ActivitiesInteractor.presenter")
  public static void injectPresenter(ActivitiesInteractor instance, ActivitiesInteractor.ActivitiesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The helper does only the assignment and accepts whatever value it is given, including null.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.activities.ribs.ActivitiesInteractor.rootInteraction")
  public static void injectRootInteraction(ActivitiesInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The Named("input") qualifier ties this field to the ActivitiesInput binding with that name,
   * which can differ from an unqualified ActivitiesInput.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.activities.ribs.ActivitiesInteractor.input")
  public static void injectInput(ActivitiesInteractor instance, ActivitiesInput input) {
    instance.input = input;
  }
}
