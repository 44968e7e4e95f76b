/*
 * Builds the Dagger component for the inclusion screen. The nested Builder collects a parent
 * component, an interactor and an input, and build() hands them to ComponentImpl. ComponentImpl
 * wires its providers once, in initialize, and keeps one presenter and one router per component
 * instance. The parent view, screen stack and root interaction are read from the parent component
 * on each request. inject fills an interactor's presenter, root interaction and input, while
 * Router() builds the router from the screen stack, this component, the parent view and the
 * interactor given to the builder.
 */
package fr.jaltetra.ideocm.inclusion.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.inclusion.objects.InclusionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerInclusionBuilder_Component {

  private DaggerInclusionBuilder_Component() {
  }

  public static InclusionBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and each rejects null at once with a NullPointerException.
   * A setter called twice keeps the last value.
   */
  public static final class Builder implements InclusionBuilder.Component.Builder {

    private InclusionBuilder.ParentComponent parentComponent;

    private InclusionInteractor interactor;

    private InclusionInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(InclusionBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(InclusionInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(InclusionInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public InclusionBuilder.Component build() {
      // Each missing requirement throws an IllegalStateException naming the type, so build() fails
      // before any wiring if a setter was skipped. The order of these checks only decides which
      // missing type is reported first.
      Preconditions.checkBuilderRequirement(interactor, InclusionInteractor.class);
      Preconditions.checkBuilderRequirement(input, InclusionInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, InclusionBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, input);
    }
  }

  public static final class ComponentImpl implements InclusionBuilder.Component {

    /**
     * This is set before the constructor body runs, so initialize can hand this component to the
     * router as one of its own dependencies.
     */
    private final ComponentImpl componentImpl = this;

    private final InclusionInput input;

    private final InclusionBuilder.ParentComponent parentComponent;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider parentViewProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(InclusionBuilder.ParentComponent parentComponentParam,
        InclusionInteractor interactorParam, InclusionInput inputParam) {

      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // The two fields are assigned first because inject and the accessors read parentComponent
      // and input directly rather than through providers.
      initialize(parentComponentParam, interactorParam, inputParam);
    }

    @Override
    public void inject(InclusionInteractor interactor) {
      injectInclusionInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InclusionBuilder.ParentComponent parentComponentParam,
        final InclusionInteractor interactorParam, final InclusionInput inputParam) {
      // The router factory captures the provider references it receives, so every provider it uses
      // must be assigned before the router line. Moving that line up would hand it nulls and fail
      // on the first Router() call.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the presenter a single instance per component. The first get() calls the
      // module, and later calls, including every inject, return that same object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(InclusionBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.parentViewProvider = new ParentViewProvider(parentComponentParam);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // This is also memoised, so every Router() call on one component returns the same router. It
      // is built on first request from the parent's screen stack and view as they are at that
      // moment.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(InclusionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private InclusionInteractor injectInclusionInteractor(InclusionInteractor instance) {
      // Fields are injected in the order presenter, root interaction, then input. A null root
      // interaction from the parent throws a NullPointerException after the presenter is already
      // set.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      InclusionInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      InclusionInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public InclusionRouter Router() {
      return (InclusionRouter) router$app_monaco_prodReleaseProvider.get();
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

    public static final class ParentViewProvider implements Provider {
      private final InclusionBuilder.ParentComponent parentComponent;

      public ParentViewProvider(InclusionBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        // There is no caching: each get() asks the parent again and throws a NullPointerException
        // if the parent returns null.
        ViewGroup parentView = parentComponent.parentView();
        Preconditions.checkNotNullFromComponent(parentView);
        return parentView;
      }
    }

    public static final class ScreenStackProvider implements Provider {
      private final InclusionBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(InclusionBuilder.ParentComponent parentComponent) {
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
