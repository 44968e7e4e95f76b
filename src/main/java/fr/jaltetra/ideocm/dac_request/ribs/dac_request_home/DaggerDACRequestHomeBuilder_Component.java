/*
 * Assembles the dependency graph for the DAC request home screen: Builder collects the interactor,
 * view and parent component, and build() checks that all three were given. ComponentImpl wires
 * providers so that the view also serves as the presenter and the router is created once from the
 * screen stack, the component itself, the view and the interactor. inject() then sets the
 * interactor's presenter fields and its root interaction, which is fetched from the parent
 * component on each call.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_home;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;


@DaggerGenerated
public final class DaggerDACRequestHomeBuilder_Component {
  private DaggerDACRequestHomeBuilder_Component() {
  }

  /**
   * Returns a new, empty Builder each time.
   */
  public static DACRequestHomeBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DACRequestHomeBuilder.Component.Builder {
    private DACRequestHomeBuilder.ParentComponent parentComponent;

    private DACRequestHomeInteractor interactor;

    private DACRequestHomeView view;

    private Builder() {
    }

    @Override
    public Builder interactor(DACRequestHomeInteractor interactor) {
      // Null is rejected at once with NullPointerException. A second call replaces the earlier
      // value.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(DACRequestHomeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(DACRequestHomeBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DACRequestHomeBuilder.Component build() {
      // A missing interactor, view or parent component makes build() throw IllegalStateException
      // naming that type.
      Preconditions.checkBuilderRequirement(interactor, DACRequestHomeInteractor.class);
      Preconditions.checkBuilderRequirement(view, DACRequestHomeView.class);
      Preconditions.checkBuilderRequirement(parentComponent, DACRequestHomeBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements DACRequestHomeBuilder.Component {
    private final DACRequestHomeBuilder.ParentComponent parentComponent;

    /**
     * Holds this component so the router factory can receive it. It is set before initialize()
     * runs because field initializers precede the constructor body.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private ComponentImpl(DACRequestHomeBuilder.ParentComponent parentComponentParam,
        DACRequestHomeInteractor interactorParam, DACRequestHomeView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam);
    }

    private void initialize(final DACRequestHomeBuilder.ParentComponent parentComponentParam,
        final DACRequestHomeInteractor interactorParam, final DACRequestHomeView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck keeps the first value, which is the view passed to the builder. So the
      // interactor's presenter is that view cast to the presenter type.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Asks the parent for the screen stack on every get(), throwing NullPointerException if it
      // returns null.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Uses the Module router factory, not the Companion one. The cached wrapper means Router()
      // returns the same router on every call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DACRequestHomeBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public DACRequestHomeRouter Router() {
      return (DACRequestHomeRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public void inject(DACRequestHomeInteractor interactor) {
      injectDACRequestHomeInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private DACRequestHomeInteractor injectDACRequestHomeInteractor(
        DACRequestHomeInteractor instance) {
      // Both presenter fields get the same cached view object.
      instance.injectedPresenter = (DACRequestHomeInteractor.DACRequestHomePresenter) presenter$app_monaco_prodReleaseProvider.get();
      DACRequestHomeInteractor_MembersInjector.injectPresenter(instance, (DACRequestHomeInteractor.DACRequestHomePresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Not cached: each injection asks the parent again, and a null result throws after the
      // presenter fields are already set.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      DACRequestHomeInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final DACRequestHomeBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DACRequestHomeBuilder.ParentComponent parentComponent) {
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
