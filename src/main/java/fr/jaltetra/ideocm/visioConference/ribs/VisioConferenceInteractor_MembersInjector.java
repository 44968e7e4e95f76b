/*
 * Fills the injected fields of an existing VisioConferenceInteractor. injectMembers sets
 * injectedPresenter from one provider and then rootInteraction from another. The static
 * injectRootInteraction lets a component set that field without holding an instance of this
 * injector.
 */
package fr.jaltetra.ideocm.visioConference.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VisioConferenceInteractor_MembersInjector implements MembersInjector<VisioConferenceInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public VisioConferenceInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<VisioConferenceInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new VisioConferenceInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(VisioConferenceInteractor instance) {
    // Each call pulls a value from the presenter provider again, so whether every interactor gets
    // the same EmptyPresenter depends on how that provider was built.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.visioConference.ribs.VisioConferenceInteractor.rootInteraction")
  public static void injectRootInteraction(VisioConferenceInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    // The field is assigned with no null check, so a null RootInteraction is stored as it is.
    instance.rootInteraction = rootInteraction;
  }
}
