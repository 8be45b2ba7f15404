/*
 * Shows the user's notes in a searchable list, opens a note's details on tap and deletes it after
 * a long-press confirmation. All data comes from the fragment-scoped NoteModel: the full list
 * arrives through ldaNoteList and search results through flowSearch, and both feed the same
 * adapter. An EventBus message tells the list to reload, so notes created elsewhere appear here.
 * The view-setup helpers run in onViewCreated after the binding is set in onCreateView.
 */
package com.example.lib_album.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_album.activity.CreateNoteActivity
import com.example.lib_album.adapter.NoteAdapter
import com.example.lib_album.consts.BusConst
import com.example.lib_album.databinding.FragmentNotesBinding
import com.example.lib_album.dialog.NoteDetailDialog
import com.example.lib_album.model.NoteModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotesFragment : Fragment() {

    private lateinit var binding: FragmentNotesBinding

    /**
     * The model is scoped to the fragment rather than its view, so it outlives a view that is
     * destroyed and rebuilt.
     */
    private val model: NoteModel by lazy {
        ViewModelProvider(this)[NoteModel::class.java]
    }

    /**
     * One adapter lives for the fragment's whole life and is attached again to each new
     * RecyclerView in initAdapterNote.
     */
    private val adapterNote = NoteAdapter()

    // 收到更新消息时刷新笔记列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBus(msg: String) {
        // Any other string posted on the bus is ignored here.
        if (msg == BusConst.UPDATE_NOTE_LIST) {
            model.getNoteList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentNotesBinding.inflate(inflater, container, false).run {
        // The later helpers read this lateinit field, so onViewCreated must not run before this
        // assignment.
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        initAdapterNote()
        initObserver()
        initListener()
        showAd()
    }

    private fun showAd() {
        // The flow ad is placed in flAdContainer only inside the canShowAd block.
        canShowAd {
            AdManager.showFlowAd(requireActivity() as ComponentActivity, binding.flAdContainer)
        }
    }

    private fun initListener() {
        binding.fbtAdd.setOnClickListener {
            CreateNoteActivity.start(requireContext())
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Blank input, including whitespace only, reloads the full list instead of
                // searching. Search results come back through flowSearch, not as a return value.
                if (s.isNullOrBlank()) {
                    model.getNoteList()
                } else {
                    model.searchBy(s.toString())
                }
            }
        })
        binding.ivClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which reloads the full list.
            binding.etSearch.setText("")
        }
    }

    private fun initAdapterNote() {
        binding.rvNotes.adapter = adapterNote
        binding.rvNotes.layoutManager = LinearLayoutManager(requireContext())
        adapterNote.setOnItemClickListener { a, _, p ->
            NoteDetailDialog(a.items[p]).show(childFragmentManager, "")
        }
        adapterNote.setOnItemLongClickListener { a, _, p ->
            AlertDialog.Builder(requireContext())
                .setMessage("是否删除该记录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除") { di, _ ->
                    lifecycleScope.launch {
                        // The note is removed from the adapter, and the toast shown, only when
                        // deleteNote's flow emits.
                        val bean = a.items[p]
                        model.deleteNote(bean)
                            .collect {
                                a.remove(bean)
                                di.dismiss()
                                ToastUtils.showShort("已删除")
                            }
                    }
                }
                .create().show()
            // Returning true consumes the long press, so no ordinary click fires after it.
            true
        }
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work for an older search result when a newer one arrives. The
            // scope is tied to the view, so collection stops with it.
            model.flowSearch.collectLatest {
                adapterNote.submitList(it)
            }
        }
        model.ldaNoteList.observe(viewLifecycleOwner) {
            // Only the full-list LiveData updates the empty label. A search with no results leaves
            // the label as it was.
            binding.tvEmpty.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            adapterNote.submitList(it)
        }
        // The first load is requested after both observers are attached, so its result reaches
        // them.
        model.getNoteList()
    }

    // Pairs with the register in onViewCreated, so a view made again registers once.
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
