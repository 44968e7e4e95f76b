/*
 * Builds the object graph for the notifications list screen. The nested Builder collects an
 * interactor, a view and a parent component, and build() rejects any of them that is missing.
 * ComponentImpl then wires these inputs into providers. The view also serves as the presenter, and
 * the router and both child listeners are created once per component and then reused. The screen
 * stack and the list listener are read from the parent on each request. Call the three setters,
 * then build(), then inject() on the interactor before it uses its presenter or listener.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor;

import java.util.Objects;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNotificationsListBuilder_Component {
  private DaggerNotificationsListBuilder_Component() {
  }

  // Returns a fresh, empty Builder on each call, so separate screens never share builder state.
  public static NotificationsListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements NotificationsListBuilder.Component.Builder {
    private NotificationsListInteractor interactor;

    private NotificationsListView view;

    private NotificationsListBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(NotificationsListInteractor interactor) {
      // A null argument fails here at call time with NullPointerException, while a setter that was
      // never called is caught later by build(). Calling a setter twice keeps the last value.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(NotificationsListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(NotificationsListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public NotificationsListBuilder.Component build() {
      // Each field is passed to Preconditions.checkBuilderRequirement together with its type before the component is created.
      Preconditions.checkBuilderRequirement(interactor, NotificationsListInteractor.class);
      Preconditions.checkBuilderRequirement(view, NotificationsListView.class);
      Preconditions.checkBuilderRequirement(parentComponent, NotificationsListBuilder.ParentComponent.class);
      // Each build() creates a new ComponentImpl, so two builds give two graphs, each with its own
      // cached router and listeners.
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements NotificationsListBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() wraps it in componentProvider for the router.
     */
    private final ComponentImpl componentImpl = this;

    private final NotificationsListBuilder.ParentComponent parentComponent;

    /**
     * These Provider fields are raw, so each accessor casts what get() returns; a binding of the
     * wrong type surfaces as ClassCastException at that call, not at construction.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider screenStackProvider;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider notificationsCategoriesListenerProvider;

    private Provider notificationsDetailListenerProvider;

    private ComponentImpl(NotificationsListBuilder.ParentComponent parentComponent,
        NotificationsListInteractor interactorParam, NotificationsListView viewParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, interactorParam, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationsListBuilder.ParentComponent parentComponent,
        final NotificationsListInteractor interactorParam, final NotificationsListView viewParam) {
      // Each factory captures the providers passed to it when it is created, so the view, screen
      // stack, component and interactor providers must all be assigned before the router factory
      // that takes them.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter binding is the view itself: DoubleCheck over the view's instance provider,
      // so get() returns the same view object every time.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck memoizes, so the router is created on the first notificationslistRouter() call
      // and that same instance is returned for the rest of this component's life.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(NotificationsListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      this.notificationsDetailListenerProvider = DoubleCheck.provider(NotificationsListBuilder_Module_NotificationsDetailListenerFactory.create(interactorProvider));
      this.notificationsCategoriesListenerProvider = DoubleCheck.provider(NotificationsListBuilder_Module_NotificationsCategoriesListenerFactory.create(interactorProvider));
    }

    @Override
    public void inject(NotificationsListInteractor interactor) {
      injectNotificationsListInteractor(interactor);
    }

    @Override
    public ScreenStack screenStack() {
      // Nothing is cached: the parent is asked on every call, and a null answer throws
      // NullPointerException.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public NotificationsListRouter notificationslistRouter() {
      return (NotificationsListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public NotificationsCategoriesInteractor.NotificationsCategoriesListener notificationsCategoriesListener(
        ) {
      return (NotificationsCategoriesInteractor.NotificationsCategoriesListener) notificationsCategoriesListenerProvider.get();
    }

    @Override
    public NotificationsDetailInteractor.NotificationsDetailListener notificationsDetailListener(
        ) {
      return (NotificationsDetailInteractor.NotificationsDetailListener) notificationsDetailListenerProvider.get();
    }

    @CanIgnoreReturnValue
    private NotificationsListInteractor injectNotificationsListInteractor(
        NotificationsListInteractor instance) {
      // The same memoized view lands in both injectedPresenter and presenter. If the view does not
      // implement NotificationsListPresenter, this cast throws ClassCastException.
      instance.injectedPresenter = (NotificationsListInteractor.NotificationsListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      NotificationsListInteractor_MembersInjector.injectPresenter(instance, (NotificationsListInteractor.NotificationsListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The parent is asked for the listener on each injection; a null listener stops injection
      // with NullPointerException after both presenter fields are already set.
      NotificationsListInteractor.NotificationsListListener listener = parentComponent.notificationsListListener();
      Preconditions.checkNotNullFromComponent(listener);
      NotificationsListInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    /**
     * The router factory receives this adapter; like screenStack(), it asks the parent on every
     * get() and applies the same null check.
     */
    public static final class ScreenStackProvider implements Provider {
      private final NotificationsListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(NotificationsListBuilder.ParentComponent parentComponent) {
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
