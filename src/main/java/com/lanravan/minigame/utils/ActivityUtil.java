package com.lanravan.minigame.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities so that they can all be closed at once, e.g. on logout.
 */
public final class ActivityUtil {

    private static final ActivityUtil INSTANCE = new ActivityUtil();
    private final List<Activity> activities = new ArrayList<>();

    private ActivityUtil() {
    }

    public static ActivityUtil getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.removeIf(Activity::isFinishing);
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
