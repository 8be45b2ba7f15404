/*
 * Room database with three tables: files, directories and notes. It is opened once, lazily,
 * through the companion's instance, and callers reach each table only through its DAO accessor.
 */
package com.example.lib_album.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.talvidex.user.MyApplication
import com.example.lib_album.bean.DirDescribe
import com.example.lib_album.bean.FileDescribe
import com.example.lib_album.bean.NoteBean
import com.example.lib_album.db.dao.DirDescribeDao
import com.example.lib_album.db.dao.FileDescribeDao
import com.example.lib_album.db.dao.NoteBeanDao
import kotlin.LazyThreadSafetyMode

@Database(entities = [FileDescribe::class, DirDescribe::class, NoteBean::class], version = 2)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        /**
         * The lazy block runs under a lock, so threads that ask at the same moment on first use
         * share one database. It is built from MyApplication.instance rather than any screen's
         * context.
         */
        val instance: AppDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            //获取实例
            Room.databaseBuilder(
                MyApplication.instance,//上下文
                AppDatabase::class.java,//数据库对象.class
                "second_space.db"//db文件名，存放路径为/data/data/包名/databases/
            )
                .build() //创建
        }
    }

    abstract fun fileDescribeDao(): FileDescribeDao
    abstract fun dirDescribeDao(): DirDescribeDao
    abstract fun noteBeanDao(): NoteBeanDao
}
