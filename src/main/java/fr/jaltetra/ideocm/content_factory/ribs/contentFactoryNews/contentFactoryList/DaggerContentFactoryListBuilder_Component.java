/*
 * Assembles the content factory list component. A fluent Builder collects the interactor, view,
 * parent component and an optional input, then hands them to ComponentImpl. ComponentImpl creates
 * all its providers once, during construction. The view also serves as the presenter, the parent
 * component supplies the screen stack, and the router is built from the component, view,
 * interactor and screen stack providers. inject() fills the interactor's fields from the
 * presenter, the parent's dependencies and the stored input. Calls go in this order: builder(),
 * then the setters, then build(), then inject() or contentfactorylistRouter().
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryList;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerContentFactoryListBuilder_Component {
  private DaggerContentFactoryListBuilder_Component() {
  }

  public static ContentFactoryListBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter returns this same Builder so calls can be chained. interactor, view and
   * parentComponent reject null at once with a NullPointerException from Objects.requireNonNull. A
   * setter that is skipped is only caught later, when build() throws an IllegalStateException from
   * Preconditions.checkBuilderRequirement.
   */
  public static final class Builder implements ContentFactoryListBuilder.Component.Builder {
    private ContentFactoryListInteractor interactor;

    private ContentFactoryListView view;

    private ContentFactoryListBuilder.ParentComponent parentComponent;

    private InputContentFactoryList input;

    @Override
    public Builder interactor(ContentFactoryListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ContentFactoryListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(ContentFactoryListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder input(InputContentFactoryList input) {
      // There is no null check here, so a null input is stored; never calling this setter leaves
      // input null in the same way.
      this.input = input;
      return this;
    }

    @Override
    public ContentFactoryListBuilder.Component build() {
      // The interactor, view and parent component each go to Preconditions.checkBuilderRequirement with their class before
      // construction; input does not, so build() proceeds without it.
      Preconditions.checkBuilderRequirement(interactor, ContentFactoryListInteractor.class);
      Preconditions.checkBuilderRequirement(view, ContentFactoryListView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContentFactoryListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ContentFactoryListBuilder.Component {
    private final ContentFactoryListBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() wraps it in componentProvider for the router.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * These raw-typed provider fields are assigned only in initialize(), so each one is set by the
     * time the constructor returns.
     */
    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final InputContentFactoryList input;

    private ComponentImpl(ContentFactoryListBuilder.ParentComponent parentComponent,
        ContentFactoryListInteractor interactor, ContentFactoryListView viewParam,
        InputContentFactoryList inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      // initialize() works from its parameters, not from the fields, so it does not depend on the
      // two assignments above.
      initialize(parentComponent, interactor, viewParam, inputParam);
    }

    /**
     * The component contract accepts any Interactor, but anything that is not a
     * ContentFactoryListInteractor makes this cast throw ClassCastException.
     */
    @Override
    public void inject(Interactor interactor) {
      inject((ContentFactoryListInteractor) interactor);
    }

    public void inject(ContentFactoryListInteractor interactor) {
      injectContentFactoryListInteractor(interactor);
    }

    private void initialize(ContentFactoryListBuilder.ParentComponent parentComponent,
        final ContentFactoryListInteractor interactor, final ContentFactoryListView viewParam,
        final InputContentFactoryList inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself is provided as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // This provider is not wrapped in DoubleCheck, so every get() asks the parent component
      // again and checks the result for null again.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // DoubleCheck waits for the first get() to build the router and returns that same router on
      // later calls, so contentfactorylistRouter() gives one instance per component. The factory
      // receives the screen stack provider rather than a stack.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ContentFactoryListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
    }

    @CanIgnoreReturnValue
    private ContentFactoryListInteractor injectContentFactoryListInteractor(
        ContentFactoryListInteractor instance) {
      // The presenter provider is a DoubleCheck over the view provider, so this direct assignment
      // and the injectPresenter call below store the same view object in the two presenter fields.
      instance.injectedPresenter = (ContentFactoryListInteractor.ContentFactoryListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ContentFactoryListInteractor_MembersInjector.injectPresenter(instance, (ContentFactoryListInteractor.ContentFactoryListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Each parent-supplied dependency is fetched, passed to Preconditions.checkNotNullFromComponent, then injected; input is
      // injected as stored, possibly null.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ContentFactoryListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      ContentFactoryListInteractor.ContentFactoryListListener listener = parentComponent.contentFactoryListListener();
      Preconditions.checkNotNullFromComponent(listener);
      ContentFactoryListInteractor_MembersInjector.injectListener(instance, listener);
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction = parentComponent.contentFactoryInteraction();
      Preconditions.checkNotNullFromComponent(contentFactoryInteraction);
      ContentFactoryListInteractor_MembersInjector.injectContentFactoryInteraction(instance, contentFactoryInteraction);
      ContentFactoryListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ContentFactoryListRouter contentfactorylistRouter() {
      // The provider field is declared as Provider, so its result is cast to the router type.
      return (ContentFactoryListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Unlike the router, nothing is cached here. Each call fetches the stack from the parent and
     * throws NullPointerException if the parent returns null.
     */
    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    /**
     * Performs the same lookup as screenStack(), wrapped as a Provider so the router factory can
     * pull the stack when it needs it.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ContentFactoryListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ContentFactoryListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
