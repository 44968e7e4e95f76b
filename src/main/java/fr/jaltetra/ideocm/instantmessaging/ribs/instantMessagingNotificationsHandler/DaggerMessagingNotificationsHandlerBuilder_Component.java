/*
 * Assembles the notifications-handler component. The nested Builder collects a parent component,
 * an interactor and an optional notifications input, and build() turns them into a ComponentImpl.
 * The constructor sets up every provider once. The presenter, router and detail listener are then
 * created lazily on first request and reused afterwards. The screen stack, parent view, root
 * interaction and search-engine interaction are read from the parent component each time they are
 * requested. inject(interactor) fills the interactor's presenter, listener and input fields from
 * the same component that later hands out the router and the detail listener.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.MessagingHandlerNotificationsInput;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerMessagingNotificationsHandlerBuilder_Component {
  /**
   * Not instantiable; builder() is the only way to obtain a component.
   */
  private DaggerMessagingNotificationsHandlerBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so separate builds share no state.
   */
  public static MessagingNotificationsHandlerBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three inputs until build(); each setter returns this, so calls chain in any order.
   */
  public static final class Builder implements MessagingNotificationsHandlerBuilder.Component.Builder {
    private MessagingNotificationsHandlerBuilder.ParentComponent parentComponent;

    private MessagingNotificationsHandlerInteractor interactor;

    private MessagingHandlerNotificationsInput messagingHandlerNotificationsInput;

    private Builder() {
    }

    @Override
    public Builder interactor(MessagingNotificationsHandlerInteractor interactor) {
      // A null interactor fails here with NullPointerException rather than later at build().
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(MessagingNotificationsHandlerBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder messagingHandlerNotificationsInput(
        MessagingHandlerNotificationsInput messagingHandlerNotificationsInput) {
      // Unlike the other two setters, this one accepts null; the value is passed unchanged to
      // ComponentImpl and from there to the interactor during inject.
      this.messagingHandlerNotificationsInput = messagingHandlerNotificationsInput;
      return this;
    }

    @Override
    public MessagingNotificationsHandlerBuilder.Component build() {
      // Only the interactor and parent component are required; if either setter was never called,
      // checkBuilderRequirement throws IllegalStateException naming the missing type, while a
      // missing notifications input goes through as null.
      Preconditions.checkBuilderRequirement(interactor, MessagingNotificationsHandlerInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, MessagingNotificationsHandlerBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, messagingHandlerNotificationsInput);
    }
  }

  /**
   * One instance per build(), each with its own cached presenter, router and detail listener, so
   * two builds never share a router.
   */
  public static final class ComponentImpl implements MessagingNotificationsHandlerBuilder.Component {
    private final MessagingNotificationsHandlerBuilder.ParentComponent parentComponent;

    /**
     * Self-reference that lets the router factory receive this component through a Provider.
     */
    private final ComponentImpl componentImpl = this;

    private final MessagingHandlerNotificationsInput messagingHandlerNotificationsInput;

    /**
     * Wrapped in DoubleCheck by initialize, so every get() after the first returns the same
     * presenter.
     */
    private Provider<EmptyPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<MessagingNotificationsHandlerBuilder.Component> componentProvider;

    private Provider<MessagingNotificationsHandlerInteractor> interactorProvider;

    /**
     * Not cached: this provider and parentViewProvider read from the parent component on each
     * get().
     */
    private Provider<ScreenStack> screenStackProvider;

    private Provider<ViewGroup> parentViewProvider;

    private Provider<MessagingNotificationsHandlerRouter> router$app_monaco_prodReleaseProvider;

    private Provider<InstantMessagingDetailInteractor.InstantMessagingDetailListener> instantMessagingDetailListener$app_monaco_prodReleaseProvider;

    private ComponentImpl(MessagingNotificationsHandlerBuilder.ParentComponent parentComponentParam,
        MessagingNotificationsHandlerInteractor interactorParam,
        MessagingHandlerNotificationsInput messagingHandlerNotificationsInputParam) {
      this.parentComponent = parentComponentParam;
      this.messagingHandlerNotificationsInput = messagingHandlerNotificationsInputParam;
      // initialize must run here because inject and every accessor read provider fields that are
      // null until it has set them.
      initialize(parentComponentParam, interactorParam, messagingHandlerNotificationsInputParam);
    }

    private void initialize(final MessagingNotificationsHandlerBuilder.ParentComponent parentComponentParam,
        final MessagingNotificationsHandlerInteractor interactorParam,
        final MessagingHandlerNotificationsInput messagingHandlerNotificationsInputParam) {
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(MessagingNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      // InstanceFactory returns the given object on every get(), so the router and listener
      // receive this exact component and interactor rather than new ones.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.parentViewProvider = new ParentViewProvider(parentComponentParam);
      // The router is built on its first request; only then are the parent's screen stack and
      // parent view read, and each must be non-null at that moment or the call throws.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(MessagingNotificationsHandlerBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, interactorProvider, screenStackProvider, parentViewProvider));
      // The listener is derived from the same interactor instance that was passed to the Builder,
      // and it is computed only once.
      this.instantMessagingDetailListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(MessagingNotificationsHandlerBuilder_Module_InstantMessagingDetailListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(MessagingNotificationsHandlerInteractor interactor) {
      injectMessagingNotificationsHandlerInteractor(interactor);
    }

    @Override
    public MessagingNotificationsHandlerRouter InstantmessagingnotificationshandlerRouter() {
      // The first call creates the router; later calls return that same router.
      return router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private MessagingNotificationsHandlerInteractor injectMessagingNotificationsHandlerInteractor(
        MessagingNotificationsHandlerInteractor instance) {
      // Assigns the interactor's fields directly; because the presenter is cached, calling inject
      // again sets the same presenter.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener listener = parentComponent.messagingNotificationsHandlerListener();
      // A null listener from the parent throws NullPointerException here instead of being stored
      // on the interactor.
      Preconditions.checkNotNullFromComponent(listener);
      MessagingNotificationsHandlerInteractor_MembersInjector.injectListener(instance, listener);
      // The notifications input is stored exactly as the Builder received it, possibly null.
      MessagingNotificationsHandlerInteractor_MembersInjector.injectMessagingHandlerNotificationsInput(instance, messagingHandlerNotificationsInput);
      return instance;
    }

    @Override
    public InstantMessagingDetailInteractor.InstantMessagingDetailListener instantMessagingDetailListener() {
      return instantMessagingDetailListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Read from the parent on every call with no caching; a null return throws
      // NullPointerException.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public SearchEngineManager.SearchEngineInteraction searchEngineInteraction() {
      SearchEngineManager.SearchEngineInteraction searchEngineInteraction = parentComponent.searchEngineInteraction();
      Preconditions.checkNotNullFromComponent(searchEngineInteraction);
      return searchEngineInteraction;
    }

    /**
     * Adapts the parent's screenStack() accessor to a Provider so the router factory can pull it
     * only when the router is first built.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final MessagingNotificationsHandlerBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(MessagingNotificationsHandlerBuilder.ParentComponent parentComponentParam) {
        this.parentComponent = parentComponentParam;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }

    /**
     * Same adapter for the parent view; a null view from the parent throws when the router is
     * first built.
     */
    public static final class ParentViewProvider implements Provider<ViewGroup> {
      private final MessagingNotificationsHandlerBuilder.ParentComponent parentComponent;

      public ParentViewProvider(MessagingNotificationsHandlerBuilder.ParentComponent parentComponentParam) {
        this.parentComponent = parentComponentParam;
      }

      @Override
      public ViewGroup get() {
        ViewGroup parentView = parentComponent.parentView();
        Preconditions.checkNotNullFromComponent(parentView);
        return parentView;
      }
    }
  }
}
