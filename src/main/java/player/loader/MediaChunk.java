package player.loader;

import java.util.Objects;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Base for chunks that carry media samples; chunkIndex is the chunk's place in its stream.
 */
public abstract class MediaChunk extends Chunk {
    public final long chunkIndex;

    public MediaChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex) {
        super(dataSource, dataSpec, C.DATA_TYPE_MEDIA, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
        Objects.requireNonNull(trackFormat);
        this.chunkIndex = chunkIndex;
    }

    /**
     * Returns chunkIndex plus one, e.g. 5000 gives 5001; -1 stays -1.
     */
    public long getNextChunkIndex() {
        long value = this.chunkIndex;
        // -1 marks an unset value and is passed on unchanged.
        if (value != C.INDEX_UNSET) {
            return 1 + value;
        }
        return C.INDEX_UNSET;
    }

    public abstract boolean isLoadCompleted();
}
