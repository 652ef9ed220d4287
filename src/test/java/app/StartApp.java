/*
 * Runs the app from its splash to whatever screen it settles on, prints that screen's texts and
 * saves a PNG of it; it asserts nothing. If a dialog is showing, the dialog's window is printed
 * and drawn instead of the activity's window. NATIVE graphics mode makes Robolectric render real
 * pixels, so the image shows the drawn views.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's start (the host's part, not a test): README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver.startServer("device-start");
        Activity front = AppDriver.settle(AppDriver.launch(SplashActivity.class));
        Dialog dialog = AppDriver.dialog();
        // A dialog has its own window, so its decor view is taken when a dialog is shown.
        View view = dialog != null ? dialog.getWindow().getDecorView() : front.getWindow().getDecorView();
        System.out.println("Screen in front: " + front.getClass().getSimpleName() + (dialog != null ? " (dialog)" : ""));
        for (String text : AppDriver.texts(view)) {
            System.out.println("  " + text);
        }
        // The bitmap takes the view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target folder must exist, because FileOutputStream does not create folders. The path
        // is made absolute so the printed path can be opened as is.
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }
}
