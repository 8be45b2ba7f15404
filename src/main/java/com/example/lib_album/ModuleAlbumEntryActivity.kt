/*
 * Entry menu for the album module. Each of five buttons opens a list screen: four open the
 * directory list, one per file type, and one opens the note list. start lets any Context open this
 * menu.
 */
package com.example.lib_album

import android.content.Context
import android.content.Intent
import com.talvidex.user.base.BaseActivity
import com.example.lib_album.activity.DirListActivity
import com.example.lib_album.activity.NoteListActivity
import com.example.lib_album.consts.DirFileType
import com.example.lib_album.databinding.ActivityEntryAlbumMdBinding
import unnamed.click

class ModuleAlbumEntryActivity : BaseActivity<ActivityEntryAlbumMdBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ModuleAlbumEntryActivity::class.java))
        }
    }

    override fun createViewBinding(): ActivityEntryAlbumMdBinding {
        return ActivityEntryAlbumMdBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.btPhoto.click {
            // No type argument is passed here, so the directory list uses its own default type,
            // while the next three buttons pass VIDEO, AUDIO or OTHER explicitly.
            DirListActivity.start(this)
        }

        binding.btVideo.click {
            DirListActivity.start(this, DirFileType.VIDEO)
        }

        binding.btAudio.click {
            DirListActivity.start(this, DirFileType.AUDIO)
        }

        binding.btOtherFile.click {
            DirListActivity.start(this, DirFileType.OTHER)
        }

        // Notes have their own list screen rather than a directory type.
        binding.btNote.click {
            NoteListActivity.start(this)
        }
    }
}
