/*
 * Supplies the content factory list router through Dagger's Factory contract, calling the module's
 * static router method directly. The constructor and create only store the providers for the
 * component, view, interactor and screen stack. Each get() resolves all four and passes them on.
 * The static router method can be called directly by component code that already holds the four
 * values, and it refuses a null router.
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
public final class ContentFactoryListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ContentFactoryListBuilder.Component> componentProvider;

  private final Provider<ContentFactoryListView> viewProvider;

  private final Provider<ContentFactoryListInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public ContentFactoryListBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // No caching happens here: each call re-reads every provider and asks the module again, so
    // reuse of one router depends on the caller wrapping this factory in a caching provider.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static ContentFactoryListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ContentFactoryListBuilder.Component> componentProvider,
      Provider<ContentFactoryListView> viewProvider,
      Provider<ContentFactoryListInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new ContentFactoryListBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  public static ContentFactoryListRouter router$app_monaco_prodRelease(
      ContentFactoryListBuilder.Component component, ContentFactoryListView view,
      ContentFactoryListInteractor interactor, ScreenStack screenStack) {
    // This goes through Module itself, not Module.Companion as the sibling factory does.
    ContentFactoryListRouter router = ContentFactoryListBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    // If the module returns null, this throws NullPointerException, so callers always receive a
    // router object.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
