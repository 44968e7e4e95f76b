/*
 * Builds the dependency graph for the EMD detail screen. The Builder collects four required
 * inputs, rejecting null in each setter and checking in build that all four were set, then passes
 * them to ComponentImpl. ComponentImpl wraps the view, the interactor and itself in instance
 * providers, wraps the view again in a DoubleCheck so it also serves as the presenter, and feeds
 * the screen stack, component, view and interactor providers into a DoubleCheck-wrapped router
 * factory, so the router is built on the first Router() call and reused afterwards. inject fills
 * an interactor from the same view, the parent's root interaction and the input, while the three
 * parent accessors forward to the parent component and fail on null.
 */
package fr.jaltetra.ideocm.emd.ribs.detail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.emd.objects.InputEMDDetail;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEMDDetailBuilder_Component {
  // Private, so instances come only through builder().
  private DaggerEMDDetailBuilder_Component() {
  }

  // Each call returns a fresh Builder, and its setters may be called in any order before build().
  public static EMDDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EMDDetailBuilder.Component.Builder {
    private EMDDetailBuilder.ParentComponent parentComponent;

    private EMDDetailInteractor interactor;

    private EMDDetailView view;

    private InputEMDDetail input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(EMDDetailBuilder.ParentComponent parentComponent) {
      // Objects.requireNonNull throws NullPointerException in the setter itself, so a null
      // argument fails here rather than later in build().
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(EMDDetailInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(EMDDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(InputEMDDetail input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public EMDDetailBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException for a setter that was never called;
      // the checks run in this order, so a builder missing both interactor and view reports the
      // interactor first.
      Preconditions.checkBuilderRequirement(interactor, EMDDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, EMDDetailView.class);
      Preconditions.checkBuilderRequirement(input, InputEMDDetail.class);
      Preconditions.checkBuilderRequirement(parentComponent, EMDDetailBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements EMDDetailBuilder.Component {
    /**
     * Self reference that lets initialize hand the component itself to the router factory through
     * componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final EMDDetailBuilder.ParentComponent parentComponent;

    private final InputEMDDetail input;

    /**
     * These raw Provider fields are filled once in initialize and then read by inject and
     * Router().
     */
    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(EMDDetailBuilder.ParentComponent parentComponent,
        EMDDetailInteractor interactor, EMDDetailView view, InputEMDDetail input) {
      this.parentComponent = parentComponent;
      this.input = input;

      // initialize must run in the constructor, because inject and Router() read providers that
      // would still be null before it.
      initialize(parentComponent, interactor, view, input);
    }

    @Override
    public void inject(EMDDetailInteractor interactor) {
      injectEMDDetailInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EMDDetailBuilder.ParentComponent parentComponent,
        final EMDDetailInteractor interactor, final EMDDetailView view,
        final InputEMDDetail input) {
      this.viewProvider = InstanceFactory.create(view);
      // The view doubles as the presenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // The screen stack is read from the parent on every get() and is not cached, while the
      // router provider keeps the first router it builds, so the router holds the stack seen at
      // that first call.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // DoubleCheck makes the router a single instance per component: the first get() calls the
      // module factory with the four current values, and later calls return that same object.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EMDDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private EMDDetailInteractor injectEMDDetailInteractor(EMDDetailInteractor instance) {
      // Both presenter fields are filled from the same DoubleCheck, so they end up holding the
      // same view object.
      instance.injectedPresenter = (EMDDetailInteractor.EMDDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EMDDetailInteractor_MembersInjector.injectPresenter(instance, (EMDDetailInteractor.EMDDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // checkNotNullFromComponent throws NullPointerException if the parent returns null, so the
      // interactor never receives a null root interaction.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      EMDDetailInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // input is the value given to the builder, already checked for null in its setter.
      EMDDetailInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ScreenStack screenStack() {
      // Each call asks the parent again; nothing is cached here.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ViewGroup parentView() {
      ViewGroup parentView = parentComponent.parentView();
      Preconditions.checkNotNullFromComponent(parentView);
      return parentView;
    }

    @Override
    public EMDDetailRouter Router() {
      // The cast is needed because the provider field is a raw type.
      return (EMDDetailRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Adapts the parent's screenStack() accessor to a Provider so the router factory can pull it
     * on demand; each get() repeats the null check.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EMDDetailBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EMDDetailBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
