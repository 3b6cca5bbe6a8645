/*
 * Displays a PDF named by the "url" intent extra. It downloads the document with xUtils into a
 * randomly named file under external storage, then loads the saved file into the PDFView once the
 * download succeeds. If the download fails, a toast is shown; if the extra is missing, the
 * activity closes with an error toast.
 */
package com.lz.sht.support;

import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.lz.sht.R;

import java.io.File;
import java.util.UUID;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LzPdfAct extends AppCompatActivity {
    private PDFView pdfView;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lz_pdf);
        url = getIntent().getStringExtra("url");
        if (url != null) {
            // The view must be looked up before the download starts, because onSuccess uses
            // pdfView.
            initView();
            //文件保存目录
            String filepath = Environment.getExternalStorageDirectory().getPath() + "/0lz/doc/";

            //随机文件名
            String filename = UUID.randomUUID() + ".pdf";
            // A random UUID name means each download goes to a new file instead of overwriting an
            // earlier document.
            filepath += filename;
            //下载pdf
            RequestParams params = new RequestParams(url);
            //自动为文件命名
            params.setAutoRename(true);
            params.setSaveFilePath(filepath);

            x.http().get(params, new Callback.ProgressCallback<File>() {
                @Override
                public void onSuccess(File result) {
                    LogUtils.e(result.getAbsolutePath());
                    // Loads the File the request reports rather than the precomputed path, so the
                    // viewer opens whatever was actually saved.
                    pdfView.fromFile(result).load();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Toast.makeText(getApplicationContext(), "下载错误", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onWaiting() {

                }

                @Override
                public void onStarted() {
                    //正在加载 请稍后
                    ToastUtils.showShort("正在加载 请稍后");
                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                }
            });

        } else {
            // Without a URL there is nothing to show, so the screen closes. The toast still
            // appears because ToastUtils is not tied to this activity.
            finish();
            ToastUtils.showShort("参数错误");
        }

    }

    private void initView() {
        pdfView = findViewById(R.id.pdfView);
    }
}
