/*
 * Declares the Room database holding the channels table at schema version 1, with a single
 * ChannelDao accessor.
 */
package com.pelnonex.tvplay.data.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.db.dao.ChannelDao;
import com.pelnonex.tvplay.data.room.entity.ChannelDbo;

@Database(entities = {ChannelDbo.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract ChannelDao channelDao();
}
