package com.lanravan.minigame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's part for the launcher and the tests: starts activities as Android would, follows
 * the ones the app starts, lets the main looper and the network run, and finds and works views.
 */
public class Device {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the backend stand-in (once a JVM) and points the app's hosts at it. */
    public static void startBackend() {
        try {
            ClassLoader system = ClassLoader.getSystemClassLoader();
            system.loadClass("stubserver.StubServer").getMethod("start").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
        if (System.getProperty("api.host") == null) {
            System.setProperty("api.host", "127.0.0.1");
        }
    }

    /** The SMS code that the backend stand-in last made for the mobile. */
    public static String smsCode(String mobile) {
        try {
            Object code = ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer")
                    .getMethod("lastCode", String.class).invoke(null, mobile);
            return (String) code;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends Activity> T launch(Class<T> activity) {
        return launch(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    public <T extends Activity> T launch(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        stack.add(controller);
        settle();
        return controller.get();
    }

    /** The activity in front: the last started one that is not finishing. */
    public Activity foreground() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper, then starts each activity the app asked for, until all is quiet. */
    @SuppressWarnings("unchecked")
    public void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                return;
            }
            if (next.getComponent() == null) {
                System.out.println("[device] no activity here for " + next);
                continue;
            }
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                stack.add(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException e) {
                System.out.println("[device] cannot start " + next);
            }
        }
    }

    /** Lets the app's background work and the main looper run for about ms milliseconds. */
    public void waitFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        settle();
    }

    /** Waits until the condition holds or about ms milliseconds have passed. */
    public boolean waitUntil(long ms, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            waitFor(30);
        }
        return true;
    }

    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The open dialog's view tree, else the foreground activity's. */
    public View screen() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return foreground().getWindow().getDecorView();
    }

    /** A shown view whose id name or text is the given one. */
    public View find(String idOrText) {
        View found = find(screen(), idOrText);
        if (found == null && dialog() != null) {
            found = find(foreground().getWindow().getDecorView(), idOrText);
        }
        return found;
    }

    public static View find(View view, String idOrText) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() != View.NO_ID && idOrText.equals(idName(view))) {
            return view;
        }
        if (view instanceof TextView && idOrText.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = find(group.getChildAt(i), idOrText);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    public void click(String idOrText) {
        View view = find(idOrText);
        if (view == null) {
            throw new AssertionError("no view " + idOrText);
        }
        view.performClick();
        settle();
    }

    public void type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no edit text " + id);
        }
        ((EditText) view).setText(text);
        settle();
    }

    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            foreground().onBackPressed();
        }
        settle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The foreground activity, its top page, the open dialog's and the screen's texts, the last toast. */
    public String describe() {
        Activity activity = foreground();
        StringBuilder out = new StringBuilder("activity: ").append(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            List<Fragment> pages = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
            if (!pages.isEmpty()) {
                out.append("  page: ").append(pages.get(pages.size() - 1).getClass().getSimpleName());
            }
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("\ndialog: ").append(dialog.getClass().getSimpleName()).append(' ').append(texts(dialog.getWindow().getDecorView()));
        }
        out.append("\nscreen: ").append(texts(activity.getWindow().getDecorView()));
        out.append("\ntoast: ").append(toast());
        return out.toString();
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            String id = view.getId() == View.NO_ID ? "" : idName(view) + "=";
            if (text.length() > 0) {
                texts.add(id + text);
            } else if (hint != null && hint.length() > 0) {
                texts.add(id + "(" + hint + ")");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
