/*
 * Provides RootManager.RootInteraction, which the Companion module builds from the RootInteractor
 * under the name tabbarInteraction, so the binding's type and the method name differ. get()
 * resolves the interactor and delegates to the static method, which adds the null check.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_TabbarInteractionFactory implements Factory<RootManager.RootInteraction> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_TabbarInteractionFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public RootManager.RootInteraction get() {
    return tabbarInteraction(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_TabbarInteractionFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_TabbarInteractionFactory(rootInteractorProvider);
  }

  public static RootManager.RootInteraction tabbarInteraction(RootInteractor rootInteractor) {
    // A null interaction from the module method ends in NullPointerException here instead of at
    // its first use.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.tabbarInteraction(rootInteractor));
  }
}
