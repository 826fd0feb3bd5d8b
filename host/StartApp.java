/*
 * Runs MainActivity in Robolectric as a single JUnit test, with native graphics so drawing yields
 * real pixels. The provider, the storage mapping, the permissions and any copied files are all in
 * place before the activity is built, so whatever its setup lifecycle reads already sees them. The
 * finished decor view then feeds both outputs: printTexts walks it for visible text, and one draw
 * fills the bitmap that is written as PNG.
 */
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnero.datarecoverysoftware.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import mediaprovider.MediaProvider;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric hosts the app. Registers the MediaStore stand-in, grants the media read
 * permissions, copies -Dmedia=DIR onto the emulated external storage, launches MainActivity, prints
 * the texts its screen shows and saves it as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // As on a device, Pictures, Movies and Music lie on the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // An absent property yields the empty default, which skips the copy.
        String media = System.getProperty("media", "");
        if (!media.isEmpty()) {
            // FileUtils.copyDirectory copies the directory's contents into the storage root and
            // throws if the source is missing or is not a directory.
            FileUtils.copyDirectory(new File(media), Environment.getExternalStorageDirectory());
        }
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // createBitmap rejects a zero width or height, so the decor view must be laid out by the
        // time setup() returns; ARGB_8888 takes 4 bytes a pixel, e.g. 1,000 by 2,000 is 8,000,000
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is resolved against the working directory, and FileOutputStream throws if
        // target does not exist.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk that skips any subtree whose root fails isShown(), which happens when that
     * view or an ancestor is not VISIBLE.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        // Subclasses such as Button count as TextView; empty texts print nothing, and the walk
        // only recurses into ViewGroups.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
