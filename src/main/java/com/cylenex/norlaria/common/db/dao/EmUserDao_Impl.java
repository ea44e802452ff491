/*
 * Maps the em_users SQLite table to EaseUser objects and back through Room, implementing the
 * EmUserDao interface. Writes go through one insertion adapter that binds all thirteen columns of
 * an EmUserEntity, or through four reusable statements that delete or update rows. Each write runs
 * in its own transaction, which commits only when the statement finishes without throwing. Reads
 * either build a list at once on the calling thread, or wrap the same query in LiveData that
 * reruns whenever Room's invalidation tracker sees em_users change. Rows are split by their
 * integer contact column: queries keep only contact 0, only contact 1, both, or all rows, and two
 * more pick usernames whose lastModifyTimestamp plus an offset has reached a given time.
 */
package com.cylenex.norlaria.common.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hyphenate.easeui.domain.EaseUser;
import com.cylenex.norlaria.common.db.entity.EmUserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one Room database and the prepared statements the constructor builds against it. Every
 * public method returns a list, a row count or LiveData, never a cursor or statement, so callers
 * need not close anything.
 */
public final class EmUserDao_Impl implements EmUserDao {
  /**
   * Database that every statement, query and transaction below runs on. The LiveData queries also
   * use its invalidation tracker to know when to rerun.
   */
  private final RoomDatabase __db;

