package com.mbridge.msdk.reward.player;

import android.app.Activity;

/** For the TV guard's tests: an activity under the partner's ad activity name. */
public class MBRewardVideoActivity extends Activity {
}
