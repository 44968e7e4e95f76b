/*
 * Provides SecondaryMenuInteractor.SecondaryMenuListener for the root scope. The stored provider
 * yields a RootInteractor on each get(), and RootBuilder.Module.Companion.secondaryMenuListener
 * turns it into the listener.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_SecondaryMenuListenerFactory implements Factory<SecondaryMenuInteractor.SecondaryMenuListener> {
  /**
   * Held unresolved, so building the factory needs no interactor; resolution waits for get().
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_SecondaryMenuListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public SecondaryMenuInteractor.SecondaryMenuListener get() {
    return secondaryMenuListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_SecondaryMenuListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_SecondaryMenuListenerFactory(rootInteractorProvider);
  }

  public static SecondaryMenuInteractor.SecondaryMenuListener secondaryMenuListener(RootInteractor rootInteractor) {
    // A null from the module method throws NullPointerException instead of injecting a missing
    // listener.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.secondaryMenuListener(rootInteractor));
  }
}
