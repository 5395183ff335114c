package com.cyrabex.samoz.samozan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import keystore.StandInAndroidKeyStore;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import server.StandInServer;

/**
 * Starts the program in its host (not a test: its name matches none of Surefire's patterns, so
 * plain `mvn test` skips it): `mvn -B -q test -Dtest=ActivityLauncher`. Robolectric creates App
 * from the manifest; the launcher starts the stand-in server, points the app at it, starts the
 * launcher activity, follows every activity the app starts, then writes a PNG of the screen and
 * prints the texts on it.
 *
 * <p>System properties:
 * <ul>
 *   <li>launcher.activity - activity class (default: MainActivity, the manifest's launcher)</li>
 *   <li>launcher.click - comma-separated view id names to click, in order, before the capture</li>
 *   <li>launcher.wait - milliseconds to let the app's background work and timers run after the
 *       start and after each click (default 3000)</li>
 *   <li>launcher.out - PNG to write (default target/launcher.png)</li>
 *   <li>launcher.window - true: also show the activity in a Swing window; mouse presses and
 *       releases are forwarded as touch events; runs until the window is closed</li>
 *   <li>launcher.timeout - with launcher.window, close by itself after this many seconds</li>
 *   <li>launcher.fingerprint - success, failure or cancel: the phone has an enrolled fingerprint (the
 *       biometric shadow and the key store's stand-in), and each fingerprint prompt that the app
 *       shows is answered once so: a recognised finger, one not recognised, or the prompt closed</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityLauncher {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        System.setProperty("samozan.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("launcher.activity", "com.cyrabex.samoz.samozan.new_arch.MainActivity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // Robolectric creates no content provider on its own: this one starts the process lifecycle, as on a device.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.gnivts.selfemployed.androidx-startup");
        if (System.getProperty("launcher.fingerprint") != null) {
            Shadow.<ShadowBiometricManager>extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)).setCanAuthenticate(true);
            StandInAndroidKeyStore.install();
        }
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        activity = settle(activity);
        String clicks = System.getProperty("launcher.click", "");
        for (String id : clicks.split(",")) {
            if (id.isBlank()) continue;
            View v = findByIdName(activity, id.trim());
            System.out.println("[launcher] click " + id.trim() + ": " + (v != null && v.performClick()));
            activity = settle(activity);
        }
        View root = activity.getWindow().getDecorView();
        File out = new File(System.getProperty("launcher.out", "target/launcher.png"));
        writePng(render(root), out);
        System.out.println("[launcher] " + activity.getClass().getName() + " " + root.getWidth() + "x" + root.getHeight() + " -> " + out.getAbsolutePath());
        dumpTexts(root);
        if (Boolean.getBoolean("launcher.window")) {
            showWindow(activity, out);
        }
    }

    /**
     * Lets the app's background threads and the main looper's clock run for launcher.wait ms, and
     * starts each activity the app starts meanwhile; returns the one in front.
     */
    static Activity settle(Activity activity) throws Exception {
        long end = System.currentTimeMillis() + Long.getLong("launcher.wait", 3000L);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            answerFingerprint();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("[launcher] started " + next.getComponent().getClassName());
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(cls, next).setup().get();
            }
            Thread.sleep(50);
        }
        idle();
        return activity;
    }

    private static BiometricPrompt answeredPrompt;

    /** With launcher.fingerprint, answers the fingerprint prompt on screen, once, as the option says. */
    private static void answerFingerprint() {
        String answer = System.getProperty("launcher.fingerprint");
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        if (answer == null || prompt == null || prompt == answeredPrompt) return;
        answeredPrompt = prompt;
        System.out.println("[launcher] fingerprint prompt: " + answer);
        if (answer.equals("success")) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        else if (answer.equals("failure")) ShadowBiometricPrompt.failCurrentSessionOnce();
        else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
    }

    // ---- rendering / view tree ------------------------------------------------------------

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap render(View root) {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void writePng(Bitmap bitmap, File out) throws Exception {
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    private static View findByIdName(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            return "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return "#" + v.getId();
        }
    }

    /** One line per shown TextView (buttons included): class, id, bounds in the window, text. */
    private static void dumpTexts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                int[] xy = new int[2];
                v.getLocationInWindow(xy);
                System.out.printf("[launcher] %s%s [%d,%d %dx%d] \"%s\"%n", v.getClass().getSimpleName(), idName(v),
                    xy[0], xy[1], v.getWidth(), v.getHeight(), t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dumpTexts(g.getChildAt(i));
        }
    }

    // ---- window ---------------------------------------------------------------------------

    private static BufferedImage toImage(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        img.setRGB(0, 0, w, h, px, 0, w);
        return img;
    }

    /** Android views live on this (the Robolectric main) thread; Swing only queues mouse events. */
    private static void showWindow(Activity activity, File out) throws Exception {
        // RobolectricTestRunner's static initializer sets java.awt.headless=true; AWT reads the
        // property once, on first use, so undo it before touching any AWT class.
        boolean linux = System.getProperty("os.name", "").toLowerCase().contains("linux");
        if (!linux || System.getenv("DISPLAY") != null) System.setProperty("java.awt.headless", "false");
        if (GraphicsEnvironment.isHeadless()) {
            System.out.println("[launcher] no display (headless): window skipped");
            return;
        }
        View root = activity.getWindow().getDecorView();
        LinkedBlockingQueue<int[]> events = new LinkedBlockingQueue<>(); // {action, x, y}
        AtomicBoolean closed = new AtomicBoolean();
        AtomicReference<BufferedImage> frameImage = new AtomicReference<>(toImage(render(root)));
        JPanel[] panel = new JPanel[1];
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame(activity.getTitle() + " (Robolectric)");
            panel[0] = new JPanel() {
                @Override protected void paintComponent(Graphics g) {
                    super.paintComponent(g);
                    g.drawImage(frameImage.get(), 0, 0, null);
                }
            };
            panel[0].setPreferredSize(new Dimension(root.getWidth(), root.getHeight()));
            MouseAdapter mouse = new MouseAdapter() {
                @Override public void mousePressed(MouseEvent e) {
                    events.add(new int[] {MotionEvent.ACTION_DOWN, e.getX(), e.getY()});
                }
                @Override public void mouseDragged(MouseEvent e) {
                    events.add(new int[] {MotionEvent.ACTION_MOVE, e.getX(), e.getY()});
                }
                @Override public void mouseReleased(MouseEvent e) {
                    events.add(new int[] {MotionEvent.ACTION_UP, e.getX(), e.getY()});
                }
            };
            panel[0].addMouseListener(mouse);
            panel[0].addMouseMotionListener(mouse);
            frame.addWindowListener(new WindowAdapter() {
                @Override public void windowClosing(WindowEvent e) {
                    closed.set(true);
                }
            });
            // Esc closes the window too (under bare Xvfb there is no window manager to close it)
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
                if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_ESCAPE) closed.set(true);
                return false;
            });
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.setContentPane(panel[0]);
            frame.pack();
            frame.setLocation(0, 0);
            frame.setVisible(true);
        });
        long jvmStart = ManagementFactory.getRuntimeMXBean().getStartTime();
        System.out.println("[launcher] window shown " + (System.currentTimeMillis() - jvmStart)
            + " ms after JVM start; close it to finish");
        long timeoutSec = Long.getLong("launcher.timeout", 0L);
        long deadline = timeoutSec > 0 ? System.currentTimeMillis() + timeoutSec * 1000 : Long.MAX_VALUE;
        long downTime = 0;
        long last = System.nanoTime();
        while (!closed.get() && System.currentTimeMillis() < deadline) {
            int[] ev = events.poll(50, TimeUnit.MILLISECONDS);
            boolean changed = false;
            while (ev != null) {
                long now = SystemClock.uptimeMillis();
                if (ev[0] == MotionEvent.ACTION_DOWN) downTime = now;
                MotionEvent me = MotionEvent.obtain(downTime, now, ev[0], ev[1], ev[2], 0);
                root.dispatchTouchEvent(me);
                me.recycle();
                if (ev[0] == MotionEvent.ACTION_UP) System.out.println("[launcher] tap at " + ev[1] + "," + ev[2]);
                changed = true;
                ev = events.poll();
            }
            // let the fake Android clock follow the real one: runs posted clicks, layout, animations
            long nowNanos = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(nowNanos - last));
            answerFingerprint();
            last = nowNanos;
            if (changed || root.isDirty() || root.isLayoutRequested()) {
                frameImage.set(toImage(render(root)));
                SwingUtilities.invokeLater(panel[0]::repaint);
                if (changed) {
                    writePng(render(root), out);
                    dumpTexts(root);
                }
            }
        }
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(panel[0]).dispose());
        System.out.println("[launcher] window closed");
    }
}
