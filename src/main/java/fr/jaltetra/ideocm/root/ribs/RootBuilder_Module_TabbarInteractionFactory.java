/*
 * Derives the RootManager.RootInteraction for the root scope from the root interactor, through the
 * module's tabbarInteraction method and a null check on its result.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_TabbarInteractionFactory implements Factory<RootManager.RootInteraction> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_TabbarInteractionFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public RootManager.RootInteraction get() {
    // Each call resolves the interactor and runs the module method again, with no caching in this
    // class.
    return tabbarInteraction(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_TabbarInteractionFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_TabbarInteractionFactory(rootInteractorProvider);
  }

  /**
   * Rejects a null return with a NullPointerException, so callers may rely on a non-null
   * interaction.
   */
  public static RootManager.RootInteraction tabbarInteraction(RootInteractor rootInteractor) {
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.tabbarInteraction(rootInteractor));
  }
}
