/*
 * Creates the root screen stack from the root view: the module's screenStack method builds it, and
 * a null result is rejected.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_ScreenStack$app_monaco_prodReleaseFactory implements Factory<ScreenStack> {
  /**
   * The view is resolved only when get is called, never at construction.
   */
  private final Provider<RootView> rootViewProvider;

  public RootBuilder_Module_ScreenStack$app_monaco_prodReleaseFactory(
      Provider<RootView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ScreenStack get() {
    // No caching happens at this level; every call asks the provider for a view and the module for
    // a new stack.
    return screenStack$app_monaco_prodRelease(rootViewProvider.get());
  }

  public static RootBuilder_Module_ScreenStack$app_monaco_prodReleaseFactory create(
      Provider<RootView> rootViewProvider) {
    return new RootBuilder_Module_ScreenStack$app_monaco_prodReleaseFactory(rootViewProvider);
  }

  public static ScreenStack screenStack$app_monaco_prodRelease(RootView rootView) {
    // Throws a NullPointerException if the module returns null, so a ScreenStack from here is
    // never null.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.screenStack$app_monaco_prodRelease(rootView));
  }
}
