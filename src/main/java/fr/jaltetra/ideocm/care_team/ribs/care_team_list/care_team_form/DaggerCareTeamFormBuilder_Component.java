package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.care_team.managers.CareTeamManager;
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamForm;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCareTeamFormBuilder_Component {
  private DaggerCareTeamFormBuilder_Component() {
  }

  public static CareTeamFormBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CareTeamFormBuilder.Component.Builder {
    private CareTeamFormBuilder.ParentComponent parentComponent;

    private CareTeamFormInteractor interactor;

    private CareTeamFormView view;

    private InputCareTeamForm input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(CareTeamFormBuilder.ParentComponent parentComponent) {
      // Null is rejected when the setter is called, so the failure points at the caller that
      // passed it rather than at build.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(CareTeamFormInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(CareTeamFormView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(InputCareTeamForm input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public CareTeamFormBuilder.Component build() {
      // All four bound instances go through v5.a_2.g before the component exists, so build never
      // constructs ComponentImpl partway.
      v5.a_2.g(CareTeamFormInteractor.class, interactor);
      v5.a_2.g(CareTeamFormView.class, view);
      v5.a_2.g(CareTeamFormBuilder.ParentComponent.class, parentComponent);
      v5.a_2.g(InputCareTeamForm.class, input);
      return new ComponentImpl( parentComponent,  interactor,  view,  input);
    }
  }

  public static final class ComponentImpl implements CareTeamFormBuilder.Component {
    /**
     * This lets componentProvider hand the component itself to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private final CareTeamFormBuilder.ParentComponent parentComponent;

    private a8.d_2 interactorProvider;

    private a8.d_2 viewProvider;

    private a8.d_2 presenter$app_monaco_prodReleaseProvider;

    private a8.d_2 componentProvider;

    private a8.d_2 router$app_monaco_prodReleaseProvider;

    private final InputCareTeamForm input;

    private ComponentImpl(CareTeamFormBuilder.ParentComponent parentComponentParam,
        CareTeamFormInteractor interactorParam, CareTeamFormView viewParam,
        InputCareTeamForm inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CareTeamFormBuilder.ParentComponent parentComponentParam,
        final CareTeamFormInteractor interactorParam, final CareTeamFormView viewParam,
        final InputCareTeamForm inputParam) {
      // viewProvider must be set first because the presenter provider is built from it. Moving
      // this line later would pass a null field to a8.a_2.a.
      this.viewProvider = a8.c_2.a(viewParam);
      // The view also serves as the presenter.
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(viewProvider);
      this.componentProvider = a8.c_2.a(componentImpl);
      this.interactorProvider = a8.c_2.a(interactorParam);
      // This line needs componentProvider, viewProvider and interactorProvider already assigned,
      // so it must stay last.
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(CareTeamFormBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(CareTeamFormInteractor interactor) {
      injectCareTeamFormInteractor(interactor);
    }

    @Override
    public CareTeamFormRouter careteamformRouter() {
      return (CareTeamFormRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private CareTeamFormInteractor injectCareTeamFormInteractor(
        CareTeamFormInteractor instance) {
      // Both presenter fields read the provider derived from the view, so the view acts as
      // presenter for both.
      instance.injectedPresenter = (CareTeamFormInteractor.CareTeamFormPresenter) presenter$app_monaco_prodReleaseProvider.get();
      CareTeamFormInteractor_MembersInjector.injectPresenter(instance, (CareTeamFormInteractor.CareTeamFormPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The parent component is asked again for these on every injection, and nothing is cached
      // here. Each value goes through v5.a_2.l before it is set.
      CareTeamManager.CareTeamInteraction careTeamInteraction = parentComponent.careTeamInteraction();
      v5.a_2.l(careTeamInteraction);
      CareTeamFormInteractor_MembersInjector.injectCareTeamInteraction(instance, careTeamInteraction);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      v5.a_2.l(rootInteraction);
      CareTeamFormInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      CareTeamFormInteractor.CareTeamFormListener listener = parentComponent.careTeamFormListener();
      v5.a_2.l(listener);
      CareTeamFormInteractor_MembersInjector.injectListener(instance, listener);
      // input is the instance given to the builder and kept at construction. No provider is
      // involved.
      CareTeamFormInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }
  }
}
