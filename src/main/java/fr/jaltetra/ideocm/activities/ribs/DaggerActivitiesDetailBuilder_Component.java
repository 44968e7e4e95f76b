/*
 * Assembles the dependency graph for the activity detail screen, whose input is one
 * ActivityObject_Couchbase. The Builder collects the interactor, view, input and parent component,
 * and build() creates a ComponentImpl that wires its providers when constructed. The component
 * hands out a cached router and event callback, passes through the parent's screen stack, and
 * fills an ActivitiesDetailInteractor through inject(). The view object doubles as the presenter.
 * The router is built without a screen stack, and no root interaction is injected.
 */
package fr.jaltetra.ideocm.activities.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.event.ribs.EventInteractor;
import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivitiesDetailBuilder_Component {
  private DaggerActivitiesDetailBuilder_Component() {
  }

  public static ActivitiesDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Collects the four required values; each setter rejects null through Objects.requireNonNull and
  // returns this builder for chaining.
  public static final class Builder implements ActivitiesDetailBuilder.Component.Builder {
    private ActivitiesDetailInteractor interactor;

    private ActivitiesDetailView view;

    private ActivityObject_Couchbase input;

    private ActivitiesDetailBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder input(ActivityObject_Couchbase input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(ActivitiesDetailInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ActivitiesDetailBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ActivitiesDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ActivitiesDetailBuilder.Component build() {
      // Each check throws if its setter was never called, so a partly filled builder cannot
      // produce a component.
      Preconditions.checkBuilderRequirement(interactor, ActivitiesDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, ActivitiesDetailView.class);
      Preconditions.checkBuilderRequirement(input, ActivityObject_Couchbase.class);
      Preconditions.checkBuilderRequirement(parentComponent, ActivitiesDetailBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  // One instance per build() call; its memoized router and event callback are shared only by
  // callers of that instance.
  public static final class ComponentImpl implements ActivitiesDetailBuilder.Component {
    private final ComponentImpl componentImpl = this;

    private final ActivityObject_Couchbase input;

    private final ActivitiesDetailBuilder.ParentComponent parentComponent;

    private Provider<ActivitiesDetailView> viewProvider;

    private Provider<ActivitiesDetailInteractor.ActivitiesDetailPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ActivitiesDetailBuilder.Component> componentProvider;

    private Provider<ActivitiesDetailInteractor> interactorProvider;

    private Provider<ActivitiesDetailRouter> router$app_monaco_prodReleaseProvider;

    private Provider<EventInteractor.EventCallback> eventFilterCallbackProvider;

    private ComponentImpl(ActivitiesDetailBuilder.ParentComponent parentComponentParam,
        ActivitiesDetailInteractor interactorParam, ActivitiesDetailView viewParam,
        ActivityObject_Couchbase inputParam) {

      this.input = inputParam;
      this.parentComponent = parentComponentParam;
      // Providers must be wired here before inject or any getter runs, since they are null until
      // then.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    /**
     * Casts to ActivitiesDetailInteractor; any other Interactor subtype throws ClassCastException.
     */
    public void inject(Interactor interactor) {
      inject((ActivitiesDetailInteractor) interactor);
    }

    public void inject(ActivitiesDetailInteractor interactor) {
      injectActivitiesDetailInteractor(interactor);
    }

    private void initialize(final ActivitiesDetailBuilder.ParentComponent parentComponentParam,
        final ActivitiesDetailInteractor interactorParam, final ActivitiesDetailView viewParam,
        final ActivityObject_Couchbase inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view provider is reused as the presenter provider through a raw cast, and DoubleCheck
      // caches that single view instance.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router depends only on this component, the view and the interactor; it is created on
      // the first activitiesRouter() call and reused afterwards.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ActivitiesDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
      // The event callback is created from the interactor on first use and then cached.
      this.eventFilterCallbackProvider = DoubleCheck.provider(ActivitiesDetailBuilder_Module_EventFilterCallbackFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private ActivitiesDetailInteractor injectActivitiesDetailInteractor(
        ActivitiesDetailInteractor instance) {
      // Both assignments receive the same cached presenter; input comes from the value given to
      // the builder.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      ActivitiesDetailInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      ActivitiesDetailInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ActivitiesDetailRouter activitiesRouter() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public EventInteractor.EventCallback eventCallback() {
      return eventFilterCallbackProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      // Asked of the parent on each call, not cached, and checkNotNullFromComponent throws if the
      // parent yields null.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }
  }
}
