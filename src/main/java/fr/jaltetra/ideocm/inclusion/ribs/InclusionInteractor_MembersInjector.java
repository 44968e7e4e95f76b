/*
 * Assigns an interactor's presenter, root interaction and input in one of two ways. injectMembers
 * sets all three at once from providers, and the static methods set one field at a time; the
 * inclusion component calls the static methods directly with values it already holds. Each
 * assignment is a plain field write, so the interactor's fields must be reachable from this
 * package, and nothing here checks for null.
 */
package fr.jaltetra.ideocm.inclusion.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.inclusion.objects.InclusionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class InclusionInteractor_MembersInjector implements MembersInjector<InclusionInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<InclusionInput> inputProvider;

  public InclusionInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<InclusionInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<InclusionInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<InclusionInput> inputProvider) {
    return new InclusionInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(InclusionInteractor instance) {
    // Each provider is read once per call, in the order presenter, root interaction, input. A
    // throwing provider leaves the earlier fields already set.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.inclusion.ribs.InclusionInteractor.rootInteraction")
  public static void injectRootInteraction(InclusionInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The Named("input") qualifier marks which InclusionInput binding fills this field.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.inclusion.ribs.InclusionInteractor.input")
  @Named("input")
  public static void injectInput(InclusionInteractor instance, InclusionInput input) {
    instance.input = input;
  }
}
