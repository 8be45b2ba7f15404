/*
 * Builds a home screen that shows a one-image banner, five image tiles and a change-icon row, each
 * opening an app-guard settings screen or a directory list. The view binding is created in
 * onCreateView, and onViewCreated uses it afterwards. onViewCreated first attaches the click
 * handlers, then sets up the banner, then asks for a banner ad in flAdContainer.
 */
package com.example.lib_album.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.bumptech.glide.Glide
import com.example.lib_album.R
import com.example.lib_album.activity.AppGuardSetActivity
import com.example.lib_album.activity.DirListActivity
import com.example.lib_album.consts.DirFileType
import com.example.lib_album.databinding.FragmentMain1AlbumMdBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import unnamed.click

class IndexFragment : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMain1AlbumMdBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMain1AlbumMdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // Drawable resource ids, not web URLs; with one entry the banner shows a single page.
        val urls = listOf(R.mipmap.icbanner1)
        binding.banner.setAdapter(object : BannerImageAdapter<Int>(urls) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: Int?,
                position: Int,
                size: Int
            ) {
                // A null holder skips loading that page.
                holder?.let {
                    Glide.with(this@IndexFragment)
                        .load(data)
                        .into(it.imageView)
                }
            }
        }).addBannerLifecycleObserver(this)
        // Any banner tap runs the listener ivSetApp holds, so this depends on initListener having
        // run first.
        binding.banner.setOnBannerListener { _, _ ->
            binding.ivSetApp.callOnClick()
        }
        showAd()
    }

    private fun showAd(){
        canShowAd(this@IndexFragment) {
            AdManager.showBannerAd(
                requireContext(),
                binding.flAdContainer
            )
        }
    }

    /**
     * The photo tile omits the DirFileType argument, while the video, audio and other tiles pass
     * one; ivSetApp and clChangeIcon open the same screen.
     */
    private fun initListener(){
        binding.ivSetApp.click {
            AppGuardSetActivity.start(requireContext())
        }
        binding.ivPhoto.click {
            DirListActivity.start(requireContext())
        }
        binding.ivVideo.click {
            DirListActivity.start(requireContext(), DirFileType.VIDEO)
        }
        binding.ivAudio.click {
            DirListActivity.start(requireContext(), DirFileType.AUDIO)
        }
        binding.ivOther.click {
            DirListActivity.start(requireContext(), DirFileType.OTHER)
        }
        binding.clChangeIcon.setOnClickListener {
            AppGuardSetActivity.start(requireContext())
        }
    }
}
