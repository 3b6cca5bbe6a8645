/*
 * Tests LzWebAct, LzPdfAct, the dial button of MainActivity and XmlParser. The web test checks the
 * title and loaded url, answers the page's image chooser through the activity result, and calls
 * the page's JavaScript quit twice. The PDF test waits for the loading toast and the rendered
 * pages. Missing urls are checked for both screens: the web screen stays open, while the PDF
 * screen finishes. Params is the minimal FileChooserParams that onShowFileChooser needs.
 */
package com.lz.sht.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.appcompat.widget.Toolbar;

import com.kd.utils.xml.parser.XmlParser;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.index.MainActivity;
import com.lz.sht.support.LzPdfAct;
import com.lz.sht.support.web.LzWebAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page, the PDF, dialling and the XML parser; a missing url. */
@RunWith(RobolectricTestRunner.class)
public class WebPdfTest {
    private static final String PAGE = "https://res.provider.example/cloud/guide/cs-agreement.htm";

    @Before
    public void setUp() {
        Core.boot();
    }

    @Test
    public void webPageLoadsTheUrlUnderTheTitleChoosesAnImageAndQuitsFromThePage() {
        LzWebAct act = AppRun.start(LzWebAct.class, web().putExtra("url", PAGE).putExtra("title", "隐私政策"));
        assertEquals("隐私政策", ((Toolbar) act.findViewById(R.id.vToolBar)).getTitle().toString());
        // The SDK WebView wraps a system android.webkit.WebView; getView returns it, so
        // Robolectric's ShadowWebView can inspect it.
        android.webkit.WebView view = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) act.findViewById(R.id.webview)).getView();
        ShadowWebView page = shadowOf(view);
        assertEquals(PAGE, page.getLastLoadedUrl());

        // <input type=file>: an image chooser, its answer goes back to the page.
        boolean[] answered = new boolean[1]; // what the chooser picked is read by the WebView, not here
        // This calls the chrome client that LzWebAct registered, as the page's file input would.
        page.getWebChromeClient().onShowFileChooser(view, (ValueCallback<Uri[]>) uris -> answered[0] = true, new Params());
        ShadowActivity.IntentForResult chooser = shadowOf(act).getNextStartedActivityForResult();
        assertEquals("image/*", chooser.intent.getType());
        // Returning RESULT_OK with an image uri must reach the page's callback through the
        // activity result.
        shadowOf(act).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/photo/1")));
        assertTrue(answered[0]);

        // The page's android.actionQuit(): the second call within 2 s closes the screen.
        LzWebAct js = (LzWebAct) page.getJavascriptInterface("android");
        js.actionQuit();
        assertFalse(act.isFinishing());
        // The second call comes at once, within the two-second window, so it closes the screen.
        js.actionQuit();
        assertTrue(act.isFinishing());
    }

    @Test
    public void pdfIsDownloadedAndShown() {
        LzPdfAct act = AppRun.start(LzPdfAct.class, new Intent(RuntimeEnvironment.getApplication(), LzPdfAct.class)
                .putExtra("url", "http://res.vendor.example/cloud/contract/HT2024001.pdf"));
        AppRun.waitUntil("the loading toast", () -> "正在加载 请稍后".equals(AppRun.toast()));
        // The pages are drawn into the first child of pdfView, so its children are counted once
        // the download is done.
        ViewGroup pages = (ViewGroup) ((ViewGroup) act.findViewById(R.id.pdfView)).getChildAt(0);
        AppRun.waitUntil("the pages", () -> pages.getChildCount() > 0);
        assertFalse(act.isFinishing());
    }

    @Test
    public void aMissingUrlIsAParameterError() {
        LzWebAct web = AppRun.start(LzWebAct.class, web().putExtra("title", "隐私政策"));
        // The web screen without a url warns but stays open; the PDF screen without one finishes.
        assertEquals(" 参数错误，加载临时地址", AppRun.toast());
        assertFalse(web.isFinishing());
        LzPdfAct pdf = AppRun.start(LzPdfAct.class, new Intent(RuntimeEnvironment.getApplication(), LzPdfAct.class));
        assertEquals("参数错误", AppRun.toast());
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void callButtonsDialAndXmlBecomesMaps() {
        MainActivity main = Core.main().get();
        main.findViewById(R.id.btn_call).performClick();
        Intent dial = AppRun.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        // Only row elements become maps, from child tag to text, so the other element between them
        // is skipped.
        List<HashMap<String, String>> rows = XmlParser.getXmlParserContent(
                "<rows><row><id>1</id><name>聚丙烯</name></row><other>x</other><row><id>2</id><name>甲醇</name></row></rows>", "row");
        assertEquals(List.of(Map.of("id", "1", "name", "聚丙烯"), Map.of("id", "2", "name", "甲醇")), rows);
    }

    private static Intent web() {
        return new Intent(RuntimeEnvironment.getApplication(), LzWebAct.class);
    }

    /** What the page's file input asks for. */
    private static final class Params extends WebChromeClient.FileChooserParams {
        public int getMode() { return MODE_OPEN; }
        public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        public boolean isCaptureEnabled() { return false; }
        public CharSequence getTitle() { return null; }
        public String getFilenameHint() { return null; }
        public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"); }
    }
}
