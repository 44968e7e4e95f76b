/*
 * Builds the object graph for the consent screen. Builder collects four required values
 * (interactor, view, input and parent component) and refuses nulls, then build() creates
 * ComponentImpl. ComponentImpl's initialize creates providers that share one view and one router
 * instance. inject fills an interactor's presenter, rootInteraction and input fields. Router()
 * returns the shared router, while screenStack() and rootInteraction() ask the parent component on
 * each call.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.dap_service.objects.DapServiceListConsentInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerDapServiceConsentBuilder_Component {

  /**
   * Not instantiable; builder() is the only entry point.
   */
  private DaggerDapServiceConsentBuilder_Component() {
  }

  public static DapServiceConsentBuilder.Component.Builder builder() {
    // Each call returns a fresh Builder with all four values unset.
    return new Builder();
  }

  public static final class Builder implements DapServiceConsentBuilder.Component.Builder {

    private DapServiceConsentInteractor interactor;

    private DapServiceConsentView view;

    private DapServiceListConsentInput input;

    private DapServiceConsentBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(DapServiceConsentInteractor interactor) {
      // Objects.requireNonNull throws NullPointerException right away, so a null argument fails at
      // the setter call and not later in build(); the same holds for the other three setters.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(DapServiceConsentView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(DapServiceListConsentInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(DapServiceConsentBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public DapServiceConsentBuilder.Component build() {
      // These checks catch a setter that was never called: Dagger's checkBuilderRequirement throws
      // IllegalStateException naming the missing type, so all four setters must run before
      // build().
      Preconditions.checkBuilderRequirement(interactor, DapServiceConsentInteractor.class);
      Preconditions.checkBuilderRequirement(view, DapServiceConsentView.class);
      Preconditions.checkBuilderRequirement(input, DapServiceListConsentInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, DapServiceConsentBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements DapServiceConsentBuilder.Component {

    /**
     * Alias of this, so initialize can register the component itself as a provider value for the
     * router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final DapServiceConsentBuilder.ParentComponent parentComponent;

    private final DapServiceListConsentInput paramDapServiceListConsentInput;

    private ComponentImpl(DapServiceConsentBuilder.ParentComponent parentComponentParam,
        DapServiceConsentInteractor interactorParam, DapServiceConsentView viewParam,
        DapServiceListConsentInput paramDapServiceListConsentInputParam) {

      this.parentComponent = parentComponentParam;
      this.paramDapServiceListConsentInput = paramDapServiceListConsentInputParam;

      initialize(parentComponentParam, interactorParam, viewParam, paramDapServiceListConsentInputParam);
    }

    @Override
    public void inject(DapServiceConsentInteractor dapServiceConsentInteractor) {
      injectDapServiceConsentInteractor(dapServiceConsentInteractor);
    }

    private void initialize(final DapServiceConsentBuilder.ParentComponent parentComponentParam,
        final DapServiceConsentInteractor interactorParam, final DapServiceConsentView viewParam,
        final DapServiceListConsentInput paramDapServiceListConsentInputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter provider wraps the view provider, so the presenter handed to the interactor
      // is the view object itself, cast at injection; DoubleCheck keeps the first result for later
      // calls.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Unlike the view and interactor, the screen stack is not captured here: the provider asks
      // the parent component each time get() is called.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router is created on the first Router() call from the screen stack, this component,
      // the view and the interactor. DoubleCheck then returns that same router on every later
      // call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DapServiceConsentBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private DapServiceConsentInteractor injectDapServiceConsentInteractor(
        DapServiceConsentInteractor instance) {
      // The presenter is written twice: once to injectedPresenter directly and once to presenter
      // through the members injector. Both reads come from the cached provider, so both fields
      // hold the same object.
      instance.injectedPresenter = (DapServiceConsentInteractor.DapServiceConsentPresenter) presenter$app_monaco_prodReleaseProvider.get();
      DapServiceConsentInteractor_MembersInjector.injectPresenter(instance, (DapServiceConsentInteractor.DapServiceConsentPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // Throws NullPointerException if the parent component returns null.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      DapServiceConsentInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // Every inject call gets the same input object that was passed to the builder.
      DapServiceConsentInteractor_MembersInjector.injectInput(instance, paramDapServiceListConsentInput);
      return instance;
    }

    @Override
    public DapServiceConsentRouter Router() {
      // The cast is needed because the provider is raw.
      return (DapServiceConsentRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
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

    /**
     * Re-reads the screen stack from the parent on every get() and keeps no cache.
     */
    public static final class ScreenStackProvider implements Provider {

      private final DapServiceConsentBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DapServiceConsentBuilder.ParentComponent parentComponent) {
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
