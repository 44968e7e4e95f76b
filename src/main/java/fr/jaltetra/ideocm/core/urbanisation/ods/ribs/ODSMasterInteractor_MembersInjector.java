/*
 * Fills the injectable fields of an already constructed ODSMasterInteractor. injectMembers sets
 * injectedPresenter directly from one provider and sets rootInteraction through the static
 * injectRootInteraction from the other. The static setter can also be called on its own, and
 * TestODSMasterInteractor assigns the same field by hand.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ODSMasterInteractor_MembersInjector implements MembersInjector<ODSMasterInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public ODSMasterInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<ODSMasterInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new ODSMasterInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(ODSMasterInteractor instance) {
    // Both providers are read on each injectMembers call, so injecting the same instance twice
    // replaces both fields with whatever the providers return at that time. The presenter is
    // assigned first.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor.rootInteraction")
  public static void injectRootInteraction(ODSMasterInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    // A plain field assignment: whatever value is passed, null included, is stored as is.
    instance.rootInteraction = rootInteraction;
  }
}
