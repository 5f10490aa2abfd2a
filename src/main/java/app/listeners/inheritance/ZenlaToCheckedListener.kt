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
            // Unchecked shows people and checked shows inherited items; tab 0 uses the bequeathed
            // lists, any other tab the inherited ones.
            if (!isChecked) {
                fragment.setUpRecyclerView(fragment.myPeopleList)
            } else {
                fragment.setUPossessionRecycler(0, fragment.myPossessionList)
            }
        } else if (!isChecked) {
            fragment.setUpRecyclerView(fragment.inheritedPeopleList)
        } else {
            fragment.setUPossessionRecycler(1, fragment.inheritedPossessionList)
        }
    }
}
