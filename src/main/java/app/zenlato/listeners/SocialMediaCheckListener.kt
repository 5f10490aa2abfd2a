/*
 * One check listener class serves several buttons of a SocialMediaFragment, with type picking the
 * reaction: 0 mirrors the checked state onto binding.rbAgree, and 1, 2 and any other value record
 * selectedType 1, 2 or 3. Every reaction that changes state then passes validateInput() to
 * updateSubmitState.
 */
package app.zenlato.listeners

import android.widget.CompoundButton
import com.app.tripple.view.fragment.inheritance.zenlaTo.SocialMediaFragment

class SocialMediaCheckListener(val obj: SocialMediaFragment, val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(type){
            0 -> {
                with(obj){
                    binding.rbAgree.isSelected = isChecked
                    updateSubmitState(validateInput())
                }
            }
            1 -> {
                with(obj){
                    // Only the checked event counts here, so the unchecked event of a previously
                    // selected button does not overwrite selectedType or rerun validation.
                    if (isChecked) {
                        selectedType = 1
                        updateSubmitState(validateInput())
                    }
                }
            }
            2 -> {
                with(obj){
                    if (isChecked) {
                        selectedType = 2
                        updateSubmitState(validateInput())
                    }
                }
            }
            else -> {
                with(obj){
                    if (isChecked) {
                        selectedType = 3
                        updateSubmitState(validateInput())
                    }
                }
            }
        }
    }
}
