/*
 * Builds the video screen's dependency graph with Dagger. builder() returns a Builder that
 * collects the interactor, the view, the parent component and an optional behaviour listener, and
 * build() turns them into a ComponentImpl. ComponentImpl creates all its providers once, in its
 * constructor. It hands out the router through a DoubleCheck provider, so each component keeps a
 * single router. Calling inject fills an interactor's fields. The parent component supplies the
 * screen stack, the video listener and the root interaction, and each of these is asked for again
 * and null-checked on every request.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener;


import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerVisioVideoBuilder_Component {
  private DaggerVisioVideoBuilder_Component() {
  }

  // Each call returns a new, empty Builder, and builders share no state.
  public static VisioVideoBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements VisioVideoBuilder.Component.Builder {
    /**
     * Optional: its setter stores null as given and build() never checks it, so the interactor can
     * end up with a null behaviour listener.
     */
    private VisioConferenceBehaviourListener visioConferenceBehaviourListener;

    private VisioVideoInteractor interactor;

    private VisioVideoView view;

    private VisioVideoBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder visioConferenceBehaviourListener(
        VisioConferenceBehaviourListener visioConferenceBehaviourListener) {
      this.visioConferenceBehaviourListener = visioConferenceBehaviourListener;
      return this;
    }

    @Override
    public Builder interactor(VisioVideoInteractor interactor) {
      // Fails at once with NullPointerException instead of waiting for build().
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(VisioVideoView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(VisioVideoBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public VisioVideoBuilder.Component build() {
      // Throws IllegalStateException naming the first missing type. The checks run in the order
      // interactor, view, parent component, so when several are missing the interactor is the one
      // reported.
      Preconditions.checkBuilderRequirement(interactor, VisioVideoInteractor.class);
      Preconditions.checkBuilderRequirement(view, VisioVideoView.class);
      Preconditions.checkBuilderRequirement(parentComponent, VisioVideoBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, visioConferenceBehaviourListener, view);
    }
  }

  public static final class ComponentImpl implements VisioVideoBuilder.Component {
    private final VisioConferenceBehaviourListener visioConferenceBehaviourListener;

    private final VisioVideoBuilder.ParentComponent parentComponent;

    /**
     * Self reference that is later wrapped as the component provider, so the router factory can
     * receive this very component.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(VisioVideoBuilder.ParentComponent parentComponentParam,
        VisioVideoInteractor interactorParam,
        VisioConferenceBehaviourListener visioConferenceBehaviourListenerParam,
        VisioVideoView viewParam) {
      this.parentComponent = parentComponentParam;
      this.visioConferenceBehaviourListener = visioConferenceBehaviourListenerParam;

      initialize(parentComponentParam, interactorParam, visioConferenceBehaviourListenerParam, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VisioVideoBuilder.ParentComponent parentComponentParam,
        final VisioVideoInteractor interactorParam,
        final VisioConferenceBehaviourListener visioConferenceBehaviourListenerParam,
        final VisioVideoView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Not cached: each get() asks the parent component for the screen stack again.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router is built on the first visioConferenceRouter() call from the screen stack, this
      // component, the view and the interactor. DoubleCheck then keeps it, so later calls return
      // the same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(VisioVideoBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      // Throws NullPointerException if the parent component returns null for the screen stack.
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public void inject(VisioVideoInteractor interactor) {
      injectVisioVideoInteractor(interactor);
    }

    @Override
    public VisioVideoRouter visioConferenceRouter() {
      // The cast is needed because the provider field is raw.
      return (VisioVideoRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Sets injectedPresenter directly and presenter through the injector, both to the same cached
     * view. It then sets the listener and the root interaction from the parent, each null-checked.
     * Last comes the behaviour listener kept from build time, which may be null.
     */
    @CanIgnoreReturnValue
    private VisioVideoInteractor injectVisioVideoInteractor(VisioVideoInteractor instance) {
      instance.injectedPresenter = (VisioVideoInteractor.VisioVideoPresenter) presenter$app_monaco_prodReleaseProvider.get();
      VisioVideoInteractor_MembersInjector.injectPresenter(instance, (VisioVideoInteractor.VisioVideoPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // A null listener from the parent throws at the next line, and the fields after it are left
      // unset.
      VisioVideoInteractor.VisioVideoListener listener = parentComponent.visioVideoListener();
      Preconditions.checkNotNullFromComponent(listener);
      VisioVideoInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      VisioVideoInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      VisioVideoInteractor_MembersInjector.injectVisioConferenceBehaviourListener(instance, visioConferenceBehaviourListener);
      return instance;
    }

    /**
     * Looks up the screen stack on each get() call instead of capturing it when constructed.
     */
    public static final class ScreenStackProvider implements Provider {
      private final VisioVideoBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(VisioVideoBuilder.ParentComponent parentComponent) {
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
