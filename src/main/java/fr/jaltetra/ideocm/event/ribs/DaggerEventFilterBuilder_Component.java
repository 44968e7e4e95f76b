/*
 * Assembles the object graph of the event filter screen in the same shape as the event screen, but
 * without any screen stack. The builder demands an interactor, a view, an input and a parent
 * component, and ComponentImpl wires them into providers once, in its constructor. The view object
 * serves as the presenter. The router is created on first request from this component, the view
 * and the interactor, and is kept afterwards. inject pushes the stored input and the parent's
 * event filter callback into an interactor.
 */
package fr.jaltetra.ideocm.event.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.event.ribs.event_filter.objects.EventFilterInput;

import java.util.Objects;

/**
 * Dagger component wiring the dependencies of the event filter RIB built by
 * {@link EventFilterBuilder}.
 */
@DaggerGenerated
public final class DaggerEventFilterBuilder_Component {
  private DaggerEventFilterBuilder_Component() {
  }

  /**
   * Returns an empty builder; build() fails unless all four setters were given a value.
   */
  public static EventFilterBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EventFilterBuilder.Component.Builder {
    private EventFilterInteractor interactor;

    private EventFilterBuilder.ParentComponent parentComponent;

    private EventFilterView view;

    private EventFilterInput input;

    private Builder() {
    }

    @Override
    public Builder interactor(EventFilterInteractor interactor) {
      // A null argument fails here with a NullPointerException, and a repeated call overwrites the
      // previous value.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(EventFilterBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(EventFilterView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(EventFilterInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public EventFilterBuilder.Component build() {
      // The order of these checks decides which missing value is reported: interactor first,
      // parent component last; an unset one makes checkBuilderRequirement throw an
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(interactor, EventFilterInteractor.class);
      Preconditions.checkBuilderRequirement(view, EventFilterView.class);
      Preconditions.checkBuilderRequirement(input, EventFilterInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, EventFilterBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements EventFilterBuilder.Component {
    /**
     * This is already set when initialize runs, because field initializers run before the
     * constructor body.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * The provider fields are raw, so values are cast at each read and initialize suppresses
     * unchecked warnings.
     */
    private Provider viewProvider;

    /**
     * Memoized view; it is cast to EventFilterPresenter on injection, so a view that does not
     * implement that interface leads to a ClassCastException.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private final EventFilterBuilder.ParentComponent parentComponent;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final EventFilterInput input;

    private ComponentImpl(EventFilterBuilder.ParentComponent parentComponentParam,
        EventFilterInteractor interactorParam, EventFilterView viewParam,
        EventFilterInput inputParam) {
      // Both final fields are stored before initialize; the parent component and the input are
      // read only later, during injection.
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventFilterBuilder.ParentComponent parentComponentParam,
        final EventFilterInteractor interactorParam, final EventFilterView viewParam,
        final EventFilterInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router gets only the component, view and interactor providers; DoubleCheck builds it
      // on the first eventRouter() call and returns that same object afterwards.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EventFilterBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(EventFilterInteractor interactor) {
      injectEventFilterInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private EventFilterInteractor injectEventFilterInteractor(EventFilterInteractor instance) {
      // Both presenter assignments take the memoized view given to build(), so they hand over one
      // and the same object.
      instance.injectedPresenter = (EventFilterInteractor.EventFilterPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EventFilterInteractor_MembersInjector.injectPresenter(instance, (EventFilterInteractor.EventFilterPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The callback is taken from the parent on every injection and not cached; a null return is
      // rejected by checkNotNullFromComponent with a NullPointerException.
      EventFilterInteractor.EventFilterCallback eventFilterCallback = parentComponent.eventFilterCallback();
      Preconditions.checkNotNullFromComponent(eventFilterCallback);
      EventFilterInteractor_MembersInjector.injectEventFilterCallback(instance, eventFilterCallback);
      EventFilterInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public EventFilterRouter eventRouter() {
      // Every call after the first returns the router built on that first call.
      return (EventFilterRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
