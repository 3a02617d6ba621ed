package app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnonex.tvplay.data.room.entity.ChannelDbo

@Dao
interface ChannelDao {

    /**
     * No order is given, so rows come back in whatever order SQLite returns.
     */
    @Query("SELECT * FROM channels")
    suspend fun getAll(): List<ChannelDbo>

    /**
     * A row with the same name and logo is replaced, so id 0 never clashes with a stored channel.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(channel: ChannelDbo)
}
