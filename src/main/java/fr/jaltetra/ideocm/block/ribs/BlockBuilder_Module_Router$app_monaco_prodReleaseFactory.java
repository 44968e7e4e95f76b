/*
 * Builds a BlockRouter from four providers by delegating to
 * BlockBuilder.Module.router$app_monaco_prodRelease, not the companion-object variant.
 * DaggerBlockBuilder_Component wraps the factory returned by create() in DoubleCheck, so within
 * one component the module method runs once and its router is reused. The static router method
 * holds the null check and can be called directly with objects that are already resolved.
 */
package fr.jaltetra.ideocm.block.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.block.ribs.BlockBuilder.BlockScope")
public final class BlockBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<BlockRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<BlockBuilder.Component> componentProvider;

  private final Provider<BlockView> viewProvider;

  private final Provider<BlockInteractor> interactorProvider;

  public BlockBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<BlockBuilder.Component> componentProvider,
      Provider<BlockView> viewProvider, Provider<BlockInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BlockRouter get() {
    // Each call resolves all four providers before building; through the component, the screen
    // stack provider queries the parent component every time.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static BlockBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<BlockBuilder.Component> componentProvider,
      Provider<BlockView> viewProvider, Provider<BlockInteractor> interactorProvider) {
    return new BlockBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static BlockRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      BlockBuilder.Component component, BlockView view, BlockInteractor interactor) {
        BlockRouter router = BlockBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // Throws if the module method returns null, so callers never receive a null router.
        Preconditions.checkNotNullFromProvides(router);
        return router;
  }
}
