/*
 * Gives each test a freshly launched AppActivity under Robolectric, after clearing the static
 * sign-in state, and keeps the sign-in Intent the activity starts at launch so signIn() can answer
 * it with a player's id and display name. scripts() is logs() for the tag evalString, whose
 * messages the tests compare with script calls.
 */
package io.obvavio.shooterLS;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts AppActivity as the phone would, with the sign-in screen it asks for at start, and reads
 * back what the stand-ins logged.
 */
public abstract class ActivityTest {
    protected AppActivity activity;
    protected Intent signInRequest;

    @Before
    public void startActivity() throws Exception {
        ShadowLog.stream = System.out;
        // Static fields outlive a test in the same JVM, so an account left by an earlier test
        // would otherwise count as signed in.
        setStatic(GoogleSignIn.class, "lastAccount", null);
        setStatic(AppActivity.class, "signedInAccount", null);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // whatever it starts at launch has been started by now.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        signInRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    protected void signIn() {
        // The quotes in the display name let the player tests see that it survives JSON escaping.
        shadowOf(activity).receiveResult(signInRequest, android.app.Activity.RESULT_OK,
                new Intent().putExtra("id", "player-1").putExtra("displayName", "Ann \"A\""));
    }

    /** Runs what the main thread and the GL thread have queued, then gives each log message of a tag. */
    protected List<String> logs(String tag) throws InterruptedException {
        // Three rounds give work that one thread posts to the other, and back again, a chance to
        // finish; each round idles the main looper, then waits for a marker run on the GL thread.
        for (int round = 0; round < 3; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            final CountDownLatch done = new CountDownLatch(1);
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    done.countDown();
                }
            });
            // The 5-second limit fails the test instead of hanging it if the GL thread never runs
            // the marker.
            assertTrue(done.await(5, TimeUnit.SECONDS));
        }
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    protected List<String> scripts() throws InterruptedException {
        return logs("evalString");
    }

    /**
     * getDeclaredField finds only fields declared on that class, private ones included, and throws
     * NoSuchFieldException for a wrong name.
     */
    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static Object getStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
