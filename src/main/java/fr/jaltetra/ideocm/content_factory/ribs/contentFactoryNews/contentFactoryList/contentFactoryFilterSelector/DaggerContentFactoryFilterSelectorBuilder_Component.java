package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryFilterSelector;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

import v5.a_2;

@DaggerGenerated
public final class DaggerContentFactoryFilterSelectorBuilder_Component {
  private DaggerContentFactoryFilterSelectorBuilder_Component() {
  }

  public static ContentFactoryFilterSelectorBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ContentFactoryFilterSelectorBuilder.Component.Builder {
    private InputContentFactoryFilterSelector input;

    private ContentFactoryFilterSelectorInteractor interactor;

    private ContentFactoryFilterSelectorView view;

    private ContentFactoryFilterSelectorBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    /**
     * The input setter differs from the other three. It has no requireNonNull, and build() does
     * not pass input to a_2.g, so an unset or null input reaches the interactor as null.
     */
    @Override
    public Builder input(InputContentFactoryFilterSelector input) {
      this.input = input;
      return this;
    }

    @Override
    public Builder interactor(ContentFactoryFilterSelectorInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ContentFactoryFilterSelectorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ContentFactoryFilterSelectorView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ContentFactoryFilterSelectorBuilder.Component build() {
      // Interactor, view and parent component each go to a_2.g with their class before the
      // component is created. Input is not among them.
      a_2.g(ContentFactoryFilterSelectorInteractor.class, interactor);
      a_2.g(ContentFactoryFilterSelectorView.class, view);
      a_2.g(ContentFactoryFilterSelectorBuilder.ParentComponent.class, parentComponent);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ContentFactoryFilterSelectorBuilder.Component {
    private final ContentFactoryFilterSelectorBuilder.ParentComponent parentComponent;

    private final InputContentFactoryFilterSelector input;

    /**
     * The component holds a reference to itself so that initialize() can pass it to the router
     * factory as one of the router's dependencies.
     */
    private final ComponentImpl componentImpl = this;

    private d_2 componentProvider;

    private d_2 interactorProvider;

    private d_2 viewProvider;

    private d_2 presenter$app_monaco_prodReleaseProvider;

    private d_2 router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ContentFactoryFilterSelectorBuilder.ParentComponent parentComponent,
        ContentFactoryFilterSelectorInteractor interactorParam, ContentFactoryFilterSelectorView viewParam,
        InputContentFactoryFilterSelector inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContentFactoryFilterSelectorBuilder.ParentComponent parentComponent,
        final ContentFactoryFilterSelectorInteractor interactorParam, final ContentFactoryFilterSelectorView viewParam,
        final InputContentFactoryFilterSelector inputParam) {
      // Order matters. viewProvider must be set before the presenter provider is built from it.
      // The component, interactor and view providers must all exist before the router factory is
      // created, because each call receives the field's current value and would get null
      // otherwise.
      this.viewProvider = c_2.a(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(viewProvider);
      this.componentProvider = c_2.a(componentImpl);
      this.interactorProvider = c_2.a(interactorParam);
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(ContentFactoryFilterSelectorBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(ContentFactoryFilterSelectorInteractor interactor) {
      injectContentFactoryFilterSelectorInteractor((ContentFactoryFilterSelectorInteractor) interactor);
    }

    @CanIgnoreReturnValue
    private ContentFactoryFilterSelectorInteractor injectContentFactoryFilterSelectorInteractor(
        ContentFactoryFilterSelectorInteractor instance) {
      // Both injectedPresenter and presenter come from the same presenter provider. One is a
      // direct field write, the other goes through the members-injector helper.
      instance.injectedPresenter = (ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ContentFactoryFilterSelectorInteractor_MembersInjector.injectPresenter(instance, (ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Each dependency from the parent component goes through a_2.l before it is stored. Input
      // comes from the builder and is stored as given, possibly null.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      a_2.l(rootInteraction);
      ContentFactoryFilterSelectorInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener listener = parentComponent.contentFactoryFilterSelectorListener();
      a_2.l(listener);
      ContentFactoryFilterSelectorInteractor_MembersInjector.injectListener(instance, listener);
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction = parentComponent.contentFactoryInteraction();
      a_2.l(contentFactoryInteraction);
      ContentFactoryFilterSelectorInteractor_MembersInjector.injectContentFactoryInteraction(instance, contentFactoryInteraction);
      ContentFactoryFilterSelectorInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ContentFactoryFilterSelectorRouter contentfactoryfilterselectorRouter(
        ) {
      // Every router request goes through the router provider that initialize() built.
      return (ContentFactoryFilterSelectorRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
