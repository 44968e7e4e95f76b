/*
 * Supplies the content factory list router through Dagger's Factory contract, delegating to the
 * module's companion object. The constructor and create only store the four providers, and nothing
 * is resolved until get(). get() pulls the component, view, interactor and screen stack and passes
 * them to the static router method. That method can also be called directly, and it rejects a null
 * result.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListBuilder.ContentFactoryListScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentFactoryListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Each provider is read once per get() call, never earlier.
   */
  private final Provider<ContentFactoryListBuilder.Component> componentProvider;

  private final Provider<ContentFactoryListView> viewProvider;

  private final Provider<ContentFactoryListInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public ContentFactoryListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ContentFactoryListBuilder.Component> componentProvider,
      Provider<ContentFactoryListView> viewProvider,
      Provider<ContentFactoryListInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public ContentFactoryListRouter get() {
    // Nothing is cached here: every get() re-reads all four providers and calls the module again,
    // so any single-instance behaviour must come from whoever wraps this factory.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static ContentFactoryListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ContentFactoryListBuilder.Component> componentProvider,
      Provider<ContentFactoryListView> viewProvider,
      Provider<ContentFactoryListInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new ContentFactoryListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  public static ContentFactoryListRouter router$app_monaco_prodRelease(
      ContentFactoryListBuilder.Component component, ContentFactoryListView view,
      ContentFactoryListInteractor interactor, ScreenStack screenStack) {
    // This goes through Module.Companion, which is the only difference from the sibling factory
    // that calls Module directly.
    ContentFactoryListRouter router = ContentFactoryListBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    // A null router from the module throws NullPointerException here instead of being handed to
    // the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
