package com.pelnonex.tvplay.data.room;

import androidx.room.RoomDatabase;

import dao.ChannelDao;

/**
 * Exposes the channel DAO; the concrete subclass supplies the single instance.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract ChannelDao channelDao();
}
