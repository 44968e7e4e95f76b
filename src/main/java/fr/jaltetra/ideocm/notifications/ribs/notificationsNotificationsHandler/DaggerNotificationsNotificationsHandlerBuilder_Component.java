/*
 * Builds the dependency graph for one notifications-handler scope. The Builder collects an
 * interactor, a parent component and an optional notifications input, and build hands them to
 * ComponentImpl, which wires its providers once in its constructor. The presenter, router and
 * detail listener are each created lazily and then cached per ComponentImpl through DoubleCheck.
 * The screen stack and parent view are fetched from the parent component on every request. The
 * router and detail listener both receive the interactor given to the Builder, which is not
 * necessarily the instance later passed to inject.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Presenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.NotificationsHandlerNotificationsInput;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNotificationsNotificationsHandlerBuilder_Component {
  private DaggerNotificationsNotificationsHandlerBuilder_Component() {
  }

  // Returns a fresh Builder on each call, so separate handler scopes never share collected
  // arguments.
  public static NotificationsNotificationsHandlerBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Mutable collector for the three graph inputs; setters may be called in any order and more than
  // once, and the last value wins.
  public static final class Builder implements NotificationsNotificationsHandlerBuilder.Component.Builder {
    private NotificationsHandlerNotificationsInput notificationsHandlerNotificationsInput;

    private NotificationsNotificationsHandlerBuilder.ParentComponent parentComponent;

    private NotificationsNotificationsHandlerInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder interactor(NotificationsNotificationsHandlerInteractor interactor) {
      // Rejects null at once with NullPointerException, so a missing interactor surfaces at the
      // setter rather than inside build.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(NotificationsNotificationsHandlerBuilder.ParentComponent component) {
      // Same immediate null rejection as the interactor setter.
      this.parentComponent = Objects.requireNonNull(component);
      return this;
    }

    @Override
    public Builder notificationsHandlerNotificationsInput(
        NotificationsHandlerNotificationsInput input) {
      // Unlike the other two setters this stores null without complaint, and build does not
      // require it, so ComponentImpl may hold a null input and later inject null into the
      // interactor.
      this.notificationsHandlerNotificationsInput = input;
      return this;
    }

    @Override
    public NotificationsNotificationsHandlerBuilder.Component build() {
      // Throws IllegalStateException naming the missing type when interactor or parentComponent
      // was never set; the input is not checked.
      Preconditions.checkBuilderRequirement(interactor, NotificationsNotificationsHandlerInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, NotificationsNotificationsHandlerBuilder.ParentComponent.class);
      // Each build produces a new ComponentImpl, so two builds from the same Builder yield
      // separate caches of presenter, router and listener.
      return new ComponentImpl(parentComponent, interactor, notificationsHandlerNotificationsInput);
    }
  }

  // One scope's graph; the providers are assigned once in initialize and not changed afterwards.
  public static final class ComponentImpl implements NotificationsNotificationsHandlerBuilder.Component {
    private final NotificationsHandlerNotificationsInput notificationsHandlerNotificationsInput;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize wraps it as the component binding handed to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<Presenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<NotificationsNotificationsHandlerBuilder.Component> componentProvider;

    private Provider<NotificationsNotificationsHandlerInteractor> interactorProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<ViewGroup> parentViewProvider;

    private Provider<NotificationsNotificationsHandlerRouter> router$app_monaco_prodReleaseProvider;

    private Provider<NotificationsDetailInteractor.NotificationsDetailListener> notificationsDetailListenerProvider;

    private final NotificationsNotificationsHandlerBuilder.ParentComponent parentComponent;

    private ComponentImpl(NotificationsNotificationsHandlerBuilder.ParentComponent parentComponent,
        NotificationsNotificationsHandlerInteractor interactorParam,
        NotificationsHandlerNotificationsInput notificationsHandlerNotificationsInputParam) {
      this.parentComponent = parentComponent;
      // Copied as-is into each injected interactor and may be null, since the Builder does not
      // require it.
      this.notificationsHandlerNotificationsInput = notificationsHandlerNotificationsInputParam;
      initialize(parentComponent, interactorParam, notificationsHandlerNotificationsInputParam);

    }

    private void initialize(final NotificationsNotificationsHandlerBuilder.ParentComponent parentComponent,
        final NotificationsNotificationsHandlerInteractor interactorParam,
        final NotificationsHandlerNotificationsInput notificationsHandlerNotificationsInputParam) {
      // DoubleCheck.provider caches the first result and returns it on later get calls, with
      // locking so that concurrent first calls still create only one presenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(NotificationsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      // Exposes this component itself as a binding, so the router is built from the component that
      // owns it.
      this.componentProvider = InstanceFactory.<NotificationsNotificationsHandlerBuilder.Component>create(componentImpl);
      // Returns the Builder's interactor unchanged on every get.
      this.interactorProvider = InstanceFactory.<NotificationsNotificationsHandlerInteractor>create(interactorParam);
      // Not cached: each get calls parentComponent.screenStack() again and fails with
      // NullPointerException if it returns null.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // Also uncached, and null-checked the same way on every get.
      this.parentViewProvider = new ParentViewProvider(parentComponent);
      // Must follow the four assignments above, because create captures the provider references as
      // they are now; a field still null here would be stored as null and fail only when the
      // router is first requested. The router itself is built on the first router call and then
      // reused.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(NotificationsNotificationsHandlerBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, interactorProvider, screenStackProvider, parentViewProvider));
      // Like the router, this is built from the Builder's interactor and cached after the first
      // call.
      this.notificationsDetailListenerProvider = DoubleCheck.provider(NotificationsNotificationsHandlerBuilder_Module_NotificationsDetailListenerFactory.create(interactorProvider));
    }

    @Override
    public void inject(Interactor<?, ?> interactor) {
      // Narrowing cast: passing any other Interactor type throws ClassCastException before any
      // field is touched.
      inject((NotificationsNotificationsHandlerInteractor) interactor);
    }

    public void inject(NotificationsNotificationsHandlerInteractor interactor) {
      injectNotificationsNotificationsHandlerInteractor(interactor);
    }

    @Override
    public NotificationsDetailInteractor.NotificationsDetailListener notificationsDetailListener() {
      // The first call builds the listener through the module; later calls return that same
      // instance.
      return notificationsDetailListenerProvider.get();
    }

    @Override
    public NotificationsNotificationsHandlerRouter notificationsnotificationshandlerRouter() {
      // The first call resolves the screen stack and parent view from the parent component, so
      // both must be available by then.
      return router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private NotificationsNotificationsHandlerInteractor injectNotificationsNotificationsHandlerInteractor(
        NotificationsNotificationsHandlerInteractor instance) {
      // Reads the scoped presenter straight into the field; repeated injection assigns the same
      // presenter each time.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      // The listener is not cached: each injection asks the parent component again.
      NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener listener = parentComponent.notificationsNotificationsHandlerListener();
      // A null listener aborts injection with NullPointerException after the presenter has already
      // been assigned.
      Preconditions.checkNotNullFromComponent(listener);
      NotificationsNotificationsHandlerInteractor_MembersInjector.injectListener(instance, listener);
      // The stored input is passed on without a null check.
      NotificationsNotificationsHandlerInteractor_MembersInjector.injectNotificationsHandlerNotificationsInput(instance, notificationsHandlerNotificationsInput);
      return instance;
    }

    /**
     * Pulls the screen stack from the parent component on demand and holds no cached value.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final NotificationsNotificationsHandlerBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(NotificationsNotificationsHandlerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }

    /**
     * Pulls the parent view from the parent component on demand and holds no cached value.
     */
    public static final class ParentViewProvider implements Provider<ViewGroup> {
      private final NotificationsNotificationsHandlerBuilder.ParentComponent parentComponent;

      public ParentViewProvider(NotificationsNotificationsHandlerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup group = parentComponent.parentView();
        Preconditions.checkNotNullFromComponent(group);
        return group;
      }
    }
  }
}
