/*
 * Base of the Robolectric tests. For each test it starts a ShopServer, publishes its base URL as
 * the shop.server system property and resets the stored user id, then stops the server afterwards.
 * Helpers start screens and follow the intents they send, and pump the main looper until no
 * request thread is left. Others press views after checking they are fully on screen and check
 * layout against the 360dp xhdpi screen set in @Config. Every helper that acts ends with
 * waitForRequests, so a test sees the screen after the replies have been handled.
 */
package com.ralletor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralletor.ui.activity.MainActivity;
import com.ralletor.utils.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/**
 * Starts the stand-in shop server for each test and points the app at it, on a phone screen
 * 360dp wide whose text is measured as drawn; helpers to start the app, follow the screens it
 * opens, wait for their background requests and check what a user can reach and read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ShopTestBase {

    protected ShopServer server;
    /**
     * Kept so backToMain can pause and resume the same MainActivity that startApp created.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> mainController;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        // Set before any test body runs, so it is in place before startApp builds the first
        // screen.
        System.setProperty("shop.server", server.baseUrl());
        // Reset for every test, so a login from loginDemoUser does not carry into the next one.
        PreferencesManager.getInstance().setUserIdApi("");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs the demo user in, as a successful login stores it. */
    protected void loginDemoUser() {
        PreferencesManager.getInstance().setUserIdApi("1");
    }

    /** Starts the app from its launcher screen. */
    protected MainActivity startApp() {
        // setup() takes the activity through create, start and resume before the wait for its
        // first requests.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        waitForRequests();
        return mainController.get();
    }

    /** Comes back to the main screen, as when the screen over it closes. */
    protected MainActivity backToMain() {
        // Pausing then resuming runs the screen's onResume again without recreating it.
        mainController.pause().resume();
        waitForRequests();
        return mainController.get();
    }

    /** Runs the main looper until no request thread is left and nothing is queued. */
    protected static void waitForRequests() {
        // A 20 s wall-clock limit; request threads run for real, so the loop must sleep rather
        // than only advance the looper.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!requestRunning() && shadowOf(Looper.getMainLooper()).isIdle()) {
                // One more pass runs anything a finishing thread posted between the checks.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("requests still running");
    }

    private static boolean requestRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // A live thread with one of these names counts as a request in flight.
            if (t.isAlive() && (t.getName().startsWith("http-") || t.getName().equals("alipay"))) {
                return true;
            }
        }
        return false;
    }

    /** Starts the screen that the given one asked for, with its intent, and waits for its requests. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            // Screens started through the application context are recorded there rather than on
            // the activity.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        // Recorded so backTo can later pause and resume this screen.
        controllers.put(controller.get(), controller);
        waitForRequests();
        return controller.get();
    }

    /**
     * Weak keys let finished screens be collected; an activity not started by next has no entry.
     */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> controllers =
            new java.util.WeakHashMap<Activity, org.robolectric.android.controller.ActivityController<?>>();

    /** Comes back to a screen that next() started, as when the screen over it closes. */
    protected static void backTo(Activity activity) {
        // Only for activities started by next; for others, get returns null.
        controllers.get(activity).pause().resume();
        waitForRequests();
    }

    /** Presses a control as a user can. */
    protected static void press(View view) {
        assertReachable(view);
        click(view);
    }

    /** The view is shown, not 0 px in size and wholly on the screen. */
    protected static void assertReachable(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        // The visible rect must match the full size, e.g. a 100×40 view with 30 px below the
        // screen's edge shows 100×10 and fails.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(seen)
                || seen.width() != view.getWidth() || seen.height() != view.getHeight()) {
            throw new AssertionError("out of reach: " + view + " at " + seen);
        }
    }

    /** Two values a user reads apart: both shown, on lines of their own or 4dp apart on one line. */
    protected static void assertApart(View a, View b) {
        int[] pa = new int[2], pb = new int[2];
        a.getLocationInWindow(pa);
        b.getLocationInWindow(pb);
        boolean oneLine = pa[1] < pb[1] + b.getHeight() && pb[1] < pa[1] + a.getHeight();
        // The distance between facing edges, negative when they overlap; e.g. a at x 0 with width
        // 100 and b at x 105 gives 5.
        int gap = Math.max(pb[0] - (pa[0] + a.getWidth()), pa[0] - (pb[0] + b.getWidth()));
        // 8 px is 4 dp at the xhdpi density of 2 set in @Config; the gap only counts when both
        // views share a line, meaning their vertical ranges overlap.
        if (!a.isShown() || !b.isShown() || a.getWidth() == 0 || b.getWidth() == 0 || (oneLine && gap < 8)) {
            throw new AssertionError("read together: " + text(a) + " and " + text(b));
        }
    }

    /** The text fits the width its view is given, so it shows on one line. */
    protected static void assertOneLine(View view) {
        TextView t = (TextView) view;
        // Total padding includes compound drawables, so the space left is what the text can use.
        if (t.getPaint().measureText(text(t)) > t.getWidth() - t.getTotalPaddingLeft() - t.getTotalPaddingRight()) {
            throw new AssertionError("wraps: " + text(t));
        }
    }

    /** Pulls a list down to reload it, as a user's swipe does: the spinner shows and the list reloads. */
    protected static android.support.v4.widget.SwipeRefreshLayout pull(View swipe) {
        android.support.v4.widget.SwipeRefreshLayout layout = (android.support.v4.widget.SwipeRefreshLayout) swipe;
        // setRefreshing alone never calls the refresh listener, so it is read from the private
        // mListener field and called directly, as a swipe would.
        layout.setRefreshing(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers
                .getField(layout, "mListener")).onRefresh();
        waitForRequests();
        return layout;
    }

    /** Holds a finger on the view past the long-press time, then lifts it. */
    protected static void longPress(View view) {
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Advancing the clock by twice the long-press timeout lets the view's pending long-press
        // check fire before the up, e.g. 1000 ms for a 500 ms timeout.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() * 2));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        waitForRequests();
    }

    protected static void click(View view) {
        view.performClick();
        waitForRequests();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        // The finished screen's own intent tells which startActivityForResult call this answers;
        // its result code and data go with it.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        waitForRequests();
    }

    /** Presses button i (0 left, 1 right) of the app's confirm dialog shown last. */
    protected static void pressDialogButton(int i) {
        // Walks the ContentDialog layout: the content frame's first child is its column, whose
        // last child is the button row.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog
                .getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Index i counts buttons in the order they were added, e.g. 1 is the right button of a
        // MaterialDialog.
        click(((android.view.ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildAt(i));
    }

    /** Presses the positive action of the rey dialog the screen shows last. */
    protected static void confirmDialog(android.support.v4.app.FragmentActivity activity) {
        java.util.List<android.support.v4.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment must be a DialogFragment, or the cast fails.
        android.app.Dialog dialog = ((android.support.v4.app.DialogFragment) fragments.get(fragments.size() - 1)).getDialog();
        // The positive action view is read from the dialog's private mPositiveAction field.
        click((View) org.robolectric.util.ReflectionHelpers.getField(dialog, "mPositiveAction"));
    }

    /** The view of row i of a list on screen. */
    protected static View row(View list, int i) {
        android.support.v7.widget.RecyclerView recycler = (android.support.v7.widget.RecyclerView) list;
        // 720 px is the 360 dp screen width at xhdpi; up to 4000 px tall, so the list can create
        // holders for many rows.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 720, recycler.getMeasuredHeight());
        // A row that did not fit in that layout has no holder, so this fails with a
        // NullPointerException.
        return recycler.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static int count(View list) {
        return ((android.support.v7.widget.RecyclerView) list).getAdapter().getItemCount();
    }

    protected static String lastToast() {
        // The latest toast in the test, e.g. the msg a FormPostCallBack showed.
        return ShadowToast.getTextOfLatestToast();
    }
}
