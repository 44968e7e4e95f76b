/*
 * Assembles the dependency graph for one record-step-creation unit from four caller-supplied
 * objects: a parent component, the interactor, the view and a RecordStepCreationInput. Builder
 * collects and null-checks these objects, then build() passes them to ComponentImpl, which creates
 * all its providers once in its constructor. Accessors either read from those providers or
 * delegate directly to the parent component, and inject() fills the interactor's fields. Most
 * providers are wrapped so that the first get() creates the object and later calls reuse it. As a
 * result the router, the presenter and the five interactor-derived bindings each exist once per
 * component instance.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordStepCreationInput;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationInteractor;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionInteractor;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection.RequestTypeSelectionInteractor;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationInteractor;

import java.util.Objects;

@DaggerGenerated
public final class DaggerRecordStepCreationBuilder_Component {
  private DaggerRecordStepCreationBuilder_Component() {
  }

  public static RecordStepCreationBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each field stays null until its setter runs. The setters can be called in any order or more
   * than once, and the last value wins; build() will not proceed while any field is still null.
   */
  public static final class Builder implements RecordStepCreationBuilder.Component.Builder {

    private RecordStepCreationBuilder.ParentComponent parentComponent;

    private RecordStepCreationInteractor interactor;

    private RecordStepCreationView view;

    private RecordStepCreationInput input;

    private Builder() {
    }

    @Override
    public Builder input(RecordStepCreationInput input) {
      // requireNonNull throws NullPointerException at the caller's setter, so a null is rejected
      // here rather than surfacing later inside build().
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(RecordStepCreationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(RecordStepCreationBuilder.ParentComponent component) {
      this.parentComponent = Objects.requireNonNull(component);
      return this;
    }

    @Override
    public Builder view(RecordStepCreationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public RecordStepCreationBuilder.Component build() {
      // every builder input must have been supplied
      Preconditions.checkBuilderRequirement(interactor, RecordStepCreationInteractor.class);
      Preconditions.checkBuilderRequirement(view, RecordStepCreationView.class);
      Preconditions.checkBuilderRequirement(input, RecordStepCreationInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, RecordStepCreationBuilder.ParentComponent.class);
      // Each call to build() creates a new ComponentImpl with its own providers, so two built
      // components never share cached objects.
      return new ComponentImpl(
        parentComponent,
        interactor,
        view,
        input);
    }
  }

  /**
   * Holds one provider per binding. All are assigned in initialize() during construction, so none
   * is null once the constructor returns.
   */
  public static final class ComponentImpl implements RecordStepCreationBuilder.Component {

    /**
     * The component refers to itself so that InstanceFactory can offer this same object to the
     * router factory as its component dependency.
     */
    private final ComponentImpl componentImpl = this;

    private final RecordStepCreationBuilder.ParentComponent parentComponent;

    private final RecordStepCreationInput input;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider recordCreationInterface$app_monaco_prodReleaseProvider;

    private Provider extendedInformationListener$app_monaco_prodReleaseProvider;

    private Provider recipientStepSelectionListener$app_monaco_prodReleaseProvider;

    private Provider requestTypeSelectionListener$app_monaco_prodReleaseProvider;

    private Provider strictInformationListener$app_monaco_prodReleaseProvider;

    /**
     * Only parentComponent and input are kept as fields, because they are read again after
     * construction. The interactor and view live on only inside the providers that initialize()
     * creates.
     */
    private ComponentImpl(RecordStepCreationBuilder.ParentComponent parentComponentParam,
        RecordStepCreationInteractor interactorParam, RecordStepCreationView view,
        RecordStepCreationInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, view, inputParam);
    }

    @Override
    public void inject(RecordStepCreationInteractor interactor) {
      injectRecordStepCreationInteractor(interactor);
    }

    @Override
    public RecordStepCreationRouter recordstepcreationRouter() {
      // The first call builds the router from the component, view, interactor and parent screen
      // stack. Every later call returns that same router.
      return (RecordStepCreationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * This and the other listener accessors resolve through the interactor on their first call and
     * return the cached result afterwards.
     */
    @Override
    public ExtendedInformationInteractor.ExtendedInformationListener extendedInformationListener() {
      return (ExtendedInformationInteractor.ExtendedInformationListener) extendedInformationListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RecipientStepSelectionInteractor.RecipientStepSelectionListener recipientStepSelectionListener() {
      return (RecipientStepSelectionInteractor.RecipientStepSelectionListener) recipientStepSelectionListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RequestTypeSelectionInteractor.RequestTypeSelectionListener requestTypeSelectionListener() {
      return (RequestTypeSelectionInteractor.RequestTypeSelectionListener) requestTypeSelectionListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public StrictInformationInteractor.StrictInformationListener strictInformationListener() {
      return (StrictInformationInteractor.StrictInformationListener) strictInformationListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RecordCreationManager.RecordCreationInterface recordCreationInterface() {
      return (RecordCreationManager.RecordCreationInterface) recordCreationInterface$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Nothing is cached here: the parent is asked on every call. If it returns null,
      // checkNotNullFromComponent throws NullPointerException instead of passing the null on.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      // Works the same way as rootInteraction. The router gets its stack separately, through
      // ScreenStackProvider, which also queries the parent each time.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    private void initialize(final RecordStepCreationBuilder.ParentComponent parentComponentParam,
        RecordStepCreationInteractor interactorParam, RecordStepCreationView view,
        RecordStepCreationInput inputParam) {
      // Order matters. The component, interactor and view providers must exist before the
      // presenter and router providers that wrap or consume them are created.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.viewProvider = InstanceFactory.create(view);
      // the presenter is served by the view itself, cached once
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // This provider is not wrapped, so each get() fetches the stack from the parent again. The
      // router is cached, though, so it keeps the stack it received when it was first created.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(RecordStepCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
      // Each of the five providers from here on takes only the interactor provider. So each
      // binding is derived from the interactor passed to the builder, and it is cached after its
      // first get().
      this.extendedInformationListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(RecordStepCreationBuilder_Module_ExtendedInformationListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.recordCreationInterface$app_monaco_prodReleaseProvider = DoubleCheck.provider(RecordStepCreationBuilder_Module_RecordCreationInterface$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.recipientStepSelectionListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(RecordStepCreationBuilder_Module_RecipientStepSelectionListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.requestTypeSelectionListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(RecordStepCreationBuilder_Module_RequestTypeSelectionListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.strictInformationListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(RecordStepCreationBuilder_Module_StrictInformationListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    /**
     * Sets the interactor's fields in a fixed order: the presenter, the input, the presenter again
     * through the members injector, and then the parent's listener. Because the presenter provider
     * caches its value, both presenter assignments receive the same object.
     */
    @CanIgnoreReturnValue
    private RecordStepCreationInteractor injectRecordStepCreationInteractor(
        RecordStepCreationInteractor instance) {
      // presenter held by the base interactor
      instance.injectedPresenter = (RecordStepCreationInteractor.RecordStepCreationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      RecordStepCreationInteractor_MembersInjector.injectInput(instance, input);
      RecordStepCreationInteractor_MembersInjector.injectPresenter(instance, (RecordStepCreationInteractor.RecordStepCreationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener is fetched from the parent on each injection and is not cached. If it is
      // null, checkNotNullFromComponent throws after the presenter and input are already set,
      // which leaves the interactor partly injected.
      RecordStepCreationInteractor.RecordStepCreationListener listener = parentComponent.recordStepCreationListener();
      Preconditions.checkNotNullFromComponent(listener);
      RecordStepCreationInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    /**
     * Adapts the parent component's screenStack() to the Provider interface so that a factory can
     * consume it. It keeps no value between calls.
     */
    public static final class ScreenStackProvider implements Provider {
      private final RecordStepCreationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(RecordStepCreationBuilder.ParentComponent parentComponent) {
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
