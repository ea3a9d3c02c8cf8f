package com.britevan.videocommon.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.britevan.util.utils.ToastUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmaps for the invitation poster: a QR code of a link, and a saved picture of a view.
 */
public class BitmapUtil {

    /**
     * Black-on-white QR code of content, width x height pixels; null when content cannot be
     * encoded (e.g. empty).
     */
    public static Bitmap createQrCode(String content, int width, int height) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * Draws the view as laid out now and writes it as a PNG into the folder dirPath (made when
     * missing). Returns the file, or null when the view has no size or the write fails; the user
     * is told either way.
     */
    public static File saveView(View view, String dirPath) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            ToastUtil.showToast("保存失败");
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(dirPath);
        dir.mkdirs();
        File file = new File(dir, "invite_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtil.showToast("保存失败");
            return null;
        }
        ToastUtil.showToast("保存成功");
        return file;
    }
}
