package com.pelnonex.tvplay.data.room;

import app.bundle.m_2;
import app.bundle.r_2;
import app.bundle.u_2;

import android.content.Context;
import android.database.Cursor;

import d1.c_2;

import dao.ChannelDao;
import dao.ChannelDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile ChannelDao _channelDao;

  @Override
  public c_2 d(final m_2 config) {
    // Version 1 schema; the two hash strings identify this schema and must change whenever the
    // channels table layout changes.
    final u_2 _openCallback = new u_2(config, new u_2.a_2(1) {
      @Override
      public u_2.b_2 a(final d1.a_2 db) {
        // Expected shape of the channels table; any change here must match the entity or
        // validation fails on open.
        final HashMap<String, c1.c_2.a_2> _columnsChannels = new HashMap<String, c1.c_2.a_2>(6);
        _columnsChannels.put("id", new c1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsChannels.put("name", new c1.c_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsChannels.put("logo", new c1.c_2.a_2("logo", "TEXT", true, 0, null, 1));
        _columnsChannels.put("is_favorite", new c1.c_2.a_2("is_favorite", "INTEGER", true, 0, null, 1));
        _columnsChannels.put("is_lock", new c1.c_2.a_2("is_lock", "INTEGER", true, 0, null, 1));
        _columnsChannels.put("password", new c1.c_2.a_2("password", "TEXT", true, 0, null, 1));
        final HashSet<c1.c_2.b_2> _foreignKeysChannels = new HashSet<c1.c_2.b_2>(0);
        final HashSet<c1.c_2.d_2> _indicesChannels = new HashSet<c1.c_2.d_2>(1);
        // Unique on the pair (name, logo), so two rows may share a name only when their logos
        // differ.
        _indicesChannels.add(new c1.c_2.d_2("index_channels_name_logo", true, Arrays.asList("name", "logo"), Arrays.asList("ASC", "ASC")));
        final c1.c_2 _infoChannels = new c1.c_2("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);

        // Read the columns of the existing table
        final HashMap<String, c1.c_2.a_2> _existingColumns = new HashMap<String, c1.c_2.a_2>();
        // An empty cursor (table absent) leaves the existing column map empty, which then fails
        // the comparison below.
        final Cursor _columnCursor = db.Y("PRAGMA table_info(`channels`)");
        try {
          if (_columnCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnCursor.getColumnIndex("name");
            final int _typeIndex = _columnCursor.getColumnIndex("type");
            final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
            while (_columnCursor.moveToNext()) {
              final String _name = _columnCursor.getString(_nameIndex);
              final String _type = _columnCursor.getString(_typeIndex);
              final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
              final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
              // The trailing 2 marks columns read from the database, while 1 marks those declared
              // in code.
              _existingColumns.put(_name, new c1.c_2.a_2(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnCursor.close();
        }

        // Read the foreign keys of the existing table
        final HashSet<c1.c_2.b_2> _existingForeignKeys = new HashSet<c1.c_2.b_2>();
        final Cursor _foreignKeyCursor = db.Y("PRAGMA foreign_key_list(`channels`)");
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          // Mappings are read once up front; each key's from and to columns are then gathered by
          // matching id.
          final List<c1.c_2.c_3> _mappings = c1.c_2.a(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          for (int _i = 0; _i < _count; _i++) {
            _foreignKeyCursor.moveToPosition(_i);
            // Only the first row (seq 0) of a multi-column key creates an entry, so composite keys
            // are not added twice.
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (c1.c_2.c_3 _mapping : _mappings) {
                if (_mapping.f == _id) {
                  _fromColumns.add(_mapping.h);
                  _toColumns.add(_mapping.i);
                }
              }
              _existingForeignKeys.add(new c1.c_2.b_2(_foreignKeyCursor.getString(_tableIndex),
                  _foreignKeyCursor.getString(_onDeleteIndex), _foreignKeyCursor.getString(_onUpdateIndex),
                  _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // Read the indices of the existing table; null when they cannot be read
        HashSet<c1.c_2.d_2> _existingIndices = null;
        final Cursor _indexCursor = db.Y("PRAGMA index_list(`channels`)");
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          // If any needed column is missing, the set stays null and index checking is skipped.
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<c1.c_2.d_2>();
            while (_indexCursor.moveToNext()) {
              // Only indices created explicitly ("c" origin) are compared; automatic ones from
              // constraints are ignored.
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final c1.c_2.d_2 _index = c1.c_2.b(db, _indexCursor.getString(_nameIndex),
                  _indexCursor.getInt(_uniqueIndex) == 1);
              // One unreadable index makes the whole set null instead of comparing a partial set.
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indexCursor.close();
        }

        final c1.c_2 _existingChannels = new c1.c_2("channels", _existingColumns, _existingForeignKeys, _existingIndices);
        // Any mismatch reports both expected and found layouts so the failure message shows the
        // difference.
        if (!_infoChannels.equals(_existingChannels)) {
          return new u_2.b_2(false, "channels(com.pelnonex.tvplay.data.room.entity.ChannelDbo).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        return new u_2.b_2(true, null);
      }
    }, "75a9fd044232d69b6498616fd70fdc81", "b70a2189ef74ba9bbcd864a21063fc95");
    final Context _context = config.b;
    final String _name = config.c;
    // The context is required before building the helper; a missing one fails here and not later
    // on open.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final e1.c_2 _factory = (e1.c_2) config.a;
    return new e1.b_2(_context, _name, _openCallback, false);
  }

  @Override
  public r_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Registers "channels" as the only tracked table, with no shadow tables or views.
    return new r_2(this, _shadowTablesMap, _viewTables, "channels");
  }

  @Override
  public List<b1.b_2> e(final Map<Class<? extends b1.a_2>, b1.a_2> autoMigrationSpecsMap) {
    return Arrays.asList(new b1.b_2[0]);
  }

  @Override
  public Set<Class<? extends b1.a_2>> f() {
    return new HashSet<Class<? extends b1.a_2>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(ChannelDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ChannelDao channelDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once the DAO
    // exists.
    if (_channelDao != null) {
      return _channelDao;
    } else {
      // Locking on this ensures only one DAO is ever created even when threads race.
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }
}
