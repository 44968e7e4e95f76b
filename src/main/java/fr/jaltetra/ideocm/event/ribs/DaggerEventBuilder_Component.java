/*
 * Assembles the object graph of the event screen. The builder collects four inputs and checks that
 * each was supplied, then hands them to ComponentImpl, which wires them into providers once, in
 * its constructor. The view object also serves as the presenter. The router and the event filter
 * callback are created on first request and then kept, because their factories are wrapped in
 * DoubleCheck. The screen stack and the event callback are asked of the parent component when
 * needed, and inject pushes the stored input into an interactor.
 */
package fr.jaltetra.ideocm.event.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.event.objects.EventInput;

import java.util.Objects;

/**
 * Dagger component wiring the dependencies of the event RIB built by {@link EventBuilder}.
 */
@DaggerGenerated
public final class DaggerEventBuilder_Component {
  private DaggerEventBuilder_Component() {
  }

  /**
   * Returns a new, empty builder; each of the four setters must get a non-null value before
   * build() succeeds.
   */
  public static EventBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EventBuilder.Component.Builder {
    private EventInteractor interactor;

    private EventBuilder.ParentComponent parentComponent;

    private EventView view;

    private EventInput input;

    private Builder() {
    }

    @Override
    public Builder interactor(EventInteractor interactor) {
      // requireNonNull rejects null here with a NullPointerException, so a field that is still
      // null can only mean its setter was never called; a second call replaces the earlier value.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(EventBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(EventView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(EventInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public EventBuilder.Component build() {
      // The checks run in the order interactor, view, input, parent component, so when several are
      // missing the IllegalStateException names the first one in that order.
      Preconditions.checkBuilderRequirement(interactor, EventInteractor.class);
      Preconditions.checkBuilderRequirement(view, EventView.class);
      Preconditions.checkBuilderRequirement(input, EventInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, EventBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  /**
   * Each build() call yields a separate graph, so two components built from the same inputs share
   * no router and no callback.
   */
  public static final class ComponentImpl implements EventBuilder.Component {
    /**
     * The field initializer runs before the constructor body, so this already refers to the
     * component when initialize wraps it in InstanceFactory.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * The provider fields are raw, so each value is cast where it is read, which is why initialize
     * suppresses unchecked warnings.
     */
    private Provider viewProvider;

    /**
     * Memoizes the view; that object is later cast to EventInteractor.EventPresenter, so a view
     * that does not implement it causes a ClassCastException on injection.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private final EventBuilder.ParentComponent parentComponent;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider eventFilterCallbackProvider;

    private final EventInput input;

    private ComponentImpl(EventBuilder.ParentComponent parentComponentParam,
        EventInteractor interactorParam, EventView viewParam, EventInput inputParam) {
      // parentComponent must be assigned before initialize, because ScreenStackProvider is built
      // from the field, not the parameter; with the calls swapped it would hold null.
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventBuilder.ParentComponent parentComponentParam,
        final EventInteractor interactorParam, final EventView viewParam,
        final EventInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // The screen stack is not read yet: ScreenStackProvider asks the parent only inside get(),
      // which first happens when the router is built.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The first eventRouter() call builds the router from screen stack, this component, view and
      // interactor; DoubleCheck then returns that same router on every later call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EventBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));

      // Derived from the interactor handed to the builder and memoized, so repeated
      // eventFilterCallback() calls return one callback object.
      this.eventFilterCallbackProvider = DoubleCheck.provider(EventBuilder_Module_EventFilterCallbackFactory.create(interactorProvider));
    }

    @Override
    public void inject(EventInteractor interactor) {
      injectEventInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private EventInteractor injectEventInteractor(EventInteractor instance) {
      // The presenter provider memoizes the view given to build(), so both presenter assignments
      // receive that same view object, cast to EventPresenter.
      instance.injectedPresenter = (EventInteractor.EventPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EventInteractor_MembersInjector.injectPresenter(instance, (EventInteractor.EventPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The event callback is asked of the parent on every injection and not cached; a null answer
      // makes checkNotNullFromComponent throw a NullPointerException.
      EventInteractor.EventCallback eventCallback = parentComponent.eventCallback();
      Preconditions.checkNotNullFromComponent(eventCallback);
      EventInteractor_MembersInjector.injectEventCallback(instance, eventCallback);
      // Injects the input stored by the constructor, which is the one passed to the builder.
      EventInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * DaggerEventFilterBuilder_Component calls a method with this name and type on its parent
     * component to obtain its callback.
     */
    @Override
    public EventFilterInteractor.EventFilterCallback eventFilterCallback() {
      return (EventFilterInteractor.EventFilterCallback) eventFilterCallbackProvider.get();
    }

    @Override
    public EventRouter eventRouter() {
      return (EventRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      // Queries the parent on each call, uncached, with the same null check as
      // ScreenStackProvider, so it reflects whatever the parent returns at that moment.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    /**
     * Turns the parent's screenStack() into a Provider so the router factory can take it like its
     * other inputs; get() queries the parent again on every call.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EventBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EventBuilder.ParentComponent parentComponent) {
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
