package com.torvelio.btw;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.main.GuideActivity;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.utils.UserBiz;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The host's part in the tests: the server stand-in, the app's start, the next screen that a tap
 * starts, taps on texts and what the screen shows. Requests run on the calling thread, so a tap's
 * replies are on the main looper when the tap returns; {@link #idle()} delivers them.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the server stand-in with the test's data (the format of stubs/server/data.json). */
    public static ShopServer server(String json) {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        if (app != org.robolectric.RuntimeEnvironment.getApplication()) {
            app = org.robolectric.RuntimeEnvironment.getApplication();
            freshEventBus();
        }
        try {
            return json == null ? ShopServer.start() : ShopServer.startJson(json);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object app;

    /**
     * A fresh EventBus for each test's app, as in a new app process: the screens of earlier tests
     * are never destroyed, so they would still be registered and take this test's events.
     */
    private static void freshEventBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The stand-in's data: the first file, the replies and changes of each later file laid over
     * it, then these replies (a JSON object by key) over all.
     */
    public static String data(String replies, String... files) {
        com.google.gson.JsonObject data = null;
        for (String file : files) {
            com.google.gson.JsonObject next;
            try {
                next = new com.google.gson.JsonParser().parse(new String(
                        java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file)), "UTF-8")).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            data = data == null ? next : over(data, next);
        }
        com.google.gson.JsonObject top = new com.google.gson.JsonObject();
        top.add("replies", new com.google.gson.JsonParser().parse(replies));
        return over(data, top).toString();
    }

    private static com.google.gson.JsonObject over(com.google.gson.JsonObject data, com.google.gson.JsonObject next) {
        for (String part : new String[]{"replies", "changes"}) {
            if (!next.has(part)) {
                continue;
            }
            if (!data.has(part)) {
                data.add(part, new com.google.gson.JsonObject());
            }
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : next.getAsJsonObject(part).entrySet()) {
                data.getAsJsonObject(part).add(e.getKey(), e.getValue());
            }
        }
        return data;
    }

    /** Saves a login as the login screens do. */
    public static void login(String userId, String type, String shopId) {
        UserBiz.loginSuccess(userId, type, shopId);
    }

    /** Launches the app: the guide's three pages, its start button on the last, then MainActivity. */
    public static MainActivity startApp() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        android.support.v4.view.ViewPager pager = guide.findViewById(R.id.act_guide_vp);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        click(guide.findViewById(R.id.act_guide_btn));
        return next(guide, MainActivity.class);
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** Starts a registered screen as the host does, with the extras its openers pass. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen that the last tap started from this one, started by the host. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
        return start(expected, intent);
    }

    /** Hands a started screen's result back to its opener. */
    public static void result(Activity from, Activity child) {
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (running the main looper) for what other threads deliver, e.g. a payment's answer. */
    public static void await(java.util.function.BooleanSupplier done) {
        assertTrue("timed out", ShopServer.idleUntil(done, 5000));
    }

    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Taps the shown view whose text is this one. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        click(target);
    }

    /** The shown TextView whose text is this one, or null. */
    public static TextView find(View root, String text) {
        for (TextView view : textViews(root)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** The texts that the screen shows, one per line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        for (TextView view : textViews(root)) {
            if (view.getText().length() > 0) {
                out.append(view.getText()).append('\n');
            }
        }
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<TextView> textViews(View root) {
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Types into a field of the screen. */
    public static void type(Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Keys the six digits 1..6 on the shown pay password dialog. */
    public static void typePayPassword() {
        android.widget.AdapterView<?> keys = dialog().findViewById(R.id.dialog_input_pay_pwd_gv);
        for (int i = 0; i < 6; i++) {
            keys.performItemClick(null, i, i);
        }
        idle();
    }

    /** Taps the add cell (the last) of a photo grid, then {@link #pickPhoto(Activity)}. */
    public static void pickPhoto(Activity activity, int gridId) {
        android.widget.AdapterView<?> grid = activity.findViewById(gridId);
        grid.performItemClick(null, grid.getCount() - 1, 0);
        pickPhoto(activity);
    }

    /** Taps 从相册选择 on the shown picker dialog and hands the gallery's request one picked file. */
    public static void pickPhoto(Activity activity) {
        click(dialog().getWindow().getDecorView(), "从相册选择");
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        try {
            picked.add(new com.luck.picture.lib.entity.LocalMedia(java.io.File.createTempFile("photo", ".jpg").getPath()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked));
        idle();
    }

    /** Taps the row of a list or grid (AdapterView) that shows this text. */
    public static void clickItem(Activity activity, String text) {
        clickItem(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row that shows this text under any root, e.g. a dialog's decor view. */
    public static void clickItem(View root, String text) {
        View row = find(root, text);
        assertNotNull("no view shows " + text, row);
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }
}
