/*
 * Keeps a three-page ViewPager2 and a bottom navigation bar in step in both directions: a tapped
 * bar item moves the pager, and a selected page checks its bar item. tabIds is the shared map
 * between them, where the index of an id is its page number. Its order must therefore match the
 * order of createFragment. On a fresh start the screen first clears the background flag on
 * MyApplication and then runs AppGuardManager.verifyCheck.
 */
package com.example.lib_album

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.talvidex.user.MyApplication
import com.talvidex.user.base.BaseActivity
import com.example.lib_album.databinding.ActivityMainAlbumMdBinding
import com.example.lib_album.fragment.IndexFragment
import com.example.lib_album.fragment.NotesFragment
import com.example.lib_album.fragment.OtherFragment
import com.example.lib_album.util.AppGuardManager

/**
 * The launcher screen: home, notes and other pages, switched by swiping or by the bottom bar.
 */
class ModuleAlbumMainActivity : BaseActivity<ActivityMainAlbumMdBinding>() {

    /** Bottom bar item of each page, in page order. */
    private val tabIds = intArrayOf(R.id.tab1, R.id.tab2, R.id.tab3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asked once when the app opens, so not again by onResume; a recreated screen has already
        // been through it.
        if (savedInstanceState == null) {
            MyApplication.instance.isRunFromBackground = false
            AppGuardManager.instance.verifyCheck(this)
        }
    }

    override fun createViewBinding(): ActivityMainAlbumMdBinding {
        return ActivityMainAlbumMdBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            // Three items, so positions run from 0 to 2 and the else branch serves position 2.
            override fun getItemCount() = tabIds.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> IndexFragment()
                1 -> NotesFragment()
                else -> OtherFragment()
            }
        }
        binding.bottomNav.setOnItemSelectedListener { item ->
            val page = tabIds.indexOf(item.itemId)
            // indexOf gives -1 for an item that is not in tabIds. For example, a tap on tab3 gives
            // page 2, and the pager jumps there without animation; onPageSelected then checks
            // tab3.
            if (page >= 0 && binding.vp2.currentItem != page) {
                binding.vp2.setCurrentItem(page, false)
            }
            // Returning false for an unknown item leaves the bar's selection as it was.
            page >= 0
        }
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // findItem returns null for an id missing from the menu, and the safe call then
                // leaves the bar unchanged.
                binding.bottomNav.menu.findItem(tabIds[position])?.isChecked = true
            }
        })
    }
}
