/*
 * Assembles the dependency graph for the content factory detail screen. The Builder collects the
 * interactor, view, parent component and input, and build() checks the three required ones before
 * creating ComponentImpl. ComponentImpl wires its providers once in initialize; the presenter
 * binding resolves to the view itself, and the router is built lazily from the component, view and
 * interactor, then cached. Callers must call inject on the interactor to fill it from the
 * presenter, the parent component's interactions and listener, and the input;
 * contentfactorydetailRouter returns the cached router on every call.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContentFactoryDetailBuilder_Component {
  private DaggerContentFactoryDetailBuilder_Component() {
  }

  public static ContentFactoryDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ContentFactoryDetailBuilder.Component.Builder {
    private InputContentFactoryDetail input;

    private ContentFactoryDetailInteractor interactor;

    private ContentFactoryDetailBuilder.ParentComponent parentComponent;

    private ContentFactoryDetailView view;

    private Builder() {
    }

    @Override
    public Builder input(InputContentFactoryDetail input) {
      // Unlike the other setters, input is neither null-checked here nor required by build(), so a
      // missing input reaches the interactor as null.
      this.input = input;
      return this;
    }

    @Override
    public Builder interactor(ContentFactoryDetailInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ContentFactoryDetailBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ContentFactoryDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ContentFactoryDetailBuilder.Component build() {
      // Each check throws IllegalStateException naming the type whose setter was never called.
      Preconditions.checkBuilderRequirement(interactor, ContentFactoryDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, ContentFactoryDetailView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContentFactoryDetailBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ContentFactoryDetailBuilder.Component {
    private final ContentFactoryDetailBuilder.ParentComponent parentComponent;

    /**
     * Alias of this, so initialize can wrap the component in a provider that the router factory
     * receives.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final InputContentFactoryDetail input;

    private ComponentImpl(ContentFactoryDetailBuilder.ParentComponent parentComponent,
        ContentFactoryDetailInteractor interactor, ContentFactoryDetailView view,
        InputContentFactoryDetail input) {

      this.parentComponent = parentComponent;
      this.input = input;
      initialize(parentComponent, interactor, view, input);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ContentFactoryDetailBuilder.ParentComponent parentComponent,
        ContentFactoryDetailInteractor interactor, ContentFactoryDetailView view,
        InputContentFactoryDetail input) {

      this.viewProvider = InstanceFactory.create(view);
      // The presenter is the view instance, so the view must implement
      // ContentFactoryDetailPresenter or the casts during injection fail.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // DoubleCheck makes the first get() build the router and every later call return that same
      // instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ContentFactoryDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(ContentFactoryDetailInteractor interactor) {
      injectContentFactoryDetailInteractor(interactor);
    }

    @Override
    public ContentFactoryDetailRouter contentfactorydetailRouter() {
      return (ContentFactoryDetailRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private ContentFactoryDetailInteractor injectContentFactoryDetailInteractor(
        ContentFactoryDetailInteractor instance) {
      // The same view object is written twice: directly into injectedPresenter, then through the
      // members injector into presenter.
      instance.injectedPresenter = (ContentFactoryDetailInteractor.ContentFactoryDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ContentFactoryDetailInteractor_MembersInjector.injectPresenter(instance, (ContentFactoryDetailInteractor.ContentFactoryDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Each dependency taken from the parent is checked before use; a null from the parent throws
      // NullPointerException and leaves the interactor partly injected.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ContentFactoryDetailInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction = parentComponent.contentFactoryInteraction();
      Preconditions.checkNotNullFromComponent(contentFactoryInteraction);
      ContentFactoryDetailInteractor_MembersInjector.injectContentFactoryInteraction(instance, contentFactoryInteraction);
      ContentFactoryDetailInteractor.ContentFactoryDetailListener listener = parentComponent.contentFactoryDetailListener();
      Preconditions.checkNotNullFromComponent(listener);
      ContentFactoryDetailInteractor_MembersInjector.injectListener(instance, listener);
      // Input is injected without a null check, matching the optional builder setter.
      ContentFactoryDetailInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }
  }
}
