package ovh.adan.dmr;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Assembles talker alias text delivered via DMR Link Control.
 *
 * <p>The text is spread across up to four LC frames. The low 6 bits of {@code lc[0]} select
 * the LC opcode: opcode 4 carries the alias header, opcodes 5–7 carry the following blocks.</p>
 *
 * <p>In the header, bits 6–7 of {@code lc[2]} give the format and bits 1–5 the number of
 * characters. Format 0 packs 7-bit characters as one continuous bit stream; the other formats
 * are decoded as byte text with a matching charset.</p>
 */
public final class TalkerAlias {

    /** LC opcode of the alias header. */
    private static final int OPCODE_START = 4;

    /** LC opcode of the first alias block. */
    private static final int OPCODE_CONT_0 = 5;

    /** LC opcode of the second alias block. */
    private static final int OPCODE_CONT_1 = 6;

    /** LC opcode of the third alias block. */
    private static final int OPCODE_CONT_2 = 7;

    /** Encoded format: bits 6–7 of byte {@code lc[2]}. -1 = not yet started. */
    private int format = -1;

    /** Character length, bits 1–5 of byte {@code lc[2]}. */
    private int length;

    /**
     * Payload blocks indexed by LC opcode offset.
     * Index 0 holds the header payload; indices 1–3 hold opcodes 5–7.
     */
    private final byte[][] blocks = new byte[4][];

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /**
     * Feed one raw LC frame.
     *
     * @param lc raw LC data, at least 9 bytes
     * @return the trimmed alias once at least the announced number of characters is decoded,
     *         or {@code null} if more frames are needed or the frame is not an alias LC
     */
    public String feed(byte[] lc) {
        // Every branch copies up to index 9, so shorter frames are dropped before any state
        // changes.
        if (lc.length < 9) return null;

        // Only the low 6 bits are the opcode; the top two bits of lc[0] are ignored.
        switch (lc[0] & 0x3F) {
            case OPCODE_START -> {
                // Example: lc[2] = 0x8B (139) gives format 139 >> 6 = 2 and length (139 >> 1) &
                // 0x1F = 5.
                int b = lc[2] & 0xFF;
                format = b >> 6;
                length = (b >> 1) & 0x1F;
                // In 7-bit mode, bit 0 of lc[2] is the first encoded bit; keep it as the first byte of blocks[0].
                blocks[0] = format == 0
                        ? ArraysKt.plus(new byte[]{(byte) (lc[2] & 1)}, ArraysKt.copyOfRange(lc, 3, 9))
                        : ArraysKt.copyOfRange(lc, 3, 9);
            }
            // Opcodes 5, 6 and 7 land at indices 1, 2 and 3; a repeated block overwrites the
            // earlier copy.
            case OPCODE_CONT_0, OPCODE_CONT_1, OPCODE_CONT_2 ->
                blocks[(lc[0] & 0x3F) - OPCODE_START] = ArraysKt.copyOfRange(lc, 2, 9);
            default -> { return null; }
        }

        // Blocks that arrive before any header give no result, and a zero length never yields
        // text.
        if (format < 0 || length == 0) return null;

        String decoded = decode();
        // Too few characters so far, so wait for more blocks.
        if (decoded == null || decoded.length() < length) return null;
        // take(length) runs before trim, so anything past the announced length is cut first.
        return StringsKt.trim(StringsKt.take(decoded, length)).toString();
    }

    /** Reset all state for a new transmission. */
    public void reset() {
        // With format at -1, feed returns null until a new header arrives.
        format = -1;
        length = 0;
        ArraysKt.fill(blocks, null, 0, blocks.length);
    }

    // -------------------------------------------------------------------------
    // Internal
    // -------------------------------------------------------------------------

    private String decode() {
        if (format == 0) {
            // 7-bit per char: the header's first bit, then all bits of the following bytes, read in 7-bit groups.
            StringBuilder bits = new StringBuilder();
            byte[] b0 = blocks[0];
            if (b0 == null) return null;
            bits.append(b0[0] & 1);
            // The header gives 1 + 6*8 = 49 bits (7 characters); each later block adds 56 bits (8
            // characters), so 31 characters at most.
            for (int i = 1; i < b0.length; i++) bits.append(bin(b0[i]));
            for (int i = 1; i < blocks.length; i++) {
                byte[] b = blocks[i];
                // Only blocks contiguous from the header are used; one missing block hides every
                // later one.
                if (b == null) break;
                for (byte by : b) bits.append(bin(by));
            }
            // Fewer than 7 leftover bits are dropped.
            int charCount = bits.length() / 7;
            char[] chars = new char[charCount];
            for (int i = 0; i < charCount; i++) {
                String seg = bits.substring(i * 7, i * 7 + 7);
                chars[i] = (char) Integer.parseInt(seg, 2);
            }
            return new String(chars);
        } else {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (byte[] b : blocks) {
                // The same contiguity rule applies: 6 header bytes plus three 7-byte blocks give
                // at most 27 bytes.
                if (b == null) break;
                raw.write(b, 0, b.length);
            }
            byte[] bytes = raw.toByteArray();
            return switch (format) {
                case 1  -> new String(bytes, Charsets.ISO_8859_1);
                case 2  -> new String(bytes, Charsets.UTF_8);
                // 16-bit text: an odd trailing byte is dropped.
                default -> new String(Arrays.copyOf(bytes, bytes.length & ~1), Charsets.UTF_16BE);
            };
        }
    }

    /** Return the 8 bits of {@code b} as a binary string with leading zeros. */
    private String bin(byte b) {
        // The OR sets bit 8, so the string always has 9 digits; dropping the first leaves 8 with
        // leading zeros, e.g. 5 gives "100000101" and then "00000101".
        String s = Integer.toBinaryString(b & 0xFF | 0x100);
        return s.substring(1);
    }
}
