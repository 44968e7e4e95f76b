/*
 * Dagger-generated component for the request-detail screen. A Builder collects the interactor,
 * view, request id and parent component, build() checks that all four were set, and ComponentImpl
 * then wires providers for the router, answer listener, parent view and presenter. DoubleCheck
 * caches the scoped bindings once per ComponentImpl, while the screen stack and root interaction
 * are fetched from the parent component on every request. inject() fills the interactor's fields
 * from these providers and from the parent.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListRouter;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerEDemandeDetailBuilder_Component {
  private DaggerEDemandeDetailBuilder_Component() {
  }

  // Entry point that returns a fresh Builder with no fields set.
  public static EDemandeDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null through Preconditions.checkNotNull and returns this for chaining; a
  // repeated call overwrites the earlier value.
  public static final class Builder implements EDemandeDetailBuilder.Component.Builder {
    private EDemandeDetailInteractor interactor;

    private EDemandeDetailView view;

    private String requestId;

    private EDemandeDetailBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(EDemandeDetailInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(EDemandeDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder requestId(String requestId) {
      this.requestId = Preconditions.checkNotNull(requestId);
      return this;
    }

    @Override
    public Builder parentComponent(EDemandeDetailBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Fails with an exception naming the missing type if any of the four setters was never called;
     * for example, omitting requestId fails on the String requirement before any provider is
     * built.
     */
    @Override
    public EDemandeDetailBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, EDemandeDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, EDemandeDetailView.class);
      Preconditions.checkBuilderRequirement(requestId, String.class);
      Preconditions.checkBuilderRequirement(parentComponent, EDemandeDetailBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, requestId);
    }
  }

  // Holds one graph per built component; the parent component and request id are kept for lookups
  // that bypass providers.
  public static final class ComponentImpl implements EDemandeDetailBuilder.Component {
    private final EDemandeDetailBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() wraps it in an InstanceFactory for the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private final String requestId;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider eDemandeAnswerListenerProvider;

    private Provider parentView$app_monaco_prodReleaseProvider;

    private ComponentImpl(EDemandeDetailBuilder.ParentComponent parentComponentParam,
        EDemandeDetailInteractor interactorParam, EDemandeDetailView viewParam,
        String requestIdParam) {

      this.parentComponent = parentComponentParam;
      this.requestId = requestIdParam;
      initialize(parentComponentParam, interactorParam, viewParam, requestIdParam);

    }

    /**
     * Order matters: viewProvider, screenStackProvider, componentProvider and interactorProvider
     * must exist before the router factory that reads them is created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EDemandeDetailBuilder.ParentComponent parentComponentParam,
        final EDemandeDetailInteractor interactorParam, final EDemandeDetailView viewParam,
        final String requestIdParam) {
      viewProvider = InstanceFactory.create(viewParam);
      // The presenter binding is the view instance itself, reached through the view provider and
      // cached by DoubleCheck.
      presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Not cached: each get() asks the parent component again and throws if it returns null.
      screenStackProvider = new ScreenStackProvider(parentComponentParam);
      componentProvider = InstanceFactory.create(componentImpl);
      interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the first Router() call build the router, and every later call returns
      // that same object.
      router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDemandeDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      eDemandeAnswerListenerProvider = DoubleCheck.provider(EDemandeDetailBuilder_Module_EDemandeAnswerListenerFactory.create(interactorProvider));
      parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDemandeDetailBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(EDemandeDetailInteractor interactor) {
      injectEDemandeDetailInteractor(interactor);
    }

    @Override
    public EDemandeDetailRouter Router() {
      return (EDemandeDetailRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public EDemandeAnswerInteractor.EDemandeAnswerListener eDemandeAnswerListener() {
      return (EDemandeAnswerInteractor.EDemandeAnswerListener) eDemandeAnswerListenerProvider.get();
    }

    /**
     * Delegates straight to the parent on every call and fails if the parent supplies null rather
     * than passing the null on.
     */
    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public ViewGroup parentView() {
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    /**
     * Sets the presenter twice, once directly on injectedPresenter and once through the members
     * injector; both values come from the cached provider, so both hold the same view instance.
     */
    @CanIgnoreReturnValue
    private EDemandeDetailInteractor injectEDemandeDetailInteractor(
        EDemandeDetailInteractor instance) {
      instance.injectedPresenter = (EDemandeDetailInteractor.EDemandeDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EDemandeDetailInteractor_MembersInjector.injectPresenter(instance, (EDemandeDetailInteractor.EDemandeDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Root interaction and list routing are pulled fresh from the parent and null-checked before
      // injection; the request id is the one stored at build time.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      EDemandeDetailInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      EDemandeListRouter.EdemandeListRootingInterface edemandeRouting = parentComponent.edemandeRouting();
      Preconditions.checkNotNullFromComponent(edemandeRouting);
      EDemandeDetailInteractor_MembersInjector.injectEdemandeListRouting(instance, edemandeRouting);
      EDemandeDetailInteractor_MembersInjector.injectInputRequestId(instance, requestId);
      return instance;
    }

    /**
     * Adapts the parent component's screenStack() to a Provider, so the router factory can take it
     * like any other dependency.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EDemandeDetailBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EDemandeDetailBuilder.ParentComponent parentComponent) {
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
