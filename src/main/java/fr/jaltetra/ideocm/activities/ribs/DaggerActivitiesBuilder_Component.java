/*
 * Assembles the dependency graph for the activities screen. A caller gets the Builder from
 * builder(), supplies the interactor, view, input and parent component, then calls build() to get
 * a ComponentImpl. That component wires its providers once, when it is constructed. After that it
 * hands out a cached router and event callback, passes through the parent's screen stack, and
 * fills an ActivitiesInteractor's fields through inject(). The view object also serves as the
 * presenter, and the parent component supplies the screen stack and the root interaction.
 */
package fr.jaltetra.ideocm.activities.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.activities.objects.ActivitiesInput;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.event.ribs.EventInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivitiesBuilder_Component {
  // Never instantiated; builder() is the only entry point.
  private DaggerActivitiesBuilder_Component() {
  }

  public static ActivitiesBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Collects the four values a component needs; each setter stores its argument and returns the
  // same builder, so calls chain in any order and a repeated call keeps the last value.
  public static final class Builder implements ActivitiesBuilder.Component.Builder {
    private ActivitiesInteractor interactor;

    private ActivitiesView view;

    private ActivitiesInput input;

    private ActivitiesBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder input(ActivitiesInput input) {
      // Objects.requireNonNull throws NullPointerException at once, so a null never reaches
      // build(); the other three setters behave the same way.
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(ActivitiesInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ActivitiesBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ActivitiesView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ActivitiesBuilder.Component build() {
      // Each check throws if its setter was never called, so all four values must be supplied
      // before build() succeeds.
      Preconditions.checkBuilderRequirement(interactor, ActivitiesInteractor.class);
      Preconditions.checkBuilderRequirement(view, ActivitiesView.class);
      Preconditions.checkBuilderRequirement(input, ActivitiesInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ActivitiesBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  // Holds the wired providers for one activities screen; each build() makes a new instance, so the
  // cached router and callback are shared only within that instance.
  public static final class ComponentImpl implements ActivitiesBuilder.Component {
    /**
     * Self-reference, later wrapped in componentProvider so that the router factory receives this
     * component.
     */
    private final ComponentImpl componentImpl = this;

    private final ActivitiesBuilder.ParentComponent parentComponent;

    private final ActivitiesInput input;

    private Provider<ActivitiesView> viewProvider;

    private Provider<ActivitiesInteractor.ActivitiesPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<ActivitiesBuilder.Component> componentProvider;

    private Provider<ActivitiesInteractor> interactorProvider;

    private Provider<ActivitiesRouter> router$app_monaco_prodReleaseProvider;

    private Provider<EventInteractor.EventCallback> eventFilterCallbackProvider;

    private ComponentImpl(ActivitiesBuilder.ParentComponent parentComponent,
        ActivitiesInteractor interactorParam, ActivitiesView viewParam, ActivitiesInput inputParam) {

      this.parentComponent = parentComponent;
      this.input = inputParam;
      // initialize must run before any getter or inject call, because every provider field stays
      // null until it does.
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    /**
     * Casts to ActivitiesInteractor, so passing any other Interactor subtype throws
     * ClassCastException.
     */
    public void inject(Interactor interactor) {
      inject((ActivitiesInteractor) interactor);
    }

    public void inject(ActivitiesInteractor interactor) {
      injectActivitiesInteractor(interactor);
    }

    private void initialize(final ActivitiesBuilder.ParentComponent parentComponent,
        final ActivitiesInteractor interactorParam, final ActivitiesView viewParam,
        final ActivitiesInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The raw cast lets the view provider answer presenter requests, so the presenter is the
      // view object itself; DoubleCheck keeps the first get() result.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) this.viewProvider);
      // Not cached: each get() asks the parent for its screen stack and throws if the parent
      // returns null.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck builds the router on the first activitiesRouter() call and returns that same
      // router afterwards; the screen stack is read from the parent at that first call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ActivitiesBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // The event callback is likewise built once from the interactor, on the first
      // eventCallback() call.
      this.eventFilterCallbackProvider = DoubleCheck.provider(ActivitiesBuilder_Module_EventFilterCallbackFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private ActivitiesInteractor injectActivitiesInteractor(
        ActivitiesInteractor instance) {
      // The presenter is set both directly on the field and through the members injector; because
      // of DoubleCheck, both get() calls yield the same view instance.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      ActivitiesInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // The root interaction is read from the parent on each inject call and must not be null,
      // otherwise checkNotNullFromComponent throws.
      RootManager.RootInteraction interaction = parentComponent.tabbarInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      ActivitiesInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      ActivitiesInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ActivitiesRouter activitiesRouter() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public EventInteractor.EventCallback eventCallback() {
      return eventFilterCallbackProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      // Delegates to the parent on every call without caching, and throws if the parent returns
      // null.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    /**
     * Adapts the parent's screenStack() into a Provider so that the router factory can depend on
     * it lazily.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final ActivitiesBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ActivitiesBuilder.ParentComponent parentComponent) {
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
