// Stand-in for yzq's zxing library (com.github.yuzhiqiang1993:zxing, not served): builds a QR code
// bitmap with zxing core's QRCodeWriter, with an optional logo drawn in the centre.
package com.yzq.zxinglibrary.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class CodeCreator {

    /** Returns null when content is empty or cannot be encoded. */
    public static Bitmap createQRCode(String content, int w, int h, Bitmap logo) {
        if (content == null || content.isEmpty() || w <= 0 || h <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // A logo covers part of the code; the highest correction level keeps it readable.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, w, h, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            // The logo takes a fifth of the code's width, keeping its own proportions.
            float logoW = w / 5f;
            float logoH = logoW * logo.getHeight() / logo.getWidth();
            RectF dst = new RectF((w - logoW) / 2, (h - logoH) / 2, (w + logoW) / 2, (h + logoH) / 2);
            new Canvas(bitmap).drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()), dst, null);
        }
        return bitmap;
    }
}
