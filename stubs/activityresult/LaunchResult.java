// Stand-in for AndroidX ActivityResult under a second name; e.a_2 extends it.
package activityresult;

public abstract class LaunchResult {
}
