/*
 * Converts the colour to one luma value and two chroma values, then uses the Bits writer to build
 * the SPS, the PPS and ten slices of raw macroblocks. Each of these is wrapped in a NAL unit,
 * which adds emulation-prevention bytes. The clip then nests boxes from ftyp through moov around
 * the frames. The frames go length-prefixed into a single mdat chunk placed right after ftyp, so
 * the stco offset is ftyp's length plus the 8-byte mdat header, and moov follows the media.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * A playable one-second MP4 (H.264 baseline, 32x32, 10 frames of one colour) made in memory:
 * every frame is an IDR slice of I_PCM macroblocks (raw samples), so no encoder is needed.
 */
public final class TinyMp4 {

    private static final int SIZE = 32, MBS = (SIZE / 16) * (SIZE / 16), FRAMES = 10, TIMESCALE = 1000;

    private TinyMp4() {
    }

    public static byte[] clip(int rgb) {
        int r = rgb >> 16 & 0xff, g = rgb >> 8 & 0xff, b = rgb & 0xff;
        int y = (66 * r + 129 * g + 25 * b + 128 >> 8) + 16;
        int u = (-38 * r - 74 * g + 112 * b + 128 >> 8) + 128;
        int v = (112 * r - 94 * g - 18 * b + 128 >> 8) + 128;
        Bits sps = new Bits();
        sps.u(8, 66).u(8, 0).u(8, 10).ue(0).ue(0).ue(2).ue(1).u(1, 0)
                .ue(SIZE / 16 - 1).ue(SIZE / 16 - 1).u(1, 1).u(1, 1).u(1, 0).u(1, 0).trailing();
        Bits pps = new Bits();
        pps.ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).se(0).se(0).se(0)
                .u(1, 1).u(1, 0).u(1, 0).trailing();
        byte[] spsNal = nal(0x67, sps.bytes()), ppsNal = nal(0x68, pps.bytes());
        ByteArrayOutputStream samples = new ByteArrayOutputStream();
        int[] sizes = new int[FRAMES];
        for (int f = 0; f < FRAMES; f++) {
            Bits slice = new Bits();
            slice.ue(0).ue(7).ue(0).u(4, 0).ue(f).u(1, 0).u(1, 0).se(0).ue(1);
            for (int mb = 0; mb < MBS; mb++) {
                slice.ue(25).align();
                for (int i = 0; i < 256; i++) slice.u(8, y);
                for (int i = 0; i < 64; i++) slice.u(8, u);
                for (int i = 0; i < 64; i++) slice.u(8, v);
            }
            byte[] nal = nal(0x65, slice.trailing().bytes());
            sizes[f] = 4 + nal.length;
            write(samples, out -> { out.writeInt(nal.length); out.write(nal); });
        }
        byte[] ftyp = box("ftyp", out -> {
            out.writeBytes("isom"); out.writeInt(0x200); out.writeBytes("isomiso2avc1mp41");
        });
        int duration = TIMESCALE;
        byte[] matrix = write(out -> {
            for (int m : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) out.writeInt(m);
        });
        byte[] avcC = box("avcC", out -> {
            out.write(new byte[]{1, spsNal[1], spsNal[2], spsNal[3], (byte) 0xff, (byte) 0xe1});
            out.writeShort(spsNal.length); out.write(spsNal);
            out.write(1); out.writeShort(ppsNal.length); out.write(ppsNal);
        });
        byte[] avc1 = box("avc1", out -> {
            out.write(new byte[6]); out.writeShort(1); out.write(new byte[16]);
            out.writeShort(SIZE); out.writeShort(SIZE); out.writeInt(0x480000); out.writeInt(0x480000);
            out.writeInt(0); out.writeShort(1); out.write(new byte[32]); out.writeShort(0x18); out.writeShort(-1);
            out.write(avcC);
        });
        int chunkOffset = ftyp.length + 8;
        byte[] stbl = box("stbl",
                full("stsd", 0, out -> { out.writeInt(1); out.write(avc1); }),
                full("stts", 0, out -> { out.writeInt(1); out.writeInt(FRAMES); out.writeInt(duration / FRAMES); }),
                full("stsc", 0, out -> { out.writeInt(1); out.writeInt(1); out.writeInt(FRAMES); out.writeInt(1); }),
                full("stsz", 0, out -> { out.writeInt(0); out.writeInt(FRAMES); for (int s : sizes) out.writeInt(s); }),
                full("stco", 0, out -> { out.writeInt(1); out.writeInt(chunkOffset); }));
        byte[] minf = box("minf",
                full("vmhd", 1, out -> out.write(new byte[8])),
                box("dinf", full("dref", 0, out -> { out.writeInt(1); out.write(full("url ", 1, o -> { })); })),
                stbl);
        byte[] mdia = box("mdia",
                full("mdhd", 0, out -> {
                    out.writeLong(0); out.writeInt(TIMESCALE); out.writeInt(duration); out.writeShort(0x55c4); out.writeShort(0);
                }),
                full("hdlr", 0, out -> {
                    out.writeInt(0); out.writeBytes("vide"); out.write(new byte[12]); out.writeBytes("VideoHandler\0");
                }),
                minf);
        byte[] trak = box("trak",
                full("tkhd", 3, out -> {
                    out.writeLong(0); out.writeInt(1); out.writeInt(0); out.writeInt(duration); out.writeLong(0);
                    out.writeLong(0); out.write(matrix); out.writeInt(SIZE << 16); out.writeInt(SIZE << 16);
                }),
                mdia);
        byte[] moov = box("moov",
                full("mvhd", 0, out -> {
                    out.writeLong(0); out.writeInt(TIMESCALE); out.writeInt(duration); out.writeInt(0x10000);
                    out.writeShort(0x100); out.write(new byte[10]); out.write(matrix); out.write(new byte[24]); out.writeInt(2);
                }),
                trak);
        byte[] media = samples.toByteArray();
        return write(out -> {
            out.write(ftyp); out.writeInt(8 + media.length); out.writeBytes("mdat"); out.write(media); out.write(moov);
        });
    }

    /** NAL unit: header byte + payload with emulation prevention bytes. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros >= 2 && (b & 0xff) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private interface Writer {
        void to(DataOutputStream out) throws IOException;
    }

    private static byte[] write(Writer writer) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        write(bytes, writer);
        return bytes.toByteArray();
    }

    private static void write(ByteArrayOutputStream bytes, Writer writer) {
        try {
            writer.to(new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] box(String type, byte[]... children) {
        return box(type, out -> { for (byte[] child : children) out.write(child); });
    }

    private static byte[] box(String type, Writer body) {
        byte[] content = write(body);
        return write(out -> {
            out.writeInt(8 + content.length); out.write(type.getBytes(StandardCharsets.US_ASCII)); out.write(content);
        });
    }

    private static byte[] full(String type, int flags, Writer body) {
        return box(type, out -> { out.writeInt(flags); body.to(out); });
    }

    /** An H.264 RBSP bit writer. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current, count;

        Bits u(int n, int value) {
            for (int i = n - 1; i >= 0; i--) {
                current = current << 1 | (value >> i & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int len = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(len - 1, 0).u(len, value + 1);
        }

        Bits se(int value) {
            return ue(value > 0 ? 2 * value - 1 : -2 * value);
        }

        Bits align() {
            while (count != 0) u(1, 0);
            return this;
        }

        Bits trailing() {
            return u(1, 1).align();
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
