/*
 * Posted work that, when it runs, tells PlayerActivity's links adapter to select the stored index.
 */
package g2;

import com.live.geesports.activities.PlayerActivity;

/**
 * Work posted with an index, picked by kind; kind 5 marks the link that an error switched the
 * player to as the selected one in PlayerActivity's links list.
 */
public final class IndexedTask implements Runnable {
    public final int index;
    public final int kind;
    public final Object target;

    public IndexedTask(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        PlayerActivity activity = (PlayerActivity) target;
        // The adapter may still be null when the task runs; in that case nothing is selected.
        if (activity.linksAdapter != null) {
            activity.linksAdapter.select(index);
        }
    }
}
