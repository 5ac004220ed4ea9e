package gear.com.cuongbg.truth.loadImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import gear.com.cuongbg.truth.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from their urls off the UI thread, keeping the downloaded bytes in a file cache
 * and the decoded bitmaps in a memory cache. The placeholder shows while an image loads and when
 * it can't be had.
 */
public class ImageLoader {
    private final int placeholder = R.drawable.ic_general_image_placeholder;
    private final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
    // The url each view wants now, so a recycled view never gets an older url's image.
    private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    /**
     * At most three downloads run at once; further requests wait in the queue.
     */
    private final ExecutorService executorService = Executors.newFixedThreadPool(3);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File cacheDir;

    public ImageLoader(Context context) {
        cacheDir = new File(context.getCacheDir(), "images");
        cacheDir.mkdirs();
    }

    /**
     * Call this on the UI thread. It sets the view's image directly on a cache hit and sets the
     * placeholder otherwise.
     */
    public void DisplayImage(String url, ImageView imageView) {
        // The wanted url is recorded before anything else, so a load still running for this view's
        // older url is dropped when it finishes.
        imageViews.put(imageView, url);
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        imageView.setImageResource(placeholder);
        executorService.submit(() -> {
            Bitmap loaded = getBitmap(url);
            // On failure nothing is cached and the placeholder stays, so the next DisplayImage for
            // this url tries again.
            if (loaded == null) {
                return;
            }
            memoryCache.put(url, loaded);
            handler.post(() -> {
                // Another DisplayImage may have given this view a new url since the task started.
                if (url.equals(imageViews.get(imageView))) {
                    imageView.setImageBitmap(loaded);
                }
            });
        });
    }

    private Bitmap getBitmap(String url) {
        // One task at a time for a url, so none decodes a cache file that another is still writing.
        synchronized (url.intern()) {
            File file = new File(cacheDir, String.valueOf(url.hashCode()));
            if (file.exists()) {
                return BitmapFactory.decodeFile(file.getPath());
            }
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                try (InputStream is = connection.getInputStream(); OutputStream os = new FileOutputStream(file)) {
                    Utils.CopyStream(is, os);
                } finally {
                    connection.disconnect();
                }
                return BitmapFactory.decodeFile(file.getPath());
            } catch (Exception e) {
                // The partly written file is removed so a later call won't decode it as a cached
                // image.
                file.delete();
                return null;
            }
        }
    }

    /**
     * Loads already running can still put their bitmaps back into memory after this returns.
     */
    public void clearCache() {
        memoryCache.clear();
        // listFiles gives null when the directory is missing or can't be read.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
