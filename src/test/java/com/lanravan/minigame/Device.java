package com.lanravan.minigame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xpage.base.XPageFragment;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The device's part for the launcher and the tests: starts activities as Android would, follows
 * the ones the app starts (the one in front stops under a new one and comes back when that
 * finishes), lets the main looper and the network run, and finds and works views.
 */
public class Device implements TestRule {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<Activity> stopped = new HashSet<>();
    private final Set<Activity> destroyed = new HashSet<>();
    /** Each activity that the app started: its starter and intent, until its result went back. */
    private final java.util.Map<Activity, Object[]> starters = new java.util.HashMap<>();
    /** Intents that another app on a device would take (dialer, browser, QQ...), in order. */
    public final List<Intent> toOtherApps = new ArrayList<>();

    /**
     * As a test's rule: after the test, passed or failed, lets the app talk to the backend until it
     * is quiet, so that the answers reach the app that asked for them and not the next test's.
     */
    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    base.evaluate();
                } finally {
                    waitQuiet();
                }
            }
        };
    }

    /** Lets the app talk to the backend until no request has come for a second. */
    public void waitQuiet() {
        waitUntil(10000, () -> System.currentTimeMillis() - lastRequestAt() > 1000);
    }

    /** Takes the steps with a system property (a stand-in's setting) set, and clears it after them. */
    static void withProperty(String key, String value, Runnable steps) {
        System.setProperty(key, value);
        try {
            steps.run();
        } finally {
            System.clearProperty(key);
        }
    }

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

    /** When the backend stand-in last took or answered a request. */
    private static long lastRequestAt() {
        try {
            return (long) ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer").getMethod("lastRequestAt").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SMS code that the backend stand-in last made for the mobile. */
    public static String smsCode(String mobile) {
        try {
            return (String) ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer")
                    .getMethod("lastCode", String.class).invoke(null, mobile);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the backend stand-in keeps for the mobile's user: identity, addresses, feedback, forms. */
    public static com.google.gson.JsonObject backendState(String mobile) {
        try {
            Object state = ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer")
                    .getMethod("state", String.class).invoke(null, mobile);
            return com.google.gson.JsonParser.parseString((String) state).getAsJsonObject();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends Activity> T launch(Class<T> activity) {
        return launch(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    public <T extends Activity> T launch(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent);
        open(controller);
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

    /**
     * Runs the main looper, then starts each activity the app asked for, and lets the one under a
     * finished activity come back, until all is quiet.
     */
    @SuppressWarnings("unchecked")
    public void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            deliverResults();
            for (int frame = 0; frame < 10 && foreground() != null && endPagerScrolls(foreground().getWindow().getDecorView()); frame++) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                if (!uncover()) {
                    return;
                }
                continue;
            }
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                continue;
            }
            if (next.getComponent() == null) {
                toOtherApps.add(next);
                System.out.println("[device] to another app: " + next);
                continue;
            }
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                Activity starter = foreground();
                open(Robolectric.buildActivity(cls, next));
                starters.put(stack.get(stack.size() - 1).get(), new Object[]{starter, next});
            } catch (ClassNotFoundException e) {
                System.out.println("[device] cannot start " + next);
            }
        }
    }

    /** Starts an activity over the one in front, which is paused and then stopped, as Android does. */
    private void open(ActivityController<? extends Activity> controller) {
        ActivityController<? extends Activity> below = null;
        for (ActivityController<? extends Activity> c : stack) {
            below = stopped.contains(c.get()) || destroyed.contains(c.get()) ? below : c;
        }
        if (below != null) {
            below.pause();
        }
        stack.add(controller.setup());
        if (below != null) {
            below.stop();
            stopped.add(below.get());
        }
    }

    /** Ends each finished activity; when it was in front, the live one under it comes back first. */
    private boolean uncover() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing() || destroyed.contains(c.get())) {
                continue;
            }
            if (!stopped.contains(c.get())) {
                c.pause();
                for (int j = i - 1; j >= 0; j--) {
                    Activity under = stack.get(j).get();
                    if (!under.isFinishing() && !destroyed.contains(under)) {
                        if (stopped.remove(under)) {
                            stack.get(j).restart().resume();
                        }
                        break;
                    }
                }
                c.stop();
            }
            c.destroy();
            destroyed.add(c.get());
            changed = true;
        }
        return changed;
    }

    /** Lets each pager's page-change scroll run to its end, as the frames of a device would; true when one ran. */
    private static boolean endPagerScrolls(View view) {
        boolean ended = false;
        if (view instanceof ViewPager) {
            try {
                Class<?> pager = ViewPager.class;
                java.lang.reflect.Field state = pager.getDeclaredField("mScrollState");
                state.setAccessible(true);
                if (state.getInt(view) == ViewPager.SCROLL_STATE_SETTLING) {
                    java.lang.reflect.Method end = pager.getDeclaredMethod("completeScroll", boolean.class);
                    end.setAccessible(true);
                    end.invoke(view, true);
                    ended = true;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ended |= endPagerScrolls(group.getChildAt(i));
            }
        }
        return ended;
    }

    /** Hands the result of each finished activity back to its starter, as Android does for a start for result. */
    private void deliverResults() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            Activity activity = controller.get();
            Object[] start = activity.isFinishing() ? starters.remove(activity) : null;
            if (start != null && start[0] != null) {
                try {
                    shadowOf((Activity) start[0]).receiveResult((Intent) start[1],
                            shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    shadowOf(Looper.getMainLooper()).idle();
                } catch (RuntimeException notForResult) {
                    // started without a result wanted
                }
            }
        }
    }

    /** Lets the app's background work and the main looper run for about ms milliseconds. */
    public void waitFor(long ms) {
        waitFor(ms, false);
    }

    /** As waitFor(ms); with clockRuns the app's clock (the main looper's) moves on as much, as on a phone. */
    public void waitFor(long ms, boolean clockRuns) {
        long start = System.currentTimeMillis();
        long moved = 0;
        do {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            long passed = Math.min(ms, System.currentTimeMillis() - start);
            if (clockRuns) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(passed - moved));
                moved = passed;
            }
        } while (System.currentTimeMillis() < start + ms);
        settle();
    }

    /** Turns the network off, or on as "wifi" or "mobile", and sends the system's connectivity broadcast. */
    public void network(String state) {
        Application app = RuntimeEnvironment.getApplication();
        int type = "wifi".equals(state) ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo("off".equals(state) ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
    }

    /** Allows each permission that the app's manifest asks for, as the phone's settings do. */
    public static void allowPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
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

    /** The latest dialog shown over the foreground activity (one left open under it is not in front). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (shown.get(i).isShowing() && (!(context instanceof Activity) || context == foreground())) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The open dialog's view tree, else the foreground activity's. */
    public View screen() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return foreground().getWindow().getDecorView();
    }

    /**
     * A view in view whose id name or text is the given one, lists on screen scrolled down, then
     * up, to it; else one shown but out of view (e.g. on a pager's page beside the current one).
     */
    public View find(String idOrText) {
        View found = findShown(idOrText, true);
        for (int direction : new int[]{1, -1}) {
            for (int i = 0; found == null && i < 30 && scroll(screen(), direction); i++) {
                settle();
                found = findShown(idOrText, true);
            }
        }
        return found != null ? found : findShown(idOrText, false);
    }

    private View findShown(String idOrText, boolean inView) {
        View found = find(screen(), idOrText, inView);
        if (found == null && dialog() != null) {
            found = find(foreground().getWindow().getDecorView(), idOrText, inView);
        }
        return found;
    }

    /**
     * Going down, swipes a pager in view that a finger can swipe to its next page; else scrolls the
     * first list or scroll view in view that can go further down (1) or up (-1) by half its height.
     */
    private static boolean scroll(View view, int direction) {
        return direction > 0 && scroll(view, direction, true) || scroll(view, direction, false);
    }

    private static boolean scroll(View view, int direction, boolean pagers) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return false;
        }
        if (pagers && view.getClass() == ViewPager.class) {
            ViewPager pager = (ViewPager) view;
            if (pager.getAdapter() != null && pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                return true;
            }
        }
        if (!pagers && view instanceof ViewGroup && view.canScrollVertically(direction)) {
            view.scrollBy(0, direction * Math.max(1, view.getHeight() / 2));
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (scroll(group.getChildAt(i), direction, pagers)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A shown view under the root whose id name or text is the given one. */
    public static View find(View view, String idOrText) {
        return find(view, idOrText, false);
    }

    static View find(View view, String idOrText, boolean inView) {
        if (!view.isShown() || inView && !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (idOrText.equals(idName(view))) {
            return view;
        }
        if (view instanceof TextView && idOrText.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = find(group.getChildAt(i), idOrText, inView);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() >>> 24 == 0) {
            return "";
        }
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
        // A tap lands on the clickable view under the finger: the view, a clickable child of it
        // (e.g. a banner's page), else the nearest clickable parent (e.g. a tab around its label).
        View target = view.isClickable() ? view : clickableChild(view);
        for (View up = view; target == null && up.getParent() instanceof View; ) {
            up = (View) up.getParent();
            target = up.isClickable() ? up : null;
        }
        (target != null ? target : view).performClick();
        settle();
    }

    private static View clickableChild(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                View found = !child.isShown() ? null : child.isClickable() ? child : clickableChild(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no edit text " + id);
        }
        ((EditText) view).setText(text);
        settle();
    }

    /** Scrolls the first list or scroll view in sight that can go further down, by most of its height. */
    public void scroll() {
        View view = scrollable(screen());
        if (view == null) {
            throw new AssertionError("nothing to scroll");
        }
        view.scrollBy(0, view.getHeight() * 3 / 4);
        settle();
    }

    private static View scrollable(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view.canScrollVertically(1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = scrollable(group.getChildAt(i));
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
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

    /** How many toasts describe() has shown. */
    private int toastsDescribed;

    /**
     * The foreground activity, its top page, the open dialog's and the screen's texts, the toasts
     * shown since the last call (else the latest).
     */
    public String describe() {
        Activity activity = foreground();
        StringBuilder out = new StringBuilder("activity: ").append(activity.getClass().getSimpleName());
        Fragment page = page();
        if (page != null) {
            out.append("  page: ").append(page.getClass().getSimpleName());
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("\ndialog: ").append(dialog.getClass().getSimpleName()).append(' ').append(texts(dialog.getWindow().getDecorView()));
        }
        out.append("\nscreen: ").append(texts(activity.getWindow().getDecorView()));
        List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        List<String> recent = new ArrayList<>();
        for (android.widget.Toast toast : toasts.subList(Math.min(toastsDescribed, toasts.size()), toasts.size())) {
            recent.add(org.robolectric.util.ReflectionHelpers.getField(shadowOf(toast), "text"));
        }
        toastsDescribed = toasts.size();
        out.append("\ntoast: ").append(recent.isEmpty() ? toast() : String.join(" | ", recent));
        return out.toString();
    }

    /** The top page (fragment) of the foreground activity, or null. */
    public Fragment page() {
        Activity activity = foreground();
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        List<Fragment> pages = new ArrayList<>(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        // Glide keeps a headless fragment of its own in each activity; a pager's other tabs are out of view.
        pages.removeIf(page -> page.getClass().getName().startsWith("com.bumptech.")
                || page.getView() != null && !page.getView().getGlobalVisibleRect(new Rect()));
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            String id = idName(view).isEmpty() ? "" : idName(view) + "=";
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
