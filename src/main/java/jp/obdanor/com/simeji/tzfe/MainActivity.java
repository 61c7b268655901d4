/*
 * Reads the score and the image URI from the intent that started this screen, and shows one
 * full-screen button. Pressing the button hands both to TweetSharer.
 */
package jp.obdanor.com.simeji.tzfe;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

/**
 * Screen that shares the score handed over by the game.<br/>
 */
public class MainActivity extends Activity {

    /**
     * Show the Tweet button for the score in extra "score" and the screenshot in the intent's data.
     * @param savedInstanceState Saved state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "score" extra yields 0 rather than an error, and getData returns null when no
        // URI was set.
        final long score = getIntent().getLongExtra("score", 0);
        final Uri uri = getIntent().getData();
        Button tweet = new Button(this);
        tweet.setText("Tweet");
        // Score and URI are captured once in onCreate, and the second argument is always 0 here.
        tweet.setOnClickListener(v -> new TweetSharer(this).shareScore(score, 0, uri));
        setContentView(tweet);
    }
}
