/*
 * Runs MainActivity under Robolectric and checks which intent pressing its button starts,
 * depending on what apps the shadow package manager reports. Each test first registers one
 * activity that accepts image/jpeg ACTION_SEND. Then pressTweet launches MainActivity with score
 * 512 and the board URI, clicks the button, and returns the next started intent. With the Twitter
 * package present, a direct send is expected; otherwise a web tweet page is expected.
 */
package jp.obdanor.com.simeji.tzfe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final Uri uri = Uri.parse("content://jp.obdanor.com.simeji.tzfe/board.jpg");

    /**
     * Registers a fake activity named packageName + ".Share" whose filter matches a
     * default-category ACTION_SEND for image/jpeg, so intent queries can resolve to that package.
     */
    private void install(String packageName) throws Exception {
        ComponentName app = new ComponentName(packageName, packageName + ".Share");
        ShadowPackageManager pm = shadowOf(application.getPackageManager());
        pm.addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "image/jpeg");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(app, filter);
    }

    /**
     * The button is the only child of the content frame because MainActivity sets it as its whole
     * content view, and performClick runs the listener synchronously.
     */
    private Intent pressTweet() {
        Intent start = new Intent(application, MainActivity.class).putExtra("score", 512L).setData(uri);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Returns null if the click started nothing, which makes the callers fail with a
        // NullPointerException instead of an assertion message.
        return shadowOf(application).getNextStartedActivity();
    }

    @Test
    public void tweetGoesToTheTwitterApp() throws Exception {
        install("com.twitter.android");
        Intent started = pressTweet();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("com.twitter.android", started.getPackage());
        // Only the substring "512点" is checked, so the wording around the score can change without
        // breaking this test.
        assertTrue(started.getStringExtra(Intent.EXTRA_TEXT).contains("512点"));
        assertEquals(uri, started.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void withoutTwitterAppTheWebTweetPageOpens() throws Exception {
        // This package accepts the same image/jpeg send but is not com.twitter.android, so it must
        // not be chosen, and the browser page is expected instead.
        install("com.example.gallery");
        Intent started = pressTweet();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Only the prefix is compared, which leaves the query string, including the score text,
        // unchecked.
        assertTrue(started.getDataString().startsWith("https://twitter.com/intent/tweet"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