  /**
   * Writes EmUserEntity rows with INSERT OR REPLACE, so inserting an entity that collides with an
   * existing row on a unique or primary key replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter<EmUserEntity> __insertionAdapterOfEmUserEntity;

  /**
   * Reusable statement that empties the whole table. SharedSQLiteStatement hands out its compiled
   * copy through acquire and takes it back through release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearUsers;

  /**
   * Reusable delete limited to rows whose contact column is exactly 1, leaving rows with contact 0
   * or any other value in place.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearBlackUsers;

  /**
   * Reusable delete of the rows matching one username bound at call time. With a null username the
   * SQL comparison username = NULL matches nothing, so no row is removed.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  /**
   * Reusable update that sets contact for the rows of one username. Parameter 1 is the new contact
   * value and parameter 2 is the username, the order in which updateContact binds them.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateContact;

  /**
   * Builds the insertion adapter and the four shared statements. Here each only keeps its SQL
   * text; Room compiles a statement against __db when it is first acquired.
   */
  public EmUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmUserEntity = new EntityInsertionAdapter<EmUserEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the thirteen placeholders must stay in the same order as the bind
        // indices below. Adding a column means adding a placeholder and a bind call with the next
        // index.
        return "INSERT OR REPLACE INTO `em_users` (`username`,`nickname`,`initialLetter`,`avatar`,`contact`,`lastModifyTimestamp`,`modifyInitialLetterTimestamp`,`email`,`phone`,`gender`,`sign`,`birth`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the statement for one entity before each insert. Indices are 1-based; text fields
      // bind NULL when their getter returns null, and the numeric fields at indices 5, 6, 7 and 10
      // bind their values directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, EmUserEntity value) {
        // Android's SQLite bindString rejects null, so each nullable text column checks first and
        // binds NULL instead.
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getInitialLetter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInitialLetter());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        // contact, the two timestamps and gender go through bindLong with no null branch. The
        // value stored for contact is what the contact = 0 and contact = 1 filters below select
        // on.
        stmt.bindLong(5, value.getContact());
        stmt.bindLong(6, value.getLastModifyTimestamp());
        stmt.bindLong(7, value.getModifyInitialLetterTimestamp());
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        stmt.bindLong(10, value.getGender());
        if (value.getSign() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSign());
        }
        if (value.getBirth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBirth());
        }
        if (value.getExt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExt());
        }
      }
    };
    // Used by clearUsers. The query text has no parameters, so the acquired statement needs no
    // binding before it runs.
    this.__preparedStmtOfClearUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from em_users";
        return _query;
      }
    };
    // Used by clearBlackUsers. Only the contact = 1 filter differs from the full clear above.
    this.__preparedStmtOfClearBlackUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from em_users where contact = 1";
        return _query;
      }
    };
    // Used by deleteUser, which binds the username into the single placeholder.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from em_users where username = ?";
        return _query;
      }
    };
    // Used by updateContact. Rows with no matching username are left as they are, and the method
    // then reports 0.
    this.__preparedStmtOfUpdateContact = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update em_users set contact = ?  where username = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts each given entity inside one transaction and returns the SQLite row id of each insert,
   * in argument order. If a bind or an insert throws, endTransaction rolls back every row written
   * by this call. An empty argument yields an empty list.
   */
  @Override
  public List<Long> insert(final EmUserEntity... users) {
    // Room's guard, which throws when this blocking method is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEmUserEntity.insertAndReturnIdsList(users);
      // Marks the transaction for commit. Without it, endTransaction in the finally block rolls
      // everything back even though no exception was thrown.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs insert but takes a List. The returned ids follow the list's iteration
   * order; for example, a two-entity list yields two ids.
   */
  @Override
  public List<Long> insert(final List<EmUserEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEmUserEntity.insertAndReturnIdsList(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row and returns how many were removed, 0 for an empty table.
   */
  @Override
  public int clearUsers() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so it
    // goes back even when the delete throws. A second caller during that time gets a fresh
    // statement rather than this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUsers.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed by this statement alone.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUsers.release(_stmt);
    }
  }

  /**
   * Deletes only rows with contact 1 and returns their count. For example, a table with three rows
   * of contact 1 and two of contact 0 returns 3 and keeps two rows.
   */
  @Override
  public int clearBlackUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBlackUsers.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearBlackUsers.release(_stmt);
    }
  }

  /**
   * Removes the rows for one username and returns how many were removed. 0 means no row matched,
   * which includes a null username.
   */
  @Override
  public int deleteUser(final String username) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    // Null goes through bindNull because bindString does not take null. As noted for the
    // statement, a NULL username then matches no row.
    if (username == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, username);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  /**
   * Sets contact to the given value for one username and returns the number of rows changed. For
   * example, updateContact(1, "a") on a table with one row for a turns that row's contact from 0
   * to 1. That moves the row out of loadUsers' results and into loadBlackUsers'.
   */
  @Override
  public int updateContact(final int contact, final String username) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContact.acquire();
    // Index 1 is contact and index 2 is username, matching the order of the placeholders in the
    // SET and WHERE clauses.
    _stmt.bindLong(1, contact);
    if (username == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, username);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContact.release(_stmt);
    }
  }

  /**
   * Returns LiveData of the rows whose username equals the argument, as a list that is empty when
   * none match. The query reruns on Room's background executor each time em_users changes while
   * the LiveData is active.
   */
  @Override
  public LiveData<List<EaseUser>> loadUserById(final String username) {
    final String _sql = "select * from em_users where username = ?";
    // The query object comes from Room's pool, sized for one argument. It is bound once here and
    // kept for the LiveData's whole life, because every rerun of call reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // The table name array tells the invalidation tracker which writes trigger a recompute. false
    // means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"em_users"}, false, new Callable<List<EaseUser>>() {
      @Override
      public List<EaseUser> call() throws Exception {
        // A cursor is opened fresh on every run and closed in the finally block, while the bound
        // query stays open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // select * leaves column order to the table definition, so each index is looked up by
          // name. A renamed or missing column throws IllegalArgumentException here rather than
          // reading the wrong field.
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfInitialLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "initialLetter");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
          final int _cursorIndexOfModifyInitialLetterTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyInitialLetterTimestamp");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          // The list is sized to the row count, so it never grows while filling. An empty cursor
          // yields an empty list, never null.
          final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and stops
          // after the last. A cursor with no rows skips the loop.
          while(_cursor.moveToNext()) {
            final EaseUser _item;
            final String _tmpUsername;
            // Text columns check isNull first, so a NULL comes back as a Java null.
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            // Each row gets a new EaseUser filled only through setters, one per column. A column
            // left out here keeps whatever default EaseUser gives it.
            _item = new EaseUser();
            _item.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _item.setNickname(_tmpNickname);
            final String _tmpInitialLetter;
            if (_cursor.isNull(_cursorIndexOfInitialLetter)) {
              _tmpInitialLetter = null;
            } else {
              _tmpInitialLetter = _cursor.getString(_cursorIndexOfInitialLetter);
            }
            _item.setInitialLetter(_tmpInitialLetter);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item.setAvatar(_tmpAvatar);
            final int _tmpContact;
            // Integer columns are read without a null check. Android's SQLite cursor returns 0 for
            // a NULL, so such a row comes back with contact 0.
            _tmpContact = _cursor.getInt(_cursorIndexOfContact);
            _item.setContact(_tmpContact);
            final long _tmpLastModifyTimestamp;
            // Read with getLong, so stamps beyond the int range are kept whole.
            _tmpLastModifyTimestamp = _cursor.getLong(_cursorIndexOfLastModifyTimestamp);
            _item.setLastModifyTimestamp(_tmpLastModifyTimestamp);
            final long _tmpModifyInitialLetterTimestamp;
            _tmpModifyInitialLetterTimestamp = _cursor.getLong(_cursorIndexOfModifyInitialLetterTimestamp);
            _item.setModifyInitialLetterTimestamp(_tmpModifyInitialLetterTimestamp);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final int _tmpGender;
            // gender is read as a plain integer, with no mapping to names here.
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmpSign;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmpSign = null;
            } else {
              _tmpSign = _cursor.getString(_cursorIndexOfSign);
            }
            _item.setSign(_tmpSign);
            final String _tmpBirth;
            if (_cursor.isNull(_cursorIndexOfBirth)) {
              _tmpBirth = null;
            } else {
              _tmpBirth = _cursor.getString(_cursorIndexOfBirth);
            }
            _item.setBirth(_tmpBirth);
            final String _tmpExt;
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(_cursorIndexOfExt);
            }
            // ext is copied as raw text; any structure inside it is left to callers to parse.
            _item.setExt(_tmpExt);
            // Rows are added in cursor order. The query has no ORDER BY, so that order is whatever
            // SQLite yields.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query can only be released once nothing will rerun call, which is when this
      // callable is garbage collected. finalize then returns the query to Room's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of loadUserById: the same query runs once on the calling thread and returns a
   * list. Room rejects it on the main thread unless the database allows main-thread queries.
   */
  @Override
  public List<EaseUser> loadUserByUserId(final String username) {
    final String _sql = "select * from em_users where username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Checked before the cursor opens, so a misuse fails without touching the database.
    __db.assertNotSuspendingTransaction();
    // false leaves the query out of a transaction, and null passes no cancellation signal, so once
    // started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name as in loadUserById, since select * fixes no column positions.
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfInitialLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "initialLetter");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
      final int _cursorIndexOfModifyInitialLetterTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyInitialLetterTimestamp");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EaseUser _item;
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item = new EaseUser();
        _item.setUsername(_tmpUsername);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpInitialLetter;
        if (_cursor.isNull(_cursorIndexOfInitialLetter)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(_cursorIndexOfInitialLetter);
        }
        _item.setInitialLetter(_tmpInitialLetter);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final int _tmpContact;
        _tmpContact = _cursor.getInt(_cursorIndexOfContact);
        _item.setContact(_tmpContact);
        final long _tmpLastModifyTimestamp;
        // This is the stored stamp that the two timeout queries add an offset to.
        _tmpLastModifyTimestamp = _cursor.getLong(_cursorIndexOfLastModifyTimestamp);
        _item.setLastModifyTimestamp(_tmpLastModifyTimestamp);
        final long _tmpModifyInitialLetterTimestamp;
        _tmpModifyInitialLetterTimestamp = _cursor.getLong(_cursorIndexOfModifyInitialLetterTimestamp);
        _item.setModifyInitialLetterTimestamp(_tmpModifyInitialLetterTimestamp);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        _item.setSign(_tmpSign);
        final String _tmpBirth;
        if (_cursor.isNull(_cursorIndexOfBirth)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(_cursorIndexOfBirth);
        }
        _item.setBirth(_tmpBirth);
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _item.setExt(_tmpExt);
        // Several rows with the same username would each appear; no deduplication happens here.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, because release hands the query back to
      // the pool, where another caller may rebind it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of every row with contact exactly 0, recomputed whenever em_users changes. Rows with
   * contact 1 or any other value never appear in it.
   */
  @Override
  public LiveData<List<EaseUser>> loadUsers() {
    // The explicit column list fixes result positions, so the reads below use positions 0 to 12
    // directly instead of looking them up. Reordering this list means renumbering every read.
    final String _sql = "select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext` from em_users where contact = 0";
    // Nothing is bound because there are zero arguments, but the query is still pooled and held
    // until finalize, as in loadUserById.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"em_users"}, false, new Callable<List<EaseUser>>() {
      @Override
      public List<EaseUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty filter result gives observers an empty list, not null.
          final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EaseUser _item;
            final String _tmpUsername;
            // Position 0 is username, the first column named in the select.
            if (_cursor.isNull(0)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(0);
            }
            _item = new EaseUser();
            _item.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_cursor.isNull(1)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(1);
            }
            _item.setNickname(_tmpNickname);
            final String _tmpInitialLetter;
            if (_cursor.isNull(2)) {
              _tmpInitialLetter = null;
            } else {
              _tmpInitialLetter = _cursor.getString(2);
            }
            _item.setInitialLetter(_tmpInitialLetter);
            final String _tmpAvatar;
            if (_cursor.isNull(3)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(3);
            }
            _item.setAvatar(_tmpAvatar);
            final int _tmpContact;
            // Position 4 is contact, which the WHERE clause makes 0 for every row here.
            _tmpContact = _cursor.getInt(4);
            _item.setContact(_tmpContact);
            final long _tmpLastModifyTimestamp;
            _tmpLastModifyTimestamp = _cursor.getLong(5);
            _item.setLastModifyTimestamp(_tmpLastModifyTimestamp);
            final long _tmpModifyInitialLetterTimestamp;
            _tmpModifyInitialLetterTimestamp = _cursor.getLong(6);
            _item.setModifyInitialLetterTimestamp(_tmpModifyInitialLetterTimestamp);
            final String _tmpEmail;
            if (_cursor.isNull(7)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(7);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(8)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(8);
            }
            _item.setPhone(_tmpPhone);
            final int _tmpGender;
            // Position 9 is gender.
            _tmpGender = _cursor.getInt(9);
            _item.setGender(_tmpGender);
            final String _tmpSign;
            if (_cursor.isNull(10)) {
              _tmpSign = null;
            } else {
              _tmpSign = _cursor.getString(10);
            }
            _item.setSign(_tmpSign);
            final String _tmpBirth;
            if (_cursor.isNull(11)) {
              _tmpBirth = null;
            } else {
              _tmpBirth = _cursor.getString(11);
            }
            _item.setBirth(_tmpBirth);
            final String _tmpExt;
            if (_cursor.isNull(12)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(12);
            }
            _item.setExt(_tmpExt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing any earlier would break the next rerun, which binds nothing but still executes
      // this same pooled query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking snapshot of the same contact = 0 rows that loadUsers streams, for callers that need
   * one read rather than updates.
   */
  @Override
  public List<EaseUser> loadContacts() {
    final String _sql = "select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext` from em_users where contact = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same guard as in insert, applied before the read opens its cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EaseUser _item;
        final String _tmpUsername;
        if (_cursor.isNull(0)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(0);
        }
        _item = new EaseUser();
        _item.setUsername(_tmpUsername);
        final String _tmpNickname;
        if (_cursor.isNull(1)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(1);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpInitialLetter;
        if (_cursor.isNull(2)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(2);
        }
        _item.setInitialLetter(_tmpInitialLetter);
        final String _tmpAvatar;
        if (_cursor.isNull(3)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(3);
        }
        _item.setAvatar(_tmpAvatar);
        final int _tmpContact;
        _tmpContact = _cursor.getInt(4);
        _item.setContact(_tmpContact);
        final long _tmpLastModifyTimestamp;
        // The timestamps at positions 5 and 6 are copied unchanged; no conversion happens between
        // the stored number and the EaseUser field.
        _tmpLastModifyTimestamp = _cursor.getLong(5);
        _item.setLastModifyTimestamp(_tmpLastModifyTimestamp);
        final long _tmpModifyInitialLetterTimestamp;
        _tmpModifyInitialLetterTimestamp = _cursor.getLong(6);
        _item.setModifyInitialLetterTimestamp(_tmpModifyInitialLetterTimestamp);
        final String _tmpEmail;
        if (_cursor.isNull(7)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(7);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(8)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(8);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(9);
        _item.setGender(_tmpGender);
        final String _tmpSign;
        if (_cursor.isNull(10)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(10);
        }
        _item.setSign(_tmpSign);
        final String _tmpBirth;
        if (_cursor.isNull(11)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(11);
        }
        _item.setBirth(_tmpBirth);
        final String _tmpExt;
        if (_cursor.isNull(12)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(12);
        }
        _item.setExt(_tmpExt);
        _result.add(_item);
      }
      // Returned to the caller directly; later table changes do not update this list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of the rows with contact exactly 1, the same set that clearBlackUsers deletes. After
   * that delete commits, this LiveData reruns and emits an empty list.
   */
  @Override
  public LiveData<List<EaseUser>> loadBlackUsers() {
    // Matches loadUsers' query apart from contact = 1, so the reads below follow the same layout
    // of positions 0 to 12.
    final String _sql = "select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext` from em_users where contact = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"em_users"}, false, new Callable<List<EaseUser>>() {
      @Override
      public List<EaseUser> call() throws Exception {
        // Runs on every invalidation of em_users, including writes that touch only contact 0 rows,
        // because tracking is per table, not per row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EaseUser _item;
            final String _tmpUsername;
            if (_cursor.isNull(0)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(0);
            }
            _item = new EaseUser();
            _item.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_cursor.isNull(1)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(1);
            }
            _item.setNickname(_tmpNickname);
            final String _tmpInitialLetter;
            if (_cursor.isNull(2)) {
              _tmpInitialLetter = null;
            } else {
              _tmpInitialLetter = _cursor.getString(2);
            }
            _item.setInitialLetter(_tmpInitialLetter);
            final String _tmpAvatar;
            if (_cursor.isNull(3)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(3);
            }
            _item.setAvatar(_tmpAvatar);
            final int _tmpContact;
            // Always 1 here because of the WHERE clause.
            _tmpContact = _cursor.getInt(4);
            _item.setContact(_tmpContact);
            final long _tmpLastModifyTimestamp;
            _tmpLastModifyTimestamp = _cursor.getLong(5);
            _item.setLastModifyTimestamp(_tmpLastModifyTimestamp);
            final long _tmpModifyInitialLetterTimestamp;
            _tmpModifyInitialLetterTimestamp = _cursor.getLong(6);
            _item.setModifyInitialLetterTimestamp(_tmpModifyInitialLetterTimestamp);
            final String _tmpEmail;
            if (_cursor.isNull(7)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(7);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(8)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(8);
            }
            _item.setPhone(_tmpPhone);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(9);
            _item.setGender(_tmpGender);
            final String _tmpSign;
            if (_cursor.isNull(10)) {
              _tmpSign = null;
            } else {
              _tmpSign = _cursor.getString(10);
            }
            _item.setSign(_tmpSign);
            final String _tmpBirth;
            if (_cursor.isNull(11)) {
              _tmpBirth = null;
            } else {
              _tmpBirth = _cursor.getString(11);
            }
            _item.setBirth(_tmpBirth);
            final String _tmpExt;
            if (_cursor.isNull(12)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(12);
            }
            _item.setExt(_tmpExt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the pooled query alive across reruns until the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of the contact = 1 rows. After updateContact(1, name) commits, the next call
   * here includes that name.
   */
  @Override
  public List<EaseUser> loadBlackEaseUsers() {
    final String _sql = "select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext` from em_users where contact = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EaseUser _item;
        final String _tmpUsername;
        if (_cursor.isNull(0)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(0);
        }
        _item = new EaseUser();
        _item.setUsername(_tmpUsername);
        final String _tmpNickname;
        if (_cursor.isNull(1)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(1);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpInitialLetter;
        if (_cursor.isNull(2)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(2);
        }
        _item.setInitialLetter(_tmpInitialLetter);
        final String _tmpAvatar;
        if (_cursor.isNull(3)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(3);
        }
        _item.setAvatar(_tmpAvatar);
        final int _tmpContact;
        _tmpContact = _cursor.getInt(4);
        _item.setContact(_tmpContact);
        final long _tmpLastModifyTimestamp;
        _tmpLastModifyTimestamp = _cursor.getLong(5);
        _item.setLastModifyTimestamp(_tmpLastModifyTimestamp);
        final long _tmpModifyInitialLetterTimestamp;
        _tmpModifyInitialLetterTimestamp = _cursor.getLong(6);
        _item.setModifyInitialLetterTimestamp(_tmpModifyInitialLetterTimestamp);
        final String _tmpEmail;
        if (_cursor.isNull(7)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(7);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(8)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(8);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(9);
        _item.setGender(_tmpGender);
        final String _tmpSign;
        if (_cursor.isNull(10)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(10);
        }
        _item.setSign(_tmpSign);
        final String _tmpBirth;
        if (_cursor.isNull(11)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(11);
        }
        _item.setBirth(_tmpBirth);
        final String _tmpExt;
        if (_cursor.isNull(12)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(12);
        }
        _item.setExt(_tmpExt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Usernames of all rows regardless of contact, in the order SQLite returns them, since the query
   * has no ORDER BY.
   */
  @Override
  public List<String> loadAllUsers() {
    final String _sql = "select username from em_users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL username stays in the list as a null entry rather than being skipped, so the list
        // size always equals the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Usernames of rows whose contact is 0 or 1. A row with any other contact value, for example 2,
   * is left out.
   */
  @Override
  public List<String> loadContactUsers() {
    final String _sql = "select username from em_users where contact = 0 or contact = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every row as an EaseUser, with no filter. For a table of five rows it returns five items,
   * whatever their contact values.
   */
  @Override
  public List<EaseUser> loadAllEaseUsers() {
    // No WHERE clause, but the same 13-column layout as the filtered reads, so the positions below
    // match theirs.
    final String _sql = "select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext` from em_users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EaseUser _item;
        final String _tmpUsername;
        if (_cursor.isNull(0)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(0);
        }
        _item = new EaseUser();
        _item.setUsername(_tmpUsername);
        final String _tmpNickname;
        if (_cursor.isNull(1)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(1);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpInitialLetter;
        if (_cursor.isNull(2)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(2);
        }
        _item.setInitialLetter(_tmpInitialLetter);
        final String _tmpAvatar;
        if (_cursor.isNull(3)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(3);
        }
        _item.setAvatar(_tmpAvatar);
        final int _tmpContact;
        _tmpContact = _cursor.getInt(4);
        _item.setContact(_tmpContact);
        final long _tmpLastModifyTimestamp;
        _tmpLastModifyTimestamp = _cursor.getLong(5);
        _item.setLastModifyTimestamp(_tmpLastModifyTimestamp);
        final long _tmpModifyInitialLetterTimestamp;
        _tmpModifyInitialLetterTimestamp = _cursor.getLong(6);
        _item.setModifyInitialLetterTimestamp(_tmpModifyInitialLetterTimestamp);
        final String _tmpEmail;
        if (_cursor.isNull(7)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(7);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(8)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(8);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(9);
        _item.setGender(_tmpGender);
        final String _tmpSign;
        if (_cursor.isNull(10)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(10);
        }
        _item.setSign(_tmpSign);
        final String _tmpBirth;
        if (_cursor.isNull(11)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(11);
        }
        _item.setBirth(_tmpBirth);
        final String _tmpExt;
        if (_cursor.isNull(12)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(12);
        }
        _item.setExt(_tmpExt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows with contact 0 or 1 as full EaseUser objects, which is the union of what loadContacts and
   * loadBlackEaseUsers return, taken in one query.
   */
  @Override
  public List<EaseUser> loadAllContactUsers() {
    // A row whose contact is NULL fails both comparisons and is excluded.
    final String _sql = "select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext` from em_users where contact = 0 or contact = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EaseUser _item;
        final String _tmpUsername;
        if (_cursor.isNull(0)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(0);
        }
        _item = new EaseUser();
        _item.setUsername(_tmpUsername);
        final String _tmpNickname;
        if (_cursor.isNull(1)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(1);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpInitialLetter;
        if (_cursor.isNull(2)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(2);
        }
        _item.setInitialLetter(_tmpInitialLetter);
        final String _tmpAvatar;
        if (_cursor.isNull(3)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(3);
        }
        _item.setAvatar(_tmpAvatar);
        final int _tmpContact;
        _tmpContact = _cursor.getInt(4);
        _item.setContact(_tmpContact);
        final long _tmpLastModifyTimestamp;
        _tmpLastModifyTimestamp = _cursor.getLong(5);
        _item.setLastModifyTimestamp(_tmpLastModifyTimestamp);
        final long _tmpModifyInitialLetterTimestamp;
        _tmpModifyInitialLetterTimestamp = _cursor.getLong(6);
        _item.setModifyInitialLetterTimestamp(_tmpModifyInitialLetterTimestamp);
        final String _tmpEmail;
        if (_cursor.isNull(7)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(7);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(8)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(8);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(9);
        _item.setGender(_tmpGender);
        final String _tmpSign;
        if (_cursor.isNull(10)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(10);
        }
        _item.setSign(_tmpSign);
        final String _tmpBirth;
        if (_cursor.isNull(11)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(11);
        }
        _item.setBirth(_tmpBirth);
        final String _tmpExt;
        if (_cursor.isNull(12)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(12);
        }
        _item.setExt(_tmpExt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Usernames whose lastModifyTimestamp plus timeOffset is at most currentTime, for any contact
   * value. For example, with timeOffset 500 and currentTime 1600, a row stamped 1000 is returned
   * because 1500 <= 1600, while one stamped 1200 is not because 1700 > 1600.
   */
  @Override
  public List<String> loadTimeOutEaseUsers(final long timeOffset, final long currentTime) {
    // The two placeholders are bound by position: the offset is added to the stored stamp, and the
    // sum is compared with the second value.
    final String _sql = "select username from em_users where lastModifyTimestamp + ?  <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both values go in as 64-bit integers and must use the same unit as lastModifyTimestamp for
    // the comparison to mean anything.
    _statement.bindLong(_argIndex, timeOffset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading throws, so neither the cursor nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same timestamp test as loadTimeOutEaseUsers, narrowed to rows with contact 1. With the same
   * numbers, a row stamped 1000 is returned only if its contact is 1.
   */
  @Override
  public List<String> loadTimeOutFriendUser(final long timeOffset, final long currentTime) {
    // Both conditions must hold: a row with contact 0 is skipped even when its stamp is old
    // enough.
    final String _sql = "select username from em_users where lastModifyTimestamp + ?  <= ? and contact = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeOffset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks for the type converters this DAO depends on. The list is empty because every column
   * is a string or a number that SQLite stores directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
