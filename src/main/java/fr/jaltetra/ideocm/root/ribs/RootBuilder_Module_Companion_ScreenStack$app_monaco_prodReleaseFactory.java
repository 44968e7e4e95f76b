/*
 * Builds the ScreenStack for the root scope from the RootView rather than from the interactor.
 * get() resolves the view on each call and passes it to
 * RootBuilder.Module.Companion.screenStack$app_monaco_prodRelease.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_ScreenStack$app_monaco_prodReleaseFactory implements Factory<ScreenStack> {
  private final Provider<RootView> rootViewProvider;

  public RootBuilder_Module_Companion_ScreenStack$app_monaco_prodReleaseFactory(
      Provider<RootView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ScreenStack get() {
    return screenStack$app_monaco_prodRelease(rootViewProvider.get());
  }

  public static RootBuilder_Module_Companion_ScreenStack$app_monaco_prodReleaseFactory create(
      Provider<RootView> rootViewProvider) {
    return new RootBuilder_Module_Companion_ScreenStack$app_monaco_prodReleaseFactory(rootViewProvider);
  }

  public static ScreenStack screenStack$app_monaco_prodRelease(RootView rootView) {
    // Returns the module's stack unchanged unless it is null, in which case NullPointerException
    // is thrown.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.screenStack$app_monaco_prodRelease(rootView));
  }
}
