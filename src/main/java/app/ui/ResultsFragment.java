/*
 * Builds the related-list screen in code: a hidden RecyclerView, a centred ProgressBar and a
 * hidden "No results" text stacked in one FrameLayout and bundled into a LoadingBinding, so the
 * view starts with only the progress bar shown. Once the view exists, it stores the application
 * and posts TaskRunner 22 with itself to the main looper. The task therefore runs on a later
 * main-thread turn, after onViewCreated has returned. sampleIndices is a static helper with no
 * shared state.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingBinding;
import app.runner.TaskRunner;

import com.live.geesports.app.ProApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The player's related list: up to 15 streams (or 6 videos) sampled from the list the player was
 * opened from, without the one playing (TaskRunner 22).
 */
public final class ResultsFragment extends Fragment {
    public ProApplication application;
    public LoadingBinding binding;

    /** count distinct positions of a list of size, in random order (all of them when fewer). */
    public static List<Integer> sampleIndices(int size, int count) {
        // Builds every position from 0 to size-1 and shuffles them all, so any subset is equally
        // likely. For example, size 40 and count 15 give 15 distinct positions in random order;
        // size 4 and count 15 give all four positions shuffled; size 0 gives an empty list.
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            indices.add(i);
        }
        Collections.shuffle(indices);
        // The subList view is copied, so the result is a separate list that no longer depends on
        // the shuffled one.
        return new ArrayList<>(indices.subList(0, Math.min(size, count)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setVisibility(View.GONE);
        ProgressBar progress = new ProgressBar(inflater.getContext());
        TextView noResults = new TextView(inflater.getContext());
        noResults.setText("No results");
        // Readable on the player's dark background.
        noResults.setTextColor(Color.WHITE);
        noResults.setVisibility(View.GONE);
        root.addView(list);
        root.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(noResults, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        binding = new LoadingBinding(root, progress, list, noResults);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before the task is posted, so it is already there when the task runs.
        application = (ProApplication) requireActivity().getApplication();
        new Handler(Looper.getMainLooper()).post(new TaskRunner(22, this));
    }
}
