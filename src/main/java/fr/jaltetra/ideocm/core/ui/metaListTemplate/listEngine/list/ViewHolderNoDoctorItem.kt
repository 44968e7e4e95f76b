/*
 * Binds a NoDoctorViewModel row that tells the user no regular doctor is set, with an info
 * message, an add-doctor button and a second button whose text and action depend on the model.
 * Both buttons are styled and given a fixed height on every bind. noDoctorObject.indicateAddDoctor
 * decides whether the add button is shown, and indicateNoDoctor switches the message and the
 * second button between the unknown-doctor and the no-regular-doctor actions. Each click goes
 * through a companion helper that sends the holder's itemId and a single action name to the list
 * listener.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.managers.CareTeamActionManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.NoDoctorViewModel

open class ViewHolderNoDoctorItem(view: View, onItemClickListener: View.OnClickListener, onLongClickListener: View.OnLongClickListener) : RecyclerViewHolder(view), RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {
    /** View of the cell of the list */
    var view: View

    init {
        // Stores the holder in the item view's tag, so code that only has the view can get back to
        // this holder.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        this.view = view
    }

    @SuppressLint("SetTextI18n")
    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {
        // Other item types leave the cell as it was.
        if (data is NoDoctorViewModel) {
            isSwippable = false
            isSwippableRight = false
            isSwippableLeft = false


            view!!.findViewById<TextView>(R.id.tv_info_message).setTextColor(ColorManager.getColor(view!!.context, ColorManager.COLORS.textThirdColor))
            // Add Regular Doctor
            UiThemeManager.applyDefaultMainButton(view!!.findViewById<Button>(R.id.bt_add_doctor))
            // getDimension returns pixels as a float and toInt drops the fraction, so 47.6 px
            // becomes a height of 47.
            view!!.findViewById<Button>(R.id.bt_add_doctor).height = view!!.context.resources.getDimension(R.dimen.button_no_doctor_item_height).toInt()

            // Set No Regular Doctor/ Set Unknown ( depending on noDoctorObject.indicateNoDoctor)
            UiThemeManager.applyDefaultSecondaryButton(view!!.findViewById<Button>(R.id.bt_no_doctor))
            view!!.findViewById<Button>(R.id.bt_no_doctor).height = view!!.context.resources.getDimension(R.dimen.button_no_doctor_item_height).toInt()


            // Add Regular Doctor Button
            // || Set no regular doctor
            // || Set unknown doctor
            val noDoctorObject = data.noDoctorObject


            // A null noDoctorObject hides the add button.
            if (noDoctorObject != null && noDoctorObject.indicateAddDoctor) {
                showOrHide( view!!.findViewById(R.id.bt_add_doctor), true)
                view!!.findViewById<Button>(R.id.bt_add_doctor).setOnClickListener {
                    onAddRegularDoctorClick(listener, this, it)
                }
            }
            else  showOrHide( view!!.findViewById(R.id.bt_add_doctor), false)

            // A null noDoctorObject also lands in the else branch, which shows the
            // no-regular-doctor message and action.
            if (noDoctorObject != null && noDoctorObject.indicateNoDoctor) {
                // Info
                view!!.findViewById<TextView>(R.id.tv_info_message).text = view!!.context.resources.getString(R.string.care_team_has_no_doctor)
                // Button
                view!!.findViewById<Button>(R.id.bt_no_doctor).text = view!!.context.resources.getString(R.string.care_team_button_unknown_doctor)
                view!!.findViewById<Button>(R.id.bt_no_doctor).setOnClickListener {
                    onUnknownDoctorClick(listener, this, it)
                }
            }
            else {
                // Info
                view!!.findViewById<TextView>(R.id.tv_info_message).text = view!!.context.resources.getString(R.string.care_team_no_doctor_info)
                // Button
                view!!.findViewById<Button>(R.id.bt_no_doctor).text = view!!.context.resources.getString(R.string.care_team_button_no_doctor)
                view!!.findViewById<Button>(R.id.bt_no_doctor).setOnClickListener {
                    onNoRegularDoctorClick(listener, this, it)
                }
            }
                
            
        }
    }

    companion object {
        /**
         * With a null listener the click does nothing. Otherwise the action goes out as a
         * one-element array holding the enum constant's name, with the holder's itemId as a
         * string.
         */
        private fun onAddRegularDoctorClick(listener: GenericListClickListener?, item: ViewHolderNoDoctorItem, view: View) {
            listener?.elementOnViewClick(item.itemId.toString(), arrayOf(CareTeamActionManager.Actions.optionAddRegularDoctor.name))
        }

        private fun onUnknownDoctorClick(listener: GenericListClickListener?, item: ViewHolderNoDoctorItem, view: View) {
            listener?.elementOnViewClick(item.itemId.toString(), arrayOf(CareTeamActionManager.Actions.optionSetUnknownDoctor.name))
        }

        private fun onNoRegularDoctorClick(listener: GenericListClickListener?, item: ViewHolderNoDoctorItem, view: View) {
            listener?.elementOnViewClick(item.itemId.toString(), arrayOf(CareTeamActionManager.Actions.optionSetNoRegularDoctor.name))
        }
    }
}
