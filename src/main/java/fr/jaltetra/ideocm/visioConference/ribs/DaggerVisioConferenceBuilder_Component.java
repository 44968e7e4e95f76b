/*
 * Builds the dependency component for the visio conference screen. A caller gets a Builder from
 * builder(), supplies the interactor and the parent component, then calls build() to create a
 * ComponentImpl. That component creates the presenter, router and listener once and reuses them,
 * while the screen stack, parent view and root interaction are read from the parent on each
 * request. inject() fills an interactor's presenter and root interaction fields.
 */
package fr.jaltetra.ideocm.visioConference.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor;

import java.util.Objects;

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
      // requireNonNull makes a null interactor fail here with NullPointerException, at the setter
      // call rather than at build().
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
      Preconditions.checkBuilderRequirement(interactor, VisioConferenceInteractor.class);
      // Setters may be called in any order and repeated, and the last value wins. Each build()
      // call makes a separate ComponentImpl with its own single-instance providers.
      Preconditions.checkBuilderRequirement(parentComponent, VisioConferenceBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor);
    }
  }

  public static final class ComponentImpl implements VisioConferenceBuilder.Component {
    private final VisioConferenceBuilder.ParentComponent parentComponent;

    /**
     * Kept as a field so the component can hand itself to the router factory through
     * componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider interactorProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider parentViewProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider VisioVideoListener$app_monaco_prodReleaseProvider;

    private ComponentImpl(VisioConferenceBuilder.ParentComponent parentComponent,
        VisioConferenceInteractor interactorParam) {
      this.parentComponent = parentComponent;
      // Order inside initialize matters: the router and listener factories receive other providers
      // as values, so those providers must be assigned first, or null would be captured.
      initialize(parentComponent, interactorParam);

    }

    private void initialize(final VisioConferenceBuilder.ParentComponent parentComponent,
        final VisioConferenceInteractor interactorParam) {
      // DoubleCheck makes the first get() create the value and every later get() return that same
      // instance. The presenter, router and listener all use it, so each is built once per
      // component.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(VisioConferenceBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponent);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(VisioConferenceBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
      this.VisioVideoListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(VisioConferenceBuilder_Module_VisioVideoListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private VisioConferenceInteractor injectVisioConferenceInteractor(
        VisioConferenceInteractor instance) {
      // The presenter comes from the shared single-instance provider. The root interaction is
      // fetched fresh from the parent and checked for null before it is set, so a parent that
      // returns null makes injection fail here.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      VisioConferenceInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    @Override
    public void inject(VisioConferenceInteractor interactor) {
      injectVisioConferenceInteractor(interactor);
    }

    @Override
    public VisioConferenceRouter Router() {
      return (VisioConferenceRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public VisioVideoInteractor.VisioVideoListener visioVideoListener() {
      return (VisioVideoInteractor.VisioVideoListener) VisioVideoListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Unlike the DoubleCheck providers, this reads the parent's screen stack on every get() with
     * no caching; ParentViewProvider below does the same for the parent view.
     */
    public static final class ScreenStackProvider implements Provider {
      private final VisioConferenceBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(VisioConferenceBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }

    public static final class ParentViewProvider implements Provider {
      private final VisioConferenceBuilder.ParentComponent parentComponent;

      public ParentViewProvider(VisioConferenceBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup parentView = parentComponent.parentView();
        Preconditions.checkNotNullFromComponent(parentView);
        return parentView;
      }
    }
  }
}
