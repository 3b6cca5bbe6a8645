// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): only the members this app calls.
// The real viewer renders through a native library that has no JVM build; this one uses
// android.graphics.pdf.PdfRenderer.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

/**
 * Shows the first pages of a PDF file one under the other. When the file cannot be rendered,
 * its name is shown instead.
 */
public class PDFView extends ScrollView {
    /**
     * At most this many pages are drawn, unlike AndroidPdfViewer, which can show every page of the
     * document.
     */
    private static final int MAX_PAGES = 10;
    private final LinearLayout mPages;
    private File mFile;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPages = new LinearLayout(context);
        mPages.setOrientation(LinearLayout.VERTICAL);
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            mFile = file;
            show();
        }
    }

    private void show() {
        mPages.removeAllViews();
        int rendered = 0;
        // Rendering runs synchronously on the calling thread here, whereas AndroidPdfViewer
        // decodes the document in the background.
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(mFile, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < Math.min(renderer.getPageCount(), MAX_PAGES); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    mPages.addView(image, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    rendered++;
                }
            }
        } catch (Exception | LinkageError e) {
            Log.w("PDFView", "cannot render " + mFile, e);
            mPages.removeAllViews();
            rendered = 0;
        }
        // When no page could be drawn, a text line with the file name takes the place of the
        // pages; AndroidPdfViewer shows no such text.
        if (rendered == 0) {
            TextView name = new TextView(getContext());
            name.setText("无法预览：" + (mFile == null ? "" : mFile.getName()));
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setGravity(Gravity.CENTER);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            name.setPadding(pad, pad, pad, pad);
            mPages.addView(name);
        }
    }
}
