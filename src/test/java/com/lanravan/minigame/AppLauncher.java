package com.lanravan.minigame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.lanravan.minigame.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Starts the program as a device would (not a test: surefire runs it only when named): the
 * backend stand-in, then SplashActivity; then follows the steps file given as -Dsteps=FILE, one
 * step a line (click ID|TEXT, type ID TEXT, back, wait MS, shot FILE.png, quit), and prints the
 * screen after each step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws IOException {
        Device.startBackend();
        Device device = new Device();
        device.launch(SplashActivity.class);
        device.waitFor(500);
        print("start", device);
        for (String line : new StepReader(System.getProperty("steps"))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+", 3);
            try {
                switch (parts[0]) {
                    case "click":
                        device.click(line.substring(6).trim());
                        break;
                    case "type":
                        device.type(parts[1], parts.length > 2 ? parts[2] : "");
                        break;
                    case "back":
                        device.back();
                        break;
                    case "wait":
                        device.waitFor(Long.parseLong(parts[1]));
                        break;
                    case "shot":
                        shot(device.screen(), parts[1]);
                        break;
                    default:
                        System.out.println("[launcher] unknown step: " + line);
                }
            } catch (RuntimeException | AssertionError e) {
                System.out.println("[launcher] step failed: " + line + ": " + e);
            }
            device.waitFor(300);
            print(line, device);
        }
    }

    /**
     * The steps file's lines. With -Dfollow=true it keeps reading lines appended while the app
     * runs (e.g. the SMS code read on the server's console), until a line "quit" or two idle
     * minutes.
     */
    private static class StepReader implements Iterable<String> {
        private final String file;

        StepReader(String file) {
            this.file = file;
        }

        @Override
        public java.util.Iterator<String> iterator() {
            boolean follow = Boolean.getBoolean("follow");
            return new java.util.Iterator<String>() {
                private int read;
                private String next;

                @Override
                public boolean hasNext() {
                    if (next != null) {
                        return true;
                    }
                    long idleUntil = System.currentTimeMillis() + 120_000;
                    while (file != null) {
                        try {
                            List<String> lines = Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
                            if (read < lines.size()) {
                                next = lines.get(read++);
                                return !"quit".equals(next.trim());
                            }
                        } catch (IOException e) {
                            throw new IllegalStateException(e);
                        }
                        if (!follow || System.currentTimeMillis() > idleUntil) {
                            return false;
                        }
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            return false;
                        }
                    }
                    return false;
                }

                @Override
                public String next() {
                    String line = next;
                    next = null;
                    return line;
                }
            };
        }
    }

    private static void print(String step, Device device) {
        System.out.println("==== " + step + "\n" + device.describe());
    }

    private static void shot(View view, String file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[launcher] wrote " + file);
    }
}
