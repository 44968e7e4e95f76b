/*
 * Builds and wires the edocs notifications handler's objects with Dagger. The Builder collects a
 * parent component, an interactor and an optional notification input, and build() turns them into
 * a ComponentImpl. ComponentImpl sets up its providers once in its constructor and then hands out
 * one cached router and one cached detail listener. It asks the parent again on every call for
 * root interaction and the screen stack. inject() must be called on an interactor to fill its
 * presenter, listener and input fields, and the presenter it receives is the same cached one the
 * component holds.
 */
package fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.EdocsHandlerNotificationsInput;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEdocsNotificationsHandlerBuilder_Component {
  // Private so the class is never instantiated, which leaves builder() as the only way in.
  private DaggerEdocsNotificationsHandlerBuilder_Component() {
  }

  // Returns a new, empty Builder on each call, so two handler instances never share builder state.
  public static EdocsNotificationsHandlerBuilder.Component.Builder builder() {
    return new Builder();
  }

  // The setters store values and return this same Builder for chaining; nothing is checked across
  // fields until build().
  public static final class Builder implements EdocsNotificationsHandlerBuilder.Component.Builder {
    private EdocsNotificationsHandlerBuilder.ParentComponent parentComponent;

    private EdocsNotificationsHandlerInteractor interactor;

    private EdocsHandlerNotificationsInput edocsHandlerNotificationsInput;

    private Builder() {
    }

    @Override
    public Builder parentComponent(EdocsNotificationsHandlerBuilder.ParentComponent parentComponent) {
      // A null parent fails here at once with a NullPointerException rather than later in build().
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(EdocsNotificationsHandlerInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder edocsHandlerNotificationsInput(
        EdocsHandlerNotificationsInput edocsHandlerNotificationsInput) {
      // Unlike the other two setters, this one does not reject null, and the field stays null if
      // it is never called; either way that null reaches the interactor through inject().
      this.edocsHandlerNotificationsInput = edocsHandlerNotificationsInput;
      return this;
    }

    @Override
    public EdocsNotificationsHandlerBuilder.Component build() {
      // Both required dependencies are passed with their type to Preconditions.checkBuilderRequirement before the component is
      // created. The notification input is not among them.
      Preconditions.checkBuilderRequirement(interactor, EdocsNotificationsHandlerInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, EdocsNotificationsHandlerBuilder.ParentComponent.class);
      // Each build() call creates a separate ComponentImpl with its own cached presenter, router
      // and listener, even when called twice on the same Builder.
      return new ComponentImpl(parentComponent, interactor, edocsHandlerNotificationsInput);
    }
  }

  // Owns the providers for this handler's scope; they are built once in the constructor and reused
  // for every lookup and every injection.
  public static final class ComponentImpl implements EdocsNotificationsHandlerBuilder.Component {
    private final EdocsHandlerNotificationsInput edocsHandlerNotificationsInput;

    private final EdocsNotificationsHandlerBuilder.ParentComponent parentComponent;

    /**
     * A reference to itself, so that initialize() can hand the component to the router factory
     * through an InstanceFactory.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * These raw Provider fields are assigned only in initialize(), which the constructor calls, so
     * they are set before any public method can run.
     */
    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider parentViewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider edocsDetailListener$app_monaco_prodReleaseProvider;

    private ComponentImpl(EdocsNotificationsHandlerBuilder.ParentComponent parentComponentParam,
        EdocsNotificationsHandlerInteractor interactorParam,
        EdocsHandlerNotificationsInput edocsHandlerNotificationsInputParam) {
      // parentComponent is kept for the delegating methods and for inject(), while initialize()
      // works from the parameters rather than these fields.
      this.parentComponent = parentComponentParam;
      this.edocsHandlerNotificationsInput = edocsHandlerNotificationsInputParam;

      initialize(parentComponentParam, interactorParam, edocsHandlerNotificationsInputParam);

    }

    @Override
    public void inject(EdocsNotificationsHandlerInteractor arg0) {
      injectEdocsNotificationsHandlerInteractor(arg0);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EdocsNotificationsHandlerBuilder.ParentComponent parentComponentParam,
        final EdocsNotificationsHandlerInteractor interactorParam,
        final EdocsHandlerNotificationsInput edocsHandlerNotificationsInputParam) {
      // DoubleCheck makes the presenter lazy and cached: the factory runs on the first get(), and
      // every later call, including each inject(), receives that same object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(EdocsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      // The component and the interactor already exist, so InstanceFactory just returns the same
      // object on each get().
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // These two providers cache nothing and ask the parent again on each get(); only the cached
      // router reads them, so the parent is queried when the router is first built.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.parentViewProvider = new ParentViewProvider(parentComponentParam);
      // The four providers passed here must already be assigned, which is why this line comes
      // after them; the router is built on the first edocsnotificationshandlerRouter() call, and
      // later calls return that same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EdocsNotificationsHandlerBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, interactorProvider, screenStackProvider, parentViewProvider));
      // The listener depends only on the interactor and is likewise built once, on first demand.
      this.edocsDetailListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(EdocsNotificationsHandlerBuilder_Module_EdocsDetailListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private EdocsNotificationsHandlerInteractor injectEdocsNotificationsHandlerInteractor(
        EdocsNotificationsHandlerInteractor instance) {
      // The cast is needed because the provider field is raw; the value is this component's cached
      // presenter, so every interactor injected here shares it.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // The listener is fetched from the parent on each injection and passed to Preconditions.checkNotNullFromComponent before it is
      // set.
      EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener listener = parentComponent.edocsNotificationsHandlerListener();
      Preconditions.checkNotNullFromComponent(listener);
      EdocsNotificationsHandlerInteractor_MembersInjector.injectListener(instance, listener);
      EdocsNotificationsHandlerInteractor_MembersInjector.injectEdocsHandlerNotificationsInput(instance, edocsHandlerNotificationsInput);
      return instance;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Nothing is cached here: each call asks the parent again, and a null from the parent stops
      // at this check with an exception instead of spreading further.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public EdocsNotificationsHandlerRouter edocsnotificationshandlerRouter() {
      // The cast is needed because the provider is raw; it returns the single router cached for
      // this component.
      return (EdocsNotificationsHandlerRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public EDocsDetailInteractor.EDocsDetailListener edocsDetailListener() {
      return (EDocsDetailInteractor.EDocsDetailListener) edocsDetailListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Adapts the parent's screenStack() to a Provider so the router factory can accept it; it
     * keeps no copy of the stack.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EdocsNotificationsHandlerBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EdocsNotificationsHandlerBuilder.ParentComponent parentComponent) {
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
     * Same pattern for the parent view, which the router factory receives as its ViewGroup input.
     */
    public static final class ParentViewProvider implements Provider {
      private final EdocsNotificationsHandlerBuilder.ParentComponent parentComponent;

      public ParentViewProvider(EdocsNotificationsHandlerBuilder.ParentComponent parentComponent) {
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
