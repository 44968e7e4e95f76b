/*
 * Assembles the form's dependency graph from three values the caller supplies: an interactor, a
 * form input and a parent component. The Builder collects and checks these values. ComponentImpl
 * then wires its providers in initialize, so Router() yields one router per component and inject()
 * fills an interactor's presenter, root interaction and input. The screen stack, parent view and
 * root interaction are read from the parent component when needed rather than held here.
 */
package fr.jaltetra.ideocm.tlmForm.ribs;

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
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerTLMFormBuilder_Component {
  private DaggerTLMFormBuilder_Component() {
  }

  public static TLMFormBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements TLMFormBuilder.Component.Builder {
    private TLMFormInteractor interactor;

    private TLMFormInput input;

    private TLMFormBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(TLMFormInteractor interactor) {
      // requireNonNull throws a NullPointerException at once on null, and the other setters do the
      // same. Calling a setter again overwrites the earlier value.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(TLMFormInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(TLMFormBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public TLMFormBuilder.Component build() {
      // If any of the three values was never set, checkBuilderRequirement throws an
      // IllegalStateException naming the missing class, so build() fails before any provider is
      // wired.
      Preconditions.checkBuilderRequirement(interactor, TLMFormInteractor.class);
      Preconditions.checkBuilderRequirement(input, TLMFormInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, TLMFormBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, input);
    }
  }

  public static final class ComponentImpl implements TLMFormBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize wraps it in an InstanceFactory for the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private final TLMFormBuilder.ParentComponent parentComponent;

    private final TLMFormInput input;

    private Provider<TLMFormBuilder.Component> componentProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<ViewGroup> parentViewProvider;

    private Provider<EmptyPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<TLMFormInteractor> interactorProvider;

    private Provider<TLMFormRouter> router$app_monaco_prodReleaseProvider;

    private ComponentImpl(TLMFormBuilder.ParentComponent parentComponentParam,
        TLMFormInteractor interactorParam, TLMFormInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;

      initialize(parentComponentParam, interactorParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TLMFormBuilder.ParentComponent parentComponentParam,
        final TLMFormInteractor interactorParam, final TLMFormInput inputParam) {
      // The router factory takes these provider fields as they stand when it is created, so all
      // four must be assigned before it. Because the router is cached, the screen stack and parent
      // view reach it only from the first Router() call.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMFormBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponentParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The presenter and router go through DoubleCheck.provider. The screen stack and parent view
      // providers are not wrapped, so every get() asks the parent again.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMFormBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @Override
    public void inject(TLMFormInteractor interactor) {
      injectTLMFormInteractor(interactor);
    }

    @Override
    public TLMFormRouter Router() {
      // The first call builds the router through the module and caches it, and later calls return
      // that same instance.
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // The parent is asked on every call, and a null from it becomes a NullPointerException in
      // checkNotNullFromComponent.
      return Preconditions.checkNotNullFromComponent(parentComponent.rootInteraction());
    }

    @Override
    public ScreenStack screenStack() {
      return Preconditions.checkNotNullFromComponent(parentComponent.screenStack());
    }

    @CanIgnoreReturnValue
    private TLMFormInteractor injectTLMFormInteractor(TLMFormInteractor instance) {
      // The cached provider hands every interactor injected by this component the same presenter.
      // The root interaction is fetched from the parent on each injection, while input is the one
      // given to the builder.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      TLMFormInteractor_MembersInjector.injectRootInteraction(instance, Preconditions.checkNotNullFromComponent(parentComponent.rootInteraction()));
      TLMFormInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Adapts parentComponent.screenStack() to the Provider type that the router factory takes, and
     * fails with a NullPointerException when the parent returns null.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final TLMFormBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TLMFormBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.screenStack());
      }
    }

    /**
     * Does the same for the parent's parentView(), the ViewGroup handed to the router factory.
     */
    public static final class ParentViewProvider implements Provider<ViewGroup> {
      private final TLMFormBuilder.ParentComponent parentComponent;

      public ParentViewProvider(TLMFormBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.parentView());
      }
    }
  }
}
