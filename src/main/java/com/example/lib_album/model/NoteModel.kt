/*
 * ViewModel that reads and writes notes through the note DAO on the IO dispatcher. List and search
 * results are pushed to observers, while create, delete and update return cold flows that touch
 * the database only when collected.
 */
package com.example.lib_album.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.lib_album.bean.NoteBean
import com.example.lib_album.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class NoteModel : ViewModel() {

    private val daoNote = AppDatabase.instance.noteBeanDao()

    val ldaNoteList = MutableLiveData<List<NoteBean>>()

    /**
     * Has no replay, so search results emitted while nothing collects flowSearch are not delivered
     * later.
     */
    private val _flowSearch = MutableSharedFlow<List<NoteBean>>()

    val flowSearch = _flowSearch.asSharedFlow()

    fun getNoteList() = viewModelScope.launch (Dispatchers.IO){
        val list = daoNote.queryAll()
        ldaNoteList.postValue(list)
    }

    fun searchBy(str : String) = viewModelScope.launch (Dispatchers.IO){
        val list = daoNote.queryBy(str)
        _flowSearch.emit(list)
    }

    fun createNote(noteBean: NoteBean) = flow {
        // The id returned by insert is written back into the passed bean before it is emitted.
        noteBean.id = daoNote.insert(noteBean)
        emit(noteBean)
    }.flowOn(Dispatchers.IO)

    fun deleteNote(noteBean: NoteBean) = flow {
        daoNote.deleteBy(noteBean.id)
        emit(true)
    }.flowOn(Dispatchers.IO)

    fun updateNote(noteBean : NoteBean) = flow {
        emit(daoNote.update(noteBean))
    }.flowOn(Dispatchers.IO)

}
