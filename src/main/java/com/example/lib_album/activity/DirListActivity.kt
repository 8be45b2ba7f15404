/*
 * Shows folders grouped into four types: photo, video, audio and other. Each type has its own tab,
 * and each tab has a page in a ViewPager2 that holds a DirListFragment built for that type. The
 * pager and the TabLayout keep each other in step, and the toolbar title follows the selected tab.
 * The dir file type in the intent picks the starting tab. On every resume, DirModel is asked to
 * load the folders for that starting type.
 */
package com.example.lib_album.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.talvidex.user.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.example.lib_album.adapter.DirDescribeAdapter
import com.example.lib_album.consts.DirFileType
import com.example.lib_album.consts.JumpConst
import com.example.lib_album.databinding.ActivitySecretDirsBinding
import com.example.lib_album.fragment.DirListFragment
import com.example.lib_album.model.DirModel
import com.google.android.material.tabs.TabLayout

class DirListActivity : BaseActivity<ActivitySecretDirsBinding>() {
    override fun createViewBinding(): ActivitySecretDirsBinding {
        return ActivitySecretDirsBinding.inflate(layoutInflater)
    }

    /**
     * The order of these pairs defines both the tab positions and the pager pages; the index
     * mapping in initTabLayout relies on this same order.
     */
    private val tabs by lazy {
        listOf(
            "照片" to DirFileType.PHOTO,
            "视频" to DirFileType.VIDEO,
            "录音" to DirFileType.AUDIO,
            "其他文件" to DirFileType.OTHER
        )
    }
    private val model by lazy {
        ViewModelProvider(this)[DirModel::class.java]
    }


    private val adapterDirDescribe = DirDescribeAdapter()
    private val dirFileType by lazy {
        // Falls back to OTHER when there is no intent or no such extra.
        intent?.getIntExtra(JumpConst.KEY_DIR_FILE_TYPE, DirFileType.OTHER) ?: DirFileType.OTHER
    }

    override fun initView() {
        with(binding) {
            clTop.ivCommonBack.setOnClickListener { finish() }
            initTabLayout()

            clTop.ivCommonBack.setOnClickListener { finish() }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, always with the type from the intent, not with
        // the currently selected tab.
        model.getDirs(dirFileType)
    }

    private fun initObserver() {
        model.getLdaDirList().apply {
            observe(this@DirListActivity) {
                LogUtils.d("dir list size = ${it.size} --> $it")
                adapterDirDescribe.resetData(it)
            }
        }
    }


    /**
     * Page swipes select the matching tab, and tab selection sets the pager's current item. The
     * loop ends after one round, because reselecting a selected tab and setting the same current
     * item trigger no further selection callbacks.
     */
    private fun initTabLayout() {

        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                return DirListFragment.newInstance(tabs[position].second)
            }
        }
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tablayout.getTabAt(position)?.select()

            }
        })
        // Tabs are added in list order, so tab position equals page position; the first added tab
        // becomes selected before the listener below is attached.
        with(binding.tablayout) {
            tabs.forEach {
                addTab(
                    newTab().setText(it.first)
                )
            }
        }
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    binding.clTop.tvCommonTitle.text = it.text

                    binding.vp2.currentItem = it.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Maps the type to a tab index, for example VIDEO gives 1; any value outside the four
        // types opens the first tab.
        val index = when (dirFileType) {
            DirFileType.PHOTO -> 0
            DirFileType.VIDEO -> 1
            DirFileType.AUDIO -> 2
            DirFileType.OTHER -> 3
            else -> {
                0
            }
        }
        // The title is set directly because for index 0 that tab is already selected, and select()
        // would only fire onTabReselected, which does nothing.
        binding.clTop.tvCommonTitle.text = tabs[index].first
        // For an index above 0 this fires onTabSelected, which updates the title again and moves
        // the pager to that page.
        binding.tablayout.getTabAt(index)?.select()

    }

    companion object {

        /**
         *
         * @param dirFileType Int ,文件夹类型，初始化选中的tab
         */
        @JvmStatic
        fun start(context: Context, dirFileType: Int = DirFileType.PHOTO) {
            val intent = Intent(context, DirListActivity::class.java)
            intent.putExtra(JumpConst.KEY_DIR_FILE_TYPE, dirFileType)
            context.startActivity(intent)
        }
    }
}
