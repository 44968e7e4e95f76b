/*
 * Supplies BlockRouter instances by pulling a ScreenStack, the block component, the view and the
 * interactor from four providers and passing them to
 * BlockBuilder.Module.Companion.router$app_monaco_prodRelease. get() resolves every provider again
 * on each call, so any caching has to come from the providers or from a wrapper placed around this
 * factory. The static router method lets a caller that already holds the four objects build a
 * router without going through providers.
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
public final class BlockBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<BlockRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<BlockBuilder.Component> componentProvider;

  private final Provider<BlockView> viewProvider;

  private final Provider<BlockInteractor> interactorProvider;

  public BlockBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<BlockBuilder.Component> componentProvider,
      Provider<BlockView> viewProvider, Provider<BlockInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BlockRouter get() {
    // Providers are resolved left to right in parameter order, so providers with side effects run
    // in that order on every get().
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static BlockBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<BlockBuilder.Component> componentProvider,
      Provider<BlockView> viewProvider, Provider<BlockInteractor> interactorProvider) {
    return new BlockBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static BlockRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      BlockBuilder.Component component, BlockView view, BlockInteractor interactor) {
        BlockRouter router = BlockBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // A null router from the module method throws here, so a router handed out is never null.
        Preconditions.checkNotNullFromProvides(router);
        return router;
  }
}
