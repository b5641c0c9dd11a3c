// Stand-in for AndroidX ActivityResult under a second name: e.a_2 is the result and extends it,
// so a LaunchCallback can cast what it receives.
package activityresult;

public abstract class LaunchResult {
}
