/*
 * Produces LuxtrustAssociationInteractor.LuxtrustAssociationListener instances by passing the root
 * RootInteractor to RootBuilder.Module. get() resolves the interactor through its provider, and
 * the static helper performs the module call and a null check, so both entry points return the
 * same kind of checked value.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_LuxtrustAssociationListenerFactory implements Factory<LuxtrustAssociationInteractor.LuxtrustAssociationListener> {
  /**
   * Consulted only when get() runs, so providing the interactor is deferred until the listener is
   * needed.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_LuxtrustAssociationListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public LuxtrustAssociationInteractor.LuxtrustAssociationListener get() {
    // Each invocation resolves the interactor anew and converts it; nothing is stored between
    // calls.
    return luxtrustAssociationListener(rootInteractorProvider.get());
  }

  /**
   * Builds a factory around the provider without resolving it.
   */
  public static RootBuilder_Module_LuxtrustAssociationListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_LuxtrustAssociationListenerFactory(rootInteractorProvider);
  }

  /**
   * The conversion step, reusable outside the factory with a ready interactor.
   */
  public static LuxtrustAssociationInteractor.LuxtrustAssociationListener luxtrustAssociationListener(
      RootInteractor rootInteractor) {
    LuxtrustAssociationInteractor.LuxtrustAssociationListener listener = RootBuilder.Module.luxtrustAssociationListener(rootInteractor);
    // Guards against a null listener by throwing NullPointerException.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
