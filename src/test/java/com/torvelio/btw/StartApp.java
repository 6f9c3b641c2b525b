package com.torvelio.btw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.main.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under its host, Robolectric (see README): the server stand-in answers from
 * stubs/server/data.json or -Dstart.data; the launcher activity, or -Dstart.activity, is started;
 * its requests are answered; its texts are printed and a screenshot goes to -Dstart.png.
 * Not one of the jobs' tests: surefire leaves it out unless -Dtest=StartApp names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String data = System.getProperty("start.data", ShopServer.DEFAULT_DATA);
        ShopServer server = AppHost.server(new String(java.nio.file.Files.readAllBytes(new File(data).toPath()), "UTF-8"));
        try {
            Class<? extends Activity> screen = Class.forName(System.getProperty("start.activity",
                    GuideActivity.class.getName())).asSubclass(Activity.class);
            Activity activity = AppHost.start(screen, new Intent(Intent.ACTION_MAIN));
            AppHost.idle();
            System.out.println("== " + screen.getName() + " (" + server.calls().size() + " requests)");
            System.out.print(AppHost.texts(activity));

            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("start.png", "target/start.png"));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
