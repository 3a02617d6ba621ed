package com.pelnonex.tvplay.data.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The stored favourite/lock state of a channel, one row per name and logo.
 */
@Entity(tableName = "channels", indices = [Index(value = ["name", "logo"], unique = true)])
data class ChannelDbo(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val name: String,
    val logo: String,
    @ColumnInfo(name = "is_favorite")
    val favorite: Boolean,
    @ColumnInfo(name = "is_lock")
    val lock: Boolean,
    val password: String
)
