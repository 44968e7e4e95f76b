/*
 * Builds the participant form unit. It inflates the form layout, creates a fresh interactor, and
 * gives both to a Dagger component with the parent component and the form input. It then returns
 * the router that the component provides. The module binds the view as the interactor's presenter.
 * It also creates the router with the parent's screen stack and a ChoicePickerScreen, and that
 * screen's builder uses this component as its parent.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class ParticipantFormBuilder(dependency: ParentComponent) :
    ViewBuilder<ParticipantFormView, ParticipantFormRouter, ParticipantFormBuilder.ParentComponent>(dependency) {

    public override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup)
            : ParticipantFormView {
        // The view is not attached to the parent here, since attachToRoot is false. The cast
        // throws ClassCastException if the layout root is not a ParticipantFormView.
        return inflater.inflate(R.layout.rib_participants_form, parentViewGroup, false) as ParticipantFormView
    }

    fun build(parentViewGroup: ViewGroup, input: ParticipantFormInput): ParticipantFormRouter {
        val view = createView(parentViewGroup)
        val interactor = ParticipantFormInteractor()
        // DaggerParticipantFormBuilder_Component is generated from Component below. All four
        // builder calls are needed, because Dagger's build() throws IllegalStateException if a
        // required instance or the parent component is not set.
        val component = DaggerParticipantFormBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()

        return component.participantformRouter()
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ParticipantFormScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ParticipantFormInternal

    // CONTRATS
    interface ParentComponent {
        fun screenStack(): ScreenStack
    }

    interface BuilderComponent {
        fun participantformRouter(): ParticipantFormRouter
    }

    // Module
    @dagger.Module
    abstract class Module {
        /**
         * Scoped to the component, so every request within one built form gets the same view as
         * its presenter.
         */
        @ParticipantFormScope
        @Binds
        internal abstract fun presenter(view: ParticipantFormView): ParticipantFormInteractor.ParticipantFormPresenter

        @dagger.Module
        companion object {
            @ParticipantFormScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ParticipantFormView,
                interactor: ParticipantFormInteractor): ParticipantFormRouter {

                // This component is passed as ChoicePickerBuilder's parent component. As a result,
                // the choice picker resolves its screen stack through this component, and so
                // through the parent component.
                return ParticipantFormRouter(
                    screenStack,
                    ChoicePickerScreen(ChoicePickerBuilder(component)),
                    view,
                    interactor,
                    component
                )
            }
        }
    }

    // Component
    @ParticipantFormScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component :
            InteractorBaseComponent<Interactor<*, *>>,
            BuilderComponent,
            ChoicePickerBuilder.ParentComponent {

        override fun inject(interactor: Interactor<*, *>)

        override fun participantformRouter(): ParticipantFormRouter

        /**
         * Declared here so that this component meets ChoicePickerBuilder.ParentComponent. Dagger
         * supplies the value from the ParentComponent dependency.
         */
        override fun screenStack(): ScreenStack

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(@Named("input") participant: ParticipantFormInput): Builder
            @BindsInstance
            fun interactor(interactor: ParticipantFormInteractor): Builder
            @BindsInstance
            fun view(view: ParticipantFormView): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): ParticipantFormBuilder.Component
        }
    }
}
