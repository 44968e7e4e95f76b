/*
 * Assembles the dependency graph for the enrollment summary screen: the caller sets an interactor,
 * view, input and parent component on the builder, and build() returns a ComponentImpl. The
 * component hands out one memoized router built from the parent's screen stack, the component
 * itself, the view and the interactor. inject() fills the interactor's fields from the view (used
 * as presenter), the parent's root and master interactions and the input. The parent is queried
 * only when the router is first requested or when inject runs, not at build time.
 */
package fr.jaltetra.ideocm.workflow.ribs.summary;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerEnrollmentSummaryBuilder_Component {
	private DaggerEnrollmentSummaryBuilder_Component() {
	}

	/**
	 * Each call returns a fresh builder with no values set.
	 */
	public static EnrollmentSummaryBuilder.Component.Builder builder() {
		return new Builder();
	}

	public static final class Builder implements EnrollmentSummaryBuilder.Component.Builder {
		private SummaryInput input;

		private EnrollmentSummaryInteractor interactor;

		private EnrollmentSummaryBuilder.ParentComponent parentComponent;

		private EnrollmentSummaryView view;

		private Builder() {
		}

		@Override
		public Builder input(SummaryInput input) {
			// Every setter rejects null at once with a NullPointerException, so a null value fails
			// at the call site rather than at build().
			this.input = Objects.requireNonNull(input);
			return this;
		}

		@Override
		public Builder interactor(EnrollmentSummaryInteractor interactor) {
			this.interactor = Objects.requireNonNull(interactor);
			return this;
		}

		@Override
		public Builder parentComponent(EnrollmentSummaryBuilder.ParentComponent parentComponent) {
			this.parentComponent = Objects.requireNonNull(parentComponent);
			return this;
		}

		@Override
		public Builder view(EnrollmentSummaryView view) {
			this.view = Objects.requireNonNull(view);
			return this;
		}

		@Override
		public EnrollmentSummaryBuilder.Component build() {
			// All four values are required: a setter that was never called leaves its field null,
			// and the matching check throws, naming the missing type.
			Preconditions.checkBuilderRequirement(interactor, EnrollmentSummaryInteractor.class);
			Preconditions.checkBuilderRequirement(view, EnrollmentSummaryView.class);
			Preconditions.checkBuilderRequirement(input, SummaryInput.class);
			Preconditions.checkBuilderRequirement(parentComponent, EnrollmentSummaryBuilder.ParentComponent.class);
			return new ComponentImpl(parentComponent, interactor, view, input);
		}
	}

	public static final class ComponentImpl implements EnrollmentSummaryBuilder.Component {
		/**
		 * Assigned before the constructor body runs, so initialize() can already wrap this
		 * instance as the component binding passed to the router.
		 */
		private final ComponentImpl componentImpl = this;

		private Provider interactorProvider;

		private Provider router$app_monaco_prodReleaseProvider;

		private Provider screenStackProvider;

		private Provider componentProvider;

		private Provider presenter$app_monaco_prodReleaseProvider;

		private Provider viewProvider;

		private final EnrollmentSummaryBuilder.ParentComponent parentComponent;

		private final SummaryInput input;

		private ComponentImpl(EnrollmentSummaryBuilder.ParentComponent parentComponentParam,
				EnrollmentSummaryInteractor interactorParam, EnrollmentSummaryView viewParam,
				SummaryInput inputParam) {
			parentComponent = parentComponentParam;
			input = inputParam;
			initialize(parentComponentParam, interactorParam, viewParam, inputParam);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final EnrollmentSummaryBuilder.ParentComponent parentComponentParam,
				final EnrollmentSummaryInteractor interactorParam, final EnrollmentSummaryView viewParam,
				final SummaryInput inputParam) {
			// The view instance doubles as the presenter: DoubleCheck memoizes the view provider,
			// so every presenter request yields that same view object, cast to the presenter type
			// at injection.
			viewProvider = InstanceFactory.create(viewParam);
			presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
			// Reads the screen stack from the parent whenever it is asked; because the router
			// below is memoized, this happens once per component.
			screenStackProvider = new ScreenStackProvider(parentComponentParam);
			componentProvider = InstanceFactory.create(componentImpl);
			interactorProvider = InstanceFactory.create(interactorParam);
			// DoubleCheck makes the router a per-component singleton: the first Router() call runs
			// the module method with the screen stack, this component, the view and the
			// interactor, and later calls return that same router.
			router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EnrollmentSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
		}

		@Override
		public void inject(EnrollmentSummaryInteractor interactor) {
			injectEnrollmentSummaryInteractor(interactor);
		}

		@Override
		public EnrollmentSummaryRouter Router() {
			return (EnrollmentSummaryRouter) router$app_monaco_prodReleaseProvider.get();
		}

		@CanIgnoreReturnValue
		private EnrollmentSummaryInteractor injectEnrollmentSummaryInteractor(EnrollmentSummaryInteractor instance) {
			// Both presenter fields receive the same memoized view object. The parent's
			// interactions are fetched again on every inject call, and a null from the parent
			// throws before its field is set, leaving earlier fields assigned.
			instance.injectedPresenter = (EnrollmentSummaryInteractor.EnrollmentSummaryPresenter) presenter$app_monaco_prodReleaseProvider.get();
			EnrollmentSummaryInteractor_MembersInjector.injectPresenter(instance, (EnrollmentSummaryInteractor.EnrollmentSummaryPresenter) presenter$app_monaco_prodReleaseProvider.get());
			RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
			Preconditions.checkNotNullFromComponent(rootInteraction);
			EnrollmentSummaryInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
			WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = parentComponent.masterInteraction();
			Preconditions.checkNotNullFromComponent(masterInteraction);
			EnrollmentSummaryInteractor_MembersInjector.injectMasterInteraction(instance, masterInteraction);
			EnrollmentSummaryInteractor_MembersInjector.injectInput(instance, input);
			return instance;
		}

		public static final class ScreenStackProvider implements Provider {
			private final EnrollmentSummaryBuilder.ParentComponent parentComponent;

			public ScreenStackProvider(EnrollmentSummaryBuilder.ParentComponent parentComponent) {
				this.parentComponent = parentComponent;
			}

			@Override
			public ScreenStack get() {
				ScreenStack stack = parentComponent.screenStack();
				// A null screen stack from the parent fails here with a NullPointerException
				// instead of reaching the router.
				Preconditions.checkNotNullFromComponent(stack);
				return stack;
			}
		}
	}
}
