/*
 * Keeps chat senders' profiles in a one-table SQLite database. open() must run before anything
 * else: while no helper is set, findUser returns null and putUser does nothing. close() drops the
 * helper again, so a later open() starts from a new one. putUser stores a UserInfo as id, name and
 * portrait text, and findUser rebuilds the UserInfo from that row.
 */
package com.dranorio.teaching.ui.meeting.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import io.rong.imlib.model.UserInfo

/**
 * Local cache of chat senders' profiles (id, name, portrait), so that the chat can show a sender
 * without asking the server again.
 */
class RcChatDao {
    /**
     * Null before open() and after close(); each read and write checks it first instead of
     * failing.
     */
    private var helper: SQLiteOpenHelper? = null

    fun open(cxt: Context) {
        helper = object : SQLiteOpenHelper(cxt.applicationContext, DB_NAME, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE (id TEXT PRIMARY KEY, name TEXT, portrait TEXT)")
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    fun findUser(id: String): UserInfo? {
        val db = helper?.readableDatabase ?: return null
        // The id is passed as a bound argument; when no row matches, the result is null.
        db.rawQuery("SELECT name, portrait FROM $TABLE WHERE id = ?", arrayOf(id)).use {
            if (!it.moveToFirst()) return null
            val portrait = it.getString(1)
            // A null or empty portrait text comes back as a null Uri, so a profile saved without a
            // portrait reads back the same way.
            return UserInfo(id, it.getString(0), if (portrait.isNullOrEmpty()) null else Uri.parse(portrait))
        }
    }

    fun putUser(ui: UserInfo) {
        val db = helper?.writableDatabase ?: return
        val values = ContentValues()
        values.put("id", ui.userId)
        values.put("name", ui.name)
        values.put("portrait", ui.portraitUri?.toString())
        // CONFLICT_REPLACE makes a second put with the same id overwrite the row, so the cache
        // holds one profile per id, the latest one.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun close() {
        helper?.close()
        helper = null
    }

    companion object {
        private const val DB_NAME = "rc_chat.db"
        private const val TABLE = "chat_user"
    }
}
