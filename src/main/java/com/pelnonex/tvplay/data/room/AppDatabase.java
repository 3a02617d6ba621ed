package com.pelnonex.tvplay.data.room;

import app.bundle.t_2;

import dao.ChannelDao;

/**
 * Exposes the channel DAO; the concrete subclass supplies the single instance.
 */
public abstract class AppDatabase extends t_2 {
    public abstract ChannelDao channelDao();
}
