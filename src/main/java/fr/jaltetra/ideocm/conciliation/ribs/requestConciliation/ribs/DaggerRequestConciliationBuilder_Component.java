/*
 * Dagger component for the request conciliation screen. Builder collects the parent component,
 * interactor, view and input, and refuses to build until all four are set; ComponentImpl then
 * wires them into providers. The router is created on the first Router() call and reused
 * afterwards, and the screen stack is fetched from the parent at that moment. Injecting an
 * interactor fills its two presenter fields with the supplied view, plus the parent's root
 * interaction and the input.
 */
package fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.conciliation.objects.RequestConciliationInput;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

@DaggerGenerated
public final class DaggerRequestConciliationBuilder_Component {
  private DaggerRequestConciliationBuilder_Component() {
  }

  public static RequestConciliationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class ComponentImpl implements RequestConciliationBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() wraps it in componentProvider, letting the router factory receive the component
     * that owns it.
     */
    private final ComponentImpl componentImpl = this;

    private Provider routerProvider;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider presenterProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private final RequestConciliationBuilder.ParentComponent parentComponent;

    private final RequestConciliationInput input;

    private ComponentImpl(RequestConciliationBuilder.ParentComponent parentComponent,
        RequestConciliationInteractor interactor, RequestConciliationView view,
        RequestConciliationInput input) {
      // Both values are kept beyond initialize() because injectRequestConciliationInteractor reads
      // them directly rather than through providers.
      this.parentComponent = parentComponent;
      this.input = input;

      initialize(parentComponent, interactor, view, input);
    }

    @Override
    public RequestConciliationRouter Router() {
      // routerProvider is a DoubleCheck wrapper, so the first call builds the router and later
      // calls return that same instance.
      return (RequestConciliationRouter) routerProvider.get();
    }

    public void inject(Interactor interactor) {
      // Narrows to the conciliation interactor; passing any other Interactor subtype throws
      // ClassCastException.
      inject((RequestConciliationInteractor) interactor);
    }

    public void inject(RequestConciliationInteractor interactor) {
      injectRequestConciliationInteractor(interactor);
    }

    private void initialize(RequestConciliationBuilder.ParentComponent parentComponentParam,
        RequestConciliationInteractor interactorParam, RequestConciliationView viewParam,
        RequestConciliationInput inputParam) {
      Provider viewInstanceProvider = InstanceFactory.create(viewParam);
      this.viewProvider = viewInstanceProvider;
      // The same view instance backs both viewProvider and presenterProvider, so the view object
      // must also implement RequestConciliationPresenter, or the cast during injection fails.
      this.presenterProvider = DoubleCheck.provider(viewInstanceProvider);
      // Asks the parent for the screen stack on each get() rather than now; only the cached router
      // uses it, so the lookup happens once, when the router is first built.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Comes last because all four providers passed here must already be assigned.
      this.routerProvider = DoubleCheck.provider(RequestConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private RequestConciliationInteractor injectRequestConciliationInteractor(
        RequestConciliationInteractor instance) {
      // Both presenter fields receive the same view object, since presenterProvider wraps a single
      // instance.
      instance.injectedPresenter = (RequestConciliationInteractor.RequestConciliationPresenter) presenterProvider.get();
      RequestConciliationInteractor_MembersInjector.injectPresenter(instance, (RequestConciliationInteractor.RequestConciliationPresenter) presenterProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // Throws if the parent returns null, so a missing root interaction fails at injection rather
      // than later inside the interactor.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      RequestConciliationInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      RequestConciliationInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final RequestConciliationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(RequestConciliationBuilder.ParentComponent parentComponent) {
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

  public static final class Builder implements RequestConciliationBuilder.Component.Builder {
    private RequestConciliationInput input;

    private RequestConciliationInteractor interactor;

    private RequestConciliationBuilder.ParentComponent parentComponent;

    private RequestConciliationView view;

    private Builder() {
    }

    @Override
    public Builder input(RequestConciliationInput input) {
      // throws NullPointerException when null
      input.getClass();
      this.input = input;
      return this;
    }

    @Override
    public Builder interactor(RequestConciliationInteractor interactor) {
      interactor.getClass();
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder parentComponent(RequestConciliationBuilder.ParentComponent parentComponent) {
      parentComponent.getClass();
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public Builder view(RequestConciliationView view) {
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public RequestConciliationBuilder.Component build() {
      // Each check throws if its setter was never called; the setters' getClass() calls already
      // reject null, so together they guarantee four non-null values reach ComponentImpl.
      Preconditions.checkBuilderRequirement(interactor, RequestConciliationInteractor.class);
      Preconditions.checkBuilderRequirement(view, RequestConciliationView.class);
      Preconditions.checkBuilderRequirement(input, RequestConciliationInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, RequestConciliationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }
}
