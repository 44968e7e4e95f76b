/*
 * Builds the dependency graph for the content factory home screen: a Builder collects the
 * interactor, view, parent component and optional input, and build() hands them to ComponentImpl.
 * ComponentImpl wires its providers once in initialize, memoizing the router, the presenter and
 * every child listener, then serves them through its accessor methods. Values owned by the parent,
 * such as the screen stack, root interaction, search engine interaction and home listener, are
 * fetched from the parent component on each request and checked for null. inject must be called
 * with the interactor to fill its fields from this same graph.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryHome;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesInteractor;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedInteractor;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsInteractor;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListInteractor;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorInteractor;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorInteractor;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor;
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerContentFactoryHomeBuilder_Component {
  private DaggerContentFactoryHomeBuilder_Component() {
  }

  /**
   * Returns a fresh Builder on each call; no state is shared between builders.
   */
  public static ContentFactoryHomeBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the values for one component; each setter returns this, so calls can be chained in
   * any order before build().
   */
  public static final class Builder implements ContentFactoryHomeBuilder.Component.Builder {
    private ContentFactoryHomeInteractor interactor;

    private ContentFactoryHomeView view;

    private ContentFactoryHomeBuilder.ParentComponent parentComponent;

    private InputContentFactoryHome input;

    private Builder() {
    }

    @Override
    public Builder interactor(ContentFactoryHomeInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ContentFactoryHomeView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(ContentFactoryHomeBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    /**
     * Unlike the other setters, input accepts null, and a null here reaches the interactor's input
     * field unchanged through injection.
     */
    @Override
    public Builder input(InputContentFactoryHome input) {
      this.input = input;
      return this;
    }

    @Override
    public ContentFactoryHomeBuilder.Component build() {
      // The setters above reject null, but a setter that is never called leaves its field null.
      // These three required values go through Preconditions.checkBuilderRequirement before the component is built; input is
      // not among them.
      Preconditions.checkBuilderRequirement(interactor, ContentFactoryHomeInteractor.class);
      Preconditions.checkBuilderRequirement(view, ContentFactoryHomeView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContentFactoryHomeBuilder.ParentComponent.class);
      // input may still be null here; ComponentImpl stores it and uses it only when injecting the
      // interactor.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  /**
   * Holds the wired providers for one screen instance; each DoubleCheck provider here yields the
   * same object on every get() for the life of this component.
   */
  public static final class ComponentImpl implements ContentFactoryHomeBuilder.Component {
    private final ContentFactoryHomeBuilder.ParentComponent parentComponent;

    /**
     * Self reference wrapped by componentProvider so the router factory can receive this component
     * as a dependency.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Kept for injection, where it is written to the interactor as is, possibly null.
     */
    private final InputContentFactoryHome input;

    private Provider viewProvider;

    /**
     * Memoized wrapper around viewProvider, so the presenter handed out is the very view instance
     * passed to the builder.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    /**
     * The router is created on the first get() from the screen stack, this component, the view and
     * the interactor, then reused.
     */
    private Provider router$app_monaco_prodReleaseProvider;

    private Provider contentFactoryCategoriesListenerProvider;

    /**
     * Backs contentFactoryInteraction(); like the listener providers, its factory is built only
     * from the interactor.
     */
    private Provider contentRouterInteractionProvider;

    private Provider contentFactoryNewsListenerProvider;

    private Provider contentFactorySearchListenerProvider;

    private Provider contentFactoryListListenerProvider;

    private Provider contentFactoryDetailListenerProvider;

    private Provider contentFactoryFilterSelectorListenerProvider;

    private Provider contentFactoryThemeSelectorListenerProvider;

    private Provider contentFactoryDedicatedListenerProvider;

    private ComponentImpl(ContentFactoryHomeBuilder.ParentComponent parentComponent,
        ContentFactoryHomeInteractor interactor, ContentFactoryHomeView viewArg,
        InputContentFactoryHome input) {
      this.parentComponent = parentComponent;
      this.input = input;
      initialize(parentComponent, interactor, viewArg, input);
    }

    /**
     * Order matters: viewProvider, screenStackProvider, componentProvider and interactorProvider
     * must be assigned before the router and listener factories that take them as arguments, or
     * those factories would receive null.
     */
    private void initialize(final ContentFactoryHomeBuilder.ParentComponent parentComponent,
        final ContentFactoryHomeInteractor interactor, final ContentFactoryHomeView viewArg,
        final InputContentFactoryHome input) {
      this.viewProvider = InstanceFactory.create(viewArg);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Not memoized: ScreenStackProvider queries the parent on each get(), but since the router
      // is memoized it reads the stack only once, when first created.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ContentFactoryHomeBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // Each child listener factory takes only the interactor, and each result is memoized
      // separately, so repeated requests for one listener type return the same object.
      this.contentFactoryCategoriesListenerProvider = DoubleCheck.provider(ContentFactoryHomeBuilder_Module_ContentFactoryCategoriesListenerFactory.create(interactorProvider));
      this.contentRouterInteractionProvider = DoubleCheck.provider(ContentFactoryHomeBuilder_Module_ContentRouterInteractionFactory.create(interactorProvider));
      this.contentFactoryNewsListenerProvider = DoubleCheck.provider(ContentFactoryHomeBuilder_Module_ContentFactoryNewsListenerFactory.create(interactorProvider));
      this.contentFactorySearchListenerProvider = DoubleCheck.provider(ContentFactoryHomeBuilder_Module_ContentFactorySearchListenerFactory.create(interactorProvider));
      this.contentFactoryListListenerProvider = DoubleCheck.provider(ContentFactoryHomeBuilder_Module_ContentFactoryListListenerFactory.create(interactorProvider));
      this.contentFactoryDetailListenerProvider = DoubleCheck.provider(ContentFactoryHomeBuilder_Module_ContentFactoryDetailListenerFactory.create(interactorProvider));
      this.contentFactoryFilterSelectorListenerProvider = DoubleCheck.provider(ContentFactoryHomeBuilder_Module_ContentFactoryFilterSelectorListenerFactory.create(interactorProvider));
      this.contentFactoryThemeSelectorListenerProvider = DoubleCheck.provider(ContentFactoryHomeBuilder_Module_ContentFactoryThemeSelectorListenerFactory.create(interactorProvider));
      this.contentFactoryDedicatedListenerProvider = DoubleCheck.provider(ContentFactoryHomeBuilder_Module_ContentFactoryDedicatedListenerFactory.create(interactorProvider));
    }

    @Override
    public void inject(ContentFactoryHomeInteractor interactor) {
      injectContentFactoryHomeInteractor(interactor);
    }

    @Override
    public ScreenStack screenStack() {
      // Fetched from the parent on each call rather than cached; checkNotNullFromComponent throws
      // if the parent returns null.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public ContentFactoryHomeRouter contentfactoryhomeRouter() {
      // The first call builds the router; later calls return that same instance.
      return (ContentFactoryHomeRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public SearchEngineManager.SearchEngineInteraction searchEngineInteraction() {
      // Same pattern as screenStack(): delegated to the parent on each call and rejected if null.
      SearchEngineManager.SearchEngineInteraction interaction = parentComponent.searchEngineInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener contentFactoryCategoriesListener() {
      return (ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener) contentFactoryCategoriesListenerProvider.get();
    }

    @Override
    public ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener contentFactoryDedicatedListener() {
      return (ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener) contentFactoryDedicatedListenerProvider.get();
    }

    @Override
    public ContentFactoryDetailInteractor.ContentFactoryDetailListener contentFactoryDetailListener() {
      return (ContentFactoryDetailInteractor.ContentFactoryDetailListener) contentFactoryDetailListenerProvider.get();
    }

    @Override
    public ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener contentFactoryFilterSelectorListener() {
      return (ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener) contentFactoryFilterSelectorListenerProvider.get();
    }

    @Override
    public ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction() {
      // Served from contentRouterInteractionProvider, whose factory receives the interactor, not
      // from the parent component.
      return (ContentFactoryManager.ContentFactoryInteraction) contentRouterInteractionProvider.get();
    }

    @Override
    public ContentFactoryListInteractor.ContentFactoryListListener contentFactoryListListener() {
      return (ContentFactoryListInteractor.ContentFactoryListListener) contentFactoryListListenerProvider.get();
    }

    @Override
    public ContentFactoryNewsInteractor.ContentFactoryNewsListener contentFactoryNewsListener() {
      return (ContentFactoryNewsInteractor.ContentFactoryNewsListener) contentFactoryNewsListenerProvider.get();
    }

    @Override
    public ContentFactorySearchInteractor.ContentFactorySearchListener contentFactorySearchListener() {
      return (ContentFactorySearchInteractor.ContentFactorySearchListener) contentFactorySearchListenerProvider.get();
    }

    @Override
    public ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener contentFactoryThemeSelectorListener() {
      return (ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener) contentFactoryThemeSelectorListenerProvider.get();
    }

    /**
     * Fills the interactor's fields without a MembersInjector instance, reusing its static helpers
     * for every field except injectedPresenter.
     */
    @CanIgnoreReturnValue
    private ContentFactoryHomeInteractor injectContentFactoryHomeInteractor(
        ContentFactoryHomeInteractor instance) {
      // Both presenter fields come from the same memoized provider, so injectedPresenter and
      // presenter hold the same object, the view given to the builder.
      instance.injectedPresenter = (ContentFactoryHomeInteractor.ContentFactoryHomePresenter) presenter$app_monaco_prodReleaseProvider.get();
      ContentFactoryHomeInteractor_MembersInjector.injectPresenter(instance, (ContentFactoryHomeInteractor.ContentFactoryHomePresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Listener and root interaction are requested from the parent on every injection and must be
      // non-null, or checkNotNullFromComponent throws before the field is set.
      ContentFactoryHomeInteractor.ContentFactoryHomeListener listener = parentComponent.contentFactoryHomeListener();
      Preconditions.checkNotNullFromComponent(listener);
      ContentFactoryHomeInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      ContentFactoryHomeInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      // input is written without a null check, since the builder allowed it to be null.
      ContentFactoryHomeInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Adapts the parent's screenStack() to a Provider without caching, so each get() is a new
     * request to the parent that fails on a null result.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ContentFactoryHomeBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ContentFactoryHomeBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }
}
