package app.listeners.inheritance

import android.view.View
import android.widget.CompoundButton
import com.app.tripple.view.fragment.inheritance.ZenlaToFragment

class ZenlaToCheckedListener(
    val fragment: ZenlaToFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The empty-state view is hidden before either list is bound.
        fragment.binding.llNoData.visibility = View.GONE

        // Each tab keeps its own people and inherited lists; the switch picks which one is shown
        if (fragment.binding.tlFoundation.getSelectedTabPosition() == 0) {
            // Unchecked shows people and checked shows inherited items; tab 0 uses the first-tab
            // lists, any other tab the second.
            if (!isChecked) {
                fragment.setUpRecyclerView(fragment.firstTabPeople)
            } else {
                fragment.setUPossessionRecycler(0, fragment.firstTabInherited)
            }
        } else if (!isChecked) {
            fragment.setUpRecyclerView(fragment.secondTabPeople)
        } else {
            fragment.setUPossessionRecycler(1, fragment.secondTabInherited)
        }
    }
}
