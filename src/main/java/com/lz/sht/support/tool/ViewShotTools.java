/*
 * Renders a view into a white-backed bitmap, writes it as a timestamped PNG and returns the file,
 * or returns null with a failure toast when saving fails.
 */
package com.lz.sht.support.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 把一个 View 画成图片，保存为 PNG 到应用的外部图片目录（Pictures），并提示保存位置
 */
public class ViewShotTools {

    public static File viewShot(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has not been laid out reports a size of zero. Measuring it unconstrained and
        // laying it out at its wanted size gives it something to draw, and Math.max keeps the
        // bitmap at least 1 by 1.
        if (width <= 0 || height <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = Math.max(1, view.getMeasuredWidth());
            height = Math.max(1, view.getMeasuredHeight());
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills white first, so the transparent parts of the view are white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);

        File dir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable; the fallback is a
        // Pictures folder in internal storage.
        if (dir == null) {
            dir = new File(Utils.getApp().getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        File file = new File(dir, "mingpian_" + System.currentTimeMillis() + ".png");
        if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG, true)) {
            ToastUtils.showLong("图片已保存到：" + file.getAbsolutePath());
            return file;
        }
        ToastUtils.showShort("图片保存失败");
        return null;
    }
}
