/*
 * Serves one PNG from an HTTP server on loopback and checks how ImageLoader behaves. It checks the
 * placeholder first and then the bitmap, and a memory-cache hit with no new request. It checks
 * that clearCache forces a new download, that a failed download leaves the placeholder and no
 * file, that a view given a newer url keeps it, and that several views waiting on one url all get
 * the image. The counter of requests is the main way the tests tell a download from a cache hit.
 */
package gear.com.cuongbg.truth;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gear.com.cuongbg.truth.loadImage.ImageLoader;
import gear.com.cuongbg.truth.loadImage.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import static gear.com.cuongbg.truth.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    private HttpServer server;
    /**
     * Counts every request the server gets during one test, including 404s.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private String base;

    @Before
    public void serveOneImage() throws Exception {
        // The served bytes are the app's own ic_number_one resource, so they decode as a real
        // image.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Utils.CopyStream(RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.ic_number_one), png);
        // Port 0 lets the system choose a free port. The base url below is built from the port
        // actually bound.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // Only /one.png is found. Any other path gets 404, and -1 means the response has no
            // body.
            boolean found = exchange.getRequestURI().getPath().equals("/one.png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (found) {
                    byte[] bytes = png.toByteArray();
                    // The body goes out in two halves with a 300 ms pause, so a download stays in
                    // progress while other tasks for the same url run. They must wait on
                    // ImageLoader's per-url lock and not decode a half-written file.
                    body.write(bytes, 0, bytes.length / 2);
                    body.flush();
                    sleep(300);
                    body.write(bytes, bytes.length / 2, bytes.length - bytes.length / 2);
                }
            }
        });
        server.start();
        base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static boolean shows(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable && drawableRes(view) != R.drawable.ic_general_image_placeholder;
    }

    @Test
    public void showsTheImageThenServesItFromTheCacheUntilCleared() {
        ImageLoader imageLoader = new ImageLoader(RuntimeEnvironment.getApplication());
        ImageView first = new ImageView(RuntimeEnvironment.getApplication());

        imageLoader.DisplayImage(base + "/one.png", first);
        // The placeholder is set at once, before the background task starts.
        assertEquals(R.drawable.ic_general_image_placeholder, drawableRes(first));
        await(() -> shows(first));
        assertTrue(shows(first));

        ImageView second = new ImageView(RuntimeEnvironment.getApplication());
        imageLoader.DisplayImage(base + "/one.png", second);
        // The second view gets the bitmap from the memory cache with no wait, and the request
        // count stays at 1.
        assertTrue(shows(second));
        assertEquals(1, requests.get());

        imageLoader.clearCache();
        File cacheDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images");
        // clearCache deletes the files on disk as well as the memory cache, so the next display
        // shows the placeholder and downloads again, making request 2.
        assertEquals(0, cacheDir.listFiles().length);
        imageLoader.DisplayImage(base + "/one.png", second);
        assertEquals(R.drawable.ic_general_image_placeholder, drawableRes(second));
        await(() -> requests.get() == 2 && shows(second));
        assertTrue(shows(second));
    }

    @Test
    public void anImageThatCannotBeHadLeavesThePlaceholder() {
        ImageLoader imageLoader = new ImageLoader(RuntimeEnvironment.getApplication());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        // A 404 makes the connection's input stream throw, so the loader deletes its file and
        // posts nothing.
        imageLoader.DisplayImage(base + "/missing.png", view);
        await(() -> requests.get() == 1);
        // Runs the main looper, so any posted bitmap would have been set before the asserts.
        idle();

        assertEquals(R.drawable.ic_general_image_placeholder, drawableRes(view));
        // No file is left, because the failure path deletes the file that FileOutputStream had
        // already created.
        assertEquals(0, new File(RuntimeEnvironment.getApplication().getCacheDir(), "images").listFiles().length);
    }

    @Test
    public void aViewGivenANewerUrlKeepsIt() {
        ImageLoader imageLoader = new ImageLoader(RuntimeEnvironment.getApplication());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        imageLoader.DisplayImage(base + "/one.png", view);
        // Both urls are asked for the same view. Once the first image loads, its posted check
        // finds that the view now maps to missing.png, so the bitmap is not set.
        imageLoader.DisplayImage(base + "/missing.png", view);
        await(() -> requests.get() == 2);
        idle();

        assertEquals(R.drawable.ic_general_image_placeholder, drawableRes(view));
    }

    @Test
    public void viewsGivenOneUrlAtOnceAllShowTheImage() {
        ImageLoader imageLoader = new ImageLoader(RuntimeEnvironment.getApplication());
        // Six views share one url, twice the loader's three threads. One task downloads while
        // holding the url's lock; the others wait, then decode the finished file.
        ImageView[] views = new ImageView[6];
        for (int i = 0; i < views.length; i++) {
            views[i] = new ImageView(RuntimeEnvironment.getApplication());
            imageLoader.DisplayImage(base + "/one.png", views[i]);
        }

        await(() -> Arrays.stream(views).allMatch(ImageLoaderTest::shows));

        for (ImageView view : views) {
            assertTrue(shows(view));
        }
    }
}
