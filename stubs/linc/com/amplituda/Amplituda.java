// Stand-in for Amplituda (linc.com.amplituda), which Maven Central does not serve; the real one
// decodes audio with native FFmpeg. This one reads the MPEG-4 audio files that the app records
// (AAC in MP4) with the MP4 demuxer of org.jcodec:jcodec (served). jcodec's AAC decoder gives only
// silence here, so the amplitude of each AAC frame (1024 samples) is measured by the number of
// bytes that its sound takes when coded: a silent frame codes to a few bytes, and louder, fuller
// sound to more. An empty file has no amplitudes; a file that is not MP4 audio is an error.
package linc.com.amplituda;

import android.content.Context;

import org.jcodec.common.DemuxerTrack;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Packet;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import linc.com.amplituda.exceptions.AmplitudaException;

public final class Amplituda {

    private final File cacheDir;

    public Amplituda(Context context) {
        cacheDir = new File(context.getCacheDir(), "amplituda");
    }

    public AmplitudaProcessingOutput<File> processAudio(File audio, Cache cache) {
        File cached = new File(cacheDir, cache.key.replaceAll("[^A-Za-z0-9._-]", "_") + ".txt");
        try {
            List<Integer> amplitudes = cache.state == Cache.REUSE ? readCache(cached) : null;
            if (amplitudes == null) {
                amplitudes = measure(audio);
                writeCache(cached, amplitudes);
            }
            return new AmplitudaProcessingOutput<>(audio, new AmplitudaResult<>(audio, amplitudes), null);
        } catch (IOException | RuntimeException e) {
            return new AmplitudaProcessingOutput<>(audio, null,
                    new AmplitudaException("Could not read the amplitudes of " + audio, e));
        }
    }

    private static List<Integer> measure(File audio) throws IOException {
        if (!audio.isFile()) {
            throw new IOException("No such file");
        }
        List<Integer> amplitudes = new ArrayList<>();
        if (audio.length() == 0) {
            return amplitudes;
        }
        try (SeekableByteChannel channel = NIOUtils.readableChannel(audio)) {
            MP4Demuxer demuxer = MP4Demuxer.createMP4Demuxer(channel);
            List<DemuxerTrack> tracks = demuxer.getAudioTracks();
            if (tracks.isEmpty()) {
                throw new IOException("No audio track");
            }
            DemuxerTrack track = tracks.get(0);
            for (Packet packet = track.nextFrame(); packet != null; packet = track.nextFrame()) {
                amplitudes.add(codedSoundBytes(packet.getData()));
            }
        }
        return amplitudes;
    }

    /** Bytes of the frame less its ADTS header (which the demuxer puts before each AAC frame). */
    private static int codedSoundBytes(ByteBuffer frame) {
        int size = frame.remaining();
        int p = frame.position();
        if (size >= 7 && (frame.get(p) & 0xff) == 0xff && (frame.get(p + 1) & 0xf0) == 0xf0) {
            boolean noCrc = (frame.get(p + 1) & 1) == 1;
            size -= noCrc ? 7 : 9;
        }
        return Math.max(0, size);
    }

    private static List<Integer> readCache(File file) throws IOException {
        if (!file.isFile()) {
            return null;
        }
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        List<Integer> amplitudes = new ArrayList<>();
        if (!text.isEmpty()) {
            for (String part : text.split(",")) {
                amplitudes.add(Integer.parseInt(part.trim()));
            }
        }
        return amplitudes;
    }

    private static void writeCache(File file, List<Integer> amplitudes) throws IOException {
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot make " + dir);
        }
        StringBuilder text = new StringBuilder();
        for (Integer amplitude : amplitudes) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(amplitude);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
