/*
 * Builds a single hidden TextView and starts a TaskRunner read once the view exists. showRecord
 * fills the view and reveals it. A click starts PlayerActivity with the record's name and url
 * only.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.runner.TaskRunner;

import com.live.geesports.activities.PlayerActivity;

import entities.HistoryRecord;

/**
 * "Continue watching": the last history record (TaskRunner 23 reads it off the main thread,
 * MainThreadTask 14 shows it); a tap plays it again. Hidden while there is none.
 */
public final class HistoryFragment extends Fragment {
    public TextView recordView;
    public HistoryRecord record;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recordView = new TextView(inflater.getContext());
        recordView.setVisibility(View.GONE);
        // The view is GONE until showRecord sets record, so a click cannot reach a null record
        // through it.
        recordView.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), PlayerActivity.class);
            intent.putExtra("name", record.name);
            intent.putExtra("url", record.url);
            requireActivity().startActivity(intent);
        });
        return recordView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        new Thread(new TaskRunner(23, this)).start();
    }

    /**
     * A null record throws at record.name before the view is shown, so it stays hidden.
     */
    public void showRecord(HistoryRecord record) {
        this.record = record;
        recordView.setText("Continue watching: " + record.name);
        recordView.setVisibility(View.VISIBLE);
    }
}
