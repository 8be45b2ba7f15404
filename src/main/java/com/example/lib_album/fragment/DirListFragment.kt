/*
 * Shows the folders of one directory type in a three-column grid and lets the user open, create or
 * delete them. The type comes from the arguments set by newInstance. DirModel loads the folders
 * and publishes them as LiveData, and the observer pushes each list into the adapter. The list
 * reloads after a successful result from CreateDirActivity or an UPDATE_DIR_INFO message on
 * EventBus. Deletion asks for confirmation first, then removes the item locally once the model's
 * flow emits.
 */
package com.example.lib_album.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.talvidex.ext.checkVip
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_album.activity.CreateDirActivity
import com.example.lib_album.activity.FileListActivity
import com.example.lib_album.adapter.DirDescribeAdapter
import com.example.lib_album.consts.BusConst
import com.example.lib_album.consts.DirFileType
import com.example.lib_album.consts.JumpConst
import com.example.lib_album.databinding.FragmentDirListBinding
import com.example.lib_album.model.DirModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DirListFragment:Fragment() {

  private lateinit var binding:FragmentDirListBinding

  private lateinit var launcherCreateDir: ActivityResultLauncher<Intent>

  private val adapterDirDescribe = DirDescribeAdapter()
  /**
   * Falls back to DirFileType.OTHER only when there is no arguments bundle; a bundle without the
   * key gives 0 from getInt.
   */
  private val dirType by lazy { arguments?.getInt(KEY_DIR_TYPE)?:DirFileType.OTHER }
  private val model by lazy { ViewModelProvider(this)[DirModel::class.java] }


  /**
   * EventBus calls this on the main thread for every posted String, and any other text is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handleBus(msg:String){
    if(BusConst.UPDATE_DIR_INFO == msg){
      model.getDirs(dirType)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentDirListBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Paired with the unregister in onDestroyView, so bus-driven reloads happen only while the
    // view exists.
    EventBus.getDefault().register(this)
    initAdapter()
    initObserver()
    // registerForActivityResult must run before the fragment is started, and onViewCreated meets
    // that. The add-folder action reads launcherCreateDir only when clicked, after this
    // assignment.
    initLauncher()
  }

  private fun initAdapter() {
    binding.rvDirs.adapter = adapterDirDescribe
    binding.rvDirs.layoutManager = GridLayoutManager(requireContext(), 3)
    adapterDirDescribe.actionAddAlbum = {
      if (adapterDirDescribe.items.size >= 3) {//已有3个及以上文件夹时，需要会员
        checkVip {
          launcherCreateDir.launch(CreateDirActivity.getCreateIntent(requireContext(), dirType))
        }
      } else {
        launcherCreateDir.launch(CreateDirActivity.getCreateIntent(requireContext(), dirType))
      }
    }
    adapterDirDescribe.setOnItemClickListener { _, _, pos ->
      val itemAt = adapterDirDescribe.items[pos]
      FileListActivity.start(requireContext(), itemAt)
    }

    // Returning true consumes the long press; a position equal to the item count opens no dialog.
    adapterDirDescribe.setOnItemLongClickListener { _, _, position ->
      if(position == adapterDirDescribe.items.size){
        //什么也不做
      }else{
        AlertDialog.Builder(requireContext())
          .setMessage("是否要删除这个文件夹？\n将同步删除该文件夹下的所有文件")
          .setNegativeButton("取消",null)
          .setPositiveButton("删除"){
            dialog,_->
            lifecycleScope.launch {
              val itemAt = adapterDirDescribe.items[position]
              model.deleteDir(itemAt)
                .collect {
                  dialog.dismiss()
                  adapterDirDescribe.remove(itemAt)
                  ToastUtils.showShort("文件夹已删除")
                }
            }
          }
          .create().show()
      }
      true
    }
  }


  private fun initLauncher() {
    launcherCreateDir = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
      result ->
      if (result.resultCode == JumpConst.RESULT_CODE_CREATE_DIR) {
        model.getDirs(dirType)
      }
    }
  }

  private fun initObserver() {
    // Bound to viewLifecycleOwner so the observer detaches with the view; each new list replaces
    // the adapter data.
    model.getLdaDirList().observe(viewLifecycleOwner){
      list ->
      LogUtils.d("dir list size = ${list.size} --> $list")
      adapterDirDescribe.resetData(list)
    }
    //加载数据
    model.getDirs(dirType)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    EventBus.getDefault().unregister(this)
  }

  companion object{
    private const val KEY_DIR_TYPE = "keyDirType"
    /**
     * Keeping the type in arguments preserves it when the fragment is recreated.
     */
    fun newInstance(dirType:Int):Fragment{
      return DirListFragment().apply {
        arguments = Bundle().apply { putInt(KEY_DIR_TYPE,dirType) }
      }
    }
  }

}
