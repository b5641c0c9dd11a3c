// Fetch downloader stand-in: the periodic active-downloads check; each run re-arms the next.
package fetch;

import app.ads.CategoryTabsBinding;

public final class TimeoutRunnable implements Runnable {
    public final CategoryTabsBinding binding;

    public TimeoutRunnable(CategoryTabsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        binding.scheduleTimeout();
    }
}
