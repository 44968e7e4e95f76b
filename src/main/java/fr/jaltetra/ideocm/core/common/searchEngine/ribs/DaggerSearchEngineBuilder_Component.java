/*
 * Builds the dependency graph for one search-engine screen. The Builder collects an interactor, a
 * view, a parent component, a Config and a SearchEngineBehaviourListener, and build() passes them
 * to ComponentImpl. ComponentImpl wraps these in providers and caches two objects: the presenter,
 * which is the view, and a router made from the component itself, the view and the interactor.
 * inject() fills an interactor's fields from the cached objects and from two lookups on the parent
 * component, and searchengineRouter() returns the cached router. Every builder setter must be
 * called before build().
 */
package fr.jaltetra.ideocm.core.common.searchEngine.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerSearchEngineBuilder_Component {
  /**
   * Private so that builder() is the only way in.
   */
  private DaggerSearchEngineBuilder_Component() {
  }

  public static SearchEngineBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through Objects.requireNonNull and returns this for chaining;
   * calling a setter twice keeps the last value.
   */
  public static final class Builder implements SearchEngineBuilder.Component.Builder {
  @Override
  public Builder interactor(SearchEngineInteractor interactor) {
    this.interactor  = Objects.requireNonNull(interactor);
    return this;
  }

  @Override
  public Builder view(SearchEngineView view) {
    this.view  = Objects.requireNonNull(view);
    return this;
  }

    private SearchEngineBuilder.ParentComponent parentComponent;

  private SearchEngineInteractor interactor;

  private SearchEngineView view;

    private Config config;

    private SearchEngineBehaviourListener searchEngineBeahviourListener;

    private Builder() {
    }

    @Override
    public Builder parentComponent(SearchEngineBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder config(Config config) {
      this.config = Objects.requireNonNull(config);
      return this;
    }

    @Override
    public Builder searchEngineBeahviourListener(
        SearchEngineBehaviourListener searchEngineBeahviourListener) {
      this.searchEngineBeahviourListener =
          Objects.requireNonNull(searchEngineBeahviourListener);
      return this;
    }

    @Override
    public SearchEngineBuilder.Component build() {
      // A null argument has already failed inside its setter, so these checks only catch setters
      // that were never called; a missing one throws IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(interactor, SearchEngineInteractor.class);
      Preconditions.checkBuilderRequirement(view, SearchEngineView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SearchEngineBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(config, Config.class);
      Preconditions.checkBuilderRequirement(searchEngineBeahviourListener, SearchEngineBehaviourListener.class);
      return new ComponentImpl(parentComponent, interactor, view, config, searchEngineBeahviourListener);
    }
  }

  public static final class ComponentImpl implements SearchEngineBuilder.Component {
    private final SearchEngineBuilder.ParentComponent parentComponent;

    /**
     * Assigned before the constructor body runs, so initialize() can already wrap this component
     * in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final Config config;

    private final SearchEngineBehaviourListener searchEngineBeahviourListener;

      private ComponentImpl(SearchEngineBuilder.ParentComponent parentComponentParam, SearchEngineInteractor interactorParam, SearchEngineView viewParam, Config configParam, SearchEngineBehaviourListener searchEngineBeahviourListenerParam) {
        this.parentComponent = parentComponentParam;
        this.config = configParam;
        this.searchEngineBeahviourListener = searchEngineBeahviourListenerParam;

        // parentComponent, config and the listener are kept as fields because injection reads them
        // later; the interactor and the view live only inside their providers.
        initialize(parentComponentParam, interactorParam, viewParam, configParam, searchEngineBeahviourListenerParam);

    }

  @Override
  public void inject(SearchEngineInteractor interactor) {
      injectSearchEngineInteractor(interactor);
  }

    /**
     * Order matters here: viewProvider must exist before the presenter provider wraps it, and the
     * component, view and interactor providers must exist before the router factory receives them.
     */
    private void initialize(final SearchEngineBuilder.ParentComponent parentComponentParam,
        final SearchEngineInteractor interactorParam, final SearchEngineView viewParam, final Config configParam, final SearchEngineBehaviourListener searchEngineBeahviourListenerParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck keeps the first router built, so every searchengineRouter() call on this
      // component returns that same instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(SearchEngineBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private SearchEngineInteractor injectSearchEngineInteractor(SearchEngineInteractor instance) {
          // Both presenter fields receive the same cached view cast to SearchEnginePresenter; a
          // view that does not implement it throws ClassCastException here.
          instance.injectedPresenter = (SearchEngineInteractor.SearchEnginePresenter) presenter$app_monaco_prodReleaseProvider.get();

          SearchEngineInteractor_MembersInjector.injectPresenter(instance, (SearchEngineInteractor.SearchEnginePresenter) presenter$app_monaco_prodReleaseProvider.get());
          // The parent is queried on every injection, not cached; a null result throws
          // NullPointerException after the presenter fields are already set.
          RootManager.RootInteraction navBar = parentComponent.tabbarInteraction();
          Preconditions.checkNotNullFromComponent(navBar);
          SearchEngineInteractor_MembersInjector.injectNavBar(instance, navBar);
          SearchEngineInteractor_MembersInjector.injectConfig(instance, config);
          SearchEngineInteractor_MembersInjector.injectSearchEngineBehaviourListener(instance, searchEngineBeahviourListener);
          // The parent must return a non-null listener, or the check below throws.
          SearchEngineInteractor.SearchEngineListener listener = parentComponent.SearchEngineListener();
          Preconditions.checkNotNullFromComponent(listener);
          SearchEngineInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    @Override
    public SearchEngineRouter searchengineRouter() {
      // The first call builds the router through the module factory, and later calls return that
      // object.
      return (SearchEngineRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
