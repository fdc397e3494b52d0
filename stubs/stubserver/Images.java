// A local stand-in for the image hosts: the catalogue's posters and backdrops at
// http://image.tmdb.org/t/p/<size>/<file> and the video thumbnails at https://i.ytimg.com/vi/<key>/mqdefault.jpg.
// Every image is a small solid-colour placeholder PNG, the colour picked from the file name so that
// tiles can be told apart; a tiny PNG encoder (java.util.zip) makes them.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import stubserver.StubServers.Request;
import stubserver.StubServers.Response;

final class Images {

    private static final int[] PALETTE = {
        0xC62828, 0x1565C0, 0x2E7D32, 0xF9A825, 0x6A1B9A, 0xEF6C00, 0x00838F, 0x4E342E
    };
    private static final Pattern TMDB = Pattern.compile("/t/p/(w\\d+|original)/([A-Za-z0-9._-]+\\.(?:jpg|jpeg|png))");
    private static final Pattern YOUTUBE = Pattern.compile("/vi/([A-Za-z0-9_-]+)/mqdefault\\.jpg");

    private Images() {
    }

    static Response tmdb(Request request) throws IOException {
        Matcher m = TMDB.matcher(request.path());
        if (!m.matches()) {
            return Response.text(404, "not an image path");
        }
        // The size segment in group 1 is matched but never used. Backdrops are always 64x36 and
        // everything else 40x60, where the image host scales each file to the asked width.
        return m.group(2).startsWith("backdrop") ? placeholder(m.group(2), 64, 36) : placeholder(m.group(2), 40, 60);
    }

    static Response youtube(Request request) throws IOException {
        Matcher m = YOUTUBE.matcher(request.path());
        return m.matches() ? placeholder(m.group(1), 64, 36) : Response.text(404, "not an image path");
    }

    /** A PNG in one of a few colours, picked from the name. */
    static Response placeholder(String name, int width, int height) throws IOException {
        // Every answer is a PNG served as image/png, even for the .jpg names that the real hosts
        // send as JPEG.
        return new Response(200, "image/png", png(PALETTE[Math.floorMod(name.hashCode(), PALETTE.length)], width, height));
    }

    /** A width x height PNG (8-bit RGB) filled with one colour. */
    static byte[] png(int rgb, int width, int height) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < height; y++) {
                z.write(0); // filter: none
                for (int x = 0; x < width; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[] {8, 2, 0, 0, 0}); // bit depth 8, colour type RGB, deflate, no filter, no interlace

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream png = new DataOutputStream(out);
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream png, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.writeInt(data.length);
        png.write(name);
        png.write(data);
        png.writeInt((int) crc.getValue());
    }
}
