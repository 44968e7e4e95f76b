/*
 * Builds the dependency graph for one content factory search scope. A caller gets a Builder from
 * builder(), supplies the parent component, interactor, view and, optionally, the input, and
 * build() produces a ComponentImpl. That component wraps the view and interactor in providers and
 * exposes a cached router through contentfactorysearchRouter(). Its inject method fills an
 * existing interactor's fields, taking the presenter from the view and the remaining dependencies
 * from the parent component.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactorySearch;
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerContentFactorySearchBuilder_Component {
  /**
   * Cannot be instantiated, so the static builder() is the only entry point.
   */
  private DaggerContentFactorySearchBuilder_Component() {
  }

  public static ContentFactorySearchBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ContentFactorySearchBuilder.Component.Builder {
    private ContentFactorySearchBuilder.ParentComponent parentComponent;

    private ContentFactorySearchInteractor interactor;

    private ContentFactorySearchView view;

    private InputContentFactorySearch input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(
        ContentFactorySearchBuilder.ParentComponent parentComponent) {
      // The three required setters reject null at once with a NullPointerException, so build()
      // fails its checks only for values that were never set.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ContentFactorySearchInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(InputContentFactorySearch input) {
      // Unlike the other setters, input accepts null.
      this.input = input;
      return this;
    }

    @Override
    public Builder view(ContentFactorySearchView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * input is not among the values passed to Preconditions.checkBuilderRequirement. An unset input therefore reaches the
     * component as null and is injected as it is.
     */
    @Override
    public ContentFactorySearchBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, ContentFactorySearchInteractor.class);
      Preconditions.checkBuilderRequirement(view, ContentFactorySearchView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContentFactorySearchBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  /**
   * Holds providers that are built once in initialize and live as long as this component.
   */
  public static final class ComponentImpl implements ContentFactorySearchBuilder.Component {
    private final ContentFactorySearchBuilder.ParentComponent parentComponent;

    private final InputContentFactorySearch input;

    /**
     * Field initializers run before the constructor body, so componentImpl already refers to this
     * when initialize hands it to InstanceFactory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ContentFactorySearchBuilder.ParentComponent parentComponent,
        ContentFactorySearchInteractor interactorParam, ContentFactorySearchView viewParam,
        InputContentFactorySearch inputParam) {
      this.parentComponent = parentComponent;
      // The input is kept as a field because inject writes it onto the interactor directly,
      // without a provider.
      this.input = inputParam;
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ContentFactorySearchBuilder.ParentComponent parentComponent,
        final ContentFactorySearchInteractor interactorParam,
        final ContentFactorySearchView viewParam, final InputContentFactorySearch inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter binding is the view itself. DoubleCheck over viewProvider caches the view
      // instance, and inject casts that instance to ContentFactorySearchPresenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // This must come after componentProvider and interactorProvider, which the router factory
      // captures. DoubleCheck makes the router a single instance per component: the first
      // contentfactorysearchRouter() call builds it, and later calls return the same one.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ContentFactorySearchBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(ContentFactorySearchInteractor interactor) {
      injectContentFactorySearchInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private ContentFactorySearchInteractor injectContentFactorySearchInteractor(
        ContentFactorySearchInteractor instance) {
      // Both presenter fields receive the one cached view object, so injectedPresenter and
      // presenter refer to the same instance.
      instance.injectedPresenter = (ContentFactorySearchInteractor.ContentFactorySearchPresenter) presenter$app_monaco_prodReleaseProvider.get();
      fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor_MembersInjector.injectPresenter(instance, (ContentFactorySearchInteractor.ContentFactorySearchPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Parent values are fetched on every inject call and are not stored in the component. Each
      // is passed to Preconditions.checkNotNullFromComponent before it is injected.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      ContentFactorySearchInteractor.ContentFactorySearchListener contentFactorySearchListener = parentComponent.contentFactorySearchListener();
      Preconditions.checkNotNullFromComponent(contentFactorySearchListener);
      fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor_MembersInjector.injectListener(instance, contentFactorySearchListener);
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction = parentComponent.contentFactoryInteraction();
      Preconditions.checkNotNullFromComponent(contentFactoryInteraction);
      fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor_MembersInjector.injectContentFactoryInteraction(instance, contentFactoryInteraction);
      // input gets no null check, unlike the parent values around it.
      fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor_MembersInjector.injectInput(instance, input);
      SearchEngineManager.SearchEngineInteraction searchEngineInteraction = parentComponent.searchEngineInteraction();
      Preconditions.checkNotNullFromComponent(searchEngineInteraction);
      fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor_MembersInjector.injectSearchEngine(instance, searchEngineInteraction);
      return instance;
    }

    @Override
    public ContentFactorySearchRouter contentfactorysearchRouter() {
      // The cast is needed because the provider field has a raw type.
      return (ContentFactorySearchRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
