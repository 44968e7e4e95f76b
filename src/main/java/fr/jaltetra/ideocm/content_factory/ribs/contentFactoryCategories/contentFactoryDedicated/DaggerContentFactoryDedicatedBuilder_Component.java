/*
 * Builds the dependency graph for the dedicated content-factory screen. The nested Builder
 * collects the interactor, view, optional input and parent component, and build() hands them to
 * ComponentImpl. ComponentImpl wraps each instance in a provider, reuses the view as the
 * presenter, asks the parent for the screen stack on every request, and memoizes the router so
 * that each contentfactorydedicatedRouter() call returns the same one. inject() then fills the
 * interactor's fields from the view, the input and the parent's listener and interaction objects.
 * The setters may be called in any order, but build() must come after interactor, view and
 * parentComponent are set.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDedicated;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerContentFactoryDedicatedBuilder_Component {
  private DaggerContentFactoryDedicatedBuilder_Component() {
  }

  public static ContentFactoryDedicatedBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ContentFactoryDedicatedBuilder.Component.Builder {
    private ContentFactoryDedicatedInteractor interactor;

    private ContentFactoryDedicatedView view;

    private InputContentFactoryDedicated input;

    private ContentFactoryDedicatedBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(ContentFactoryDedicatedInteractor interactor) {
      // A null is rejected here with NullPointerException, before build() is reached.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ContentFactoryDedicatedView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(InputContentFactoryDedicated input) {
      // Unlike the other setters, input is stored without a null check and build() does not
      // require it, so a null or never-set input reaches the component and is injected into the
      // interactor as null.
      this.input = input;
      return this;
    }

    @Override
    public Builder parentComponent(ContentFactoryDedicatedBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public ContentFactoryDedicatedBuilder.Component build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called; input has no such check.
      Preconditions.checkBuilderRequirement(interactor, ContentFactoryDedicatedInteractor.class);
      Preconditions.checkBuilderRequirement(view, ContentFactoryDedicatedView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContentFactoryDedicatedBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ContentFactoryDedicatedBuilder.Component {
    private final InputContentFactoryDedicated input;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() wraps it in componentProvider for the router.
     */
    private final ComponentImpl componentImpl = this;

    private final ContentFactoryDedicatedBuilder.ParentComponent parentComponent;

    private Provider<ContentFactoryDedicatedView> viewProvider;

    private Provider<ContentFactoryDedicatedInteractor.ContentFactoryDedicatedPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ContentFactoryDedicatedBuilder.Component> componentProvider;

    private Provider<ContentFactoryDedicatedInteractor> interactorProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<ContentFactoryDedicatedRouter> router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ContentFactoryDedicatedBuilder.ParentComponent parentComponent,
        ContentFactoryDedicatedInteractor interactorParam, ContentFactoryDedicatedView viewParam,
        InputContentFactoryDedicated inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ContentFactoryDedicatedBuilder.ParentComponent parentComponent,
        final ContentFactoryDedicatedInteractor interactorParam,
        final ContentFactoryDedicatedView viewParam,
        final InputContentFactoryDedicated inputParam) {
      this.viewProvider = InstanceFactory.<ContentFactoryDedicatedView>create(viewParam);
      // The view itself acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.<ContentFactoryDedicatedBuilder.Component>create(componentImpl);
      this.interactorProvider = InstanceFactory.<ContentFactoryDedicatedInteractor>create(interactorParam);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // Because of the DoubleCheck wrapper, the router is built on the first get() from the
      // component, view, interactor and screen stack, and that single instance is returned on
      // every later call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ContentFactoryDedicatedBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
    }

    @Override
    public void inject(ContentFactoryDedicatedInteractor interactorParam) {
      injectContentFactoryDedicatedInteractor(interactorParam);
    }

    @Override
    public ContentFactoryDedicatedRouter contentfactorydedicatedRouter() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      // The parent is asked again on every call, with nothing cached; a null result throws
      // NullPointerException.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNull(stack);
      return stack;
    }

    @CanIgnoreReturnValue
    private ContentFactoryDedicatedInteractor injectContentFactoryDedicatedInteractor(
        ContentFactoryDedicatedInteractor instance) {
      // Both presenter fields receive the same cached view. Fields are written in order, so if a
      // later parent lookup returns null, checkNotNull throws and the fields already written stay
      // set.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      ContentFactoryDedicatedInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener listener = parentComponent.contentFactoryDedicatedListener();
      Preconditions.checkNotNull(listener);
      ContentFactoryDedicatedInteractor_MembersInjector.injectListener(instance, listener);
      // input may be null here, because the builder never requires it.
      ContentFactoryDedicatedInteractor_MembersInjector.injectInput(instance, input);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNull(rootInteraction);
      ContentFactoryDedicatedInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction = parentComponent.contentFactoryInteraction();
      Preconditions.checkNotNull(contentFactoryInteraction);
      ContentFactoryDedicatedInteractor_MembersInjector.injectContentFactoryInteraction(instance, contentFactoryInteraction);
      return instance;
    }

    /**
     * Supplies the parent's screen stack lazily to the router factory; each get() queries the
     * parent again and rejects null.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final ContentFactoryDedicatedBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ContentFactoryDedicatedBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNull(stack);
        return stack;
      }
    }
  }
}
