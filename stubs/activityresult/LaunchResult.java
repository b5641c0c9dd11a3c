// Stand-in for AndroidX ActivityResult under a second name; e.ActivityResult extends it.
package activityresult;

public abstract class LaunchResult {
}
