/*
 * Assembles the dependency graph for the answer screen. A Builder collects the parent component,
 * interactor, view, input and request id, and build() hands them to ComponentImpl. ComponentImpl
 * wires its providers once in initialize: the view serves as the presenter, and the router is made
 * from the parent's screen stack, the component itself, the view and the interactor. inject fills
 * an interactor's presenter, listener, input and idDemande fields, and Router() returns the
 * router. The presenter and router providers are wrapped in DoubleCheck, so each is created at
 * most once per component.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEDemandeAnswerBuilder_Component {
  private DaggerEDemandeAnswerBuilder_Component() {
  }

  // Each call returns a new, empty Builder. No state is shared between builders.
  public static EDemandeAnswerBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EDemandeAnswerBuilder.Component.Builder {
    private EDemandeAnswerBuilder.ParentComponent parentComponent;

    private EDemandeAnswerInteractor interactor;

    private EDemandeAnswerView view;

    /**
     * Typed Object, so any non-null value is accepted and later injected as is.
     */
    private Object input;

    private String idDemande;

    private Builder() {
    }

    @Override
    public Builder parentComponent(EDemandeAnswerBuilder.ParentComponent parentComponent) {
      // Each setter rejects null at once through Objects.requireNonNull, which throws
      // NullPointerException, and returns the same Builder for chaining. Calling a setter twice
      // keeps the last value.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(EDemandeAnswerInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(EDemandeAnswerView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(Object input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder idDemande(String idDemande) {
      this.idDemande = Objects.requireNonNull(idDemande);
      return this;
    }

    /**
     * Each stored value is passed with its type to Preconditions.checkBuilderRequirement before the component is created. A setter
     * that was never called leaves its field null at that point.
     */
    @Override
    public EDemandeAnswerBuilder.Component build() {
      // Checks run in the order interactor, view, input, idDemande, parentComponent. The first
      // field still null stops the build, so the fields after it are not checked.
      Preconditions.checkBuilderRequirement(interactor, EDemandeAnswerInteractor.class);
      Preconditions.checkBuilderRequirement(view, EDemandeAnswerView.class);
      Preconditions.checkBuilderRequirement(input, Object.class);
      Preconditions.checkBuilderRequirement(idDemande, String.class);
      Preconditions.checkBuilderRequirement(parentComponent, EDemandeAnswerBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input, idDemande);
    }
  }

  public static final class ComponentImpl implements EDemandeAnswerBuilder.Component {
    private final EDemandeAnswerBuilder.ParentComponent parentComponent;

    /**
     * Lets componentProvider hand this very component to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    /**
     * Backed by the view provider, so the presenter is the EDemandeAnswerView given to the
     * Builder, later cast to EDemandeAnswerPresenter.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    /**
     * Kept as plain fields because injectEDemandeAnswerInteractor reads input and idDemande
     * directly rather than through providers.
     */
    private final Object input;

    private final String idDemande;

    private ComponentImpl(EDemandeAnswerBuilder.ParentComponent parentComponentParam,
        EDemandeAnswerInteractor interactorParam, EDemandeAnswerView viewParam, Object inputParam,
        String idDemandeParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      this.idDemande = idDemandeParam;
      // initialize runs last, after parentComponent, input and idDemande are set.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam, idDemandeParam);
    }

    /**
     * Fills the interactor passed in here, which need not be the one given to the Builder. The
     * router is built from the Builder's interactor.
     */
    @Override
    public void inject(EDemandeAnswerInteractor interactor) {
      injectEDemandeAnswerInteractor(interactor);
    }

    private void initialize(final EDemandeAnswerBuilder.ParentComponent parentComponentParam,
        final EDemandeAnswerInteractor interactorParam, final EDemandeAnswerView viewParam,
        final Object inputParam, final String idDemandeParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck keeps the first value it gets, and the InstanceFactory under it always returns
      // the Builder's view, so every presenter request yields that same object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Not cached: each get() asks the parent component again.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // Exposes this component as one of the router's dependencies.
      this.componentProvider = InstanceFactory.create(this.componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router comes from the Module factory, not the Companion one. DoubleCheck makes
      // Router() return one instance per component, so the screen stack is fetched only when the
      // router is first built.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDemandeAnswerBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private EDemandeAnswerInteractor injectEDemandeAnswerInteractor(EDemandeAnswerInteractor instance) {
      // The presenter is fetched twice, once for injectedPresenter and once through the helper for
      // presenter. DoubleCheck makes both the same object. A view that does not implement
      // EDemandeAnswerPresenter fails this cast with ClassCastException.
      instance.injectedPresenter = (EDemandeAnswerInteractor.EDemandeAnswerPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EDemandeAnswerInteractor_MembersInjector.injectPresenter(instance, (EDemandeAnswerInteractor.EDemandeAnswerPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener is taken from the parent at each injection and checked for null before it is
      // stored.
      EDemandeAnswerInteractor.EDemandeAnswerListener listener = parentComponent.eDemandeAnswerListener();
      Preconditions.checkNotNullFromComponent(listener);
      EDemandeAnswerInteractor_MembersInjector.injectListener(instance, listener);
      EDemandeAnswerInteractor_MembersInjector.injectInput(instance, input);
      EDemandeAnswerInteractor_MembersInjector.injectIdDemande(instance, idDemande);
      return instance;
    }

    @Override
    public EDemandeAnswerRouter Router() {
      // The cast is needed because the router provider is untyped.
      return (EDemandeAnswerRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * No caching here: each get() asks the parent for the screen stack and passes it to Preconditions.checkNotNullFromComponent
     * before returning it.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EDemandeAnswerBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EDemandeAnswerBuilder.ParentComponent parentComponent) {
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
