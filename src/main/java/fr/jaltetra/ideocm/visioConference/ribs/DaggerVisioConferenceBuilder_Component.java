package fr.jaltetra.ideocm.visioConference.ribs;

import a8.c_2;
import a8.d_2;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor;

import java.util.Objects;

/**
 * Builds the visio conference component from an interactor and a parent component; screen stack,
 * root interaction and parent view are all read from the parent.
 */
@DaggerGenerated
public final class DaggerVisioConferenceBuilder_Component {
  private DaggerVisioConferenceBuilder_Component() {}

  public static VisioConferenceBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements VisioConferenceBuilder.Component.Builder {
    private VisioConferenceInteractor interactor;

    private VisioConferenceBuilder.ParentComponent parentComponent;

    private Builder() {}

    @Override
    public Builder interactor(VisioConferenceInteractor interactor) {
      // A null interactor throws NullPointerException here instead of being stored.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(VisioConferenceBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public VisioConferenceBuilder.Component build() {
      // both inputs must have been set before building
      v5.a_2.g(VisioConferenceInteractor.class, interactor);
      v5.a_2.g(VisioConferenceBuilder.ParentComponent.class, parentComponent);
      return new ComponentImpl(parentComponent, interactor);
    }
  }

  public static final class ComponentImpl implements VisioConferenceBuilder.Component {
    private final VisioConferenceBuilder.ParentComponent parentComponent;

    /**
     * Lets the router factory receive this component itself as one of its dependencies.
     */
    private final ComponentImpl componentImpl = this;

    private d_2 interactorProvider;

    private d_2 presenter$app_monaco_prodReleaseProvider;

    private d_2 screenStackProvider;

    private d_2 componentProvider;

    private d_2 parentViewProvider;

    private d_2 router$app_monaco_prodReleaseProvider;

    private d_2 VisioVideoListener$app_monaco_prodReleaseProvider;

    private ComponentImpl(VisioConferenceBuilder.ParentComponent parentComponent,
        VisioConferenceInteractor interactorParam) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, interactorParam);

    }

    /**
     * Order matters: the router and listener factories capture the screen stack, component, parent
     * view and interactor fields, so those must be assigned first or null is captured.
     */
    private void initialize(final VisioConferenceBuilder.ParentComponent parentComponent,
        final VisioConferenceInteractor interactorParam) {
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(VisioConferenceBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = c_2.a(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponent);
      this.interactorProvider = c_2.a(interactorParam);
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(VisioConferenceBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
      this.VisioVideoListener$app_monaco_prodReleaseProvider = a8.a_2.a(VisioConferenceBuilder_Module_VisioVideoListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private VisioConferenceInteractor injectVisioConferenceInteractor(
        VisioConferenceInteractor instance) {
      instance.injectedPresenter = (h_2) presenter$app_monaco_prodReleaseProvider.get();
      // Read from the parent on each injection rather than cached, so the parent decides which
      // instance is used.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      v5.a_2.l(rootInteraction);
      VisioConferenceInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    @Override
    public void inject(VisioConferenceInteractor interactor) {
      injectVisioConferenceInteractor(interactor);
    }

    @Override
    public VisioConferenceRouter Router() {
      // Cast is needed because the provider field is untyped; it holds the router factory set in
      // initialize.
      return (VisioConferenceRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      v5.a_2.l(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      v5.a_2.l(screenStack);
      return screenStack;
    }

    @Override
    public VisioVideoInteractor.VisioVideoListener visioVideoListener() {
      return (VisioVideoInteractor.VisioVideoListener) VisioVideoListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Asks the parent on every get, so nothing is cached between calls.
     */
    public static final class ScreenStackProvider implements d_2 {
      private final VisioConferenceBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(VisioConferenceBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        v5.a_2.l(screenStack);
        return screenStack;
      }
    }

    /**
     * Like the screen stack provider, reads the parent view afresh on every get.
     */
    public static final class ParentViewProvider implements d_2 {
      private final VisioConferenceBuilder.ParentComponent parentComponent;

      public ParentViewProvider(VisioConferenceBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup parentView = parentComponent.parentView();
        v5.a_2.l(parentView);
        return parentView;
      }
    }
  }
}
