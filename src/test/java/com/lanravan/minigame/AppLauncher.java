package com.lanravan.minigame;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.lanravan.minigame.view.activity.SplashActivity;
import com.lanravan.minigame.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the program as a device would (not a test: surefire runs it only when named): the
 * backend stand-in, then SplashActivity; then follows the steps file given as -Dsteps=FILE, one
 * step a line (click ID|TEXT, type ID TEXT, sms ID MOBILE, paste ID, wxauth CODE, scroll, back,
 * wait MS, network off|wifi|mobile, allow, shot FILE.png), and prints the screen after each step.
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
        String steps = System.getProperty("steps");
        // Read a line at a time, so the steps can come through a pipe while the program runs.
        BufferedReader lines = new BufferedReader(steps == null ? new StringReader("")
                : Files.newBufferedReader(Paths.get(steps), StandardCharsets.UTF_8));
        for (String line = lines.readLine(); line != null; line = lines.readLine()) {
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
                    case "sms":
                        device.type(parts[1], Device.smsCode(parts[2]));
                        break;
                    case "paste":
                        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                        device.type(parts[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                        break;
                    case "wxauth":
                        // As the WeChat app answers an auth request: SendAuth OK with this code.
                        SendAuth.Resp auth = new SendAuth.Resp();
                        auth.code = parts[1];
                        device.launch(WXEntryActivity.class).onResp(auth);
                        break;
                    case "scroll":
                        device.scroll();
                        break;
                    case "back":
                        device.back();
                        break;
                    case "wait":
                        device.waitFor(Long.parseLong(parts[1]), true);
                        break;
                    case "network":
                        device.network(parts[1]);
                        break;
                    case "allow":
                        Device.allowPermissions();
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
