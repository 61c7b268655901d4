package jp.obdanor.com.simeji.tzfe;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * This class shares the score as a Tweet.<br/>
 */
public class TweetSharer {

    private Context context;

    public TweetSharer(Context context) {
        this.context = context;
    }

    /**
     * Find the Intent to Tweet.
     * @return The Intent to Tweet, or null if no Twitter app can handle it
     */
    private Intent findTwitterIntent() {
        String[] packageNames = {
                "com.twitter.android"
        };

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        final PackageManager pm = context.getPackageManager();
        // Only activities that accept a JPEG ACTION_SEND with the default category are listed, so
        // a matching app can take the attached image.
        final List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (int i = 0; i < packageNames.length; i++) {
            for (final ResolveInfo app : activityList) {
                final String packageName = app.activityInfo.packageName;
                if (packageName != null) {
                    // This is a prefix match, so any package whose name starts with the listed
                    // name also counts; the first match in query order wins.
                    if (packageName.startsWith(packageNames[i])) {
                        // Pinning the package sends the share straight to that app instead of
                        // showing a chooser.
                        shareIntent.setPackage(packageName);
                        return shareIntent;
                    }
                }
            }
        }

        return null;
    }

    /**
     * perform the Tweet.
     * @param score The game score at this point in time
     * @param since_time Not used
     * @param uri Image attached to the Tweet
     */
    public void shareScore(long score, long since_time, Uri uri) {
        Intent tIntent = findTwitterIntent();
        if (tIntent == null) {
            // No Twitter app installed: open the web Tweet page instead
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?related=simeji&text=SimejiのダウンロードURLはこちら&tw_p=tweetbutton&url=https:%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Djp.baidu.com.simeji.tzfe%26referrer%3Dsimeji_twitter_001"));
            // The context may not be an Activity, and starting an activity from one without this
            // flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            tIntent.putExtra(Intent.EXTRA_SUBJECT, "Tweet");
            tIntent.putExtra(Intent.EXTRA_STREAM, uri);
            tIntent.putExtra(Intent.EXTRA_TEXT, "すごい！Simeji 2048で" + score + "点を獲得！Simeji2048はこちら→ https://play.google.com/store/apps/details?id=jp.obdanor.com.simeji.tzfe");
            tIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(tIntent);
        }
    }

}
