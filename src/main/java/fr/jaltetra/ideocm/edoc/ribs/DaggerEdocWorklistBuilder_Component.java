/*
 * Builds the worklist component from three required inputs: an interactor, a view and a parent
 * component. It wires them into providers that supply the router, the presenter and the
 * interactor's fields. The static builder() returns a Builder whose setters may run in any order,
 * but build() needs all three set. ComponentImpl keeps the parent for lookups that pass straight
 * through to it, such as the root interaction, the listener and the screen stack. It caches the
 * router and the presenter, so each is made once per component. An interactor receives its fields
 * only when a caller passes it to inject().
 */
package fr.jaltetra.ideocm.edoc.ribs;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEdocWorklistBuilder_Component {
  private DaggerEdocWorklistBuilder_Component() {
  }

  // Each call returns a fresh Builder, so two components never share setter state.
  public static EdocWorklistBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EdocWorklistBuilder.Component.Builder {
    private EdocWorklistView view;

    private EdocWorklistInteractor interactor;

    private EdocWorklistBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(EdocWorklistInteractor interactor) {
      // checkNotNull throws NullPointerException here, so a null fails at the setter rather than
      // in build(); calling a setter twice keeps the later value.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(EdocWorklistBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(EdocWorklistView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EdocWorklistBuilder.Component build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called; the order of the checks only decides which missing input is reported first.
      Preconditions.checkBuilderRequirement(interactor, EdocWorklistInteractor.class);
      Preconditions.checkBuilderRequirement(view, EdocWorklistView.class);
      Preconditions.checkBuilderRequirement(parentComponent, EdocWorklistBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements EdocWorklistBuilder.Component {
    /**
     * Kept so that rootInteraction(), screenStack() and member injection ask the parent on every
     * call instead of caching its answers.
     */
    private final EdocWorklistBuilder.ParentComponent parentComponent;

    /**
     * Points at this same object, so the router factory can be handed the component that created
     * it.
     */
    private final EdocWorklistBuilder.Component componentImpl;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider viewProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(EdocWorklistBuilder.ParentComponent parentComponent,
        EdocWorklistInteractor interactor, EdocWorklistView view) {
      // initialize() reads componentImpl when it builds the component provider, so this assignment
      // has to come first.
      this.componentImpl = this;
      this.parentComponent = parentComponent;
      initialize(parentComponent, interactor, view);
    }

    @Override
    public void inject(EdocWorklistInteractor interactor) {
      injectEdocWorklistInteractor(interactor);
    }

    @Override
    public EdocWorklistRouter Router() {
      // The first call builds the router through DoubleCheck, and every later call returns that
      // same router; the cast is needed because the provider field is raw.
      return (EdocWorklistRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      // Throws NullPointerException if the parent returns null, because this accessor is not
      // declared nullable.
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    private void initialize(final EdocWorklistBuilder.ParentComponent parentComponent,
        final EdocWorklistInteractor interactor, final EdocWorklistView view) {
      this.viewProvider = InstanceFactory.create(view);
      // The presenter provider wraps the view provider, so the presenter handed to the interactor
      // is the view object itself, cast to the presenter type.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // This provider asks the parent on each get(), but the router reads it only once, when the
      // router is first built.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // The factory pulls the screen stack, this component, the view and the interactor. Wrapping
      // it in DoubleCheck gives one router per component instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EdocWorklistBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private EdocWorklistInteractor injectEdocWorklistInteractor(EdocWorklistInteractor instance) {
      // injectedPresenter is written directly, while presenter goes through the members-injector
      // helper; both fields receive the same cached view instance.
      instance.injectedPresenter = (EdocWorklistInteractor.EdocWorklistPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EdocWorklistInteractor_MembersInjector.injectPresenter(instance, (EdocWorklistInteractor.EdocWorklistPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The root interaction and the listener are fetched from the parent on each injection and
      // null-checked; this component does not cache them.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      EdocWorklistInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      EdocWorklistInteractor.EdocWorklistListener listener = parentComponent.edocWorklistListener();
      Preconditions.checkNotNullFromComponent(listener);
      EdocWorklistInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final EdocWorklistBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EdocWorklistBuilder.ParentComponent parentComponent) {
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
