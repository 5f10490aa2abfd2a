/*
 * Sets each tab's text to the tabItems entry at its position. Every kind branch does the same, so
 * kind does not change the result, and a position past the list size throws
 * IndexOutOfBoundsException.
 */
package app.charity.callbacks

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTextConfigurator(
    @JvmField val tabItems: List<CharSequence>,
    @JvmField val kind: Int
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            0 -> {
                tab.text = tabItems[position]
            }
            1 -> {
                tab.text = tabItems[position]
            }
            else -> {
                tab.text = tabItems[position]
            }
        }
    }
}
