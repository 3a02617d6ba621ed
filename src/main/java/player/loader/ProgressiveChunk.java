/*
 * Loads a whole resource as one media sample for a single track. load declares the track format on
 * output track 0, opens the data source from loadPosition, streams every byte into the track, and
 * then writes one key-frame sample that covers all bytes read and starts at startTimeUs.
 * loadPosition and loadFinished carry state between calls: a repeated load resumes at the byte
 * offset already reached, and isLoadCompleted turns true only after a load ends without throwing.
 */
package player.loader;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunk;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunkOutput;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;

public final class ProgressiveChunk extends BaseMediaChunk {
    public final int trackType;
    public final Format format;

    /**
     * Bytes already written to the track; it is also the offset where the next open starts.
     */
    public long loadPosition;
    public boolean loadFinished;

    public ProgressiveChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, int trackType, Format format) {
        // The parent's clipped start and end times are left unset.
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, C.TIME_UNSET, C.TIME_UNSET, chunkIndex);
        this.trackType = trackType;
        this.format = format;
    }

    @Override
    public boolean isLoadCompleted() {
        return loadFinished;
    }

    @Override
    public void cancelLoad() {

    }

    @Override
    public void load() throws IOException {
        BaseMediaChunkOutput output = getOutput();
        Assertions.checkNotNull(output);
        output.setSampleOffsetUs(0L);
        TrackOutput trackOutput = output.track(0, trackType);
        trackOutput.format(format);
        try {
            // Opens only the part of the resource from loadPosition on; a known length becomes an
            // absolute end by adding loadPosition, e.g. 400 remaining bytes after offset 600 give
            // 1000.
            long length = this.dataSource.open(this.dataSpec.subrange(loadPosition));
            if (length != C.LENGTH_UNSET) {
                length += loadPosition;
            }
            DefaultExtractorInput extractorInput = new DefaultExtractorInput(this.dataSource, loadPosition, length);
            int result = 0;
            // Load and read the data.
            while (result != C.RESULT_END_OF_INPUT) {

                // With end of input allowed, each call returns the number of bytes written, or
                // RESULT_END_OF_INPUT once the source is drained.
                result = trackOutput.sampleData(extractorInput, Integer.MAX_VALUE, true);
                if (result != C.RESULT_END_OF_INPUT) {
                    loadPosition += result;
                }
            }
            // The sample size is the total byte count, including bytes read by earlier attempts.
            int sampleSize = (int) loadPosition;
            // A key frame at offset 0: the single sample starting at startTimeUs.
            trackOutput.sampleMetadata(startTimeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
        } finally {
            StatsDataSource dataSource = this.dataSource;
            // A failure in close is swallowed; if it were thrown from the finally block it would
            // replace any exception raised while reading.
            if (dataSource != null) try {
                dataSource.close();
            } catch (IOException unused) {
            }
        }
        // Reached only when opening and reading did not throw.
        loadFinished = true;
    }
}
