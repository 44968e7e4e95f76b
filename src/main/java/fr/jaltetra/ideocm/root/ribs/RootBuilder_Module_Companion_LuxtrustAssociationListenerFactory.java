/*
 * Creates the LuxtrustAssociationListener for the root scope from a RootInteractor. create or the
 * constructor stores a provider, and get() pulls the interactor from it and hands it to the static
 * luxtrustAssociationListener. That method gets the listener from
 * RootBuilder.Module.Companion.luxtrustAssociationListener and checks that it is not null before
 * returning it.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_LuxtrustAssociationListenerFactory implements Factory<LuxtrustAssociationInteractor.LuxtrustAssociationListener> {
  /**
   * Final; set once in the constructor.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_LuxtrustAssociationListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public LuxtrustAssociationInteractor.LuxtrustAssociationListener get() {
    // No result is kept, so repeated calls repeat both the provider lookup and the module call.
    return luxtrustAssociationListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_LuxtrustAssociationListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_LuxtrustAssociationListenerFactory(rootInteractorProvider);
  }

  public static LuxtrustAssociationInteractor.LuxtrustAssociationListener luxtrustAssociationListener(
      RootInteractor rootInteractor) {
    LuxtrustAssociationInteractor.LuxtrustAssociationListener listener = RootBuilder.Module.Companion.luxtrustAssociationListener(rootInteractor);
    // Throws NullPointerException on a null listener.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
