/*
 * Builds the dependency graph that wires a ProgressNotesConfigurationInteractor to its view,
 * router and parent component. The nested Builder gathers an interactor, a view, a parent
 * component and an optional input, and build() turns them into a ComponentImpl. ComponentImpl sets
 * up its providers once at construction and then serves two requests: inject(...) fills the fields
 * of an existing interactor, and progressnotesconfigurationRouter() returns a router made on first
 * use and reused after that. The view object doubles as the presenter, while the listener, root
 * interaction and screen stack are read from the parent component on each request and rejected
 * when null.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesConfigurationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerProgressNotesConfigurationBuilder_Component {
  private DaggerProgressNotesConfigurationBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so separate graphs never share collected values.
   */
  public static ProgressNotesConfigurationBuilder.Component.Builder builder() {
    return new Builder(0);
  }

  public static final class Builder implements ProgressNotesConfigurationBuilder.Component.Builder {
    private ProgressNotesConfigurationInteractor interactor;

    private ProgressNotesConfigurationView view;

    private ProgressNotesConfigurationBuilder.ParentComponent parentComponent;

    /**
     * Unlike the other three values, input is never null-checked, neither here nor in build(), so
     * a graph may carry a null input through to the interactor.
     */
    private ProgressNotesConfigurationInput input;

    // Public entry to the private constructor; the argument is ignored.
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    @Override
    public Builder interactor(ProgressNotesConfigurationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ProgressNotesConfigurationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ProgressNotesConfigurationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ProgressNotesConfigurationInput input) {
      this.input = input;
      return this;
    }

    @Override
    public ProgressNotesConfigurationBuilder.Component build() {
      // Any required value still unset at this point makes checkBuilderRequirement throw
      // IllegalStateException naming the missing type; input is deliberately absent from these
      // checks.
      Preconditions.checkBuilderRequirement(interactor, ProgressNotesConfigurationInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProgressNotesConfigurationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProgressNotesConfigurationBuilder.ParentComponent.class);

      return new ComponentImpl(parentComponent, interactor, view, input, 0);
    }
  }

  public static final class ComponentImpl
      implements ProgressNotesConfigurationBuilder.Component {
    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private final ProgressNotesConfigurationInput input;

    private final ProgressNotesConfigurationBuilder.ParentComponent parentComponent;

    /**
     * Lets initialize() wrap this graph in a provider; the field initializer sets it before the
     * constructor body runs.
     */
    private final ComponentImpl componentImpl = this;

    // Public entry to the private constructor; the last argument is ignored.
    public ComponentImpl(
        ProgressNotesConfigurationBuilder.ParentComponent parentComponent,
        ProgressNotesConfigurationInteractor interactor,
        ProgressNotesConfigurationView view,
        ProgressNotesConfigurationInput input,
        int i) {
      this(parentComponent, interactor, view, input);
    }

    private ComponentImpl(
        ProgressNotesConfigurationBuilder.ParentComponent parentComponent,
        ProgressNotesConfigurationInteractor interactor,
        ProgressNotesConfigurationView view,
        ProgressNotesConfigurationInput input) {

      // These fields are set before initialize() because later injection reads parentComponent and
      // input from them rather than through providers.
      this.parentComponent = parentComponent;

      this.input = input;
      initialize(parentComponent, interactor, view, input);
    }

    @Override
    public void inject(ProgressNotesConfigurationInteractor interactor) {
      injectProgressNotesConfigurationInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ProgressNotesConfigurationBuilder.ParentComponent parentComponent,
        final ProgressNotesConfigurationInteractor interactor,
        final ProgressNotesConfigurationView view,
        final ProgressNotesConfigurationInput input) {

      this.viewProvider = InstanceFactory.create(view);
      // Yields the view itself, cast to the presenter type at injection, so the view object must
      // implement ProgressNotesConfigurationPresenter or inject fails with ClassCastException.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Not memoized: each get() asks the parent for its screen stack again.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // Hands this graph to the router factory, so the router reaches the same component.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // Must run after the four providers it captures are assigned, or the factory would hold
      // nulls; DoubleCheck builds the router on the first get() and returns that same router
      // afterwards.
      this.router$app_monaco_prodReleaseProvider =
          DoubleCheck.provider(
              ProgressNotesConfigurationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private ProgressNotesConfigurationInteractor injectProgressNotesConfigurationInteractor(
        ProgressNotesConfigurationInteractor instance) {
      // Both presenter fields receive the same view object, because the view provider always
      // returns the one instance it was created with.
      instance.injectedPresenter = (ProgressNotesConfigurationInteractor.ProgressNotesConfigurationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ProgressNotesConfigurationInteractor_MembersInjector.injectPresenter(instance, (ProgressNotesConfigurationInteractor.ProgressNotesConfigurationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Listener and root interaction are fetched from the parent on every inject call; a null
      // from the parent makes checkNotNullFromComponent throw NullPointerException.
      ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener listener = parentComponent.ProgressNotesConfigurationListener();
      Preconditions.checkNotNullFromComponent(listener);
      ProgressNotesConfigurationInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ProgressNotesConfigurationInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // Input is stored as given, null included.
      ProgressNotesConfigurationInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ProgressNotesConfigurationRouter progressnotesconfigurationRouter() {
      return (ProgressNotesConfigurationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Reads the parent on each call instead of using screenStackProvider; both paths apply the
     * same null check.
     */
    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    /**
     * Adapts the parent's screenStack() to a Provider so the router factory can pull it lazily.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ProgressNotesConfigurationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ProgressNotesConfigurationBuilder.ParentComponent parentComponent) {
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
