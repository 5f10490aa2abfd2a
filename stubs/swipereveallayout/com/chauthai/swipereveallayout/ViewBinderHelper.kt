// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipereveallayout, JitPack only, not
// served here): remembers which rows (by id) of a recycled list are open, reopens or closes a row's
// layout when it is bound again, closes the others when only one may be open, and keeps the open ids
// across a saved instance state.
package com.chauthai.swipereveallayout

import android.os.Bundle

class ViewBinderHelper {
    private val openIds = LinkedHashSet<String>()
    private val layouts = HashMap<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun bind(swipeLayout: SwipeRevealLayout, id: String) {
        layouts.entries.removeAll { it.value === swipeLayout }
        layouts[id] = swipeLayout
        swipeLayout.onStateChanged = null
        if (id in openIds) swipeLayout.open(false) else swipeLayout.close(false)
        swipeLayout.onStateChanged = { open ->
            if (open) {
                if (openOnlyOne) {
                    openIds.filter { it != id }.forEach { other -> layouts[other]?.close(true) }
                    openIds.clear()
                }
                openIds.add(id)
            } else {
                openIds.remove(id)
            }
        }
    }

    fun saveStates(outState: Bundle?) {
        outState?.putStringArrayList(KEY_OPEN, ArrayList(openIds))
    }

    fun restoreStates(inState: Bundle?) {
        val saved = inState?.getStringArrayList(KEY_OPEN) ?: return
        openIds.clear()
        openIds.addAll(saved)
    }

    private companion object {
        const val KEY_OPEN = "SwipeRevealLayout_ViewBinderHelper_open"
    }
}
