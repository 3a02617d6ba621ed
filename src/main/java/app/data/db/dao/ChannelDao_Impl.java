/*
 * Room's implementation of ChannelDao. insert writes one ChannelDbo inside a transaction through
 * an insertion adapter built once in the constructor; getAll reads every row of channels through a
 * cursor into a new list. Both go through CoroutinesRoom.execute, which suspends the caller while
 * the work runs: insert asks for a transaction, while getAll does not and carries a cancellation
 * signal. The two booleans are stored as 1 and 0, and nullable strings as SQL NULL.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pelnonex.tvplay.data.room.entity.ChannelDbo;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDao_Impl implements ChannelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChannelDbo> __insertionAdapterOfChannelDbo;

  public ChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelDbo = new EntityInsertionAdapter<ChannelDbo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL and any other id as given, so id 0 binds NULL
        // while id 5 binds 5; OR REPLACE deletes any row that would break a uniqueness constraint
        // before the new one is written.
        return "INSERT OR REPLACE INTO `channels` (`id`,`name`,`logo`,`is_favorite`,`is_lock`,`password`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelDbo value) {
        // Parameter indexes start at 1 and follow the column list of the query.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        // True binds 1 and false binds 0; getAll reads any nonzero value back as true.
        final int _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.getLock() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
      }
    };
  }

  @Override
  public Object insert(final ChannelDbo channel, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChannelDbo.insert(channel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<ChannelDbo>> continuation) {
    final String _sql = "SELECT * FROM channels";
    // No bind arguments; the pooled statement is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChannelDbo>>() {
      @Override
      public List<ChannelDbo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per query; a missing column throws before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          // Sized to the row count; an empty table gives an empty list, never null.
          final List<ChannelDbo> _result = new ArrayList<ChannelDbo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelDbo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Name, logo and password come back as null when their column holds NULL.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpLock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLock);
            _tmpLock = _tmp_1 != 0;
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _item = new ChannelDbo(_tmpId,_tmpName,_tmpLogo,_tmpFavorite,_tmpLock,_tmpPassword);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception, so the cursor is always closed and the statement
          // returned to its pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
