/*
 * Room DAO for t_note. It reads all notes or those of one recordId, inserts a note and returns its
 * row id, deletes by entity or by id, and updates a note.
 */
package com.example.lib_album.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.example.lib_album.bean.NoteBean

/**
 * recordId is text and not unique here, so queryBy returns a list. update returns the number of
 * rows changed, which is 0 when no row has the note's key.
 */
@Dao
interface NoteBeanDao {

    /**
     * 查询所有笔记
     */
    @Query("select * from t_note")
    fun queryAll(): List<NoteBean>

    /**
     * 查询指定的笔记
     */
    @Query("select * from t_note where recordId = :recordId")
    fun queryBy(recordId: String): List<NoteBean>

    /**
     * 插入数据
     */
    @Insert
    fun insert(noteBean: NoteBean): Long

    /**
     * 删除数据
     */
    @Delete
    fun delete(noteBean: NoteBean)

    /**
     * 删除数据
     */
    @Query("delete from t_note where id = :id")
    fun deleteBy(id: Long)

    /**
     * 更新数据
     */
    @Update
    fun update(noteBean: NoteBean): Int
}
