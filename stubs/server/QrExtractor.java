/*
 * Part of the stub server (see StubServer), a stand-in for the QR API that can't be had here: reads
 * the multipart part "image" of POST extract-code/by-image, decodes it with javax.imageio and finds its
 * QR codes with ZXing. One code gives {"qr_content": ...}; otherwise a 422 whose error_codes.type is
 * required (no part), image_too_big (over -Dstubserver.max_image_bytes, 10 MB by default), invalid
 * (not a picture), image_too_small (a side under 21 pixels, the smallest QR code), qr_code_not_found
 * or too_much_qr_codes.
 */
package server;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.google.zxing.qrcode.QRCodeReader;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

final class QrExtractor {

    private static final String FIELD = "image";
    private static final int MIN_SIDE = 21;

    private QrExtractor() {
    }

    static StubServer.Reply extract(String contentType, byte[] body) {
        byte[] image = part(contentType, body, FIELD);
        if (image == null) {
            return error("The image is required", "required");
        }
        long maxBytes = Long.getLong("stubserver.max_image_bytes", 10L * 1024 * 1024);
        if (image.length > maxBytes) {
            return error("The image is over " + maxBytes + " bytes", "image_too_big");
        }
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(image));
        } catch (IOException e) {
            picture = null;
        }
        if (picture == null) {
            return error("The image can't be read", "invalid");
        }
        if (picture.getWidth() < MIN_SIDE || picture.getHeight() < MIN_SIDE) {
            return error("The image is under " + MIN_SIDE + " pixels on a side", "image_too_small");
        }

        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = picture.getRGB(0, 0, width, height, null, 0, width);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        Result[] results;
        try {
            results = new QRCodeMultiReader().decodeMultiple(bitmap, hints);
        } catch (NotFoundException e) {
            results = new Result[0];
        }
        if (results.length == 0) {
            // The multiple detector needs all three finder patterns clean; the single one is more lenient.
            try {
                results = new Result[]{new QRCodeReader().decode(bitmap, hints)};
            } catch (ReaderException e) {
                return error("No QR code was found in the image", "qr_code_not_found");
            }
        }
        if (results.length > 1) {
            return error(results.length + " QR codes were found in the image", "too_much_qr_codes");
        }
        return StubServer.Reply.json(200, Collections.singletonMap("qr_content", results[0].getText()));
    }

    private static StubServer.Reply error(String message, String code) {
        return StubServer.Reply.error(422, "validation_error", message, FIELD, code);
    }

    /** The content of the multipart/form-data part with this name, or null when there is none. */
    private static byte[] part(String contentType, byte[] body, String name) {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data")) {
            return null;
        }
        String boundary = null;
        for (String param : contentType.split(";")) {
            String trimmed = param.trim();
            if (trimmed.toLowerCase().startsWith("boundary=")) {
                boundary = trimmed.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return null;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headersEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int contentStart = indexOf(body, headersEnd, headersStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (contentStart < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, headersStart, contentStart - headersStart, StandardCharsets.ISO_8859_1);
            for (String header : headers.split("\r\n")) {
                String lower = header.toLowerCase();
                if (lower.startsWith("content-disposition:") && lower.contains("name=\"" + name + "\"")) {
                    return Arrays.copyOfRange(body, contentStart + headersEnd.length, next);
                }
            }
            start = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
