package p2;

import compat.CompatActivity;

/** The app's base screen; the error dialog is handed it to re-open the ad. */
public class BaseActivity extends CompatActivity {
}
