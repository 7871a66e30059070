/*
 * Serves a fixed list of pages to a ViewPager, where each position is that fragment in the list.
 */
package app.sign.register

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages over a fixed list of fragments.
 */
class SimpleFragmentPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {

    /**
     * The position must lie within the list; otherwise the list lookup throws.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
