/*
 * Builds the Dagger graph for the TLMRecipients component. The nested Builder collects the
 * interactor, the input and a parent component, and build() turns them into a ComponentImpl.
 * ComponentImpl creates all its providers once in initialize(), wrapping the presenter, router and
 * listener factories in DoubleCheck so each object is built at most once per component. The screen
 * stack, parent view and root interaction are fetched from the parent component only when they are
 * needed. inject() then fills the interactor's presenter, root interaction and input.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsInput;

import java.util.Objects;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerTLMRecipientsBuilder_Component {
  private DaggerTLMRecipientsBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so separate graphs never share collected values.
   */
  public static TLMRecipientsBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and a later call replaces an earlier value; completeness
   * is checked only in build().
   */
  public static final class Builder implements TLMRecipientsBuilder.Component.Builder {
    private TLMRecipientsInteractor interactor;

    private TLMRecipientsInput input;

    private TLMRecipientsBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    /**
     * Objects.requireNonNull makes a null argument fail at once with NullPointerException rather
     * than in build(). The other two setters behave the same way.
     */
    @Override
    public Builder input(TLMRecipientsInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(TLMRecipientsInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(TLMRecipientsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the type when a setter was never
     * called. The checks run in the order interactor, input, parent, so the first missing value in
     * that order is the one reported.
     */
    @Override
    public TLMRecipientsBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, TLMRecipientsInteractor.class);
      Preconditions.checkBuilderRequirement(input, TLMRecipientsInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, TLMRecipientsBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, input);
    }
  }

  public static final class ComponentImpl implements TLMRecipientsBuilder.Component {
    private final TLMRecipientsInput input;

    /**
     * Holds this so initialize() can give the component itself to the router factory. Field
     * initializers run before the constructor body, so the field is already set when initialize()
     * reads it.
     */
    private final ComponentImpl componentImpl = this;

    private final TLMRecipientsBuilder.ParentComponent parentComponent;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider parentViewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider ODSRecordListener$app_monaco_prodReleaseProvider;

    private Provider ODSSelectionListener$app_monaco_prodReleaseProvider;

    private Provider ODSResultListener$app_monaco_prodReleaseProvider;

    private ComponentImpl(TLMRecipientsBuilder.ParentComponent parentComponent,
        TLMRecipientsInteractor interactorParam, TLMRecipientsInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      initialize(parentComponent, interactorParam, inputParam);
    }

    @Override
    public void inject(TLMRecipientsInteractor interactor) {
      injectTLMRecipientsInteractor(interactor);
    }

    private void initialize(final TLMRecipientsBuilder.ParentComponent parentComponent,
        final TLMRecipientsInteractor interactorParam, final TLMRecipientsInput inputParam) {
      // DoubleCheck caches the first get() with thread-safe lazy initialization, giving one
      // presenter, router and listener instance per ComponentImpl.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRecipientsBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponent);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // This must follow the four assignments above because create() captures the provider
      // references as they are at this point. Moved earlier, it would receive nulls that fail only
      // when the router is first requested.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRecipientsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
      // All three listener providers read the same fixed-instance interactor provider, so every
      // listener is derived from the interactor passed to the builder.
      this.ODSRecordListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRecipientsBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.ODSSelectionListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRecipientsBuilder_Module_ODSSelectionListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.ODSResultListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRecipientsBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private TLMRecipientsInteractor injectTLMRecipientsInteractor(
        TLMRecipientsInteractor instance) {
      // Assigned straight to the field. The cast relies on the provider yielding an
      // EmptyPresenter.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // Root interaction is read from the parent on every inject call and is not cached; a null
      // from the parent throws NullPointerException through checkNotNullFromComponent.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      TLMRecipientsInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      TLMRecipientsInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public TLMRecipientsRouter Router() {
      // Returns the same router on every call because of the DoubleCheck wrapper.
      return (TLMRecipientsRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      // Unlike the router, the screen stack is not cached: each call asks the parent again and
      // rejects null.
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

    @Override
    public ODSRecordInteractor.ODSRecordListener odsRecordListener() {
      return (ODSRecordInteractor.ODSRecordListener) ODSRecordListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ODSResultInteractor.ODSResultListener odsResultListener() {
      return (ODSResultInteractor.ODSResultListener) ODSResultListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ODSSelectionInteractor.ODSSelectionListener odsSelectionListener() {
      return (ODSSelectionInteractor.ODSSelectionListener) ODSSelectionListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Delays the parent lookup until get(), so the parent's screen stack is read only when the
     * router is first built.
     */
    public static final class ScreenStackProvider implements Provider {
      private final TLMRecipientsBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TLMRecipientsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }

    /**
     * Uses the same delayed lookup for the parent's ViewGroup, which the router factory receives
     * as its parent view.
     */
    public static final class ParentViewProvider implements Provider {
      private final TLMRecipientsBuilder.ParentComponent parentComponent;

      public ParentViewProvider(TLMRecipientsBuilder.ParentComponent parentComponent) {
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
