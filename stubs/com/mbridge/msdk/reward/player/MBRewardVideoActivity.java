// Stand-in for the Mintegral SDK's full-screen reward video activity: an empty activity under the
// SDK's class name, which TvAdGuard matches.
package com.mbridge.msdk.reward.player;

import android.app.Activity;

public class MBRewardVideoActivity extends Activity {
}
